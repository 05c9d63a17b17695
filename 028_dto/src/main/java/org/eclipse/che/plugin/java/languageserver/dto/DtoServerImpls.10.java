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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.Severity;
import org.eclipse.che.jdt.ls.extension.api.dto.Jar;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions;
import org.eclipse.che.jdt.ls.extension.api.dto.JobResult;
import org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation;
import org.eclipse.che.jdt.ls.extension.api.dto.StatusReport;

/**
 * Holds one JSON-capable subclass per API type, each paired with a DtoProvider. Every Dto extends
 * its API type, so it can be passed wherever that type is expected.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    public static class JobResultDto extends JobResult implements JsonSerializable {

        public JobResultDto() {
            super();
        }

        /**
         * Copy constructor. Null reference fields stay null. The primitive resultCode is always
         * copied, so a zero code is carried over like any other value.
         */
        public JobResultDto(final JobResult o) {
            {
                final int resultCodeVal = (int) makeDto(o.getResultCode());
                setResultCode(resultCodeVal);
            }
            if (o.getMessage() == null) {
                setMessage((String) null);
            } else {
                final String messageVal = (String) makeDto(o.getMessage());
                setMessage(messageVal);
            }
            if (o.getSeverity() == null) {
                setSeverity((Severity) null);
            } else {
                final Severity severityVal = (Severity) makeDto(o.getSeverity());
                setSeverity(severityVal);
            }
        }

        /**
         * resultCode is always written, even when it is 0. Message and severity are left out when
         * null instead of being written as JSON null. fromJson treats a missing key and a JSON
         * null the same way, so both read back as null.
         */
        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            {
                final JsonElement resultCodeVal = new JsonPrimitive(getResultCode());
                result.add("resultCode", resultCodeVal);
            }
            if (getMessage() == null) {
                setMessage((String) null);
            } else {
                result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
            }
            if (getSeverity() == null) {
                setSeverity((Severity) null);
            } else {
                // The severity is written by its enum constant name and read back with
                // Severity.valueOf. Renaming a constant breaks reading JSON written under the old
                // name, and an unknown name throws IllegalArgumentException.
                result.add("severity", getSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(getSeverity().name()));
            }
            return result;
        }

        /**
         * An IOException is rethrown unchecked. The writer is neither flushed nor closed here; the
         * caller owns it.
         */
        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null string returns null instead of throwing. Malformed text throws from the Gson
         * parser.
         */
        public static JobResultDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Only a Java null returns null. The JSON literal null parses to JsonNull, and
         * getAsJsonObject then throws IllegalStateException. A top-level array or primitive throws
         * the same way.
         */
        public static JobResultDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            // Keys not named below are ignored. A key that is missing or null leaves the field as
            // the no-arg constructor set it.
            JsonObject json = jsonVal.getAsJsonObject();
            JobResultDto result = new JobResultDto();
            {
                final JsonElement jsonresultCodeJson = json.get("resultCode");
                if (jsonresultCodeJson != null && !jsonresultCodeJson.isJsonNull()) {
                    // The number is read as a double and narrowed, so fractions truncate toward
                    // zero: 2.9 becomes 2 and -1.5 becomes -1. Values outside int range clamp to
                    // Integer.MAX_VALUE or Integer.MIN_VALUE.
                    final int jsonresultCodeVal = (int) jsonresultCodeJson.getAsDouble();
                    result.setResultCode(jsonresultCodeVal);
                }
            }
            {
                final JsonElement jsonmessageJson = json.get("message");
                if (jsonmessageJson != null && !jsonmessageJson.isJsonNull()) {
                    // getAsString also accepts a number or boolean primitive and returns its text
                    // form, so a numeric message reads back as a string.
                    final String jsonmessageVal = jsonmessageJson.getAsString();
                    result.setMessage(jsonmessageVal);
                }
            }
            {
                final JsonElement jsonseverityJson = json.get("severity");
                if (jsonseverityJson != null && !jsonseverityJson.isJsonNull()) {
                    final Severity jsonseverityVal = Severity.valueOf(jsonseverityJson.getAsString());
                    result.setSeverity(jsonseverityVal);
                }
            }
            return result;
        }
    }

    /**
     * Binds JobResultDto to the DtoProvider contract. Every method delegates to the Dto's own
     * statics, so parsing rules live in one place.
     */
    public static class JobResultDtoProvider implements DtoProvider<JobResultDto> {

        @Override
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

        @Override
        public JobResultDto fromJson(final JsonElement json) {
            return JobResultDto.fromJson(json);
        }

        /**
         * Deep copy by writing JSON text and parsing it back. Only fields that toJsonElement
         * writes survive the copy, and each call costs a full serialize and parse. A null dto
         * throws NullPointerException.
         */
        @Override
        public JobResultDto clone(final JobResultDto dto) {
            return JobResultDto.fromJson(dto.toJson());
        }
    }

    /**
     * Two optional strings. Each is left out of the JSON when null and read back as null when
     * missing.
     */
    public static class StatusReportDto extends StatusReport implements JsonSerializable {

        public StatusReportDto() {
            super();
        }

        /**
         * Copy constructor. A null type or message stays null.
         */
        public StatusReportDto(final StatusReport o) {
            if (o.getType() == null) {
                setType((String) null);
            } else {
                final String typeVal = (String) makeDto(o.getType());
                setType(typeVal);
            }
            if (o.getMessage() == null) {
                setMessage((String) null);
            } else {
                final String messageVal = (String) makeDto(o.getMessage());
                setMessage(messageVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getType() == null) {
                setType((String) null);
            } else {
                result.add("type", getType() == null ? JsonNull.INSTANCE : new JsonPrimitive(getType()));
            }
            if (getMessage() == null) {
                setMessage((String) null);
            } else {
                result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * Same null, malformed and non-object rules as JobResultDto.fromJson.
         */
        public static StatusReportDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static StatusReportDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            StatusReportDto result = new StatusReportDto();
            {
                final JsonElement jsontypeJson = json.get("type");
                if (jsontypeJson != null && !jsontypeJson.isJsonNull()) {
                    final String jsontypeVal = jsontypeJson.getAsString();
                    result.setType(jsontypeVal);
                }
            }
            {
                final JsonElement jsonmessageJson = json.get("message");
                if (jsonmessageJson != null && !jsonmessageJson.isJsonNull()) {
                    final String jsonmessageVal = jsonmessageJson.getAsString();
                    result.setMessage(jsonmessageVal);
                }
            }
            return result;
        }
    }

    public static class StatusReportDtoProvider implements DtoProvider<StatusReportDto> {

        @Override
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

        @Override
        public StatusReportDto fromJson(final JsonElement json) {
            return StatusReportDto.fromJson(json);
        }

        /**
         * Deep copy through a JSON text round trip, with the same limits as the JobResultDto
         * provider.
         */
        @Override
        public StatusReportDto clone(final StatusReportDto dto) {
            return StatusReportDto.fromJson(dto.toJson());
        }
    }

    /**
     * Wraps a string-to-string option map. A null map is left out of the JSON. An empty map is
     * written as an empty object and reads back as an empty map, not null.
     */
    public static class JavaCoreOptionsDto extends JavaCoreOptions implements JsonSerializable {

        public JavaCoreOptionsDto() {
            super();
        }

        public JavaCoreOptionsDto(final JavaCoreOptions o) {
            if (o.getOptions() == null) {
                setOptions((Map<String, String>) null);
            } else {
                // The entries go into a new HashMap, so later changes to the source map do not
                // reach this Dto. The source map's iteration order is not kept.
                final Map<String, String> optionsVal = new HashMap<>();
                for (Map.Entry<String, String> optionsValX : o.getOptions().entrySet()) {
                    final String optionsValY = (String) makeDto(optionsValX.getValue());
                    optionsVal.put(optionsValX.getKey(), optionsValY);
                }
                setOptions(optionsVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getOptions() == null) {
                setOptions((Map) null);
            } else {
                final JsonObject optionsVal = new JsonObject();
                for (Map.Entry<String, String> optionsValX : getOptions().entrySet()) {
                    // A null option value is written as JSON null. A null key makes toString throw
                    // NullPointerException.
                    final Object o = optionsValX.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(optionsValX.getValue());
                    optionsVal.add(optionsValX.getKey().toString(), (JsonElement) o);
                }
                result.add("options", optionsVal);
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JavaCoreOptionsDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Same null, malformed and non-object rules as JobResultDto.fromJson.
         */
        public static JavaCoreOptionsDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            JavaCoreOptionsDto result = new JavaCoreOptionsDto();
            {
                final JsonElement jsonoptionsJson = json.get("options");
                if (jsonoptionsJson != null && !jsonoptionsJson.isJsonNull()) {
                    final Map<String, String> jsonoptionsVal = new HashMap<>();
                    final JsonObject jsonoptionsValo = jsonoptionsJson.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> jsonoptionsValoe : jsonoptionsValo.entrySet()) {
                        // getAsString throws on a JSON null value, so every option value read here
                        // must be a primitive.
                        final String jsonoptionsValoX = jsonoptionsValoe.getValue().getAsString();
                        jsonoptionsVal.put(jsonoptionsValoe.getKey(), jsonoptionsValoX);
                    }
                    result.setOptions(jsonoptionsVal);
                }
            }
            return result;
        }
    }

    public static class JavaCoreOptionsDtoProvider implements DtoProvider<JavaCoreOptionsDto> {

        @Override
        public Class<? extends JavaCoreOptionsDto> getImplClass() {
            return JavaCoreOptionsDto.class;
        }

        @Override
        public JavaCoreOptionsDto newInstance() {
            return new JavaCoreOptionsDto();
        }

        @Override
        public JavaCoreOptionsDto fromJson(final String json) {
            return JavaCoreOptionsDto.fromJson(json);
        }

        @Override
        public JavaCoreOptionsDto fromJson(final JsonElement json) {
            return JavaCoreOptionsDto.fromJson(json);
        }

        @Override
        public JavaCoreOptionsDto clone(final JavaCoreOptionsDto dto) {
            return JavaCoreOptionsDto.fromJson(dto.toJson());
        }
    }

    /**
     * libId and fqn are independent optional strings. Either can be null without affecting the
     * other.
     */
    public static class ResourceLocationDto extends ResourceLocation implements JsonSerializable {

        public ResourceLocationDto() {
            super();
        }

        /**
         * Copy constructor. A null libId or fqn stays null.
         */
        public ResourceLocationDto(final ResourceLocation o) {
            if (o.getLibId() == null) {
                setLibId((String) null);
            } else {
                final String libIdVal = (String) makeDto(o.getLibId());
                setLibId(libIdVal);
            }
            if (o.getFqn() == null) {
                setFqn((String) null);
            } else {
                final String fqnVal = (String) makeDto(o.getFqn());
                setFqn(fqnVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getLibId() == null) {
                setLibId((String) null);
            } else {
                result.add("libId", getLibId() == null ? JsonNull.INSTANCE : new JsonPrimitive(getLibId()));
            }
            if (getFqn() == null) {
                setFqn((String) null);
            } else {
                result.add("fqn", getFqn() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFqn()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static ResourceLocationDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Same null, malformed and non-object rules as JobResultDto.fromJson.
         */
        public static ResourceLocationDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            ResourceLocationDto result = new ResourceLocationDto();
            {
                final JsonElement jsonlibIdJson = json.get("libId");
                if (jsonlibIdJson != null && !jsonlibIdJson.isJsonNull()) {
                    final String jsonlibIdVal = jsonlibIdJson.getAsString();
                    result.setLibId(jsonlibIdVal);
                }
            }
            {
                final JsonElement jsonfqnJson = json.get("fqn");
                if (jsonfqnJson != null && !jsonfqnJson.isJsonNull()) {
                    final String jsonfqnVal = jsonfqnJson.getAsString();
                    result.setFqn(jsonfqnVal);
                }
            }
            return result;
        }
    }

    public static class ResourceLocationDtoProvider implements DtoProvider<ResourceLocationDto> {

        @Override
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

        @Override
        public ResourceLocationDto fromJson(final JsonElement json) {
            return ResourceLocationDto.fromJson(json);
        }

        @Override
        public ResourceLocationDto clone(final ResourceLocationDto dto) {
            return ResourceLocationDto.fromJson(dto.toJson());
        }
    }

    /**
     * id and name are optional strings with the same null handling as the other string Dtos here.
     */
    public static class JarDto extends Jar implements JsonSerializable {

        public JarDto() {
            super();
        }

        /**
         * Copy constructor. A null id or name stays null.
         */
        public JarDto(final Jar o) {
            if (o.getId() == null) {
                setId((String) null);
            } else {
                final String idVal = (String) makeDto(o.getId());
                setId(idVal);
            }
            if (o.getName() == null) {
                setName((String) null);
            } else {
                final String nameVal = (String) makeDto(o.getName());
                setName(nameVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getId() == null) {
                setId((String) null);
            } else {
                result.add("id", getId() == null ? JsonNull.INSTANCE : new JsonPrimitive(getId()));
            }
            if (getName() == null) {
                setName((String) null);
            } else {
                result.add("name", getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JarDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Same null, malformed and non-object rules as JobResultDto.fromJson.
         */
        public static JarDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            JarDto result = new JarDto();
            {
                final JsonElement jsonidJson = json.get("id");
                if (jsonidJson != null && !jsonidJson.isJsonNull()) {
                    final String jsonidVal = jsonidJson.getAsString();
                    result.setId(jsonidVal);
                }
            }
            {
                final JsonElement jsonnameJson = json.get("name");
                if (jsonnameJson != null && !jsonnameJson.isJsonNull()) {
                    final String jsonnameVal = jsonnameJson.getAsString();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }
    }

    public static class JarDtoProvider implements DtoProvider<JarDto> {

        @Override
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

        @Override
        public JarDto fromJson(final JsonElement json) {
            return JarDto.fromJson(json);
        }

        @Override
        public JarDto clone(final JarDto dto) {
            return JarDto.fromJson(dto.toJson());
        }
    }

    /**
     * Mixes optional strings, a list of nested resources and two flags that are always present.
     */
    public static class MoveSettingsDto extends MoveSettings implements JsonSerializable {

        public MoveSettingsDto() {
            super();
        }

        /**
         * Copy constructor. The elements list is rebuilt and each entry is wrapped in a new
         * ResourceDto, so the list and its entries are separate from the source's. A null list
         * stays null; an empty list stays empty.
         */
        public MoveSettingsDto(final MoveSettings o) {
            if (o.getDestination() == null) {
                setDestination((String) null);
            } else {
                final String destinationVal = (String) makeDto(o.getDestination());
                setDestination(destinationVal);
            }
            if (o.getElements() == null) {
                setElements((List<Resource>) null);
            } else {
                final ArrayList<Resource> elementsVal = new ArrayList<>();
                for (Resource elementsValX : o.getElements()) {
                    final Resource elementsValY = new ResourceDto(elementsValX);
                    elementsVal.add(elementsValY);
                }
                setElements(elementsVal);
            }
            {
                // The two flags are primitives, so they are always copied, including false.
                final boolean updateReferencesVal = (boolean) makeDto(o.isUpdateReferences());
                setUpdateReferences(updateReferencesVal);
            }
            {
                final boolean updateQualifiedNamesVal = (boolean) makeDto(o.isUpdateQualifiedNames());
                setUpdateQualifiedNames(updateQualifiedNamesVal);
            }
            if (o.getFilePatterns() == null) {
                setFilePatterns((String) null);
            } else {
                final String filePatternsVal = (String) makeDto(o.getFilePatterns());
                setFilePatterns(filePatternsVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getDestination() == null) {
                setDestination((String) null);
            } else {
                result.add("destination", getDestination() == null ? JsonNull.INSTANCE : new JsonPrimitive(getDestination()));
            }
            if (getElements() == null) {
                setElements((List) null);
            } else {
                final JsonArray elementsVal = new JsonArray();
                for (Resource elementsValX : getElements()) {
                    // Every non-null entry must be a ResourceDto, because the cast fails for a
                    // plain Resource. The copy constructor and fromJson both fill the list with
                    // ResourceDto instances. A null entry is written as JSON null.
                    elementsVal.add(elementsValX == null ? JsonNull.INSTANCE : ((ResourceDto) elementsValX).toJsonElement());
                }
                result.add("elements", elementsVal);
            }
            {
                // Both flags are always written, even when false, so a reader never sees them
                // missing after this method.
                final JsonElement updateReferencesVal = new JsonPrimitive(isUpdateReferences());
                result.add("updateReferences", updateReferencesVal);
            }
            {
                final JsonElement updateQualifiedNamesVal = new JsonPrimitive(isUpdateQualifiedNames());
                result.add("updateQualifiedNames", updateQualifiedNamesVal);
            }
            if (getFilePatterns() == null) {
                setFilePatterns((String) null);
            } else {
                result.add("filePatterns", getFilePatterns() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFilePatterns()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static MoveSettingsDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Same null, malformed and non-object rules as JobResultDto.fromJson.
         */
        public static MoveSettingsDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            MoveSettingsDto result = new MoveSettingsDto();
            {
                final JsonElement jsondestinationJson = json.get("destination");
                if (jsondestinationJson != null && !jsondestinationJson.isJsonNull()) {
                    final String jsondestinationVal = jsondestinationJson.getAsString();
                    result.setDestination(jsondestinationVal);
                }
            }
            {
                final JsonElement jsonelementsJson = json.get("elements");
                if (jsonelementsJson != null && !jsonelementsJson.isJsonNull()) {
                    final ArrayList<Resource> jsonelementsVal = new ArrayList<>();
                    final JsonArray jsonelementsVala = jsonelementsJson.getAsJsonArray();
                    // The index loop keeps the array order in the list.
                    for (int jsonelementsValai = 0; jsonelementsValai < jsonelementsVala.size(); jsonelementsValai++) {
                        // Every array entry must be a JSON object. A JSON null entry fails this
                        // cast with ClassCastException.
                        final Resource jsonelementsValaX = ResourceDto.fromJson((JsonObject) jsonelementsVala.get(jsonelementsValai));
                        jsonelementsVal.add(jsonelementsValaX);
                    }
                    result.setElements(jsonelementsVal);
                }
            }
            {
                final JsonElement jsonupdateReferencesJson = json.get("updateReferences");
                if (jsonupdateReferencesJson != null && !jsonupdateReferencesJson.isJsonNull()) {
                    // A missing or null flag keeps the value the no-arg constructor set.
                    final boolean jsonupdateReferencesVal = jsonupdateReferencesJson.getAsBoolean();
                    result.setUpdateReferences(jsonupdateReferencesVal);
                }
            }
            {
                final JsonElement jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
                if (jsonupdateQualifiedNamesJson != null && !jsonupdateQualifiedNamesJson.isJsonNull()) {
                    final boolean jsonupdateQualifiedNamesVal = jsonupdateQualifiedNamesJson.getAsBoolean();
                    result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
                }
            }
            {
                final JsonElement jsonfilePatternsJson = json.get("filePatterns");
                if (jsonfilePatternsJson != null && !jsonfilePatternsJson.isJsonNull()) {
                    final String jsonfilePatternsVal = jsonfilePatternsJson.getAsString();
                    result.setFilePatterns(jsonfilePatternsVal);
                }
            }
            return result;
        }
    }

    public static class MoveSettingsDtoProvider implements DtoProvider<MoveSettingsDto> {

        @Override
        public Class<? extends MoveSettingsDto> getImplClass() {
            return MoveSettingsDto.class;
        }

        @Override
        public MoveSettingsDto newInstance() {
            return new MoveSettingsDto();
        }

        @Override
        public MoveSettingsDto fromJson(final String json) {
            return MoveSettingsDto.fromJson(json);
        }

        @Override
        public MoveSettingsDto fromJson(final JsonElement json) {
            return MoveSettingsDto.fromJson(json);
        }

        /**
         * Deep copy through a JSON text round trip. The nested resources are copied as part of the
         * same text.
         */
        @Override
        public MoveSettingsDto clone(final MoveSettingsDto dto) {
            return MoveSettingsDto.fromJson(dto.toJson());
        }
    }
}
