/*
 * Converts the Java language-server extension's API objects to and from JSON on the GWT client.
 * Each API interface has a subclass here with a copy constructor, toJsonElement and toJson, and
 * static fromJson overloads, plus a provider that delegates to those statics. Copy constructors
 * rebuild nested values either directly with another DTO constructor or through makeDto.
 * Serialization leaves null fields out and always writes primitive ones, and parsing sets only
 * members that are present and not JSON null. accept hands each provider to a DtoFactory, and
 * types owned by the language-server module are delegated to that module's DtoClientImpls.
 */
package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.MatchStrategy;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.Severity;
import org.eclipse.che.jdt.ls.extension.api.Visibility;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse;
import org.eclipse.che.jdt.ls.extension.api.dto.Jar;
import org.eclipse.che.jdt.ls.extension.api.dto.JarEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure;
import org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences;
import org.eclipse.che.jdt.ls.extension.api.dto.JobResult;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport;
import org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.che.jdt.ls.extension.api.dto.StatusReport;
import org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPosition;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.lsp4j.WorkspaceEdit;

/**
 * Client-side DTO implementations and their providers, which copy, serialize and parse the
 * request and status types. accept registers a provider for each DTO type, and makeDto wraps raw
 * API objects in their matching DTO implementation.
 */
