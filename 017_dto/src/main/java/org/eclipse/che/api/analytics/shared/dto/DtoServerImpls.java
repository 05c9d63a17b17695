/*
 * Server-side implementations of five analytics DTO interfaces that convert to and from Gson trees
 * and JSON text. accept registers one DtoProvider per interface with a DtoFactory. Each provider
 * forwards creation, parsing and cloning to static methods and copy constructors of the matching
 * nested class. Each nested class keeps its data in protected fields and creates empty collections
 * lazily through ensure methods. It serializes through toJsonElementInt, which nests the output of
 * child DTOs, and fromJsonElement runs the reverse path. One Gson instance is shared by every
 * class, both for writing text and for reading string fields.
 */
package org.eclipse.che.api.analytics.shared.dto;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

/**
 * Server-side dtoImpls for DTO types from this package.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * Shared by all nested classes: toJson writes trees with it, and fromJsonElement reads each
     * string field with it. With HTML escaping disabled, characters such as <, > and & stay
     * literal in the output text instead of becoming Unicode escapes. The builder does not enable
     * serializeNulls, so when it writes an object, any member whose value is JsonNull is left out
     * of the text.
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();


    /**
     * The DtoFactory calls this with itself, and it registers the five interface-to-implementation
     * providers in turn. Every block has the same shape: one anonymous DtoProvider whose five
     * methods delegate to the nested class for that interface.
     */
    public void accept(DtoFactory dtoFactory) {
        // Binds EventParameters to EventParametersImpl. The anonymous provider only delegates and
        // holds no state of its own.
        dtoFactory.registerProvider(org.eclipse.che.api.analytics.shared.dto.EventParameters.class, new DtoProvider<org.eclipse.che.api.analytics.shared.dto.EventParameters>() {

            // Reports the concrete class behind the interface, which is the nested class carrying
            // the server DTOImpl marker.
            public Class<? extends org.eclipse.che.api.analytics.shared.dto.EventParameters> getImplClass() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl.class;
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.EventParameters newInstance() {
                // Returns a new empty instance. Its params stay null until something touches them
                // through ensureParams.
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl.make();
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.EventParameters fromJson(String json) {
                // Text input goes through fromJsonString. That returns null for a null string, and
                // otherwise parses with copyJsons set to false.
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl.fromJsonString(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.EventParameters fromJson(JsonElement json) {
                // Tree input goes through the one-argument fromJsonElement, which passes copyJsons
                // as true. A null or JsonNull element yields null.
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl.fromJsonElement(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.EventParameters clone(org.eclipse.che.api.analytics.shared.dto.EventParameters origin) {
                // Cloning uses the copy constructor, which builds a new params map rather than
                // sharing the origin's map.
                return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl(origin);
            }

        });
        // MetricInfoDTO gets the same five delegations. Its clone also copies every non-null Link
        // into a new LinkImpl.
        dtoFactory.registerProvider(org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO.class, new DtoProvider<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO>() {

            public Class<? extends org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> getImplClass() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl.class;
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO newInstance() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl.make();
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO fromJson(String json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl.fromJsonString(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO fromJson(JsonElement json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl.fromJsonElement(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO clone(org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO origin) {
                return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl(origin);
            }

        });
        // Registers the list-of-metric-info type. Its clone copies the list and each element in
        // it, and through each element that element's roles and links.
        dtoFactory.registerProvider(org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO.class, new DtoProvider<org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO>() {

            public Class<? extends org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO> getImplClass() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl.class;
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO newInstance() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl.make();
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO fromJson(String json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl.fromJsonString(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO fromJson(JsonElement json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl.fromJsonElement(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO clone(org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO origin) {
                return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl(origin);
            }

        });
        // MetricValueDTO holds only three strings, so its clone is a field-by-field copy with no
        // nested objects.
        dtoFactory.registerProvider(org.eclipse.che.api.analytics.shared.dto.MetricValueDTO.class, new DtoProvider<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO>() {

            public Class<? extends org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> getImplClass() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl.class;
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO newInstance() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl.make();
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO fromJson(String json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl.fromJsonString(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO fromJson(JsonElement json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl.fromJsonElement(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO clone(org.eclipse.che.api.analytics.shared.dto.MetricValueDTO origin) {
                return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl(origin);
            }

        });
        // Last registration. MetricValueListDTO has the same structure as the metric info list but
        // holds MetricValueDTO elements.
        dtoFactory.registerProvider(org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO.class, new DtoProvider<org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO>() {

            public Class<? extends org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO> getImplClass() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl.class;
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO newInstance() {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl.make();
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO fromJson(String json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl.fromJsonString(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO fromJson(JsonElement json) {
                return org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl.fromJsonElement(json);
            }

            @Override
            public org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO clone(org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO origin) {
                return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl(origin);
            }

        });

    }



    /**
     * Holds one string-to-string map under the JSON key "params". The map can be null until a
     * getter, mutator, equals, hashCode or the serializer calls ensureParams, after which it is an
     * empty HashMap.
     */
    @DTOImpl("server")
    public static class EventParametersImpl implements org.eclipse.che.api.analytics.shared.dto.EventParameters, JsonSerializable {


        /**
         * Static factory used by the registered provider's newInstance. It does the same as the
         * no-argument constructor.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl make() {
            return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl();
        }

        public EventParametersImpl() {
        }

        /**
         * Stored exactly as given by setParams or withParams, so it may be any Map implementation
         * or null. The paths inside this class that build it use HashMap.
         */
        protected Map<String,String> params;

        /**
         * Never returns null: ensureParams runs first, and the map is then handed back wrapped in
         * JsonStringMapImpl.
         */
        @Override
        public Map<String, String> getParams() {
            ensureParams();
            return new JsonStringMapImpl<String>(params);
        }

        @Override
        public void setParams(Map<String, String> params) {
            // Keeps the caller's map reference as it is, including null. A later ensureParams call
            // turns null into a new empty map.
            this.params = params;
        }

        /**
         * Creates the map on first use, so putParams works on a fresh instance. A map supplied
         * through setParams is written into directly, because the reference was kept.
         */
        public void putParams(String key, String value) {
            ensureParams();
            params.put(key, value);
        }

        /**
         * Calls ensureParams first, so clearing a map that was never set leaves an empty map
         * instead of throwing NullPointerException.
         */
        public void clearParams() {
            ensureParams();
            params.clear();
        }


        /**
         * Lazy initialiser used by every member that reads or writes params. It allocates only
         * when the field is null and never replaces an existing map.
         */
        protected void ensureParams() {
            if (params == null) {
                params = new HashMap<>();
            }
        }



        /**
         * Only another EventParametersImpl can be equal. An object of any other implementation of
         * the interface compares unequal even when its map has the same entries.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl)) {
                return false;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl other = (org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl)obj;
            // The two ensure calls turn a null map into an empty one on both objects before
            // comparing. A fresh instance therefore equals one whose map was cleared, and the
            // null-only branch below is not reached.
            ensureParams();
            other.ensureParams();
            if (params != null) {
                if (!params.equals(other.params)) {
                    return false;
                }
            } else if (other.params != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            ensureParams();
            // Starts from 7 and folds in the map hash with factor 31. Worked: an empty map hashes
            // to 0, giving 217. The map {k=v} hashes to 107 ^ 118 = 29, giving 246. Because
            // ensureParams runs first, null and empty maps hash alike, which matches equals.
            hash = (hash * 31) + (params != null ? params.hashCode() : 0);
            return hash;
        }

        /**
         * Public tree form. It passes copyJsons as true, but this type's serializer builds only
         * new primitives and never reads the flag.
         */
        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Produces {"params": {...}} with one member per map entry. The params object is always
         * emitted, and it is empty when there are no entries.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonObject paramsOut = new JsonObject();
            ensureParams();
            for (Map.Entry<String,String> entry : params.entrySet()) {
                String paramValue = entry.getValue();
                // A null value becomes JsonNull in the tree. When toJson writes the tree, the
                // shared Gson drops that member, so the key is missing from the text while
                // toJsonElement still holds it.
                Object o = paramValue == null ? JsonNull.INSTANCE
                                              : new JsonPrimitive(paramValue);
                paramsOut.add(entry.getKey(), (JsonElement) o);
            }
            result.add("params", paramsOut);
            return result;
        }

        /**
         * Text form, also used by toString. The tree is built with copyJsons false and written by
         * the shared Gson without HTML escaping.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Entry point the provider uses for trees. It defaults copyJsons to true.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            // A missing input or a JSON null yields null rather than an empty DTO. Any other
            // element that is not an object makes getAsJsonObject throw IllegalStateException.
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl dto = new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl();
            JsonObject json = jsonElement.getAsJsonObject();
            // An absent key leaves params null, and a key present with JSON null sets params to
            // null explicitly. In both cases getParams later reads back an empty map.
            if (json.has("params")) {
                JsonElement paramsIn = json.get("params");
                Map<String, String> paramsOut = null;
                if (paramsIn != null && !paramsIn.isJsonNull()) {
                    paramsOut = new HashMap<>();
                    // The value of "params" must be a JSON object. An array or primitive there
                    // makes getAsJsonObject throw IllegalStateException.
                    Set<Map.Entry<String, JsonElement>> entries = paramsIn.getAsJsonObject().entrySet();
                    for (Map.Entry<String, JsonElement> entry : entries) {
                        JsonElement paramIn = entry.getValue();
                        // Each member value is read as a String by the shared Gson. JSON null
                        // gives null, and a number such as 42 comes back as the string "42".
                        String paramOut = DtoServerImpls.gson.fromJson(paramIn, String.class);
                        paramsOut.put(entry.getKey(), paramOut);
                    }
                }
                dto.setParams(paramsOut);
            }
            return dto;
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.EventParametersImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            // Parses the whole text with JsonParser, and malformed input throws a
            // JsonParseException subtype. Reading then uses copyJsons false.
            return fromJsonElement(new JsonParser().parse(json), false);
        }

        /**
         * Copy constructor used by the provider's clone. The source's entries go into a new
         * HashMap, so later puts on either object do not reach the other; the string keys and
         * values themselves are shared. A null source throws NullPointerException at the first
         * getter call.
         */
        public EventParametersImpl(org.eclipse.che.api.analytics.shared.dto.EventParameters dto) {
            Map<String, String> paramsIn = dto.getParams();
            // Only a source whose getParams returns null leaves params unset. An
            // EventParametersImpl source never does this, because its getter runs ensureParams.
            if (paramsIn != null) {
                Map<String, String> paramsOut = new HashMap<>();
                for (Map.Entry<String, String> entry : paramsIn.entrySet()) {
                    String paramIn = entry.getValue();
                    paramsOut.put(entry.getKey(), paramIn);
                }
                params = paramsOut;
            }
        }

        /**
         * Fluent setter: stores the map reference exactly as setParams does and returns this for
         * chaining.
         */
        @Override
        public org.eclipse.che.api.analytics.shared.dto.EventParameters withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

    }

    /**
     * Carries role names, links and three strings. The two lists are created lazily by their
     * ensure methods. The strings stay null until set and are serialized as JsonNull.
     */
    @DTOImpl("server")
    public static class MetricInfoDTOImpl implements org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO, JsonSerializable {


        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl make() {
            return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl();
        }

        public MetricInfoDTOImpl() {
        }

        /**
         * Every list element and every string may be null, and the serializer maps each null to
         * JsonNull.
         */
        protected List<String> rolesAllowed;
        /**
         * Non-null elements must be LinkImpl instances, because toJsonElementInt casts each one.
         * The copy constructor fills this list only with new LinkImpl objects or null.
         */
        protected List<org.eclipse.che.api.core.rest.shared.dto.Link> links;
        protected String name;
        protected String type;
        protected String description;

        /**
         * Never null: the list is created if absent and returned wrapped in JsonArrayImpl.
         */
        @Override
        public List<String> getRolesAllowed() {
            ensureRolesAllowed();
            return new JsonArrayImpl<String>(rolesAllowed);
        }

        @Override
        public void setRolesAllowed(List<String> rolesAllowed) {
            // Stores the reference unchanged. Null is allowed and becomes an empty list at the
            // next ensureRolesAllowed call.
            this.rolesAllowed = rolesAllowed;
        }

        /**
         * Appends to the lazily created list, or to the caller's list if one was set. Duplicates
         * are kept and order is preserved, and both affect equals and the JSON array.
         */
        public void addRolesAllowed(String element) {
            ensureRolesAllowed();
            rolesAllowed.add(element);
        }

        public void clearRolesAllowed() {
            ensureRolesAllowed();
            rolesAllowed.clear();
        }


        /**
         * Allocates only when the field is null, so a list supplied through setRolesAllowed or
         * withRolesAllowed stays the same object.
         */
        protected void ensureRolesAllowed() {
            if (rolesAllowed == null) {
                rolesAllowed = new ArrayList<>();
            }
        }

        /**
         * Works like getRolesAllowed: ensureLinks runs first, then the list is returned in a
         * JsonArrayImpl wrapper, so the result is never null.
         */
        @Override
        public List<org.eclipse.che.api.core.rest.shared.dto.Link> getLinks() {
            ensureLinks();
            return new JsonArrayImpl<org.eclipse.che.api.core.rest.shared.dto.Link>(links);
        }

        @Override
        public void setLinks(List<org.eclipse.che.api.core.rest.shared.dto.Link> links) {
            this.links = links;
        }

        /**
         * The element must be a LinkImpl or null. Otherwise the cast in toJsonElementInt throws
         * ClassCastException when this DTO is serialized.
         */
        public void addLinks(org.eclipse.che.api.core.rest.shared.dto.Link element) {
            ensureLinks();
            links.add(element);
        }

        public void clearLinks() {
            ensureLinks();
            links.clear();
        }


        protected void ensureLinks() {
            if (links == null) {
                links = new ArrayList<>();
            }
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Compares role lists, then links, then name, type and description, and returns false at
         * the first difference. Only MetricInfoDTOImpl objects can match.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl)) {
                return false;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl other = (org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl)obj;
            // The ensure calls on both objects make a null list equal to an empty one. List
            // equality depends on order, so ["a","b"] differs from ["b","a"].
            ensureRolesAllowed();
            other.ensureRolesAllowed();
            if (rolesAllowed != null) {
                if (!rolesAllowed.equals(other.rolesAllowed)) {
                    return false;
                }
            } else if (other.rolesAllowed != null) {
                return false;
            }
            // Link lists compare element by element using each element's own equals, which the
            // Link implementation defines.
            ensureLinks();
            other.ensureLinks();
            if (links != null) {
                if (!links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }
            // Strings are compared null-safely: two nulls match, while a null and any non-null
            // string do not.
            if (name != null) {
                if (!name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }
            if (type != null) {
                if (!type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            if (description != null) {
                if (!description.equals(other.description)) {
                    return false;
                }
            } else if (other.description != null) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same fold as the other DTOs over five fields in declaration order. Worked: with
         * both lists empty and all strings null, every term is 0 and the result is 7 * 31^5 =
         * 200404057, which still fits in an int. Larger intermediate values wrap on int overflow.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureRolesAllowed();
            hash = (hash * 31) + (rolesAllowed != null ? rolesAllowed.hashCode() : 0);
            ensureLinks();
            hash = (hash * 31) + (links != null ? links.hashCode() : 0);
            hash = (hash * 31) + (name != null ? name.hashCode() : 0);
            hash = (hash * 31) + (type != null ? type.hashCode() : 0);
            hash = (hash * 31) + (description != null ? description.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Always emits all five keys: the lists as arrays, empty when unset, and the strings as
         * primitives or JsonNull. copyJsons is used only by being passed on to each LinkImpl.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonArray rolesAllowedOut = new JsonArray();
            ensureRolesAllowed();
            // Null role names become JsonNull array elements. Unlike null object members, these
            // nulls stay in the toJson text as null.
            for (String rolesAllowedIn_ : rolesAllowed) {
                rolesAllowedOut.add(rolesAllowedIn_ == null ? JsonNull.INSTANCE
                                                            : new JsonPrimitive(rolesAllowedIn_));
            }
            result.add("rolesAllowed", rolesAllowedOut);
            JsonArray linksOut = new JsonArray();
            ensureLinks();
            for (org.eclipse.che.api.core.rest.shared.dto.Link linksIn_ : links) {
                // Casts to LinkImpl to reach its toJsonElementInt, so a Link from any other
                // implementation fails here with ClassCastException.
                linksOut.add(linksIn_ == null ? JsonNull.INSTANCE
                                              : ((org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl)linksIn_).toJsonElementInt(copyJsons));
            }
            result.add("links", linksOut);
            // Scalar members are added even when null. They disappear from toJson text because the
            // shared Gson omits null object members, but the tree from toJsonElement keeps them.
            result.add("name", name == null ? JsonNull.INSTANCE
                                            : new JsonPrimitive(name));
            result.add("type", type == null ? JsonNull.INSTANCE
                                            : new JsonPrimitive(type));
            result.add("description", description == null ? JsonNull.INSTANCE
                                                          : new JsonPrimitive(description));
            return result;
        }

        /**
         * Builds the tree with copyJsons false, so every nested LinkImpl tree is also produced
         * with false.
         */
        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        /**
         * Fills only the keys that are present, so absent keys leave lists and strings null. A key
         * present with JSON null also sets its field to null.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl dto = new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl();
            // Input that is not an object makes getAsJsonObject throw IllegalStateException.
            JsonObject json = jsonElement.getAsJsonObject();
            if (json.has("rolesAllowed")) {
                JsonElement rolesAllowedIn = json.get("rolesAllowed");
                List<String> rolesAllowedOut = null;
                if (rolesAllowedIn != null && !rolesAllowedIn.isJsonNull()) {
                    rolesAllowedOut = new ArrayList<>();
                    // "rolesAllowed" must be an array. Each element is read in order as a String
                    // by the shared Gson, so a JSON null element becomes a null entry.
                    Iterator<JsonElement> rolesAllowedInIterator = rolesAllowedIn.getAsJsonArray().iterator();
                    while (rolesAllowedInIterator.hasNext()) {
                        JsonElement rolesAllowedIn_ = rolesAllowedInIterator.next();
                        String rolesAllowedOut_ = DtoServerImpls.gson.fromJson(rolesAllowedIn_, String.class);
                        rolesAllowedOut.add(rolesAllowedOut_);
                    }
                }
                dto.setRolesAllowed(rolesAllowedOut);
            }
            if (json.has("links")) {
                JsonElement linksIn = json.get("links");
                List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = null;
                // Links are parsed by LinkImpl.fromJsonElement with the same copyJsons flag, so
                // the nested parse matches the outer call.
                if (linksIn != null && !linksIn.isJsonNull()) {
                    linksOut = new ArrayList<>();
                    Iterator<JsonElement> linksInIterator = linksIn.getAsJsonArray().iterator();
                    while (linksInIterator.hasNext()) {
                        JsonElement linksIn_ = linksInIterator.next();
                        linksOut.add(org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl.fromJsonElement(linksIn_, copyJsons));
                    }
                }
                dto.setLinks(linksOut);
            }
            if (json.has("name")) {
                JsonElement nameIn = json.get("name");
                // Read through Gson as a String. A JSON null here yields null, and a number or
                // boolean yields its text form, such as "true".
                String nameOut = DtoServerImpls.gson.fromJson(nameIn, String.class);
                dto.setName(nameOut);
            }
            if (json.has("type")) {
                JsonElement typeIn = json.get("type");
                String typeOut = DtoServerImpls.gson.fromJson(typeIn, String.class);
                dto.setType(typeOut);
            }
            if (json.has("description")) {
                JsonElement descriptionIn = json.get("description");
                String descriptionOut = DtoServerImpls.gson.fromJson(descriptionIn, String.class);
                dto.setDescription(descriptionOut);
            }
            return dto;
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            // Parses the text and then reads it with copyJsons false, and that flag also reaches
            // each nested LinkImpl parse.
            return fromJsonElement(new JsonParser().parse(json), false);
        }

        /**
         * The lists are new, and each non-null Link is copied into a new LinkImpl. Strings are
         * shared, and since they are immutable that has no effect. A null list from the source
         * leaves the field unset.
         */
        public MetricInfoDTOImpl(org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO dto) {
            // getRolesAllowed on a MetricInfoDTOImpl source never returns null, so this null check
            // matters only for other implementations of the interface.
            List<String> rolesAllowedIn = dto.getRolesAllowed();
            if (rolesAllowedIn != null) {
                List<String> rolesAllowedOut = new ArrayList<>();
                for (String rolesAllowedIn_ : rolesAllowedIn) {
                    rolesAllowedOut.add(rolesAllowedIn_);
                }
                rolesAllowed = rolesAllowedOut;
            }
            List<org.eclipse.che.api.core.rest.shared.dto.Link> linksIn = dto.getLinks();
            if (linksIn != null) {
                List<org.eclipse.che.api.core.rest.shared.dto.Link> linksOut = new ArrayList<>();
                for (org.eclipse.che.api.core.rest.shared.dto.Link linksIn_ : linksIn) {
                    // Copying each Link through the LinkImpl copy constructor is what lets
                    // toJsonElementInt cast the elements later, whatever Link implementation the
                    // source used.
                    linksOut.add(linksIn_ == null ? null : new org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl(linksIn_));
                }
                links = linksOut;
            }
            // Scalar fields are assigned directly, nulls included.
            name = dto.getName();
            type = dto.getType();
            description = dto.getDescription();
        }

        /**
         * Fluent setter: stores the list reference unchanged, as setRolesAllowed does, and returns
         * this for chaining.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO withRolesAllowed(List<String> rolesAllowed) {
            this.rolesAllowed = rolesAllowed;
            return this;
        }

        /**
         * Follows the same rule as addLinks: non-null elements must be LinkImpl for serialization
         * to succeed.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO withLinks(List<org.eclipse.che.api.core.rest.shared.dto.Link> links) {
            this.links = links;
            return this;
        }

        /**
         * Fluent setters for the strings store the given value, null included, and return this.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO withName(String name) {
            this.name = name;
            return this;
        }

        public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO withType(String type) {
            this.type = type;
            return this;
        }

        public org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO withDescription(String description) {
            this.description = description;
            return this;
        }

    }

    /**
     * Wraps a list of MetricInfoDTO under the key "metrics". Serialization and parsing hand each
     * element to MetricInfoDTOImpl.
     */
    @DTOImpl("server")
    public static class MetricInfoListDTOImpl implements org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO, JsonSerializable {


        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl make() {
            return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl();
        }

        public MetricInfoListDTOImpl() {
        }

        /**
         * Non-null elements must be MetricInfoDTOImpl, because the serializer casts to that class.
         */
        protected List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metrics;

        /**
         * Never null: returns the lazily created list wrapped in JsonArrayImpl.
         */
        @Override
        public List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> getMetrics() {
            ensureMetrics();
            return new JsonArrayImpl<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO>(metrics);
        }

        @Override
        public void setMetrics(List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metrics) {
            this.metrics = metrics;
        }

        /**
         * Accepts any MetricInfoDTO, but only a MetricInfoDTOImpl or null can be serialized later.
         */
        public void addMetrics(org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO element) {
            ensureMetrics();
            metrics.add(element);
        }

        public void clearMetrics() {
            ensureMetrics();
            metrics.clear();
        }


        protected void ensureMetrics() {
            if (metrics == null) {
                metrics = new ArrayList<>();
            }
        }



        /**
         * Element comparison delegates to MetricInfoDTOImpl.equals, so two lists match only when
         * every pair of metrics matches in the same order. After the ensure calls, null and empty
         * lists match.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl)) {
                return false;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl other = (org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl)obj;
            ensureMetrics();
            other.ensureMetrics();
            if (metrics != null) {
                if (!metrics.equals(other.metrics)) {
                    return false;
                }
            } else if (other.metrics != null) {
                return false;
            }
            return true;
        }

        /**
         * By the List contract an empty list hashes to 1, so a null or empty metrics list gives 7
         * * 31 + 1 = 218.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureMetrics();
            hash = (hash * 31) + (metrics != null ? metrics.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Produces {"metrics": [...]} and passes copyJsons to each element's serializer.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonArray metricsOut = new JsonArray();
            ensureMetrics();
            for (org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO metricsIn_ : metrics) {
                // Null elements become JSON null entries, and non-null ones are cast to
                // MetricInfoDTOImpl.
                metricsOut.add(metricsIn_ == null ? JsonNull.INSTANCE
                                                  : ((org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl)metricsIn_).toJsonElementInt(copyJsons));
            }
            result.add("metrics", metricsOut);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        /**
         * An absent "metrics" key leaves the list null, and JSON null sets it to null explicitly.
         * An array is parsed element by element, in order.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl dto = new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl();
            JsonObject json = jsonElement.getAsJsonObject();
            if (json.has("metrics")) {
                JsonElement metricsIn = json.get("metrics");
                List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metricsOut = null;
                if (metricsIn != null && !metricsIn.isJsonNull()) {
                    metricsOut = new ArrayList<>();
                    Iterator<JsonElement> metricsInIterator = metricsIn.getAsJsonArray().iterator();
                    while (metricsInIterator.hasNext()) {
                        JsonElement metricsIn_ = metricsInIterator.next();
                        // Each element goes through MetricInfoDTOImpl.fromJsonElement. A JSON null
                        // element therefore becomes a null entry, and an element that is not an
                        // object throws IllegalStateException.
                        org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO metricsOut_ = org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl.fromJsonElement(metricsIn_, copyJsons);
                        metricsOut.add(metricsOut_);
                    }
                }
                dto.setMetrics(metricsOut);
            }
            return dto;
        }

        /**
         * Text parsing entry. copyJsons is false throughout the nested parses.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoListDTOImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(json), false);
        }

        /**
         * Each element is rebuilt through the MetricInfoDTOImpl copy constructor, and null
         * elements stay null. The copy's elements are therefore all MetricInfoDTOImpl, which keeps
         * the serializing cast valid.
         */
        public MetricInfoListDTOImpl(org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO dto) {
            // A MetricInfoListDTOImpl source never yields null here, because its getter ensures
            // the list first.
            List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metricsIn = dto.getMetrics();
            if (metricsIn != null) {
                List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metricsOut = new ArrayList<>();
                for (org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO metricsIn_ : metricsIn) {
                    metricsOut.add(metricsIn_ == null ? null : new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricInfoDTOImpl(metricsIn_));
                }
                metrics = metricsOut;
            }
        }

        /**
         * Stores the list reference unchanged and returns this, so later changes to that list show
         * through this DTO.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricInfoListDTO withMetrics(List<org.eclipse.che.api.analytics.shared.dto.MetricInfoDTO> metrics) {
            this.metrics = metrics;
            return this;
        }

    }

    /**
     * Holds three string fields and no collections, so it needs no ensure methods, and equals and
     * hashCode read the fields directly.
     */
    @DTOImpl("server")
    public static class MetricValueDTOImpl implements org.eclipse.che.api.analytics.shared.dto.MetricValueDTO, JsonSerializable {


        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl make() {
            return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl();
        }

        public MetricValueDTOImpl() {
        }

        /**
         * All three fields may be null. The getters return null as is, and the serializer writes
         * it as JsonNull.
         */
        protected String value;
        protected String name;
        protected String type;

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public void setType(String type) {
            this.type = type;
        }

        /**
         * Compares value, name and type in turn, null-safely. Only another MetricValueDTOImpl can
         * match.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl)) {
                return false;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl other = (org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl)obj;
            if (value != null) {
                if (!value.equals(other.value)) {
                    return false;
                }
            } else if (other.value != null) {
                return false;
            }
            if (name != null) {
                if (!name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }
            if (type != null) {
                if (!type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            return true;
        }

        /**
         * Worked: value "1" with null name and type gives 7*31 + 49 = 266, then 266*31 = 8246,
         * then 8246*31 = 255626. With all fields null the result is 208537.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = (hash * 31) + (value != null ? value.hashCode() : 0);
            hash = (hash * 31) + (name != null ? name.hashCode() : 0);
            hash = (hash * 31) + (type != null ? type.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Writes all three keys. copyJsons is not read, because there are no nested DTOs.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("value", value == null ? JsonNull.INSTANCE
                                              : new JsonPrimitive(value));
            result.add("name", name == null ? JsonNull.INSTANCE
                                            : new JsonPrimitive(name));
            result.add("type", type == null ? JsonNull.INSTANCE
                                            : new JsonPrimitive(type));
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        /**
         * Absent keys leave their field null, and keys with JSON null also set null. Input that is
         * not an object throws IllegalStateException from getAsJsonObject.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl dto = new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl();
            JsonObject json = jsonElement.getAsJsonObject();
            if (json.has("value")) {
                JsonElement valueIn = json.get("value");
                // A numeric value such as 42 in the JSON is accepted and stored as the string
                // "42".
                String valueOut = DtoServerImpls.gson.fromJson(valueIn, String.class);
                dto.setValue(valueOut);
            }
            if (json.has("name")) {
                JsonElement nameIn = json.get("name");
                String nameOut = DtoServerImpls.gson.fromJson(nameIn, String.class);
                dto.setName(nameOut);
            }
            if (json.has("type")) {
                JsonElement typeIn = json.get("type");
                String typeOut = DtoServerImpls.gson.fromJson(typeIn, String.class);
                dto.setType(typeOut);
            }
            return dto;
        }

        /**
         * Text entry point: null text gives null. Otherwise the text is parsed and then read with
         * copyJsons false.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(json), false);
        }

        /**
         * Clone constructor: copies the three string references. No deeper copy is needed, because
         * strings are immutable.
         */
        public MetricValueDTOImpl(org.eclipse.che.api.analytics.shared.dto.MetricValueDTO dto) {
            value = dto.getValue();
            name = dto.getName();
            type = dto.getType();
        }

        /**
         * Fluent setters store the value as given and return this.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO withValue(String value) {
            this.value = value;
            return this;
        }

        public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO withName(String name) {
            this.name = name;
            return this;
        }

        public org.eclipse.che.api.analytics.shared.dto.MetricValueDTO withType(String type) {
            this.type = type;
            return this;
        }

    }

    /**
     * Has the same layout as MetricInfoListDTOImpl, with MetricValueDTOImpl as the element class
     * for parsing, casting and copying.
     */
    @DTOImpl("server")
    public static class MetricValueListDTOImpl implements org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO, JsonSerializable {


        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl make() {
            return new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl();
        }

        public MetricValueListDTOImpl() {
        }

        /**
         * Non-null elements must be MetricValueDTOImpl for the cast in toJsonElementInt to
         * succeed.
         */
        protected List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metrics;

        /**
         * Never null: ensureMetrics runs before the list is wrapped in JsonArrayImpl.
         */
        @Override
        public List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> getMetrics() {
            ensureMetrics();
            return new JsonArrayImpl<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO>(metrics);
        }

        @Override
        public void setMetrics(List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metrics) {
            this.metrics = metrics;
        }

        /**
         * Adds to the lazily created list. The element's runtime class is checked only when the
         * DTO is serialized.
         */
        public void addMetrics(org.eclipse.che.api.analytics.shared.dto.MetricValueDTO element) {
            ensureMetrics();
            metrics.add(element);
        }

        public void clearMetrics() {
            ensureMetrics();
            metrics.clear();
        }


        protected void ensureMetrics() {
            if (metrics == null) {
                metrics = new ArrayList<>();
            }
        }



        /**
         * Compares elements in order through MetricValueDTOImpl.equals. After both ensure calls, a
         * null list and an empty list compare equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl)) {
                return false;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl other = (org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl)obj;
            ensureMetrics();
            other.ensureMetrics();
            if (metrics != null) {
                if (!metrics.equals(other.metrics)) {
                    return false;
                }
            } else if (other.metrics != null) {
                return false;
            }
            return true;
        }

        /**
         * An empty list hashes to 1 by the List contract, so a null or empty list gives 218. Each
         * metric adds its own hash inside the list hash.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureMetrics();
            hash = (hash * 31) + (metrics != null ? metrics.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        /**
         * Writes {"metrics": [...]} and forwards copyJsons, although MetricValueDTOImpl does not
         * read it.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            JsonArray metricsOut = new JsonArray();
            ensureMetrics();
            for (org.eclipse.che.api.analytics.shared.dto.MetricValueDTO metricsIn_ : metrics) {
                // The cast requires MetricValueDTOImpl. Elements produced by the copy constructor
                // and by fromJsonElement meet this requirement.
                metricsOut.add(metricsIn_ == null ? JsonNull.INSTANCE
                                                  : ((org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl)metricsIn_).toJsonElementInt(copyJsons));
            }
            result.add("metrics", metricsOut);
            return result;
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        /**
         * Parses the same way as the metric info list: an absent or null "metrics" leaves the list
         * null, and otherwise each array element is parsed in order.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl dto = new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl();
            JsonObject json = jsonElement.getAsJsonObject();
            if (json.has("metrics")) {
                JsonElement metricsIn = json.get("metrics");
                List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metricsOut = null;
                if (metricsIn != null && !metricsIn.isJsonNull()) {
                    metricsOut = new ArrayList<>();
                    Iterator<JsonElement> metricsInIterator = metricsIn.getAsJsonArray().iterator();
                    while (metricsInIterator.hasNext()) {
                        JsonElement metricsIn_ = metricsInIterator.next();
                        // JSON null elements become null entries and object elements become
                        // MetricValueDTOImpl. Any other element throws IllegalStateException.
                        org.eclipse.che.api.analytics.shared.dto.MetricValueDTO metricsOut_ = org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl.fromJsonElement(metricsIn_, copyJsons);
                        metricsOut.add(metricsOut_);
                    }
                }
                dto.setMetrics(metricsOut);
            }
            return dto;
        }

        /**
         * Text entry point: null text gives null, and parsing uses copyJsons false.
         */
        public static org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueListDTOImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(json), false);
        }

        /**
         * Rebuilds every non-null element as a new MetricValueDTOImpl. The copy therefore shares
         * no element objects with the source, and the serializer's cast holds.
         */
        public MetricValueListDTOImpl(org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO dto) {
            List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metricsIn = dto.getMetrics();
            if (metricsIn != null) {
                List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metricsOut = new ArrayList<>();
                for (org.eclipse.che.api.analytics.shared.dto.MetricValueDTO metricsIn_ : metricsIn) {
                    metricsOut.add(metricsIn_ == null ? null : new org.eclipse.che.api.analytics.shared.dto.DtoServerImpls.MetricValueDTOImpl(metricsIn_));
                }
                metrics = metricsOut;
            }
        }

        /**
         * Fluent setter that keeps the list reference, so later changes to that list show through
         * this DTO.
         */
        public org.eclipse.che.api.analytics.shared.dto.MetricValueListDTO withMetrics(List<org.eclipse.che.api.analytics.shared.dto.MetricValueDTO> metrics) {
            this.metrics = metrics;
            return this;
        }

    }

}
