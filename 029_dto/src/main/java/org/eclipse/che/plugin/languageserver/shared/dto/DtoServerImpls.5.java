package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.DiagnosticSeverity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DidChangeConfigurationParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;

/**
 * Each nested class is a server-side DTO with its own JSON round trip. The fields are read and
 * written under fixed key names, and the copy constructors detach from their origin.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @DTOImpl("server")
    public static class CompletionOptionsDTOImpl implements CompletionOptionsDTO, JsonSerializable {

        protected List<String>  triggerCharacters;
        protected Boolean  resolveProvider;

        public static CompletionOptionsDTOImpl make() {
            return new CompletionOptionsDTOImpl();
        }

        public CompletionOptionsDTOImpl() {
        }

        @Override
        public List<String> getTriggerCharacters() {
            // The list is created before wrapping, so this getter never returns null, even when
            // nothing was set or the JSON held null.
            ensureTriggerCharacters();
            return new JsonArrayImpl(triggerCharacters);
        }

        @Override
        public void setTriggerCharacters(List<String> v) {
            // The caller's list is stored as is, so a later addTriggerCharacters or
            // clearTriggerCharacters changes that same list.
            this.triggerCharacters = v;
        }

        public void addTriggerCharacters(String v) {
            ensureTriggerCharacters();
            this.triggerCharacters.add(v);
        }

        public void clearTriggerCharacters() {
            ensureTriggerCharacters();
            this.triggerCharacters.clear();
        }

        protected void ensureTriggerCharacters() {
            if (this.triggerCharacters == null) {
                // This is lazy creation. Every reader and mutator calls it first, so an unset list
                // behaves as empty.
                this.triggerCharacters = new ArrayList<>();
            }
        }

        @Override
        public Boolean getResolveProvider() {
            return this.resolveProvider;
        }

        @Override
        public void setResolveProvider(Boolean v) {
            this.resolveProvider = v;
        }

        @Override
        public boolean equals(Object o) {
            // A null argument or any other class, including another CompletionOptionsDTO
            // implementation, is never equal.
            if (!(o instanceof CompletionOptionsDTOImpl))
                return false;
            CompletionOptionsDTOImpl other = (CompletionOptionsDTOImpl)o;
            // Both sides are normalised first, so a never-set list and an empty list compare
            // equal. As a side effect equals allocates the list on both objects.
            ensureTriggerCharacters();
            other.ensureTriggerCharacters();
            if (this.triggerCharacters != null) {
                if (!this.triggerCharacters.equals(other.triggerCharacters)) {
                    return false;
                }
            } else if (other.triggerCharacters != null) {
                return false;
            }
            if (this.resolveProvider != null) {
                if (!this.resolveProvider.equals(other.resolveProvider)) {
                    return false;
                }
            } else if (other.resolveProvider != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // This normalises the same way as equals, so a null list and an empty list hash alike
            // and the equals/hashCode contract holds.
            ensureTriggerCharacters();
            hash = hash*31 + (this.triggerCharacters != null ? this.triggerCharacters.hashCode() : 0);
            hash = hash*31 + (this.resolveProvider != null ? this.resolveProvider.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // Callers keep the returned tree, so JSON-valued fields are copied to avoid sharing
            // them with this DTO.
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonArray triggerCharactersOut = new JsonArray();
            ensureTriggerCharacters();
            for (String triggerCharacters_ : this.triggerCharacters) {
                // A null entry becomes a JSON null element instead of being dropped, so positions
                // are preserved on a round trip.
                triggerCharactersOut.add(triggerCharacters_ == null ? JsonNull.INSTANCE : new JsonPrimitive(triggerCharacters_));
            }
            // triggerCharacters is always written as an array, empty when never set, while
            // resolveProvider is written as null when unset.
            result.add("triggerCharacters", triggerCharactersOut);
            result.add("resolveProvider", this.resolveProvider == null ? JsonNull.INSTANCE : new JsonPrimitive(this.resolveProvider));
            return result;
        }

        public String toJson() {
            // No copy is needed here, because the tree is turned into a string at once and never
            // kept.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static CompletionOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CompletionOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Null or JSON null input yields a null DTO rather than an empty one. A non-object
            // element makes getAsJsonObject throw IllegalStateException.
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            CompletionOptionsDTOImpl dto = new CompletionOptionsDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            // An absent key leaves the field null. A key whose value is JSON null also ends as a
            // null list, which getters and serialisation later treat as empty.
            if (json.has("triggerCharacters")) {
                JsonElement triggerCharactersIn = json.get("triggerCharacters");
                List<String> triggerCharactersOut = null;
                if (triggerCharactersIn != null && !triggerCharactersIn.isJsonNull()) {
                    triggerCharactersOut = new ArrayList<>();
                    for (Iterator<JsonElement> triggerCharactersInIterator = triggerCharactersIn.getAsJsonArray().iterator(); triggerCharactersInIterator.hasNext(); ) {
                        JsonElement triggerCharactersIn_ = triggerCharactersInIterator.next();
                                // A JSON null element yields a null entry, which toJsonElementInt
                                // writes back as null.
                                String triggerCharactersOut_ = (String)gson.fromJson(triggerCharactersIn_, String.class);
                        triggerCharactersOut.add(triggerCharactersOut_);
                    }
                }
                dto.setTriggerCharacters(triggerCharactersOut);
            }
            if (json.has("resolveProvider")) {
                JsonElement resolveProviderIn = json.get("resolveProvider");
                Boolean  resolveProviderOut = (Boolean)gson.fromJson(resolveProviderIn, Boolean.class);
                dto.setResolveProvider(resolveProviderOut);
            }
            return dto;
        }

        public static CompletionOptionsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            // The tree was just parsed here and nothing else holds it, so copying it again would
            // gain nothing.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public CompletionOptionsDTOImpl(CompletionOptionsDTO origin) {
            // The elements are copied into a fresh list, so later add/clear calls on this DTO
            // leave origin's list alone. If origin returns null, the field stays null.
            List<String> triggerCharactersIn = origin.getTriggerCharacters();
            if (triggerCharactersIn != null) {
                    List<String> triggerCharactersOut = new ArrayList<>();
                    for (String triggerCharactersIn_ : triggerCharactersIn) {
                        triggerCharactersOut.add(triggerCharactersIn_);
                    }
        
                this.triggerCharacters = triggerCharactersOut;
            }
            this.resolveProvider = origin.getResolveProvider();
        }

        public CompletionOptionsDTO withTriggerCharacters(List<String> v) {
            // Like the setter, this keeps the caller's list by reference. It returns this so calls
            // can be chained.
            this.triggerCharacters = v;
            return this;
        }

        public CompletionOptionsDTO withResolveProvider(Boolean v) {
            this.resolveProvider = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class DiagnosticDTOImpl implements DiagnosticDTO, JsonSerializable {

        protected DiagnosticSeverity  severity;
        protected RangeDTO  range;
        protected String  source;
        protected String  message;
        protected String  code;

        public static DiagnosticDTOImpl make() {
            return new DiagnosticDTOImpl();
        }

        public DiagnosticDTOImpl() {
        }

        @Override
        public DiagnosticSeverity getSeverity() {
            return this.severity;
        }

        @Override
        public void setSeverity(DiagnosticSeverity v) {
            this.severity = v;
        }

        @Override
        public RangeDTO getRange() {
            return this.range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        @Override
        public String getSource() {
            return this.source;
        }

        @Override
        public void setSource(String v) {
            this.source = v;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        @Override
        public void setMessage(String v) {
            this.message = v;
        }

        @Override
        public String getCode() {
            return this.code;
        }

        @Override
        public void setCode(String v) {
            this.code = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DiagnosticDTOImpl))
                return false;
            DiagnosticDTOImpl other = (DiagnosticDTOImpl)o;
            if (this.severity != null) {
                if (!this.severity.equals(other.severity)) {
                    return false;
                }
            } else if (other.severity != null) {
                return false;
            }
            if (this.range != null) {
                if (!this.range.equals(other.range)) {
                    return false;
                }
            } else if (other.range != null) {
                return false;
            }
            if (this.source != null) {
                if (!this.source.equals(other.source)) {
                    return false;
                }
            } else if (other.source != null) {
                return false;
            }
            if (this.message != null) {
                if (!this.message.equals(other.message)) {
                    return false;
                }
            } else if (other.message != null) {
                return false;
            }
            if (this.code != null) {
                if (!this.code.equals(other.code)) {
                    return false;
                }
            } else if (other.code != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash*31 + (this.severity != null ? this.severity.hashCode() : 0);
            hash = hash*31 + (this.range != null ? this.range.hashCode() : 0);
            hash = hash*31 + (this.source != null ? this.source.hashCode() : 0);
            hash = hash*31 + (this.message != null ? this.message.hashCode() : 0);
            hash = hash*31 + (this.code != null ? this.code.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Severity is written by its enum constant name. A null severity is written as JSON
            // null.
            result.add("severity", this.severity == null ? JsonNull.INSTANCE : new JsonPrimitive(this.severity.name()));
            // range must be a RangeDTOImpl here. Any other RangeDTO implementation fails with
            // ClassCastException when serialized.
            result.add("range", this.range == null ? JsonNull.INSTANCE : ((RangeDTOImpl)this.range).toJsonElementInt(copyJsons));
            result.add("source", this.source == null ? JsonNull.INSTANCE : new JsonPrimitive(this.source));
            result.add("message", this.message == null ? JsonNull.INSTANCE : new JsonPrimitive(this.message));
            result.add("code", this.code == null ? JsonNull.INSTANCE : new JsonPrimitive(this.code));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static DiagnosticDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DiagnosticDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            DiagnosticDTOImpl dto = new DiagnosticDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("severity")) {
                JsonElement severityIn = json.get("severity");
                DiagnosticSeverity severityOut = (DiagnosticSeverity)gson.fromJson(severityIn, DiagnosticSeverity.class);
                dto.setSeverity(severityOut);
            }
            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }
            if (json.has("source")) {
                JsonElement sourceIn = json.get("source");
                String sourceOut = (String)gson.fromJson(sourceIn, String.class);
                dto.setSource(sourceOut);
            }
            if (json.has("message")) {
                JsonElement messageIn = json.get("message");
                String messageOut = (String)gson.fromJson(messageIn, String.class);
                dto.setMessage(messageOut);
            }
            if (json.has("code")) {
                JsonElement codeIn = json.get("code");
                String codeOut = (String)gson.fromJson(codeIn, String.class);
                dto.setCode(codeOut);
            }
            return dto;
        }

        public static DiagnosticDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public DiagnosticDTOImpl(DiagnosticDTO origin) {
            this.severity = origin.getSeverity();
                RangeDTO rangeIn = origin.getRange();
                // range is deep-copied through RangeDTOImpl's copy constructor. The other fields
                // are strings and an enum, so sharing them is enough.
                this.range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);
            this.source = origin.getSource();
            this.message = origin.getMessage();
            this.code = origin.getCode();
        }

        public DiagnosticDTO withSeverity(DiagnosticSeverity v) {
            this.severity = v;
            return this;
        }

        public DiagnosticDTO withRange(RangeDTO v) {
            // The given range is kept by reference, not copied. Serialisation later requires it to
            // be a RangeDTOImpl.
            this.range = v;
            return this;
        }

        public DiagnosticDTO withSource(String v) {
            this.source = v;
            return this;
        }

        public DiagnosticDTO withMessage(String v) {
            this.message = v;
            return this;
        }

        public DiagnosticDTO withCode(String v) {
            this.code = v;
            return this;
        }
    }

    @DTOImpl("server")
    public static class DidChangeConfigurationParamsDTOImpl implements DidChangeConfigurationParamsDTO, JsonSerializable {

        protected Object  settings;

        public static DidChangeConfigurationParamsDTOImpl make() {
            return new DidChangeConfigurationParamsDTOImpl();
        }

        public DidChangeConfigurationParamsDTOImpl() {
        }

        @Override
        public Object getSettings() {
            return this.settings;
        }

        @Override
        public void setSettings(Object v) {
            this.settings = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DidChangeConfigurationParamsDTOImpl))
                return false;
            DidChangeConfigurationParamsDTOImpl other = (DidChangeConfigurationParamsDTOImpl)o;
            if (this.settings != null) {
                if (!this.settings.equals(other.settings)) {
                    return false;
                }
            } else if (other.settings != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash*31 + (this.settings != null ? this.settings.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // settings is written only when it holds a JsonElement; any other Object, such as a
            // map or a string, goes out as JSON null. With copyJsons the element is re-parsed from
            // its string form so the result shares no nodes with this DTO. Without copyJsons the
            // stored element itself is placed in the tree.
            result.add("settings", this.settings == null || !(this.settings instanceof JsonElement) ? JsonNull.INSTANCE : copyJsons ? (this.settings == null ? null : new JsonParser().parse(this.settings.toString())) : (JsonElement)this.settings);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }


        public static DidChangeConfigurationParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static DidChangeConfigurationParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) return null;

            DidChangeConfigurationParamsDTOImpl dto = new DidChangeConfigurationParamsDTOImpl();
            
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("settings")) {
                JsonElement settingsIn = json.get("settings");
                // With copyJsons the incoming subtree is cloned by re-parsing, so later edits to
                // the caller's tree do not reach this DTO. Without it the same element is shared.
                JsonElement settingsOut = copyJsons ? (settingsIn == null ? null : new JsonParser().parse(settingsIn.toString())) : settingsIn;
                dto.setSettings(settingsOut);
            }
            return dto;
        }

        public static DidChangeConfigurationParamsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) return null;
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public DidChangeConfigurationParamsDTOImpl(DidChangeConfigurationParamsDTO origin) {
            // The copy always re-parses origin's settings from toString(), so afterwards settings
            // is a JsonElement, whatever type origin held. This only works when that string form
            // is valid JSON.
            this.settings = (origin.getSettings() == null ? null : new JsonParser().parse(origin.getSettings().toString()));
        }

        public DidChangeConfigurationParamsDTO withSettings(Object v) {
            this.settings = v;
            return this;
        }
    }

}
