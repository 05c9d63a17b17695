package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.SymbolKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ParameterInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SymbolInformationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;

public class DtoServerImpls implements DtoFactoryVisitor {
  private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  @DTOImpl("server")
  public static class SymbolInformationDTOImpl implements SymbolInformationDTO, JsonSerializable {
    
    /**
     * Gives an empty DTO with every field null. Fill it with the setters or the with methods.
     */
    public static SymbolInformationDTOImpl make() {
      return new SymbolInformationDTOImpl();
    }
    
    protected LocationDTO location;
    
    public SymbolInformationDTOImpl() {
    }
    
    @Override
    public LocationDTO getLocation() {
      return location;
    }
    
    @Override
    public void setLocation(LocationDTO v) {
      location = v;
    }
    
    protected String name;
    
    @Override
    public String getName() {
      return name;
    }
    
    @Override
    public void setName(String v) {
      name = v;
    }
    
    protected SymbolKind kind;
    
    @Override
    public SymbolKind getKind() {
      return kind;
    }
    
    @Override
    public void setKind(SymbolKind v) {
      kind = v;
    }
    
    protected String containerName;
    
    @Override
    public String getContainerName() {
      return containerName;
    }
    
    @Override
    public void setContainerName(String v) {
      containerName = v;
    }
    
    @Override
    public boolean equals(Object o) {
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (!(o instanceof SymbolInformationDTOImpl)) {
        return false;
      }
      SymbolInformationDTOImpl other = (SymbolInformationDTOImpl) o;
      
      if (location != null) {
        if (!location.equals(other.location)) {
          return false;
        }
      } else if (other.location != null) {
        return false;
      }
      
      if (name != null) {
        if (!name.equals(other.name)) {
          return false;
        }
      } else if (other.name != null) {
        return false;
      }
      
      if (kind != null) {
        if (!kind.equals(other.kind)) {
          return false;
        }
      } else if (other.kind != null) {
        return false;
      }
      
      if (containerName != null) {
        if (!containerName.equals(other.containerName)) {
          return false;
        }
      } else if (other.containerName != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      // Uses the same fields, in the same order, as equals. With every field null the result is
      // 7*31^4 = 6464647.
      int hash = 7;
      hash = hash * 31 + (location != null ? location.hashCode() : 0);
      hash = hash * 31 + (name != null ? name.hashCode() : 0);
      hash = hash * 31 + (kind != null ? kind.hashCode() : 0);
      hash = hash * 31 + (containerName != null ? containerName.hashCode() : 0);
      return hash;
    }
    
    /**
     * This entry point passes copyJsons as true, while toJson and fromJsonString pass false. In
     * these classes the flag is only passed on to nested DTOs.
     */
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      // Null fields are written as JSON null rather than left out, so the output always has all
      // four keys.
      JsonObject result = new JsonObject();
      
      // The cast requires a LocationDTOImpl. Any other LocationDTO class stored through
      // setLocation or withLocation throws ClassCastException here. Objects built by the copy
      // constructor or by fromJsonElement always hold the Impl class.
      result.add("location", location == null
        ? JsonNull.INSTANCE
        : ((LocationDTOImpl) location).toJsonElementInt(copyJsons));
      result.add("name", name == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(name));
      // The kind is written as its enum constant name and read back through Gson's enum handling
      // in fromJsonElement.
      result.add("kind", kind == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(kind.name()));
      result.add("containerName", containerName == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(containerName));
      
      return result;
    }
    
    
    /**
     * Compact JSON text. toString returns the same text, so logging a DTO prints its JSON.
     */
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static SymbolInformationDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static SymbolInformationDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      // A Java null and a JSON null both give a null DTO rather than an empty one.
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      SymbolInformationDTOImpl dto = new SymbolInformationDTOImpl();
      
      // An element that is not an object, such as a string or an array, makes getAsJsonObject
      // throw IllegalStateException. Keys missing from the object leave the matching field null.
      JsonObject json = jsonElem.getAsJsonObject();
      
