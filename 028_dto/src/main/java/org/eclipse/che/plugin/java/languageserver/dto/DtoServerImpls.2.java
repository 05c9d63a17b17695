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
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.SymbolKind;

// DTO implementation classes and their providers for rename, usage, location, symbol and
// renaming element types, each with copy, JSON serialization and JSON parsing code.
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Gson-backed RenameSelectionParams. Instances built by the copy constructor or fromJson hold
   * only Dto types for nested values, which toJsonElement relies on.
   */
  public static class RenameSelectionParamsDto extends RenameSelectionParams
                                               implements
                                               JsonSerializable {

    public RenameSelectionParamsDto() {}

    /**
     * Copies each field of o, which must not be null. Null fields stay null, and the nested
     * position is rebuilt as a PositionDto.
     */
    public RenameSelectionParamsDto(RenameSelectionParams o) {
      if (o.getResourceUri() == null) {
        setResourceUri((String) null);
      } else {
        String resourceUriVal = (String) makeDto(o.getResourceUri());
        setResourceUri(resourceUriVal);
      }
      if (o.getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
        setRenameKind(renameKindVal);
      }
      if (o.getPosition() == null) {
        setPosition((Position) null);
      } else {
        // Wrapping in PositionDto is what lets toJsonElement later cast the position and serialize
        // it.
        Position positionVal = new PositionDto(o.getPosition());
        setPosition(positionVal);
      }
      if (o.getNewName() == null) {
        setNewName((String) null);
      } else {
        String newNameVal = (String) makeDto(o.getNewName());
        setNewName(newNameVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // A null field is left out of the object rather than written as JSON null. fromJson treats
      // an absent key and a null value alike, so the field comes back null either way.
      if (getResourceUri() == null) {
        setResourceUri((String) null);
      } else {
        result.add("resourceUri",
                   (getResourceUri() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getResourceUri()));
      }
      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        // The kind is written as its enum constant name, which fromJson reads back with valueOf.
        result.add("renameKind",
                   (getRenameKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getRenameKind().name()));
      }
      if (getPosition() == null) {
        setPosition((Position) null);
      } else {
        // The position must be a PositionDto, as the copy constructor and fromJson produce. A
        // plain Position passed to the setter makes this cast throw ClassCastException.
        result.add("position",
                   (getPosition() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((PositionDto) getPosition()).toJsonElement());
      }
      if (getNewName() == null) {
        setNewName((String) null);
      } else {
        result.add("newName",
                   (getNewName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getNewName()));
      }
      return result;
    }

    public void toJson(Writer w) {
      try {
        // The full string is built first, then written. The writer is neither flushed nor closed
        // here, so the caller owns it, and an IOException is rethrown unchecked.
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RenameSelectionParamsDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      // Malformed text makes Gson's parser throw JsonSyntaxException.
      return fromJson(new JsonParser().parse(json));
    }

    public static RenameSelectionParamsDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      // The top-level value must be a JSON object. Gson's getAsJsonObject throws
      // IllegalStateException for an array or primitive.
      JsonObject json = jsonVal.getAsJsonObject();
      RenameSelectionParamsDto result = new RenameSelectionParamsDto();
      JsonElement jsonresourceUriJson = json.get("resourceUri");
      if (jsonresourceUriJson != null && !jsonresourceUriJson.isJsonNull()) {
        // getAsString also accepts a JSON number or boolean and returns its text, so a non-string
        // primitive does not fail here.
        String jsonresourceUriVal = jsonresourceUriJson.getAsString();
        result.setResourceUri(jsonresourceUriVal);
      }
      JsonElement jsonrenameKindJson = json.get("renameKind");
      if (jsonrenameKindJson != null && !jsonrenameKindJson.isJsonNull()) {
        // valueOf is case sensitive and throws IllegalArgumentException for a name that is not a
        // RenameKind constant, which fails the whole parse.
        RenameKind jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.getAsString());
        result.setRenameKind(jsonrenameKindVal);
      }
      JsonElement jsonpositionJson = json.get("position");
      if (jsonpositionJson != null && !jsonpositionJson.isJsonNull()) {
        // The position value must be a JSON object, or this cast throws ClassCastException.
        Position jsonpositionVal = PositionDto.fromJson((JsonObject) jsonpositionJson);
        result.setPosition(jsonpositionVal);
      }
      JsonElement jsonnewNameJson = json.get("newName");
      if (jsonnewNameJson != null && !jsonnewNameJson.isJsonNull()) {
        String jsonnewNameVal = jsonnewNameJson.getAsString();
        result.setNewName(jsonnewNameVal);
      }
      return result;
    }
  }

  /**
   * Lets the DTO factory create, parse and clone RenameSelectionParamsDto instances. Each method
   * delegates to the static methods of that class.
   */
  public static class RenameSelectionParamsDtoProvider implements DtoProvider<RenameSelectionParamsDto> {

    public Class<? extends RenameSelectionParamsDto> getImplClass() {
      return RenameSelectionParamsDto.class;
    }

    @Override
    public RenameSelectionParamsDto newInstance() {
      return new RenameSelectionParamsDto();
    }

    @Override
    public RenameSelectionParamsDto fromJson(String json) {
      return RenameSelectionParamsDto.fromJson(json);
    }

    @Override
    public RenameSelectionParamsDto fromJson(JsonElement json) {
      return RenameSelectionParamsDto.fromJson(json);
    }

    @Override
    public RenameSelectionParamsDto clone(RenameSelectionParamsDto dto) {
      // Cloning goes through a JSON round trip, so the copy shares no nested objects with dto. dto
      // must not be null, and its nested values must be Dto types for toJson to succeed.
      return RenameSelectionParamsDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed UsagesResponse whose search results are held as SearchResultDto instances.
   */
  public static class UsagesResponseDto extends UsagesResponse
                                        implements
                                        JsonSerializable {

    public UsagesResponseDto() {}

    public UsagesResponseDto(UsagesResponse o) {
      if (o.getSearchResults() == null) {
        setSearchResults((List) null);
      } else {
        // A fresh list is built, so later changes to o's list do not reach this copy. Each result
        // is rebuilt as a SearchResultDto for the cast in toJsonElement.
        ArrayList<SearchResult> searchResultsVal = new ArrayList<>();
        for (SearchResult searchResultsValX : o.getSearchResults()) {
          SearchResult searchResultsValY = new SearchResultDto(searchResultsValX);
          searchResultsVal.add(searchResultsValY);
        }
        setSearchResults(searchResultsVal);
      }
      if (o.getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        String searchedElementVal = (String) makeDto(o.getSearchedElement());
        setSearchedElement(searchedElementVal);
      }
      if (o.getElementKind() == null) {
        setElementKind((SymbolKind) null);
      } else {
        SymbolKind elementKindVal = (SymbolKind) makeDto(o.getElementKind());
        setElementKind(elementKindVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getSearchResults() == null) {
        setSearchResults((List) null);
      } else {
        // An empty list is written as [] and reads back as an empty list, unlike a null list,
        // whose key is left out. Every non-null element must be a SearchResultDto for the cast
        // below.
        JsonArray searchResultsVal = new JsonArray();
        for (SearchResult searchResultsValX : getSearchResults()) {
          searchResultsVal.add((searchResultsValX == null)
                                ? (JsonElement) JsonNull.INSTANCE
                                : ((SearchResultDto) searchResultsValX).toJsonElement());
        }
        result.add("searchResults", searchResultsVal);
      }
      if (getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        result.add("searchedElement",
                   (getSearchedElement() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getSearchedElement()));
      }
      if (getElementKind() == null) {
        setElementKind((SymbolKind) null);
      } else {
        result.add("elementKind",
                   (getElementKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getElementKind().name()));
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

    public static UsagesResponseDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static UsagesResponseDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      UsagesResponseDto result = new UsagesResponseDto();
      JsonElement jsonsearchResultsJson = json.get("searchResults");
      if (jsonsearchResultsJson != null && !jsonsearchResultsJson.isJsonNull()) {
        ArrayList<SearchResult> jsonsearchResultsVal = new ArrayList<>();
        JsonArray jsonsearchResultsVala = jsonsearchResultsJson.getAsJsonArray();
        for (int jsonsearchResultsValai = 0; jsonsearchResultsValai < jsonsearchResultsVala.size(); jsonsearchResultsValai++) {
          // Each array element must be a JSON object, or the cast throws ClassCastException.
          SearchResult jsonsearchResultsValaX =
                                              SearchResultDto.fromJson((JsonObject) jsonsearchResultsVala.get(jsonsearchResultsValai));
          jsonsearchResultsVal.add(jsonsearchResultsValaX);
        }
        result.setSearchResults(jsonsearchResultsVal);
      }
      JsonElement jsonsearchedElementJson = json.get("searchedElement");
      if (jsonsearchedElementJson != null && !jsonsearchedElementJson.isJsonNull()) {
        String jsonsearchedElementVal = jsonsearchedElementJson.getAsString();
        result.setSearchedElement(jsonsearchedElementVal);
      }
      JsonElement jsonelementKindJson = json.get("elementKind");
      if (jsonelementKindJson != null && !jsonelementKindJson.isJsonNull()) {
        // The kind is read by constant name, matching the name() written in toJsonElement, not as
        // a number. An unknown name throws IllegalArgumentException.
        SymbolKind jsonelementKindVal = SymbolKind.valueOf(jsonelementKindJson.getAsString());
        result.setElementKind(jsonelementKindVal);
      }
      return result;
    }
  }

  public static class UsagesResponseDtoProvider implements DtoProvider<UsagesResponseDto> {

    public Class<? extends UsagesResponseDto> getImplClass() {
      return UsagesResponseDto.class;
    }

    @Override
    public UsagesResponseDto newInstance() {
      return new UsagesResponseDto();
    }

    @Override
    public UsagesResponseDto fromJson(String json) {
      return UsagesResponseDto.fromJson(json);
    }

    @Override
    public UsagesResponseDto fromJson(JsonElement json) {
      return UsagesResponseDto.fromJson(json);
    }

    @Override
    public UsagesResponseDto clone(UsagesResponseDto dto) {
      return UsagesResponseDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed Location. When the range is set, it must be a RangeDto for serialization to work.
   */
  public static class LocationDto extends Location implements JsonSerializable {

    public LocationDto() {}

    public LocationDto(Location o) {
      if (o.getUri() == null) {
        setUri((String) null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }
      if (o.getRange() == null) {
        setRange((Range) null);
      } else {
        Range rangeVal = new RangeDto(o.getRange());
        setRange(rangeVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getUri() == null) {
        setUri((String) null);
      } else {
        result.add("uri",
                   (getUri() == null) ? (JsonElement) JsonNull.INSTANCE
                                      : new JsonPrimitive(getUri()));
      }
      if (getRange() == null) {
        setRange((Range) null);
      } else {
        // The range must be a RangeDto, as the copy constructor and fromJson produce, or this cast
        // throws ClassCastException.
        result.add("range",
                   (getRange() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((RangeDto) getRange()).toJsonElement());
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

    public static LocationDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static LocationDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      LocationDto result = new LocationDto();
      JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      JsonElement jsonrangeJson = json.get("range");
      if (jsonrangeJson != null && !jsonrangeJson.isJsonNull()) {
        Range jsonrangeVal = RangeDto.fromJson((JsonObject) jsonrangeJson);
        result.setRange(jsonrangeVal);
      }
      return result;
    }
  }

  public static class LocationDtoProvider implements DtoProvider<LocationDto> {

    public Class<? extends LocationDto> getImplClass() {
      return LocationDto.class;
    }

    @Override
    public LocationDto newInstance() {
      return new LocationDto();
    }

    @Override
    public LocationDto fromJson(String json) {
      return LocationDto.fromJson(json);
    }

    @Override
    public LocationDto fromJson(JsonElement json) {
      return LocationDto.fromJson(json);
    }

    @Override
    public LocationDto clone(LocationDto dto) {
      return LocationDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed SymbolInformation. The nested location is kept as a LocationDto so that it can
   * serialize its range in turn.
   */
  public static class SymbolInformationDto extends SymbolInformation
                                           implements
                                           JsonSerializable {

    public SymbolInformationDto() {}

    public SymbolInformationDto(SymbolInformation o) {
      if (o.getLocation() == null) {
        setLocation((Location) null);
      } else {
        Location locationVal = new LocationDto(o.getLocation());
        setLocation(locationVal);
      }
      if (o.getDeprecated() == null) {
        setDeprecated((Boolean) null);
      } else {
        Boolean deprecatedVal = (Boolean) makeDto(o.getDeprecated());
        setDeprecated(deprecatedVal);
      }
      if (o.getContainerName() == null) {
        setContainerName((String) null);
      } else {
        String containerNameVal = (String) makeDto(o.getContainerName());
        setContainerName(containerNameVal);
      }
      if (o.getKind() == null) {
        setKind((SymbolKind) null);
      } else {
        SymbolKind kindVal = (SymbolKind) makeDto(o.getKind());
        setKind(kindVal);
      }
      if (o.getName() == null) {
        setName((String) null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        setName(nameVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getLocation() == null) {
        setLocation((Location) null);
      } else {
        // The location must be a LocationDto. The copy constructor and fromJson both store one.
        result.add("location",
                   (getLocation() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((LocationDto) getLocation()).toJsonElement());
      }
      if (getDeprecated() == null) {
        setDeprecated((Boolean) null);
      } else {
        // The flag is written as a JSON boolean, not as a string.
        result.add("deprecated",
                   (getDeprecated() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getDeprecated()));
      }
      if (getContainerName() == null) {
        setContainerName((String) null);
      } else {
        result.add("containerName",
                   (getContainerName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getContainerName()));
      }
      if (getKind() == null) {
        setKind((SymbolKind) null);
      } else {
        result.add("kind",
                   (getKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getKind().name()));
      }
      if (getName() == null) {
        setName((String) null);
      } else {
        result.add("name",
                   (getName() == null) ? (JsonElement) JsonNull.INSTANCE
                                       : new JsonPrimitive(getName()));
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

    public static SymbolInformationDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static SymbolInformationDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      SymbolInformationDto result = new SymbolInformationDto();
      JsonElement jsonlocationJson = json.get("location");
      if (jsonlocationJson != null && !jsonlocationJson.isJsonNull()) {
        Location jsonlocationVal = LocationDto.fromJson((JsonObject) jsonlocationJson);
        result.setLocation(jsonlocationVal);
      }
      JsonElement jsondeprecatedJson = json.get("deprecated");
      if (jsondeprecatedJson != null && !jsondeprecatedJson.isJsonNull()) {
        // A JSON boolean is taken as is. Any other primitive is read as text with
        // Boolean.parseBoolean, so anything but "true" in any case becomes false.
        Boolean jsondeprecatedVal = jsondeprecatedJson.getAsBoolean();
        result.setDeprecated(jsondeprecatedVal);
      }
      JsonElement jsoncontainerNameJson = json.get("containerName");
      if (jsoncontainerNameJson != null && !jsoncontainerNameJson.isJsonNull()) {
        String jsoncontainerNameVal = jsoncontainerNameJson.getAsString();
        result.setContainerName(jsoncontainerNameVal);
      }
      JsonElement jsonkindJson = json.get("kind");
      if (jsonkindJson != null && !jsonkindJson.isJsonNull()) {
        SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.getAsString());
        result.setKind(jsonkindVal);
      }
      JsonElement jsonnameJson = json.get("name");
      if (jsonnameJson != null && !jsonnameJson.isJsonNull()) {
        String jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }
      return result;
    }
  }

  public static class SymbolInformationDtoProvider implements DtoProvider<SymbolInformationDto> {

    public Class<? extends SymbolInformationDto> getImplClass() {
      return SymbolInformationDto.class;
    }

    @Override
    public SymbolInformationDto newInstance() {
      return new SymbolInformationDto();
    }

    @Override
    public SymbolInformationDto fromJson(String json) {
      return SymbolInformationDto.fromJson(json);
    }

    @Override
    public SymbolInformationDto fromJson(JsonElement json) {
      return SymbolInformationDto.fromJson(json);
    }

    @Override
    public SymbolInformationDto clone(SymbolInformationDto dto) {
      return SymbolInformationDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed RenamingElementInfo with two flat fields: the rename kind, written by constant
   * name, and the element name, written as a string.
   */
  public static class RenamingElementInfoDto extends RenamingElementInfo
                                             implements
                                             JsonSerializable {

    public RenamingElementInfoDto() {}

    public RenamingElementInfoDto(RenamingElementInfo o) {
      if (o.getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
        setRenameKind(renameKindVal);
      }
      if (o.getElementName() == null) {
        setElementName((String) null);
      } else {
        String elementNameVal = (String) makeDto(o.getElementName());
        setElementName(elementNameVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        result.add("renameKind",
                   (getRenameKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getRenameKind().name()));
      }
      if (getElementName() == null) {
        setElementName((String) null);
      } else {
        result.add("elementName",
                   (getElementName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getElementName()));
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

    public static RenamingElementInfoDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static RenamingElementInfoDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      RenamingElementInfoDto result = new RenamingElementInfoDto();
      JsonElement jsonrenameKindJson = json.get("renameKind");
      if (jsonrenameKindJson != null && !jsonrenameKindJson.isJsonNull()) {
        RenameKind jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.getAsString());
        result.setRenameKind(jsonrenameKindVal);
      }
      JsonElement jsonelementNameJson = json.get("elementName");
      if (jsonelementNameJson != null && !jsonelementNameJson.isJsonNull()) {
        String jsonelementNameVal = jsonelementNameJson.getAsString();
        result.setElementName(jsonelementNameVal);
      }
      return result;
    }
  }

  public static class RenamingElementInfoDtoProvider implements DtoProvider<RenamingElementInfoDto> {

    public Class<? extends RenamingElementInfoDto> getImplClass() {
      return RenamingElementInfoDto.class;
    }

    @Override
    public RenamingElementInfoDto newInstance() {
      return new RenamingElementInfoDto();
    }

    @Override
    public RenamingElementInfoDto fromJson(String json) {
      return RenamingElementInfoDto.fromJson(json);
    }

    @Override
    public RenamingElementInfoDto fromJson(JsonElement json) {
      return RenamingElementInfoDto.fromJson(json);
    }

    @Override
    public RenamingElementInfoDto clone(RenamingElementInfoDto dto) {
      return RenamingElementInfoDto.fromJson(dto.toJson());
    }
  }

}
