package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams;
import org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.StatusReport;

/**
 * Client-side DTO implementations and their providers, which copy, serialize and parse the
 * request and status types.
 */
@SuppressWarnings({"unchecked","cast"})
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

  // Client DTO for create/move parameters. Its copy constructor, JSON writer and JSON reader must
  // list the same fields, "projectUri" and "resources", for a round trip to keep both.
  @SuppressWarnings("unchecked")
  public static class CreateMoveParamsDto extends CreateMoveParams implements JsonSerializable {

    public CreateMoveParamsDto() {
    }

    /**
     * Builds a separate instance from any CreateMoveParams. A null field stays null. A non-null
     * resource list is copied into a new ArrayList, so later changes to the source list do not
     * show here.
     */
    public CreateMoveParamsDto(final CreateMoveParams o) {

      if (o.getProjectUri() == null) {
        setProjectUri((String) null);
      } else {
        final java.lang.String projectUriVal = (String) makeDto(o.getProjectUri());
        setProjectUri(projectUriVal);
      }
      if (o.getResources() == null) {
        setResources((List) null);
      } else {
        final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource> resourcesVal = new java.util.ArrayList

            <org.eclipse.che.jdt.ls.extension.api.dto.Resource>();
        for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : o.getResources()) {
          // Each element is wrapped in a ResourceDto because toJsonElement casts every non-null
          // element to that type. A plain Resource added later throws ClassCastException there.
          org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValY = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto(resourcesValX);
          resourcesVal.add(resourcesValY);
        }
        setResources(resourcesVal);
      }
    }

    /**
     * A null field is left out of the object rather than written as JSON null, so fromJson on the
     * output leaves that field as the no-arg constructor set it. An empty resource list is still
     * written as [].
     */
    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getProjectUri() == null) {
        setProjectUri((String) null);
      } else {
        result.put("projectUri", getProjectUri() == null ? JSONNull.getInstance() : new JSONString(getProjectUri()));
      }
      if (getResources() == null) {
        setResources((java.util.List) null);
      } else {
        final JSONArray resourcesVal = new JSONArray();
        for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : getResources()) {
          // Elements must be ResourceDto instances or null. A null element becomes JSON null, so
          // the array keeps its length and order.
          final JSONValue o = resourcesValX == null ? JSONNull.getInstance() : ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto) resourcesValX).toJsonElement();
          // Setting at index size() appends, so the array order matches the list order.
          resourcesVal.set(resourcesVal.size(), o);
        }
        result.put("resources", resourcesVal);
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    /**
     * Returns null for null input. Otherwise the text must be strict JSON, because parseStrict
     * throws on anything else.
     */
    public static CreateMoveParamsDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * The value must be a JSON object: isObject() returns null for any other type, and the get
     * below then throws NullPointerException. A null value returns null.
     */
    public static CreateMoveParamsDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final CreateMoveParamsDto result = new CreateMoveParamsDto();
      JSONValue jsonprojectUriJson = json.get("projectUri");
      // A missing key and an explicit JSON null are treated the same: the field is not set. A
      // value that is not a string makes isString() return null and the next line throw.
      if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
        final java.lang.String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
        result.setProjectUri(jsonprojectUriVal);
      }
      JSONValue jsonresourcesJson = json.get("resources");
      if (jsonresourcesJson != null && jsonresourcesJson.isNull() == null) {
        final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource> jsonresourcesVal = new java.util.ArrayList

            <org.eclipse.che.jdt.ls.extension.api.dto.Resource>();
        final JSONArray jsonresourcesVala = jsonresourcesJson.isArray();
        for (int jsonresourcesValai = 0; jsonresourcesValai < jsonresourcesVala.size(); jsonresourcesValai++) {
          // Every array element must be a JSON object. The cast throws for a JSON null, a string
          // or a number, so an array holding null elements cannot be read back.
          final org.eclipse.che.jdt.ls.extension.api.dto.Resource jsonresourcesValaX = org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto.fromJson((JSONObject) jsonresourcesVala.get(jsonresourcesValai));
          jsonresourcesVal.add(jsonresourcesValaX);
        }
        result.setResources(jsonresourcesVal);
      }
      return result;
    }
  }

  // Provider that lets the DTO factory create, parse and clone CreateMoveParamsDto without naming
  // the implementation class.
  public static class CreateMoveParamsDtoProvider implements DtoProvider<CreateMoveParamsDto> {
    public Class<? extends CreateMoveParamsDto> getImplClass() {
      return CreateMoveParamsDto.class;
    }

    @Override
    public CreateMoveParamsDto newInstance() {
      return new CreateMoveParamsDto();
    }

    @Override
    public CreateMoveParamsDto fromJson(final String json) {
      return CreateMoveParamsDto.fromJson(json);
    }

    public CreateMoveParamsDto fromJson(final JSONValue json) {
      return CreateMoveParamsDto.fromJson(json);
    }

    /**
     * Deep copy made by writing the DTO to JSON and parsing it back. Null fields stay unset, and a
     * list element that fails to serialize or parse fails the clone.
     */
    public CreateMoveParamsDto clone(final CreateMoveParamsDto dto) {
      return CreateMoveParamsDto.fromJson(dto.toJson());
    }
  }

  // Client DTO for a single resource, with the fields "pack" and "uri".
  public static class ResourceDto extends Resource implements JsonSerializable {

    public ResourceDto() {
    }

    public ResourceDto(final Resource o) {

      // The result is unboxed into a boolean, so makeDto must return a non-null Boolean here.
      final boolean packVal = (Boolean) makeDto(o.isPack());
      setPack(packVal);
      if (o.getUri() == null) {
        setUri((String) null);
      } else {
        final java.lang.String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }
    }

    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      // "pack" is a primitive and is always written, even when false, unlike the nullable "uri".
      final JSONValue packVal = JSONBoolean.getInstance(isPack());
      result.put("pack", packVal);
      if (getUri() == null) {
        setUri((String) null);
      } else {
        result.put("uri", getUri() == null ? JSONNull.getInstance() : new JSONString(getUri()));
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ResourceDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static ResourceDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final ResourceDto result = new ResourceDto();
      // When "pack" is absent or null, setPack is not called and the value from the no-arg
      // constructor remains. A non-boolean value makes isBoolean() return null and throw.
      JSONValue jsonpackJson = json.get("pack");
      if (jsonpackJson != null && jsonpackJson.isNull() == null) {
        final boolean jsonpackVal = jsonpackJson.isBoolean().booleanValue();
        result.setPack(jsonpackVal);
      }
      JSONValue jsonuriJson = json.get("uri");
      if (jsonuriJson != null && jsonuriJson.isNull() == null) {
        final java.lang.String jsonuriVal = jsonuriJson.isString().stringValue();
        result.setUri(jsonuriVal);
      }
      return result;
    }
  }

  public static class ResourceDtoProvider implements DtoProvider<ResourceDto> {
    public Class<? extends ResourceDto> getImplClass() {
      return ResourceDto.class;
    }

    @Override
    public ResourceDto newInstance() {
      return new ResourceDto();
    }

    @Override
    public ResourceDto fromJson(final String json) {
      return ResourceDto.fromJson(json);
    }

    public ResourceDto fromJson(final JSONValue json) {
      return ResourceDto.fromJson(json);
    }

    public ResourceDto clone(final ResourceDto dto) {
      return ResourceDto.fromJson(dto.toJson());
    }
  }

  // Client DTO for one resource change. The kind travels as the enum constant's name, and the
  // other fields are nullable strings.
  @SuppressWarnings("unchecked")
  public static class CheResourceChangeDto extends CheResourceChange implements JsonSerializable {

    public CheResourceChangeDto() {
    }

    public CheResourceChangeDto(final CheResourceChange o) {

      if (o.getResourceKind() == null) {
        setResourceKind((ResourceKind) null);
      } else {
        final ResourceKind resourceKindVal = (ResourceKind) makeDto(o.getResourceKind());
        setResourceKind(resourceKindVal);
      }
      if (o.getDescription() == null) {
        setDescription((String) null);
      } else {
        final java.lang.String descriptionVal = (String) makeDto(o.getDescription());
        setDescription(descriptionVal);
      }
      if (o.getCurrent() == null) {
        setCurrent((String) null);
      } else {
        final java.lang.String currentVal = (String) makeDto(o.getCurrent());
        setCurrent(currentVal);
      }
      if (o.getNewUri() == null) {
        setNewUri((String) null);
      } else {
        final java.lang.String newUriVal = (String) makeDto(o.getNewUri());
        setNewUri(newUriVal);
      }
    }

    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getResourceKind() == null) {
        setResourceKind((org.eclipse.che.jdt.ls.extension.api.ResourceKind) null);
      } else {
        // Written with name(), the exact constant identifier, which is what valueOf expects when
        // reading back.
        result.put("resourceKind", getResourceKind() == null ? JSONNull.getInstance() : new JSONString(getResourceKind().name()));
      }
      if (getDescription() == null) {
        setDescription((String) null);
      } else {
        result.put("description", getDescription() == null ? JSONNull.getInstance() : new JSONString(getDescription()));
      }
      if (getCurrent() == null) {
        setCurrent((String) null);
      } else {
        result.put("current", getCurrent() == null ? JSONNull.getInstance() : new JSONString(getCurrent()));
      }
      if (getNewUri() == null) {
        setNewUri((String) null);
      } else {
        result.put("newUri", getNewUri() == null ? JSONNull.getInstance() : new JSONString(getNewUri()));
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static CheResourceChangeDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static CheResourceChangeDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final CheResourceChangeDto result = new CheResourceChangeDto();
      JSONValue jsonresourceKindJson = json.get("resourceKind");
      if (jsonresourceKindJson != null && jsonresourceKindJson.isNull() == null) {
        // valueOf needs an exact, case-sensitive constant name. Any other string throws
        // IllegalArgumentException and fails the whole parse.
        final org.eclipse.che.jdt.ls.extension.api.ResourceKind jsonresourceKindVal = org.eclipse.che.jdt.ls.extension.api.ResourceKind

            .valueOf(jsonresourceKindJson.isString().stringValue());
        result.setResourceKind(jsonresourceKindVal);
      }
      JSONValue jsondescriptionJson = json.get("description");
      if (jsondescriptionJson != null && jsondescriptionJson.isNull() == null) {
        final java.lang.String jsondescriptionVal = jsondescriptionJson.isString().stringValue();
        result.setDescription(jsondescriptionVal);
      }
      JSONValue jsoncurrentJson = json.get("current");
      if (jsoncurrentJson != null && jsoncurrentJson.isNull() == null) {
        final java.lang.String jsoncurrentVal = jsoncurrentJson.isString().stringValue();
        result.setCurrent(jsoncurrentVal);
      }
      JSONValue jsonnewUriJson = json.get("newUri");
      if (jsonnewUriJson != null && jsonnewUriJson.isNull() == null) {
        final java.lang.String jsonnewUriVal = jsonnewUriJson.isString().stringValue();
        result.setNewUri(jsonnewUriVal);
      }
      return result;
    }
  }

  public static class CheResourceChangeDtoProvider implements DtoProvider<CheResourceChangeDto> {
    public Class<? extends CheResourceChangeDto> getImplClass() {
      return CheResourceChangeDto.class;
    }

    @Override
    public CheResourceChangeDto newInstance() {
      return new CheResourceChangeDto();
    }

    @Override
    public CheResourceChangeDto fromJson(final String json) {
      return CheResourceChangeDto.fromJson(json);
    }

    public CheResourceChangeDto fromJson(final JSONValue json) {
      return CheResourceChangeDto.fromJson(json);
    }

    public CheResourceChangeDto clone(final CheResourceChangeDto dto) {
      return CheResourceChangeDto.fromJson(dto.toJson());
    }
  }

  // Client DTO for file-structure command parameters, with the fields "showInherited" and "uri".
  public static class FileStructureCommandParametersDto extends FileStructureCommandParameters implements JsonSerializable {

    public FileStructureCommandParametersDto() {
    }

    public FileStructureCommandParametersDto(final FileStructureCommandParameters o) {

      // Unboxed into a boolean, so makeDto must not return null here.
      final boolean showInheritedVal = (Boolean) makeDto(o.getShowInherited());
      setShowInherited(showInheritedVal);
      if (o.getUri() == null) {
        setUri((String) null);
      } else {
        final java.lang.String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }
    }

    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      // Always written, so a serialized instance always carries "showInherited" even when it is
      // false.
      final JSONValue showInheritedVal = JSONBoolean.getInstance(getShowInherited());
      result.put("showInherited", showInheritedVal);
      if (getUri() == null) {
        setUri((String) null);
      } else {
        result.put("uri", getUri() == null ? JSONNull.getInstance() : new JSONString(getUri()));
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static FileStructureCommandParametersDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static FileStructureCommandParametersDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();
      // An absent or null "showInherited" leaves the constructor's value in place instead of
      // setting false.
      JSONValue jsonshowInheritedJson = json.get("showInherited");
      if (jsonshowInheritedJson != null && jsonshowInheritedJson.isNull() == null) {
        final boolean jsonshowInheritedVal = jsonshowInheritedJson.isBoolean().booleanValue();
        result.setShowInherited(jsonshowInheritedVal);
      }
      JSONValue jsonuriJson = json.get("uri");
      if (jsonuriJson != null && jsonuriJson.isNull() == null) {
        final java.lang.String jsonuriVal = jsonuriJson.isString().stringValue();
        result.setUri(jsonuriVal);
      }
      return result;
    }
  }

  public static class FileStructureCommandParametersDtoProvider implements DtoProvider<FileStructureCommandParametersDto> {
    public Class<? extends FileStructureCommandParametersDto> getImplClass() {
      return FileStructureCommandParametersDto.class;
    }

    @Override
    public FileStructureCommandParametersDto newInstance() {
      return new FileStructureCommandParametersDto();
    }

    @Override
    public FileStructureCommandParametersDto fromJson(final String json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto fromJson(final JSONValue json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto clone(final FileStructureCommandParametersDto dto) {
      return FileStructureCommandParametersDto.fromJson(dto.toJson());
    }
  }

  // Client DTO for a status report made of two nullable strings, "type" and "message".
  public static class StatusReportDto extends StatusReport implements JsonSerializable {

    public StatusReportDto() {
    }

    public StatusReportDto(final StatusReport o) {

      if (o.getType() == null) {
        setType((String) null);
      } else {
        final java.lang.String typeVal = (String) makeDto(o.getType());
        setType(typeVal);
      }
      if (o.getMessage() == null) {
        setMessage((String) null);
      } else {
        final java.lang.String messageVal = (String) makeDto(o.getMessage());
        setMessage(messageVal);
      }
    }

    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getType() == null) {
        setType((String) null);
      } else {
        // A null type or message is left out of the JSON, not written as null.
        result.put("type", getType() == null ? JSONNull.getInstance() : new JSONString(getType()));
      }
      if (getMessage() == null) {
        setMessage((String) null);
      } else {
        result.put("message", getMessage() == null ? JSONNull.getInstance() : new JSONString(getMessage()));
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static StatusReportDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static StatusReportDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final StatusReportDto result = new StatusReportDto();
      JSONValue jsontypeJson = json.get("type");
      if (jsontypeJson != null && jsontypeJson.isNull() == null) {
        final java.lang.String jsontypeVal = jsontypeJson.isString().stringValue();
        result.setType(jsontypeVal);
      }
      JSONValue jsonmessageJson = json.get("message");
      if (jsonmessageJson != null && jsonmessageJson.isNull() == null) {
        final java.lang.String jsonmessageVal = jsonmessageJson.isString().stringValue();
        result.setMessage(jsonmessageVal);
      }
      return result;
    }
  }

  public static class StatusReportDtoProvider implements DtoProvider<StatusReportDto> {
    public Class<? extends StatusReportDto> getImplClass() {
      return StatusReportDto.class;
    }

    @Override
    public StatusReportDto newInstance() {
      return new StatusReportDto();
    }

    @Override
    public StatusReportDto fromJson(final String json) {
      return StatusReportDto.fromJson(json);
    }

    public StatusReportDto fromJson(final JSONValue json) {
      return StatusReportDto.fromJson(json);
    }

    public StatusReportDto clone(final StatusReportDto dto) {
      return StatusReportDto.fromJson(dto.toJson());
    }
  }

  // Client DTO holding the list of project names to update. Null elements survive serialization as
  // JSON null but cannot be read back.
  public static class ReImportMavenProjectsCommandParametersDto extends ReImportMavenProjectsCommandParameters implements JsonSerializable {

    public ReImportMavenProjectsCommandParametersDto() {
    }

    /**
     * A null list stays null. Otherwise each string goes through makeDto into a new ArrayList, so
     * the DTO does not share the caller's list.
     */
    public ReImportMavenProjectsCommandParametersDto(final ReImportMavenProjectsCommandParameters o) {

      if (o.getProjectsToUpdate() == null) {
        setProjectsToUpdate((List) null);
      } else {
        final java.util.List<java.lang.String> projectsToUpdateVal = new java.util.ArrayList<java.lang.String>();
        for (java.lang.String projectsToUpdateValX : o.getProjectsToUpdate()) {
          java.lang.String projectsToUpdateValY = (String) makeDto(projectsToUpdateValX);
          projectsToUpdateVal.add(projectsToUpdateValY);
        }
        setProjectsToUpdate(projectsToUpdateVal);
      }
    }

    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getProjectsToUpdate() == null) {
        setProjectsToUpdate((java.util.List) null);
      } else {
        final JSONArray projectsToUpdateVal = new JSONArray();
        for (java.lang.String projectsToUpdateValX : getProjectsToUpdate()) {
          // A null element becomes JSON null, so the array length still matches the list size.
          final JSONValue o = projectsToUpdateValX == null ? JSONNull.getInstance() : new JSONString(projectsToUpdateValX);
          projectsToUpdateVal.set(projectsToUpdateVal.size(), o);
        }
        result.put("projectsToUpdate", projectsToUpdateVal);
      }
      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ReImportMavenProjectsCommandParametersDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static ReImportMavenProjectsCommandParametersDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final ReImportMavenProjectsCommandParametersDto result = new ReImportMavenProjectsCommandParametersDto();
      JSONValue jsonprojectsToUpdateJson = json.get("projectsToUpdate");
      // An absent or null "projectsToUpdate" leaves the list unset, while [] gives an empty list.
      // The two cases differ to callers that check for null.
      if (jsonprojectsToUpdateJson != null && jsonprojectsToUpdateJson.isNull() == null) {
        final java.util.List<java.lang.String> jsonprojectsToUpdateVal = new java.util.ArrayList<java.lang.String>();
        final JSONArray jsonprojectsToUpdateVala = jsonprojectsToUpdateJson.isArray();
        for (int jsonprojectsToUpdateValai = 0; jsonprojectsToUpdateValai < jsonprojectsToUpdateVala.size(); jsonprojectsToUpdateValai++) {
          // Each element must be a JSON string. For JSON null or any other type isString() returns
          // null, and this line throws NullPointerException.
          final java.lang.String jsonprojectsToUpdateValaX = jsonprojectsToUpdateVala.get(jsonprojectsToUpdateValai).isString().stringValue();
          jsonprojectsToUpdateVal.add(jsonprojectsToUpdateValaX);
        }
        result.setProjectsToUpdate(jsonprojectsToUpdateVal);
      }
      return result;
    }
  }

}
