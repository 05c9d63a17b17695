package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo;

/**
 * Each DTO type comes with a provider that creates it, reads it from JSON and clones it by
 * delegating to the DTO's own static fromJson.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Every call is passed on to OrganizeImportParamsDto. clone round-trips through JSON like the
   * other providers.
   */
  public static class OrganizeImportParamsDtoProvider implements DtoProvider<OrganizeImportParamsDto> {

    @Override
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

    @Override
    public OrganizeImportParamsDto fromJson(JsonElement json) {
      return OrganizeImportParamsDto.fromJson(json);
    }

    @Override
    public OrganizeImportParamsDto clone(OrganizeImportParamsDto dto) {
      // Deep copy by a JSON round trip, so the result shares no lists with dto. A null dto throws
      // NullPointerException.
      return OrganizeImportParamsDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed form of Resource. The JSON keys are "pack" and "uri".
   */
  public static class ResourceDto extends Resource implements JsonSerializable {

    public ResourceDto() {}

    public ResourceDto(Resource o) {
      // Primitive fields are copied without a null check. Reference fields keep null as null.
      boolean packVal = (boolean) makeDto(o.isPack());
      this.setPack(packVal);
      if (o.getUri() == null) {
        this.setUri(null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        this.setUri(uriVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // The boolean is always written, because a primitive has no null state.
      JsonElement packVal = new JsonPrimitive((Boolean) isPack());
      result.add("pack", packVal);
      // A null uri is left out of the object, not written as JSON null. Reading the result back
      // leaves uri at its default.
      if (getUri() == null) {
        this.setUri(null);
      } else {
        result.add("uri", getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        // The whole JSON text is built in memory first and then written. The writer is neither
        // flushed nor closed here. An IOException is rethrown unchecked.
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static ResourceDto fromJson(String json) {
      // A null string gives a null DTO. Malformed JSON makes the parser throw.
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static ResourceDto fromJson(JsonElement jsonVal) {
      // A null element gives a null DTO, but a JsonNull element does not and fails in
      // getAsJsonObject.
      if (jsonVal == null) return null;

      // The input must be a JSON object. Anything else makes getAsJsonObject throw
      // IllegalStateException.
      JsonObject json = jsonVal.getAsJsonObject();
      ResourceDto result = new ResourceDto();
            // A missing key and an explicit JSON null are treated alike. The setter is not called
            // and the field keeps the value from the no-arg constructor.
            JsonElement jsonpackJson = json.get("pack");
      if (jsonpackJson != null && !jsonpackJson.isJsonNull())  {
          boolean jsonpackVal;
          jsonpackVal = jsonpackJson.getAsBoolean();
        result.setPack(jsonpackVal);
      }
            JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull())  {
          String jsonuriVal;
          jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      return result;
    }
  }

  public static class ResourceDtoProvider implements DtoProvider<ResourceDto> {

    @Override
    public Class<? extends ResourceDto> getImplClass() {
      return ResourceDto.class;
    }

    @Override
    public ResourceDto newInstance() {
      return new ResourceDto();
    }

    @Override
    public ResourceDto fromJson(String json) {
      return ResourceDto.fromJson(json);
    }

    @Override
    public ResourceDto fromJson(JsonElement json) {
      return ResourceDto.fromJson(json);
    }

    @Override
    public ResourceDto clone(ResourceDto dto) {
      // Deep copy by a JSON round trip. A null uri is not written, so the copy keeps the default
      // uri of a new ResourceDto.
      return ResourceDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed form of ReImportMavenProjectsCommandParameters, with one string list under
   * "projectsToUpdate".
   */
  public static class ReImportMavenProjectsCommandParametersDto extends ReImportMavenProjectsCommandParameters implements JsonSerializable {

    public ReImportMavenProjectsCommandParametersDto() {}

    public ReImportMavenProjectsCommandParametersDto(ReImportMavenProjectsCommandParameters o) {
      if (o.getProjectsToUpdate() == null) {
        this.setProjectsToUpdate(null);
      } else {
        // A new list is built, so later changes to the source list do not reach this DTO.
        ArrayList<String> projectsToUpdateVal = new ArrayList<>();
        for (String projectsToUpdateValX : o.getProjectsToUpdate()) {
          String projectsToUpdateValY = (String) makeDto(projectsToUpdateValX);
          projectsToUpdateVal.add(projectsToUpdateValY);
        }
        this.setProjectsToUpdate(projectsToUpdateVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // A null list is left out of the object. An empty list is written as [], so fromJson tells
      // the two apart.
      if (getProjectsToUpdate() == null) {
        this.setProjectsToUpdate(null);
      } else {
        JsonArray projectsToUpdateVal = new JsonArray();
        for (String projectsToUpdateValX : getProjectsToUpdate()) {
          projectsToUpdateVal.add(projectsToUpdateValX == null ? JsonNull.INSTANCE : new JsonPrimitive(projectsToUpdateValX));
        }
        result.add("projectsToUpdate", projectsToUpdateVal);
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static ReImportMavenProjectsCommandParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static ReImportMavenProjectsCommandParametersDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      ReImportMavenProjectsCommandParametersDto result = new ReImportMavenProjectsCommandParametersDto();
            JsonElement jsonprojectsToUpdateJson = json.get("projectsToUpdate");
      // A missing or null key leaves the list as a new instance has it. An empty array gives an
      // empty list.
      if (jsonprojectsToUpdateJson != null && !jsonprojectsToUpdateJson.isJsonNull())  {
          ArrayList<String> jsonprojectsToUpdateVal;
          jsonprojectsToUpdateVal = new ArrayList<>();
          JsonArray jsonprojectsToUpdateVala = jsonprojectsToUpdateJson.getAsJsonArray();
          for (int jsonprojectsToUpdateValai=0; jsonprojectsToUpdateValai<jsonprojectsToUpdateVala.size(); jsonprojectsToUpdateValai++) {
              String jsonprojectsToUpdateValaX;
              // Every entry must be a JSON string or primitive. A JSON null entry makes
              // getAsString throw, so a list written with null entries cannot be read back.
              jsonprojectsToUpdateValaX = jsonprojectsToUpdateVala.get(jsonprojectsToUpdateValai).getAsString();
            jsonprojectsToUpdateVal.add(jsonprojectsToUpdateValaX);
          }
        result.setProjectsToUpdate(jsonprojectsToUpdateVal);
      }
      return result;
    }
  }

  public static class ReImportMavenProjectsCommandParametersDtoProvider implements DtoProvider<ReImportMavenProjectsCommandParametersDto> {

    @Override
    public Class<? extends ReImportMavenProjectsCommandParametersDto> getImplClass() {
      return ReImportMavenProjectsCommandParametersDto.class;
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto newInstance() {
      return new ReImportMavenProjectsCommandParametersDto();
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto fromJson(String json) {
      return ReImportMavenProjectsCommandParametersDto.fromJson(json);
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto fromJson(JsonElement json) {
      return ReImportMavenProjectsCommandParametersDto.fromJson(json);
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto clone(ReImportMavenProjectsCommandParametersDto dto) {
      // Deep copy by a JSON round trip. A null list is not written, so the copy keeps the list of
      // a new instance.
      return ReImportMavenProjectsCommandParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed form of UpdateMavenModulesInfo. The JSON keys are "projectUri", "added" and
   * "removed".
   */
  public static class UpdateMavenModulesInfoDto extends UpdateMavenModulesInfo implements JsonSerializable {

    public UpdateMavenModulesInfoDto() {}

    public UpdateMavenModulesInfoDto(UpdateMavenModulesInfo o) {
      if (o.getProjectUri() == null) {
        this.setProjectUri(null);
      } else {
        String projectUriVal = (String) makeDto(o.getProjectUri());
        this.setProjectUri(projectUriVal);
      }
      if (o.getAdded() == null) {
        this.setAdded(null);
      } else {
        // Both lists are copied into new ArrayLists, so later changes to the source lists do not
        // reach this DTO.
        ArrayList<String> addedVal = new ArrayList<>();
        for (String addedValX : o.getAdded()) {
          String addedValY = (String) makeDto(addedValX);
          addedVal.add(addedValY);
        }
        this.setAdded(addedVal);
      }
      if (o.getRemoved() == null) {
        this.setRemoved(null);
      } else {
        ArrayList<String> removedVal = new ArrayList<>();
        for (String removedValX : o.getRemoved()) {
          String removedValY = (String) makeDto(removedValX);
          removedVal.add(removedValY);
        }
        this.setRemoved(removedVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // Each null field is left out of the object, so the output may be {}. Empty lists are still
      // written as [].
      if (getProjectUri() == null) {
        this.setProjectUri(null);
      } else {
        result.add("projectUri", getProjectUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getProjectUri()));
      }
      if (getAdded() == null) {
        this.setAdded(null);
      } else {
        JsonArray addedVal = new JsonArray();
        for (String addedValX : getAdded()) {
          addedVal.add(addedValX == null ? JsonNull.INSTANCE : new JsonPrimitive(addedValX));
        }
        result.add("added", addedVal);
      }
      if (getRemoved() == null) {
        this.setRemoved(null);
      } else {
        JsonArray removedVal = new JsonArray();
        for (String removedValX : getRemoved()) {
          removedVal.add(removedValX == null ? JsonNull.INSTANCE : new JsonPrimitive(removedValX));
        }
        result.add("removed", removedVal);
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static UpdateMavenModulesInfoDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static UpdateMavenModulesInfoDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      UpdateMavenModulesInfoDto result = new UpdateMavenModulesInfoDto();
            JsonElement jsonprojectUriJson = json.get("projectUri");
      // Each key is optional. Missing or null keys leave the field as a new instance has it.
      if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull())  {
          String jsonprojectUriVal;
          jsonprojectUriVal = jsonprojectUriJson.getAsString();
        result.setProjectUri(jsonprojectUriVal);
      }
            JsonElement jsonaddedJson = json.get("added");
      if (jsonaddedJson != null && !jsonaddedJson.isJsonNull())  {
          ArrayList<String> jsonaddedVal;
          jsonaddedVal = new ArrayList<>();
          JsonArray jsonaddedVala = jsonaddedJson.getAsJsonArray();
          for (int jsonaddedValai=0; jsonaddedValai<jsonaddedVala.size(); jsonaddedValai++) {
              String jsonaddedValaX;
              // Same rule as projectsToUpdate: a JSON null entry makes getAsString throw.
              jsonaddedValaX = jsonaddedVala.get(jsonaddedValai).getAsString();
            jsonaddedVal.add(jsonaddedValaX);
          }
        result.setAdded(jsonaddedVal);
      }
            JsonElement jsonremovedJson = json.get("removed");
      if (jsonremovedJson != null && !jsonremovedJson.isJsonNull())  {
          ArrayList<String> jsonremovedVal;
          jsonremovedVal = new ArrayList<>();
          JsonArray jsonremovedVala = jsonremovedJson.getAsJsonArray();
          for (int jsonremovedValai=0; jsonremovedValai<jsonremovedVala.size(); jsonremovedValai++) {
              String jsonremovedValaX;
              // Same rule as added: a JSON null entry makes getAsString throw.
              jsonremovedValaX = jsonremovedVala.get(jsonremovedValai).getAsString();
            jsonremovedVal.add(jsonremovedValaX);
          }
        result.setRemoved(jsonremovedVal);
      }
      return result;
    }
  }

  public static class UpdateMavenModulesInfoDtoProvider implements DtoProvider<UpdateMavenModulesInfoDto> {

    @Override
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

    @Override
    public UpdateMavenModulesInfoDto fromJson(JsonElement json) {
      return UpdateMavenModulesInfoDto.fromJson(json);
    }

    @Override
    public UpdateMavenModulesInfoDto clone(UpdateMavenModulesInfoDto dto) {
      // Deep copy by a JSON round trip. Null fields are not written, so the copy keeps the values
      // of a new instance for them.
      return UpdateMavenModulesInfoDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed form of JavaProjectStructure. The JSON keys are "packageRoots", "uri" and "name",
   * and each root is serialized as a nested object.
   */
  public static class JavaProjectStructureDto extends JavaProjectStructure implements JsonSerializable {

    public JavaProjectStructureDto() {}

    public JavaProjectStructureDto(JavaProjectStructure o) {
      if (o.getPackageRoots() == null) {
        this.setPackageRoots(null);
      } else {
        // Each root is wrapped in a new PackageFragmentRootDto. toJsonElement casts every entry to
        // that type, so the copy must hold only DTOs.
        ArrayList<PackageFragmentRoot> packageRootsVal = new ArrayList<>();
        for (PackageFragmentRoot packageRootsValX : o.getPackageRoots()) {
          PackageFragmentRoot packageRootsValY = new PackageFragmentRootDto(packageRootsValX);
          packageRootsVal.add(packageRootsValY);
        }
        this.setPackageRoots(packageRootsVal);
      }
      if (o.getUri() == null) {
        this.setUri(null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        this.setUri(uriVal);
      }
      if (o.getName() == null) {
        this.setName(null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        this.setName(nameVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // Null fields are left out of the object. Each non-null root is written through its own
      // toJsonElement.
      if (getPackageRoots() == null) {
        this.setPackageRoots(null);
      } else {
        JsonArray packageRootsVal = new JsonArray();
        for (PackageFragmentRoot packageRootsValX : getPackageRoots()) {
          // Every non-null entry must be a PackageFragmentRootDto. A plain PackageFragmentRoot put
          // in through setPackageRoots makes this cast throw ClassCastException. The copy
          // constructor and fromJson only ever store PackageFragmentRootDto instances.
          packageRootsVal.add(packageRootsValX == null ? JsonNull.INSTANCE : ((PackageFragmentRootDto) packageRootsValX).toJsonElement());
        }
        result.add("packageRoots", packageRootsVal);
      }
      if (getUri() == null) {
        this.setUri(null);
      } else {
        result.add("uri", getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri()));
      }
      if (getName() == null) {
        this.setName(null);
      } else {
        result.add("name", getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static JavaProjectStructureDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static JavaProjectStructureDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      JavaProjectStructureDto result = new JavaProjectStructureDto();
            JsonElement jsonpackageRootsJson = json.get("packageRoots");
      // A missing or null key leaves packageRoots as a new instance has it.
      if (jsonpackageRootsJson != null && !jsonpackageRootsJson.isJsonNull())  {
          ArrayList<PackageFragmentRoot> jsonpackageRootsVal;
          jsonpackageRootsVal = new ArrayList<>();
          JsonArray jsonpackageRootsVala = jsonpackageRootsJson.getAsJsonArray();
          for (int jsonpackageRootsValai=0; jsonpackageRootsValai<jsonpackageRootsVala.size(); jsonpackageRootsValai++) {
              PackageFragmentRoot jsonpackageRootsValaX;
              // Each array entry must be a JSON object. A JSON null or a primitive entry makes
              // this cast throw, so a list written with null roots cannot be read back.
              jsonpackageRootsValaX = PackageFragmentRootDto.fromJson((JsonObject) jsonpackageRootsVala.get(jsonpackageRootsValai));
            jsonpackageRootsVal.add(jsonpackageRootsValaX);
          }
        result.setPackageRoots(jsonpackageRootsVal);
      }
            JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull())  {
          String jsonuriVal;
          jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
            JsonElement jsonnameJson = json.get("name");
      if (jsonnameJson != null && !jsonnameJson.isJsonNull())  {
          String jsonnameVal;
          jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }
      return result;
    }
  }

  public static class JavaProjectStructureDtoProvider implements DtoProvider<JavaProjectStructureDto> {

    @Override
    public Class<? extends JavaProjectStructureDto> getImplClass() {
      return JavaProjectStructureDto.class;
    }

    @Override
    public JavaProjectStructureDto newInstance() {
      return new JavaProjectStructureDto();
    }

    @Override
    public JavaProjectStructureDto fromJson(String json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    @Override
    public JavaProjectStructureDto fromJson(JsonElement json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    @Override
    public JavaProjectStructureDto clone(JavaProjectStructureDto dto) {
      // Deep copy by a JSON round trip. The nested roots are rebuilt through
      // PackageFragmentRootDto.fromJson.
      return JavaProjectStructureDto.fromJson(dto.toJson());
    }
  }

  /**
   * Gson-backed form of TestPositionParameters. The JSON keys are "cursorOffset", "testAnnotation"
   * and "fileUri".
   */
  public static class TestPositionParametersDto extends TestPositionParameters implements JsonSerializable {

    public TestPositionParametersDto() {}

    public TestPositionParametersDto(TestPositionParameters o) {
      int cursorOffsetVal = (int) makeDto(o.getCursorOffset());
      this.setCursorOffset(cursorOffsetVal);
      if (o.getTestAnnotation() == null) {
        this.setTestAnnotation(null);
      } else {
        String testAnnotationVal = (String) makeDto(o.getTestAnnotation());
        this.setTestAnnotation(testAnnotationVal);
      }
      if (o.getFileUri() == null) {
        this.setFileUri(null);
      } else {
        String fileUriVal = (String) makeDto(o.getFileUri());
        this.setFileUri(fileUriVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      // The offset is always written, even when it is 0, because an int has no null state.
      JsonElement cursorOffsetVal = new JsonPrimitive((Integer) getCursorOffset());
      result.add("cursorOffset", cursorOffsetVal);
      if (getTestAnnotation() == null) {
        this.setTestAnnotation(null);
      } else {
        result.add("testAnnotation", getTestAnnotation() == null ? JsonNull.INSTANCE : new JsonPrimitive(getTestAnnotation()));
      }
      if (getFileUri() == null) {
        this.setFileUri(null);
      } else {
        result.add("fileUri", getFileUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFileUri()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static TestPositionParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static TestPositionParametersDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      TestPositionParametersDto result = new TestPositionParametersDto();
            // A missing cursorOffset leaves the default of a new instance, not 0 by rule of this
            // method.
            JsonElement jsoncursorOffsetJson = json.get("cursorOffset");
      if (jsoncursorOffsetJson != null && !jsoncursorOffsetJson.isJsonNull())  {
          int jsoncursorOffsetVal;
          // The number is read as a double and narrowed to int, so a fractional offset is cut
          // toward zero (12.9 becomes 12, -3.7 becomes -3). A value beyond the int range becomes
          // Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN becomes 0.
          jsoncursorOffsetVal = (int) jsoncursorOffsetJson.getAsDouble();
        result.setCursorOffset(jsoncursorOffsetVal);
      }
            JsonElement jsontestAnnotationJson = json.get("testAnnotation");
      if (jsontestAnnotationJson != null && !jsontestAnnotationJson.isJsonNull())  {
          String jsontestAnnotationVal;
          jsontestAnnotationVal = jsontestAnnotationJson.getAsString();
        result.setTestAnnotation(jsontestAnnotationVal);
      }
            JsonElement jsonfileUriJson = json.get("fileUri");
      if (jsonfileUriJson != null && !jsonfileUriJson.isJsonNull())  {
          String jsonfileUriVal;
          jsonfileUriVal = jsonfileUriJson.getAsString();
        result.setFileUri(jsonfileUriVal);
      }
      return result;
    }
  }

  public static class TestPositionParametersDtoProvider implements DtoProvider<TestPositionParametersDto> {

    @Override
    public Class<? extends TestPositionParametersDto> getImplClass() {
      return TestPositionParametersDto.class;
    }

    @Override
    public TestPositionParametersDto newInstance() {
      return new TestPositionParametersDto();
    }

    @Override
    public TestPositionParametersDto fromJson(String json) {
      return TestPositionParametersDto.fromJson(json);
    }

    @Override
    public TestPositionParametersDto fromJson(JsonElement json) {
      return TestPositionParametersDto.fromJson(json);
    }

    @Override
    public TestPositionParametersDto clone(TestPositionParametersDto dto) {
      // Deep copy by a JSON round trip. The cursorOffset is always written, so it always survives.
      return TestPositionParametersDto.fromJson(dto.toJson());
    }
  }

}
