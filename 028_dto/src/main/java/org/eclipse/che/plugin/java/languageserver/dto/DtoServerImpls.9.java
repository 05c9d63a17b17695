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
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport;
import org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters;

/**
 * Groups the JSON-serializable server-side subclasses of the extension DTO types, each paired with
 * a DtoProvider. Each provider hands out new instances, parses them from JSON and clones them.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Subclass of PackageFragmentRoot that converts to and from a JSON object with the keys
   * projectUri, packages and uri.
   */
  public static class PackageFragmentRootDto extends PackageFragmentRoot implements JsonSerializable {

    public PackageFragmentRootDto() {
    }

    /**
     * Copies every field from any PackageFragmentRoot. A null field stays null, and a null package
     * list stays null rather than becoming empty.
     */
    public PackageFragmentRootDto(PackageFragmentRoot from) {
      if (from.getProjectUri() == null) {
        setProjectUri(null);
      }
      else {
        String projectUriVal = (String) DtoServerImpls.makeDto(from.getProjectUri());
        setProjectUri(projectUriVal);
      }
      if (from.getPackages() == null) {
        setPackages(null);
      }
      else {
        // An empty source list gives an empty list here, which serializes as [] rather than being
        // left out.
        ArrayList<PackageFragment> packagesVal = new ArrayList();
        for (PackageFragment packagesValX : from.getPackages()) {
          // Elements are wrapped as PackageFragmentDto so that toJsonElement can cast them and
          // serialize each one through its own toJsonElement.
          PackageFragmentDto packagesValY = new PackageFragmentDto(packagesValX);
          packagesVal.add(packagesValY);
        }
        setPackages(packagesVal);
      }
      if (from.getUri() == null) {
        setUri(null);
      }
      else {
        String uriVal = (String) DtoServerImpls.makeDto(from.getUri());
        setUri(uriVal);
      }
    }


    public JsonElement toJsonElement() {
      // Keys are written in the order they are added, because JsonObject keeps insertion order.
      // Output for equal field values is therefore always the same string.
      JsonObject b = new JsonObject();
      // A null field is left out of the object entirely rather than written as JSON null. A
      // null-valued field and an absent key therefore read back the same way. The other nullable
      // fields follow the same rule.
      if (getProjectUri() == null) {
        setProjectUri(null);
      }
      else 
      {
        JsonElement projectUriVal;
        if (this.getProjectUri() == null) {
          projectUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          projectUriVal = new JsonPrimitive(this.getProjectUri());
        }
        b.add("projectUri", projectUriVal);
      }
      if (getPackages() == null) {
        setPackages(null);
      }
      else 
      {
        // Null entries inside the list are kept as JSON null, so list length and positions are
        // preserved.
        JsonArray packagesVal = new JsonArray();
        for (PackageFragment packagesValX : getPackages()) {
          JsonElement packagesValY;
          if (packagesValX == null) {
            packagesValY = JsonNull.INSTANCE;
          }
          else 
          {
            // Each list element must be a PackageFragmentDto, or this cast throws
            // ClassCastException. The copy constructor wraps every element, so an instance built
            // that way always meets this. A list set directly through setPackages may not.
            packagesValY = ((PackageFragmentDto) packagesValX).toJsonElement();
          }
          packagesVal.add(packagesValY);
        }
        b.add("packages", packagesVal);
      }
      if (getUri() == null) {
        setUri(null);
      }
      else 
      {
        JsonElement uriVal;
        if (this.getUri() == null) {
          uriVal = JsonNull.INSTANCE;
        }
        else 
        {
          uriVal = new JsonPrimitive(this.getUri());
        }
        b.add("uri", uriVal);
      }
      return b;
    }

    /**
     * The writer is neither flushed nor closed here, so the caller keeps ownership of it. An
     * IOException surfaces as an unchecked RuntimeException.
     */
    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static PackageFragmentRootDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      // A null string yields null, but malformed text makes the parser throw. Only the Java null
      // is mapped to a null result.
      return fromJson(new JsonParser().parse(json));
    }

    public static PackageFragmentRootDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      // The input must be a JSON object, or getAsJsonObject throws IllegalStateException. A JSON
      // null input is not caught by the null check above and fails here too.
      JsonObject asJsonObject = json.getAsJsonObject();
      PackageFragmentRootDto instance = new PackageFragmentRootDto();
      JsonElement jsonprojectUriJson = asJsonObject.get("projectUri");
      // A missing key and an explicit JSON null both leave the field at its default null. Neither
      // one overwrites it.
      if ((jsonprojectUriJson != null) && (!jsonprojectUriJson.isJsonNull())) {
        // A number or boolean value is accepted and stored as its text form, for example 42
        // becomes "42".
        String jsonprojectUriVal = jsonprojectUriJson.getAsString();
        instance.setProjectUri(jsonprojectUriVal);
      }
      JsonElement jsonpackagesJson = asJsonObject.get("packages");
      if ((jsonpackagesJson != null) && (!jsonpackagesJson.isJsonNull())) {
        ArrayList<PackageFragment> jsonpackagesVal = new ArrayList();
        JsonArray jsonpackagesVala = jsonpackagesJson.getAsJsonArray();
        for (int jsonpackagesValai = 0; jsonpackagesValai < jsonpackagesVala.size(); jsonpackagesValai++) {
          JsonElement jsonpackagesValaJson = jsonpackagesVala.get(jsonpackagesValai);
          PackageFragment jsonpackagesValaX;
          // Each array element must be a JSON object. A JSON null element, or one of any other
          // kind, fails this cast with ClassCastException instead of becoming a null list entry.
          jsonpackagesValaX = PackageFragmentDto.fromJson((JsonObject) jsonpackagesValaJson);
          jsonpackagesVal.add(jsonpackagesValaX);
        }
        instance.setPackages(jsonpackagesVal);
      }
      JsonElement jsonuriJson = asJsonObject.get("uri");
      if ((jsonuriJson != null) && (!jsonuriJson.isJsonNull())) {
        String jsonuriVal = jsonuriJson.getAsString();
        instance.setUri(jsonuriVal);
      }
      return instance;
    }
  }

  /**
   * Each method delegates to the static methods of PackageFragmentRootDto. The provider itself
   * holds no state.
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

    @Override
    public PackageFragmentRootDto fromJson(JsonElement json) {
      return PackageFragmentRootDto.fromJson(json);
    }

    @Override
    public PackageFragmentRootDto clone(PackageFragmentRootDto from) {
      // The copy is a full round trip through JSON text. Every element of the package list is
      // rebuilt through PackageFragmentDto.fromJson, so the clone shares no list with the source.
      return PackageFragmentRootDto.fromJson(from.toJson());
    }
  }

  /**
   * Subclass of ProgressReport that converts to and from JSON. complete, totalWork and workDone
   * are primitives, so they are always written, even when false or 0.
   */
  public static class ProgressReportDto extends ProgressReport implements JsonSerializable {

    public ProgressReportDto() {
    }

    /**
     * Copies every field. Only the string fields can be null, and a null one stays null.
     */
    public ProgressReportDto(ProgressReport from) {
      if (from.getTask() == null) {
        setTask(null);
      }
      else {
        String taskVal = (String) DtoServerImpls.makeDto(from.getTask());
        setTask(taskVal);
      }
      // Whatever makeDto returns must be a Boolean, because it is unboxed to a primitive here. The
      // Integer casts below carry the same rule.
      boolean completeVal = (Boolean) DtoServerImpls.makeDto(from.isComplete());
      setComplete(completeVal);
      int totalWorkVal = (Integer) DtoServerImpls.makeDto(from.getTotalWork());
      setTotalWork(totalWorkVal);
      int workDoneVal = (Integer) DtoServerImpls.makeDto(from.getWorkDone());
      setWorkDone(workDoneVal);
      if (from.getSubTask() == null) {
        setSubTask(null);
      }
      else {
        String subTaskVal = (String) DtoServerImpls.makeDto(from.getSubTask());
        setSubTask(subTaskVal);
      }
      if (from.getId() == null) {
        setId(null);
      }
      else {
        String idVal = (String) DtoServerImpls.makeDto(from.getId());
        setId(idVal);
      }
      if (from.getStatus() == null) {
        setStatus(null);
      }
      else {
        String statusVal = (String) DtoServerImpls.makeDto(from.getStatus());
        setStatus(statusVal);
      }
    }


    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getTask() == null) {
        setTask(null);
      }
      else 
      {
        JsonElement taskVal;
        if (this.getTask() == null) {
          taskVal = JsonNull.INSTANCE;
        }
        else 
        {
          taskVal = new JsonPrimitive(this.getTask());
        }
        b.add("task", taskVal);
      }
      {
        // Primitive fields have no null case, so each is always added to the object.
        JsonElement completeVal;
        completeVal = new JsonPrimitive(this.isComplete());
        b.add("complete", completeVal);
      }
      {
        JsonElement totalWorkVal;
        totalWorkVal = new JsonPrimitive(this.getTotalWork());
        b.add("totalWork", totalWorkVal);
      }
      {
        JsonElement workDoneVal;
        workDoneVal = new JsonPrimitive(this.getWorkDone());
        b.add("workDone", workDoneVal);
      }
      if (getSubTask() == null) {
        setSubTask(null);
      }
      else 
      {
        JsonElement subTaskVal;
        if (this.getSubTask() == null) {
          subTaskVal = JsonNull.INSTANCE;
        }
        else 
        {
          subTaskVal = new JsonPrimitive(this.getSubTask());
        }
        b.add("subTask", subTaskVal);
      }
      if (getId() == null) {
        setId(null);
      }
      else 
      {
        JsonElement idVal;
        if (this.getId() == null) {
          idVal = JsonNull.INSTANCE;
        }
        else 
        {
          idVal = new JsonPrimitive(this.getId());
        }
        b.add("id", idVal);
      }
      if (getStatus() == null) {
        setStatus(null);
      }
      else 
      {
        JsonElement statusVal;
        if (this.getStatus() == null) {
          statusVal = JsonNull.INSTANCE;
        }
        else 
        {
          statusVal = new JsonPrimitive(this.getStatus());
        }
        b.add("status", statusVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ProgressReportDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * Missing string keys give null fields, and missing numeric or boolean keys give 0 or false. A
     * partial report therefore still parses.
     */
    public static ProgressReportDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      ProgressReportDto instance = new ProgressReportDto();
      JsonElement jsontaskJson = asJsonObject.get("task");
      if ((jsontaskJson != null) && (!jsontaskJson.isJsonNull())) {
        String jsontaskVal = jsontaskJson.getAsString();
        instance.setTask(jsontaskVal);
      }
      JsonElement jsoncompleteJson = asJsonObject.get("complete");
      if ((jsoncompleteJson != null) && (!jsoncompleteJson.isJsonNull())) {
        // If the key is absent or JSON null, the field keeps its default of false. Each primitive
        // field here behaves the same way and defaults to 0.
        boolean jsoncompleteVal = jsoncompleteJson.getAsBoolean();
        instance.setComplete(jsoncompleteVal);
      }
      JsonElement jsontotalWorkJson = asJsonObject.get("totalWork");
      if ((jsontotalWorkJson != null) && (!jsontotalWorkJson.isJsonNull())) {
        // The number is read as a double and narrowed to int. 3.7 becomes 3, and values beyond the
        // int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE. A quoted numeric string such
        // as "5" is also accepted.
        int jsontotalWorkVal = (int) jsontotalWorkJson.getAsDouble();
        instance.setTotalWork(jsontotalWorkVal);
      }
      JsonElement jsonworkDoneJson = asJsonObject.get("workDone");
      if ((jsonworkDoneJson != null) && (!jsonworkDoneJson.isJsonNull())) {
        int jsonworkDoneVal = (int) jsonworkDoneJson.getAsDouble();
        instance.setWorkDone(jsonworkDoneVal);
      }
      JsonElement jsonsubTaskJson = asJsonObject.get("subTask");
      if ((jsonsubTaskJson != null) && (!jsonsubTaskJson.isJsonNull())) {
        String jsonsubTaskVal = jsonsubTaskJson.getAsString();
        instance.setSubTask(jsonsubTaskVal);
      }
      JsonElement jsonidJson = asJsonObject.get("id");
      if ((jsonidJson != null) && (!jsonidJson.isJsonNull())) {
        String jsonidVal = jsonidJson.getAsString();
        instance.setId(jsonidVal);
      }
      JsonElement jsonstatusJson = asJsonObject.get("status");
      if ((jsonstatusJson != null) && (!jsonstatusJson.isJsonNull())) {
        String jsonstatusVal = jsonstatusJson.getAsString();
        instance.setStatus(jsonstatusVal);
      }
      return instance;
    }
  }

  /**
   * Each method delegates to ProgressReportDto, and clone makes the copy through a JSON round
   * trip.
   */
  public static class ProgressReportDtoProvider implements DtoProvider<ProgressReportDto> {


    public Class<? extends ProgressReportDto> getImplClass() {
      return ProgressReportDto.class;
    }

    @Override
    public ProgressReportDto newInstance() {
      return new ProgressReportDto();
    }

    @Override
    public ProgressReportDto fromJson(String json) {
      return ProgressReportDto.fromJson(json);
    }

    @Override
    public ProgressReportDto fromJson(JsonElement json) {
      return ProgressReportDto.fromJson(json);
    }

    @Override
    public ProgressReportDto clone(ProgressReportDto from) {
      return ProgressReportDto.fromJson(from.toJson());
    }
  }

  /**
   * Subclass of ExternalLibrariesParameters holding three optional strings: projectUri, nodePath
   * and nodeId. Each one is left out of the JSON when null.
   */
  public static class ExternalLibrariesParametersDto extends ExternalLibrariesParameters implements JsonSerializable {

    public ExternalLibrariesParametersDto() {
    }

    public ExternalLibrariesParametersDto(ExternalLibrariesParameters from) {
      if (from.getProjectUri() == null) {
        setProjectUri(null);
      }
      else {
        String projectUriVal = (String) DtoServerImpls.makeDto(from.getProjectUri());
        setProjectUri(projectUriVal);
      }
      if (from.getNodePath() == null) {
        setNodePath(null);
      }
      else {
        String nodePathVal = (String) DtoServerImpls.makeDto(from.getNodePath());
        setNodePath(nodePathVal);
      }
      if (from.getNodeId() == null) {
        setNodeId(null);
      }
      else {
        String nodeIdVal = (String) DtoServerImpls.makeDto(from.getNodeId());
        setNodeId(nodeIdVal);
      }
    }


    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getProjectUri() == null) {
        setProjectUri(null);
      }
      else 
      {
        JsonElement projectUriVal;
        if (this.getProjectUri() == null) {
          projectUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          projectUriVal = new JsonPrimitive(this.getProjectUri());
        }
        b.add("projectUri", projectUriVal);
      }
      if (getNodePath() == null) {
        setNodePath(null);
      }
      else 
      {
        JsonElement nodePathVal;
        if (this.getNodePath() == null) {
          nodePathVal = JsonNull.INSTANCE;
        }
        else 
        {
          nodePathVal = new JsonPrimitive(this.getNodePath());
        }
        b.add("nodePath", nodePathVal);
      }
      if (getNodeId() == null) {
        setNodeId(null);
      }
      else 
      {
        JsonElement nodeIdVal;
        if (this.getNodeId() == null) {
          nodeIdVal = JsonNull.INSTANCE;
        }
        else 
        {
          nodeIdVal = new JsonPrimitive(this.getNodeId());
        }
        b.add("nodeId", nodeIdVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ExternalLibrariesParametersDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * Each key is optional, and an absent key leaves the matching field null.
     */
    public static ExternalLibrariesParametersDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      ExternalLibrariesParametersDto instance = new ExternalLibrariesParametersDto();
      JsonElement jsonprojectUriJson = asJsonObject.get("projectUri");
      if ((jsonprojectUriJson != null) && (!jsonprojectUriJson.isJsonNull())) {
        String jsonprojectUriVal = jsonprojectUriJson.getAsString();
        instance.setProjectUri(jsonprojectUriVal);
      }
      JsonElement jsonnodePathJson = asJsonObject.get("nodePath");
      if ((jsonnodePathJson != null) && (!jsonnodePathJson.isJsonNull())) {
        String jsonnodePathVal = jsonnodePathJson.getAsString();
        instance.setNodePath(jsonnodePathVal);
      }
      JsonElement jsonnodeIdJson = asJsonObject.get("nodeId");
      if ((jsonnodeIdJson != null) && (!jsonnodeIdJson.isJsonNull())) {
        String jsonnodeIdVal = jsonnodeIdJson.getAsString();
        instance.setNodeId(jsonnodeIdVal);
      }
      return instance;
    }
  }

  /**
   * Each method delegates to ExternalLibrariesParametersDto, and clone makes the copy through a
   * JSON round trip.
   */
  public static class ExternalLibrariesParametersDtoProvider implements DtoProvider<ExternalLibrariesParametersDto> {


    public Class<? extends ExternalLibrariesParametersDto> getImplClass() {
      return ExternalLibrariesParametersDto.class;
    }

    @Override
    public ExternalLibrariesParametersDto newInstance() {
      return new ExternalLibrariesParametersDto();
    }

    @Override
    public ExternalLibrariesParametersDto fromJson(String json) {
      return ExternalLibrariesParametersDto.fromJson(json);
    }

    @Override
    public ExternalLibrariesParametersDto fromJson(JsonElement json) {
      return ExternalLibrariesParametersDto.fromJson(json);
    }

    @Override
    public ExternalLibrariesParametersDto clone(ExternalLibrariesParametersDto from) {
      return ExternalLibrariesParametersDto.fromJson(from.toJson());
    }
  }

  /**
   * Subclass of TestFindParameters. cursorOffset is a primitive and is always written. The string
   * fields and the entryClasses list are left out of the JSON when null.
   */
  public static class TestFindParametersDto extends TestFindParameters implements JsonSerializable {

    public TestFindParametersDto() {
    }

    public TestFindParametersDto(TestFindParameters from) {
      if (from.getSourceUri() == null) {
        setSourceUri(null);
      }
      else {
        String sourceUriVal = (String) DtoServerImpls.makeDto(from.getSourceUri());
        setSourceUri(sourceUriVal);
      }
      if (from.getTestMethodAnnotation() == null) {
        setTestMethodAnnotation(null);
      }
      else {
        String testMethodAnnotationVal = (String) DtoServerImpls.makeDto(from.getTestMethodAnnotation());
        setTestMethodAnnotation(testMethodAnnotationVal);
      }
      if (from.getTestClassAnnotation() == null) {
        setTestClassAnnotation(null);
      }
      else {
        String testClassAnnotationVal = (String) DtoServerImpls.makeDto(from.getTestClassAnnotation());
        setTestClassAnnotation(testClassAnnotationVal);
      }
      // The offset is always copied, even when 0, because it has no null state.
      int cursorOffsetVal = (Integer) DtoServerImpls.makeDto(from.getCursorOffset());
      setCursorOffset(cursorOffsetVal);
      if (from.getEntryClasses() == null) {
        setEntryClasses(null);
      }
      else {
        // Each entry goes through makeDto and must come back as a String. An empty source list
        // gives an empty list, not null.
        ArrayList<String> entryClassesVal = new ArrayList();
        for (String entryClassesValX : from.getEntryClasses()) {
          String entryClassesValY = (String) DtoServerImpls.makeDto(entryClassesValX);
          entryClassesVal.add(entryClassesValY);
        }
        setEntryClasses(entryClassesVal);
      }
    }


    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getSourceUri() == null) {
        setSourceUri(null);
      }
      else 
      {
        JsonElement sourceUriVal;
        if (this.getSourceUri() == null) {
          sourceUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          sourceUriVal = new JsonPrimitive(this.getSourceUri());
        }
        b.add("sourceUri", sourceUriVal);
      }
      if (getTestMethodAnnotation() == null) {
        setTestMethodAnnotation(null);
      }
      else 
      {
        JsonElement testMethodAnnotationVal;
        if (this.getTestMethodAnnotation() == null) {
          testMethodAnnotationVal = JsonNull.INSTANCE;
        }
        else 
        {
          testMethodAnnotationVal = new JsonPrimitive(this.getTestMethodAnnotation());
        }
        b.add("testMethodAnnotation", testMethodAnnotationVal);
      }
      if (getTestClassAnnotation() == null) {
        setTestClassAnnotation(null);
      }
      else 
      {
        JsonElement testClassAnnotationVal;
        if (this.getTestClassAnnotation() == null) {
          testClassAnnotationVal = JsonNull.INSTANCE;
        }
        else 
        {
          testClassAnnotationVal = new JsonPrimitive(this.getTestClassAnnotation());
        }
        b.add("testClassAnnotation", testClassAnnotationVal);
      }
      {
        JsonElement cursorOffsetVal;
        cursorOffsetVal = new JsonPrimitive(this.getCursorOffset());
        b.add("cursorOffset", cursorOffsetVal);
      }
      if (getEntryClasses() == null) {
        setEntryClasses(null);
      }
      else 
      {
        JsonArray entryClassesVal = new JsonArray();
        // Null entries are written as JSON null so the list keeps its length.
        for (String entryClassesValX : getEntryClasses()) {
          JsonElement entryClassesValY;
          if (entryClassesValX == null) {
            entryClassesValY = JsonNull.INSTANCE;
          }
          else 
          {
            entryClassesValY = new JsonPrimitive(entryClassesValX);
          }
          entryClassesVal.add(entryClassesValY);
        }
        b.add("entryClasses", entryClassesVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static TestFindParametersDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static TestFindParametersDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      TestFindParametersDto instance = new TestFindParametersDto();
      JsonElement jsonsourceUriJson = asJsonObject.get("sourceUri");
      if ((jsonsourceUriJson != null) && (!jsonsourceUriJson.isJsonNull())) {
        String jsonsourceUriVal = jsonsourceUriJson.getAsString();
        instance.setSourceUri(jsonsourceUriVal);
      }
      JsonElement jsontestMethodAnnotationJson = asJsonObject.get("testMethodAnnotation");
      if ((jsontestMethodAnnotationJson != null) && (!jsontestMethodAnnotationJson.isJsonNull())) {
        String jsontestMethodAnnotationVal = jsontestMethodAnnotationJson.getAsString();
        instance.setTestMethodAnnotation(jsontestMethodAnnotationVal);
      }
      JsonElement jsontestClassAnnotationJson = asJsonObject.get("testClassAnnotation");
      if ((jsontestClassAnnotationJson != null) && (!jsontestClassAnnotationJson.isJsonNull())) {
        String jsontestClassAnnotationVal = jsontestClassAnnotationJson.getAsString();
        instance.setTestClassAnnotation(jsontestClassAnnotationVal);
      }
      JsonElement jsoncursorOffsetJson = asJsonObject.get("cursorOffset");
      if ((jsoncursorOffsetJson != null) && (!jsoncursorOffsetJson.isJsonNull())) {
        // The same double-to-int narrowing applies here as for the progress counters. A missing
        // key leaves the offset at 0.
        int jsoncursorOffsetVal = (int) jsoncursorOffsetJson.getAsDouble();
        instance.setCursorOffset(jsoncursorOffsetVal);
      }
      JsonElement jsonentryClassesJson = asJsonObject.get("entryClasses");
      if ((jsonentryClassesJson != null) && (!jsonentryClassesJson.isJsonNull())) {
        ArrayList<String> jsonentryClassesVal = new ArrayList();
        JsonArray jsonentryClassesVala = jsonentryClassesJson.getAsJsonArray();
        for (int jsonentryClassesValai = 0; jsonentryClassesValai < jsonentryClassesVala.size(); jsonentryClassesValai++) {
          JsonElement jsonentryClassesValaJson = jsonentryClassesVala.get(jsonentryClassesValai);
          String jsonentryClassesValaX;
          // Each element must be a JSON primitive. A JSON null element, which toJsonElement writes
          // for a null list entry, makes getAsString throw.
          jsonentryClassesValaX = jsonentryClassesValaJson.getAsString();
          jsonentryClassesVal.add(jsonentryClassesValaX);
        }
        instance.setEntryClasses(jsonentryClassesVal);
      }
      return instance;
    }
  }

  /**
   * Each method delegates to TestFindParametersDto, and clone makes the copy through a JSON round
   * trip.
   */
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

    @Override
    public TestFindParametersDto fromJson(JsonElement json) {
      return TestFindParametersDto.fromJson(json);
    }

    @Override
    public TestFindParametersDto clone(TestFindParametersDto from) {
      return TestFindParametersDto.fromJson(from.toJson());
    }
  }
}