      if (json.has("location")) {
        JsonElement locationIn = json.get("location");
        LocationDTO locationOut;
        locationOut = LocationDTOImpl.fromJsonElement(locationIn, copyJsons);
        dto.setLocation(locationOut);
      }
      
      // java.lang.String.class
      
      if (json.has("name")) {
        JsonElement nameIn = json.get("name");
        String nameOut;
        nameOut = gson.fromJson(nameIn, String.class);
        dto.setName(nameOut);
      }
      
      // io.typefox.lsapi.SymbolKind.class
      
      if (json.has("kind")) {
        JsonElement kindIn = json.get("kind");
        SymbolKind kindOut;
        kindOut = gson.fromJson(kindIn, SymbolKind.class);
        dto.setKind(kindOut);
      }
      
      // java.lang.String.class
      
      if (json.has("containerName")) {
        JsonElement containerNameIn = json.get("containerName");
        String containerNameOut;
        containerNameOut = gson.fromJson(containerNameIn, String.class);
        dto.setContainerName(containerNameOut);
      }
      
      return dto;
    }
    
    public static SymbolInformationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the parser throw a Gson JsonSyntaxException. Valid JSON that is not
      // an object fails later, in getAsJsonObject.
      return SymbolInformationDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Location is copied into a new LocationDTOImpl so the cast in
     * toJsonElementInt holds. Name, kind and container name are shared as they are, since String
     * and enum values are immutable. origin must not be null.
     */
    public SymbolInformationDTOImpl(SymbolInformationDTO origin) {
      LocationDTO locationIn = origin.getLocation();
      LocationDTO locationOut;
      
      locationOut = locationIn == null
        ? null
        : new LocationDTOImpl(locationIn);
      
      this.location = locationOut;
      String nameIn = origin.getName();
      String nameOut;
      
      nameOut = nameIn;
      
      this.name = nameOut;
      SymbolKind kindIn = origin.getKind();
      SymbolKind kindOut;
      
      kindOut = kindIn;
      
      this.kind = kindOut;
      String containerNameIn = origin.getContainerName();
      String containerNameOut;
      
      containerNameOut = containerNameIn;
      
      this.containerName = containerNameOut;
    }
    
    /**
     * Same effect as setLocation, but returns this so calls can be chained.
     */
    public SymbolInformationDTO withLocation(LocationDTO v) {
      this.location = v;
      return this;
    }
    
    public SymbolInformationDTO withName(String v) {
      this.name = v;
      return this;
    }
    
    public SymbolInformationDTO withKind(SymbolKind v) {
      this.kind = v;
      return this;
    }
    
