package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.Visibility;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;

/** JSON-serializable DTO implementations. */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Serializes CheResourceChange to and from JSON with Gson, field by field under the keys
   * resourceKind, description, current and newUri.
   */
  public static class CheResourceChangeDto extends CheResourceChange implements JsonSerializable {

    public CheResourceChangeDto(){
      super();
    }

    /**
     * Copies field by field through makeDto; a null source field is set to null explicitly instead
     * of being passed on.
     */
    public CheResourceChangeDto(CheResourceChange obj){
      if (obj.getResourceKind() == null)
        setResourceKind((ResourceKind)null);
      else {
        ResourceKind resourceKindVal = (ResourceKind) makeDto(obj.getResourceKind());
        setResourceKind(resourceKindVal);
      }

      if (obj.getDescription() == null)
        setDescription((String)null);
      else {
        String descriptionVal = (String) makeDto(obj.getDescription());
        setDescription(descriptionVal);
      }

      if (obj.getCurrent() == null)
        setCurrent((String)null);
      else {
        String currentVal = (String) makeDto(obj.getCurrent());
        setCurrent(currentVal);
      }

      if (obj.getNewUri() == null)
        setNewUri((String)null);
      else {
        String newUriVal = (String) makeDto(obj.getNewUri());
        setNewUri(newUriVal);
      }

    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();

      // A null field is left out of the object rather than written as JSON null, so fromJson
      // leaves it at its constructor default.
      if (getResourceKind() == null)
        setResourceKind((ResourceKind)null);
      else
        result.add("resourceKind",
            getResourceKind() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getResourceKind().name()));

      if (getDescription() == null)
        setDescription((String)null);
      else
        result.add("description",
            getDescription() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getDescription()));

      if (getCurrent() == null)
        setCurrent((String)null);
      else
        result.add("current",
            getCurrent() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getCurrent()));

      if (getNewUri() == null)
        setNewUri((String)null);
      else
        result.add("newUri",
            getNewUri() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getNewUri()));

      return result;
    }

    /**
     * Writes the whole JSON text in one call and wraps any IOException unchecked; the writer is
     * neither flushed nor closed here.
     */
    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    /**
     * A null string yields null rather than an exception; malformed JSON makes the parser throw.
     */
    public static CheResourceChangeDto fromJson(String jsonString) {
      if (jsonString == null)
        return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    /**
     * Returns null for a null element; getAsJsonObject throws IllegalStateException when the root
     * is not a JSON object.
     */
    public static CheResourceChangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final CheResourceChangeDto result = new CheResourceChangeDto();

      JsonElement jsonresourceKindJson = jsonObject.get("resourceKind");
      // A missing key and an explicit JSON null are treated alike: the field is not set.
      if (jsonresourceKindJson != null && !jsonresourceKindJson.isJsonNull()) {
        // The enum is written by name() and read back with valueOf, which is case-sensitive and
        // throws IllegalArgumentException for a name the enum lacks.
        ResourceKind jsonresourceKindVal = ResourceKind.valueOf(jsonresourceKindJson.getAsString());
        result.setResourceKind(jsonresourceKindVal);
      }

      JsonElement jsondescriptionJson = jsonObject.get("description");
      if (jsondescriptionJson != null && !jsondescriptionJson.isJsonNull()) {
        // getAsString also accepts a JSON number or boolean and returns its text; an object or
        // array throws.
        String jsondescriptionVal = jsondescriptionJson.getAsString();
        result.setDescription(jsondescriptionVal);
      }

      JsonElement jsoncurrentJson = jsonObject.get("current");
      if (jsoncurrentJson != null && !jsoncurrentJson.isJsonNull()) {
        String jsoncurrentVal = jsoncurrentJson.getAsString();
        result.setCurrent(jsoncurrentVal);
      }

      JsonElement jsonnewUriJson = jsonObject.get("newUri");
      if (jsonnewUriJson != null && !jsonnewUriJson.isJsonNull()) {
        String jsonnewUriVal = jsonnewUriJson.getAsString();
        result.setNewUri(jsonnewUriVal);
      }

      return result;
    }
  }

  /**
   * Lets the DTO factory create, parse and clone CheResourceChangeDto.
   */
  public static class CheResourceChangeDtoProvider implements DtoProvider<CheResourceChangeDto> {
    public Class<? extends CheResourceChangeDto> getImplClass() {
      return CheResourceChangeDto.class;
    }

    @Override
    public CheResourceChangeDto newInstance() {
      CheResourceChangeDto result = new CheResourceChangeDto();
      return result;
    }

    @Override
    public CheResourceChangeDto fromJson(String json) {
      return CheResourceChangeDto.fromJson(json);
    }

    public CheResourceChangeDto fromJson(JsonElement json) {
      return CheResourceChangeDto.fromJson(json);
    }

    /**
     * Clones by a JSON round trip, so the copy shares no nested objects with the source; null
     * fields stay null because they are omitted and then skipped on read.
     */
    @Override
    public CheResourceChangeDto clone(CheResourceChangeDto dto) {
      return CheResourceChangeDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of FileStructureCommandParameters under the keys showInherited and uri.
   */
  public static class FileStructureCommandParametersDto extends FileStructureCommandParameters implements JsonSerializable {

    public FileStructureCommandParametersDto() {
      super();
    }

    public FileStructureCommandParametersDto(FileStructureCommandParameters obj) {
      // The result is unboxed into a primitive boolean, unlike the String fields, which are
      // null-checked first.
      boolean showInheritedVal = (Boolean) makeDto(obj.getShowInherited());
      setShowInherited(showInheritedVal);

      if (obj.getUri() == null)
        setUri((String)null);
      else {
        String uriVal = (String) makeDto(obj.getUri());
        setUri(uriVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();

      // showInherited is a primitive, so it is always written, never omitted like the null String
      // fields.
      JsonElement showInheritedVal = new JsonPrimitive(getShowInherited());
      result.add("showInherited", showInheritedVal);
      if (getUri() == null)
        setUri((String)null);
      else
        result.add("uri",
            getUri() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getUri()));

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static FileStructureCommandParametersDto fromJson(String jsonString) {
      if (jsonString == null)
        return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static FileStructureCommandParametersDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();

      // An absent or null showInherited leaves the constructor default in place.
      JsonElement jsonshowInheritedJson = jsonObject.get("showInherited");
      if (jsonshowInheritedJson != null && !jsonshowInheritedJson.isJsonNull()) {
        boolean jsonshowInheritedVal = jsonshowInheritedJson.getAsBoolean();
        result.setShowInherited(jsonshowInheritedVal);
      }

      JsonElement jsonuriJson = jsonObject.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }

      return result;
    }
  }

  public static class FileStructureCommandParametersDtoProvider implements DtoProvider<FileStructureCommandParametersDto> {

    public Class<? extends FileStructureCommandParametersDto> getImplClass() {
      return FileStructureCommandParametersDto.class;
    }

    public FileStructureCommandParametersDto newInstance() {
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();
      return result;
    }

    public FileStructureCommandParametersDto fromJson(String json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto fromJson(JsonElement json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto clone(FileStructureCommandParametersDto dto) {
      return FileStructureCommandParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of TextDocumentEdit; the text document and each edit are nested JSON objects.
   */
  public static class TextDocumentEditDto extends TextDocumentEdit implements JsonSerializable {
    public TextDocumentEditDto() {
      super();
    }

    /**
     * Edits are rebuilt as TextEditDto into a new list, which toJsonElement needs for its cast.
     */
    public TextDocumentEditDto(TextDocumentEdit obj) {
      if (obj.getTextDocument() == null) setTextDocument((VersionedTextDocumentIdentifier) null);
      else {
        VersionedTextDocumentIdentifier textDocumentVal = new VersionedTextDocumentIdentifierDto(obj.getTextDocument());
        setTextDocument(textDocumentVal);
      }
      if (obj.getEdits() == null) setEdits((List) null);
      else {
        List<TextEdit> editsVal = new ArrayList<TextEdit>();
        for (TextEdit editsValX : obj.getEdits()) {
          TextEdit editsValY = new TextEditDto(editsValX);
          editsVal.add(editsValY);
        }
        setEdits(editsVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getTextDocument() == null) setTextDocument((VersionedTextDocumentIdentifier) null);
      else
        result.add("textDocument",
            getTextDocument() == null ? JsonNull.INSTANCE : ((VersionedTextDocumentIdentifierDto) getTextDocument()).toJsonElement());
      if (getEdits() == null) setEdits((List) null);
      else {
        JsonArray editsVal = new JsonArray();
        for (TextEdit editsValX : getEdits()) {
          // Each non-null edit is cast to TextEditDto, so anything stored through setEdits must be
          // that subclass or serialization throws ClassCastException; a null element is written as
          // JSON null.
          editsVal.add(editsValX == null ? JsonNull.INSTANCE : ((TextEditDto) editsValX).toJsonElement());
        }
        result.add("edits", editsVal);
      }
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static TextDocumentEditDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    /**
     * A missing or null edits key leaves edits unset, while an empty array yields an empty list.
     */
    public static TextDocumentEditDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final TextDocumentEditDto result = new TextDocumentEditDto();
      JsonElement jsontextDocumentJson = jsonObject.get("textDocument");
      if (jsontextDocumentJson != null && !jsontextDocumentJson.isJsonNull()) {
        VersionedTextDocumentIdentifier jsontextDocumentVal =
            VersionedTextDocumentIdentifierDto.fromJson((JsonObject) jsontextDocumentJson);
        result.setTextDocument(jsontextDocumentVal);
      }
      JsonElement jsoneditsJson = jsonObject.get("edits");
      if (jsoneditsJson != null && !jsoneditsJson.isJsonNull()) {
        List<TextEdit> jsoneditsVal = new ArrayList<TextEdit>();
        JsonArray jsoneditsVala = jsoneditsJson.getAsJsonArray();
        for (int jsoneditsValai = 0; jsoneditsValai < jsoneditsVala.size(); jsoneditsValai++) {
          // Every array element must be a JSON object; the cast rejects any other element,
          // including a JSON null, with ClassCastException.
          TextEdit jsoneditsValaX = TextEditDto.fromJson((JsonObject) jsoneditsVala.get(jsoneditsValai));
          jsoneditsVal.add(jsoneditsValaX);
        }
        result.setEdits(jsoneditsVal);
      }
      return result;
    }
  }

  public static class TextDocumentEditDtoProvider implements DtoProvider<TextDocumentEditDto> {
    public Class<? extends TextDocumentEditDto> getImplClass() {
      return TextDocumentEditDto.class;
    }

    public TextDocumentEditDto newInstance() {
      final TextDocumentEditDto result = new TextDocumentEditDto();
      return result;
    }

    public TextDocumentEditDto fromJson(String json) {
      return TextDocumentEditDto.fromJson(json);
    }

    public TextDocumentEditDto fromJson(JsonElement json) {
      return TextDocumentEditDto.fromJson(json);
    }

    public TextDocumentEditDto clone(TextDocumentEditDto dto) {
      return TextDocumentEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of LinearRange under the keys length and offset.
   */
  public static class LinearRangeDto extends LinearRange implements JsonSerializable {

    public LinearRangeDto() {
      super();
    }

    public LinearRangeDto(LinearRange obj) {
      int lengthVal = (Integer) DtoServerImpls.makeDto(obj.getLength());
      setLength(lengthVal);
      int offsetVal = (Integer) DtoServerImpls.makeDto(obj.getOffset());
      setOffset(offsetVal);
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // Both ints are always written; there is no null case for primitives.
      JsonElement lengthVal = new JsonPrimitive(getLength());
      result.add("length", lengthVal);
      JsonElement offsetVal = new JsonPrimitive(getOffset());
      result.add("offset", offsetVal);
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static LinearRangeDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static LinearRangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final LinearRangeDto result = new LinearRangeDto();

      JsonElement jsonlengthJson = jsonObject.get("length");
      if (jsonlengthJson != null && !jsonlengthJson.isJsonNull()) {
        // The number is read as a double and narrowed to int, so fractions truncate toward zero
        // (3.9 becomes 3, -2.7 becomes -2), values past the int range clamp to Integer.MAX_VALUE
        // or MIN_VALUE, and a non-numeric string throws NumberFormatException.
        int jsonlengthVal = (int)jsonlengthJson.getAsDouble();
        result.setLength(jsonlengthVal);
      }
      JsonElement jsonoffsetJson = jsonObject.get("offset");
      if (jsonoffsetJson != null && !jsonoffsetJson.isJsonNull()) {
        int jsonoffsetVal = (int)jsonoffsetJson.getAsDouble();
        result.setOffset(jsonoffsetVal);
      }
      return result;
    }
  }

  public static class LinearRangeDtoProvider implements DtoProvider<LinearRangeDto> {
    public Class<? extends LinearRangeDto> getImplClass() {
      return LinearRangeDto.class;
    }

    @Override
    public LinearRangeDto newInstance() {
      LinearRangeDto result = new LinearRangeDto();
      return result;
    }

    @Override
    public LinearRangeDto fromJson(String json) {
      return LinearRangeDto.fromJson(json);
    }

    public LinearRangeDto fromJson(JsonElement json) {
      return LinearRangeDto.fromJson(json);
    }

    @Override
    public LinearRangeDto clone(LinearRangeDto dto) {
      return LinearRangeDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of ExtendedSymbolInformation; children nest the same type, so the JSON is a tree.
   */
  public static class ExtendedSymbolInformationDto extends ExtendedSymbolInformation implements JsonSerializable {

    public ExtendedSymbolInformationDto() {
      super();
    }

    /**
     * Children and info are rebuilt as DTO subclasses, which toJsonElement needs for its casts;
     * the children list is copied element by element, recursively.
     */
    public ExtendedSymbolInformationDto(ExtendedSymbolInformation obj) {
      if (obj.getVisiblity() == null) setVisiblity((Visibility) null);
      else {
        Visibility visiblityVal = (Visibility) makeDto(obj.getVisiblity());
        setVisiblity(visiblityVal);
      }
      if (obj.getChildren() == null) setChildren((List) null);
      else {
        List<ExtendedSymbolInformation> childrenVal = new ArrayList<ExtendedSymbolInformation>();
        for (ExtendedSymbolInformation childrenValX : obj.getChildren()) {
          ExtendedSymbolInformation childrenValY = new ExtendedSymbolInformationDto(childrenValX);
          childrenVal.add(childrenValY);
        }
        setChildren(childrenVal);
      }
      if (obj.getInfo() == null) setInfo((SymbolInformation) null);
      else {
        SymbolInformation infoVal = new SymbolInformationDto(obj.getInfo());
        setInfo(infoVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // The key is spelled "visiblity" to match the accessors, and fromJson reads the same
      // spelling, so both places must change together.
      if (getVisiblity() == null) setVisiblity((Visibility) null);
      else
        result.add("visiblity",
            getVisiblity() == null ?
                JsonNull.INSTANCE : new JsonPrimitive(getVisiblity().name()));
      if (getChildren() == null) setChildren((List) null);
      else {
        JsonArray childrenVal = new JsonArray();
        for (ExtendedSymbolInformation childrenValX : getChildren()) {
          // Children must be ExtendedSymbolInformationDto instances for the cast to succeed; a
          // null child is written as JSON null.
          childrenVal.add(
              childrenValX == null ? JsonNull.INSTANCE : ((ExtendedSymbolInformationDto) childrenValX).toJsonElement());
        }
        result.add("children", childrenVal);
      }
      if (getInfo() == null) setInfo((SymbolInformation) null);
      else
        result.add("info",
            getInfo() == null ?
                JsonNull.INSTANCE : ((SymbolInformationDto) getInfo()).toJsonElement());
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ExtendedSymbolInformationDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static ExtendedSymbolInformationDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();

      JsonElement jsonvisiblityJson = jsonObject.get("visiblity");
      if (jsonvisiblityJson != null && !jsonvisiblityJson.isJsonNull()) {
        // Unknown or differently cased visibility names throw IllegalArgumentException here.
        Visibility jsonvisiblityVal = Visibility.valueOf(jsonvisiblityJson.getAsString());
        result.setVisiblity(jsonvisiblityVal);
      }
      JsonElement jsonchildrenJson = jsonObject.get("children");
      // A missing or null children key leaves children unset; an empty array gives an empty list.
      if (jsonchildrenJson != null && !jsonchildrenJson.isJsonNull()) {
        List<ExtendedSymbolInformation> jsonchildrenVal = new ArrayList<ExtendedSymbolInformation>();
        JsonArray jsonchildrenVala = jsonchildrenJson.getAsJsonArray();
        for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
          // Recurses once per nesting level, so a very deep children tree is bounded by the
          // thread's stack.
          ExtendedSymbolInformation jsonchildrenValaX = ExtendedSymbolInformationDto.fromJson((JsonObject) jsonchildrenVala.get(jsonchildrenValai));
          jsonchildrenVal.add(jsonchildrenValaX);
        }
        result.setChildren(jsonchildrenVal);
      }
      JsonElement jsoninfoJson = jsonObject.get("info");
      if (jsoninfoJson != null && !jsoninfoJson.isJsonNull()) {
        SymbolInformation jsoninfoVal = SymbolInformationDto.fromJson((JsonObject) jsoninfoJson);
        result.setInfo(jsoninfoVal);
      }
      return result;
    }
  }

  public static class ExtendedSymbolInformationDtoProvider implements DtoProvider<ExtendedSymbolInformationDto> {
    public Class<? extends ExtendedSymbolInformationDto> getImplClass() {
      return ExtendedSymbolInformationDto.class;
    }

    @Override
    public ExtendedSymbolInformationDto newInstance() {
      ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();
      return result;
    }

    @Override
    public ExtendedSymbolInformationDto fromJson(String json) {
      return ExtendedSymbolInformationDto.fromJson(json);
    }

    public ExtendedSymbolInformationDto fromJson(JsonElement json) {
      return ExtendedSymbolInformationDto.fromJson(json);
    }

    @Override
    public ExtendedSymbolInformationDto clone(ExtendedSymbolInformationDto dto) {
      return ExtendedSymbolInformationDto.fromJson(dto.toJson());
    }
  }
}
