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
import java.util.List;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.Visibility;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.Jar;
import org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation;
import org.eclipse.lsp4j.SymbolInformation;

/**
 * Client-side DTO implementations with their JSON conversion.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

    /**
     * Client-side ResourceLocation that converts itself to and from the JSON object form with keys
     * "libId" and "fqn".
     */
    public static class ResourceLocationDto extends ResourceLocation implements JsonSerializable {
        public ResourceLocationDto() {}

        /**
         * Copy constructor: null fields stay null, and non-null ones are passed through makeDto
         * before being stored.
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
            // A null field is left out of the output entirely instead of being written as JSON
            // null. fromJson treats a missing key and a JSON null the same way.
            if (getLibId() == null) {
                this.setLibId((String)null);
            } else {
                result.put("libId", getLibId() == null ? JSONNull.getInstance() : new JSONString(getLibId()));
            }
            if (getFqn() == null) {
                this.setFqn((String)null);
            } else {
                result.put("fqn", getFqn() == null ? JSONNull.getInstance() : new JSONString(getFqn()));
            }
            return result;
        }

        /**
         * Compact JSON text of toJsonElement. It is also what every provider clone parses back.
         */
        public String toJson() {
            return this.toJsonElement().toString();
        }

        public static ResourceLocationDto fromJson(final String json) {
            // Null text yields null without parsing. parseStrict accepts only standard JSON, not
            // arbitrary JavaScript.
            return (json == null) ? null : fromJson(JSONParser.parseStrict(json));
        }

        public static ResourceLocationDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            // The value must be a JSON object; isObject() returns null for anything else and the
            // first get below then fails.
            final JSONObject json = jsonVal.isObject();
            final ResourceLocationDto result = new ResourceLocationDto();
            final JSONValue jsonlibIdJson = json.get("libId");
            // A missing key and an explicit JSON null both leave the field as the no-arg
            // constructor set it.
            if (jsonlibIdJson != null && jsonlibIdJson.isNull() == null) {
                // A non-string value makes isString() return null, so each field must carry the
                // JSON type toJsonElement writes.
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

    /**
     * Lets the DTO factory create, parse and copy ResourceLocationDto without naming the class
     * directly.
     */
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

        /**
         * Overload for input that is already parsed, so the text is not parsed twice.
         */
        public ResourceLocationDto fromJson(final JSONValue json) {
            return ResourceLocationDto.fromJson(json);
        }

        public ResourceLocationDto clone(final ResourceLocationDto dto) {
            // Copies by serializing to JSON text and parsing it back, so the result shares no
            // mutable state with the input. Fields that were null stay null because they are
            // omitted and never read.
            return ResourceLocationDto.fromJson(dto.toJson());
        }
    }

    /**
     * Client-side RefactoringStatusEntry; the severity travels as its enum constant name, the
     * message as a plain string.
     */
    public static class RefactoringStatusEntryDto extends RefactoringStatusEntry implements JsonSerializable {
        public RefactoringStatusEntryDto() {}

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
                // The enum is written by name() and read back with valueOf, so renaming a constant
                // changes the wire format. An unknown name on input throws
                // IllegalArgumentException.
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

        public static RefactoringStatusEntryDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final RefactoringStatusEntryDto result = new RefactoringStatusEntryDto();
            final JSONValue jsonrefactoringSeverityJson = json.get("refactoringSeverity");
            if (jsonrefactoringSeverityJson != null && jsonrefactoringSeverityJson.isNull() == null) {
                // valueOf needs the exact constant name written by toJsonElement. Any other string
                // throws IllegalArgumentException.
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

    /**
     * Factory hooks for RefactoringStatusEntryDto; parsing and cloning all go through its JSON
     * form.
     */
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

    /**
     * Client-side ProgressReport; complete, totalWork and workDone are always present in its JSON,
     * the string fields only when non-null.
     */
    public static class ProgressReportDto extends ProgressReport implements JsonSerializable {
        public ProgressReportDto() {}

        public ProgressReportDto(final ProgressReport arg) {
            if (arg.getTask() == null) {
                this.setTask((String)null);
            } else {
                final String taskVal = (String)DtoClientImpls.makeDto(arg.getTask());
                this.setTask(taskVal);
            }
            // Primitive getters cannot return null, so these fields are copied without a null
            // check.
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
            // Primitive fields are always written, even at their default values, unlike the
            // nullable fields above.
            JSONValue completeVal;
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
            // If the key is absent or null, the flag keeps whatever the no-arg constructor set, so
            // output from older senders still parses.
            if (jsoncompleteJson != null && jsoncompleteJson.isNull() == null) {
                final boolean jsoncompleteVal = jsoncompleteJson.isBoolean().booleanValue();
                result.setComplete(jsoncompleteVal);
            }
            final JSONValue jsontotalWorkJson = json.get("totalWork");
            if (jsontotalWorkJson != null && jsontotalWorkJson.isNull() == null) {
                // JSON numbers arrive as doubles and the cast truncates toward zero, so 2.9
                // becomes 2 and -2.9 becomes -2; anything above Integer.MAX_VALUE becomes
                // Integer.MAX_VALUE.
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

    /**
     * Factory hooks for ProgressReportDto; parsing and cloning all go through its JSON form.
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

    /**
     * Client-side Jar serialized as an object with optional "id" and "name" strings.
     */
    public static class JarDto extends Jar implements JsonSerializable {
        public JarDto() {}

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

    /**
     * Factory hooks for JarDto; parsing and cloning all go through its JSON form.
     */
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

    /**
     * Client-side ExtendedSymbolInformation; children nest recursively, and info is delegated to
     * the language server SymbolInformationDto.
     */
    public static class ExtendedSymbolInformationDto extends ExtendedSymbolInformation implements JsonSerializable {
        public ExtendedSymbolInformationDto() {}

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
                // Each child is wrapped in its own Dto through this same constructor, so the whole
                // tree becomes Dto instances. That is what toJsonElement's cast relies on.
                final ArrayList<ExtendedSymbolInformation> childrenVal = new ArrayList<ExtendedSymbolInformation>();
                for (final ExtendedSymbolInformation childrenValX : arg.getChildren()) {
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
                result.put("visiblity",
                           getVisiblity() == null ? JSONNull.getInstance()
                                                  : new JSONString(getVisiblity().name()));
            }
            if (getChildren() == null) {
                this.setChildren((List)null);
            } else {
                final JSONArray childrenVal = new JSONArray();
                int childrenValIdx = 0;
                for (final ExtendedSymbolInformation childrenValX : getChildren()) {
                    // Each child must be an ExtendedSymbolInformationDto, as built by the copy
                    // constructor or fromJson. A plain ExtendedSymbolInformation here throws
                    // ClassCastException.
                    final Object o = (childrenValX == null) ? JSONNull.getInstance()
                                                            : ((ExtendedSymbolInformationDto)childrenValX).toJsonElement();
                    // set at the running index appends, so the array keeps the list's order.
                    childrenVal.set(childrenValIdx++, (JSONValue)o);
                }
                result.put("children", childrenVal);
            }
            if (getInfo() == null) {
                this.setInfo((SymbolInformation)null);
            } else {
                // Info must already be a SymbolInformationDto from the language server DTO
                // package, or the cast throws ClassCastException.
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

        public static ExtendedSymbolInformationDto fromJson(final JSONValue jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            final JSONObject json = jsonVal.isObject();
            final ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();
            // The key must match the one the peer writes character for character, or visibility is
            // silently dropped.
            final JSONValue jsonvisiblityJson = json.get("visiblity");
            if (jsonvisiblityJson != null && jsonvisiblityJson.isNull() == null) {
                // Same rule as visibility output: the exact enum constant name, or valueOf throws.
                final Visibility jsonvisiblityVal = Visibility.valueOf(jsonvisiblityJson.isString().stringValue());
                result.setVisiblity(jsonvisiblityVal);
            }
            final JSONValue jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && jsonchildrenJson.isNull() == null) {
                final List<ExtendedSymbolInformation> jsonchildrenVal = new ArrayList<ExtendedSymbolInformation>();
                // The value must be a JSON array of objects; each element is cast to JSONObject
                // before parsing.
                final JSONArray jsonchildrenVala = jsonchildrenJson.isArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
                    // Each element is parsed recursively as a full symbol with its own children,
                    // so arbitrarily deep trees round-trip.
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

}
