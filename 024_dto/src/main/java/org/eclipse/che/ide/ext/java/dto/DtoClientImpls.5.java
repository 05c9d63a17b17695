package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.SymbolInformation;

/**
 * Registered as the client DTO factory visitor. Each nested provider pairs a DTO class with its
 * constructor, its JSON parser and a JSON-based clone.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {
  public static class UpdateWorkspaceParametersDtoProvider
      implements DtoProvider<UpdateWorkspaceParametersDto> {
    public Class<? extends UpdateWorkspaceParametersDto> getImplClass() {
      return UpdateWorkspaceParametersDto.class;
    }

    @Override
    public UpdateWorkspaceParametersDto newInstance() {
      return new UpdateWorkspaceParametersDto();
    }

    @Override
    public UpdateWorkspaceParametersDto fromJson(String json) {
      return UpdateWorkspaceParametersDto.fromJson(json);
    }

    public UpdateWorkspaceParametersDto fromJson(JSONValue json) {
      return UpdateWorkspaceParametersDto.fromJson(json);
    }

    /**
     * Copies by serialising to JSON and parsing the text back, so the copy shares no objects with
     * the source. Only fields that toJsonElement writes carry over, and null fields stay null
     * because they are left out and fromJson skips absent keys.
     */
    public UpdateWorkspaceParametersDto clone(UpdateWorkspaceParametersDto dto) {
      return UpdateWorkspaceParametersDto.fromJson(dto.toJson());
    }
  }

  public static class RefactoringStatusDtoProvider
      implements DtoProvider<RefactoringStatusDto> {
    public Class<? extends RefactoringStatusDto> getImplClass() {
      return RefactoringStatusDto.class;
    }

    @Override
    public RefactoringStatusDto newInstance() {
      return new RefactoringStatusDto();
    }

    @Override
    public RefactoringStatusDto fromJson(String json) {
      return RefactoringStatusDto.fromJson(json);
    }

    public RefactoringStatusDto fromJson(JSONValue json) {
      return RefactoringStatusDto.fromJson(json);
    }

    public RefactoringStatusDto clone(RefactoringStatusDto dto) {
      return RefactoringStatusDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of RefactoringStatus. The keys "refactoringStatusEntries" and "refactoringSeverity"
   * must match what the other side of the wire reads and writes.
   */
  public static class RefactoringStatusDto extends RefactoringStatus implements JsonSerializable {
    public RefactoringStatusDto() {}

    /**
     * Builds a DTO from any RefactoringStatus. The entries are copied into a new list, so later
     * changes to the source list do not show up here. Each entry is wrapped in a
     * RefactoringStatusEntryDto so that toJsonElement can cast it.
     */
    public RefactoringStatusDto(RefactoringStatus o) {
      if (o.getRefactoringStatusEntries() == null) {
        setRefactoringStatusEntries((List) null);
      } else {
        ArrayList<RefactoringStatusEntry> refactoringStatusEntriesVal = new ArrayList();

        for (RefactoringStatusEntry refactoringStatusEntriesValX :
            o.getRefactoringStatusEntries()) {

          RefactoringStatusEntry refactoringStatusEntriesValY =
              new RefactoringStatusEntryDto(refactoringStatusEntriesValX);
          refactoringStatusEntriesVal.add(refactoringStatusEntriesValY);
        }
        setRefactoringStatusEntries(refactoringStatusEntriesVal);
      }

      if (o.getRefactoringSeverity() == null) {
        setRefactoringSeverity((RefactoringSeverity) null);
      } else {
        RefactoringSeverity refactoringSeverityVal =
            (RefactoringSeverity) makeDto(o.getRefactoringSeverity());
        setRefactoringSeverity(refactoringSeverityVal);
      }
    }

    /**
     * Null fields are left out of the object rather than written as JSON null. fromJson treats a
     * missing key and a JSON null alike, so a null field still comes back null after a round trip.
     */
    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();
      if (getRefactoringStatusEntries() == null) {
        setRefactoringStatusEntries((List) null);
      } else {
        JSONArray refactoringStatusEntriesVal = new JSONArray();

        for (RefactoringStatusEntry refactoringStatusEntriesValX :
            getRefactoringStatusEntries()) {

          // A null entry is written as JSON null. Every non-null entry must be a
          // RefactoringStatusEntryDto, or the cast throws ClassCastException.
          Object o =
              refactoringStatusEntriesValX == null
                  ? JSONNull.getInstance()
                  : ((RefactoringStatusEntryDto) refactoringStatusEntriesValX).toJsonElement();
          // Setting at index size() appends, so entries keep their list order. For example, three
          // entries land at indexes 0, 1 and 2.
          refactoringStatusEntriesVal.set(refactoringStatusEntriesVal.size(), (JSONValue) o);
        }
        result.put("refactoringStatusEntries", refactoringStatusEntriesVal);
      }

      if (getRefactoringSeverity() == null) {
        setRefactoringSeverity((RefactoringSeverity) null);
      } else {
        // The enum goes on the wire as its constant name. Renaming a constant changes the JSON and
        // breaks valueOf when the other side reads it.
        result.put(
            "refactoringSeverity",
            getRefactoringSeverity() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getRefactoringSeverity().name()));
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RefactoringStatusDto fromJson(String json) {
      if (json == null) return null;

      // parseStrict accepts only strict JSON and throws on malformed text. A null string returns
      // null rather than throwing.
      return fromJson(JSONParser.parseStrict(json));
    }

    public static RefactoringStatusDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      // The value must be a JSON object. For an array or a primitive, isObject returns null and
      // the next get call throws.
      JSONObject json = jsonVal.isObject();

      RefactoringStatusDto result = new RefactoringStatusDto();

      JSONValue jsonrefactoringStatusEntriesJson = json.get("refactoringStatusEntries");

      // An absent key and an explicit JSON null both leave the field at its default from the
      // no-arg constructor.
      if (jsonrefactoringStatusEntriesJson != null
          && jsonrefactoringStatusEntriesJson.isNull() == null) {
        ArrayList<RefactoringStatusEntry> jsonrefactoringStatusEntriesVal = new ArrayList();

        JSONArray jsonrefactoringStatusEntriesVala = jsonrefactoringStatusEntriesJson.isArray();
        for (int jsonrefactoringStatusEntriesValai = 0;
            jsonrefactoringStatusEntriesValai < jsonrefactoringStatusEntriesVala.size();
            jsonrefactoringStatusEntriesValai++) {
          // Each array element is cast to JSONObject, so every element must be a JSON object.
          RefactoringStatusEntry jsonrefactoringStatusEntriesValaX =
              RefactoringStatusEntryDto.fromJson(
                  (JSONObject) jsonrefactoringStatusEntriesVala.get(jsonrefactoringStatusEntriesValai));

          jsonrefactoringStatusEntriesVal.add(jsonrefactoringStatusEntriesValaX);
        }
        result.setRefactoringStatusEntries(jsonrefactoringStatusEntriesVal);
      }

      JSONValue jsonrefactoringSeverityJson = json.get("refactoringSeverity");

      if (jsonrefactoringSeverityJson != null && jsonrefactoringSeverityJson.isNull() == null) {
        // valueOf needs the exact constant name and throws IllegalArgumentException on any other
        // string. The value must be a JSON string, since isString returns null for other JSON
        // types.
        RefactoringSeverity jsonrefactoringSeverityVal =
            RefactoringSeverity.valueOf(jsonrefactoringSeverityJson.isString().stringValue());
        result.setRefactoringSeverity(jsonrefactoringSeverityVal);
      }

      return result;
    }
  }

  public static class RenameSelectionParamsDtoProvider
      implements DtoProvider<RenameSelectionParamsDto> {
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

    public RenameSelectionParamsDto fromJson(JSONValue json) {
      return RenameSelectionParamsDto.fromJson(json);
    }

    public RenameSelectionParamsDto clone(RenameSelectionParamsDto dto) {
      return RenameSelectionParamsDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of RenameSelectionParams, with the keys "resourceUri", "renameKind", "position" and
   * "newName". The position is encoded by the shared language-server PositionDto.
   */
  public static class RenameSelectionParamsDto extends RenameSelectionParams
      implements JsonSerializable {
    public RenameSelectionParamsDto() {}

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
        Position positionVal = (Position) makeDto(o.getPosition());
        setPosition(positionVal);
      }

      if (o.getNewName() == null) {
        setNewName((String) null);
      } else {
        String newNameVal = (String) makeDto(o.getNewName());
        setNewName(newNameVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();
      if (getResourceUri() == null) {
        setResourceUri((String) null);
      } else {
        result.put(
            "resourceUri",
            getResourceUri() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getResourceUri()));
      }

      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        result.put(
            "renameKind",
            getRenameKind() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getRenameKind().name()));
      }

      if (getPosition() == null) {
        setPosition((Position) null);
      } else {
        // The position must be a PositionDto from the shared language-server DTOs for this cast to
        // succeed.
        result.put(
            "position",
            getPosition() == null
                ? (JSONValue) JSONNull.getInstance()
                : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.PositionDto)
                        getPosition())
                    .toJsonElement());
      }

      if (getNewName() == null) {
        setNewName((String) null);
      } else {
        result.put(
            "newName",
            getNewName() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getNewName()));
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RenameSelectionParamsDto fromJson(String json) {
      if (json == null) return null;

      return fromJson(JSONParser.parseStrict(json));
    }

    public static RenameSelectionParamsDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      JSONObject json = jsonVal.isObject();

      RenameSelectionParamsDto result = new RenameSelectionParamsDto();

      JSONValue jsonresourceUriJson = json.get("resourceUri");

      if (jsonresourceUriJson != null && jsonresourceUriJson.isNull() == null) {
        // The value must be a JSON string. Numbers or booleans make isString return null.
        String jsonresourceUriVal = jsonresourceUriJson.isString().stringValue();
        result.setResourceUri(jsonresourceUriVal);
      }

      JSONValue jsonrenameKindJson = json.get("renameKind");

      if (jsonrenameKindJson != null && jsonrenameKindJson.isNull() == null) {
        RenameKind jsonrenameKindVal =
            RenameKind.valueOf(jsonrenameKindJson.isString().stringValue());
        result.setRenameKind(jsonrenameKindVal);
      }

      JSONValue jsonpositionJson = json.get("position");

      if (jsonpositionJson != null && jsonpositionJson.isNull() == null) {
        // The position value must be a JSON object, since it is cast to JSONObject before
        // PositionDto parses it.
        Position jsonpositionVal =
            org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.PositionDto.fromJson(
                (JSONObject) jsonpositionJson);
        result.setPosition(jsonpositionVal);
      }

      JSONValue jsonnewNameJson = json.get("newName");

      if (jsonnewNameJson != null && jsonnewNameJson.isNull() == null) {
        String jsonnewNameVal = jsonnewNameJson.isString().stringValue();
        result.setNewName(jsonnewNameVal);
      }

      return result;
    }
  }

  public static class ImplementersResponseDtoProvider
      implements DtoProvider<ImplementersResponseDto> {
    public Class<? extends ImplementersResponseDto> getImplClass() {
      return ImplementersResponseDto.class;
    }

    @Override
    public ImplementersResponseDto newInstance() {
      return new ImplementersResponseDto();
    }

    @Override
    public ImplementersResponseDto fromJson(String json) {
      return ImplementersResponseDto.fromJson(json);
    }

    public ImplementersResponseDto fromJson(JSONValue json) {
      return ImplementersResponseDto.fromJson(json);
    }

    public ImplementersResponseDto clone(ImplementersResponseDto dto) {
      return ImplementersResponseDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of ImplementersResponse, with the keys "searchedElement" and "implementers". The
   * implementers are SymbolInformation values encoded by the shared language-server
   * SymbolInformationDto.
   */
  public static class ImplementersResponseDto extends ImplementersResponse
      implements JsonSerializable {
    public ImplementersResponseDto() {}

    public ImplementersResponseDto(ImplementersResponse o) {
      if (o.getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        String searchedElementVal = (String) makeDto(o.getSearchedElement());
        setSearchedElement(searchedElementVal);
      }

      if (o.getImplementers() == null) {
        setImplementers((List) null);
      } else {
        ArrayList<SymbolInformation> implementersVal = new ArrayList();

        for (SymbolInformation implementersValX : o.getImplementers()) {

          SymbolInformation implementersValY = (SymbolInformation) makeDto(implementersValX);
          implementersVal.add(implementersValY);
        }
        setImplementers(implementersVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();
      if (getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        result.put(
            "searchedElement",
            getSearchedElement() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getSearchedElement()));
      }

      if (getImplementers() == null) {
        setImplementers((List) null);
      } else {
        JSONArray implementersVal = new JSONArray();

        for (SymbolInformation implementersValX : getImplementers()) {

          // Each non-null implementer must be a SymbolInformationDto, or the cast throws
          // ClassCastException. A null implementer becomes JSON null.
          Object o =
              implementersValX == null
                  ? JSONNull.getInstance()
                  : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls
                              .SymbolInformationDto)
                          implementersValX)
                      .toJsonElement();
          // Appends at the end, so implementers keep their order in the array.
          implementersVal.set(implementersVal.size(), (JSONValue) o);
        }
        result.put("implementers", implementersVal);
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ImplementersResponseDto fromJson(String json) {
      if (json == null) return null;

      return fromJson(JSONParser.parseStrict(json));
    }

    public static ImplementersResponseDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      JSONObject json = jsonVal.isObject();

      ImplementersResponseDto result = new ImplementersResponseDto();

      JSONValue jsonsearchedElementJson = json.get("searchedElement");

      if (jsonsearchedElementJson != null && jsonsearchedElementJson.isNull() == null) {
        String jsonsearchedElementVal = jsonsearchedElementJson.isString().stringValue();
        result.setSearchedElement(jsonsearchedElementVal);
      }

      JSONValue jsonimplementersJson = json.get("implementers");

      if (jsonimplementersJson != null && jsonimplementersJson.isNull() == null) {
        ArrayList<SymbolInformation> jsonimplementersVal = new ArrayList();

        // The implementers value must be a JSON array of objects. The list is rebuilt in array
        // order.
        JSONArray jsonimplementersVala = jsonimplementersJson.isArray();
        for (int jsonimplementersValai = 0;
            jsonimplementersValai < jsonimplementersVala.size();
            jsonimplementersValai++) {
          SymbolInformation jsonimplementersValaX =
              org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.SymbolInformationDto
                  .fromJson((JSONObject) jsonimplementersVala.get(jsonimplementersValai));

          jsonimplementersVal.add(jsonimplementersValaX);
        }
        result.setImplementers(jsonimplementersVal);
      }

      return result;
    }
  }

  public static class RenamingElementInfoDtoProvider
      implements DtoProvider<RenamingElementInfoDto> {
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

    public RenamingElementInfoDto fromJson(JSONValue json) {
      return RenamingElementInfoDto.fromJson(json);
    }

    public RenamingElementInfoDto clone(RenamingElementInfoDto dto) {
      return RenamingElementInfoDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON form of RenamingElementInfo, with the keys "elementName" and "renameKind". The rename
   * kind is stored by its enum constant name.
   */
  public static class RenamingElementInfoDto extends RenamingElementInfo
      implements JsonSerializable {
    public RenamingElementInfoDto() {}

    public RenamingElementInfoDto(RenamingElementInfo o) {
      if (o.getElementName() == null) {
        setElementName((String) null);
      } else {
        String elementNameVal = (String) makeDto(o.getElementName());
        setElementName(elementNameVal);
      }

      if (o.getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
        setRenameKind(renameKindVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();
      if (getElementName() == null) {
        setElementName((String) null);
      } else {
        result.put(
            "elementName",
            getElementName() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getElementName()));
      }

      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        result.put(
            "renameKind",
            getRenameKind() == null
                ? (JSONValue) JSONNull.getInstance()
                : (JSONValue) new JSONString(getRenameKind().name()));
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RenamingElementInfoDto fromJson(String json) {
      if (json == null) return null;

      return fromJson(JSONParser.parseStrict(json));
    }

    public static RenamingElementInfoDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      JSONObject json = jsonVal.isObject();

      RenamingElementInfoDto result = new RenamingElementInfoDto();

      JSONValue jsonelementNameJson = json.get("elementName");

      if (jsonelementNameJson != null && jsonelementNameJson.isNull() == null) {
        String jsonelementNameVal = jsonelementNameJson.isString().stringValue();
        result.setElementName(jsonelementNameVal);
      }

      JSONValue jsonrenameKindJson = json.get("renameKind");

      if (jsonrenameKindJson != null && jsonrenameKindJson.isNull() == null) {
        // The constant name must match a RenameKind constant exactly, or valueOf throws
        // IllegalArgumentException.
        RenameKind jsonrenameKindVal =
            RenameKind.valueOf(jsonrenameKindJson.isString().stringValue());
        result.setRenameKind(jsonrenameKindVal);
      }

      return result;
    }
  }
}
