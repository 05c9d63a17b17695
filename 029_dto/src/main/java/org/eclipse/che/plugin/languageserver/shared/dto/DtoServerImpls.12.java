package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PositionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.PublishDiagnosticsParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceContextDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ReferenceParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

@SuppressWarnings("all")
public class DtoServerImpls implements DtoFactoryVisitor {
  private final static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

/**
 * Server-side JSON form of PublishDiagnosticsParamsDTO: a list of diagnostics and a uri.
 */
@DTOImpl("server")
  public static class PublishDiagnosticsParamsDTOImpl implements PublishDiagnosticsParamsDTO, JsonSerializable {
    protected List<DiagnosticDTO> diagnostics;

    protected String uri;

    /**
     * Factory equivalent to the no-argument constructor; every field starts unset.
     */
    public static PublishDiagnosticsParamsDTOImpl make() {
      return new PublishDiagnosticsParamsDTOImpl();
    }

    public PublishDiagnosticsParamsDTOImpl() {
    }

    @Override
    public List<DiagnosticDTO> getDiagnostics() {
      // The list is created on first read, so this getter never hands out null even when the list
      // was never set or was set to null.
      ensureDiagnostics();
      return new JsonArrayImpl(diagnostics);
    }

    @Override
    public void setDiagnostics(final List<DiagnosticDTO> v) {
      this.diagnostics = v;
    }

    public void addDiagnostics(final DiagnosticDTO v) {
      ensureDiagnostics();
      this.diagnostics.add(v);
    }

    public void clearDiagnostics() {
      ensureDiagnostics();
      this.diagnostics.clear();
    }

