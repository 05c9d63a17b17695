package org.eclipse.che.api.core.server.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;

/**
 * Server implementation of the core Link DTO. The analytics DTOs write and read their links
 * through LinkImpl's toJsonElementInt and fromJsonElement; the factory's Gson reads the links of
 * the other DTOs into LinkImpl through the provider registered here.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public void accept(DtoFactory dtoFactory) {
        dtoFactory.registerProvider(Link.class, new DtoProvider<Link>() {
            public Class<? extends Link> getImplClass() {
                return LinkImpl.class;
            }

            @Override
            public Link newInstance() {
                return LinkImpl.make();
            }

            @Override
            public Link fromJson(String json) {
                return LinkImpl.fromJsonString(json);
            }

            @Override
            public Link fromJson(JsonElement json) {
                return LinkImpl.fromJsonElement(json);
            }

            @Override
            public Link clone(Link origin) {
                return new LinkImpl(origin);
            }
        });
    }

    /**
     * Link declares no members, so a LinkImpl is written as an empty JSON object and every
     * LinkImpl equals every other.
     */
    @DTOImpl("server")
    public static class LinkImpl implements Link, JsonSerializable {

        public static LinkImpl make() {
            return new LinkImpl();
        }

        public LinkImpl() {
        }

        public LinkImpl(Link origin) {
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof LinkImpl;
        }

        @Override
        public int hashCode() {
            return 7;
        }

        public JsonElement toJsonElement() {
            return toJsonElementInt(true);
        }

        public JsonElement toJsonElementInt(boolean copyJsons) {
            return new JsonObject();
        }

        public String toJson() {
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static LinkImpl fromJsonElement(JsonElement jsonElement) {
            return fromJsonElement(jsonElement, true);
        }

        /**
         * Null or JSON null gives null; any other element that is not an object throws
         * IllegalStateException.
         */
        public static LinkImpl fromJsonElement(JsonElement jsonElement, boolean copyJsons) {
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return null;
            }
            jsonElement.getAsJsonObject();
            return new LinkImpl();
        }

        public static LinkImpl fromJsonString(String json) {
            if (json == null) {
                return null;
            }
            return fromJsonElement(new JsonParser().parse(json), false);
        }
    }
}
