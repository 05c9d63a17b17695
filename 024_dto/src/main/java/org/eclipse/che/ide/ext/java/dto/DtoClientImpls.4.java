package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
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
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters;

/**
 * Holds the client-side DTO implementations and their providers for the jdt.ls extension types.
 * Each DTO writes only its non-null fields. On reading, it sets any field whose key is present and
 * not JSON null.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

  /** Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions */
  public static class JavaCoreOptionsDto extends JavaCoreOptions implements JsonSerializable {

    public JavaCoreOptionsDto() {}

    public JavaCoreOptionsDto(JavaCoreOptions o) {

      if (o.getOptions() == null) {
        setOptions((Map<String, String>) null);
      } else {
        // A fresh map is built, so later changes to the source's map do not reach this copy.
        // HashMap does not keep the source's iteration order.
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

      // A null map is left out of the output rather than written as JSON null, so fromJson reads
      // it back as null.
      if (getOptions() == null) {
        setOptions((Map<String, String>) null);
      } else {
        JSONObject optionsVal = new JSONObject();
        for (Map.Entry<String, String> optionsValX : getOptions().entrySet()) {
          // Entries with null values are kept as JSON null, so every key survives serialization.
          // Keys cannot repeat because they come from a Map.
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
      // parseStrict accepts only standard JSON and throws on malformed input. A null string gives
      // null instead of an exception.
      return fromJson(JSONParser.parseStrict(json));
    }

    public static JavaCoreOptionsDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      // The value must be a JSON object. isObject returns null for any other type, and the lookups
      // below would then throw.
      JSONObject json = jsonVal.isObject();

      JavaCoreOptionsDto result = new JavaCoreOptionsDto();

      JSONValue jsonoptionsJson = json.get("options");
      if (jsonoptionsJson != null && jsonoptionsJson.isNull() == null) {
        Map<String, String> jsonoptionsVal = new HashMap<String, String>();
        JSONObject jsonoptionsValo = jsonoptionsJson.isObject();
        for (String jsonoptionsValok : jsonoptionsValo.keySet()) {
          // Every option value must be a JSON string here; isString returns null for any other
          // type, including JSON null.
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
      // Cloning is a full JSON round trip, which gives a copy that shares no collections with the
      // original. Null fields stay null because they are omitted on write and then never set on
      // read.
      return JavaCoreOptionsDto.fromJson(dto.toJson());
    }
  }

  /** Implementation of DTO org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot */
  public static class PackageFragmentRootDto extends PackageFragmentRoot
      implements JsonSerializable {

    public PackageFragmentRootDto() {}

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
          // Each element is wrapped in a new PackageFragmentDto, which is what toJsonElement's
          // cast relies on.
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

      // A null field is skipped, so fromJson leaves it unset. The same rule holds for uri below.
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
        // The index counts up from zero once per element, so order and length match the list. Null
        // elements are kept as JSON null.
        JSONArray packagesVal = new JSONArray();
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
        // Elements are read in index order, so the list keeps the array's order.
        for (int jsonpackagesValai = 0; jsonpackagesValai < jsonpackagesVala.size(); jsonpackagesValai++) {
          // Each array element must be a JSON object. A JSON null element fails this cast rather
          // than becoming a null entry.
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

    public TestFindParametersDto() {}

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

      // The cast unboxes the result, so makeDto must return a non-null Integer here.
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

      // Each nullable string is left out when null instead of being written as JSON null.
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

      // The offset is a primitive int, so it is always written. The nullable fields, by contrast,
      // are left out when null.
      JSONValue cursorOffsetVal = new JSONNumber(getCursorOffset());
      result.put("cursorOffset", cursorOffsetVal);

      if (getEntryClasses() == null) {
        setEntryClasses((List<String>) null);
      } else {
        JSONArray entryClassesVal = new JSONArray();
        int entryClassesValI = 0;
        // A null entry becomes JSON null at the same index, so positions in the list are kept.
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
        // JSON numbers are doubles, so the cast drops any fraction toward zero: 42.0 gives 42 and
        // 3.9 gives 3. If the key is absent or null, the field keeps whatever value the
        // no-argument constructor left.
        int jsoncursorOffsetVal = (int) jsoncursorOffsetJson.isNumber().doubleValue();
        result.setCursorOffset(jsoncursorOffsetVal);
      }
      JSONValue jsonentryClassesJson = json.get("entryClasses");
      if (jsonentryClassesJson != null && jsonentryClassesJson.isNull() == null) {
        ArrayList<String> jsonentryClassesVal = new ArrayList<String>();
        JSONArray jsonentryClassesVala = jsonentryClassesJson.isArray();
        for (int jsonentryClassesValai = 0; jsonentryClassesValai < jsonentryClassesVala.size(); jsonentryClassesValai++) {
          // Elements must be JSON strings; isString returns null for any other type, including
          // JSON null.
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

    public UpdateWorkspaceParametersDto() {}

    public UpdateWorkspaceParametersDto(UpdateWorkspaceParameters o) {

      // Both lists are copied into new ArrayLists, so the DTO never shares a list instance with
      // the source.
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
        int addedProjectsUriValI = 0;
        // A null entry becomes JSON null at its index, so the array length always matches the
        // list. For example, ["a", null] is written as ["a",null].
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

    public static UpdateWorkspaceParametersDto fromJson(JSONValue jsonVal) {
      if (jsonVal == null) return null;
      JSONObject json = jsonVal.isObject();

      UpdateWorkspaceParametersDto result = new UpdateWorkspaceParametersDto();

      // A missing or null key leaves the list unset, which matches how toJsonElement omits a null
      // list.
      JSONValue jsonaddedProjectsUriJson = json.get("addedProjectsUri");
      if (jsonaddedProjectsUriJson != null && jsonaddedProjectsUriJson.isNull() == null) {
        ArrayList<String> jsonaddedProjectsUriVal = new ArrayList<String>();
        JSONArray jsonaddedProjectsUriVala = jsonaddedProjectsUriJson.isArray();
        for (int jsonaddedProjectsUriValai = 0; jsonaddedProjectsUriValai < jsonaddedProjectsUriVala.size(); jsonaddedProjectsUriValai++) {
          // Each element must be a JSON string; any other type makes isString return null.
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

}
