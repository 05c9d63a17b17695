/*
 * Registers with a DtoFactory a provider that maps the LoggerDto interface to a server-side
 * implementation class, and defines that class. The provider creates instances, parses them from
 * JSON text or trees, and copies them by delegating to static factories and a copy constructor of
 * the implementation. The implementation keeps name and level as plain mutable fields. All
 * serialization and parsing go through one Gson taken from the DtoFactory singleton when the class
 * loads. Equality and hashing compare both fields, and null matches only null.
 */
package org.eclipse.che.api.logger.server.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;

import org.eclipse.che.api.logger.shared.dto.LoggerDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;

/**
 * Helper to register DTO implementations.
 *
 */
@SuppressWarnings("all")
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * Set once at class load from the factory singleton and shared by all instances, so JSON
     * output and parsing follow that Gson's configuration.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    /**
     * Invoked by the factory as a visitor; afterwards the factory can build, parse and clone
     * LoggerDto values through the provider registered here.
     */
    public void accept(DtoFactory dtoFactory) {

        dtoFactory.registerProvider(org.eclipse.che.api.logger.shared.dto.LoggerDto.class,
                                    new DtoProvider<org.eclipse.che.api.logger.shared.dto.LoggerDto>() {
                                        public Class<? extends LoggerDto> getImplClass() {
                                            return LoggerDtoImpl.class;
                                        }

                                        @Override
                                        public LoggerDto newInstance() {
                                            return LoggerDtoImpl.make();
                                        }

                                        @Override
                                        public LoggerDto fromJson(String json) {
                                            return LoggerDtoImpl.fromJsonString(json);
                                        }

                                        @Override
                                        public LoggerDto fromJson(JsonElement json) {
                                            return LoggerDtoImpl.fromJsonElement(json);
                                        }

                                        @Override
                                        public LoggerDto clone(LoggerDto origin) {
                                            // Copies through the constructor that reads the
                                            // origin's getters, so any LoggerDto implementation
                                            // can be the source; a null origin fails with
                                            // NullPointerException.
                                            return new LoggerDtoImpl(origin);
                                        }
                                    });
    }

    @org.eclipse.che.dto.shared.DTOImpl("server")
    public static class LoggerDtoImpl implements LoggerDto, JsonSerializable {

        public static LoggerDtoImpl make() {
            return new LoggerDtoImpl();
        }

        protected String level;

        protected String name;

        public LoggerDtoImpl() {
        }

        @Override
        public String getLevel() {
            return level;
        }

        @Override
        public void setLevel(final String v) {
            level = v;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void setName(final String v) {
            name = v;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test also rejects a null argument, so equals(null) returns false
            // without a separate check.
            if (!(o instanceof LoggerDtoImpl)) {
                return false;
            }
            final LoggerDtoImpl other = (LoggerDtoImpl)o;
            if (level != null) {
                if (!level.equals(other.level)) {
                    return false;
                }
            } else if (other.level != null) {
                return false;
            }
            if (name != null) {
                if (!name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the 31 multiplier; with both fields null this yields 7*31
            // = 217, then 217*31 = 6727, which matches equals treating null fields as equal.
            int hash = 7;
            hash = hash * 31 + (level != null ? level.hashCode() : 0);
            hash = hash * 31 + (name != null ? name.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(final Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            // Returns the JSON form, so each call does a full serialization.
            return toJson();
        }

        /**
         * Fields absent from the JSON remain null in the returned instance.
         */
        public static LoggerDtoImpl fromJsonElement(final JsonElement jsonElem) {
            return gson.fromJson(jsonElem, LoggerDtoImpl.class);
        }

        public static LoggerDtoImpl fromJsonString(final String jsonString) {
            return gson.fromJson(jsonString, LoggerDtoImpl.class);
        }

        /**
         * Copies field values only; later changes to the origin do not affect this copy.
         */
        public LoggerDtoImpl(LoggerDto origin) {
            level = origin.getLevel();
            name = origin.getName();
        }

        @Override
        public LoggerDto withLevel(String v) {
            // Same effect as setLevel but returns this so calls chain, e.g.
            // make().withName("root").withLevel("DEBUG").
            this.level = v;
            return this;
        }

        @Override
        public LoggerDto withName(String v) {
            this.name = v;
            return this;
        }

    }
}
