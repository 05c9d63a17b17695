/*
 * Registers server-side implementations of the user and profile DTO interfaces with a DtoFactory,
 * and defines those implementations as mutable beans that serialize through the factory's shared
 * Gson instance. When accept runs, each interface gets a provider, so the factory can create,
 * parse and clone instances without naming the impl classes. Each impl holds plain fields, which
 * are written by setters or by chaining with* methods. Its collection fields stay null until an
 * ensure method creates an empty container for them. equals and hashCode call those ensure methods
 * first, so an unset collection and an empty one count as the same value.
 */
package org.eclipse.che.api.user.server.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.user.shared.dto.ProfileDto;
import org.eclipse.che.api.user.shared.dto.UserDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * Taken once, at class initialisation, from the DtoFactory singleton; both impl classes read
     * and write JSON through it, so any configuration on that Gson instance applies to every
     * conversion here.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    /**
     * The factory invokes this visitor to learn the bindings: it registers one provider per DTO
     * interface, each delegating to the static factories and copy constructor of the matching impl
     * class.
     */
    public void accept(DtoFactory dtoFactory) {
        dtoFactory.registerProvider(ProfileDto.class, new DtoProvider<ProfileDto>() {
            public Class<? extends ProfileDto> getImplClass() {
                return ProfileDtoImpl.class;
            }

            @Override
            public ProfileDto newInstance() {
                return ProfileDtoImpl.make();
            }

            @Override
            public ProfileDto fromJson(java.lang.String json) {
                return ProfileDtoImpl.fromJsonString(json);
            }

            @Override
            public ProfileDto fromJson(com.google.gson.JsonElement json) {
                return ProfileDtoImpl.fromJsonElement(json);
            }

            @Override
            public ProfileDto clone(ProfileDto origin) {
                // Cloning goes through the copy constructor, which builds new collection
                // containers but puts the same element references into them, so Link objects are
                // shared between origin and clone.
                return new ProfileDtoImpl(origin);
            }
        });
        dtoFactory.registerProvider(UserDto.class, new DtoProvider<UserDto>() {
            public Class<? extends UserDto> getImplClass() {
                return UserDtoImpl.class;
            }

            @Override
            public UserDto newInstance() {
                return UserDtoImpl.make();
            }

            @Override
            public UserDto fromJson(java.lang.String json) {
                return UserDtoImpl.fromJsonString(json);
            }

            @Override
            public UserDto fromJson(com.google.gson.JsonElement json) {
                return UserDtoImpl.fromJsonElement(json);
            }

            @Override
            public UserDto clone(UserDto origin) {
                return new UserDtoImpl(origin);
            }
        });
    }

    /**
     * Server-side bean behind ProfileDto; the factory's gson serializes it field by field via
     * toJson and builds it from JSON via fromJsonString or fromJsonElement.
     */
    @DTOImpl("server")
    public static class ProfileDtoImpl implements ProfileDto,
                                                  JsonSerializable {

        public static ProfileDtoImpl make() {
            return new ProfileDtoImpl();
        }

        // Default constructor.
        public ProfileDtoImpl() {
        }
        /**
         * Null until setAttributes, withAttributes or any method that calls ensureAttributes;
         * passing null to the setter puts it back in the unset state.
         */
        protected Map<java.lang.String, java.lang.String> attributes;

        public Map<java.lang.String, java.lang.String> getAttributes() {
            ensureAttributes();
            // Creates the backing map first if needed, so a new JsonStringMapImpl is returned even
            // when nothing was ever set; the field itself is not handed out.
            return new JsonStringMapImpl(attributes);
        }

        public void setAttributes(Map<java.lang.String, java.lang.String> v) {
            // Stores the caller's map reference without copying it, so later changes the caller
            // makes to that map are visible here, and putAttributes writes into it.
            attributes = v;
        }

        public void putAttributes(java.lang.String k, java.lang.String v) {
            ensureAttributes();
            attributes.put(k, v);
        }

        public void clearAttributes() {
            ensureAttributes();
            attributes.clear();
        }

        /**
         * Lazy creation shared by the accessors, equals and hashCode; calling it changes state on
         * an otherwise read-only path.
         */
        protected void ensureAttributes() {
            if (attributes == null) {
                attributes = new HashMap<>();
            }
        }
        /**
         * Same lazy pattern as attributes: null until set or until ensureLinks creates an empty
         * ArrayList.
         */
        protected List<Link> links;

        public List<Link> getLinks() {
            ensureLinks();
            // Never null for the same reason as getAttributes: ensureLinks runs before the list is
            // wrapped.
            return new JsonArrayImpl(links);
        }

        public void setLinks(List<Link> v) {
            links = v;
        }

        public void addLinks(Link v) {
            ensureLinks();
            links.add(v);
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
        protected java.lang.String email;

        public java.lang.String getEmail() {
            return email;
        }

        public void setEmail(java.lang.String v) {
            email = v;
        }
        protected java.lang.String userId;

        public java.lang.String getUserId() {
            return userId;
        }

        public void setUserId(java.lang.String v) {
            userId = v;
        }

        @Override
        public boolean equals(Object o) {
            // The instanceof test makes a null argument return false, and it also makes any
            // ProfileDto that is not a ProfileDtoImpl unequal, even when all its values match.
            if (!(o instanceof ProfileDtoImpl)) {
                return false;
            }

            ProfileDtoImpl other = (ProfileDtoImpl) o;

            // Both sides are normalised before comparing, so a profile whose attributes were never
            // set equals one holding an empty map; this mutates other as well as this.
            ensureAttributes();
            other.ensureAttributes();
            if (attributes != null) {
                if (!attributes.equals(other.attributes)) {
                    return false;
                }
            } else if (other.attributes != null) {
                return false;
            }

            ensureLinks();
            other.ensureLinks();
            if (links != null) {
                if (!links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }

            // The scalar fields use null-safe comparison: two nulls match, while null against a
            // value does not.
            if (email != null) {
                if (!email.equals(other.email)) {
                    return false;
                }
            } else if (other.email != null) {
                return false;
            }

            if (userId != null) {
                if (!userId.equals(other.userId)) {
                    return false;
                }
            } else if (other.userId != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Seed 7, then multiply by 31 and add each field's hash, in the same field order
            // equals uses. Example with nothing set: the empty map gives 0 and the empty list
            // gives 1, so 7*31+0=217, 217*31+1=6728, 6728*31=208568, 208568*31=6465608.
            int hash = 7;

            // The ensure calls keep this consistent with equals, because unset and empty
            // collections must hash alike.
            ensureAttributes();
            hash = hash * 31 + (attributes != null ? attributes.hashCode() : 0);

            ensureLinks();
            hash = hash * 31 + (links != null ? links.hashCode() : 0);

            hash = hash * 31 + (email != null ? email.hashCode() : 0);

            hash = hash * 31 + (userId != null ? userId.hashCode() : 0);

            return hash;
        }

        public com.google.gson.JsonElement toJsonElement() {
            // Reflects over this object's fields via the shared gson; JsonSerializable callers use
            // these three methods to get a tree, to stream, or to get a string.
            return gson.toJsonTree(this);
        }

        public void toJson(java.io.Writer w) {
            gson.toJson(this, w);
        }

        public java.lang.String toJson() {
            return gson.toJson(this);
        }

        @Override
        public java.lang.String toString() {
            // The string form is the JSON text, so it changes whenever a serialized field changes.
            return toJson();
        }

        public static ProfileDtoImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
            // Gson builds the instance and fills the fields present in the JSON; absent fields
            // keep the values the no-argument constructor leaves, so they stay null.
            return gson.fromJson(jsonElem, ProfileDtoImpl.class);
        }

        public static ProfileDtoImpl fromJsonString(java.lang.String jsonString) {
            return gson.fromJson(jsonString, ProfileDtoImpl.class);
        }

        /**
         * Reads origin only through its getters. When origin is a ProfileDtoImpl, those getters
         * create empty collections on it and never return null, so the copy always has non-null
         * containers; the null checks cover other ProfileDto implementations.
         */
        public ProfileDtoImpl(ProfileDto origin) {
            Map<java.lang.String, java.lang.String> attributesIn = origin.getAttributes();
            if (attributesIn != null) {
                // A new HashMap is filled entry by entry, so later puts on the copy do not reach
                // origin's map.
                Map<java.lang.String, java.lang.String> attributesOut = new HashMap<>();
                for (Map.Entry<java.lang.String, java.lang.String> entry0
                             : attributesIn.entrySet()) {
                    java.lang.String attributesIn_ = entry0.getValue();
                    attributesOut.put(entry0.getKey(), attributesIn_);
                }
                this.attributes = attributesOut;
            }
            List<Link> linksIn = origin.getLinks();
            if (linksIn != null) {
                List<Link> linksOut = new ArrayList<>();
                for (Link linksIn_ : linksIn) {
                    linksOut.add(linksIn_);
                }
                this.links = linksOut;
            }
            this.email = origin.getEmail();
            this.userId = origin.getUserId();
        }

        /**
         * Fluent counterpart of setAttributes with the same reference semantics (no copy, null
         * allowed); returning this lets calls chain.
         */
        @Override
        public ProfileDto withAttributes(Map<java.lang.String, java.lang.String> v) {
            this.attributes = v;
            return this;
        }

        @Override
        public ProfileDto withLinks(List<Link> v) {
            this.links = v;
            return this;
        }

        @Override
        public ProfileDto withEmail(java.lang.String v) {
            this.email = v;
            return this;
        }

        @Override
        public ProfileDto withUserId(java.lang.String v) {
            this.userId = v;
            return this;
        }
    }
    /**
     * Server-side bean behind UserDto, built on the same pattern as ProfileDtoImpl with six
     * fields: password, aliases, name, links, email and id.
     */
    @DTOImpl("server")
    public static class UserDtoImpl implements UserDto,
                                               JsonSerializable {

        public static UserDtoImpl make() {
            return new UserDtoImpl();
        }

        // Default constructor.
        public UserDtoImpl() {
        }
        /**
         * Kept as a plain string field, so it takes part in equals, hashCode and the JSON produced
         * by toJson and toString.
         */
        protected java.lang.String password;

        public java.lang.String getPassword() {
            return password;
        }

        public void setPassword(java.lang.String v) {
            password = v;
        }
        /**
         * Lazily created like the profile collections; addAliases appends to whatever list
         * setAliases supplied.
         */
        protected List<java.lang.String> aliases;

        public List<java.lang.String> getAliases() {
            ensureAliases();
            // ensureAliases runs first, so this never returns null.
            return new JsonArrayImpl(aliases);
        }

        public void setAliases(List<java.lang.String> v) {
            aliases = v;
        }

        public void addAliases(java.lang.String v) {
            ensureAliases();
            aliases.add(v);
        }

        public void clearAliases() {
            ensureAliases();
            aliases.clear();
        }

        protected void ensureAliases() {
            if (aliases == null) {
                aliases = new ArrayList<>();
            }
        }
        protected java.lang.String name;

        public java.lang.String getName() {
            return name;
        }

        public void setName(java.lang.String v) {
            name = v;
        }
        protected List<Link> links;

        public List<Link> getLinks() {
            ensureLinks();
            return new JsonArrayImpl(links);
        }

        public void setLinks(List<Link> v) {
            links = v;
        }

        public void addLinks(Link v) {
            ensureLinks();
            links.add(v);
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
        protected java.lang.String email;

        public java.lang.String getEmail() {
            return email;
        }

        public void setEmail(java.lang.String v) {
            email = v;
        }
        protected java.lang.String id;

        public java.lang.String getId() {
            return id;
        }

        public void setId(java.lang.String v) {
            id = v;
        }

        @Override
        public boolean equals(Object o) {
            // As in ProfileDtoImpl, only UserDtoImpl instances can be equal; all six fields must
            // match, with unset and empty collections treated alike.
            if (!(o instanceof UserDtoImpl)) {
                return false;
            }

            UserDtoImpl other = (UserDtoImpl) o;

            if (password != null) {
                if (!password.equals(other.password)) {
                    return false;
                }
            } else if (other.password != null) {
                return false;
            }

            // Normalising both alias lists before the comparison is what makes an unset list equal
            // to an empty one.
            ensureAliases();
            other.ensureAliases();
            if (aliases != null) {
                if (!aliases.equals(other.aliases)) {
                    return false;
                }
            } else if (other.aliases != null) {
                return false;
            }

            if (name != null) {
                if (!name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            ensureLinks();
            other.ensureLinks();
            if (links != null) {
                if (!links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }

            if (email != null) {
                if (!email.equals(other.email)) {
                    return false;
                }
            } else if (other.email != null) {
                return false;
            }

            if (id != null) {
                if (!id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Same 7/31 scheme over six fields, relying on int overflow wrapping. With nothing
            // set: 217, 6728, 208568, 6465609 after the empty links list adds 1, then 200433879,
            // and the last step, 6213450249, wraps modulo 2^32 to 1918482953.
            int hash = 7;

            hash = hash * 31 + (password != null ? password.hashCode() : 0);

            ensureAliases();
            hash = hash * 31 + (aliases != null ? aliases.hashCode() : 0);

            hash = hash * 31 + (name != null ? name.hashCode() : 0);

            ensureLinks();
            hash = hash * 31 + (links != null ? links.hashCode() : 0);

            hash = hash * 31 + (email != null ? email.hashCode() : 0);

            hash = hash * 31 + (id != null ? id.hashCode() : 0);

            return hash;
        }

        public com.google.gson.JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(java.io.Writer w) {
            gson.toJson(this, w);
        }

        public java.lang.String toJson() {
            return gson.toJson(this);
        }

        @Override
        public java.lang.String toString() {
            return toJson();
        }

        public static UserDtoImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
            // Gson uses the no-argument constructor, so collections missing from the JSON remain
            // null until a getter or ensure call creates them.
            return gson.fromJson(jsonElem, UserDtoImpl.class);
        }

        public static UserDtoImpl fromJsonString(java.lang.String jsonString) {
            return gson.fromJson(jsonString, UserDtoImpl.class);
        }

        /**
         * Scalars are copied by reference; aliases and links get fresh ArrayLists holding the same
         * elements. The getter calls also create empty lists on a UserDtoImpl origin.
         */
        public UserDtoImpl(UserDto origin) {
            this.password = origin.getPassword();
            List<java.lang.String> aliasesIn = origin.getAliases();
            if (aliasesIn != null) {
                List<java.lang.String> aliasesOut = new ArrayList<>();
                for (java.lang.String aliasesIn_ : aliasesIn) {
                    aliasesOut.add(aliasesIn_);
                }
                this.aliases = aliasesOut;
            }
            this.name = origin.getName();
            List<Link> linksIn = origin.getLinks();
            if (linksIn != null) {
                List<Link> linksOut = new ArrayList<>();
                for (Link linksIn_ : linksIn) {
                    linksOut.add(linksIn_);
                }
                this.links = linksOut;
            }
            this.email = origin.getEmail();
            this.id = origin.getId();
        }

        @Override
        public UserDto withPassword(java.lang.String v) {
            this.password = v;
            return this;
        }

        /**
         * Stores the given list itself, so addAliases afterwards appends to the caller's list;
         * null resets the field to unset.
         */
        @Override
        public UserDto withAliases(List<java.lang.String> v) {
            this.aliases = v;
            return this;
        }

        @Override
        public UserDto withName(java.lang.String v) {
            this.name = v;
            return this;
        }

        @Override
        public UserDto withLinks(List<Link> v) {
            this.links = v;
            return this;
        }

        @Override
        public UserDto withEmail(java.lang.String v) {
            this.email = v;
            return this;
        }

        @Override
        public UserDto withId(java.lang.String v) {
            this.id = v;
            return this;
        }
    }
}