    public SymbolInformationDTO withContainerName(String v) {
      this.containerName = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class TextDocumentIdentifierDTOImpl implements TextDocumentIdentifierDTO, JsonSerializable {
    
    public static TextDocumentIdentifierDTOImpl make() {
      return new TextDocumentIdentifierDTOImpl();
    }
    
    protected String uri;
    
    public TextDocumentIdentifierDTOImpl() {
    }
    
    @Override
    public String getUri() {
      return uri;
    }
    
    @Override
    public void setUri(String v) {
      uri = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof TextDocumentIdentifierDTOImpl)) {
        return false;
      }
      TextDocumentIdentifierDTOImpl other = (TextDocumentIdentifierDTOImpl) o;
      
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
      // With a null uri the result is 7*31 = 217.
      int hash = 7;
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      result.add("uri", uri == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(uri));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static TextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static TextDocumentIdentifierDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      TextDocumentIdentifierDTOImpl dto = new TextDocumentIdentifierDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      // java.lang.String.class
      
      if (json.has("uri")) {
        JsonElement uriIn = json.get("uri");
        String uriOut;
        uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      
      return dto;
    }
    
    public static TextDocumentIdentifierDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return TextDocumentIdentifierDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. The uri string is shared because it is immutable. origin must not be null.
     */
    public TextDocumentIdentifierDTOImpl(TextDocumentIdentifierDTO origin) {
      String uriIn = origin.getUri();
      String uriOut;
      
      uriOut = uriIn;
      
      this.uri = uriOut;
    }
    
    public TextDocumentIdentifierDTO withUri(String v) {
      this.uri = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class TextDocumentContentChangeEventDTOImpl implements TextDocumentContentChangeEventDTO, JsonSerializable {
    
    public static TextDocumentContentChangeEventDTOImpl make() {
      return new TextDocumentContentChangeEventDTOImpl();
    }
    
    protected RangeDTO range;
    
    public TextDocumentContentChangeEventDTOImpl() {
    }
    
    @Override
    public RangeDTO getRange() {
      return range;
    }
    
    @Override
    public void setRange(RangeDTO v) {
      range = v;
    }
    
    protected Integer rangeLength;
    
    @Override
    public Integer getRangeLength() {
      return rangeLength;
    }
    
    @Override
    public void setRangeLength(Integer v) {
      rangeLength = v;
    }
    
    protected String text;
    
    @Override
    public String getText() {
      return text;
    }
    
    @Override
    public void setText(String v) {
      text = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof TextDocumentContentChangeEventDTOImpl)) {
        return false;
      }
      TextDocumentContentChangeEventDTOImpl other = (TextDocumentContentChangeEventDTOImpl) o;
      
      if (range != null) {
        if (!range.equals(other.range)) {
          return false;
        }
      } else if (other.range != null) {
        return false;
      }
      
      if (rangeLength != null) {
        if (!rangeLength.equals(other.rangeLength)) {
          return false;
        }
      } else if (other.rangeLength != null) {
        return false;
      }
      
      if (text != null) {
        if (!text.equals(other.text)) {
          return false;
        }
      } else if (other.text != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      // With every field null the result is 7*31^3 = 208537.
      int hash = 7;
      hash = hash * 31 + (range != null ? range.hashCode() : 0);
      hash = hash * 31 + (rangeLength != null ? rangeLength.hashCode() : 0);
      hash = hash * 31 + (text != null ? text.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      // The cast requires a RangeDTOImpl. Any other RangeDTO class stored through setRange or
      // withRange throws ClassCastException here.
      result.add("range", range == null
        ? JsonNull.INSTANCE
        : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
      // Written as a JSON number. A null length becomes JSON null, not 0.
      result.add("rangeLength", rangeLength == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(rangeLength));
      result.add("text", text == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(text));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      TextDocumentContentChangeEventDTOImpl dto = new TextDocumentContentChangeEventDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      if (json.has("range")) {
        JsonElement rangeIn = json.get("range");
        RangeDTO rangeOut;
        rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
        dto.setRange(rangeOut);
      }
      
      // java.lang.Integer.class
      
      if (json.has("rangeLength")) {
        JsonElement rangeLengthIn = json.get("rangeLength");
        Integer rangeLengthOut;
        // A JSON null here gives a null Integer, not 0.
        rangeLengthOut = gson.fromJson(rangeLengthIn, java.lang.Integer.class);
        dto.setRangeLength(rangeLengthOut);
      }
      
      // java.lang.String.class
      
      if (json.has("text")) {
        JsonElement textIn = json.get("text");
        String textOut;
        textOut = gson.fromJson(textIn, String.class);
        dto.setText(textOut);
      }
      
      return dto;
    }
    
    public static TextDocumentContentChangeEventDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return TextDocumentContentChangeEventDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Range is copied into a new RangeDTOImpl so the cast in toJsonElementInt
     * holds. The Integer and the String are immutable and are shared. origin must not be null.
     */
    public TextDocumentContentChangeEventDTOImpl(TextDocumentContentChangeEventDTO origin) {
      RangeDTO rangeIn = origin.getRange();
      RangeDTO rangeOut;
      
      rangeOut = rangeIn == null
        ? null
        : new RangeDTOImpl(rangeIn);
      
      this.range = rangeOut;
      Integer rangeLengthIn = origin.getRangeLength();
      Integer rangeLengthOut;
      
      rangeLengthOut = rangeLengthIn;
      
      this.rangeLength = rangeLengthOut;
      String textIn = origin.getText();
      String textOut;
      
      textOut = textIn;
      
      this.text = textOut;
    }
    
    public TextDocumentContentChangeEventDTO withRange(RangeDTO v) {
      this.range = v;
      return this;
    }
    
    public TextDocumentContentChangeEventDTO withRangeLength(Integer v) {
      this.rangeLength = v;
      return this;
    }
    
    public TextDocumentContentChangeEventDTO withText(String v) {
      this.text = v;
      return this;
    }
  }

  @DTOImpl("server")
  public static class SignatureInformationDTOImpl implements SignatureInformationDTO, JsonSerializable {
    
    public static SignatureInformationDTOImpl make() {
      return new SignatureInformationDTOImpl();
    }
    
    protected String label;
    
    public SignatureInformationDTOImpl() {
    }
    
    @Override
    public String getLabel() {
      return label;
    }
    
    @Override
    public void setLabel(String v) {
      label = v;
    }
    
    protected List<ParameterInformationDTO> parameters;
    
    @Override
    public List<ParameterInformationDTO> getParameters() {
      // Never returns null: a missing list is created first and then wrapped in a JsonArrayImpl.
      ensureParameters();
      return new JsonArrayImpl<>(parameters);
    }
    
    
    /**
     * Stores the caller's list itself, not a copy, so later addParameters and clearParameters
     * calls change that same list.
     */
    @Override
    public void setParameters(List<ParameterInformationDTO> v) {
      parameters = v;
    }
    
    /**
     * Creates the list on first use, so this works even when parameters is still null.
     */
    public void addParameters(ParameterInformationDTO v) {
      ensureParameters();
      parameters.add(v);
    }
    
    public void clearParameters() {
      ensureParameters();
      parameters.clear();
    }
    
    
    protected void ensureParameters() {
      if (parameters == null) {
        parameters = new ArrayList<>();
      }
    }
    
    
    
    protected String documentation;
    
    @Override
    public String getDocumentation() {
      return documentation;
    }
    
    @Override
    public void setDocumentation(String v) {
      documentation = v;
    }
    
    @Override
    public boolean equals(Object o) {
      if (!(o instanceof SignatureInformationDTOImpl)) {
        return false;
      }
      SignatureInformationDTOImpl other = (SignatureInformationDTOImpl) o;
      
      if (label != null) {
        if (!label.equals(other.label)) {
          return false;
        }
      } else if (other.label != null) {
        return false;
      }
      
      // Both objects get an empty list before the comparison, so a null parameter list and an
      // empty one count as equal. This call also sets the field on the other object, so equals can
      // change it.
      ensureParameters();
      other.ensureParameters();
      if (parameters != null) {
        if (!parameters.equals(other.parameters)) {
          return false;
        }
      } else if (other.parameters != null) {
        return false;
      }
      
      if (documentation != null) {
        if (!documentation.equals(other.documentation)) {
          return false;
        }
      } else if (other.documentation != null) {
        return false;
      }
      
      return true;
    }
    
    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (label != null ? label.hashCode() : 0);
      // Null is swapped for an empty list first so that hashCode agrees with equals. An empty List
      // hashes to 1, so with null label, no parameters and null documentation the hash is
      // ((7*31+0)*31+1)*31+0 = 208568.
      ensureParameters();
      hash = hash * 31 + (parameters != null ? parameters.hashCode() : 0);
      hash = hash * 31 + (documentation != null ? documentation.hashCode() : 0);
      return hash;
    }
    
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }
    
    
    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      
      result.add("label", label == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(label));
      
      JsonArray parametersOut = new JsonArray();
      ensureParameters();
      // Because of ensureParameters, a null list is written as [] and never as JSON null. Each
      // non-null element must be a ParameterInformationDTOImpl or the cast throws
      // ClassCastException. Null elements are written as JSON null.
      for (ParameterInformationDTO parameters_ : parameters) {
        
        parametersOut.add(parameters_ == null
        ? JsonNull.INSTANCE
        : ((ParameterInformationDTOImpl) parameters_).toJsonElementInt(copyJsons));
      }
      result.add("parameters", parametersOut);
      result.add("documentation", documentation == null
        ? JsonNull.INSTANCE
        : new JsonPrimitive(documentation));
      
      return result;
    }
    
    
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }
    