@SuppressWarnings({"unchecked","cast"})
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

  // Carries a project URI and a list of resources. The resources list only ever receives
  // ResourceDto elements from the copy constructor and fromJson, and toJsonElement depends on that
  // because it casts every non-null element to ResourceDto.
  @SuppressWarnings("unchecked")
  public static class CreateMoveParamsDto extends CreateMoveParams implements JsonSerializable {

    /**
     * Sets no field itself; fromJson and the provider's newInstance start from this empty instance
     * and fill in only what they are given.
     */
    public CreateMoveParamsDto() {
    }

    /**
     * Builds a copy of o that shares no list with it. The URI passes through makeDto and each
     * resource is rebuilt with the ResourceDto constructor. A null list stays null instead of
     * becoming empty, so null and empty remain distinct. o must not be null, because its getters
     * are called without a check.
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
        // A new ArrayList is filled so later changes to o's list do not reach this DTO. Each
        // element must be non-null, since the ResourceDto constructor calls isPack() on it
        // straight away.
        final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource> resourcesVal = new java.util.ArrayList

            <org.eclipse.che.jdt.ls.extension.api.dto.Resource>();
        for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : o.getResources()) {
          org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValY = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto(resourcesValX);
          resourcesVal.add(resourcesValY);
        }
        setResources(resourcesVal);
      }
    }

    /**
     * Writes only the fields that are set: a null projectUri or resources leaves its key out of
     * the object. For example, projectUri "a" with null resources gives {"projectUri":"a"} and no
     * resources member at all.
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
        // Appending at index size() keeps list order, so three resources land at 0, 1 and 2. A
        // null element is written as JSON null; any other element must be a ResourceDto or the
        // cast throws ClassCastException.
        final JSONArray resourcesVal = new JSONArray();
        for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : getResources()) {
          final JSONValue o = resourcesValX == null ? JSONNull.getInstance() : ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto) resourcesValX).toJsonElement();
          resourcesVal.set(resourcesVal.size(), o);
        }
        result.put("resources", resourcesVal);
      }
      return result;
    }

    /**
     * Returns the JSON text of the object built by toJsonElement, which is what clone and the
     * providers feed back into fromJson.
     */
    public String toJson() {
      return toJsonElement().toString();
    }

    /**
     * A null string gives null. Any other text goes through JSONParser.parseStrict, which throws
     * on malformed JSON, and the parsed value goes to the JSONValue overload.
     */
    public static CreateMoveParamsDto fromJson(final String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * The value must be a JSON object: for any other kind isObject() returns null and the first
     * json.get throws. An absent member or one set to JSON null leaves that field unset, so
     * {"resources":null} yields null resources rather than an empty list. Members other than the
     * two looked up are ignored.
     */
    public static CreateMoveParamsDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final CreateMoveParamsDto result = new CreateMoveParamsDto();
      JSONValue jsonprojectUriJson = json.get("projectUri");
      if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
        // projectUri must be a JSON string; for a number or object isString() returns null and
        // stringValue() throws.
        final java.lang.String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
        result.setProjectUri(jsonprojectUriVal);
      }
      JSONValue jsonresourcesJson = json.get("resources");
      if (jsonresourcesJson != null && jsonresourcesJson.isNull() == null) {
        final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource> jsonresourcesVal = new java.util.ArrayList

            <org.eclipse.che.jdt.ls.extension.api.dto.Resource>();
        // Each array element must be a JSON object, because it is cast to JSONObject before
        // ResourceDto.fromJson reads it.
        final JSONArray jsonresourcesVala = jsonresourcesJson.isArray();
        for (int jsonresourcesValai = 0; jsonresourcesValai < jsonresourcesVala.size(); jsonresourcesValai++) {
          final org.eclipse.che.jdt.ls.extension.api.dto.Resource jsonresourcesValaX = org.eclipse.che.ide.ext.java.dto.DtoClientImpls

              .ResourceDto.fromJson((JSONObject) jsonresourcesVala.get(jsonresourcesValai));
          jsonresourcesVal.add(jsonresourcesValaX);
        }
        result.setResources(jsonresourcesVal);
      }
      return result;
    }
  }

  // Gives the DtoFactory a way to create, parse and copy CreateMoveParamsDto; every method
  // delegates to the DTO's constructor or static fromJson.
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
     * Copies through a toJson and fromJson round trip, so the result shares nothing with dto and
     * null fields stay null because they are left out of the JSON. dto must not be null.
     */
    public CreateMoveParamsDto clone(final CreateMoveParamsDto dto) {
      return CreateMoveParamsDto.fromJson(dto.toJson());
    }
  }

  // Pairs a primitive pack flag with a URI. The flag has no null state, so it is always written
  // and only read when present, while the URI follows the usual rule that null means the key is
  // absent.
  public static class ResourceDto extends Resource implements JsonSerializable {

    public ResourceDto() {
    }

    /**
     * isPack() is boxed to pass through makeDto and the Boolean cast unboxes the result, so
     * makeDto must return a Boolean for a Boolean argument. The URI is copied only when it is
     * non-null.
     */
    public ResourceDto(final Resource o) {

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
      // pack is written even when false; a resource with only a URI still produces a pack member,
      // e.g. {"pack":false,"uri":"a"}.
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

    /**
     * Same contract as the other fromJson overloads: a JSON object is required, and missing or
     * null members leave the fields of the new ResourceDto untouched.
     */
    public static ResourceDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final ResourceDto result = new ResourceDto();
      JSONValue jsonpackJson = json.get("pack");
      // A missing or null pack member leaves the flag as the no-argument constructor left it. A
      // present value must be a JSON boolean, since isBoolean() returns null for any other kind.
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

  // Provider for ResourceDto; CreateMoveParamsDto and MoveSettingsDto also parse their nested
  // resources through ResourceDto.fromJson directly rather than through this provider.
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

    /**
     * Deep copy by serializing and reparsing; pack keeps its value because it is always written.
     */
    public ResourceDto clone(final ResourceDto dto) {
      return ResourceDto.fromJson(dto.toJson());
    }
  }

  // Holds a ResourceKind and three optional strings: description, current and newUri. The enum
  // travels by constant name, so writer and reader must share the same ResourceKind constants.
  @SuppressWarnings("unchecked")
  public static class CheResourceChangeDto extends CheResourceChange implements JsonSerializable {

    public CheResourceChangeDto() {
    }

    /**
     * Each field is copied only when non-null. The enum goes through makeDto like the strings, so
     * the ResourceKind cast needs makeDto to hand the same constant back.
     */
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

    /**
     * Each of the four members is written only when its field is non-null, so a change with only
     * newUri set serializes to a single-member object.
     */
    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getResourceKind() == null) {
        setResourceKind((org.eclipse.che.jdt.ls.extension.api.ResourceKind) null);
      } else {
        // The enum is stored as name(), so a constant named X becomes the string "X" and fromJson
        // turns it back with valueOf.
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

    /**
     * Rebuilds the four fields from a JSON object, reading each one only when it is present and
     * not JSON null.
     */
    public static CheResourceChangeDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final CheResourceChangeDto result = new CheResourceChangeDto();
      JSONValue jsonresourceKindJson = json.get("resourceKind");
      if (jsonresourceKindJson != null && jsonresourceKindJson.isNull() == null) {
        // valueOf needs the exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException and the whole parse fails, not just this field.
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

  // Provider for CheResourceChangeDto; CheWorkspaceEditDto builds its nested changes with the
  // DTO's constructor and fromJson directly.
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

    /**
     * Round-trip copy: the enum survives because it is written by name and read back with valueOf.
     */
    public CheResourceChangeDto clone(final CheResourceChangeDto dto) {
      return CheResourceChangeDto.fromJson(dto.toJson());
    }
  }

  // Carries a showInherited flag and a file URI. The flag is written every time, and the URI only
  // when non-null.
  public static class FileStructureCommandParametersDto extends FileStructureCommandParameters implements JsonSerializable {

    public FileStructureCommandParametersDto() {
    }

    public FileStructureCommandParametersDto(final FileStructureCommandParameters o) {

      // The flag is unboxed into a local boolean, so the copy always holds a definite true or
      // false.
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
      // showInherited is always present in the output, false included; for example, a URI of "a"
      // with the flag off gives {"showInherited":false,"uri":"a"}.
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

    /**
     * Reads the two members, requiring a JSON object; a missing showInherited leaves the flag at
     * the new instance's value.
     */
    public static FileStructureCommandParametersDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();
      JSONValue jsonshowInheritedJson = json.get("showInherited");
      if (jsonshowInheritedJson != null && jsonshowInheritedJson.isNull() == null) {
        // The member must be a JSON boolean; a string such as "true" makes isBoolean() return null
        // and booleanValue() throw.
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

  // Provider for FileStructureCommandParametersDto; each method delegates to the DTO.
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

    /**
     * Deep copy via JSON text; the flag is kept because it is always serialized.
     */
    public FileStructureCommandParametersDto clone(final FileStructureCommandParametersDto dto) {
      return FileStructureCommandParametersDto.fromJson(dto.toJson());
    }
  }

  // Two optional strings, type and message, each written and read independently of the other.
  public static class StatusReportDto extends StatusReport implements JsonSerializable {

    public StatusReportDto() {
    }

    /**
     * Copies type and message; each is set to null explicitly when missing from o and otherwise
     * passes through makeDto.
     */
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

    /**
     * With both fields null the result is the empty object {}, which fromJson reads back as a DTO
     * whose two fields are null.
     */
    public JSONValue toJsonElement() {
      final JSONObject result = new JSONObject();
      if (getType() == null) {
        setType((String) null);
      } else {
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

    /**
     * Only type and message are looked up, so extra members in the input are ignored; both must be
     * JSON strings when present.
     */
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

  // Provider for StatusReportDto; each method delegates to the DTO.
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

    /**
     * Deep copy through toJson and fromJson; null fields stay null in the copy.
     */
    public StatusReportDto clone(final StatusReportDto dto) {
      return StatusReportDto.fromJson(dto.toJson());
    }
  }

  // Wraps a single list of project strings under the member projectsToUpdate.
  public static class ReImportMavenProjectsCommandParametersDto extends ReImportMavenProjectsCommandParameters implements JsonSerializable {

    public ReImportMavenProjectsCommandParametersDto() {
    }

    public ReImportMavenProjectsCommandParametersDto(final ReImportMavenProjectsCommandParameters o) {

      if (o.getProjectsToUpdate() == null) {
        setProjectsToUpdate((List) null);
      } else {
        // A new list is built so the copy is detached from o's list; each element passes through
        // makeDto on its own, so a null element stays null, and ["a","b"] becomes a separate
        // two-element list.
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
          // A null element is written as JSON null, so ["a",null] is serialized with the same two
          // positions.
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

    /**
     * A null or missing projectsToUpdate member leaves the list null; an empty JSON array gives an
     * empty list, keeping the two cases apart.
     */
    public static ReImportMavenProjectsCommandParametersDto fromJson(final JSONValue jsonVal) {
      if (jsonVal == null) return null;
      final JSONObject json = jsonVal.isObject();
      final ReImportMavenProjectsCommandParametersDto result = new ReImportMavenProjectsCommandParametersDto();
      JSONValue jsonprojectsToUpdateJson = json.get("projectsToUpdate");
      if (jsonprojectsToUpdateJson != null && jsonprojectsToUpdateJson.isNull() == null) {
        final java.util.List<java.lang.String> jsonprojectsToUpdateVal = new java.util.ArrayList<java.lang.String>();
        final JSONArray jsonprojectsToUpdateVala = jsonprojectsToUpdateJson.isArray();
        for (int jsonprojectsToUpdateValai = 0; jsonprojectsToUpdateValai < jsonprojectsToUpdateVala.size(); jsonprojectsToUpdateValai++) {
          // Each element must be a JSON string; for JSON null or any other kind isString() returns
          // null and stringValue() throws.
          final java.lang.String jsonprojectsToUpdateValaX = jsonprojectsToUpdateVala.get(jsonprojectsToUpdateValai).isString().stringValue();
          jsonprojectsToUpdateVal.add(jsonprojectsToUpdateValaX);
        }
        result.setProjectsToUpdate(jsonprojectsToUpdateVal);
      }
      return result;
    }
  }

    // Provider for ReImportMavenProjectsCommandParametersDto; each method delegates to the DTO.
    public static class ReImportMavenProjectsCommandParametersDtoProvider implements DtoProvider<ReImportMavenProjectsCommandParametersDto> {

        public Class<? extends ReImportMavenProjectsCommandParametersDto> getImplClass() {
            return ReImportMavenProjectsCommandParametersDto.class;
        }

        @Override
        public ReImportMavenProjectsCommandParametersDto newInstance() {
            return new ReImportMavenProjectsCommandParametersDto();
        }

        @Override
        public ReImportMavenProjectsCommandParametersDto fromJson(final String json) {
            return ReImportMavenProjectsCommandParametersDto.fromJson(json);
        }

        public ReImportMavenProjectsCommandParametersDto fromJson(final JSONValue json) {
            return ReImportMavenProjectsCommandParametersDto.fromJson(json);
        }

        /**
         * Copies through JSON, so the list in the result is a new ArrayList.
         */
        public ReImportMavenProjectsCommandParametersDto clone(final ReImportMavenProjectsCommandParametersDto dto) {
            return ReImportMavenProjectsCommandParametersDto.fromJson(dto.toJson());
        }
    }

    // A node in a tree of search results: matches hold LinearRange values handled by the
    // language-server DTOs, children hold nested results, and URI, SymbolKind and name describe
    // the node. The constructor, toJsonElement and fromJson all recurse through children.
    public static class SearchResultDto extends SearchResult implements JsonSerializable {
        public SearchResultDto() {
        }

        /**
         * Copies the whole subtree: each child becomes a new SearchResultDto, so a tree three
         * levels deep is rebuilt three levels deep. Matches go through makeDto, and null lists
         * stay null.
         */
        public SearchResultDto(final SearchResult o) {
            if(o.getMatches() == null) {
                this.setMatches(null);
            } else {
                List<LinearRange> matchesVal = new ArrayList<>();
                for(LinearRange matchesValX : o.getMatches()) {
                    // The cast back to LinearRange relies on makeDto returning a LinearRange;
                    // toJsonElement later expects the language-server LinearRangeDto class for
                    // every non-null match.
                    LinearRange matchesValY = (LinearRange)makeDto(matchesValX);
                    matchesVal.add(matchesValY);
                }
                this.setMatches(matchesVal);
            }
            if(o.getChildren() == null) {
                this.setChildren(null);
            } else {
                List<SearchResult> childrenVal = new ArrayList<>();
                for(SearchResult childrenValX : o.getChildren()) {
                    // Children are wrapped directly rather than through makeDto, so every node
                    // below also becomes a SearchResultDto that toJsonElement can cast.
                    SearchResult childrenValY = new SearchResultDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                this.setChildren(childrenVal);
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getKind() == null) {
                this.setKind(null);
            } else {
                {
                    SymbolKind kindVal = (SymbolKind)makeDto(o.getKind());
                    this.setKind(kindVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        /**
         * Writes the five members in order, leaving out any null field; children are serialized by
         * recursion, so output depth follows tree depth.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getMatches() == null) {
                this.setMatches(null);
            } else {
                JSONArray matchesVal = new JSONArray();
                for(LinearRange matchesValX : this.getMatches()) {
                    // Each non-null match must be a LinearRangeDto from the language-server DTOs,
                    // or this cast throws ClassCastException; null matches become JSON null.
                    JSONValue o = matchesValX == null ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.LinearRangeDto) (Object) matchesValX).toJsonElement();
                    matchesVal.set(matchesVal.size(),
                                   o);
                }
                result.put("matches", matchesVal);
            }
            if(this.getChildren() == null) {
                this.setChildren(null);
            } else {
                JSONArray childrenVal = new JSONArray();
                for(SearchResult childrenValX : this.getChildren()) {
                    // Non-null children must be SearchResultDto instances; the copy constructor
                    // and fromJson only ever store that class.
                    JSONValue o = childrenValX == null ? JSONNull.getInstance() : ((SearchResultDto) childrenValX).toJsonElement();
                    childrenVal.set(childrenVal.size(),
                                    o);
                }
                result.put("children", childrenVal);
            }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getKind() == null) {
                this.setKind(null);
            } else {
                // kind is written as its constant name, which fromJson reads back with
                // SymbolKind.valueOf.
                JSONValue kindVal = this.getKind() == null ? JSONNull.getInstance() : new JSONString(this.getKind().name());
                result.put("kind", kindVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static SearchResultDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each member is read inside its own block, and the blocks are
         * independent, so one missing member does not affect the others.
         */
        public static SearchResultDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            SearchResultDto result = new SearchResultDto();
            {
                JSONValue jsonmatchesJson = json.get("matches");
                // The empty then-branch skips a member that is missing or JSON null; only the else
                // branch sets the field.
                if(jsonmatchesJson == null || jsonmatchesJson.isNull() != null) {
                } else {
                    List<LinearRange> jsonmatchesVal = new ArrayList<>();
                    JSONArray jsonmatchesVala = jsonmatchesJson.isArray();
                    for (int jsonmatchesValai = 0; jsonmatchesValai < jsonmatchesVala.size(); jsonmatchesValai++) {
                        // Each match element must be a JSON object and is parsed by the
                        // language-server LinearRangeDto.
                        LinearRange jsonmatchesValaX = (org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.LinearRangeDto.fromJson((JSONObject) jsonmatchesVala.get(jsonmatchesValai)));
                        jsonmatchesVal.add(jsonmatchesValaX);
                    }
                    result.setMatches(jsonmatchesVal);
                }
            }
            {
                JSONValue jsonchildrenJson = json.get("children");
                if(jsonchildrenJson == null || jsonchildrenJson.isNull() != null) {
                } else {
                    List<SearchResult> jsonchildrenVal = new ArrayList<>();
                    JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                    for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                        // Children are parsed by calling back into this fromJson, so nesting depth
                        // in the JSON sets the recursion depth, and each child must be a JSON
                        // object.
                        SearchResult jsonchildrenValaX = (SearchResultDto.fromJson((JSONObject) jsonchildrenVala.get(jsonchildrenValai)));
                        jsonchildrenVal.add(jsonchildrenValaX);
                    }
                    result.setChildren(jsonchildrenVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonkindJson = json.get("kind");
                if(jsonkindJson == null || jsonkindJson.isNull() != null) {
                } else {
                    // valueOf needs the same constant name that toJsonElement writes with name();
                    // any other string throws IllegalArgumentException.
                    SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.isString().stringValue());
                    result.setKind(jsonkindVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }
    // Provider for SearchResultDto; UsagesResponseDto also builds its nested results with the DTO
    // directly.
    public static class SearchResultDtoProvider implements DtoProvider<SearchResultDto> {

        public Class<? extends SearchResultDto> getImplClass() {
            return SearchResultDto.class;
        }

        @Override
        public SearchResultDto newInstance() {
            return new SearchResultDto();
        }

        @Override
        public SearchResultDto fromJson(final String json) {
            return SearchResultDto.fromJson(json);
        }

        public SearchResultDto fromJson(final JSONValue json) {
            return SearchResultDto.fromJson(json);
        }

        /**
         * Deep copy of the whole tree through one toJson and fromJson pass.
         */
        public SearchResultDto clone(final SearchResultDto dto) {
            return SearchResultDto.fromJson(dto.toJson());
        }
    }

    // Describes a project by URI and name together with a list of PackageFragmentRoot entries,
    // each holding its own PackageFragment list, so copying and serializing walk three levels.
    public static class JavaProjectStructureDto extends JavaProjectStructure implements JsonSerializable {
        public JavaProjectStructureDto() {
        }

        public JavaProjectStructureDto(final JavaProjectStructure o) {
            if(o.getPackageRoots() == null) {
                this.setPackageRoots(null);
            } else {
                List<PackageFragmentRoot> packageRootsVal = new ArrayList<>();
                for(PackageFragmentRoot packageRootsValX : o.getPackageRoots()) {
                    // Each root is rebuilt with the PackageFragmentRootDto constructor, which in
                    // turn rebuilds its packages, so the copy shares no lists with o.
                    PackageFragmentRoot packageRootsValY = new PackageFragmentRootDto(packageRootsValX);
                    packageRootsVal.add(packageRootsValY);
                }
                this.setPackageRoots(packageRootsVal);
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getPackageRoots() == null) {
                this.setPackageRoots(null);
            } else {
                JSONArray packageRootsVal = new JSONArray();
                for(PackageFragmentRoot packageRootsValX : this.getPackageRoots()) {
                    // Non-null roots must be PackageFragmentRootDto instances for this cast; the
                    // copy constructor and fromJson always store that class.
                    JSONValue o = packageRootsValX == null ? JSONNull.getInstance() : ((PackageFragmentRootDto) packageRootsValX).toJsonElement();
                    packageRootsVal.set(packageRootsVal.size(),
                                        o);
                }
                result.put("packageRoots", packageRootsVal);
            }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JavaProjectStructureDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Reads packageRoots, uri and name from a JSON object; a missing or null member leaves its
         * field null.
         */
        public static JavaProjectStructureDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JavaProjectStructureDto result = new JavaProjectStructureDto();
            {
                JSONValue jsonpackageRootsJson = json.get("packageRoots");
                if(jsonpackageRootsJson == null || jsonpackageRootsJson.isNull() != null) {
                } else {
                    List<PackageFragmentRoot> jsonpackageRootsVal = new ArrayList<>();
                    JSONArray jsonpackageRootsVala = jsonpackageRootsJson.isArray();
                    for (int jsonpackageRootsValai = 0; jsonpackageRootsValai < jsonpackageRootsVala
                         .size(); jsonpackageRootsValai++) {
                        // Each root element must be a JSON object; PackageFragmentRootDto.fromJson
                        // then parses its packages the same way.
                        PackageFragmentRoot jsonpackageRootsValaX = (PackageFragmentRootDto.fromJson((JSONObject) jsonpackageRootsVala.get(jsonpackageRootsValai)));
                        jsonpackageRootsVal.add(jsonpackageRootsValaX);
                    }
                    result.setPackageRoots(jsonpackageRootsVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }
    // Provider for JavaProjectStructureDto; each method delegates to the DTO.
    public static class JavaProjectStructureDtoProvider implements DtoProvider<JavaProjectStructureDto> {

        public Class<? extends JavaProjectStructureDto> getImplClass() {
            return JavaProjectStructureDto.class;
        }

        @Override
        public JavaProjectStructureDto newInstance() {
            return new JavaProjectStructureDto();
        }

        @Override
        public JavaProjectStructureDto fromJson(final String json) {
            return JavaProjectStructureDto.fromJson(json);
        }

        public JavaProjectStructureDto fromJson(final JSONValue json) {
            return JavaProjectStructureDto.fromJson(json);
        }

        /**
         * Round-trip copy that rebuilds all three levels of the structure.
         */
        public JavaProjectStructureDto clone(final JavaProjectStructureDto dto) {
            return JavaProjectStructureDto.fromJson(dto.toJson());
        }
    }

    // A job outcome made of an int resultCode, an optional message and an optional Severity.
    public static class JobResultDto extends JobResult implements JsonSerializable {
        public JobResultDto() {
        }

        public JobResultDto(final JobResult o) {
            {
                // resultCode is boxed for makeDto and unboxed by the Integer cast, so it is copied
                // even when it is zero.
                int resultCodeVal = (Integer)makeDto(o.getResultCode());
                this.setResultCode(resultCodeVal);
            }
            if(o.getMessage() == null) {
                this.setMessage(null);
            } else {
                {
                    String messageVal = (String)makeDto(o.getMessage());
                    this.setMessage(messageVal);
                }
            }
            if(o.getSeverity() == null) {
                this.setSeverity(null);
            } else {
                {
                    Severity severityVal = (Severity)makeDto(o.getSeverity());
                    this.setSeverity(severityVal);
                }
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            {
                // resultCode is always written as a JSON number, zero included, because an int has
                // no null state.
                JSONValue resultCodeVal = new JSONNumber(this.getResultCode());
                result.put("resultCode", resultCodeVal);
            }
            if(this.getMessage() == null) {
                this.setMessage(null);
            } else {
                JSONValue messageVal = this.getMessage() == null ? JSONNull.getInstance() : new JSONString(this.getMessage());
                result.put("message", messageVal);
             }
            if(this.getSeverity() == null) {
                this.setSeverity(null);
            } else {
                JSONValue severityVal = this.getSeverity() == null ? JSONNull.getInstance() : new JSONString(this.getSeverity().name());
                result.put("severity", severityVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JobResultDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static JobResultDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JobResultDto result = new JobResultDto();
            {
                JSONValue jsonresultCodeJson = json.get("resultCode");
                if(jsonresultCodeJson == null || jsonresultCodeJson.isNull() != null) {
                } else {
                    // The number is read as a double and narrowed by the int cast, which drops any
                    // fraction toward zero: 2.9 gives 2 and -2.9 gives -2, and a value above the
                    // int range becomes Integer.MAX_VALUE.
                    int jsonresultCodeVal = (int)jsonresultCodeJson.isNumber().doubleValue();
                    result.setResultCode(jsonresultCodeVal);
                }
            }
            {
                JSONValue jsonmessageJson = json.get("message");
                if(jsonmessageJson == null || jsonmessageJson.isNull() != null) {
                } else {
                    String jsonmessageVal = jsonmessageJson.isString().stringValue();
                    result.setMessage(jsonmessageVal);
                }
            }
            {
                JSONValue jsonseverityJson = json.get("severity");
                if(jsonseverityJson == null || jsonseverityJson.isNull() != null) {
                } else {
                    // valueOf needs the exact constant name that toJsonElement writes; an unknown
                    // name throws IllegalArgumentException.
                    Severity jsonseverityVal = Severity.valueOf(jsonseverityJson.isString().stringValue());
                    result.setSeverity(jsonseverityVal);
                }
            }
            return result;
        }

    }
    // Provider for JobResultDto; each method delegates to the DTO.
    public static class JobResultDtoProvider implements DtoProvider<JobResultDto> {

        public Class<? extends JobResultDto> getImplClass() {
            return JobResultDto.class;
        }

        @Override
        public JobResultDto newInstance() {
            return new JobResultDto();
        }

        @Override
        public JobResultDto fromJson(final String json) {
            return JobResultDto.fromJson(json);
        }

        public JobResultDto fromJson(final JSONValue json) {
            return JobResultDto.fromJson(json);
        }

        /**
         * Deep copy through JSON; resultCode keeps its value because it is always written.
         */
        public JobResultDto clone(final JobResultDto dto) {
            return JobResultDto.fromJson(dto.toJson());
        }
    }

    // Holds four optional strings, entryType, path, uri and name, each handled the same way on
    // copy, write and read.
    public static class JarEntryDto extends JarEntry implements JsonSerializable {
        public JarEntryDto() {
        }

        /**
         * Copies each string through makeDto when non-null and sets null explicitly otherwise.
         */
        public JarEntryDto(final JarEntry o) {
            if(o.getEntryType() == null) {
                this.setEntryType(null);
            } else {
                {
                    String entryTypeVal = (String)makeDto(o.getEntryType());
                    this.setEntryType(entryTypeVal);
                }
            }
            if(o.getPath() == null) {
                this.setPath(null);
            } else {
                {
                    String pathVal = (String)makeDto(o.getPath());
                    this.setPath(pathVal);
                }
            }
            if(o.getUri() == null) {
                this.setUri(null);
            } else {
                {
                    String uriVal = (String)makeDto(o.getUri());
                    this.setUri(uriVal);
                }
            }
            if(o.getName() == null) {
                this.setName(null);
            } else {
                {
                    String nameVal = (String)makeDto(o.getName());
                    this.setName(nameVal);
                }
            }
        }

        /**
         * Writes entryType, path, uri and name in that order and leaves out each null one; for
         * example, only path and name set gives an object with just those two keys.
         */
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getEntryType() == null) {
                this.setEntryType(null);
            } else {
                JSONValue entryTypeVal = this.getEntryType() == null ? JSONNull.getInstance() : new JSONString(this.getEntryType());
                result.put("entryType", entryTypeVal);
             }
            if(this.getPath() == null) {
                this.setPath(null);
            } else {
                JSONValue pathVal = this.getPath() == null ? JSONNull.getInstance() : new JSONString(this.getPath());
                result.put("path", pathVal);
             }
            if(this.getUri() == null) {
                this.setUri(null);
            } else {
                JSONValue uriVal = this.getUri() == null ? JSONNull.getInstance() : new JSONString(this.getUri());
                result.put("uri", uriVal);
             }
            if(this.getName() == null) {
                this.setName(null);
            } else {
                JSONValue nameVal = this.getName() == null ? JSONNull.getInstance() : new JSONString(this.getName());
                result.put("name", nameVal);
             }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static JarEntryDto fromJson(final String json) {
            if(json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Reads the four string members from a JSON object; each present value must be a JSON
         * string.
         */
        public static JarEntryDto fromJson(final JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            JarEntryDto result = new JarEntryDto();
            {
                JSONValue jsonentryTypeJson = json.get("entryType");
                if(jsonentryTypeJson == null || jsonentryTypeJson.isNull() != null) {
                } else {
                    String jsonentryTypeVal = jsonentryTypeJson.isString().stringValue();
                    result.setEntryType(jsonentryTypeVal);
                }
            }
            {
                JSONValue jsonpathJson = json.get("path");
                if(jsonpathJson == null || jsonpathJson.isNull() != null) {
                } else {
                    String jsonpathVal = jsonpathJson.isString().stringValue();
                    result.setPath(jsonpathVal);
                }
            }
            {
                JSONValue jsonuriJson = json.get("uri");
                if(jsonuriJson == null || jsonuriJson.isNull() != null) {
                } else {
                    String jsonuriVal = jsonuriJson.isString().stringValue();
                    result.setUri(jsonuriVal);
                }
            }
            {
                JSONValue jsonnameJson = json.get("name");
                if(jsonnameJson == null || jsonnameJson.isNull() != null) {
                } else {
                    String jsonnameVal = jsonnameJson.isString().stringValue();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }

    }

    // Provider declared ahead of OrganizeImportParamsDto; static nested classes can refer to each
    // other in any order.
    public static class OrganizeImportParamsDtoProvider implements DtoProvider<OrganizeImportParamsDto> {
        public Class<? extends OrganizeImportParamsDto> getImplClass() {
            return OrganizeImportParamsDto.class;
        }

        @Override
        public OrganizeImportParamsDto newInstance() {
            return new OrganizeImportParamsDto();
        }
        @Override
        public OrganizeImportParamsDto fromJson(String json) {
            return OrganizeImportParamsDto.fromJson(json);
        }
        public OrganizeImportParamsDto fromJson(JSONValue json) {
            return OrganizeImportParamsDto.fromJson(json);
        }
        /**
         * Copies through JSON text, so the choices list in the result is new.
         */
        public OrganizeImportParamsDto clone(OrganizeImportParamsDto dto) {
            return OrganizeImportParamsDto.fromJson(dto.toJson());
        }
    }
    // A resource URI and a list of choice strings.
    public static class OrganizeImportParamsDto extends OrganizeImportParams implements JsonSerializable {
        public OrganizeImportParamsDto() {
        }

        /**
         * Copies the URI and rebuilds the choices list, passing each element through makeDto.
         */
        public OrganizeImportParamsDto(OrganizeImportParams o) {
            if (o.getResourceUri() == null) {
                setResourceUri((String) null);
            } else {
                String resourceUriVal = (String) makeDto(o.getResourceUri());
                setResourceUri(resourceUriVal);
            }
            if (o.getChoices() == null) {
                // A null choices list stays null, while an empty one is copied as a new empty
                // list, so the two stay distinct.
                setChoices((List<String>) null);
            } else {
                ArrayList<String> choicesVal = new ArrayList<>();
                for (String choicesValX : o.getChoices()) {
                    String choicesValY = (String) makeDto(choicesValX);
                    choicesVal.add(choicesValY);
                }
                setChoices(choicesVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getResourceUri() == null) {
                setResourceUri((String) null);
            } else {
                result.put("resourceUri", (getResourceUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getResourceUri())));
            }
            if (getChoices() == null) {
                setChoices((List<String>) null);
            } else {
                JSONArray choicesVal = new JSONArray();
                for (String choicesValX : getChoices()) {
                    // Each choice is appended at index size(), keeping order; a null choice
                    // becomes JSON null.
                    Object o = choicesValX == null ?
                             JSONNull.getInstance() : new JSONString(choicesValX);
                    choicesVal.set(choicesVal.size(), (JSONValue) o);
                }
                result.put("choices", choicesVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static OrganizeImportParamsDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; resourceUri and choices are each read only when present and not
         * JSON null.
         */
        public static OrganizeImportParamsDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            OrganizeImportParamsDto result = new OrganizeImportParamsDto();
            JSONValue jsonresourceUriJson = json.get("resourceUri");
            if (jsonresourceUriJson != null && jsonresourceUriJson.isNull() == null) {
                String jsonresourceUriVal;
                jsonresourceUriVal = jsonresourceUriJson.isString().stringValue();
                result.setResourceUri(jsonresourceUriVal);
            }
            JSONValue jsonchoicesJson = json.get("choices");
            if (jsonchoicesJson != null && jsonchoicesJson.isNull() == null) {
                ArrayList<String> jsonchoicesVal = new ArrayList<>();
                JSONArray jsonchoicesVala = jsonchoicesJson.isArray();
                for (int jsonchoicesValai = 0; jsonchoicesValai < jsonchoicesVala.size(); jsonchoicesValai++) {
                    String jsonchoicesValaX;
                    // Each choice must be a JSON string, since isString() returns null for any
                    // other kind and stringValue() then throws.
                    jsonchoicesValaX = jsonchoicesVala.get(jsonchoicesValai).isString().stringValue();
                    jsonchoicesVal.add(jsonchoicesValaX);
                }
                result.setChoices(jsonchoicesVal);
            }
            return result;
        }
    }


    // Provider for UpdateClasspathParametersDto; each method delegates to the DTO.
    public static class UpdateClasspathParametersDtoProvider implements DtoProvider<UpdateClasspathParametersDto> {
        public Class<? extends UpdateClasspathParametersDto> getImplClass() {
            return UpdateClasspathParametersDto.class;
        }

        @Override
        public UpdateClasspathParametersDto newInstance() {
            return new UpdateClasspathParametersDto();
        }
        @Override
        public UpdateClasspathParametersDto fromJson(String json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }
        public UpdateClasspathParametersDto fromJson(JSONValue json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }
        public UpdateClasspathParametersDto clone(UpdateClasspathParametersDto dto) {
            return UpdateClasspathParametersDto.fromJson(dto.toJson());
        }
    }
    // A project URI with a list of classpath entries, each of which may hold nested child entries.
    public static class UpdateClasspathParametersDto extends UpdateClasspathParameters implements JsonSerializable {
        public UpdateClasspathParametersDto() {
        }

        /**
         * Copies the URI and rebuilds every entry as a ClasspathEntryDto, which copies its
         * children recursively.
         */
        public UpdateClasspathParametersDto(UpdateClasspathParameters o) {
            if (o.getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                setProjectUri(projectUriVal);
            }
            if (o.getEntries() == null) {
                setEntries((List<ClasspathEntry>) null);
            } else {
                ArrayList<ClasspathEntry> entriesVal = new ArrayList<>();
                for (ClasspathEntry entriesValX : o.getEntries()) {
                    // The cast only widens; each element is always a new ClasspathEntryDto, which
                    // toJsonElement relies on when it casts back.
                    ClasspathEntry entriesValY = (ClasspathEntry)new ClasspathEntryDto(entriesValX);
                    entriesVal.add(entriesValY);
                }
                setEntries(entriesVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                result.put("projectUri", (getProjectUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getProjectUri())));
            }
            if (getEntries() == null) {
                setEntries((List<ClasspathEntry>) null);
            } else {
                JSONArray entriesVal = new JSONArray();
                for (ClasspathEntry entriesValX : getEntries()) {
                    // Non-null entries must be ClasspathEntryDto instances; null entries become
                    // JSON null.
                    Object o = entriesValX == null ?
                             JSONNull.getInstance() : ((ClasspathEntryDto) entriesValX).toJsonElement();
                    entriesVal.set(entriesVal.size(), (JSONValue) o);
                }
                result.put("entries", entriesVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UpdateClasspathParametersDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        public static UpdateClasspathParametersDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            UpdateClasspathParametersDto result = new UpdateClasspathParametersDto();
            JSONValue jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
                String jsonprojectUriVal;
                jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
                result.setProjectUri(jsonprojectUriVal);
            }
            JSONValue jsonentriesJson = json.get("entries");
            if (jsonentriesJson != null && jsonentriesJson.isNull() == null) {
                ArrayList<ClasspathEntry> jsonentriesVal = new ArrayList<>();
                JSONArray jsonentriesVala = jsonentriesJson.isArray();
                for (int jsonentriesValai = 0; jsonentriesValai < jsonentriesVala.size(); jsonentriesValai++) {
                    ClasspathEntry jsonentriesValaX;
                    // Each entry must be a JSON object; ClasspathEntryDto.fromJson reads its
                    // children by recursion.
                    jsonentriesValaX = ClasspathEntryDto.fromJson((JSONObject) jsonentriesVala.get(jsonentriesValai));
                    jsonentriesVal.add(jsonentriesValaX);
                }
                result.setEntries(jsonentriesVal);
            }
            return result;
        }
    }


    // Provider for UpdateMavenModulesInfoDto; each method delegates to the DTO.
    public static class UpdateMavenModulesInfoDtoProvider implements DtoProvider<UpdateMavenModulesInfoDto> {
        public Class<? extends UpdateMavenModulesInfoDto> getImplClass() {
            return UpdateMavenModulesInfoDto.class;
        }

        @Override
        public UpdateMavenModulesInfoDto newInstance() {
            return new UpdateMavenModulesInfoDto();
        }
        @Override
        public UpdateMavenModulesInfoDto fromJson(String json) {
            return UpdateMavenModulesInfoDto.fromJson(json);
        }
        public UpdateMavenModulesInfoDto fromJson(JSONValue json) {
            return UpdateMavenModulesInfoDto.fromJson(json);
        }
        public UpdateMavenModulesInfoDto clone(UpdateMavenModulesInfoDto dto) {
            return UpdateMavenModulesInfoDto.fromJson(dto.toJson());
        }
    }
    // A project URI plus two independent string lists, added and removed.
    public static class UpdateMavenModulesInfoDto extends UpdateMavenModulesInfo implements JsonSerializable {
        public UpdateMavenModulesInfoDto() {
        }

        /**
         * Copies the URI and rebuilds both lists element by element through makeDto; either list
         * may be null on its own.
         */
        public UpdateMavenModulesInfoDto(UpdateMavenModulesInfo o) {
            if (o.getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                setProjectUri(projectUriVal);
            }
            if (o.getAdded() == null) {
                setAdded((List<String>) null);
            } else {
                ArrayList<String> addedVal = new ArrayList<>();
                for (String addedValX : o.getAdded()) {
                    String addedValY = (String) makeDto(addedValX);
                    addedVal.add(addedValY);
                }
                setAdded(addedVal);
            }
            if (o.getRemoved() == null) {
                setRemoved((List<String>) null);
            } else {
                ArrayList<String> removedVal = new ArrayList<>();
                for (String removedValX : o.getRemoved()) {
                    String removedValY = (String) makeDto(removedValX);
                    removedVal.add(removedValY);
                }
                setRemoved(removedVal);
            }
        }

        /**
         * Each null field is left out; for example, projectUri "p", added ["a"] and removed null
         * give {"projectUri":"p","added":["a"]}.
         */
        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                result.put("projectUri", (getProjectUri() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getProjectUri())));
            }
            if (getAdded() == null) {
                setAdded((List<String>) null);
            } else {
                JSONArray addedVal = new JSONArray();
                for (String addedValX : getAdded()) {
                    Object o = addedValX == null ?
                             JSONNull.getInstance() : new JSONString(addedValX);
                    addedVal.set(addedVal.size(), (JSONValue) o);
                }
                result.put("added", addedVal);
            }
            if (getRemoved() == null) {
                setRemoved((List<String>) null);
            } else {
                JSONArray removedVal = new JSONArray();
                for (String removedValX : getRemoved()) {
                    Object o = removedValX == null ?
                             JSONNull.getInstance() : new JSONString(removedValX);
                    removedVal.set(removedVal.size(), (JSONValue) o);
                }
                result.put("removed", removedVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UpdateMavenModulesInfoDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Reads the URI and both lists from a JSON object; each list element must be a JSON
         * string.
         */
        public static UpdateMavenModulesInfoDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            UpdateMavenModulesInfoDto result = new UpdateMavenModulesInfoDto();
            JSONValue jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
                String jsonprojectUriVal;
                jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
                result.setProjectUri(jsonprojectUriVal);
            }
            JSONValue jsonaddedJson = json.get("added");
            if (jsonaddedJson != null && jsonaddedJson.isNull() == null) {
                ArrayList<String> jsonaddedVal = new ArrayList<>();
                JSONArray jsonaddedVala = jsonaddedJson.isArray();
                for (int jsonaddedValai = 0; jsonaddedValai < jsonaddedVala.size(); jsonaddedValai++) {
                    String jsonaddedValaX;
                    jsonaddedValaX = jsonaddedVala.get(jsonaddedValai).isString().stringValue();
                    jsonaddedVal.add(jsonaddedValaX);
                }
                result.setAdded(jsonaddedVal);
            }
            JSONValue jsonremovedJson = json.get("removed");
            if (jsonremovedJson != null && jsonremovedJson.isNull() == null) {
                ArrayList<String> jsonremovedVal = new ArrayList<>();
                JSONArray jsonremovedVala = jsonremovedJson.isArray();
                for (int jsonremovedValai = 0; jsonremovedValai < jsonremovedVala.size(); jsonremovedValai++) {
                    String jsonremovedValaX;
                    jsonremovedValaX = jsonremovedVala.get(jsonremovedValai).isString().stringValue();
                    jsonremovedVal.add(jsonremovedValaX);
                }
                result.setRemoved(jsonremovedVal);
            }
            return result;
        }
    }




    // Provider for UsagesResponseDto; each method delegates to the DTO.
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
        public UsagesResponseDto fromJson(JSONValue json) {
            return UsagesResponseDto.fromJson(json);
        }
        public UsagesResponseDto clone(UsagesResponseDto dto) {
            return UsagesResponseDto.fromJson(dto.toJson());
        }
    }
    // Names a searched element, its SymbolKind and a list of SearchResult trees.
    public static class UsagesResponseDto extends UsagesResponse implements JsonSerializable {
        public UsagesResponseDto() {
        }

        /**
         * Copies the name and kind and rebuilds each search result as a SearchResultDto, which
         * recurses into its children.
         */
        public UsagesResponseDto(UsagesResponse o) {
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
            if (o.getSearchResults() == null) {
                setSearchResults((List<SearchResult>) null);
            } else {
                ArrayList<SearchResult> searchResultsVal = new ArrayList<>();
                for (SearchResult searchResultsValX : o.getSearchResults()) {
                    // The cast only widens the new SearchResultDto; toJsonElement casts each
                    // non-null element back to that class.
                    SearchResult searchResultsValY = (SearchResult)new SearchResultDto(searchResultsValX);
                    searchResultsVal.add(searchResultsValY);
                }
                setSearchResults(searchResultsVal);
            }
        }

        public JSONValue toJsonElement(){
            JSONObject result = new JSONObject();
            if (getSearchedElement() == null) {
                setSearchedElement((String) null);
            } else {
                result.put("searchedElement", (getSearchedElement() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getSearchedElement())));
            }
            if (getElementKind() == null) {
                setElementKind((SymbolKind) null);
            } else {
                // elementKind is written as its constant name and read back with
                // SymbolKind.valueOf.
                result.put("elementKind", (getElementKind() == null ? (JSONValue) JSONNull.getInstance() : (JSONValue) new JSONString(getElementKind().name())));
            }
            if (getSearchResults() == null) {
                setSearchResults((List<SearchResult>) null);
            } else {
                JSONArray searchResultsVal = new JSONArray();
                for (SearchResult searchResultsValX : getSearchResults()) {
                    Object o = searchResultsValX == null ?
                             JSONNull.getInstance() : ((SearchResultDto) searchResultsValX).toJsonElement();
                    searchResultsVal.set(searchResultsVal.size(), (JSONValue) o);
                }
                result.put("searchResults", searchResultsVal);
            }
            return result;
        }

        public String toJson(){
            return toJsonElement().toString();
        }

        public static UsagesResponseDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each searchResults element must itself be a JSON object parsed
         * by SearchResultDto.fromJson.
         */
        public static UsagesResponseDto fromJson(JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            UsagesResponseDto result = new UsagesResponseDto();
            JSONValue jsonsearchedElementJson = json.get("searchedElement");
            if (jsonsearchedElementJson != null && jsonsearchedElementJson.isNull() == null) {
                String jsonsearchedElementVal;
                jsonsearchedElementVal = jsonsearchedElementJson.isString().stringValue();
                result.setSearchedElement(jsonsearchedElementVal);
            }
            JSONValue jsonelementKindJson = json.get("elementKind");
            if (jsonelementKindJson != null && jsonelementKindJson.isNull() == null) {
                SymbolKind jsonelementKindVal;
                // An unknown SymbolKind name throws IllegalArgumentException and ends the parse.
                jsonelementKindVal = SymbolKind.valueOf(jsonelementKindJson.isString().stringValue());
                result.setElementKind(jsonelementKindVal);
            }
            JSONValue jsonsearchResultsJson = json.get("searchResults");
            if (jsonsearchResultsJson != null && jsonsearchResultsJson.isNull() == null) {
                ArrayList<SearchResult> jsonsearchResultsVal = new ArrayList<>();
                JSONArray jsonsearchResultsVala = jsonsearchResultsJson.isArray();
                for (int jsonsearchResultsValai = 0; jsonsearchResultsValai < jsonsearchResultsVala.size(); jsonsearchResultsValai++) {
                    SearchResult jsonsearchResultsValaX;
                    jsonsearchResultsValaX = SearchResultDto.fromJson((JSONObject) jsonsearchResultsVala.get(jsonsearchResultsValai));
                    jsonsearchResultsVal.add(jsonsearchResultsValaX);
                }
                result.setSearchResults(jsonsearchResultsVal);
            }
            return result;
        }
    }

    // Provider for JarEntryDto; it is registered for JarEntry in accept and delegates every call
    // to the DTO.
    public static class JarEntryDtoProvider implements DtoProvider<JarEntryDto> {
        public Class<? extends JarEntryDto> getImplClass() {
            return JarEntryDto.class;
        }

        @Override
        public JarEntryDto newInstance() {
            return new JarEntryDto();
        }
        @Override
        public JarEntryDto fromJson(String json) {
            return JarEntryDto.fromJson(json);
        }
        public JarEntryDto fromJson(JSONValue json) {
            return JarEntryDto.fromJson(json);
        }
        public JarEntryDto clone(JarEntryDto dto) {
            return JarEntryDto.fromJson(dto.toJson());
        }
    }

  /** Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions */
  public static class JavaCoreOptionsDto extends JavaCoreOptions implements JsonSerializable {

    /**
     * A string-to-string option map, copied, written and read as a nested JSON object under the
     * member options.
     */
    public JavaCoreOptionsDto() {}

    /**
     * Copies the map into a new HashMap: keys are kept as they are and each value passes through
     * makeDto. A null map stays null.
     */
    public JavaCoreOptionsDto(JavaCoreOptions o) {

      if (o.getOptions() == null) {
        setOptions((Map<String, String>) null);
      } else {
        Map<String, String> optionsVal = new HashMap<String, String>();
        for (Map.Entry<String, String> optionsValX : o.getOptions().entrySet()) {
          String optionsValY = (String) makeDto(optionsValX.getValue());
          optionsVal.put(optionsValX.getKey(), optionsValY);
        }
        setOptions(optionsVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();

      if (getOptions() == null) {
        setOptions((Map<String, String>) null);
      } else {
        JSONObject optionsVal = new JSONObject();
        for (Map.Entry<String, String> optionsValX : getOptions().entrySet()) {
          // Each entry becomes a member of the nested object, keyed by the map key; a null value
          // is written as JSON null, and keys must be non-null because toString() is called on
          // each.
          optionsVal.put(
              optionsValX.getKey().toString(),
              optionsValX.getValue() == null
                  ? JSONNull.getInstance()
                  : new JSONString(optionsValX.getValue()));
        }
        result.put("options", optionsVal);
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static JavaCoreOptionsDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    public static JavaCoreOptionsDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      JSONObject json = jsonVal.isObject();

      JavaCoreOptionsDto result = new JavaCoreOptionsDto();

      JSONValue jsonoptionsJson = json.get("options");
      if (jsonoptionsJson != null && jsonoptionsJson.isNull() == null) {
        Map<String, String> jsonoptionsVal = new HashMap<String, String>();
        JSONObject jsonoptionsValo = jsonoptionsJson.isObject();
        // Every member value must be a JSON string, since isString() returns null for JSON null or
        // any other kind; for example, {"options":{"k":"v"}} yields a one-entry map from k to v.
        for (String jsonoptionsValok : jsonoptionsValo.keySet()) {
          String jsonoptionsValoX = jsonoptionsValo.get(jsonoptionsValok).isString().stringValue();
          jsonoptionsVal.put(jsonoptionsValok, jsonoptionsValoX);
        }
        result.setOptions(jsonoptionsVal);
      }
      return result;
    }
  }

  /** Provider for DTO org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions */
  public static class JavaCoreOptionsDtoProvider implements DtoProvider<JavaCoreOptionsDto> {

    /**
     * Provider for JavaCoreOptionsDto; each method delegates to the DTO.
     */
    public Class<? extends JavaCoreOptionsDto> getImplClass() {
      return JavaCoreOptionsDto.class;
    }

    @Override
    public JavaCoreOptionsDto newInstance() {
      return new JavaCoreOptionsDto();
    }

    @Override
    public JavaCoreOptionsDto fromJson(String json) {
      return JavaCoreOptionsDto.fromJson(json);
    }

    public JavaCoreOptionsDto fromJson(JSONValue json) {
      return JavaCoreOptionsDto.fromJson(json);
    }

    public JavaCoreOptionsDto clone(JavaCoreOptionsDto dto) {
      return JavaCoreOptionsDto.fromJson(dto.toJson());
    }
  }

  /** Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot */
  public static class PackageFragmentRootDto extends PackageFragmentRoot
      implements JsonSerializable {

    /**
     * A project URI, a root URI and a list of PackageFragment values.
     */
    public PackageFragmentRootDto() {}

    /**
     * Copies both URIs and rebuilds each package as a PackageFragmentDto, the class toJsonElement
     * casts each non-null package to.
     */
    public PackageFragmentRootDto(PackageFragmentRoot o) {

      if (o.getProjectUri() == null) {
        setProjectUri((String) null);
      } else {
        String projectUriVal = (String) makeDto(o.getProjectUri());
        setProjectUri(projectUriVal);
      }

      if (o.getPackages() == null) {
        setPackages((List<PackageFragment>) null);
      } else {
        ArrayList<PackageFragment> packagesVal = new ArrayList<PackageFragment>();
        for (PackageFragment packagesValX : o.getPackages()) {
          PackageFragment packagesValY = new PackageFragmentDto(packagesValX);
          packagesVal.add(packagesValY);
        }
        setPackages(packagesVal);
      }

      if (o.getUri() == null) {
        setUri((String) null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();

      if (getProjectUri() == null) {
        setProjectUri((String) null);
      } else {
        result.put(
            "projectUri",
            getProjectUri() == null ? JSONNull.getInstance() : new JSONString(getProjectUri()));
      }

      if (getPackages() == null) {
        setPackages((List<PackageFragment>) null);
      } else {
        JSONArray packagesVal = new JSONArray();
        // packagesValI supplies the indices 0, 1, 2 in turn, which places packages in list order
        // just like appending at size().
        int packagesValI = 0;
        for (PackageFragment packagesValX : getPackages()) {
          packagesVal.set(
              packagesValI++, packagesValX == null ? JSONNull.getInstance() : ((PackageFragmentDto) packagesValX).toJsonElement());
        }
        result.put("packages", packagesVal);
      }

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

    public static PackageFragmentRootDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * Reads projectUri, packages and uri from a JSON object; absent or null members leave their
     * fields null.
     */
    public static PackageFragmentRootDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      JSONObject json = jsonVal.isObject();

      PackageFragmentRootDto result = new PackageFragmentRootDto();

      JSONValue jsonprojectUriJson = json.get("projectUri");
      if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
        String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
        result.setProjectUri(jsonprojectUriVal);
      }
      JSONValue jsonpackagesJson = json.get("packages");
      if (jsonpackagesJson != null && jsonpackagesJson.isNull() == null) {
        ArrayList<PackageFragment> jsonpackagesVal = new ArrayList<PackageFragment>();
        JSONArray jsonpackagesVala = jsonpackagesJson.isArray();
        for (int jsonpackagesValai = 0; jsonpackagesValai < jsonpackagesVala.size(); jsonpackagesValai++) {
          // Each package element must be a JSON object, as it is cast before
          // PackageFragmentDto.fromJson reads it.
          PackageFragment jsonpackagesValaX = PackageFragmentDto.fromJson((JSONObject) jsonpackagesVala.get(jsonpackagesValai));
          jsonpackagesVal.add(jsonpackagesValaX);
        }
        result.setPackages(jsonpackagesVal);
      }
      JSONValue jsonuriJson = json.get("uri");
      if (jsonuriJson != null && jsonuriJson.isNull() == null) {
        String jsonuriVal = jsonuriJson.isString().stringValue();
        result.setUri(jsonuriVal);
      }
      return result;
    }
  }

  /**
   * Provider for DTO org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot
   */
  public static class PackageFragmentRootDtoProvider implements DtoProvider<PackageFragmentRootDto> {

    /**
     * Provider for PackageFragmentRootDto; each method delegates to the DTO.
     */
    public Class<? extends PackageFragmentRootDto> getImplClass() {
      return PackageFragmentRootDto.class;
    }

    @Override
    public PackageFragmentRootDto newInstance() {
      return new PackageFragmentRootDto();
    }

    @Override
    public PackageFragmentRootDto fromJson(String json) {
      return PackageFragmentRootDto.fromJson(json);
    }

    public PackageFragmentRootDto fromJson(JSONValue json) {
      return PackageFragmentRootDto.fromJson(json);
    }

    public PackageFragmentRootDto clone(PackageFragmentRootDto dto) {
      return PackageFragmentRootDto.fromJson(dto.toJson());
    }
  }

  /** Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters */
  public static class TestFindParametersDto extends TestFindParameters implements JsonSerializable {

    /**
     * A source URI, two annotation names, an int cursor offset and a list of entry class names.
     */
    public TestFindParametersDto() {}

    /**
     * Copies the strings when non-null, rebuilds entryClasses as a new list, and always copies the
     * offset, zero included.
     */
    public TestFindParametersDto(TestFindParameters o) {

      if (o.getSourceUri() == null) {
        setSourceUri((String) null);
      } else {
        String sourceUriVal = (String) makeDto(o.getSourceUri());
        setSourceUri(sourceUriVal);
      }

      if (o.getTestMethodAnnotation() == null) {
        setTestMethodAnnotation((String) null);
      } else {
        String testMethodAnnotationVal = (String) makeDto(o.getTestMethodAnnotation());
        setTestMethodAnnotation(testMethodAnnotationVal);
      }

      if (o.getTestClassAnnotation() == null) {
        setTestClassAnnotation((String) null);
      } else {
        String testClassAnnotationVal = (String) makeDto(o.getTestClassAnnotation());
        setTestClassAnnotation(testClassAnnotationVal);
      }

      // The offset is boxed for makeDto and unboxed by the Integer cast, so makeDto must return an
      // Integer for it.
      int cursorOffsetVal = (Integer) makeDto(o.getCursorOffset());
      setCursorOffset(cursorOffsetVal);

      if (o.getEntryClasses() == null) {
        setEntryClasses((List<String>) null);
      } else {
        ArrayList<String> entryClassesVal = new ArrayList<String>();
        for (String entryClassesValX : o.getEntryClasses()) {
          String entryClassesValY = (String) makeDto(entryClassesValX);
          entryClassesVal.add(entryClassesValY);
        }
        setEntryClasses(entryClassesVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();

      if (getSourceUri() == null) {
        setSourceUri((String) null);
      } else {
        result.put(
            "sourceUri",
            getSourceUri() == null ? JSONNull.getInstance() : new JSONString(getSourceUri()));
      }

      if (getTestMethodAnnotation() == null) {
        setTestMethodAnnotation((String) null);
      } else {
        result.put(
            "testMethodAnnotation",
            getTestMethodAnnotation() == null
                ? JSONNull.getInstance()
                : new JSONString(getTestMethodAnnotation()));
      }

      if (getTestClassAnnotation() == null) {
        setTestClassAnnotation((String) null);
      } else {
        result.put(
            "testClassAnnotation",
            getTestClassAnnotation() == null
                ? JSONNull.getInstance()
                : new JSONString(getTestClassAnnotation()));
      }

      // cursorOffset is always written as a JSON number, even when zero.
      JSONValue cursorOffsetVal = new JSONNumber(getCursorOffset());
      result.put("cursorOffset", cursorOffsetVal);

      if (getEntryClasses() == null) {
        setEntryClasses((List<String>) null);
      } else {
        JSONArray entryClassesVal = new JSONArray();
        // The counter gives each entry class the next index from 0, keeping list order; null
        // entries become JSON null.
        int entryClassesValI = 0;
        for (String entryClassesValX : getEntryClasses()) {
          entryClassesVal.set(
              entryClassesValI++,
              entryClassesValX == null ? JSONNull.getInstance() : new JSONString(entryClassesValX));
        }
        result.put("entryClasses", entryClassesVal);
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static TestFindParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * Requires a JSON object; each of the five members is read only when present and not JSON
     * null.
     */
    public static TestFindParametersDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      JSONObject json = jsonVal.isObject();

      TestFindParametersDto result = new TestFindParametersDto();

      JSONValue jsonsourceUriJson = json.get("sourceUri");
      if (jsonsourceUriJson != null && jsonsourceUriJson.isNull() == null) {
        String jsonsourceUriVal = jsonsourceUriJson.isString().stringValue();
        result.setSourceUri(jsonsourceUriVal);
      }
      JSONValue jsontestMethodAnnotationJson = json.get("testMethodAnnotation");
      if (jsontestMethodAnnotationJson != null && jsontestMethodAnnotationJson.isNull() == null) {
        String jsontestMethodAnnotationVal = jsontestMethodAnnotationJson.isString().stringValue();
        result.setTestMethodAnnotation(jsontestMethodAnnotationVal);
      }
      JSONValue jsontestClassAnnotationJson = json.get("testClassAnnotation");
      if (jsontestClassAnnotationJson != null && jsontestClassAnnotationJson.isNull() == null) {
        String jsontestClassAnnotationVal = jsontestClassAnnotationJson.isString().stringValue();
        result.setTestClassAnnotation(jsontestClassAnnotationVal);
      }
      JSONValue jsoncursorOffsetJson = json.get("cursorOffset");
      if (jsoncursorOffsetJson != null && jsoncursorOffsetJson.isNull() == null) {
        // The int cast truncates: an offset of 10.5 in the JSON gives 10, and a missing offset
        // leaves the field unchanged.
        int jsoncursorOffsetVal = (int) jsoncursorOffsetJson.isNumber().doubleValue();
        result.setCursorOffset(jsoncursorOffsetVal);
      }
      JSONValue jsonentryClassesJson = json.get("entryClasses");
      if (jsonentryClassesJson != null && jsonentryClassesJson.isNull() == null) {
        ArrayList<String> jsonentryClassesVal = new ArrayList<String>();
        JSONArray jsonentryClassesVala = jsonentryClassesJson.isArray();
        for (int jsonentryClassesValai = 0; jsonentryClassesValai < jsonentryClassesVala.size(); jsonentryClassesValai++) {
          // Each entry class must be a JSON string.
          String jsonentryClassesValaX = jsonentryClassesVala.get(jsonentryClassesValai).isString().stringValue();
          jsonentryClassesVal.add(jsonentryClassesValaX);
        }
        result.setEntryClasses(jsonentryClassesVal);
      }
      return result;
    }
  }

  /** Provider for DTO org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters */
  public static class TestFindParametersDtoProvider implements DtoProvider<TestFindParametersDto> {

    /**
     * Provider for TestFindParametersDto; each method delegates to the DTO.
     */
    public Class<? extends TestFindParametersDto> getImplClass() {
      return TestFindParametersDto.class;
    }

    @Override
    public TestFindParametersDto newInstance() {
      return new TestFindParametersDto();
    }

    @Override
    public TestFindParametersDto fromJson(String json) {
      return TestFindParametersDto.fromJson(json);
    }

    public TestFindParametersDto fromJson(JSONValue json) {
      return TestFindParametersDto.fromJson(json);
    }

    public TestFindParametersDto clone(TestFindParametersDto dto) {
      return TestFindParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters
   */
  public static class UpdateWorkspaceParametersDto extends UpdateWorkspaceParameters
      implements JsonSerializable {

    /**
     * Two independent string lists: addedProjectsUri and removedProjectsUri.
     */
    public UpdateWorkspaceParametersDto() {}

    /**
     * Rebuilds each non-null list element by element through makeDto, so the copy shares no list
     * with o.
     */
    public UpdateWorkspaceParametersDto(UpdateWorkspaceParameters o) {

      if (o.getAddedProjectsUri() == null) {
        setAddedProjectsUri((List<String>) null);
      } else {
        ArrayList<String> addedProjectsUriVal = new ArrayList<String>();
        for (String addedProjectsUriValX : o.getAddedProjectsUri()) {
          String addedProjectsUriValY = (String) makeDto(addedProjectsUriValX);
          addedProjectsUriVal.add(addedProjectsUriValY);
        }
        setAddedProjectsUri(addedProjectsUriVal);
      }

      if (o.getRemovedProjectsUri() == null) {
        setRemovedProjectsUri((List<String>) null);
      } else {
        ArrayList<String> removedProjectsUriVal = new ArrayList<String>();
        for (String removedProjectsUriValX : o.getRemovedProjectsUri()) {
          String removedProjectsUriValY = (String) makeDto(removedProjectsUriValX);
          removedProjectsUriVal.add(removedProjectsUriValY);
        }
        setRemovedProjectsUri(removedProjectsUriVal);
      }
    }

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();

      if (getAddedProjectsUri() == null) {
        setAddedProjectsUri((List<String>) null);
      } else {
        JSONArray addedProjectsUriVal = new JSONArray();
        // Indices run from 0 upward in list order; a null string is written as JSON null.
        int addedProjectsUriValI = 0;
        for (String addedProjectsUriValX : getAddedProjectsUri()) {
          addedProjectsUriVal.set(
              addedProjectsUriValI++,
              addedProjectsUriValX == null
                  ? JSONNull.getInstance()
                  : new JSONString(addedProjectsUriValX));
        }
        result.put("addedProjectsUri", addedProjectsUriVal);
      }

      if (getRemovedProjectsUri() == null) {
        setRemovedProjectsUri((List<String>) null);
      } else {
        JSONArray removedProjectsUriVal = new JSONArray();
        int removedProjectsUriValI = 0;
        for (String removedProjectsUriValX : getRemovedProjectsUri()) {
          removedProjectsUriVal.set(
              removedProjectsUriValI++,
              removedProjectsUriValX == null
                  ? JSONNull.getInstance()
                  : new JSONString(removedProjectsUriValX));
        }
        result.put("removedProjectsUri", removedProjectsUriVal);
      }

      return result;
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static UpdateWorkspaceParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * Each list is set only when its member is present and not JSON null; for example,
     * {"addedProjectsUri":["a"]} leaves removedProjectsUri null.
     */
    public static UpdateWorkspaceParametersDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      JSONObject json = jsonVal.isObject();

      UpdateWorkspaceParametersDto result = new UpdateWorkspaceParametersDto();

      JSONValue jsonaddedProjectsUriJson = json.get("addedProjectsUri");
      if (jsonaddedProjectsUriJson != null && jsonaddedProjectsUriJson.isNull() == null) {
        ArrayList<String> jsonaddedProjectsUriVal = new ArrayList<String>();
        JSONArray jsonaddedProjectsUriVala = jsonaddedProjectsUriJson.isArray();
        for (int jsonaddedProjectsUriValai = 0; jsonaddedProjectsUriValai < jsonaddedProjectsUriVala.size(); jsonaddedProjectsUriValai++) {
          String jsonaddedProjectsUriValaX = jsonaddedProjectsUriVala.get(jsonaddedProjectsUriValai).isString().stringValue();
          jsonaddedProjectsUriVal.add(jsonaddedProjectsUriValaX);
        }
        result.setAddedProjectsUri(jsonaddedProjectsUriVal);
      }
      JSONValue jsonremovedProjectsUriJson = json.get("removedProjectsUri");
      if (jsonremovedProjectsUriJson != null && jsonremovedProjectsUriJson.isNull() == null) {
        ArrayList<String> jsonremovedProjectsUriVal = new ArrayList<String>();
        JSONArray jsonremovedProjectsUriVala = jsonremovedProjectsUriJson.isArray();
        for (int jsonremovedProjectsUriValai = 0; jsonremovedProjectsUriValai < jsonremovedProjectsUriVala.size(); jsonremovedProjectsUriValai++) {
          String jsonremovedProjectsUriValaX = jsonremovedProjectsUriVala.get(jsonremovedProjectsUriValai).isString().stringValue();
          jsonremovedProjectsUriVal.add(jsonremovedProjectsUriValaX);
        }
        result.setRemovedProjectsUri(jsonremovedProjectsUriVal);
      }
      return result;
    }
  }

  // Provider for UpdateWorkspaceParametersDto; each method delegates to the DTO.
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

    public UpdateWorkspaceParametersDto clone(UpdateWorkspaceParametersDto dto) {
      return UpdateWorkspaceParametersDto.fromJson(dto.toJson());
    }
  }

  // Provider for RefactoringStatusDto; RefactoringResultDto builds its nested status with the DTO
  // directly.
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

  // A list of RefactoringStatusEntry values and an overall RefactoringSeverity.
  public static class RefactoringStatusDto extends RefactoringStatus implements JsonSerializable {
    public RefactoringStatusDto() {}

    /**
     * Rebuilds each entry as a RefactoringStatusEntryDto and copies the severity through makeDto;
     * null fields stay null.
     */
    public RefactoringStatusDto(RefactoringStatus o) {
      if (o.getRefactoringStatusEntries() == null) {
        setRefactoringStatusEntries((List) null);
      } else {
        ArrayList<RefactoringStatusEntry> refactoringStatusEntriesVal = new ArrayList();

        for (RefactoringStatusEntry refactoringStatusEntriesValX :
            o.getRefactoringStatusEntries()) {

          // Wrapping each entry directly keeps the list holding RefactoringStatusEntryDto only,
          // which the cast in toJsonElement needs.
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

    public JSONValue toJsonElement() {
      JSONObject result = new JSONObject();
      if (getRefactoringStatusEntries() == null) {
        setRefactoringStatusEntries((List) null);
      } else {
        JSONArray refactoringStatusEntriesVal = new JSONArray();

        for (RefactoringStatusEntry refactoringStatusEntriesValX :
            getRefactoringStatusEntries()) {

          // Non-null entries must be RefactoringStatusEntryDto instances; null entries become JSON
          // null.
          Object o =
              refactoringStatusEntriesValX == null
                  ? JSONNull.getInstance()
                  : ((RefactoringStatusEntryDto) refactoringStatusEntriesValX).toJsonElement();
          refactoringStatusEntriesVal.set(refactoringStatusEntriesVal.size(), (JSONValue) o);
        }
        result.put("refactoringStatusEntries", refactoringStatusEntriesVal);
      }

      if (getRefactoringSeverity() == null) {
        setRefactoringSeverity((RefactoringSeverity) null);
      } else {
        // The severity is written by constant name and read back with RefactoringSeverity.valueOf.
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

      return fromJson(JSONParser.parseStrict(json));
    }

    /**
     * Requires a JSON object; entries and severity are read independently of each other.
     */
    public static RefactoringStatusDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      JSONObject json = jsonVal.isObject();

      RefactoringStatusDto result = new RefactoringStatusDto();

      JSONValue jsonrefactoringStatusEntriesJson = json.get("refactoringStatusEntries");

      if (jsonrefactoringStatusEntriesJson != null
          && jsonrefactoringStatusEntriesJson.isNull() == null) {
        ArrayList<RefactoringStatusEntry> jsonrefactoringStatusEntriesVal = new ArrayList();

        JSONArray jsonrefactoringStatusEntriesVala = jsonrefactoringStatusEntriesJson.isArray();
        for (int jsonrefactoringStatusEntriesValai = 0;
            jsonrefactoringStatusEntriesValai < jsonrefactoringStatusEntriesVala.size();
            jsonrefactoringStatusEntriesValai++) {
          // Each entry must be a JSON object parsed by RefactoringStatusEntryDto.fromJson.
          RefactoringStatusEntry jsonrefactoringStatusEntriesValaX =
              RefactoringStatusEntryDto.fromJson(
                  (JSONObject) jsonrefactoringStatusEntriesVala.get(jsonrefactoringStatusEntriesValai));

          jsonrefactoringStatusEntriesVal.add(jsonrefactoringStatusEntriesValaX);
        }
        result.setRefactoringStatusEntries(jsonrefactoringStatusEntriesVal);
      }

      JSONValue jsonrefactoringSeverityJson = json.get("refactoringSeverity");

      if (jsonrefactoringSeverityJson != null && jsonrefactoringSeverityJson.isNull() == null) {
        // An unknown severity name throws IllegalArgumentException.
        RefactoringSeverity jsonrefactoringSeverityVal =
            RefactoringSeverity.valueOf(jsonrefactoringSeverityJson.isString().stringValue());
        result.setRefactoringSeverity(jsonrefactoringSeverityVal);
      }

      return result;
    }
  }

  // Provider for RenameSelectionParamsDto; each method delegates to the DTO.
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

  // A resource URI, a RenameKind, an lsp4j Position and the new name.
  public static class RenameSelectionParamsDto extends RenameSelectionParams
      implements JsonSerializable {
    public RenameSelectionParamsDto() {}

    /**
     * Copies each of the four fields through makeDto when non-null; the Position goes through the
     * language-server makeDto like any other unmatched type.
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
        // The Position cast needs makeDto to return a Position; toJsonElement later needs the
        // language-server PositionDto class.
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
        // A non-null position must be the language-server PositionDto class, or this cast throws
        // ClassCastException.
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

    /**
     * Requires a JSON object; each of the four members is read only when present and not JSON
     * null.
     */
    public static RenameSelectionParamsDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;

      JSONObject json = jsonVal.isObject();

      RenameSelectionParamsDto result = new RenameSelectionParamsDto();

      JSONValue jsonresourceUriJson = json.get("resourceUri");

      if (jsonresourceUriJson != null && jsonresourceUriJson.isNull() == null) {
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
        // The position member must be a JSON object; the cast to JSONObject throws for any other
        // kind.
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

  // Provider for ImplementersResponseDto; each method delegates to the DTO.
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

  // A searched element name and a list of lsp4j SymbolInformation implementers.
  public static class ImplementersResponseDto extends ImplementersResponse
      implements JsonSerializable {
    public ImplementersResponseDto() {}

    /**
     * Copies the name and rebuilds the implementers list, passing each element through makeDto.
     */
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

          // The cast needs makeDto to return a SymbolInformation; toJsonElement later needs the
          // language-server SymbolInformationDto class.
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

          // Non-null implementers must be the language-server SymbolInformationDto class; null
          // ones become JSON null.
          Object o =
              implementersValX == null
                  ? JSONNull.getInstance()
                  : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls
                              .SymbolInformationDto)
                          implementersValX)
                      .toJsonElement();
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

    /**
     * Requires a JSON object; each implementer element must be a JSON object parsed by the
     * language-server SymbolInformationDto.
     */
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

  // Provider for RenamingElementInfoDto; each method delegates to the DTO.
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

  // An element name and its RenameKind.
  public static class RenamingElementInfoDto extends RenamingElementInfo
      implements JsonSerializable {
    public RenamingElementInfoDto() {}

    /**
     * Copies the name and kind through makeDto when non-null.
     */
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

    /**
     * Each null field is left out, so an element with only a name gives {"elementName":...} alone.
     */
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

    /**
     * Reads elementName and renameKind from a JSON object; absent members leave the fields null.
     */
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
        // renameKind must be the exact constant name; anything else throws
        // IllegalArgumentException.
        RenameKind jsonrenameKindVal =
            RenameKind.valueOf(jsonrenameKindJson.isString().stringValue());
        result.setRenameKind(jsonrenameKindVal);
      }

      return result;
    }
  }

    // A string-to-string preferences map, handled like the JavaCoreOptions map but under the
    // member name preferences.
    @SuppressWarnings("all")
    public static class JdtLsPreferencesDto extends JdtLsPreferences implements JsonSerializable {
        public JdtLsPreferencesDto() {
        }
        /**
         * Copies the map into a new HashMap with keys kept and values passed through makeDto; a
         * null map stays null.
         */
        public JdtLsPreferencesDto(final JdtLsPreferences o) {
            if (o.getPreferences() == null) {
              setPreferences((Map<String,String>)null);
            } else {
              final Map<String,String> preferencesVal = new HashMap<String,String>();
              for (final Map.Entry<String, String> preferencesValX : o.getPreferences().entrySet()) {
                final String preferencesValY = (String)makeDto(preferencesValX.getValue());
                preferencesVal.put(preferencesValX.getKey(), preferencesValY);
              }
              setPreferences(preferencesVal);
            }
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            if (getPreferences() == null) {
              setPreferences((Map<String,String>)null);
            } else {
              JSONObject preferencesVal = new JSONObject();
              for (final Map.Entry<String, String> preferencesValX : getPreferences().entrySet()) {
                // A null value is written as JSON null; keys must be non-null because toString()
                // is called on each.
                final JSONValue preferencesValY =
                preferencesValX.getValue() == null ? JSONNull.getInstance() : new JSONString(preferencesValX.getValue());
                preferencesVal.put(preferencesValX.getKey().toString(), preferencesValY);
              }
              result.put("preferences", preferencesVal);
            }
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JdtLsPreferencesDto fromJson(final String json) {
            if (json == null) return null;
              return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; the preferences member, when present and not null, must itself
         * be a JSON object.
         */
        public static JdtLsPreferencesDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
              return null;
            }
            JSONObject json = jsonVal.isObject();
            JdtLsPreferencesDto result = new JdtLsPreferencesDto();

            final JSONValue jsonpreferencesJson = json.get("preferences");
            if (jsonpreferencesJson != null && jsonpreferencesJson.isNull() == null) {
              final Map<String,String> jsonpreferencesVal;
              jsonpreferencesVal = new HashMap<String,String>();
              final JSONObject jsonpreferencesValo = jsonpreferencesJson.isObject();
              for (final String jsonpreferencesValok : jsonpreferencesValo.keySet()) {
                // Each preference value must be a JSON string; for example,
                // {"preferences":{"a":"b"}} yields a map from a to b.
                final String jsonpreferencesValoX =
                    jsonpreferencesValo.get(jsonpreferencesValok).isString().stringValue();
                jsonpreferencesVal.put(jsonpreferencesValok, jsonpreferencesValoX);
              }
              result.setPreferences(jsonpreferencesVal);
            }
            
            return result;
        }
    }

    // Provider for JdtLsPreferencesDto; each method delegates to the DTO.
    @SuppressWarnings("all")
    public static class JdtLsPreferencesDtoProvider implements DtoProvider<JdtLsPreferencesDto> {
        public Class<? extends JdtLsPreferencesDto> getImplClass() {
            return JdtLsPreferencesDto.class;
        }
        public JdtLsPreferencesDto newInstance() {
            return new JdtLsPreferencesDto();
        }
        public JdtLsPreferencesDto fromJson(String json) {
            return JdtLsPreferencesDto.fromJson(json);
        }
        public JdtLsPreferencesDto fromJson(JSONValue json) {
            return JdtLsPreferencesDto.fromJson(json);
        }
        public JdtLsPreferencesDto clone(JdtLsPreferencesDto dto) {
            return JdtLsPreferencesDto.fromJson(dto.toJson());
        }
    }

    // Rename options: lsp4j RenameParams, a RenameKind, a MatchStrategy, a filePatterns string and
    // seven boolean switches.
    @SuppressWarnings("all")
    public static class RenameSettingsDto extends RenameSettings implements JsonSerializable {
        public RenameSettingsDto() {
        }
        /**
         * Object fields are copied through makeDto only when non-null; each boolean is boxed for
         * makeDto and unboxed by the Boolean cast, so all seven are always copied.
         */
        public RenameSettingsDto(final RenameSettings o) {
            if (o.getRenameParams() == null) {
              setRenameParams((RenameParams)null);
            } else {
              final RenameParams renameParamsVal;
              renameParamsVal = (RenameParams)makeDto(o.getRenameParams());
              setRenameParams(renameParamsVal);
            }
            final boolean delegateUpdatingVal;
            delegateUpdatingVal = (Boolean)makeDto(o.isDelegateUpdating());
            setDelegateUpdating(delegateUpdatingVal);
            final boolean deprecateDelegatesVal;
            deprecateDelegatesVal = (Boolean)makeDto(o.isDeprecateDelegates());
            setDeprecateDelegates(deprecateDelegatesVal);
            final boolean updateSubpackagesVal;
            updateSubpackagesVal = (Boolean)makeDto(o.isUpdateSubpackages());
            setUpdateSubpackages(updateSubpackagesVal);
            final boolean updateSimilarDeclarationsVal;
            updateSimilarDeclarationsVal = (Boolean)makeDto(o.isUpdateSimilarDeclarations());
            setUpdateSimilarDeclarations(updateSimilarDeclarationsVal);
            if (o.getMatchStrategy() == null) {
              setMatchStrategy((MatchStrategy)null);
            } else {
              final MatchStrategy matchStrategyVal;
              matchStrategyVal = (MatchStrategy)makeDto(o.getMatchStrategy());
              setMatchStrategy(matchStrategyVal);
            }
            final boolean updateTextualMatchesVal;
            updateTextualMatchesVal = (Boolean)makeDto(o.isUpdateTextualMatches());
            setUpdateTextualMatches(updateTextualMatchesVal);
            final boolean updateReferencesVal;
            updateReferencesVal = (Boolean)makeDto(o.isUpdateReferences());
            setUpdateReferences(updateReferencesVal);
            final boolean updateQualifiedNamesVal;
            updateQualifiedNamesVal = (Boolean)makeDto(o.isUpdateQualifiedNames());
            setUpdateQualifiedNames(updateQualifiedNamesVal);
            if (o.getFilePatterns() == null) {
              setFilePatterns((String)null);
            } else {
              final String filePatternsVal;
              filePatternsVal = (String)makeDto(o.getFilePatterns());
              setFilePatterns(filePatternsVal);
            }
            if (o.getRenameKind() == null) {
              setRenameKind((RenameKind)null);
            } else {
              final RenameKind renameKindVal;
              renameKindVal = (RenameKind)makeDto(o.getRenameKind());
              setRenameKind(renameKindVal);
            }
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            if (getRenameParams() == null) {
              setRenameParams((RenameParams)null);
            } else {
              // A non-null renameParams must be the language-server RenameParamsDto class for this
              // cast.
              result.put("renameParams", getRenameParams() == null ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RenameParamsDto)getRenameParams()).toJsonElement());
            }
            // The seven booleans are always written, false included, so the output always carries
            // those members even when every object field is null.
            final JSONValue delegateUpdatingVal = JSONBoolean.getInstance(isDelegateUpdating());
            result.put("delegateUpdating", delegateUpdatingVal);
            final JSONValue deprecateDelegatesVal = JSONBoolean.getInstance(isDeprecateDelegates());
            result.put("deprecateDelegates", deprecateDelegatesVal);
            final JSONValue updateSubpackagesVal = JSONBoolean.getInstance(isUpdateSubpackages());
            result.put("updateSubpackages", updateSubpackagesVal);
            final JSONValue updateSimilarDeclarationsVal = JSONBoolean.getInstance(isUpdateSimilarDeclarations());
            result.put("updateSimilarDeclarations", updateSimilarDeclarationsVal);
            if (getMatchStrategy() == null) {
              setMatchStrategy((MatchStrategy)null);
            } else {
              result.put("matchStrategy", getMatchStrategy() == null ? JSONNull.getInstance() : new JSONString(getMatchStrategy().name()));
            }
            final JSONValue updateTextualMatchesVal = JSONBoolean.getInstance(isUpdateTextualMatches());
            result.put("updateTextualMatches", updateTextualMatchesVal);
            final JSONValue updateReferencesVal = JSONBoolean.getInstance(isUpdateReferences());
            result.put("updateReferences", updateReferencesVal);
            final JSONValue updateQualifiedNamesVal = JSONBoolean.getInstance(isUpdateQualifiedNames());
            result.put("updateQualifiedNames", updateQualifiedNamesVal);
            if (getFilePatterns() == null) {
              setFilePatterns((String)null);
            } else {
              result.put("filePatterns", getFilePatterns() == null ? JSONNull.getInstance() : new JSONString(getFilePatterns()));
            }
            if (getRenameKind() == null) {
              setRenameKind((RenameKind)null);
            } else {
              result.put("renameKind", getRenameKind() == null ? JSONNull.getInstance() : new JSONString(getRenameKind().name()));
            }
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        public static RenameSettingsDto fromJson(final String json) {
            if (json == null) return null;
                return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each member is read only when present and not JSON null, so a
         * missing boolean keeps the new instance's value.
         */
        public static RenameSettingsDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                    return null;
                }
                JSONObject json = jsonVal.isObject();
                RenameSettingsDto result = new RenameSettingsDto();

                final JSONValue jsonrenameParamsJson = json.get("renameParams");
                if (jsonrenameParamsJson != null && jsonrenameParamsJson.isNull() == null) {
                final RenameParams jsonrenameParamsVal;
                // renameParams must be a JSON object, parsed by the language-server
                // RenameParamsDto.
                jsonrenameParamsVal = org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.RenameParamsDto.fromJson((JSONObject)jsonrenameParamsJson);
                result.setRenameParams(jsonrenameParamsVal);
            }
                final JSONValue jsondelegateUpdatingJson = json.get("delegateUpdating");
                // Each boolean member must be a JSON boolean; a string value makes isBoolean()
                // return null and booleanValue() throw.
                if (jsondelegateUpdatingJson != null && jsondelegateUpdatingJson.isNull() == null) {
                final boolean jsondelegateUpdatingVal = jsondelegateUpdatingJson.isBoolean().booleanValue();
                result.setDelegateUpdating(jsondelegateUpdatingVal);
            }
                final JSONValue jsondeprecateDelegatesJson = json.get("deprecateDelegates");
                if (jsondeprecateDelegatesJson != null && jsondeprecateDelegatesJson.isNull() == null) {
                final boolean jsondeprecateDelegatesVal = jsondeprecateDelegatesJson.isBoolean().booleanValue();
                result.setDeprecateDelegates(jsondeprecateDelegatesVal);
            }
                final JSONValue jsonupdateSubpackagesJson = json.get("updateSubpackages");
                if (jsonupdateSubpackagesJson != null && jsonupdateSubpackagesJson.isNull() == null) {
                final boolean jsonupdateSubpackagesVal = jsonupdateSubpackagesJson.isBoolean().booleanValue();
                result.setUpdateSubpackages(jsonupdateSubpackagesVal);
            }
                final JSONValue jsonupdateSimilarDeclarationsJson = json.get("updateSimilarDeclarations");
                if (jsonupdateSimilarDeclarationsJson != null && jsonupdateSimilarDeclarationsJson.isNull() == null) {
                final boolean jsonupdateSimilarDeclarationsVal = jsonupdateSimilarDeclarationsJson.isBoolean().booleanValue();
                result.setUpdateSimilarDeclarations(jsonupdateSimilarDeclarationsVal);
            }
                final JSONValue jsonmatchStrategyJson = json.get("matchStrategy");
                if (jsonmatchStrategyJson != null && jsonmatchStrategyJson.isNull() == null) {
                final MatchStrategy jsonmatchStrategyVal;
                // MatchStrategy.valueOf needs the exact constant name; an unknown one throws
                // IllegalArgumentException.
                jsonmatchStrategyVal = MatchStrategy.valueOf(jsonmatchStrategyJson.isString().stringValue());
                result.setMatchStrategy(jsonmatchStrategyVal);
            }
                final JSONValue jsonupdateTextualMatchesJson = json.get("updateTextualMatches");
                if (jsonupdateTextualMatchesJson != null && jsonupdateTextualMatchesJson.isNull() == null) {
                final boolean jsonupdateTextualMatchesVal = jsonupdateTextualMatchesJson.isBoolean().booleanValue();
                result.setUpdateTextualMatches(jsonupdateTextualMatchesVal);
            }
                final JSONValue jsonupdateReferencesJson = json.get("updateReferences");
                if (jsonupdateReferencesJson != null && jsonupdateReferencesJson.isNull() == null) {
                final boolean jsonupdateReferencesVal = jsonupdateReferencesJson.isBoolean().booleanValue();
                result.setUpdateReferences(jsonupdateReferencesVal);
            }
                final JSONValue jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
                if (jsonupdateQualifiedNamesJson != null && jsonupdateQualifiedNamesJson.isNull() == null) {
                final boolean jsonupdateQualifiedNamesVal = jsonupdateQualifiedNamesJson.isBoolean().booleanValue();
                result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
            }
                final JSONValue jsonfilePatternsJson = json.get("filePatterns");
                if (jsonfilePatternsJson != null && jsonfilePatternsJson.isNull() == null) {
                final String jsonfilePatternsVal;
                jsonfilePatternsVal = jsonfilePatternsJson.isString().stringValue();
                result.setFilePatterns(jsonfilePatternsVal);
            }
                final JSONValue jsonrenameKindJson = json.get("renameKind");
                if (jsonrenameKindJson != null && jsonrenameKindJson.isNull() == null) {
                final RenameKind jsonrenameKindVal;
                jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.isString().stringValue());
                result.setRenameKind(jsonrenameKindVal);
            }
                
                return result;
        }
    }

    // Provider for RenameSettingsDto; each method delegates to the DTO.
    @SuppressWarnings("all")
    public static class RenameSettingsDtoProvider implements DtoProvider<RenameSettingsDto> {
        public Class<? extends RenameSettingsDto> getImplClass() {
            return RenameSettingsDto.class;
        }
        public RenameSettingsDto newInstance() {
            return new RenameSettingsDto();
        }
        public RenameSettingsDto fromJson(String json) {
            return RenameSettingsDto.fromJson(json);
        }
        public RenameSettingsDto fromJson(JSONValue json) {
            return RenameSettingsDto.fromJson(json);
        }
        public RenameSettingsDto clone(RenameSettingsDto dto) {
            return RenameSettingsDto.fromJson(dto.toJson());
        }
    }

    // A test name with three ints: the name's start offset, the body length and the name length.
    @SuppressWarnings("all")
    public static class TestPositionDto extends TestPosition implements JsonSerializable {
        public TestPositionDto() {
        }
        /**
         * Copies the name when non-null and always copies the three ints, each boxed for makeDto
         * and unboxed by the Integer cast.
         */
        public TestPositionDto(final TestPosition o) {
            if (o.getTestName() == null) {
              setTestName((String)null);
            } else {
              final String testNameVal;
              testNameVal = (String)makeDto(o.getTestName());
              setTestName(testNameVal);
            }
            final int testNameStartOffsetVal;
            testNameStartOffsetVal = (Integer)makeDto(o.getTestNameStartOffset());
            setTestNameStartOffset(testNameStartOffsetVal);
            final int testBodyLengthVal;
            testBodyLengthVal = (Integer)makeDto(o.getTestBodyLength());
            setTestBodyLength(testBodyLengthVal);
            final int testNameLengthVal;
            testNameLengthVal = (Integer)makeDto(o.getTestNameLength());
            setTestNameLength(testNameLengthVal);
        }
        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
    
            if (getTestName() == null) {
              setTestName((String)null);
            } else {
              result.put("testName", getTestName() == null ? JSONNull.getInstance() : new JSONString(getTestName()));
            }
            // The three ints are always written as JSON numbers, zero included.
            final JSONValue testNameStartOffsetVal = new JSONNumber(getTestNameStartOffset());
            result.put("testNameStartOffset", testNameStartOffsetVal);
            final JSONValue testBodyLengthVal = new JSONNumber(getTestBodyLength());
            result.put("testBodyLength", testBodyLengthVal);
            final JSONValue testNameLengthVal = new JSONNumber(getTestNameLength());
            result.put("testNameLength", testNameLengthVal);
            return result;
        }
        
        public String toJson() {
            return toJsonElement().toString();
        }

        public static TestPositionDto fromJson(final String json) {
            if (json == null) return null;
                return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each member is read only when present and not JSON null.
         */
        public static TestPositionDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                    return null;
                }
                JSONObject json = jsonVal.isObject();
                TestPositionDto result = new TestPositionDto();

                final JSONValue jsontestNameJson = json.get("testName");
                if (jsontestNameJson != null && jsontestNameJson.isNull() == null) {
                final String jsontestNameVal;
                jsontestNameVal = jsontestNameJson.isString().stringValue();
                result.setTestName(jsontestNameVal);
            }
                final JSONValue jsontestNameStartOffsetJson = json.get("testNameStartOffset");
                if (jsontestNameStartOffsetJson != null && jsontestNameStartOffsetJson.isNull() == null) {
                // Each int is narrowed from a double, dropping fractions: 4.8 gives 4.
                final int jsontestNameStartOffsetVal = (int)jsontestNameStartOffsetJson.isNumber().doubleValue();
                result.setTestNameStartOffset(jsontestNameStartOffsetVal);
            }
                final JSONValue jsontestBodyLengthJson = json.get("testBodyLength");
                if (jsontestBodyLengthJson != null && jsontestBodyLengthJson.isNull() == null) {
                final int jsontestBodyLengthVal = (int)jsontestBodyLengthJson.isNumber().doubleValue();
                result.setTestBodyLength(jsontestBodyLengthVal);
            }
                final JSONValue jsontestNameLengthJson = json.get("testNameLength");
                if (jsontestNameLengthJson != null && jsontestNameLengthJson.isNull() == null) {
                final int jsontestNameLengthVal = (int)jsontestNameLengthJson.isNumber().doubleValue();
                result.setTestNameLength(jsontestNameLengthVal);
            }
                
                return result;
        }
    }

    // Provider for TestPositionDto; each method delegates to the DTO.
    @SuppressWarnings("all")
    public static class TestPositionDtoProvider implements DtoProvider<TestPositionDto> {
        public Class<? extends TestPositionDto> getImplClass() {
            return TestPositionDto.class;
        }
        public TestPositionDto newInstance() {
            return new TestPositionDto();
        }
        public TestPositionDto fromJson(String json) {
            return TestPositionDto.fromJson(json);
        }
        public TestPositionDto fromJson(JSONValue json) {
            return TestPositionDto.fromJson(json);
        }
        public TestPositionDto clone(TestPositionDto dto) {
            return TestPositionDto.fromJson(dto.toJson());
        }
    }

     // Combines a RefactoringStatus and a CheWorkspaceEdit, both handled by this file's own DTO
     // classes.
     public static  class RefactoringResultDto extends org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult implements JsonSerializable {
        public  RefactoringResultDto() {
            super();
        }

        /**
         * Each nested object is wrapped directly in RefactoringStatusDto or CheWorkspaceEditDto,
         * so the casts in toJsonElement hold for any copy built here.
         */
        public  RefactoringResultDto(org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult o) {
            super();
            if(o.getRefactoringStatus() == null) {
                this.setRefactoringStatus((org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) null);
            } else {
                org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus refactoringStatusVal = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto(o.getRefactoringStatus());
                this.setRefactoringStatus(refactoringStatusVal);
            }
            if(o.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) null);
            } else {
                org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit cheWorkspaceEditVal = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto(o.getCheWorkspaceEdit());
                this.setCheWorkspaceEdit(cheWorkspaceEditVal);
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getRefactoringStatus() == null) {
                this.setRefactoringStatus((org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) null);
            } else {
                // A non-null status must be a RefactoringStatusDto; a null one leaves the key out.
                result.put("refactoringStatus", this.getRefactoringStatus() == null ?
                                                (JSONValue) JSONNull.getInstance() :
                                                ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto) this.getRefactoringStatus()).toJsonElement());
            }
            if(this.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) null);
            } else {
                result.put("cheWorkspaceEdit", this.getCheWorkspaceEdit() == null ?
                                               (JSONValue) JSONNull.getInstance() :
                                               ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto) this.getCheWorkspaceEdit()).toJsonElement());
            }

            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto fromJson(String json) {
            if(json == null) {
                return null;
            }
            return org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto.fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each nested member must itself be a JSON object when present.
         */
        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto fromJson(JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            final org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto result = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto();
            final JSONValue jsonrefactoringStatusJson = json.get("refactoringStatus");
            if(jsonrefactoringStatusJson != null && jsonrefactoringStatusJson.isNull() == null) {
                // The status object is parsed by RefactoringStatusDto.fromJson, which reads its
                // entries and severity.
                final org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus jsonrefactoringStatusVal = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto.fromJson((JSONObject) jsonrefactoringStatusJson);
                result.setRefactoringStatus(jsonrefactoringStatusVal);
            }
            final JSONValue jsoncheWorkspaceEditJson = json.get("cheWorkspaceEdit");
            if(jsoncheWorkspaceEditJson != null && jsoncheWorkspaceEditJson.isNull() == null) {
                final org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit jsoncheWorkspaceEditVal = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto.fromJson((JSONObject) jsoncheWorkspaceEditJson);
                result.setCheWorkspaceEdit(jsoncheWorkspaceEditVal);
            }
            return result;
        }
    }
    // Provider for RefactoringResultDto; each method delegates to the DTO.
    public static class RefactoringResultDtoProvider implements DtoProvider<RefactoringResultDto> {
        public  Class<? extends RefactoringResultDto> getImplClass() {
            return RefactoringResultDto.class;
        }

        @Override
        public RefactoringResultDto newInstance() {
            return new RefactoringResultDto();
        }

        @Override
        public RefactoringResultDto fromJson(String json) {
            return RefactoringResultDto.fromJson(json);
        }

        public RefactoringResultDto fromJson(JSONValue json) {
            return RefactoringResultDto.fromJson(json);
        }

        public RefactoringResultDto clone(RefactoringResultDto dto) {
            return RefactoringResultDto.fromJson(dto.toJson());
        }
    }
     // Holds four parts: a list of CheResourceChange, a map from string keys to lsp4j TextEdit
     // lists, and two lists of lsp4j Either values. Either elements are written as whichever side
     // is set, and fromJson decides the side from the members of each JSON object.
     public static  class CheWorkspaceEditDto extends org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit implements JsonSerializable {
        public  CheWorkspaceEditDto() {
            super();
        }

        /**
         * Copies all four parts into new collections; each part is handled on its own, and a null
         * part stays null.
         */
        public  CheWorkspaceEditDto(org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit o) {
            super();
            if(o.getCheResourceChanges() == null) {
                this.setCheResourceChanges((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange>) null);
            } else {
                java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange> cheResourceChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValX : o.getCheResourceChanges()) {
                    final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValY = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto(cheResourceChangesValX);
                    cheResourceChangesVal.add(cheResourceChangesValY);
                }

                this.setCheResourceChanges(cheResourceChangesVal);
            }
            if(o.getChanges() == null) {
                this.setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesVal = new java.util.HashMap<>();
                // Each map value list is copied into a new ArrayList, so values must be non-null
                // lists for the inner loop; keys are kept as they are.
                for(final java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : o.getChanges().entrySet()) {
                    final java.util.List<org.eclipse.lsp4j.TextEdit> changesValY = new java.util.ArrayList<>();
                    for(final org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        final org.eclipse.lsp4j.TextEdit changesValYY = (org.eclipse.lsp4j.TextEdit) makeDto(changesValYX);
                        changesValY.add(changesValYY);
                    }

                    changesVal.put(changesValX.getKey(), changesValY);
                }

                this.setChanges(changesVal);
            }
            if(o.getDocumentChanges() == null) {
                this.setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> documentChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : o.getDocumentChanges()) {
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValY;
                    // The left side is taken whenever getLeft() is non-null, otherwise the right
                    // side; each Either element must itself be non-null.
                    if(documentChangesValX.getLeft() != null) {
                        final org.eclipse.lsp4j.TextDocumentEdit documentChangesValYe =(org.eclipse.lsp4j.TextDocumentEdit) makeDto(documentChangesValX.getLeft());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(documentChangesValYe);
                    } else {
                        final org.eclipse.lsp4j.ResourceOperation documentChangesValYe =(org.eclipse.lsp4j.ResourceOperation) makeDto(documentChangesValX.getRight());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(documentChangesValYe);
                    }

                    documentChangesVal.add(documentChangesValY);
                }

                this.setDocumentChanges(documentChangesVal);
            }
            if(o.getResourceChanges() == null) {
                this.setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> resourceChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : o.getResourceChanges()) {
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValY;
                    // Same side choice as for documentChanges, here between a ResourceChange on
                    // the left and a TextDocumentEdit on the right.
                    if(resourceChangesValX.getLeft() != null) {
                        final org.eclipse.lsp4j.ResourceChange resourceChangesValYe =(org.eclipse.lsp4j.ResourceChange) makeDto(resourceChangesValX.getLeft());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(resourceChangesValYe);
                    } else {
                        final org.eclipse.lsp4j.TextDocumentEdit resourceChangesValYe =(org.eclipse.lsp4j.TextDocumentEdit) makeDto(resourceChangesValX.getRight());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(resourceChangesValYe);
                    }

                    resourceChangesVal.add(resourceChangesValY);
                }

                this.setResourceChanges(resourceChangesVal);
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            if(this.getCheResourceChanges() == null) {
                this.setCheResourceChanges((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange>) null);
            } else {
                JSONArray cheResourceChangesVal = new JSONArray();
                for(final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValX : this.getCheResourceChanges()) {
                    // Non-null elements must be CheResourceChangeDto instances; null ones become
                    // JSON null.
                    cheResourceChangesVal.set(cheResourceChangesVal.size(), cheResourceChangesValX == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto) cheResourceChangesValX).toJsonElement());
                }

                result.put("cheResourceChanges", cheResourceChangesVal);
            }
            if(this.getChanges() == null) {
                this.setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                JSONObject changesVal = new JSONObject();
                for(final java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : this.getChanges().entrySet()) {
                    JSONArray changesValY = new JSONArray();
                    for(final org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        // Each map key becomes a member whose value is an array of edits; non-null
                        // edits must be the language-server TextEditDto class.
                        changesValY.set(changesValY.size(), changesValYX == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextEditDto) changesValYX).toJsonElement());
                    }

                    changesVal.put(changesValX.getKey().toString(), changesValY);
                }

                result.put("changes", changesVal);
            }
            if(this.getDocumentChanges() == null) {
                this.setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                JSONArray documentChangesVal = new JSONArray();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : this.getDocumentChanges()) {
                    // Only the set side is written, and nothing in the output marks which side it
                    // was, so fromJson has to infer it from the object's members.
                    if(documentChangesValX.getLeft() != null) {
                        documentChangesVal.set(documentChangesVal.size(), documentChangesValX.getLeft() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement());
                    } else {
                        documentChangesVal.set(documentChangesVal.size(), documentChangesValX.getRight() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceOperationDto) documentChangesValX.getRight()).toJsonElement());
                    }
                }

                result.put("documentChanges", documentChangesVal);
            }
            if(this.getResourceChanges() == null) {
                this.setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                JSONArray resourceChangesVal = new JSONArray();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : this.getResourceChanges()) {
                    // As for documentChanges, the left value is a ResourceChangeDto and the right
                    // a TextDocumentEditDto from the language-server DTOs.
                    if(resourceChangesValX.getLeft() != null) {
                        resourceChangesVal.set(resourceChangesVal.size(), resourceChangesValX.getLeft() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement());
                    } else {
                        resourceChangesVal.set(resourceChangesVal.size(), resourceChangesValX.getRight() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement());
                    }
                }

                result.put("resourceChanges", resourceChangesVal);
            }

            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto fromJson(String json) {
            if(json == null) {
                return null;
            }
            return org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto.fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; the four members are read independently, each only when present
         * and not JSON null.
         */
        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto fromJson(JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            JSONObject json = jsonVal.isObject();
            final org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto result = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto();
            final JSONValue jsoncheResourceChangesJson = json.get("cheResourceChanges");
            if(jsoncheResourceChangesJson != null && jsoncheResourceChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange> jsoncheResourceChangesVal = new java.util.ArrayList<>();
                final JSONArray jsoncheResourceChangesVala = jsoncheResourceChangesJson.isArray();
                for(int jsoncheResourceChangesValai = 0; jsoncheResourceChangesValai <  jsoncheResourceChangesVala.size(); jsoncheResourceChangesValai++) {
                    final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange jsoncheResourceChangesValaX = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto.fromJson((JSONObject) jsoncheResourceChangesVala.get(jsoncheResourceChangesValai));
                    jsoncheResourceChangesVal.add(jsoncheResourceChangesValaX);
                }

                result.setCheResourceChanges(jsoncheResourceChangesVal);
            }
            final JSONValue jsonchangesJson = json.get("changes");
            if(jsonchangesJson != null && jsonchangesJson.isNull() == null) {
                final java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> jsonchangesVal = new java.util.HashMap<>();
                final JSONObject jsonchangesValo = jsonchangesJson.isObject();
                // Each member of changes must be a JSON array of objects parsed as TextEditDto;
                // for example, {"u":[{},{}]} gives key u with two edits.
                for(final String jsonchangesValok : jsonchangesValo.keySet()) {
                    final java.util.List<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new java.util.ArrayList<>();
                    final JSONArray jsonchangesValoXa = jsonchangesValo.get(jsonchangesValok).isArray();
                    for(int jsonchangesValoXai = 0; jsonchangesValoXai <  jsonchangesValoXa.size(); jsonchangesValoXai++) {
                        final org.eclipse.lsp4j.TextEdit jsonchangesValoXaX = org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextEditDto.fromJson((JSONObject) jsonchangesValoXa.get(jsonchangesValoXai));
                        jsonchangesValoX.add(jsonchangesValoXaX);
                    }

                    jsonchangesVal.put(jsonchangesValok, jsonchangesValoX);
                }

                result.setChanges(jsonchangesVal);
            }
            final JSONValue jsondocumentChangesJson = json.get("documentChanges");
            if(jsondocumentChangesJson != null && jsondocumentChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> jsondocumentChangesVal = new java.util.ArrayList<>();
                final JSONArray jsondocumentChangesVala = jsondocumentChangesJson.isArray();
                for(int jsondocumentChangesValai = 0; jsondocumentChangesValai <  jsondocumentChangesVala.size(); jsondocumentChangesValai++) {
                    // A one-element decision array is rebuilt for every element and handed to
                    // EitherUtil.matches.
                    final JsonDecision[] jsondocumentChangesValaXecls = { org.eclipse.che.api.languageserver.shared.util.JsonDecision.OBJECT };
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> jsondocumentChangesValaX;
                    // The left type is chosen when EitherUtil.matches accepts the element against
                    // the single OBJECT decision and it has no "kind" member; anything else is
                    // decoded as the right type. Both branches cast the element to JSONObject, so
                    // each element has to be a JSON object either way.
                    if(EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai), jsondocumentChangesValaXecls)
                            && !jsondocumentChangesVala.get(jsondocumentChangesValai).isObject().containsKey("kind")) {
                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto.fromJson((JSONObject) jsondocumentChangesVala.get(jsondocumentChangesValai)));
                    } else {
                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceOperationDto.fromJson((JSONObject) jsondocumentChangesVala.get(jsondocumentChangesValai)));
                    }
                    jsondocumentChangesVal.add(jsondocumentChangesValaX);
                }

                result.setDocumentChanges(jsondocumentChangesVal);
            }
            final JSONValue jsonresourceChangesJson = json.get("resourceChanges");
            if(jsonresourceChangesJson != null && jsonresourceChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> jsonresourceChangesVal = new java.util.ArrayList<>();
                final JSONArray jsonresourceChangesVala = jsonresourceChangesJson.isArray();
                for(int jsonresourceChangesValai = 0; jsonresourceChangesValai <  jsonresourceChangesVala.size(); jsonresourceChangesValai++) {
                    // Same per-element decision array as for documentChanges.
                    final JsonDecision[] jsonresourceChangesValaXecls = { org.eclipse.che.api.languageserver.shared.util.JsonDecision.OBJECT };
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> jsonresourceChangesValaX;
                    // A match against OBJECT without a "textDocument" or "edits" member gives a
                    // ResourceChange on the left, anything else a TextDocumentEdit on the right,
                    // and each element must be a JSON object.
                    if(EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai), jsonresourceChangesValaXecls)
                            && !jsonresourceChangesVala.get(jsonresourceChangesValai).isObject().containsKey("textDocument")
                            && !jsonresourceChangesVala.get(jsonresourceChangesValai).isObject().containsKey("edits")) {
                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceChangeDto.fromJson((JSONObject) jsonresourceChangesVala.get(jsonresourceChangesValai)));
                    } else {
                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto.fromJson((JSONObject) jsonresourceChangesVala.get(jsonresourceChangesValai)));
                    }
                    jsonresourceChangesVal.add(jsonresourceChangesValaX);
                }

                result.setResourceChanges(jsonresourceChangesVal);
            }
            return result;
        }
    }
    // Provider for CheWorkspaceEditDto; each method delegates to the DTO.
    public static class CheWorkspaceEditDtoProvider implements DtoProvider<CheWorkspaceEditDto> {
        public  Class<? extends CheWorkspaceEditDto> getImplClass() {
            return CheWorkspaceEditDto.class;
        }

        @Override
        public CheWorkspaceEditDto newInstance() {
            return new CheWorkspaceEditDto();
        }

        @Override
        public CheWorkspaceEditDto fromJson(String json) {
            return CheWorkspaceEditDto.fromJson(json);
        }

        public CheWorkspaceEditDto fromJson(JSONValue json) {
            return CheWorkspaceEditDto.fromJson(json);
        }

        public CheWorkspaceEditDto clone(CheWorkspaceEditDto dto) {
            return CheWorkspaceEditDto.fromJson(dto.toJson());
        }
    }

    // Two optional strings, libId and fqn.
    public static class ResourceLocationDto extends ResourceLocation implements JsonSerializable {
        public ResourceLocationDto() {}

        /**
         * Calls the same static makeDto, qualified with the class name; each string is copied only
         * when non-null.
         */
        public ResourceLocationDto(final ResourceLocation arg) {
            if (arg.getLibId() == null) {
                this.setLibId((String)null);
            } else {
                final String libIdVal = (String)DtoClientImpls.makeDto(arg.getLibId());
                this.setLibId(libIdVal);
            }
            if (arg.getFqn() == null) {
                this.setFqn((String)null);
            } else {
                final String fqnVal = (String)DtoClientImpls.makeDto(arg.getFqn());
                this.setFqn(fqnVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getLibId() == null) {
                this.setLibId((String)null);
            } else {
                // Each null field is left out, so a location with only fqn set gives {"fqn":...}.
                result.put("libId", getLibId() == null ? JSONNull.getInstance() : new JSONString(getLibId()));
            }
            if (getFqn() == null) {
                this.setFqn((String)null);
            } else {
                result.put("fqn", getFqn() == null ? JSONNull.getInstance() : new JSONString(getFqn()));
            }
            return result;
        }

        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static ResourceLocationDto fromJson(final String json) {
            // A null string gives null; anything else is parsed strictly and must be valid JSON.
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; libId and fqn must be JSON strings when present.
         */
        public static ResourceLocationDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ResourceLocationDto result = new ResourceLocationDto();
            final JSONValue jsonlibIdJson = json.get("libId");
            if (jsonlibIdJson != null && jsonlibIdJson.isNull() == null) {
                final String jsonlibIdVal = jsonlibIdJson.isString().stringValue();
                result.setLibId(jsonlibIdVal);
            }
            final JSONValue jsonfqnJson = json.get("fqn");
            if (jsonfqnJson != null && jsonfqnJson.isNull() == null) {
                final String jsonfqnVal = jsonfqnJson.isString().stringValue();
                result.setFqn(jsonfqnVal);
            }
            return result;
        }
    }

    // Provider for ResourceLocationDto; each method delegates to the DTO.
    public static class ResourceLocationDtoProvider implements DtoProvider<ResourceLocationDto> {
        public Class<? extends ResourceLocationDto> getImplClass() {
            return ResourceLocationDto.class;
        }

        @Override
        public ResourceLocationDto newInstance() {
            return new ResourceLocationDto();
        }

        @Override
        public ResourceLocationDto fromJson(final String json) {
            return ResourceLocationDto.fromJson(json);
        }

        public ResourceLocationDto fromJson(final JSONValue json) {
            return ResourceLocationDto.fromJson(json);
        }

        public ResourceLocationDto clone(final ResourceLocationDto dto) {
            return ResourceLocationDto.fromJson(dto.toJson());
        }
    }

    // A RefactoringSeverity paired with a message string.
    public static class RefactoringStatusEntryDto extends RefactoringStatusEntry implements JsonSerializable {
        public RefactoringStatusEntryDto() {}

        /**
         * Copies severity and message through makeDto when non-null.
         */
        public RefactoringStatusEntryDto(final RefactoringStatusEntry arg) {
            if (arg.getRefactoringSeverity() == null) {
                this.setRefactoringSeverity((RefactoringSeverity)null);
            } else {
                final RefactoringSeverity refactoringSeverityVal =
                        (RefactoringSeverity)DtoClientImpls.makeDto(arg.getRefactoringSeverity());
                this.setRefactoringSeverity(refactoringSeverityVal);
            }
            if (arg.getMessage() == null) {
                this.setMessage((String)null);
            } else {
                final String messageVal = (String)DtoClientImpls.makeDto(arg.getMessage());
                this.setMessage(messageVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getRefactoringSeverity() == null) {
                this.setRefactoringSeverity((RefactoringSeverity)null);
            } else {
                // The severity is written by constant name for RefactoringSeverity.valueOf to read
                // back.
                result.put("refactoringSeverity",
                           getRefactoringSeverity() == null ? JSONNull.getInstance()
                                                            : new JSONString(getRefactoringSeverity().name()));
            }
            if (getMessage() == null) {
                this.setMessage((String)null);
            } else {
                result.put("message", getMessage() == null ? JSONNull.getInstance() : new JSONString(getMessage()));
            }
            return result;
        }

        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static RefactoringStatusEntryDto fromJson(final String json) {
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; an unknown severity name throws IllegalArgumentException.
         */
        public static RefactoringStatusEntryDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final RefactoringStatusEntryDto result = new RefactoringStatusEntryDto();
            final JSONValue jsonrefactoringSeverityJson = json.get("refactoringSeverity");
            if (jsonrefactoringSeverityJson != null && jsonrefactoringSeverityJson.isNull() == null) {
                final RefactoringSeverity jsonrefactoringSeverityVal = RefactoringSeverity.valueOf(jsonrefactoringSeverityJson
                                                                                                                      .isString()
                                                                                                                      .stringValue());
                result.setRefactoringSeverity(jsonrefactoringSeverityVal);
            }
            final JSONValue jsonmessageJson = json.get("message");
            if (jsonmessageJson != null && jsonmessageJson.isNull() == null) {
                final String jsonmessageVal = jsonmessageJson.isString().stringValue();
                result.setMessage(jsonmessageVal);
            }
            return result;
        }
    }

    // Provider for RefactoringStatusEntryDto; each method delegates to the DTO.
    public static class RefactoringStatusEntryDtoProvider implements DtoProvider<RefactoringStatusEntryDto> {
        public Class<? extends RefactoringStatusEntryDto> getImplClass() {
            return RefactoringStatusEntryDto.class;
        }

        @Override
        public RefactoringStatusEntryDto newInstance() {
            return new RefactoringStatusEntryDto();
        }

        @Override
        public RefactoringStatusEntryDto fromJson(final String json) {
            return RefactoringStatusEntryDto.fromJson(json);
        }

        public RefactoringStatusEntryDto fromJson(final JSONValue json) {
            return RefactoringStatusEntryDto.fromJson(json);
        }

        public RefactoringStatusEntryDto clone(final RefactoringStatusEntryDto dto) {
            return RefactoringStatusEntryDto.fromJson(dto.toJson());
        }
    }

    // Progress of a task: task, subTask, id and status strings, a complete flag and the ints
    // totalWork and workDone.
    public static class ProgressReportDto extends ProgressReport implements JsonSerializable {
        public ProgressReportDto() {}

        /**
         * Strings are copied when non-null; the flag and both ints are boxed for makeDto and
         * unboxed by their casts, so they are always copied.
         */
        public ProgressReportDto(final ProgressReport arg) {
            if (arg.getTask() == null) {
                this.setTask((String)null);
            } else {
                final String taskVal = (String)DtoClientImpls.makeDto(arg.getTask());
                this.setTask(taskVal);
            }
            final boolean completeVal = (Boolean)DtoClientImpls.makeDto(arg.isComplete());
            this.setComplete(completeVal);
            final int totalWorkVal = (Integer)DtoClientImpls.makeDto(arg.getTotalWork());
            this.setTotalWork(totalWorkVal);
            final int workDoneVal = (Integer)DtoClientImpls.makeDto(arg.getWorkDone());
            this.setWorkDone(workDoneVal);
            if (arg.getSubTask() == null) {
                this.setSubTask((String)null);
            } else {
                final String subTaskVal = (String)DtoClientImpls.makeDto(arg.getSubTask());
                this.setSubTask(subTaskVal);
            }
            if (arg.getId() == null) {
                this.setId((String)null);
            } else {
                final String idVal = (String)DtoClientImpls.makeDto(arg.getId());
                this.setId(idVal);
            }
            if (arg.getStatus() == null) {
                this.setStatus((String)null);
            } else {
                final String statusVal = (String)DtoClientImpls.makeDto(arg.getStatus());
                this.setStatus(statusVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getTask() == null) {
                this.setTask((String)null);
            } else {
                result.put("task", getTask() == null ? JSONNull.getInstance() : new JSONString(getTask()));
            }
            JSONValue completeVal;
            // complete, totalWork and workDone are always written, so even a fresh report yields
            // those three members.
            completeVal = JSONBoolean.getInstance(isComplete());
            result.put("complete", completeVal);
            JSONValue totalWorkVal;
            totalWorkVal = new JSONNumber(getTotalWork());
            result.put("totalWork", totalWorkVal);
            JSONValue workDoneVal;
            workDoneVal = new JSONNumber(getWorkDone());
            result.put("workDone", workDoneVal);
            if (getSubTask() == null) {
                this.setSubTask((String)null);
            } else {
                result.put("subTask", getSubTask() == null ? JSONNull.getInstance() : new JSONString(getSubTask()));
            }
            if (getId() == null) {
                this.setId((String)null);
            } else {
                result.put("id", getId() == null ? JSONNull.getInstance() : new JSONString(getId()));
            }
            if (getStatus() == null) {
                this.setStatus((String)null);
            } else {
                result.put("status", getStatus() == null ? JSONNull.getInstance() : new JSONString(getStatus()));
            }
            return result;
        }

        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static ProgressReportDto fromJson(final String json) {
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; each of the seven members is read only when present and not JSON
         * null.
         */
        public static ProgressReportDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ProgressReportDto result = new ProgressReportDto();
            final JSONValue jsontaskJson = json.get("task");
            if (jsontaskJson != null && jsontaskJson.isNull() == null) {
                final String jsontaskVal = jsontaskJson.isString().stringValue();
                result.setTask(jsontaskVal);
            }
            final JSONValue jsoncompleteJson = json.get("complete");
            if (jsoncompleteJson != null && jsoncompleteJson.isNull() == null) {
                final boolean jsoncompleteVal = jsoncompleteJson.isBoolean().booleanValue();
                result.setComplete(jsoncompleteVal);
            }
            final JSONValue jsontotalWorkJson = json.get("totalWork");
            if (jsontotalWorkJson != null && jsontotalWorkJson.isNull() == null) {
                // Work counts are narrowed from doubles, so 99.6 gives 99; a missing member leaves
                // the field unchanged.
                final int jsontotalWorkVal = (int)jsontotalWorkJson.isNumber().doubleValue();
                result.setTotalWork(jsontotalWorkVal);
            }
            final JSONValue jsonworkDoneJson = json.get("workDone");
            if (jsonworkDoneJson != null && jsonworkDoneJson.isNull() == null) {
                final int jsonworkDoneVal = (int)jsonworkDoneJson.isNumber().doubleValue();
                result.setWorkDone(jsonworkDoneVal);
            }
            final JSONValue jsonsubTaskJson = json.get("subTask");
            if (jsonsubTaskJson != null && jsonsubTaskJson.isNull() == null) {
                final String jsonsubTaskVal = jsonsubTaskJson.isString().stringValue();
                result.setSubTask(jsonsubTaskVal);
            }
            final JSONValue jsonidJson = json.get("id");
            if (jsonidJson != null && jsonidJson.isNull() == null) {
                final String jsonidVal = jsonidJson.isString().stringValue();
                result.setId(jsonidVal);
            }
            final JSONValue jsonstatusJson = json.get("status");
            if (jsonstatusJson != null && jsonstatusJson.isNull() == null) {
                final String jsonstatusVal = jsonstatusJson.isString().stringValue();
                result.setStatus(jsonstatusVal);
            }
            return result;
        }
    }

    // Provider for ProgressReportDto; each method delegates to the DTO.
    public static class ProgressReportDtoProvider implements DtoProvider<ProgressReportDto> {
        public Class<? extends ProgressReportDto> getImplClass() {
            return ProgressReportDto.class;
        }

        @Override
        public ProgressReportDto newInstance() {
            return new ProgressReportDto();
        }

        @Override
        public ProgressReportDto fromJson(final String json) {
            return ProgressReportDto.fromJson(json);
        }

        public ProgressReportDto fromJson(final JSONValue json) {
            return ProgressReportDto.fromJson(json);
        }

        public ProgressReportDto clone(final ProgressReportDto dto) {
            return ProgressReportDto.fromJson(dto.toJson());
        }
    }

    // Two optional strings, id and name.
    public static class JarDto extends Jar implements JsonSerializable {
        public JarDto() {}

        /**
         * Copies id and name through makeDto when non-null.
         */
        public JarDto(final Jar arg) {
            if (arg.getId() == null) {
                this.setId((String)null);
            } else {
                final String idVal = (String)DtoClientImpls.makeDto(arg.getId());
                this.setId(idVal);
            }
            if (arg.getName() == null) {
                this.setName((String)null);
            } else {
                final String nameVal = (String)DtoClientImpls.makeDto(arg.getName());
                this.setName(nameVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getId() == null) {
                this.setId((String)null);
            } else {
                // Each null field is left out of the object.
                result.put("id", getId() == null ? JSONNull.getInstance() : new JSONString(getId()));
            }
            if (getName() == null) {
                this.setName((String)null);
            } else {
                result.put("name", getName() == null ? JSONNull.getInstance() : new JSONString(getName()));
            }
            return result;
        }

        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static JarDto fromJson(final String json) {
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; id and name must be JSON strings when present.
         */
        public static JarDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final JarDto result = new JarDto();
            final JSONValue jsonidJson = json.get("id");
            if (jsonidJson != null && jsonidJson.isNull() == null) {
                final String jsonidVal = jsonidJson.isString().stringValue();
                result.setId(jsonidVal);
            }
            final JSONValue jsonnameJson = json.get("name");
            if (jsonnameJson != null && jsonnameJson.isNull() == null) {
                final String jsonnameVal = jsonnameJson.isString().stringValue();
                result.setName(jsonnameVal);
            }
            return result;
        }
    }

    // Provider for JarDto; each method delegates to the DTO.
    public static class JarDtoProvider implements DtoProvider<JarDto> {
        public Class<? extends JarDto> getImplClass() {
            return JarDto.class;
        }

        @Override
        public JarDto newInstance() {
            return new JarDto();
        }

        @Override
        public JarDto fromJson(final String json) {
            return JarDto.fromJson(json);
        }

        public JarDto fromJson(final JSONValue json) {
            return JarDto.fromJson(json);
        }

        public JarDto clone(final JarDto dto) {
            return JarDto.fromJson(dto.toJson());
        }
    }

    // A Visibility stored under the name visiblity, a tree of child ExtendedSymbolInformation
    // nodes and an lsp4j SymbolInformation.
    public static class ExtendedSymbolInformationDto extends ExtendedSymbolInformation implements JsonSerializable {
        public ExtendedSymbolInformationDto() {}

        /**
         * Copies the enum and info through makeDto and rebuilds every child recursively as an
         * ExtendedSymbolInformationDto.
         */
        public ExtendedSymbolInformationDto(final ExtendedSymbolInformation arg) {
            if (arg.getVisiblity() == null) {
                this.setVisiblity((Visibility)null);
            } else {
                final Visibility visiblityVal = (Visibility)DtoClientImpls.makeDto(arg.getVisiblity());
                this.setVisiblity(visiblityVal);
            }
            if (arg.getChildren() == null) {
                this.setChildren((List)null);
            } else {
                final ArrayList<ExtendedSymbolInformation> childrenVal = new ArrayList<ExtendedSymbolInformation>();
                for (final ExtendedSymbolInformation childrenValX : arg.getChildren()) {
                    // Children are wrapped directly, so each level of the tree holds
                    // ExtendedSymbolInformationDto instances that toJsonElement can cast.
                    final ExtendedSymbolInformation childrenValY = new ExtendedSymbolInformationDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                this.setChildren(childrenVal);
            }
            if (arg.getInfo() == null) {
                this.setInfo((SymbolInformation)null);
            } else {
                final SymbolInformation infoVal = (SymbolInformation)DtoClientImpls.makeDto(arg.getInfo());
                this.setInfo(infoVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getVisiblity() == null) {
                this.setVisiblity((Visibility)null);
            } else {
                // The JSON key is spelled visiblity, matching the getter, and the other side must
                // use that exact key.
                result.put("visiblity",
                           getVisiblity() == null ? JSONNull.getInstance()
                                                  : new JSONString(getVisiblity().name()));
            }
            if (getChildren() == null) {
                this.setChildren((List)null);
            } else {
                final JSONArray childrenVal = new JSONArray();
                // The counter places children at 0, 1, 2 in list order, and serialization recurses
                // into each child.
                int childrenValIdx = 0;
                for (final ExtendedSymbolInformation childrenValX : getChildren()) {
                    final Object o = (childrenValX == null) ? JSONNull.getInstance()
                                                            : ((ExtendedSymbolInformationDto)childrenValX).toJsonElement();
                    childrenVal.set(childrenValIdx++, (JSONValue)o);
                }
                result.put("children", childrenVal);
            }
            if (getInfo() == null) {
                this.setInfo((SymbolInformation)null);
            } else {
                // A non-null info must be the language-server SymbolInformationDto class for this
                // cast.
                result.put("info",
                           getInfo() == null ? JSONNull.getInstance()
                                             : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.SymbolInformationDto)getInfo())
                                                     .toJsonElement());
            }
            return result;
        }

        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static ExtendedSymbolInformationDto fromJson(final String json) {
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; children are parsed by recursion and info by the language-server
         * SymbolInformationDto.
         */
        public static ExtendedSymbolInformationDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();
            final JSONValue jsonvisiblityJson = json.get("visiblity");
            if (jsonvisiblityJson != null && jsonvisiblityJson.isNull() == null) {
                final Visibility jsonvisiblityVal = Visibility.valueOf(jsonvisiblityJson.isString().stringValue());
                result.setVisiblity(jsonvisiblityVal);
            }
            final JSONValue jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && jsonchildrenJson.isNull() == null) {
                final List<ExtendedSymbolInformation> jsonchildrenVal = new ArrayList<ExtendedSymbolInformation>();
                final JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                    final ExtendedSymbolInformation jsonchildrenValaX =
                            fromJson((JSONObject)jsonchildrenVala.get(jsonchildrenValai));
                    jsonchildrenVal.add(jsonchildrenValaX);
                }
                result.setChildren(jsonchildrenVal);
            }
            final JSONValue jsoninfoJson = json.get("info");
            if (jsoninfoJson != null && jsoninfoJson.isNull() == null) {
                final SymbolInformation jsoninfoVal =
                        org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.SymbolInformationDto.fromJson((JSONObject)jsoninfoJson);
                result.setInfo(jsoninfoVal);
            }
            return result;
        }
    }

	// Provider for ExtendedSymbolInformationDto; each method delegates to the DTO.
	public static class ExtendedSymbolInformationDtoProvider implements DtoProvider<ExtendedSymbolInformationDto> {
		public Class<? extends ExtendedSymbolInformationDto> getImplClass() { return ExtendedSymbolInformationDto.class; }

		public ExtendedSymbolInformationDto newInstance() { return new ExtendedSymbolInformationDto(); }

		public ExtendedSymbolInformationDto fromJson(String json) { return ExtendedSymbolInformationDto.fromJson(json); }

		public ExtendedSymbolInformationDto fromJson(JSONValue json) { return ExtendedSymbolInformationDto.fromJson(json); }

		public ExtendedSymbolInformationDto clone(ExtendedSymbolInformationDto dto) { return ExtendedSymbolInformationDto.fromJson(dto.toJson()); }
	}

	// An int cursor offset, a test annotation and a file URI.
	public static class TestPositionParametersDto extends TestPositionParameters implements JsonSerializable {
		public TestPositionParametersDto() {}

		public TestPositionParametersDto(TestPositionParameters o) {
			// The offset is always copied, via a boxed makeDto call; the two strings only when
			// non-null.
			int cursorOffsetVal = (Integer)DtoClientImpls.makeDto(o.getCursorOffset());
			setCursorOffset(cursorOffsetVal);
			if (o.getTestAnnotation() == null) {
				setTestAnnotation((String)null);
			} else {
				String testAnnotationVal = (String)DtoClientImpls.makeDto(o.getTestAnnotation());
				setTestAnnotation(testAnnotationVal);
			}
			if (o.getFileUri() == null) {
				setFileUri((String)null);
			} else {
				String fileUriVal = (String)DtoClientImpls.makeDto(o.getFileUri());
				setFileUri(fileUriVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			// cursorOffset is always written; the double cast matches what JSONNumber stores.
			JSONValue cursorOffsetVal = new JSONNumber((double)getCursorOffset());
			result.put("cursorOffset", cursorOffsetVal);
			if (getTestAnnotation() == null) {
				setTestAnnotation((String)null);
			} else {
				result.put("testAnnotation", getTestAnnotation() == null ? JSONNull.getInstance() :  new JSONString((String)getTestAnnotation()));
			}
			if (getFileUri() == null) {
				setFileUri((String)null);
			} else {
				result.put("fileUri", getFileUri() == null ? JSONNull.getInstance() :  new JSONString((String)getFileUri()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static TestPositionParametersDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * Requires a JSON object; each member is read only when present and not JSON null.
		 */
		public static TestPositionParametersDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			TestPositionParametersDto result = new TestPositionParametersDto();
			JSONValue jsoncursorOffsetJson = json.get("cursorOffset");
			if (jsoncursorOffsetJson != null && jsoncursorOffsetJson.isNull() == null) {
				// The offset is truncated from a double, so 7.9 gives 7.
				int jsoncursorOffsetVal = (int)jsoncursorOffsetJson.isNumber().doubleValue();
				result.setCursorOffset(jsoncursorOffsetVal);
			}
			JSONValue jsontestAnnotationJson = json.get("testAnnotation");
			if (jsontestAnnotationJson != null && jsontestAnnotationJson.isNull() == null) {
				String jsontestAnnotationVal = jsontestAnnotationJson.isString().stringValue();
				result.setTestAnnotation(jsontestAnnotationVal);
			}
			JSONValue jsonfileUriJson = json.get("fileUri");
			if (jsonfileUriJson != null && jsonfileUriJson.isNull() == null) {
				String jsonfileUriVal = jsonfileUriJson.isString().stringValue();
				result.setFileUri(jsonfileUriVal);
			}
			return result;
		}
	}

	// Provider for TestPositionParametersDto; each method delegates to the DTO.
	public static class TestPositionParametersDtoProvider implements DtoProvider<TestPositionParametersDto> {
		public Class<? extends TestPositionParametersDto> getImplClass() { return TestPositionParametersDto.class; }

		public TestPositionParametersDto newInstance() { return new TestPositionParametersDto(); }

		public TestPositionParametersDto fromJson(String json) { return TestPositionParametersDto.fromJson(json); }

		public TestPositionParametersDto fromJson(JSONValue json) { return TestPositionParametersDto.fromJson(json); }

		public TestPositionParametersDto clone(TestPositionParametersDto dto) { return TestPositionParametersDto.fromJson(dto.toJson()); }
	}

	// A list of Resource elements to move, two booleans, a filePatterns string and a destination.
	public static class MoveSettingsDto extends MoveSettings implements JsonSerializable {
		public MoveSettingsDto() {}

		public MoveSettingsDto(MoveSettings o) {
			if (o.getElements() == null) {
				setElements((List<Resource>)null);
			} else {
				java.util.ArrayList<Resource> elementsVal = new java.util.ArrayList<>();
				for (Resource elementsValX : o.getElements()) {
					// Each element is rebuilt as a ResourceDto, so toJsonElement can cast it;
					// elements must be non-null.
					Resource elementsValY = new ResourceDto(elementsValX);
					elementsVal.add(elementsValY);
				}
				setElements(elementsVal);
			}
			// Both booleans are boxed for makeDto and unboxed by their casts, so they are always
			// copied.
			boolean updateReferencesVal = (Boolean)DtoClientImpls.makeDto(o.isUpdateReferences());
			setUpdateReferences(updateReferencesVal);
			boolean updateQualifiedNamesVal = (Boolean)DtoClientImpls.makeDto(o.isUpdateQualifiedNames());
			setUpdateQualifiedNames(updateQualifiedNamesVal);
			if (o.getFilePatterns() == null) {
				setFilePatterns((String)null);
			} else {
				String filePatternsVal = (String)DtoClientImpls.makeDto(o.getFilePatterns());
				setFilePatterns(filePatternsVal);
			}
			if (o.getDestination() == null) {
				setDestination((String)null);
			} else {
				String destinationVal = (String)DtoClientImpls.makeDto(o.getDestination());
				setDestination(destinationVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			if (getElements() == null) {
				setElements((List<Resource>)null);
			} else {
				JSONArray elementsVal = new JSONArray();
				for (Resource elementsValX : getElements()) {
					// Non-null elements must be ResourceDto instances; null ones become JSON null.
					Object o = elementsValX == null ? JSONNull.getInstance() : ((ResourceDto)elementsValX).toJsonElement();
					elementsVal.set(elementsVal.size(), (JSONValue)o);
				}
				result.put("elements", elementsVal);
			}
			// Both flags are always written, false included.
			JSONValue updateReferencesVal = JSONBoolean.getInstance((boolean)isUpdateReferences());
			result.put("updateReferences", updateReferencesVal);
			JSONValue updateQualifiedNamesVal = JSONBoolean.getInstance((boolean)isUpdateQualifiedNames());
			result.put("updateQualifiedNames", updateQualifiedNamesVal);
			if (getFilePatterns() == null) {
				setFilePatterns((String)null);
			} else {
				result.put("filePatterns", getFilePatterns() == null ? JSONNull.getInstance() :  new JSONString((String)getFilePatterns()));
			}
			if (getDestination() == null) {
				setDestination((String)null);
			} else {
				result.put("destination", getDestination() == null ? JSONNull.getInstance() :  new JSONString((String)getDestination()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static MoveSettingsDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * Requires a JSON object; each of the five members is read only when present and not JSON
		 * null.
		 */
		public static MoveSettingsDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			MoveSettingsDto result = new MoveSettingsDto();
			JSONValue jsonelementsJson = json.get("elements");
			if (jsonelementsJson != null && jsonelementsJson.isNull() == null) {
				java.util.ArrayList<Resource> jsonelementsVal = new java.util.ArrayList<>();
				JSONArray jsonelementsVala = jsonelementsJson.isArray();
				for (int jsonelementsValai = 0; jsonelementsValai < jsonelementsVala.size(); jsonelementsValai++) {
					// Each element must be a JSON object parsed by ResourceDto.fromJson.
					Resource jsonelementsValaX = ResourceDto.fromJson((JSONObject)jsonelementsVala.get(jsonelementsValai));
					jsonelementsVal.add(jsonelementsValaX);
				}
				result.setElements(jsonelementsVal);
			}
			JSONValue jsonupdateReferencesJson = json.get("updateReferences");
			if (jsonupdateReferencesJson != null && jsonupdateReferencesJson.isNull() == null) {
				boolean jsonupdateReferencesVal = (boolean)jsonupdateReferencesJson.isBoolean().booleanValue();
				result.setUpdateReferences(jsonupdateReferencesVal);
			}
			JSONValue jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
			if (jsonupdateQualifiedNamesJson != null && jsonupdateQualifiedNamesJson.isNull() == null) {
				boolean jsonupdateQualifiedNamesVal = (boolean)jsonupdateQualifiedNamesJson.isBoolean().booleanValue();
				result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
			}
			JSONValue jsonfilePatternsJson = json.get("filePatterns");
			if (jsonfilePatternsJson != null && jsonfilePatternsJson.isNull() == null) {
				String jsonfilePatternsVal = jsonfilePatternsJson.isString().stringValue();
				result.setFilePatterns(jsonfilePatternsVal);
			}
			JSONValue jsondestinationJson = json.get("destination");
			if (jsondestinationJson != null && jsondestinationJson.isNull() == null) {
				String jsondestinationVal = jsondestinationJson.isString().stringValue();
				result.setDestination(jsondestinationVal);
			}
			return result;
		}
	}

	// Provider for MoveSettingsDto; each method delegates to the DTO.
	public static class MoveSettingsDtoProvider implements DtoProvider<MoveSettingsDto> {
		public Class<? extends MoveSettingsDto> getImplClass() { return MoveSettingsDto.class; }

		public MoveSettingsDto newInstance() { return new MoveSettingsDto(); }

		public MoveSettingsDto fromJson(String json) { return MoveSettingsDto.fromJson(json); }

		public MoveSettingsDto fromJson(JSONValue json) { return MoveSettingsDto.fromJson(json); }

		public MoveSettingsDto clone(MoveSettingsDto dto) { return MoveSettingsDto.fromJson(dto.toJson()); }
	}

	// Three optional strings: nodePath, nodeId and projectUri.
	public static class ExternalLibrariesParametersDto extends ExternalLibrariesParameters implements JsonSerializable {
		public ExternalLibrariesParametersDto() {}

		/**
		 * Copies the three strings through makeDto when non-null.
		 */
		public ExternalLibrariesParametersDto(ExternalLibrariesParameters o) {
			if (o.getNodePath() == null) {
				setNodePath((String)null);
			} else {
				String nodePathVal = (String)DtoClientImpls.makeDto(o.getNodePath());
				setNodePath(nodePathVal);
			}
			if (o.getNodeId() == null) {
				setNodeId((String)null);
			} else {
				String nodeIdVal = (String)DtoClientImpls.makeDto(o.getNodeId());
				setNodeId(nodeIdVal);
			}
			if (o.getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				String projectUriVal = (String)DtoClientImpls.makeDto(o.getProjectUri());
				setProjectUri(projectUriVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			if (getNodePath() == null) {
				setNodePath((String)null);
			} else {
				// Each null field is left out, so an instance with only nodeId set gives a
				// single-member object.
				result.put("nodePath", getNodePath() == null ? JSONNull.getInstance() :  new JSONString((String)getNodePath()));
			}
			if (getNodeId() == null) {
				setNodeId((String)null);
			} else {
				result.put("nodeId", getNodeId() == null ? JSONNull.getInstance() :  new JSONString((String)getNodeId()));
			}
			if (getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				result.put("projectUri", getProjectUri() == null ? JSONNull.getInstance() :  new JSONString((String)getProjectUri()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static ExternalLibrariesParametersDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * Requires a JSON object; all three members must be JSON strings when present.
		 */
		public static ExternalLibrariesParametersDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			ExternalLibrariesParametersDto result = new ExternalLibrariesParametersDto();
			JSONValue jsonnodePathJson = json.get("nodePath");
			if (jsonnodePathJson != null && jsonnodePathJson.isNull() == null) {
				String jsonnodePathVal = jsonnodePathJson.isString().stringValue();
				result.setNodePath(jsonnodePathVal);
			}
			JSONValue jsonnodeIdJson = json.get("nodeId");
			if (jsonnodeIdJson != null && jsonnodeIdJson.isNull() == null) {
				String jsonnodeIdVal = jsonnodeIdJson.isString().stringValue();
				result.setNodeId(jsonnodeIdVal);
			}
			JSONValue jsonprojectUriJson = json.get("projectUri");
			if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
				String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
				result.setProjectUri(jsonprojectUriVal);
			}
			return result;
		}
	}

	// Provider for ExternalLibrariesParametersDto; each method delegates to the DTO.
	public static class ExternalLibrariesParametersDtoProvider implements DtoProvider<ExternalLibrariesParametersDto> {
		public Class<? extends ExternalLibrariesParametersDto> getImplClass() { return ExternalLibrariesParametersDto.class; }

		public ExternalLibrariesParametersDto newInstance() { return new ExternalLibrariesParametersDto(); }

		public ExternalLibrariesParametersDto fromJson(String json) { return ExternalLibrariesParametersDto.fromJson(json); }

		public ExternalLibrariesParametersDto fromJson(JSONValue json) { return ExternalLibrariesParametersDto.fromJson(json); }

		public ExternalLibrariesParametersDto clone(ExternalLibrariesParametersDto dto) { return ExternalLibrariesParametersDto.fromJson(dto.toJson()); }
	}

	// A defaultPackage flag with projectUri, uri and name strings.
	public static class PackageFragmentDto extends PackageFragment implements JsonSerializable {
		public PackageFragmentDto() {}

		/**
		 * The flag is always copied through a boxed makeDto call; the strings only when non-null.
		 */
		public PackageFragmentDto(PackageFragment o) {
			boolean defaultPackageVal = (Boolean)DtoClientImpls.makeDto(o.isDefaultPackage());
			setDefaultPackage(defaultPackageVal);
			if (o.getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				String projectUriVal = (String)DtoClientImpls.makeDto(o.getProjectUri());
				setProjectUri(projectUriVal);
			}
			if (o.getUri() == null) {
				setUri((String)null);
			} else {
				String uriVal = (String)DtoClientImpls.makeDto(o.getUri());
				setUri(uriVal);
			}
			if (o.getName() == null) {
				setName((String)null);
			} else {
				String nameVal = (String)DtoClientImpls.makeDto(o.getName());
				setName(nameVal);
			}
		}

		public JSONValue toJsonElement() {
			JSONObject result = new JSONObject();
			// defaultPackage is always written, false included.
			JSONValue defaultPackageVal = JSONBoolean.getInstance((boolean)isDefaultPackage());
			result.put("defaultPackage", defaultPackageVal);
			if (getProjectUri() == null) {
				setProjectUri((String)null);
			} else {
				result.put("projectUri", getProjectUri() == null ? JSONNull.getInstance() :  new JSONString((String)getProjectUri()));
			}
			if (getUri() == null) {
				setUri((String)null);
			} else {
				result.put("uri", getUri() == null ? JSONNull.getInstance() :  new JSONString((String)getUri()));
			}
			if (getName() == null) {
				setName((String)null);
			} else {
				result.put("name", getName() == null ? JSONNull.getInstance() :  new JSONString((String)getName()));
			}
			return result;
		}

		public String toJson() {
			return toJsonElement().toString();
		}

		public static PackageFragmentDto fromJson(String json) {
			if (json == null) {
				return null;
			} else {
				return fromJson(JSONParser.parseStrict(json));
			}
		}

		/**
		 * Requires a JSON object; each member is read only when present and not JSON null.
		 */
		public static PackageFragmentDto fromJson(JSONValue jsonVal) {
			if (jsonVal == null) {
				return null;
			}
			JSONObject json = jsonVal.isObject();
			PackageFragmentDto result = new PackageFragmentDto();
			JSONValue jsondefaultPackageJson = json.get("defaultPackage");
			if (jsondefaultPackageJson != null && jsondefaultPackageJson.isNull() == null) {
				// The flag must be a JSON boolean when present.
				boolean jsondefaultPackageVal = (boolean)jsondefaultPackageJson.isBoolean().booleanValue();
				result.setDefaultPackage(jsondefaultPackageVal);
			}
			JSONValue jsonprojectUriJson = json.get("projectUri");
			if (jsonprojectUriJson != null && jsonprojectUriJson.isNull() == null) {
				String jsonprojectUriVal = jsonprojectUriJson.isString().stringValue();
				result.setProjectUri(jsonprojectUriVal);
			}
			JSONValue jsonuriJson = json.get("uri");
			if (jsonuriJson != null && jsonuriJson.isNull() == null) {
				String jsonuriVal = jsonuriJson.isString().stringValue();
				result.setUri(jsonuriVal);
			}
			JSONValue jsonnameJson = json.get("name");
			if (jsonnameJson != null && jsonnameJson.isNull() == null) {
				String jsonnameVal = jsonnameJson.isString().stringValue();
				result.setName(jsonnameVal);
			}
			return result;
		}
	}

	// Provider for PackageFragmentDto; each method delegates to the DTO.
	public static class PackageFragmentDtoProvider implements DtoProvider<PackageFragmentDto> {
		public Class<? extends PackageFragmentDto> getImplClass() { return PackageFragmentDto.class; }

		public PackageFragmentDto newInstance() { return new PackageFragmentDto(); }

		public PackageFragmentDto fromJson(String json) { return PackageFragmentDto.fromJson(json); }

		public PackageFragmentDto fromJson(JSONValue json) { return PackageFragmentDto.fromJson(json); }

		public PackageFragmentDto clone(PackageFragmentDto dto) { return PackageFragmentDto.fromJson(dto.toJson()); }
	}

    // A classpath entry with an int entryKind, a path and child entries that form a tree.
    public static class ClasspathEntryDto
             extends ClasspathEntry
    implements JsonSerializable {
        public ClasspathEntryDto() {
            super();
        }

        /**
         * Copies entryKind always, path when non-null, and rebuilds each child recursively as a
         * ClasspathEntryDto.
         */
        public ClasspathEntryDto(final ClasspathEntry from) {
            {
                final int entryKindVal = (Integer) makeDto(from.getEntryKind());
                setEntryKind(entryKindVal);
            }
            if (from.getPath() == null) {
                setPath(null);
            } else {
                final String pathVal = (String) makeDto(from.getPath());
                setPath(pathVal);
            }
            if (from.getChildren() == null) {
                setChildren(null);
            } else {
                final ArrayList<ClasspathEntry> childrenVal = new ArrayList<>();
                for (final ClasspathEntry childrenValX : from.getChildren()) {
                    final ClasspathEntry childrenValY;
                    // Recursion here copies the whole subtree, one level per nesting; child
                    // elements must be non-null.
                    childrenValY = new ClasspathEntryDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                setChildren(childrenVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            {
                // entryKind is always written as a JSON number, zero included.
                final JSONValue entryKindVal = new JSONNumber(getEntryKind());
                result.put("entryKind", entryKindVal);
            }
            if (getPath() == null) {
                setPath(null);
            } else {
                result.put("path", (getPath() == null) ? JSONNull.getInstance() : new JSONString(getPath()));
            }
            if (getChildren() == null) {
                setChildren(null);
            } else {
                final JSONArray childrenVal = new JSONArray();
                for (final ClasspathEntry childrenValX : getChildren()) {
                    final JSONValue element =
                            (childrenValX == null) ? JSONNull.getInstance() : ((ClasspathEntryDto) childrenValX).toJsonElement();
                    childrenVal.set(childrenVal.size(), element);
                }
                result.put("children", childrenVal);
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ClasspathEntryDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; children are parsed by recursing into this method.
         */
        public static ClasspathEntryDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ClasspathEntryDto result = new ClasspathEntryDto();
            final JSONValue jsonentryKindJson = json.get("entryKind");
            if (jsonentryKindJson != null && jsonentryKindJson.isNull() == null) {
                // entryKind is truncated from a double, so 2.5 gives 2.
                final int jsonentryKindVal = (int) jsonentryKindJson.isNumber().doubleValue();
                result.setEntryKind(jsonentryKindVal);
            }
            final JSONValue jsonpathJson = json.get("path");
            if (jsonpathJson != null && jsonpathJson.isNull() == null) {
                final String jsonpathVal = jsonpathJson.isString().stringValue();
                result.setPath(jsonpathVal);
            }
            final JSONValue jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && jsonchildrenJson.isNull() == null) {
                final ArrayList<ClasspathEntry> jsonchildrenVal = new ArrayList<>();
                final JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                    // Each child must be a JSON object; nesting depth in the JSON sets the
                    // recursion depth.
                    final ClasspathEntry jsonchildrenValaX =
                            fromJson((JSONObject) jsonchildrenVala.get(jsonchildrenValai));
                    jsonchildrenVal.add(jsonchildrenValaX);
                }
                result.setChildren(jsonchildrenVal);
            }
            return result;
        }
    }

    // A list of string lists, ambiguousTypes, and an lsp4j WorkspaceEdit.
    public static class OrganizeImportsResultDto
             extends OrganizeImportsResult
    implements JsonSerializable {
        public OrganizeImportsResultDto() {
            super();
        }

        /**
         * Rebuilds the nested lists level by level and copies the edit through makeDto; a null
         * outer list stays null.
         */
        public OrganizeImportsResultDto(final OrganizeImportsResult from) {
            if (from.getAmbiguousTypes() == null) {
                setAmbiguousTypes(null);
            } else {
                final ArrayList<List<String>> ambiguousTypesVal = new ArrayList<>();
                for (final List<String> ambiguousTypesValX : from.getAmbiguousTypes()) {
                    // Each inner list becomes a new ArrayList of strings passed through makeDto,
                    // so inner lists must be non-null.
                    final ArrayList<String> ambiguousTypesValY = new ArrayList<>();
                    for (final String ambiguousTypesValYX : ambiguousTypesValX) {
                        final String ambiguousTypesValYY;
                        ambiguousTypesValYY = (String) makeDto(ambiguousTypesValYX);
                        ambiguousTypesValY.add(ambiguousTypesValYY);
                    }
                    ambiguousTypesVal.add(ambiguousTypesValY);
                }
                setAmbiguousTypes(ambiguousTypesVal);
            }
            if (from.getWorkspaceEdit() == null) {
                setWorkspaceEdit(null);
            } else {
                // The cast needs makeDto to return a WorkspaceEdit; toJsonElement then needs the
                // language-server WorkspaceEditDto class.
                final WorkspaceEdit workspaceEditVal = (WorkspaceEdit) makeDto(from.getWorkspaceEdit());
                setWorkspaceEdit(workspaceEditVal);
            }
        }

        public JSONValue toJsonElement() {
            final JSONObject result = new JSONObject();
            if (getAmbiguousTypes() == null) {
                setAmbiguousTypes(null);
            } else {
                final JSONArray ambiguousTypesVal = new JSONArray();
                for (final List<String> ambiguousTypesValX : getAmbiguousTypes()) {
                    // Each inner list becomes a nested JSON array, so [["a","b"],["c"]] is written
                    // with the same shape.
                    final JSONArray ambiguousTypesValY = new JSONArray();
                    for (final String ambiguousTypesValYX : ambiguousTypesValX) {
                        final JSONValue element =
                                (ambiguousTypesValYX == null) ? JSONNull.getInstance() : new JSONString(ambiguousTypesValYX);
                        ambiguousTypesValY.set(ambiguousTypesValY.size(), element);
                    }
                    ambiguousTypesVal.set(ambiguousTypesVal.size(), ambiguousTypesValY);
                }
                result.put("ambiguousTypes", ambiguousTypesVal);
            }
            if (getWorkspaceEdit() == null) {
                setWorkspaceEdit(null);
            } else {
                // A non-null edit must be the language-server WorkspaceEditDto class for this
                // cast.
                result.put("workspaceEdit", (getWorkspaceEdit() == null) ? JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.WorkspaceEditDto) getWorkspaceEdit()).toJsonElement());
            }
            return result;
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static OrganizeImportsResultDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            return fromJson(JSONParser.parseStrict(json));
        }

        /**
         * Requires a JSON object; ambiguousTypes must be an array of arrays of strings when
         * present.
         */
        public static OrganizeImportsResultDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final OrganizeImportsResultDto result = new OrganizeImportsResultDto();
            final JSONValue jsonambiguousTypesJson = json.get("ambiguousTypes");
            if (jsonambiguousTypesJson != null && jsonambiguousTypesJson.isNull() == null) {
                final ArrayList<List<String>> jsonambiguousTypesVal = new ArrayList<>();
                final JSONArray jsonambiguousTypesVala = jsonambiguousTypesJson.isArray();
                for (int jsonambiguousTypesValai = 0; jsonambiguousTypesValai < jsonambiguousTypesVala.size(); jsonambiguousTypesValai++) {
                    final ArrayList<String> jsonambiguousTypesValaX = new ArrayList<>();
                    // Each outer element must be a JSON array, and each of its elements a JSON
                    // string.
                    final JSONArray jsonambiguousTypesValaXa = jsonambiguousTypesVala.get(jsonambiguousTypesValai).isArray();
                    for (int jsonambiguousTypesValaXai = 0; jsonambiguousTypesValaXai < jsonambiguousTypesValaXa.size(); jsonambiguousTypesValaXai++) {
                        final String jsonambiguousTypesValaXaX =
                                jsonambiguousTypesValaXa.get(jsonambiguousTypesValaXai).isString().stringValue();
                        jsonambiguousTypesValaX.add(jsonambiguousTypesValaXaX);
                    }
                    jsonambiguousTypesVal.add(jsonambiguousTypesValaX);
                }
                result.setAmbiguousTypes(jsonambiguousTypesVal);
            }
            final JSONValue jsonworkspaceEditJson = json.get("workspaceEdit");
            if (jsonworkspaceEditJson != null && jsonworkspaceEditJson.isNull() == null) {
                // workspaceEdit must be a JSON object, parsed by the language-server
                // WorkspaceEditDto.
                final WorkspaceEdit jsonworkspaceEditVal =
                        org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.WorkspaceEditDto.fromJson((JSONObject) jsonworkspaceEditJson);
                result.setWorkspaceEdit(jsonworkspaceEditVal);
            }
            return result;
        }
    }

    // Provider for OrganizeImportsResultDto; each method delegates to the DTO.
    public static class OrganizeImportsResultDtoProvider
    implements DtoProvider<OrganizeImportsResultDto> {
        public Class<? extends OrganizeImportsResultDto> getImplClass() {
            return OrganizeImportsResultDto.class;
        }

        @Override
        public OrganizeImportsResultDto newInstance() {
            return new OrganizeImportsResultDto();
        }

        @Override
        public OrganizeImportsResultDto fromJson(String json) {
            return OrganizeImportsResultDto.fromJson(json);
        }

        public OrganizeImportsResultDto fromJson(JSONValue json) {
            return OrganizeImportsResultDto.fromJson(json);
        }

        public OrganizeImportsResultDto clone(OrganizeImportsResultDto dto) {
            return OrganizeImportsResultDto.fromJson(dto.toJson());
        }
    }

    // Provider for ClasspathEntryDto; UpdateClasspathParametersDto builds its entries with the DTO
    // directly.
    public static class ClasspathEntryDtoProvider
    implements DtoProvider<ClasspathEntryDto> {
        public Class<? extends ClasspathEntryDto> getImplClass() {
            return ClasspathEntryDto.class;
        }

        @Override
        public ClasspathEntryDto newInstance() {
            return new ClasspathEntryDto();
        }

        @Override
        public ClasspathEntryDto fromJson(String json) {
            return ClasspathEntryDto.fromJson(json);
        }

        public ClasspathEntryDto fromJson(JSONValue json) {
            return ClasspathEntryDto.fromJson(json);
        }

        public ClasspathEntryDto clone(ClasspathEntryDto dto) {
            return ClasspathEntryDto.fromJson(dto.toJson());
        }
    }

  // Registers a fresh provider for each API interface, keyed by the interface class. A new DTO
  // added to this file needs its own call here for the factory to receive its provider, and its
  // own branch in makeDto for copy constructors to wrap it.
  public void accept(DtoFactory factory) {
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams.class,
        new CreateMoveParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.Resource.class,
        new ResourceDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange.class,
        new CheResourceChangeDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters.class,
        new FileStructureCommandParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.StatusReport.class,
        new StatusReportDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters.class,
        new ReImportMavenProjectsCommandParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.SearchResult.class,
        new SearchResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure.class,
        new JavaProjectStructureDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JobResult.class,
        new JobResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JarEntry.class,
        new JarEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters.class,
        new UpdateClasspathParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse.class,
        new UsagesResponseDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams.class,
        new OrganizeImportParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo.class,
        new UpdateMavenModulesInfoDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions.class,
        new JavaCoreOptionsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot.class,
        new PackageFragmentRootDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters.class,
        new TestFindParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters.class,
        new UpdateWorkspaceParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus.class,
        new RefactoringStatusDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams.class,
        new RenameSelectionParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse.class,
        new ImplementersResponseDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo.class,
        new RenamingElementInfoDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences.class,
        new JdtLsPreferencesDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings.class,
        new RenameSettingsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestPosition.class,
        new TestPositionDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult.class,
        new RefactoringResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit.class,
        new CheWorkspaceEditDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation.class,
        new ResourceLocationDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry.class,
        new RefactoringStatusEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport.class,
        new ProgressReportDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.Jar.class, new JarDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation.class,
        new ExtendedSymbolInformationDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters.class,
        new TestPositionParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings.class,
        new MoveSettingsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters.class,
        new ExternalLibrariesParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment.class,
        new PackageFragmentDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry.class,
        new ClasspathEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult.class,
        new OrganizeImportsResultDtoProvider());
  }

  /**
   * Wraps an object that implements one of the API interfaces in its matching DTO implementation,
   * passing it to that DTO's constructor. Any other object goes to the language-server DTOs'
   * makeDto, which wraps the language-server types (LinearRange, Position, WorkspaceEdit, ...) that
   * the fields here hold, and returns the rest unchanged. That includes null, because instanceof is
   * false for null.
   */
  public static final Object makeDto(Object baseDto) {
    // Checks run in order and the first interface the object implements decides the DTO, so an
    // object that implements two of these interfaces is wrapped by the earlier one.
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams) {
      return new CreateMoveParamsDto((org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.Resource) {
      return new ResourceDto((org.eclipse.che.jdt.ls.extension.api.dto.Resource) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange) {
      return new CheResourceChangeDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters) {
      return new FileStructureCommandParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.StatusReport) {
      return new StatusReportDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.StatusReport) baseDto);
    }
    if (baseDto
        instanceof org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters) {
      return new ReImportMavenProjectsCommandParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.SearchResult) {
      return new SearchResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.SearchResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure) {
      return new JavaProjectStructureDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JobResult) {
      return new JobResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JobResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JarEntry) {
      return new JarEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JarEntry) baseDto);
    }
    if (baseDto
        instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters) {
      return new UpdateClasspathParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse) {
      return new UsagesResponseDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams) {
      return new OrganizeImportParamsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo) {
      return new UpdateMavenModulesInfoDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions) {
      return new JavaCoreOptionsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot) {
      return new PackageFragmentRootDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters) {
      return new TestFindParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters) {
      return new UpdateWorkspaceParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) {
      return new RefactoringStatusDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams) {
      return new RenameSelectionParamsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse) {
      return new ImplementersResponseDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo) {
      return new RenamingElementInfoDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences) {
      return new JdtLsPreferencesDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings) {
      return new RenameSettingsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestPosition) {
      return new TestPositionDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestPosition) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult) {
      return new RefactoringResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) {
      return new CheWorkspaceEditDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation) {
      return new ResourceLocationDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry) {
      return new RefactoringStatusEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport) {
      return new ProgressReportDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.Jar) {
      return new JarDto((org.eclipse.che.jdt.ls.extension.api.dto.Jar) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation) {
      return new ExtendedSymbolInformationDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters) {
      return new TestPositionParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings) {
      return new MoveSettingsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters) {
      return new ExternalLibrariesParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment) {
      return new PackageFragmentDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry) {
      return new ClasspathEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult) {
      return new OrganizeImportsResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult) baseDto);
    }
    // No interface matched, or baseDto was null. A language-server object comes back as its Dto,
    // any other argument as it was, so callers must not assume the result is a DTO.
    return org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.makeDto(baseDto);
  }
}
