package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.FormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.HoverDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeErrorDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.InitializeResultDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;

public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();


    /**
     * DTO implementation class for DTO interface FormattingOptionsDTO
     */
    @DTOImpl("server")
    public static class FormattingOptionsDTOImpl implements FormattingOptionsDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static FormattingOptionsDTOImpl make() {
            return new FormattingOptionsDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public FormattingOptionsDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field insertSpaces ----

        protected boolean insertSpaces;

        @Override
        public boolean isInsertSpaces() {
            return this.insertSpaces;
        }

        @Override
        public void setInsertSpaces(boolean v) {
            this.insertSpaces = v;
        }

        // ---- field tabSize ----

        protected int tabSize;

        @Override
        public int getTabSize() {
            return this.tabSize;
        }

        @Override
        public void setTabSize(int v) {
            this.tabSize = v;
        }

        // ---- field properties ----

        protected Map<String, String> properties;

        @Override
        public Map<String, String> getProperties() {
            // Never returns null: a missing map is created before being wrapped. Puts and clears
            // go to the backing map directly, not through the wrapper.
            ensureProperties();
            return new JsonStringMapImpl(this.properties);
        }

        @Override
        public void setProperties(Map<String, String> v) {
            // Keeps the caller's map by reference, so later changes on either side are shared.
            // Passing null is allowed and is treated as empty on the next access.
            this.properties = v;
        }

        public void putProperties(String k, String v) {
            ensureProperties();
            this.properties.put(k, v);

        }

        public void clearProperties() {
            ensureProperties();
            this.properties.clear();
        }

        protected void ensureProperties() {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FormattingOptionsDTOImpl)) {
                return false;
            }
            FormattingOptionsDTOImpl other = (FormattingOptionsDTOImpl)o;

            if (this.insertSpaces != other.insertSpaces) {
                return false;
            }

            if (this.tabSize != other.tabSize) {
                return false;
            }

            // Both sides replace a null map with an empty one before comparing. An unset map and
            // an empty map are therefore equal, and equals() can change the state of both objects.
            ensureProperties();
            other.ensureProperties();
            if (this.properties != null ? !this.properties.equals(other.properties) : other.properties != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + ((Boolean)this.insertSpaces).hashCode();
            hash = 31 * hash + ((Integer)this.tabSize).hashCode();

            // The map is normalised the same way as in equals(), so objects that compare equal
            // also hash alike. For insertSpaces=true (1231), tabSize=4 and an empty map: 7 -> 1448
            // -> 44892 -> 1391652.
            ensureProperties();
            hash = 31 * hash + (this.properties != null ? this.properties.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonPrimitive insertSpacesOut = new JsonPrimitive(this.insertSpaces);
            result.add("insertSpaces", insertSpacesOut);

            JsonPrimitive tabSizeOut = new JsonPrimitive(this.tabSize);
            result.add("tabSize", tabSizeOut);


            // The map is always written as an object, even when never set, so an unset map comes
            // out as {} and reads back as an empty map rather than null. A null value stays
            // JsonNull here, but toJson() drops it, so that key is missing after a round trip
            // through the string form.
            JsonObject propertiesOut = new JsonObject();
            ensureProperties();
            for (Map.Entry<String,String> entry : this.properties.entrySet()) {
                JsonElement o;
                String property = entry.getValue();
                o = (property == null) ? JsonNull.INSTANCE : new JsonPrimitive(property);
                propertiesOut.add(entry.getKey(), o);
            }
            result.add("properties", propertiesOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static FormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem) {
            return FormattingOptionsDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static FormattingOptionsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            FormattingOptionsDTOImpl dto = new FormattingOptionsDTOImpl();
            // Throws if the element is an array or primitive. Only null or JsonNull give a null
            // result.
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("insertSpaces")) {
                JsonElement insertSpacesIn = json.get("insertSpaces");
                // A non-boolean value such as an explicit null makes Gson throw here. Only an
                // absent key keeps the default false.
                boolean insertSpacesOut = insertSpacesIn.getAsBoolean();
                dto.setInsertSpaces(insertSpacesOut);
            }

            if (json.has("tabSize")) {
                JsonElement tabSizeIn = json.get("tabSize");
                // Gson throws for an explicit null or a non-numeric value. An absent key keeps the
                // default 0.
                int tabSizeOut = tabSizeIn.getAsInt();
                dto.setTabSize(tabSizeOut);
            }

            // A missing key leaves the field untouched, but an explicit "properties": null sets it
            // to null. The getter still returns an empty map in that case.
            if (json.has("properties")) {
                JsonElement propertiesIn = json.get("properties");
                Map<String,String> propertiesOut = null;

                if (propertiesIn != null && !propertiesIn.isJsonNull()) {
                    propertiesOut = new HashMap<>();
                    Set<Map.Entry<String,JsonElement>> entries = propertiesIn.getAsJsonObject().entrySet();
                    for (Map.Entry<String,JsonElement> entry : entries) {
                        JsonElement propertyIn = entry.getValue();
                        // A JSON null gives a null value in the map. A number or boolean is read
                        // as its text. A nested object or array makes Gson throw.
                        String propertyOut = gson.fromJson(propertyIn, String.class);
                        propertiesOut.put(entry.getKey(), propertyOut);
                    }
                }
                dto.setProperties(propertiesOut);
            }

            return dto;
        }

        public static FormattingOptionsDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // Malformed text makes the Gson parser throw. Only a null string returns null.
            return FormattingOptionsDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public FormattingOptionsDTOImpl(FormattingOptionsDTO origin) {
            this.insertSpaces = origin.isInsertSpaces();
            this.tabSize = origin.getTabSize();

            // Copies into a new HashMap, so later edits to the origin's map do not reach this
            // object.
            Map<String,String> propertiesIn = origin.getProperties();
            // The interface getter may return null for other implementations, so a null map is
            // left unset here. String values are shared, since strings are immutable.
            if (propertiesIn != null) {
                Map<String,String> propertiesOut = new HashMap<>();
                for (Map.Entry<String,String> entry : propertiesIn.entrySet()) {
                    String propertyIn = entry.getValue();
                    String propertyOut = propertyIn;
                    propertiesOut.put(entry.getKey(), propertyOut);
                }
                this.properties = propertiesOut;
            }
        }

        // ---- Interface fluent with methods implementation ----

        public FormattingOptionsDTO withInsertSpaces(boolean v) {
            this.insertSpaces = v;
            return this;
        }

        public FormattingOptionsDTO withTabSize(int v) {
            this.tabSize = v;
            return this;
        }

        /**
         * Stores the map by reference, in the same way as setProperties().
         */
        public FormattingOptionsDTO withProperties(Map<String,String> v) {
            this.properties = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface HoverDTO
     */
    @DTOImpl("server")
    public static class HoverDTOImpl implements HoverDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static HoverDTOImpl make() {
            return new HoverDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public HoverDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field range ----

        protected RangeDTO range;

        @Override
        public RangeDTO getRange() {
            return this.range;
        }

        @Override
        public void setRange(RangeDTO v) {
            this.range = v;
        }

        // ---- field contents ----

        protected List<MarkedStringDTO> contents;

        @Override
        public List<MarkedStringDTO> getContents() {
            ensureContents();
            // Never returns null: the backing list is created first if missing.
            return new JsonArrayImpl(this.contents);
        }

        @Override
        public void setContents(List<MarkedStringDTO> v) {
            this.contents = v;
        }

        public void addContents(MarkedStringDTO v) {
            ensureContents();
            // Adds to whatever list was last set, so a list passed to setContents() or
            // withContents() is changed as well.
            this.contents.add(v);

        }

        public void clearContents() {
            ensureContents();
            this.contents.clear();
        }

        protected void ensureContents() {
            if (this.contents == null) {
                this.contents = new ArrayList<>();
            }
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof HoverDTOImpl)) {
                return false;
            }
            HoverDTOImpl other = (HoverDTOImpl)o;

            if (this.range != null ? !this.range.equals(other.range) : other.range != null) {
                return false;
            }

            // As with the other collections, an unset list and an empty list compare equal, and
            // both objects are normalised as a side effect.
            ensureContents();
            other.ensureContents();
            if (this.contents != null ? !this.contents.equals(other.contents) : other.contents != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (this.range != null ? this.range.hashCode() : 0);

            // The list is normalised before hashing to stay consistent with equals(). An empty
            // ArrayList contributes 1, so an empty hover hashes to 31 * (31 * 7 + 0) + 1 = 6728.
            ensureContents();
            hash = 31 * hash + (this.contents != null ? this.contents.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // A range set from outside must be a RangeDTOImpl, or this cast throws
            // ClassCastException. A null range is written as JsonNull, which toJson() omits.
            result.add("range", this.range == null ? JsonNull.INSTANCE : ((RangeDTOImpl)this.range).toJsonElementInt(copyJsons));

            JsonArray contentsOut = new JsonArray();
            ensureContents();
            for (MarkedStringDTO content : this.contents) {
                // Every non-null element must be a MarkedStringDTOImpl for the cast to succeed.
                // Null elements stay as JSON null inside the array, because arrays keep nulls even
                // in toJson().
                contentsOut.add(content == null ? JsonNull.INSTANCE : ((MarkedStringDTOImpl)content).toJsonElementInt(copyJsons));
            }
            result.add("contents", contentsOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static HoverDTOImpl fromJsonElement(JsonElement jsonElem) {
            return HoverDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static HoverDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            HoverDTOImpl dto = new HoverDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("range")) {
                JsonElement rangeIn = json.get("range");
                RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
                dto.setRange(rangeOut);
            }

            if (json.has("contents")) {
                JsonElement contentsIn = json.get("contents");
                List<MarkedStringDTO> contentsOut = null;

                // Elements are converted one by one and their order is kept. A JSON null element
                // is handed to the element factory as it is.
                if (contentsIn != null && !contentsIn.isJsonNull()) {
                    contentsOut = new ArrayList<>();
                    for (JsonElement contentIn : contentsIn.getAsJsonArray()) {
                        MarkedStringDTO contentOut = MarkedStringDTOImpl.fromJsonElement(contentIn, copyJsons);
                        contentsOut.add(contentOut);
                    }
                }
                dto.setContents(contentsOut);
            }

            return dto;
        }

        public static HoverDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return HoverDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public HoverDTOImpl(HoverDTO origin) {
            RangeDTO rangeIn = origin.getRange();
            // Nested DTOs are rebuilt through their own copy constructors, so the copy shares no
            // mutable range with the origin.
            this.range = rangeIn == null ? null : new RangeDTOImpl(rangeIn);

            List<MarkedStringDTO> contentsIn = origin.getContents();
            if (contentsIn != null) {
                List<MarkedStringDTO> contentsOut = new ArrayList<>();
                for (MarkedStringDTO contentIn : contentsIn) {
                    // Null elements are kept in place, so the copy has the same length and order
                    // as the origin.
                    contentsOut.add(contentIn == null ? null : new MarkedStringDTOImpl(contentIn));
                }

                this.contents = contentsOut;
            }
        }

        // ---- Interface fluent with methods implementation ----

        public HoverDTO withRange(RangeDTO v) {
            this.range = v;
            return this;
        }

        public HoverDTO withContents(List<MarkedStringDTO> v) {
            this.contents = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface InitializeErrorDTO
     */
    @DTOImpl("server")
    public static class InitializeErrorDTOImpl implements InitializeErrorDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static InitializeErrorDTOImpl make() {
            return new InitializeErrorDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public InitializeErrorDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field retry ----

        protected boolean retry;

        @Override
        public boolean isRetry() {
            return this.retry;
        }

        @Override
        public void setRetry(boolean v) {
            this.retry = v;
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof InitializeErrorDTOImpl)) {
                return false;
            }
            InitializeErrorDTOImpl other = (InitializeErrorDTOImpl)o;

            if (this.retry != other.retry) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            // Boolean hashes are 1231 for true and 1237 for false, so the result is 1448 or 1454.
            hash = 31 * hash + ((Boolean)this.retry).hashCode();

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonPrimitive retryOut = new JsonPrimitive(this.retry);
            result.add("retry", retryOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static InitializeErrorDTOImpl fromJsonElement(JsonElement jsonElem) {
            return InitializeErrorDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static InitializeErrorDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            InitializeErrorDTOImpl dto = new InitializeErrorDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("retry")) {
                JsonElement retryIn = json.get("retry");
                // An explicit null or a non-boolean value makes Gson throw. Only an absent key
                // leaves retry false.
                boolean retryOut = retryIn.getAsBoolean();
                dto.setRetry(retryOut);
            }

            return dto;
        }

        public static InitializeErrorDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return InitializeErrorDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public InitializeErrorDTOImpl(InitializeErrorDTO origin) {
            this.retry = origin.isRetry();
        }

        // ---- Interface fluent with methods implementation ----

        public InitializeErrorDTO withRetry(boolean v) {
            this.retry = v;
            return this;
        }
    }

    /**
     * DTO implementation class for DTO interface InitializeResultDTO
     */
    @DTOImpl("server")
    public static class InitializeResultDTOImpl implements InitializeResultDTO, JsonSerializable {

        // ---- Bean style constructor and initializer methods ----

        public static InitializeResultDTOImpl make() {
            return new InitializeResultDTOImpl();
        }

        /**
         * Bean style constructor
         */
        public InitializeResultDTOImpl() {
        }

        // ---- Interface implementation ----

        // ---- field supportedLanguages ----

        protected List<LanguageDescriptionDTO> supportedLanguages;

        @Override
        public List<LanguageDescriptionDTO> getSupportedLanguages() {
            ensureSupportedLanguages();
            return new JsonArrayImpl(this.supportedLanguages);
        }

        @Override
        public void setSupportedLanguages(List<LanguageDescriptionDTO> v) {
            this.supportedLanguages = v;
        }

        public void addSupportedLanguages(LanguageDescriptionDTO v) {
            ensureSupportedLanguages();
            this.supportedLanguages.add(v);

        }

        public void clearSupportedLanguages() {
            ensureSupportedLanguages();
            this.supportedLanguages.clear();
        }

        protected void ensureSupportedLanguages() {
            if (this.supportedLanguages == null) {
                this.supportedLanguages = new ArrayList<>();
            }
        }

        // ---- field capabilities ----

        protected ServerCapabilitiesDTO capabilities;

        @Override
        public ServerCapabilitiesDTO getCapabilities() {
            return this.capabilities;
        }

        @Override
        public void setCapabilities(ServerCapabilitiesDTO v) {
            this.capabilities = v;
        }

        // ---- field project ----

        protected String project;

        @Override
        public String getProject() {
            return this.project;
        }

        @Override
        public void setProject(String v) {
            this.project = v;
        }


        // ---- Standard implementations of Object methods ----

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof InitializeResultDTOImpl)) {
                return false;
            }
            InitializeResultDTOImpl other = (InitializeResultDTOImpl)o;

            // An unset language list equals an empty one, and both objects get an empty list as a
            // side effect.
            ensureSupportedLanguages();
            other.ensureSupportedLanguages();
            if (this.supportedLanguages != null ? !this.supportedLanguages.equals(other.supportedLanguages) : other.supportedLanguages != null) {
                return false;
            }

            if (this.capabilities != null ? !this.capabilities.equals(other.capabilities) : other.capabilities != null) {
                return false;
            }

            if (this.project != null ? !this.project.equals(other.project) : other.project != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;

            // Normalised before hashing so that equal objects hash alike.
            ensureSupportedLanguages();
            hash = 31 * hash + (this.supportedLanguages != null ? this.supportedLanguages.hashCode() : 0);

            hash = 31 * hash + (this.capabilities != null ? this.capabilities.hashCode() : 0);
            hash = 31 * hash + (this.project != null ? this.project.hashCode() : 0);

            return hash;
        }

        // ---- Standard JSon support methods ----

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();

            JsonArray supportedLanguagesOut = new JsonArray();
            ensureSupportedLanguages();
            for (LanguageDescriptionDTO language : this.supportedLanguages) {
                // Each non-null element must be a LanguageDescriptionDTOImpl or the cast throws.
                supportedLanguagesOut.add(language == null ? JsonNull.INSTANCE : ((LanguageDescriptionDTOImpl)language).toJsonElementInt(copyJsons));
            }
            result.add("supportedLanguages", supportedLanguagesOut);

            // Capabilities must be a ServerCapabilitiesDTOImpl when set. When null, the member is
            // JsonNull in toJsonElement() and is omitted by toJson().
            result.add("capabilities", this.capabilities == null ? JsonNull.INSTANCE : ((ServerCapabilitiesDTOImpl)this.capabilities).toJsonElementInt(copyJsons));
            // A null project is written as JsonNull, so the key is present in the element tree but
            // dropped from toJson() output. Either form reads back as null.
            JsonElement projectOut = (this.project == null) ? JsonNull.INSTANCE : new JsonPrimitive(this.project);
            result.add("project", projectOut);

            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        // ---- Standard deserialization support methods ----

        public static InitializeResultDTOImpl fromJsonElement(JsonElement jsonElem) {
            return InitializeResultDTOImpl.fromJsonElement(jsonElem, true);
        }

        public static InitializeResultDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            InitializeResultDTOImpl dto = new InitializeResultDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();

            if (json.has("supportedLanguages")) {
                JsonElement supportedLanguagesIn = json.get("supportedLanguages");
                List<LanguageDescriptionDTO> supportedLanguagesOut = null;

                if (supportedLanguagesIn != null && !supportedLanguagesIn.isJsonNull()) {
                    supportedLanguagesOut = new ArrayList<>();
                    for (JsonElement languageIn : supportedLanguagesIn.getAsJsonArray()) {
                        LanguageDescriptionDTO languageOut = LanguageDescriptionDTOImpl.fromJsonElement(languageIn, copyJsons);
                        supportedLanguagesOut.add(languageOut);
                    }
                }
                dto.setSupportedLanguages(supportedLanguagesOut);
            }

            if (json.has("capabilities")) {
                JsonElement capabilitiesIn = json.get("capabilities");
                ServerCapabilitiesDTO capabilitiesOut = ServerCapabilitiesDTOImpl.fromJsonElement(capabilitiesIn, copyJsons);
                dto.setCapabilities(capabilitiesOut);
            }

            if (json.has("project")) {
                JsonElement projectIn = json.get("project");
                // An explicit JSON null gives a null project. A number or boolean is read as its
                // text.
                String projectOut = gson.fromJson(projectIn, String.class);
                dto.setProject(projectOut);
            }

            return dto;
        }

        public static InitializeResultDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return InitializeResultDTOImpl.fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        // ---- Standard copy constructor ----

        public InitializeResultDTOImpl(InitializeResultDTO origin) {
            // Origins of other implementations may return null here, in which case the list stays
            // unset and later reads show it as empty.
            List<LanguageDescriptionDTO> supportedLanguagesIn = origin.getSupportedLanguages();
            if (supportedLanguagesIn != null) {
                List<LanguageDescriptionDTO> supportedLanguagesOut = new ArrayList<>();
                for (LanguageDescriptionDTO languageIn : supportedLanguagesIn) {
                    supportedLanguagesOut.add(languageIn == null ? null : new LanguageDescriptionDTOImpl(languageIn));
                }

                this.supportedLanguages = supportedLanguagesOut;
            }

            ServerCapabilitiesDTO capabilitiesIn = origin.getCapabilities();
            // Capabilities are deep-copied through their own copy constructor, while the project
            // string is shared as it is immutable.
            this.capabilities = capabilitiesIn == null ? null : new ServerCapabilitiesDTOImpl(capabilitiesIn);

            String projectIn = origin.getProject();
            this.project = projectIn;

        }

        // ---- Interface fluent with methods implementation ----

        public InitializeResultDTO withSupportedLanguages(List<LanguageDescriptionDTO> v) {
            // Stores the caller's list by reference, so later changes on either side are shared.
            this.supportedLanguages = v;
            return this;
        }

        public InitializeResultDTO withCapabilities(ServerCapabilitiesDTO v) {
            this.capabilities = v;
            return this;
        }

        public InitializeResultDTO withProject(String v) {
            this.project = v;
            return this;
        }
    }
}