    protected void ensureDiagnostics() {
      if (diagnostics == null) {
        diagnostics = new ArrayList<DiagnosticDTO>();
      }
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(final String v) {
      this.uri = v;
    }

    @Override
    public boolean equals(Object o) {
      // instanceof admits subclasses but rejects other implementations of the same interface, even
      // when their fields match.
      if (!(o instanceof PublishDiagnosticsParamsDTOImpl)) {
        return false;
      }
      final PublishDiagnosticsParamsDTOImpl other = (PublishDiagnosticsParamsDTOImpl) o;

      // Both sides are normalised first, so an unset diagnostics list and an empty one compare
      // equal. Calling equals can therefore replace a null list with an empty one on either
      // object.
      ensureDiagnostics();
      other.ensureDiagnostics();
      if (diagnostics != null) {
        if (!diagnostics.equals(other.diagnostics)) {
          return false;
        }
      } else if (other.diagnostics != null) {
        return false;
      }

      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

		// The list is normalised for the same reason as in equals, so null and empty lists give
		// the same hash and hashCode stays consistent with equals.
		ensureDiagnostics();
      hash = hash * 31 + (diagnostics != null ? diagnostics.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Diagnostics are always written as an array, empty when nothing was set, because
      // ensureDiagnostics runs first.
      final JsonArray diagnosticsOut = new JsonArray();
      ensureDiagnostics();
		for (DiagnosticDTO diagnostics_ : this.diagnostics) {
        // Each element must be a DiagnosticDTOImpl or the cast throws ClassCastException. Null
        // entries are kept as JSON null so positions in the array are preserved.
        diagnosticsOut.add(diagnostics_ == null ? com.google.gson.JsonNull.INSTANCE : ((DiagnosticDTOImpl) diagnostics_).toJsonElementInt(copyJsons));
      }
      result.add("diagnostics", diagnosticsOut);

      // An unset uri is written as an explicit JSON null rather than being left out.
      result.add("uri", uri == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      // Serialisation for a string result passes copyJsons as false, while toJsonElement passes
      // true.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static PublishDiagnosticsParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    /**
     * Returns null for a Java null or a JSON null. Any other non-object input makes
     * getAsJsonObject throw. Keys that are absent leave their fields unset.
     */
    public static PublishDiagnosticsParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final PublishDiagnosticsParamsDTOImpl dto = new PublishDiagnosticsParamsDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("diagnostics")) {
        final com.google.gson.JsonElement diagnosticsIn;
        diagnosticsIn = json.get("diagnostics");
        List<DiagnosticDTO> diagnosticsOut = null;
        // An explicit "diagnostics": null stores null, which later reads and serialisation treat
        // as an empty list. A value that is not an array makes getAsJsonArray throw.
        if (diagnosticsIn != null && !diagnosticsIn.isJsonNull()) {
          diagnosticsOut = new ArrayList<DiagnosticDTO>();

          for (final com.google.gson.JsonElement diagnosticsIn_ : diagnosticsIn.getAsJsonArray()) {
            final DiagnosticDTO diagnosticsOut_;
            diagnosticsOut_ = DiagnosticDTOImpl.fromJsonElement(diagnosticsIn_, copyJsons);
            diagnosticsOut.add(diagnosticsOut_);
          }

        }
        dto.setDiagnostics(diagnosticsOut);
      }

      if (json.has("uri")) {
        final com.google.gson.JsonElement uriIn;
        uriIn = json.get("uri");
        // Gson turns a JSON null into a Java null string here. A JSON number or boolean is read as
        // its text.
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static PublishDiagnosticsParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the parser throw. Only a null string returns null without parsing.
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Each diagnostic is copied into a new DiagnosticDTOImpl and null entries
     * stay null. The null check covers other implementations of the interface, whose getter may
     * return null.
     */
    public PublishDiagnosticsParamsDTOImpl(PublishDiagnosticsParamsDTO origin) {
      final List<DiagnosticDTO> diagnosticsIn;
      diagnosticsIn = origin.getDiagnostics();
      if (diagnosticsIn != null) {
        final List<DiagnosticDTO> diagnosticsOut = new ArrayList<DiagnosticDTO>();
        for (final DiagnosticDTO diagnosticsIn_ : diagnosticsIn) {
          final DiagnosticDTO diagnosticsOut_;
          diagnosticsOut_ = diagnosticsIn_ == null ? null : new DiagnosticDTOImpl(diagnosticsIn_);
          diagnosticsOut.add(diagnosticsOut_);
        }
        diagnostics = diagnosticsOut;
      }
      uri = origin.getUri();
    }

    /**
     * The caller's list is stored as it is, not copied. A later addDiagnostics or clearDiagnostics
     * changes that same list. setDiagnostics behaves the same way.
     */
    public PublishDiagnosticsParamsDTO withDiagnostics(final List<DiagnosticDTO> v) {
      this.diagnostics = v;
      return this;
    }

    public PublishDiagnosticsParamsDTO withUri(final String v) {
      this.uri = v;
      return this;
    }
  }


/**
 * Server-side JSON form of RangeDTO, holding a start and an end position.
 */
@DTOImpl("server")
  public static class RangeDTOImpl implements RangeDTO, JsonSerializable {
    protected PositionDTO start;

    protected PositionDTO end;

    public static RangeDTOImpl make() {
      return new RangeDTOImpl();
    }

    public RangeDTOImpl() {
    }

    @Override
    public PositionDTO getStart() {
      return start;
    }

    @Override
    public void setStart(final PositionDTO v) {
      this.start = v;
    }

    @Override
    public PositionDTO getEnd() {
      return end;
    }

    @Override
    public void setEnd(final PositionDTO v) {
      this.end = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof RangeDTOImpl)) {
        return false;
      }
      final RangeDTOImpl other = (RangeDTOImpl) o;

      if (start != null) {
        if (!start.equals(other.start)) {
          return false;
        }
      } else if (other.start != null) {
        return false;
      }

      if (end != null) {
        if (!end.equals(other.end)) {
          return false;
        }
      } else if (other.end != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // With both ends unset the hash is 7*31 = 217, then 217*31 = 6727.
      int hash = 7;

      hash = hash * 31 + (start != null ? start.hashCode() : 0);
      hash = hash * 31 + (end != null ? end.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Non-null ends must be PositionDTOImpl instances or the cast fails. Unset ends are written
      // as JSON null.
      result.add("start", start == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) start).toJsonElementInt(copyJsons));
      result.add("end", end == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) end).toJsonElementInt(copyJsons));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static RangeDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static RangeDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final RangeDTOImpl dto = new RangeDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("start")) {
        final com.google.gson.JsonElement startIn;
        startIn = json.get("start");
        final PositionDTO startOut = PositionDTOImpl.fromJsonElement(startIn, copyJsons);
        dto.setStart(startOut);
      }

