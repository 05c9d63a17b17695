/*
 * Registers a server-side implementation for each of four DTO interfaces with a DtoFactory, and
 * defines those implementations as mutable beans that hold their state as strings, with a link
 * list on the descriptor. When the factory calls accept, each registered provider sends creation
 * to the Impl's static make, parsing to its fromJsonString or fromJsonElement, and cloning to its
 * copy constructor. Writing goes toJson, then toJsonElementInt, then the shared gson. Reading goes
 * fromJsonString, then JsonParser, then fromJsonElement, which sets only the keys present in the
 * input. Each class compares by field values, and its hashCode uses the same fields as its equals.
 */
package org.eclipse.che.api.auth.server.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.che.api.auth.shared.dto.Credentials;
import org.eclipse.che.api.auth.shared.dto.OAuthToken;
import org.eclipse.che.api.auth.shared.dto.Token;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.security.oauth.shared.dto.OAuthAuthenticatorDescriptor;

/**
 * Server implementations of DTOs.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * One Gson instance is shared by every class below, both to write whole trees in toJson and to
     * read single string values in fromJsonElement. HTML escaping is off, so characters such as <,
     * > and & are written literally rather than as unicode escapes. Gson keeps no state between
     * calls, so one static instance can serve all threads.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Each registerProvider call ties one DTO interface to an anonymous provider. That provider is
     * how the factory creates, parses and copies instances of the interface without naming the
     * Impl class. fromJson(String) reaches the Impl with copyJsons false, while
     * fromJson(JsonElement) passes true.
     */
    public void accept(DtoFactory dtoFactory) {
        dtoFactory.registerProvider(Credentials.class, new DtoProvider<Credentials>() {
            public Class<? extends Credentials> getImplClass() {
                return CredentialsImpl.class;
            }

            @Override
            public Credentials newInstance() {
                return CredentialsImpl.make();
            }

            @Override
            public Credentials fromJson(String json) {
                return CredentialsImpl.fromJsonString(json);
            }

            @Override
            public Credentials fromJson(JsonElement json) {
                return CredentialsImpl.fromJsonElement(json);
            }

            @Override
            public Credentials clone(Credentials origin) {
                // The copy constructor reads every field through origin's getters, so a null
                // origin fails with a NullPointerException.
                return new CredentialsImpl(origin);
            }
        });
        // Same wiring as for Credentials, but for OAuthToken. A newInstance result starts with
        // both token and scope null.
        dtoFactory.registerProvider(OAuthToken.class, new DtoProvider<OAuthToken>() {
            public Class<? extends OAuthToken> getImplClass() {
                return OAuthTokenImpl.class;
            }

            @Override
            public OAuthToken newInstance() {
                return OAuthTokenImpl.make();
            }

            @Override
            public OAuthToken fromJson(String json) {
                return OAuthTokenImpl.fromJsonString(json);
            }

            @Override
            public OAuthToken fromJson(JsonElement json) {
                return OAuthTokenImpl.fromJsonElement(json);
            }

            @Override
            public OAuthToken clone(OAuthToken origin) {
                return new OAuthTokenImpl(origin);
            }
        });
        // Provider for Token, the single-value DTO. Parsing and cloning go through TokenImpl's
        // statics and its copy constructor.
        dtoFactory.registerProvider(Token.class, new DtoProvider<Token>() {
            public Class<? extends Token> getImplClass() {
                return TokenImpl.class;
            }

            @Override
            public Token newInstance() {
                return TokenImpl.make();
            }

            @Override
            public Token fromJson(String json) {
                return TokenImpl.fromJsonString(json);
            }

            @Override
            public Token fromJson(JsonElement json) {
                return TokenImpl.fromJsonElement(json);
            }

            @Override
            public Token clone(Token origin) {
                return new TokenImpl(origin);
            }
        });
        // Provider for the descriptor. Its clone copies the links list and each Link inside it,
        // unlike the three string-only DTOs, which share their immutable strings.
        dtoFactory.registerProvider(OAuthAuthenticatorDescriptor.class, new DtoProvider<OAuthAuthenticatorDescriptor>() {
            public Class<? extends OAuthAuthenticatorDescriptor> getImplClass() {
                return OAuthAuthenticatorDescriptorImpl.class;
            }

            @Override
            public OAuthAuthenticatorDescriptor newInstance() {
                return OAuthAuthenticatorDescriptorImpl.make();
            }

            @Override
            public OAuthAuthenticatorDescriptor fromJson(String json) {
                return OAuthAuthenticatorDescriptorImpl.fromJsonString(json);
            }

            @Override
            public OAuthAuthenticatorDescriptor fromJson(JsonElement json) {
                return OAuthAuthenticatorDescriptorImpl.fromJsonElement(json);
            }

            @Override
            public OAuthAuthenticatorDescriptor clone(OAuthAuthenticatorDescriptor origin) {
                return new OAuthAuthenticatorDescriptorImpl(origin);
            }
        });
    }

    /**
     * Mutable bean with three string fields. Every field starts null and stays null until a
     * setter, a with-method, the copy constructor or a present JSON key assigns it.
     */
    @DTOImpl("server")
    public static class CredentialsImpl implements Credentials, JsonSerializable {
        protected String password;
        protected String realm;
        protected String username;

        public static CredentialsImpl make() {
            return new CredentialsImpl();
        }

        public CredentialsImpl() {
        }

        @Override
        public String getPassword() {
            return password;
        }

        @Override
        public void setPassword(String v) {
            password = v;
        }

        @Override
        public String getRealm() {
            return realm;
        }

        @Override
        public void setRealm(String v) {
            realm = v;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public void setUsername(String v) {
            username = v;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test returns false for null and for any other Credentials
            // implementation, even one with the same values. Each field below is compared
            // null-safely: two nulls match, and null against a value does not.
            if (!(o instanceof CredentialsImpl)) {
                return false;
            }
            CredentialsImpl other = (CredentialsImpl)o;
            if (password != null) {
                if (!password.equals(other.password)) {
                    return false;
                }
            } else {
                if (other.password != null) {
                    return false;
                }
            }
            if (realm != null) {
                if (!realm.equals(other.realm)) {
                    return false;
                }
            } else {
                if (other.realm != null) {
                    return false;
                }
            }
            if (username != null) {
                if (!username.equals(other.username)) {
                    return false;
                }
            } else {
                if (other.username != null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal objects hash alike. With all fields
            // null the result is 7*31*31*31 = 208537.
            int hash = 7;
            hash = hash * 31 + (password != null ? password.hashCode() : 0);
            hash = hash * 31 + (realm != null ? realm.hashCode() : 0);
            hash = hash * 31 + (username != null ? username.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * copyJsons has no effect here, because the fields are strings with no nested JSON. A null
         * field becomes an explicit JsonNull member, so all three keys are always present in the
         * returned tree.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("password", password == null ? JsonNull.INSTANCE : new JsonPrimitive(password));
            result.add("realm", realm == null ? JsonNull.INSTANCE : new JsonPrimitive(realm));
            result.add("username", username == null ? JsonNull.INSTANCE : new JsonPrimitive(username));
            return result;
        }

        public String toJson() {
            // Gson leaves null serialization off by default, so members holding JsonNull are
            // dropped from this string. For example, only realm set gives {"realm":"r"}. Parsing
            // that text back still leaves the other fields null, because absent keys are not
            // assigned.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static CredentialsImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static CredentialsImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Both a missing element and a JSON null produce a null DTO rather than an empty one.
            // Any non-object element makes getAsJsonObject throw IllegalStateException.
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            CredentialsImpl dto = new CredentialsImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            // Only keys that are present are applied, and unknown keys are ignored. An explicit
            // JSON null sets the field to null. Gson's String reading turns a number or boolean
            // into its text, so "realm":5 yields "5".
            if (json.has("password")) {
                JsonElement passwordIn = json.get("password");
                String passwordOut = (String)gson.fromJson(passwordIn, String.class);
                dto.setPassword(passwordOut);
            }
            if (json.has("realm")) {
                JsonElement realmIn = json.get("realm");
                String realmOut = (String)gson.fromJson(realmIn, String.class);
                dto.setRealm(realmOut);
            }
            if (json.has("username")) {
                JsonElement usernameIn = json.get("username");
                String usernameOut = (String)gson.fromJson(usernameIn, String.class);
                dto.setUsername(usernameOut);
            }
            return dto;
        }

        public static CredentialsImpl fromJsonString(String jsonString) {
            // A null string gives null. Malformed text makes JsonParser throw a
            // JsonSyntaxException before any DTO is built.
            if (jsonString == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copies through the interface getters, so any Credentials implementation can be the
         * source. The strings are shared, which is fine because Java strings cannot change.
         */
        public CredentialsImpl(Credentials origin) {
            password = origin.getPassword();
            realm = origin.getRealm();
            username = origin.getUsername();
        }

        /**
         * The with-methods change this object and return it for chaining. They never make a copy.
         */
        @Override
        public Credentials withPassword(String v) {
            password = v;
            return this;
        }

        @Override
        public Credentials withRealm(String v) {
            realm = v;
            return this;
        }

        @Override
        public Credentials withUsername(String v) {
            username = v;
            return this;
        }
    }

    /**
     * Bean for an OAuth token and its scope. It follows the same null, copy and JSON rules as
     * CredentialsImpl, with keys "token" and "scope".
     */
    @DTOImpl("server")
    public static class OAuthTokenImpl implements OAuthToken, JsonSerializable {
        protected String token;
        protected String scope;

        public static OAuthTokenImpl make() {
            return new OAuthTokenImpl();
        }

        public OAuthTokenImpl() {
        }

        @Override
        public String getToken() {
            return token;
        }

        @Override
        public void setToken(String v) {
            token = v;
        }

        @Override
        public String getScope() {
            return scope;
        }

        @Override
        public void setScope(String v) {
            scope = v;
        }

        @Override
        public boolean equals(Object o) {
            // Only another OAuthTokenImpl can be equal. token and scope are then compared
            // null-safely, in that order.
            if (!(o instanceof OAuthTokenImpl)) {
                return false;
            }
            OAuthTokenImpl other = (OAuthTokenImpl)o;
            if (token != null) {
                if (!token.equals(other.token)) {
                    return false;
                }
            } else {
                if (other.token != null) {
                    return false;
                }
            }
            if (scope != null) {
                if (!scope.equals(other.scope)) {
                    return false;
                }
            } else {
                if (other.scope != null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For token "a" and scope null: (7*31 + 97)*31 + 0 = 9734, where 97 is "a".hashCode().
            int hash = 7;
            hash = hash * 31 + (token != null ? token.hashCode() : 0);
            hash = hash * 31 + (scope != null ? scope.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // Both keys are always written, with JsonNull standing in for a null field. copyJsons
            // is ignored, since no field holds JSON.
            result.add("token", token == null ? JsonNull.INSTANCE : new JsonPrimitive(token));
            result.add("scope", scope == null ? JsonNull.INSTANCE : new JsonPrimitive(scope));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static OAuthTokenImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static OAuthTokenImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            // Returns null for absent or JSON-null input. Otherwise each of "token" and "scope" is
            // set only if its key exists, so {"scope":"read"} leaves token null.
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            OAuthTokenImpl dto = new OAuthTokenImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("token")) {
                JsonElement tokenIn = json.get("token");
                String tokenOut = (String)gson.fromJson(tokenIn, String.class);
                dto.setToken(tokenOut);
            }
            if (json.has("scope")) {
                JsonElement scopeIn = json.get("scope");
                String scopeOut = (String)gson.fromJson(scopeIn, String.class);
                dto.setScope(scopeOut);
            }
            return dto;
        }

        public static OAuthTokenImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // Parses with copyJsons false. That changes nothing here, since this class never reads
            // the flag.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * A shallow field copy through the interface getters. A null origin throws
         * NullPointerException.
         */
        public OAuthTokenImpl(OAuthToken origin) {
            token = origin.getToken();
            scope = origin.getScope();
        }

        @Override
        public OAuthToken withToken(String v) {
            token = v;
            return this;
        }

        @Override
        public OAuthToken withScope(String v) {
            scope = v;
            return this;
        }
    }

    /**
     * Bean holding one string, value. For example, {"value":"abc"} parses to value "abc", while {}
     * parses to a TokenImpl whose value is null.
     */
    @DTOImpl("server")
    public static class TokenImpl implements Token, JsonSerializable {
        protected String value;

        public static TokenImpl make() {
            return new TokenImpl();
        }

        public TokenImpl() {
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String v) {
            value = v;
        }

        @Override
        public boolean equals(Object o) {
            // Only a TokenImpl can be equal. Two TokenImpls with null values are equal.
            if (!(o instanceof TokenImpl)) {
                return false;
            }
            TokenImpl other = (TokenImpl)o;
            if (value != null) {
                if (!value.equals(other.value)) {
                    return false;
                }
            } else {
                if (other.value != null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 7*31 = 217.
            int hash = 7;
            hash = hash * 31 + (value != null ? value.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            // The "value" key is always present in the tree, as JsonNull when the field is null.
            result.add("value", value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static TokenImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static TokenImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            TokenImpl dto = new TokenImpl();
            // A non-object input such as a bare string throws IllegalStateException from
            // getAsJsonObject.
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("value")) {
                JsonElement valueIn = json.get("value");
                String valueOut = (String)gson.fromJson(valueIn, String.class);
                dto.setValue(valueOut);
            }
            return dto;
        }

        public static TokenImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // Missing text gives a null result, not a TokenImpl with a null value.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        public TokenImpl(Token origin) {
            value = origin.getValue();
        }

        @Override
        public Token withValue(String v) {
            // Changes and returns this same object. It does not return a new Token.
            value = v;
            return this;
        }
    }

    /**
     * Adds a name to the links field and the ensureLinks method inherited from HyperlinksImpl.
     * Every method here that reads links calls ensureLinks first.
     */
    @DTOImpl("server")
    public static class OAuthAuthenticatorDescriptorImpl extends org.eclipse.che.api.core.server.dto.DtoServerImpls.HyperlinksImpl implements OAuthAuthenticatorDescriptor, JsonSerializable {
        protected String name;

        public static OAuthAuthenticatorDescriptorImpl make() {
            return new OAuthAuthenticatorDescriptorImpl();
        }

        public OAuthAuthenticatorDescriptorImpl() {
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String v) {
            name = v;
        }

        @Override
        public boolean equals(Object o) {
            // Only another OAuthAuthenticatorDescriptorImpl can be equal. name is compared
            // null-safely before the links.
            if (!(o instanceof OAuthAuthenticatorDescriptorImpl)) {
                return false;
            }
            OAuthAuthenticatorDescriptorImpl other = (OAuthAuthenticatorDescriptorImpl)o;
            if (name != null) {
                if (!name.equals(other.name)) {
                    return false;
                }
            } else {
                if (other.name != null) {
                    return false;
                }
            }
            // Calling ensureLinks on both objects before comparing means both lists are read in
            // the same state. List.equals then compares the entries pairwise, in order.
            ensureLinks();
            other.ensureLinks();
            if (links != null) {
                if (!links.equals(other.links)) {
                    return false;
                }
            } else {
                if (other.links != null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = hash * 31 + (name != null ? name.hashCode() : 0);
            // hashCode also calls ensureLinks before reading links, so it stays consistent with
            // equals.
            ensureLinks();
            hash = hash * 31 + (links != null ? links.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("name", name == null ? JsonNull.INSTANCE : new JsonPrimitive(name));
            // A fresh array is always added under "links", so the key is never JSON null. A null
            // entry becomes a JSON null element. Every non-null entry must be a LinkImpl, or the
            // cast throws ClassCastException. copyJsons is passed on to each link.
            JsonArray linksOut = new JsonArray();
            ensureLinks();
            for (Link links_ : links) {
                linksOut.add(links_ == null ? JsonNull.INSTANCE : ((org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl)links_).toJsonElementInt(copyJsons));
            }
            result.add("links", linksOut);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static OAuthAuthenticatorDescriptorImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        public static OAuthAuthenticatorDescriptorImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }
            OAuthAuthenticatorDescriptorImpl dto = new OAuthAuthenticatorDescriptorImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            if (json.has("name")) {
                JsonElement nameIn = json.get("name");
                String nameOut = (String)gson.fromJson(nameIn, String.class);
                dto.setName(nameOut);
            }
            // If "links" is absent, setLinks is never called. If it is JSON null, links is set to
            // null. If it is an array, a new list is built in the same order, with each element
            // parsed by LinkImpl with the same copyJsons. A non-array value makes getAsJsonArray
            // throw IllegalStateException.
            if (json.has("links")) {
                JsonElement linksIn = json.get("links");
                List<Link> linksOut = null;
                if (linksIn != null && !linksIn.isJsonNull()) {
                    linksOut = new ArrayList<>();
                    for (Iterator<JsonElement> linksInIterator = linksIn.getAsJsonArray().iterator(); linksInIterator.hasNext();) {
                        JsonElement linksIn_ = linksInIterator.next();
                        linksOut.add(org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl.fromJsonElement(linksIn_, copyJsons));
                    }
                }
                dto.setLinks(linksOut);
            }
            return dto;
        }

        public static OAuthAuthenticatorDescriptorImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }
            // Parses with copyJsons false, which reaches the LinkImpl parsing of each link through
            // the two-argument fromJsonElement.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * A non-null list is copied into a new list, so adding or removing entries on either list
         * does not affect the other. Each non-null Link is copied into a new LinkImpl. A null
         * list in origin leaves links as HyperlinksImpl initialized it.
         */
        public OAuthAuthenticatorDescriptorImpl(OAuthAuthenticatorDescriptor origin) {
            name = origin.getName();
            List<Link> linksIn = origin.getLinks();
            if (linksIn != null) {
                List<Link> linksOut = new ArrayList<>();
                for (Link linksIn_ : linksIn) {
                    linksOut.add(linksIn_ == null ? null : new org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl(linksIn_));
                }
                links = linksOut;
            }
        }

        @Override
        public OAuthAuthenticatorDescriptor withName(String v) {
            name = v;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show up in
         * this DTO. Passing null sets links to null.
         */
        @Override
        public OAuthAuthenticatorDescriptor withLinks(List<Link> v) {
            links = v;
            return this;
        }
    }

}