    @Override
    public String toString() {
      return toJson();
    }
    
    
    public static SignatureInformationDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }
    
    public static SignatureInformationDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if ((jsonElem == null) || (jsonElem.isJsonNull())) {
        return null;
      }
      SignatureInformationDTOImpl dto = new SignatureInformationDTOImpl();
      
      JsonObject json = jsonElem.getAsJsonObject();
      
      // java.lang.String.class
      
      if (json.has("label")) {
        JsonElement labelIn = json.get("label");
        String labelOut;
        labelOut = gson.fromJson(labelIn, String.class);
        dto.setLabel(labelOut);
      }
      
      // java.util.List.class
      
      if (json.has("parameters")) {
        JsonElement parametersIn = json.get("parameters");
        List<ParameterInformationDTO> parametersOut;
        // A JSON null leaves parameters null, and the getters and toJsonElementInt later turn that
        // into an empty list. Any other non-array value makes getAsJsonArray throw
        // IllegalStateException.
        if (parametersIn == null || parametersIn.isJsonNull()) {
          parametersOut = null;
        } else {
          
          parametersOut = new ArrayList<>();
          Iterator<JsonElement> parametersInIterator = parametersIn.getAsJsonArray().iterator();
          while (parametersInIterator.hasNext()) {
            JsonElement parametersIn_;
            parametersIn_ = parametersInIterator.next();
            ParameterInformationDTO parametersOut_;
            parametersOut_ = ParameterInformationDTOImpl.fromJsonElement(parametersIn_, copyJsons);
            parametersOut.add(parametersOut_);
          }
        }
        dto.setParameters(parametersOut);
      }
      
      // java.lang.String.class
      
      if (json.has("documentation")) {
        JsonElement documentationIn = json.get("documentation");
        String documentationOut;
        documentationOut = gson.fromJson(documentationIn, String.class);
        dto.setDocumentation(documentationOut);
      }
      
      return dto;
    }
    
    public static SignatureInformationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return SignatureInformationDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
    }
    
    
    
    /**
     * Copy constructor. Each parameter is copied into a new ParameterInformationDTOImpl so the
     * casts in toJsonElementInt hold, and null entries stay null. Strings are shared because they
     * are immutable. A null origin throws NullPointerException.
     */
    public SignatureInformationDTOImpl(SignatureInformationDTO origin) {
      String labelIn = origin.getLabel();
      String labelOut;
      
      labelOut = labelIn;
      
      this.label = labelOut;
      List<ParameterInformationDTO> parametersIn = origin.getParameters();
      List<ParameterInformationDTO> parametersOut;
      
      if (parametersIn == null) {
        parametersOut = null;
      } else {
        parametersOut = new ArrayList<>();
        Iterator<ParameterInformationDTO> parametersInIterator = parametersIn.iterator();
        while (parametersInIterator.hasNext()) {
          
          ParameterInformationDTO parametersIn_ = parametersInIterator.next();
          ParameterInformationDTO parametersOut_;
          
          parametersOut_ = parametersIn_ == null
            ? null
            : new ParameterInformationDTOImpl(parametersIn_);
          
          parametersOut.add(parametersOut_);
        }
      }
      
      this.parameters = parametersOut;
      String documentationIn = origin.getDocumentation();
      String documentationOut;
      
      documentationOut = documentationIn;
      
      this.documentation = documentationOut;
    }
    
    public SignatureInformationDTO withLabel(String v) {
      this.label = v;
      return this;
    }
    
    /**
     * Like setParameters, this keeps the caller's list itself and does not copy it.
     */
    public SignatureInformationDTO withParameters(List<ParameterInformationDTO> v) {
      this.parameters = v;
      return this;
    }
    
    public SignatureInformationDTO withDocumentation(String v) {
      this.documentation = v;
      return this;
    }
  }
}