      if (json.has("end")) {
        final com.google.gson.JsonElement endIn;
        endIn = json.get("end");
        final PositionDTO endOut = PositionDTOImpl.fromJsonElement(endIn, copyJsons);
        dto.setEnd(endOut);
      }

      return dto;
    }

    public static RangeDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Positions are copied into new PositionDTOImpl objects, so later changes to
     * the origin's positions do not reach this range.
     */
    public RangeDTOImpl(RangeDTO origin) {
      final PositionDTO startIn;
      startIn = origin.getStart();
      start = startIn == null ? null : new PositionDTOImpl(startIn);
      final PositionDTO endIn;
      endIn = origin.getEnd();
      end = endIn == null ? null : new PositionDTOImpl(endIn);
    }

    /**
     * Stores the given position without copying and returns this so calls can be chained.
     */
    public RangeDTO withStart(final PositionDTO v) {
      this.start = v;
      return this;
    }

    public RangeDTO withEnd(final PositionDTO v) {
      this.end = v;
      return this;
    }
  }


/**
 * Server-side JSON form of ReferenceContextDTO, which carries the single includeDeclaration flag.
 */
@DTOImpl("server")
  public static class ReferenceContextDTOImpl implements ReferenceContextDTO, JsonSerializable {
    protected boolean includeDeclaration;

    public static ReferenceContextDTOImpl make() {
      return new ReferenceContextDTOImpl();
    }

    public ReferenceContextDTOImpl() {
    }

    @Override
    public boolean isIncludeDeclaration() {
      return includeDeclaration;
    }

    @Override
    public void setIncludeDeclaration(final boolean v) {
      this.includeDeclaration = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ReferenceContextDTOImpl)) {
        return false;
      }
      final ReferenceContextDTOImpl other = (ReferenceContextDTOImpl) o;
      if (includeDeclaration != other.includeDeclaration) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

      // Boolean.hashCode is 1231 for true and 1237 for false, so the result is 7*31+1231 = 1448
      // for true and 1454 for false.
      hash = hash * 31 + Boolean.valueOf(includeDeclaration).hashCode();
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // The flag is always written, so false appears explicitly rather than being left out.
      final JsonPrimitive includeDeclarationOut = new JsonPrimitive(includeDeclaration);
      result.add("includeDeclaration", includeDeclarationOut);
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static ReferenceContextDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ReferenceContextDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final ReferenceContextDTOImpl dto = new ReferenceContextDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("includeDeclaration")) {
        final com.google.gson.JsonElement includeDeclarationIn;
        includeDeclarationIn = json.get("includeDeclaration");
        // A JSON null or a non-boolean value here makes getAsBoolean throw. If the key is absent
        // the field keeps its default of false.
        final boolean includeDeclarationOut = includeDeclarationIn.getAsBoolean();
        dto.setIncludeDeclaration(includeDeclarationOut);
      }

      return dto;
    }

    public static ReferenceContextDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copies the single flag. A null origin throws NullPointerException.
     */
    public ReferenceContextDTOImpl(ReferenceContextDTO origin) {
      includeDeclaration = origin.isIncludeDeclaration();
    }

    public ReferenceContextDTO withIncludeDeclaration(final boolean v) {
      this.includeDeclaration = v;
      return this;
    }
  }


/**
 * Server-side JSON form of ReferenceParamsDTO: position, text document, reference context and uri.
 */
