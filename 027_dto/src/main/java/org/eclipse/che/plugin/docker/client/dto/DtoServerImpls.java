/*
 * Implements the AuthConfig and AuthConfigs DTO interfaces as JSON-backed classes and registers
 * them with a DtoFactory. accept adds one provider per interface, which routes creation, parsing
 * and cloning to the matching Impl class. AuthConfigImpl holds five string fields, each mapped to
 * a JSON property of the same name. AuthConfigsImpl holds a map from names to AuthConfig and hands
 * each entry to AuthConfigImpl, both when writing JSON and when reading it. Both classes share one
 * static Gson instance for producing text and for reading field values.
 */
package org.eclipse.che.plugin.docker.client.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Registers one provider per interface. Parsing from a String passes copyJsons=false and
     * parsing from a JsonElement passes true; each clone goes through the Impl copy constructor.
     */
    public void accept(DtoFactory dtoFactory) {
        dtoFactory.registerProvider(AuthConfig.class, new DtoProvider<AuthConfig>() {
            public Class<? extends AuthConfig> getImplClass() {
                return AuthConfigImpl.class;
            }

            public AuthConfig newInstance() {
                return AuthConfigImpl.make();
            }

            public AuthConfig fromJson(String json) {
                return AuthConfigImpl.fromJsonString(json);
            }

            public AuthConfig fromJson(JsonElement json) {
                return AuthConfigImpl.fromJsonElement(json);
            }

            // The copy constructor reads the origin through its getters, so any AuthConfig
            // implementation can be cloned into an AuthConfigImpl.
            public AuthConfig clone(AuthConfig origin) {
                return new AuthConfigImpl(origin);
            }
        });
        dtoFactory.registerProvider(AuthConfigs.class, new DtoProvider<AuthConfigs>() {
            public Class<? extends AuthConfigs> getImplClass() {
                return AuthConfigsImpl.class;
            }

            public AuthConfigs newInstance() {
                return AuthConfigsImpl.make();
            }

            public AuthConfigs fromJson(String json) {
                return AuthConfigsImpl.fromJsonString(json);
            }

            public AuthConfigs fromJson(JsonElement json) {
                return AuthConfigsImpl.fromJsonElement(json);
            }

            // Produces a copy whose map and AuthConfig entries are all new objects, so changing
            // the clone's entries leaves the origin unchanged.
            public AuthConfigs clone(AuthConfigs origin) {
                return new AuthConfigsImpl(origin);
            }
        });
    }

    /**
     * A mutable holder in which setters and with* methods both assign in place. equals, hashCode
     * and JSON output each read all five fields.
     */
    @DTOImpl(
        value = "server"
    )
    public static class AuthConfigImpl
        implements AuthConfig, JsonSerializable {
        protected String password;
        protected String auth;
        protected String email;
        protected String serveraddress;
        protected String username;

        public static AuthConfigImpl make() {
            return new AuthConfigImpl();
        }

        public AuthConfigImpl() {}

        public String getPassword() {
            return password;
        }

        public void setPassword(String v) {
            password = v;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String v) {
            auth = v;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String v) {
            email = v;
        }

        public String getServeraddress() {
            return serveraddress;
        }

        public void setServeraddress(String v) {
            serveraddress = v;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String v) {
            username = v;
        }

        /**
         * Compares all five fields null-safely; two nulls match, and a null never matches a value.
         * Only another AuthConfigImpl can be equal, so a different AuthConfig implementation with
         * the same values compares unequal.
         */
        public boolean equals(Object o) {
            if (!(o instanceof AuthConfigImpl)) {
                return false;
            }
            AuthConfigImpl other = (AuthConfigImpl) o;
            if (password != null) {
                if (!password.equals(other.password)) {
                    return false;
                }
            } else if(other.password != null) {
                return false;
            }
            if (auth != null) {
                if (!auth.equals(other.auth)) {
                    return false;
                }
            } else if(other.auth != null) {
                return false;
            }
            if (email != null) {
                if (!email.equals(other.email)) {
                    return false;
                }
            } else if(other.email != null) {
                return false;
            }
            if (serveraddress != null) {
                if (!serveraddress.equals(other.serveraddress)) {
                    return false;
                }
            } else if(other.serveraddress != null) {
                return false;
            }
            if (username != null) {
                if (!username.equals(other.username)) {
                    return false;
                }
            } else if(other.username != null) {
                return false;
            }
            return true;
        }

        /**
         * Starts at 7 and folds in each field with a factor of 31, with null contributing 0. With
         * all fields null the result is 7*31^5 = 200404057. Fields that are equal by equals always
         * give the same hash.
         */
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (password != null ? password.hashCode() : 0);
            hash = hash * 31 + (auth != null ? auth.hashCode() : 0);
            hash = hash * 31 + (email != null ? email.hashCode() : 0);
            hash = hash * 31 + (serveraddress != null ? serveraddress.hashCode() : 0);
            hash = hash * 31 + (username != null ? username.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Always writes all five keys, using JSON null for unset fields, so the object shape is
         * fixed. The result is the same for either value of copyJsons. AuthConfigsImpl calls this
         * for each map entry.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("password", (password == null) ? JsonNull.INSTANCE :
                            (copyJsons ? new JsonPrimitive(password) : new JsonPrimitive(password)));
            result.add("auth", (auth == null) ? JsonNull.INSTANCE :
                            (copyJsons ? new JsonPrimitive(auth) : new JsonPrimitive(auth)));
            result.add("email", (email == null) ? JsonNull.INSTANCE :
                            (copyJsons ? new JsonPrimitive(email) : new JsonPrimitive(email)));
            result.add("serveraddress", (serveraddress == null) ? JsonNull.INSTANCE :
                            (copyJsons ? new JsonPrimitive(serveraddress) : new JsonPrimitive(serveraddress)));
            result.add("username", (username == null) ? JsonNull.INSTANCE :
                            (copyJsons ? new JsonPrimitive(username) : new JsonPrimitive(username)));
            return result;
        }

        /**
         * Builds the element and then renders it as compact text through the shared Gson, so HTML
         * characters stay unescaped.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        public String toString() {
            return toJson();
        }

        public static AuthConfigImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * Returns null for a Java null or a JSON null. Any other non-object input makes
         * getAsJsonObject throw. A missing key leaves its field null, keys it does not know are
         * ignored, and copyJsons does not change the result.
         */
        public static AuthConfigImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons){
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            AuthConfigImpl dto = new AuthConfigImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("password")) {
                JsonElement passwordIn = json.get("password");
                String passwordOut = gson.fromJson(passwordIn, String.class);
                dto.setPassword(passwordOut);
            }
            if (json.has("auth")) {
                JsonElement authIn = json.get("auth");
                String authOut = gson.fromJson(authIn, String.class);
                dto.setAuth(authOut);
            }
            if (json.has("email")) {
                JsonElement emailIn = json.get("email");
                String emailOut = gson.fromJson(emailIn, String.class);
                dto.setEmail(emailOut);
            }
            if (json.has("serveraddress")) {
                JsonElement serveraddressIn = json.get("serveraddress");
                String serveraddressOut = gson.fromJson(serveraddressIn, String.class);
                dto.setServeraddress(serveraddressOut);
            }
            if (json.has("username")) {
                JsonElement usernameIn = json.get("username");
                String usernameOut = gson.fromJson(usernameIn, String.class);
                dto.setUsername(usernameOut);
            }
            return dto;
        }

        /**
         * The text "null" parses to a JSON null and so also yields null. Malformed text makes the
         * Gson parser throw instead of returning.
         */
        public static AuthConfigImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copies values through getters, so a null origin throws NullPointerException.
         */
        public AuthConfigImpl(AuthConfig origin) {
            password = origin.getPassword();
            auth = origin.getAuth();
            email = origin.getEmail();
            serveraddress = origin.getServeraddress();
            username = origin.getUsername();
        }

        /**
         * Each with* method changes this instance and returns it for chaining rather than
         * producing a copy.
         */
        public AuthConfig withPassword(String v) {
            password = v;
            return this;
        }

        public AuthConfig withAuth(String v) {
            auth = v;
            return this;
        }

        public AuthConfig withEmail(String v) {
            email = v;
            return this;
        }

        public AuthConfig withServeraddress(String v) {
            serveraddress = v;
            return this;
        }

        public AuthConfig withUsername(String v) {
            username = v;
            return this;
        }
    }

    /**
     * The map is created lazily. It may be null until a getter, put, clear, equals, hashCode or
     * serialization call runs ensureConfigs.
     */
    @DTOImpl(
        value = "server"
    )
    public static class AuthConfigsImpl
        implements AuthConfigs, JsonSerializable {
        protected Map<String, AuthConfig> configs;

        public static AuthConfigsImpl make() {
            return new AuthConfigsImpl();
        }

        public AuthConfigsImpl() {}

        /**
         * Runs ensureConfigs first, so the returned map is never null. An unset map shows up as
         * empty.
         */
        public Map<String, AuthConfig> getConfigs() {
            ensureConfigs();
            return new JsonStringMapImpl(configs);
        }

        /**
         * Stores the caller's map reference without copying it, so later putConfigs calls write
         * into that same map. Passing null is allowed and is later replaced by an empty map.
         */
        public void setConfigs(Map<String, AuthConfig> v) {
            this.configs = v;
        }

        public void putConfigs(String k, AuthConfig v) {
            ensureConfigs();
            configs.put(k,  v);
        }

        public void clearConfigs() {
            ensureConfigs();
            configs.clear();
        }

        /**
         * Lazily creates the map. Every method that reads or writes configs calls this first,
         * which keeps the map non-null from that point on.
         */
        protected void ensureConfigs() {
            if (configs == null) {
                this.configs = new HashMap<String, AuthConfig>();
            }
        }

        /**
         * Calls ensureConfigs on both objects, which allocates maps as a side effect, so an unset
         * map equals an empty one. Entries are compared through their AuthConfig equals, which for
         * AuthConfigImpl values means field by field.
         */
        public boolean equals(Object o) {
            if (!(o instanceof AuthConfigsImpl)) {
                return false;
            }
            AuthConfigsImpl other = (AuthConfigsImpl) o;
            ensureConfigs();
            other.ensureConfigs();
            if (configs != null) {
                if (!configs.equals(other.configs)) {
                    return false;
                }
            } else if(other.configs != null) {
                return false;
            }
            return true;
        }

        /**
         * An unset map is first replaced by an empty one, so it hashes like an empty map: 7*31 + 0
         * = 217. This matches how equals treats null and empty maps as equal.
         */
        public int hashCode() {
            int hash = 7;
            ensureConfigs();
            hash = hash * 31 + (configs != null ? configs.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Always emits a "configs" object, even when empty: {"configs":{}}. A null entry becomes
         * JSON null. Any other entry is cast to AuthConfigImpl, so a value of another AuthConfig
         * implementation throws ClassCastException here.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonObject configsOut = new JsonObject();
            ensureConfigs();
            for (Map.Entry<String, AuthConfig> entry0 : configs.entrySet()) {
                final AuthConfig configs_ = entry0.getValue();
                final JsonElement o = (configs_ == null) ? JsonNull.INSTANCE :
                        ((AuthConfigImpl) configs_).toJsonElementInt(copyJsons);
                configsOut.add(entry0.getKey(),  o);
            }
            result.add("configs", configsOut);
            return result;
        }

        /**
         * Builds the element with copyJsons=false and renders it as compact text through the
         * shared Gson.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        public String toString() {
            return toJson();
        }

        public static AuthConfigsImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * Distinguishes three cases. With no "configs" key the map stays unset. A JSON null value
         * stores a null map. An object fills a new HashMap with each entry parsed by
         * AuthConfigImpl, keeping JSON null entries as null values. A non-object "configs" value
         * throws from getAsJsonObject.
         */
        public static AuthConfigsImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons){
            if ((jsonElem == null) || jsonElem.isJsonNull()) {
                return null;
            }
            AuthConfigsImpl dto = new AuthConfigsImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("configs")) {
                JsonElement configsIn = json.get("configs");
                Map<String, AuthConfig> configsOut = null;
                if ((configsIn != null) && !configsIn.isJsonNull()) {
                    configsOut = new HashMap<String, AuthConfig>();
                    final Set<java.util.Map.Entry<String, JsonElement>> entries0 = configsIn.getAsJsonObject().entrySet();
                    for (Map.Entry<String, JsonElement> entry0 : entries0) {
                        final JsonElement configsIn_ = entry0.getValue();
                        final AuthConfig configsOut_ = AuthConfigImpl.fromJsonElement(configsIn_, copyJsons);
                        configsOut.put(entry0.getKey(),  configsOut_);
                    }
                }
                dto.setConfigs(configsOut);
            }
            return dto;
        }

        /**
         * Returns null for null text or the literal "null". Otherwise it parses with
         * copyJsons=false.
         */
        public static AuthConfigsImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Builds a new HashMap and copies each entry through the AuthConfigImpl copy constructor,
         * keeping null entries as null. If the origin reports a null map, this copy's map stays
         * unset.
         */
        public AuthConfigsImpl(AuthConfigs origin) {
            Map<String, AuthConfig> configsIn = origin.getConfigs();
            if (configsIn != null) {
                Map<String, AuthConfig> configsOut = new HashMap<String, AuthConfig>();
                for (Map.Entry<String, AuthConfig> entry0 : configsIn.entrySet()) {
                    final AuthConfig configsIn_ = entry0.getValue();
                    configsOut.put(entry0.getKey(), (configsIn_ == null) ? null : new AuthConfigImpl(configsIn_));
                }
                configs = configsOut;
            }
        }

        /**
         * Stores the given map reference as setConfigs does, then returns this for chaining.
         */
        public AuthConfigs withConfigs(Map<String, AuthConfig> v) {
            configs = v;
            return this;
        }
    }

}
