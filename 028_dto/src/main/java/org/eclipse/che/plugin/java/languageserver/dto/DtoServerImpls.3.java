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
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.JarEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.WorkspaceEdit;

/**
 * Server-side DTO implementations for the Java language server, each with copy construction,
 * JSON conversion and a provider.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
  /**
   * DTO for a JarEntry with four string properties, entryType, path, uri and name, serialized
   * under keys of the same names.
   */
  public static class JarEntryDto extends JarEntry implements JsonSerializable {
    public JarEntryDto() {}

    /**
     * o must not be null. Each string property is copied through makeDto, and a null property
     * stays null.
     */
    public JarEntryDto(JarEntry o) {
      {
        if (o.getEntryType() == null) {
          setEntryType((String) null);
        } else {
          String entryTypeVal = (String) makeDto(o.getEntryType());
          setEntryType(entryTypeVal);
        }
      }
      {
        if (o.getPath() == null) {
          setPath((String) null);
        } else {
          String pathVal = (String) makeDto(o.getPath());
          setPath(pathVal);
        }
      }
      {
        if (o.getUri() == null) {
          setUri((String) null);
        } else {
          String uriVal = (String) makeDto(o.getUri());
          setUri(uriVal);
        }
      }
      {
        if (o.getName() == null) {
          setName((String) null);
        } else {
          String nameVal = (String) makeDto(o.getName());
          setName(nameVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      // Null properties are left out of the object rather than written as JSON null, and readers
      // treat a missing key the same as null. The null branches only assign null again and add
      // nothing to the output.
      JsonElement _element_ = new JsonObject();

      {
        if (getEntryType() == null) {
          setEntryType((String) null);
        } else {
          _element_.getAsJsonObject().add("entryType",
                                          (getEntryType() == null) ? JsonNull.INSTANCE
                                                                   : new JsonPrimitive(getEntryType()));
        }
      }
      {
        if (getPath() == null) {
          setPath((String) null);
        } else {
          _element_.getAsJsonObject().add("path",
                                          (getPath() == null) ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(getPath()));
        }
      }
      {
        if (getUri() == null) {
          setUri((String) null);
        } else {
          _element_.getAsJsonObject().add("uri",
                                          (getUri() == null) ? JsonNull.INSTANCE
                                                             : new JsonPrimitive(getUri()));
        }
      }
      {
        if (getName() == null) {
          setName((String) null);
        } else {
          _element_.getAsJsonObject().add("name",
                                          (getName() == null) ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(getName()));
        }
      }

      return _element_;
    }

    @Override
    public void toJson(Writer w) {
      try {
        // The whole object is rendered to a string first and then written in one call. The writer
        // is neither flushed nor closed here, and an IOException reaches the caller wrapped in a
        // RuntimeException.
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static JarEntryDto fromJson(String serialized) {
      // A null string gives null rather than an empty DTO. Malformed text makes the Gson parser
      // throw a JsonParseException.
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    public static JarEntryDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      // Input that is not a JSON object, such as a top-level array, makes getAsJsonObject throw
      // IllegalStateException.
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final JarEntryDto _result_ = new JarEntryDto();

      {
        JsonElement _entryType_ = _this_.get("entryType");
        // Absent keys and explicit nulls are skipped alike, leaving the property as the no-arg
        // constructor left it. Keys not listed here are ignored.
        if ((_entryType_ != null) && (!_entryType_.isJsonNull())) {
          final String entryTypeVal;
          // getAsString also accepts numbers and booleans, so {"path": 5} yields "5". An object
          // value throws.
          entryTypeVal = _entryType_.getAsString();
          _result_.setEntryType(entryTypeVal);
        }
      }
      {
        JsonElement _path_ = _this_.get("path");
        if ((_path_ != null) && (!_path_.isJsonNull())) {
          final String pathVal;
          pathVal = _path_.getAsString();
          _result_.setPath(pathVal);
        }
      }
      {
        JsonElement _uri_ = _this_.get("uri");
        if ((_uri_ != null) && (!_uri_.isJsonNull())) {
          final String uriVal;
          uriVal = _uri_.getAsString();
          _result_.setUri(uriVal);
        }
      }
      {
        JsonElement _name_ = _this_.get("name");
        if ((_name_ != null) && (!_name_.isJsonNull())) {
          final String nameVal;
          nameVal = _name_.getAsString();
          _result_.setName(nameVal);
        }
      }

      return _result_;
    }
  }

  /**
   * Lets the DTO framework create, parse and clone JarEntryDto instances by delegating to the
   * DTO's own static methods.
   */
  public static class JarEntryDtoProvider implements org.eclipse.che.dto.server.DtoProvider<JarEntryDto> {
    @Override
    public Class<? extends JarEntryDto> getImplClass() {
      return JarEntryDto.class;
    }

    @Override
    public JarEntryDto newInstance() {
      return new JarEntryDto();
    }

    @Override
    public JarEntryDto fromJson(String serialized) {
      return JarEntryDto.fromJson(serialized);
    }

    @Override
    public JarEntryDto fromJson(JsonElement serialized) {
      return JarEntryDto.fromJson(serialized);
    }

    @Override
    public JarEntryDto clone(JarEntryDto o) {
      // Cloning is a JSON round trip, so the copy shares no list or nested DTO with o, and o must
      // not be null. Null fields in o stay null in the copy: they are left out on write, and
      // missing keys are skipped on read.
      return JarEntryDto.fromJson(o.toJson());
    }
  }

  /**
   * DTO for an organize-imports result: a list of string groups under "ambiguousTypes" and a
   * nested edit under "workspaceEdit".
   */
  public static class OrganizeImportsResultDto extends OrganizeImportsResult implements JsonSerializable {
    public OrganizeImportsResultDto() {}

    public OrganizeImportsResultDto(OrganizeImportsResult o) {
      {
        if (o.getAmbiguousTypes() == null) {
          setAmbiguousTypes((List<List<String>>) null);
        } else {
          // Fresh outer and inner lists are built, so later changes to o's lists do not reach this
          // copy. Every inner list must be non-null, or the inner loop throws
          // NullPointerException.
          List<List<String>> ambiguousTypesVal = new ArrayList<>();
          for (List<String> ambiguousTypesValX : o.getAmbiguousTypes()) {
            List<String> ambiguousTypesValY = new ArrayList<>();
            for (String ambiguousTypesValYX : ambiguousTypesValX) {
              String ambiguousTypesValYY = (String) makeDto(ambiguousTypesValYX);
              ambiguousTypesValY.add(ambiguousTypesValYY);
            }
            ambiguousTypesVal.add(ambiguousTypesValY);
          }
          setAmbiguousTypes(ambiguousTypesVal);
        }
      }
      {
        if (o.getWorkspaceEdit() == null) {
          setWorkspaceEdit((WorkspaceEdit) null);
        } else {
          // The nested edit is wrapped in a new WorkspaceEditDto, which toJsonElement's cast
          // depends on.
          WorkspaceEdit workspaceEditVal = new WorkspaceEditDto(o.getWorkspaceEdit());
          setWorkspaceEdit(workspaceEditVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        // A null list leaves the key out, while an empty list is written as []. After a round
        // trip, null stays null and empty stays empty.
        if (getAmbiguousTypes() == null) {
          setAmbiguousTypes((List<List<String>>) null);
        } else {
          JsonElement ambiguousTypesVal = new JsonArray();
          for (List<String> ambiguousTypesValX : getAmbiguousTypes()) {
            JsonElement ambiguousTypesValY = new JsonArray();
            for (String ambiguousTypesValYX : ambiguousTypesValX) {
              // A null name inside an inner list is written as JSON null, so positions within the
              // group are kept.
              ambiguousTypesValY.getAsJsonArray().add((ambiguousTypesValYX == null) ? JsonNull.INSTANCE
                                                                                    : new JsonPrimitive(ambiguousTypesValYX));
            }
            ambiguousTypesVal.getAsJsonArray().add(ambiguousTypesValY);
          }
          _element_.getAsJsonObject().add("ambiguousTypes", ambiguousTypesVal);
        }
      }
      {
        if (getWorkspaceEdit() == null) {
          setWorkspaceEdit((WorkspaceEdit) null);
        } else {
          // The stored edit must be a WorkspaceEditDto, or this cast throws ClassCastException.
          // The copy constructor and fromJson both store WorkspaceEditDto instances, so values set
          // through them always satisfy this.
          _element_.getAsJsonObject().add("workspaceEdit",
                                          (getWorkspaceEdit() == null) ? JsonNull.INSTANCE
                                                                       : ((WorkspaceEditDto) getWorkspaceEdit()).toJsonElement());
        }
      }

      return _element_;
    }

    @Override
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

    public static OrganizeImportsResultDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    /**
     * Follows the same rules as the other readers: null input gives null, and a missing or null
     * key leaves the property unset.
     */
    public static OrganizeImportsResultDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final OrganizeImportsResultDto _result_ = new OrganizeImportsResultDto();

      {
        JsonElement _ambiguousTypes_ = _this_.get("ambiguousTypes");
        if ((_ambiguousTypes_ != null) && (!_ambiguousTypes_.isJsonNull())) {
          final List<List<String>> ambiguousTypesVal;
          ambiguousTypesVal = new ArrayList<>();
          JsonArray ambiguousTypesVala = _ambiguousTypes_.getAsJsonArray();
          for (int ambiguousTypesValai = 0; ambiguousTypesValai < ambiguousTypesVala.size(); ambiguousTypesValai++) {
            List<String> ambiguousTypesValaX;
            ambiguousTypesValaX = new ArrayList<>();
            // Each inner element must itself be an array. Grouping and order survive the round
            // trip: [["a","b"],["c"]] reads back as two lists of sizes 2 and 1.
            JsonArray ambiguousTypesValaXa = ambiguousTypesVala.get(ambiguousTypesValai).getAsJsonArray();
            for (int ambiguousTypesValaXai = 0; ambiguousTypesValaXai < ambiguousTypesValaXa.size(); ambiguousTypesValaXai++) {
              String ambiguousTypesValaXaX = ambiguousTypesValaXa.get(ambiguousTypesValaXai).getAsString();
              ambiguousTypesValaX.add(ambiguousTypesValaXaX);
            }
            ambiguousTypesVal.add(ambiguousTypesValaX);
          }
          _result_.setAmbiguousTypes(ambiguousTypesVal);
        }
      }
      {
        JsonElement _workspaceEdit_ = _this_.get("workspaceEdit");
        if ((_workspaceEdit_ != null) && (!_workspaceEdit_.isJsonNull())) {
          final WorkspaceEdit workspaceEditVal;
          // The value must be a JSON object. An array or primitive here throws ClassCastException
          // instead of being skipped.
          workspaceEditVal = WorkspaceEditDto.fromJson((JsonObject) _workspaceEdit_);
          _result_.setWorkspaceEdit(workspaceEditVal);
        }
      }

      return _result_;
    }
  }

  /**
   * Lets the DTO framework create, parse and clone OrganizeImportsResultDto instances. A clone
   * rebuilds the nested edit from its JSON.
   */
  public static class OrganizeImportsResultDtoProvider implements org.eclipse.che.dto.server.DtoProvider<OrganizeImportsResultDto> {
    @Override
    public Class<? extends OrganizeImportsResultDto> getImplClass() {
      return OrganizeImportsResultDto.class;
    }

    @Override
    public OrganizeImportsResultDto newInstance() {
      return new OrganizeImportsResultDto();
    }

    @Override
    public OrganizeImportsResultDto fromJson(String serialized) {
      return OrganizeImportsResultDto.fromJson(serialized);
    }

    @Override
    public OrganizeImportsResultDto fromJson(JsonElement serialized) {
      return OrganizeImportsResultDto.fromJson(serialized);
    }

    @Override
    public OrganizeImportsResultDto clone(OrganizeImportsResultDto o) {
      return OrganizeImportsResultDto.fromJson(o.toJson());
    }
  }

  /**
   * DTO for a workspace update carrying two lists of project URIs, one for added and one for
   * removed.
   */
  public static class UpdateWorkspaceParametersDto extends UpdateWorkspaceParameters implements JsonSerializable {
    public UpdateWorkspaceParametersDto() {}

    public UpdateWorkspaceParametersDto(UpdateWorkspaceParameters o) {
      {
        if (o.getAddedProjectsUri() == null) {
          setAddedProjectsUri((List<String>) null);
        } else {
          // Builds a fresh list that keeps o's order and any duplicates. A null list in o stays
          // null rather than becoming empty.
          List<String> addedProjectsUriVal = new ArrayList<>();
          for (String addedProjectsUriValX : o.getAddedProjectsUri()) {
            String addedProjectsUriValY = (String) makeDto(addedProjectsUriValX);
            addedProjectsUriVal.add(addedProjectsUriValY);
          }
          setAddedProjectsUri(addedProjectsUriVal);
        }
      }
      {
        if (o.getRemovedProjectsUri() == null) {
          setRemovedProjectsUri((List<String>) null);
        } else {
          List<String> removedProjectsUriVal = new ArrayList<>();
          for (String removedProjectsUriValX : o.getRemovedProjectsUri()) {
            String removedProjectsUriValY = (String) makeDto(removedProjectsUriValX);
            removedProjectsUriVal.add(removedProjectsUriValY);
          }
          setRemovedProjectsUri(removedProjectsUriVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        // A null list omits the key, while an empty list is written as [], so the two stay
        // distinguishable after a round trip.
        if (getAddedProjectsUri() == null) {
          setAddedProjectsUri((List<String>) null);
        } else {
          JsonElement addedProjectsUriVal = new JsonArray();
          for (String addedProjectsUriValX : getAddedProjectsUri()) {
            // A null entry is written as JSON null, so the array keeps its length and positions.
            addedProjectsUriVal.getAsJsonArray().add((addedProjectsUriValX == null) ? JsonNull.INSTANCE
                                                                                    : new JsonPrimitive(addedProjectsUriValX));
          }
          _element_.getAsJsonObject().add("addedProjectsUri", addedProjectsUriVal);
        }
      }
      {
        if (getRemovedProjectsUri() == null) {
          setRemovedProjectsUri((List<String>) null);
        } else {
          JsonElement removedProjectsUriVal = new JsonArray();
          for (String removedProjectsUriValX : getRemovedProjectsUri()) {
            removedProjectsUriVal.getAsJsonArray().add((removedProjectsUriValX == null) ? JsonNull.INSTANCE
                                                                                        : new JsonPrimitive(removedProjectsUriValX));
          }
          _element_.getAsJsonObject().add("removedProjectsUri", removedProjectsUriVal);
        }
      }

      return _element_;
    }

    @Override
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

    public static UpdateWorkspaceParametersDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    /**
     * Either list may be absent, and a missing key leaves that list null rather than empty.
     */
    public static UpdateWorkspaceParametersDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final UpdateWorkspaceParametersDto _result_ = new UpdateWorkspaceParametersDto();

      {
        JsonElement _addedProjectsUri_ = _this_.get("addedProjectsUri");
        if ((_addedProjectsUri_ != null) && (!_addedProjectsUri_.isJsonNull())) {
          final List<String> addedProjectsUriVal;
          addedProjectsUriVal = new ArrayList<>();
          // The value must be an array. Entries are read in index order, so their order is the
          // same as in the JSON.
          JsonArray addedProjectsUriVala = _addedProjectsUri_.getAsJsonArray();
          for (int addedProjectsUriValai = 0; addedProjectsUriValai < addedProjectsUriVala.size(); addedProjectsUriValai++) {
            String addedProjectsUriValaX = addedProjectsUriVala.get(addedProjectsUriValai).getAsString();
            addedProjectsUriVal.add(addedProjectsUriValaX);
          }
          _result_.setAddedProjectsUri(addedProjectsUriVal);
        }
      }
      {
        JsonElement _removedProjectsUri_ = _this_.get("removedProjectsUri");
        if ((_removedProjectsUri_ != null) && (!_removedProjectsUri_.isJsonNull())) {
          final List<String> removedProjectsUriVal;
          removedProjectsUriVal = new ArrayList<>();
          JsonArray removedProjectsUriVala = _removedProjectsUri_.getAsJsonArray();
          for (int removedProjectsUriValai = 0; removedProjectsUriValai < removedProjectsUriVala.size(); removedProjectsUriValai++) {
            String removedProjectsUriValaX = removedProjectsUriVala.get(removedProjectsUriValai).getAsString();
            removedProjectsUriVal.add(removedProjectsUriValaX);
          }
          _result_.setRemovedProjectsUri(removedProjectsUriVal);
        }
      }

      return _result_;
    }
  }

  /**
   * Lets the DTO framework create, parse and clone UpdateWorkspaceParametersDto instances.
   */
  public static class UpdateWorkspaceParametersDtoProvider implements org.eclipse.che.dto.server.DtoProvider<UpdateWorkspaceParametersDto> {
    @Override
    public Class<? extends UpdateWorkspaceParametersDto> getImplClass() {
      return UpdateWorkspaceParametersDto.class;
    }

    @Override
    public UpdateWorkspaceParametersDto newInstance() {
      return new UpdateWorkspaceParametersDto();
    }

    @Override
    public UpdateWorkspaceParametersDto fromJson(String serialized) {
      return UpdateWorkspaceParametersDto.fromJson(serialized);
    }

    @Override
    public UpdateWorkspaceParametersDto fromJson(JsonElement serialized) {
      return UpdateWorkspaceParametersDto.fromJson(serialized);
    }

    @Override
    public UpdateWorkspaceParametersDto clone(UpdateWorkspaceParametersDto o) {
      return UpdateWorkspaceParametersDto.fromJson(o.toJson());
    }
  }

  /**
   * DTO for a ResourceChange with two string properties, serialized under "current" and "newUri".
   */
  public static class ResourceChangeDto extends ResourceChange implements JsonSerializable {
    public ResourceChangeDto() {}

    /**
     * o must not be null. Either property may be null, and a null property stays null in the copy.
     */
    public ResourceChangeDto(ResourceChange o) {
      {
        if (o.getCurrent() == null) {
          setCurrent((String) null);
        } else {
          String currentVal = (String) makeDto(o.getCurrent());
          setCurrent(currentVal);
        }
      }
      {
        if (o.getNewUri() == null) {
          setNewUri((String) null);
        } else {
          String newUriVal = (String) makeDto(o.getNewUri());
          setNewUri(newUriVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        if (getCurrent() == null) {
          setCurrent((String) null);
        } else {
          _element_.getAsJsonObject().add("current",
                                          (getCurrent() == null) ? JsonNull.INSTANCE
                                                                 : new JsonPrimitive(getCurrent()));
        }
      }
      {
        if (getNewUri() == null) {
          setNewUri((String) null);
        } else {
          _element_.getAsJsonObject().add("newUri",
                                          (getNewUri() == null) ? JsonNull.INSTANCE
                                                                : new JsonPrimitive(getNewUri()));
        }
      }

      return _element_;
    }

    @Override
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

    public static ResourceChangeDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    /**
     * A missing key and an explicit null are skipped alike, so either property can come back null.
     */
    public static ResourceChangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final ResourceChangeDto _result_ = new ResourceChangeDto();

      {
        JsonElement _current_ = _this_.get("current");
        if ((_current_ != null) && (!_current_.isJsonNull())) {
          final String currentVal;
          currentVal = _current_.getAsString();
          _result_.setCurrent(currentVal);
        }
      }
      {
        JsonElement _newUri_ = _this_.get("newUri");
        if ((_newUri_ != null) && (!_newUri_.isJsonNull())) {
          final String newUriVal;
          newUriVal = _newUri_.getAsString();
          _result_.setNewUri(newUriVal);
        }
      }

      return _result_;
    }
  }

  /**
   * Lets the DTO framework create, parse and clone ResourceChangeDto instances.
   */
  public static class ResourceChangeDtoProvider implements org.eclipse.che.dto.server.DtoProvider<ResourceChangeDto> {
    @Override
    public Class<? extends ResourceChangeDto> getImplClass() {
      return ResourceChangeDto.class;
    }

    @Override
    public ResourceChangeDto newInstance() {
      return new ResourceChangeDto();
    }

    @Override
    public ResourceChangeDto fromJson(String serialized) {
      return ResourceChangeDto.fromJson(serialized);
    }

    @Override
    public ResourceChangeDto fromJson(JsonElement serialized) {
      return ResourceChangeDto.fromJson(serialized);
    }

    @Override
    public ResourceChangeDto clone(ResourceChangeDto o) {
      return ResourceChangeDto.fromJson(o.toJson());
    }
  }
}