@DTOImpl("server")
  public static class ReferenceParamsDTOImpl implements ReferenceParamsDTO, JsonSerializable {
    protected PositionDTO position;

    protected TextDocumentIdentifierDTO textDocument;

    protected ReferenceContextDTO context;

    protected String uri;

    public static ReferenceParamsDTOImpl make() {
      return new ReferenceParamsDTOImpl();
    }

    public ReferenceParamsDTOImpl() {
    }

    @Override
    public PositionDTO getPosition() {
      return position;
    }

    @Override
    public void setPosition(final PositionDTO v) {
      this.position = v;
    }

    @Override
    public TextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(final TextDocumentIdentifierDTO v) {
      this.textDocument = v;
    }

    @Override
    public ReferenceContextDTO getContext() {
      return context;
    }

    @Override
    public void setContext(final ReferenceContextDTO v) {
      this.context = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(final String v) {
      this.uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ReferenceParamsDTOImpl)) {
        return false;
      }
      final ReferenceParamsDTOImpl other = (ReferenceParamsDTOImpl) o;

      if (position != null) {
        if (!position.equals(other.position)) {
          return false;
        }
      } else if (other.position != null) {
        return false;
      }

      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }

      if (context != null) {
        if (!context.equals(other.context)) {
          return false;
        }
      } else if (other.context != null) {
        return false;
      }

      if (uri != null) {
        if (!uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;

      hash = hash * 31 + (position != null ? position.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (context != null ? context.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new com.google.gson.JsonObject();

      // Nested values must be the matching Impl classes for these casts to succeed. Null fields
      // are written as JSON null.
      result.add("position", position == null ? com.google.gson.JsonNull.INSTANCE : ((PositionDTOImpl) position).toJsonElementInt(copyJsons));
      result.add("textDocument", textDocument == null ? com.google.gson.JsonNull.INSTANCE : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
      result.add("context", context == null ? com.google.gson.JsonNull.INSTANCE : ((ReferenceContextDTOImpl) context).toJsonElementInt(copyJsons));

      result.add("uri", uri == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static ReferenceParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    /**
     * Nested objects are decoded by their own Impl classes, and copyJsons is passed down to them.
     * A key that is absent leaves its field null.
     */
    public static ReferenceParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final ReferenceParamsDTOImpl dto = new ReferenceParamsDTOImpl();

      final com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("position")) {
        final com.google.gson.JsonElement positionIn;
        positionIn = json.get("position");
        final PositionDTO positionOut = PositionDTOImpl.fromJsonElement(positionIn, copyJsons);
        dto.setPosition(positionOut);
      }

      if (json.has("textDocument")) {
        final com.google.gson.JsonElement textDocumentIn;
        textDocumentIn = json.get("textDocument");
        final TextDocumentIdentifierDTO textDocumentOut = TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }

      if (json.has("context")) {
        final com.google.gson.JsonElement contextIn;
        contextIn = json.get("context");
        final ReferenceContextDTO contextOut = ReferenceContextDTOImpl.fromJsonElement(contextIn, copyJsons);
        dto.setContext(contextOut);
      }

      if (json.has("uri")) {
        final com.google.gson.JsonElement uriIn;
        uriIn = json.get("uri");
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static ReferenceParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement((new com.google.gson.JsonParser()).parse(jsonString), false);
    }

    /**
     * Copy constructor. Position, text document and context get fresh Impl copies; uri is shared
     * because String is immutable.
     */
    public ReferenceParamsDTOImpl(ReferenceParamsDTO origin) {
      final PositionDTO positionIn;
      positionIn = origin.getPosition();
      position = positionIn == null ? null : new PositionDTOImpl(positionIn);
      final TextDocumentIdentifierDTO textDocumentIn;
      textDocumentIn = origin.getTextDocument();
      textDocument = textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
      final ReferenceContextDTO contextIn;
      contextIn = origin.getContext();
      context = contextIn == null ? null : new ReferenceContextDTOImpl(contextIn);
      uri = origin.getUri();
    }

    /**
     * The with-methods store the argument without copying and return this so calls can be chained.
     */
    public ReferenceParamsDTO withPosition(final PositionDTO v) {
      this.position = v;
      return this;
    }

    public ReferenceParamsDTO withTextDocument(final TextDocumentIdentifierDTO v) {
      this.textDocument = v;
      return this;
    }

    public ReferenceParamsDTO withContext(final ReferenceContextDTO v) {
      this.context = v;
      return this;
    }

    public ReferenceParamsDTO withUri(final String v) {
      this.uri = v;
      return this;
    }
  }
}
