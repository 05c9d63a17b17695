package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FileEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentContentChangeEventDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentIdentifierDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextDocumentItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.VersionedTextDocumentIdentifierDTO;

/**
 * Server-side implementations of the language-server parameter DTOs. Each class builds a Gson tree
 * with toJsonElement and reads one back with fromJsonElement, and all of them share the single
 * Gson instance below.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
  private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidChangeTextDocumentParamsDTOImpl
          implements DidChangeTextDocumentParamsDTO, JsonSerializable {

    protected List<TextDocumentContentChangeEventDTO> contentChanges;
    protected VersionedTextDocumentIdentifierDTO textDocument;
    protected String uri;

    public static DidChangeTextDocumentParamsDTOImpl make() {
      return new DidChangeTextDocumentParamsDTOImpl();
    }

    public DidChangeTextDocumentParamsDTOImpl() {}

    @Override
    public List<TextDocumentContentChangeEventDTO> getContentChanges() {
      // Never returns null, because an unset list is created first.
      ensureContentChanges();
      return new JsonArrayImpl<>(contentChanges);
    }

    @Override
    public void setContentChanges(List<TextDocumentContentChangeEventDTO> v) {
      // Stores the caller's list itself, not a copy. A later addContentChanges or
      // clearContentChanges changes that same list, and a null argument is turned into an empty
      // list on next access.
      contentChanges = v;
    }

    public void addContentChanges(TextDocumentContentChangeEventDTO v) {
      ensureContentChanges();
      contentChanges.add(v);
    }

    public void clearContentChanges() {
      ensureContentChanges();
      contentChanges.clear();
    }

    /** Lazy initializer for contentChanges. */
    protected void ensureContentChanges() {
      if (contentChanges == null) {
        contentChanges = new ArrayList<>();
      }
    }

    @Override
    public VersionedTextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(VersionedTextDocumentIdentifierDTO v) {
      textDocument = v;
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
      if (!(o instanceof DidChangeTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidChangeTextDocumentParamsDTOImpl other = (DidChangeTextDocumentParamsDTOImpl) o;
      // Both lists are created here before the comparison, so a DTO whose list was never set
      // equals one holding an empty list. After these two calls the null branches below can no
      // longer be taken. Note that equals writes to both objects.
      ensureContentChanges();
      other.ensureContentChanges();
      if (contentChanges != null) {
        if (!contentChanges.equals(other.contentChanges)) {
          return false;
        }
      } else if (other.contentChanges != null) {
        return false;
      }
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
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
      // This matches equals, because a null list is hashed as the empty list it becomes. With
      // nothing set the result is ((7*31+1)*31+0)*31+0 = 209498, since an empty ArrayList hashes
      // to 1.
      ensureContentChanges();
      hash = hash * 31 + (contentChanges != null ? contentChanges.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      final JsonArray contentChangesOut = new JsonArray();
      // The output always carries "contentChanges" as an array, empty when nothing was set and
      // never JSON null.
      ensureContentChanges();
      for (TextDocumentContentChangeEventDTO contentChanges_ : contentChanges) {
        // Elements must be TextDocumentContentChangeEventDTOImpl instances or the cast throws
        // ClassCastException. Null elements stay in place as JSON null, so array positions are
        // kept.
        contentChangesOut.add(
            contentChanges_ == null
                ? JsonNull.INSTANCE
                : ((TextDocumentContentChangeEventDTOImpl) contentChanges_)
                    .toJsonElementInt(copyJsons));
      }
      result.add("contentChanges", contentChangesOut);
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((VersionedTextDocumentIdentifierDTOImpl) textDocument)
                  .toJsonElementInt(copyJsons));
      result.add("uri", uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      // The tree built here is only printed and then dropped, so it is built with copyJsons off.
      // toJsonElement hands its tree to the caller and turns copying on.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null input gives a null DTO, not an empty one.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidChangeTextDocumentParamsDTOImpl dto = new DidChangeTextDocumentParamsDTOImpl();
      // Throws IllegalStateException when the element is not a JSON object, for example an array
      // or a bare string.
      final JsonObject json = jsonElem.getAsJsonObject();
      // A missing key leaves the field null, and an explicit JSON null stores null too. Either way
      // the getter later shows an empty list. Any other non-array value makes getAsJsonArray
      // throw.
      if (json.has("contentChanges")) {
        final JsonElement contentChangesIn = json.get("contentChanges");
        List<TextDocumentContentChangeEventDTO> contentChangesOut = null;
        if (contentChangesIn != null && !contentChangesIn.isJsonNull()) {
          contentChangesOut = new ArrayList<>();
          final Iterator<JsonElement> contentChangesInIterator =
              contentChangesIn.getAsJsonArray().iterator();
          JsonElement contentChangesIn_;
          TextDocumentContentChangeEventDTO contentChangesOut_;
          while (contentChangesInIterator.hasNext()) {
            contentChangesIn_ = contentChangesInIterator.next();
            contentChangesOut_ =
                TextDocumentContentChangeEventDTOImpl.fromJsonElement(contentChangesIn_, copyJsons);
            contentChangesOut.add(contentChangesOut_);
          }
        }
        dto.setContentChanges(contentChangesOut);
      }
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final VersionedTextDocumentIdentifierDTO textDocumentOut =
            VersionedTextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      if (json.has("uri")) {
        final JsonElement uriIn = json.get("uri");
        // JSON null yields a null uri.
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      return dto;
    }

    public static DidChangeTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // The tree parsed here is held by nothing else, so it is read with copyJsons off. Malformed
      // text makes the parser throw a JsonParseException.
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidChangeTextDocumentParamsDTOImpl(final DidChangeTextDocumentParamsDTO origin) {
      // When origin is one of these Impl classes, this list is never null because its getter
      // creates it. Each element is rebuilt as a new Impl, so later edits to the copy's elements
      // leave origin unchanged.
      final List<TextDocumentContentChangeEventDTO> contentChangesIn = origin.getContentChanges();
      if (contentChangesIn != null) {
        final List<TextDocumentContentChangeEventDTO> contentChangesOut = new ArrayList<>();
        for (TextDocumentContentChangeEventDTO contentChangesIn_ : contentChangesIn) {
          contentChangesOut.add(
              contentChangesIn_ == null
                  ? null
                  : new TextDocumentContentChangeEventDTOImpl(contentChangesIn_));
        }
        contentChanges = contentChangesOut;
      }
      final VersionedTextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
      textDocument =
          textDocumentIn == null ? null : new VersionedTextDocumentIdentifierDTOImpl(textDocumentIn);
      uri = origin.getUri();
    }

    public DidChangeTextDocumentParamsDTO withContentChanges(
        List<TextDocumentContentChangeEventDTO> v) {
      // Like setContentChanges, this keeps the caller's list itself and returns this for chaining.
      contentChanges = v;
      return this;
    }

    public DidChangeTextDocumentParamsDTO withTextDocument(VersionedTextDocumentIdentifierDTO v) {
      textDocument = v;
      return this;
    }

    public DidChangeTextDocumentParamsDTO withUri(String v) {
      uri = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeWatchedFilesParamsDTO
   */
  @DTOImpl("server")
  public static class DidChangeWatchedFilesParamsDTOImpl
          implements DidChangeWatchedFilesParamsDTO, JsonSerializable {

    protected List<FileEventDTO> changes;

    public static DidChangeWatchedFilesParamsDTOImpl make() {
      return new DidChangeWatchedFilesParamsDTOImpl();
    }

    public DidChangeWatchedFilesParamsDTOImpl() {}

    @Override
    public List<FileEventDTO> getChanges() {
      ensureChanges();
      return new JsonArrayImpl<>(changes);
    }

    @Override
    public void setChanges(List<FileEventDTO> v) {
      changes = v;
    }

    public void addChanges(FileEventDTO v) {
      ensureChanges();
      changes.add(v);
    }

    public void clearChanges() {
      ensureChanges();
      changes.clear();
    }

    /** Lazy initializer for changes. */
    protected void ensureChanges() {
      if (changes == null) {
        changes = new ArrayList<>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidChangeWatchedFilesParamsDTOImpl)) {
        return false;
      }
      final DidChangeWatchedFilesParamsDTOImpl other = (DidChangeWatchedFilesParamsDTOImpl) o;
      // As in the class above, an unset list and an empty list compare equal. Both objects get a
      // list as a side effect.
      ensureChanges();
      other.ensureChanges();
      if (changes != null) {
        if (!changes.equals(other.changes)) {
          return false;
        }
      } else if (other.changes != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With no changes set, the hash is 7*31+1 = 218.
      ensureChanges();
      hash = hash * 31 + (changes != null ? changes.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      final JsonArray changesOut = new JsonArray();
      ensureChanges();
      // Elements must be FileEventDTOImpl instances or the cast throws. Null elements are written
      // as JSON null.
      for (FileEventDTO changes_ : changes) {
        changesOut.add(
            changes_ == null
                ? JsonNull.INSTANCE
                : ((FileEventDTOImpl) changes_).toJsonElementInt(copyJsons));
      }
      result.add("changes", changesOut);
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidChangeWatchedFilesParamsDTOImpl dto = new DidChangeWatchedFilesParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // A missing key or JSON null leaves changes null, which reads back as an empty list. A
      // non-array value throws.
      if (json.has("changes")) {
        final JsonElement changesIn = json.get("changes");
        List<FileEventDTO> changesOut = null;
        if (changesIn != null && !changesIn.isJsonNull()) {
          changesOut = new ArrayList<>();
          final Iterator<JsonElement> changesInIterator = changesIn.getAsJsonArray().iterator();
          JsonElement changesIn_;
          FileEventDTO changesOut_;
          while (changesInIterator.hasNext()) {
            changesIn_ = changesInIterator.next();
            changesOut_ = FileEventDTOImpl.fromJsonElement(changesIn_, copyJsons);
            changesOut.add(changesOut_);
          }
        }
        dto.setChanges(changesOut);
      }
      return dto;
    }

    public static DidChangeWatchedFilesParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidChangeWatchedFilesParamsDTOImpl(final DidChangeWatchedFilesParamsDTO origin) {
      // Null elements are copied as null. All others become new FileEventDTOImpl objects, so the
      // copy does not share element objects with origin.
      final List<FileEventDTO> changesIn = origin.getChanges();
      if (changesIn != null) {
        final List<FileEventDTO> changesOut = new ArrayList<>();
        for (FileEventDTO changesIn_ : changesIn) {
          changesOut.add(changesIn_ == null ? null : new FileEventDTOImpl(changesIn_));
        }
        changes = changesOut;
      }
    }

    public DidChangeWatchedFilesParamsDTO withChanges(List<FileEventDTO> v) {
      // Keeps the caller's list itself, so later addChanges calls also change it.
      changes = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidCloseTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidCloseTextDocumentParamsDTOImpl
          implements DidCloseTextDocumentParamsDTO, JsonSerializable {

    protected TextDocumentIdentifierDTO textDocument;

    public static DidCloseTextDocumentParamsDTOImpl make() {
      return new DidCloseTextDocumentParamsDTOImpl();
    }

    public DidCloseTextDocumentParamsDTOImpl() {}

    @Override
    public TextDocumentIdentifierDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(TextDocumentIdentifierDTO v) {
      textDocument = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DidCloseTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidCloseTextDocumentParamsDTOImpl other = (DidCloseTextDocumentParamsDTOImpl) o;
      // This class has no lazily created field, so a null textDocument equals only another null.
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // A null textDocument gives 7*31 = 217.
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      // Unlike the list fields above, a null textDocument is written as an explicit JSON null.
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((TextDocumentIdentifierDTOImpl) textDocument).toJsonElementInt(copyJsons));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidCloseTextDocumentParamsDTOImpl dto = new DidCloseTextDocumentParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // An absent key and an explicit JSON null both leave textDocument null.
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final TextDocumentIdentifierDTO textDocumentOut =
            TextDocumentIdentifierDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      return dto;
    }

    public static DidCloseTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidCloseTextDocumentParamsDTOImpl(final DidCloseTextDocumentParamsDTO origin) {
      final TextDocumentIdentifierDTO textDocumentIn = origin.getTextDocument();
      // The nested identifier is rebuilt, so the copy does not share it with origin.
      textDocument =
          textDocumentIn == null ? null : new TextDocumentIdentifierDTOImpl(textDocumentIn);
    }

    public DidCloseTextDocumentParamsDTO withTextDocument(TextDocumentIdentifierDTO v) {
      textDocument = v;
      return this;
    }
  }

  /**
   * @see org.eclipse.che.plugin.languageserver.shared.lsapi.DidOpenTextDocumentParamsDTO
   */
  @DTOImpl("server")
  public static class DidOpenTextDocumentParamsDTOImpl
          implements DidOpenTextDocumentParamsDTO, JsonSerializable {

    protected String text;
    protected TextDocumentItemDTO textDocument;
    protected String uri;

    public static DidOpenTextDocumentParamsDTOImpl make() {
      return new DidOpenTextDocumentParamsDTOImpl();
    }

    public DidOpenTextDocumentParamsDTOImpl() {}

    @Override
    public String getText() {
      return text;
    }

    @Override
    public void setText(String v) {
      text = v;
    }

    @Override
    public TextDocumentItemDTO getTextDocument() {
      return textDocument;
    }

    @Override
    public void setTextDocument(TextDocumentItemDTO v) {
      textDocument = v;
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
      if (!(o instanceof DidOpenTextDocumentParamsDTOImpl)) {
        return false;
      }
      final DidOpenTextDocumentParamsDTOImpl other = (DidOpenTextDocumentParamsDTOImpl) o;
      if (text != null) {
        if (!text.equals(other.text)) {
          return false;
        }
      } else if (other.text != null) {
        return false;
      }
      if (textDocument != null) {
        if (!textDocument.equals(other.textDocument)) {
          return false;
        }
      } else if (other.textDocument != null) {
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
      hash = hash * 31 + (text != null ? text.hashCode() : 0);
      hash = hash * 31 + (textDocument != null ? textDocument.hashCode() : 0);
      hash = hash * 31 + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      // Null fields are written as JSON null, so all three keys are always present in the output.
      result.add("text", text == null ? JsonNull.INSTANCE : new JsonPrimitive(text));
      result.add(
          "textDocument",
          textDocument == null
              ? JsonNull.INSTANCE
              : ((TextDocumentItemDTOImpl) textDocument).toJsonElementInt(copyJsons));
      result.add("uri", uri == null ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      final DidOpenTextDocumentParamsDTOImpl dto = new DidOpenTextDocumentParamsDTOImpl();
      final JsonObject json = jsonElem.getAsJsonObject();
      // Keys absent from the JSON leave their fields null, the same result as an explicit JSON
      // null.
      if (json.has("text")) {
        final JsonElement textIn = json.get("text");
        final String textOut = gson.fromJson(textIn, String.class);
        dto.setText(textOut);
      }
      if (json.has("textDocument")) {
        final JsonElement textDocumentIn = json.get("textDocument");
        final TextDocumentItemDTO textDocumentOut =
            TextDocumentItemDTOImpl.fromJsonElement(textDocumentIn, copyJsons);
        dto.setTextDocument(textDocumentOut);
      }
      if (json.has("uri")) {
        final JsonElement uriIn = json.get("uri");
        final String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }
      return dto;
    }

    public static DidOpenTextDocumentParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /** Copy of a DTO */
    public DidOpenTextDocumentParamsDTOImpl(final DidOpenTextDocumentParamsDTO origin) {
      // Strings are immutable and are taken over directly. Only textDocument is rebuilt as a new
      // object.
      text = origin.getText();
      final TextDocumentItemDTO textDocumentIn = origin.getTextDocument();
      textDocument = textDocumentIn == null ? null : new TextDocumentItemDTOImpl(textDocumentIn);
      uri = origin.getUri();
    }

    public DidOpenTextDocumentParamsDTO withText(String v) {
      text = v;
      return this;
    }

    public DidOpenTextDocumentParamsDTO withTextDocument(TextDocumentItemDTO v) {
      textDocument = v;
      return this;
    }

    public DidOpenTextDocumentParamsDTO withUri(String v) {
      uri = v;
      return this;
    }
  }
}
