/*
 * Supplies server-side implementations of nine account DTO interfaces and registers each one with
 * a DtoFactory, so the factory can create, parse and copy them. When the factory calls accept, it
 * receives one DtoProvider per interface; each provider delegates to a static make, to a pair of
 * Gson-backed parsers, or to a copy constructor on the matching nested class. Each nested class
 * stores its values in plain fields, creates list and map fields lazily through ensure methods,
 * and writes itself with the one Gson instance that all the classes share. The equals and hashCode
 * methods call those ensure methods first, so a collection that was never set behaves like an
 * empty one.
 */
package org.eclipse.che.api.account.server.dto.gen;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.api.account.shared.dto.AccountDescriptor;
import org.eclipse.che.api.account.shared.dto.AccountLockDetails;
import org.eclipse.che.api.account.shared.dto.AccountReference;
import org.eclipse.che.api.account.shared.dto.AccountUpdate;
import org.eclipse.che.api.account.shared.dto.MemberDescriptor;
import org.eclipse.che.api.account.shared.dto.MemoryChargeDetails;
import org.eclipse.che.api.account.shared.dto.NewAccount;
import org.eclipse.che.api.account.shared.dto.NewMembership;
import org.eclipse.che.api.account.shared.dto.WorkspaceLockDetails;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;

/** DTO implementation classes for server. */
public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * One Gson taken from the DtoFactory singleton when this class loads; every toJson and
     * fromJson below uses it, so whatever adapters or settings that instance has decide the JSON
     * field form for all nine classes.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    /**
     * Registers nine providers, one per interface, each in the same shape. After this runs, the
     * factory can route a request for an interface type to the matching nested class without
     * reflection. Adding a new DTO here means adding a provider that points at a nested class with
     * a no-arg make, both fromJson variants and a copy constructor.
     */
    public void accept(DtoFactory dtoFactory) {
        dtoFactory.registerProvider(AccountDescriptor.class, new DtoProvider<AccountDescriptor>() {
            // Tells the factory which concrete class stands behind the interface, for example when
            // it needs the real type for deserialization.
            public Class<? extends AccountDescriptor> getImplClass() {
                return AccountDescriptorImpl.class;
            }

            @Override
            public AccountDescriptor newInstance() {
                // Returns a fresh instance in which every field is null, so list and map getters
                // on it report empty collections.
                return AccountDescriptorImpl.make();
            }

            @Override
            public AccountDescriptor fromJson(String json) {
                // Parses a JSON string straight into the concrete class through the shared Gson; a
                // malformed string makes Gson throw rather than return a partial object.
                return AccountDescriptorImpl.fromJsonString(json);
            }

            @Override
            public AccountDescriptor fromJson(JsonElement json) {
                // The same as the string variant, but starts from an already parsed tree, which
                // avoids a second parse when the caller holds a JsonElement.
                return AccountDescriptorImpl.fromJsonElement(json);
            }

            @Override
            public AccountDescriptor clone(AccountDescriptor origin) {
                // Cloning goes through the copy constructor, so the result gets its own links list
                // and attributes map, while the Link objects in that list are the same references
                // as in the origin.
                return new AccountDescriptorImpl(origin);
            }
        });
        dtoFactory.registerProvider(AccountLockDetails.class, new DtoProvider<AccountLockDetails>() {
            public Class<? extends AccountLockDetails> getImplClass() {
                return AccountLockDetailsImpl.class;
            }

            @Override
            public AccountLockDetails newInstance() {
                return AccountLockDetailsImpl.make();
            }

            @Override
            public AccountLockDetails fromJson(String json) {
                return AccountLockDetailsImpl.fromJsonString(json);
            }

            @Override
            public AccountLockDetails fromJson(JsonElement json) {
                return AccountLockDetailsImpl.fromJsonElement(json);
            }

            @Override
            public AccountLockDetails clone(AccountLockDetails origin) {
                return new AccountLockDetailsImpl(origin);
            }
        });
        dtoFactory.registerProvider(AccountReference.class, new DtoProvider<AccountReference>() {
            public Class<? extends AccountReference> getImplClass() {
                return AccountReferenceImpl.class;
            }

            @Override
            public AccountReference newInstance() {
                return AccountReferenceImpl.make();
            }

            @Override
            public AccountReference fromJson(String json) {
                return AccountReferenceImpl.fromJsonString(json);
            }

            @Override
            public AccountReference fromJson(JsonElement json) {
                return AccountReferenceImpl.fromJsonElement(json);
            }

            @Override
            public AccountReference clone(AccountReference origin) {
                return new AccountReferenceImpl(origin);
            }
        });
        dtoFactory.registerProvider(AccountUpdate.class, new DtoProvider<AccountUpdate>() {
            public Class<? extends AccountUpdate> getImplClass() {
                return AccountUpdateImpl.class;
            }

            @Override
            public AccountUpdate newInstance() {
                return AccountUpdateImpl.make();
            }

            @Override
            public AccountUpdate fromJson(String json) {
                return AccountUpdateImpl.fromJsonString(json);
            }

            @Override
            public AccountUpdate fromJson(JsonElement json) {
                return AccountUpdateImpl.fromJsonElement(json);
            }

            @Override
            public AccountUpdate clone(AccountUpdate origin) {
                return new AccountUpdateImpl(origin);
            }
        });
        // The MemberDescriptor provider matters for cloning, because its copy constructor also
        // rebuilds the nested AccountReference as a new AccountReferenceImpl instead of sharing
        // it.
        dtoFactory.registerProvider(MemberDescriptor.class, new DtoProvider<MemberDescriptor>() {
            public Class<? extends MemberDescriptor> getImplClass() {
                return MemberDescriptorImpl.class;
            }

            @Override
            public MemberDescriptor newInstance() {
                return MemberDescriptorImpl.make();
            }

            @Override
            public MemberDescriptor fromJson(String json) {
                return MemberDescriptorImpl.fromJsonString(json);
            }

            @Override
            public MemberDescriptor fromJson(JsonElement json) {
                return MemberDescriptorImpl.fromJsonElement(json);
            }

            @Override
            public MemberDescriptor clone(MemberDescriptor origin) {
                return new MemberDescriptorImpl(origin);
            }
        });
        dtoFactory.registerProvider(MemoryChargeDetails.class, new DtoProvider<MemoryChargeDetails>() {
            public Class<? extends MemoryChargeDetails> getImplClass() {
                return MemoryChargeDetailsImpl.class;
            }

            @Override
            public MemoryChargeDetails newInstance() {
                return MemoryChargeDetailsImpl.make();
            }

            @Override
            public MemoryChargeDetails fromJson(String json) {
                return MemoryChargeDetailsImpl.fromJsonString(json);
            }

            @Override
            public MemoryChargeDetails fromJson(JsonElement json) {
                return MemoryChargeDetailsImpl.fromJsonElement(json);
            }

            @Override
            public MemoryChargeDetails clone(MemoryChargeDetails origin) {
                return new MemoryChargeDetailsImpl(origin);
            }
        });
        dtoFactory.registerProvider(NewAccount.class, new DtoProvider<NewAccount>() {
            public Class<? extends NewAccount> getImplClass() {
                return NewAccountImpl.class;
            }

            @Override
            public NewAccount newInstance() {
                return NewAccountImpl.make();
            }

            @Override
            public NewAccount fromJson(String json) {
                return NewAccountImpl.fromJsonString(json);
            }

            @Override
            public NewAccount fromJson(JsonElement json) {
                return NewAccountImpl.fromJsonElement(json);
            }

            @Override
            public NewAccount clone(NewAccount origin) {
                return new NewAccountImpl(origin);
            }
        });
        dtoFactory.registerProvider(NewMembership.class, new DtoProvider<NewMembership>() {
            public Class<? extends NewMembership> getImplClass() {
                return NewMembershipImpl.class;
            }

            @Override
            public NewMembership newInstance() {
                return NewMembershipImpl.make();
            }

            @Override
            public NewMembership fromJson(String json) {
                return NewMembershipImpl.fromJsonString(json);
            }

            @Override
            public NewMembership fromJson(JsonElement json) {
                return NewMembershipImpl.fromJsonElement(json);
            }

            @Override
            public NewMembership clone(NewMembership origin) {
                return new NewMembershipImpl(origin);
            }
        });
        dtoFactory.registerProvider(WorkspaceLockDetails.class, new DtoProvider<WorkspaceLockDetails>() {
            public Class<? extends WorkspaceLockDetails> getImplClass() {
                return WorkspaceLockDetailsImpl.class;
            }

            @Override
            public WorkspaceLockDetails newInstance() {
                return WorkspaceLockDetailsImpl.make();
            }

            @Override
            public WorkspaceLockDetails fromJson(String json) {
                return WorkspaceLockDetailsImpl.fromJsonString(json);
            }

            @Override
            public WorkspaceLockDetails fromJson(JsonElement json) {
                return WorkspaceLockDetailsImpl.fromJsonElement(json);
            }

            @Override
            public WorkspaceLockDetails clone(WorkspaceLockDetails origin) {
                return new WorkspaceLockDetailsImpl(origin);
            }
        });
    }

    /**
     * Account descriptor that holds links, a name, a string attribute map and an id. Its
     * collection fields stay null until something touches them, and it serializes itself through
     * the shared Gson.
     */
    @DTOImpl("server")
    public static class AccountDescriptorImpl implements AccountDescriptor, JsonSerializable {

        /**
         * Null until ensureLinks, setLinks or withLinks assigns it; code inside this class must
         * call ensureLinks before it dereferences the field.
         */
        protected List<Link> links;
        protected String name;
        /**
         * Also lazy; a null map and an empty map give the same result in getAttributes, equals and
         * hashCode because each of them calls ensureAttributes first.
         */
        protected Map<String, String> attributes;
        protected String id;

        /**
         * Static factory that the provider's newInstance uses; it is the same as calling the
         * no-arg constructor.
         */
        public static AccountDescriptorImpl make() {
            return new AccountDescriptorImpl();
        }

        /**
         * Leaves every field null. Gson can use this constructor when it parses, so a key that is
         * absent from the input JSON leaves the matching field null.
         */
        public AccountDescriptorImpl() {
        }

        /**
         * Creates the backing list on first use, so callers never get null here, even after
         * setLinks(null). The list is wrapped in a JsonArrayImpl before it is returned.
         */
        public java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> getLinks() {
            ensureLinks();
            return new JsonArrayImpl<>(links);
        }

        /**
         * Stores the caller's list reference as is; a later addLinks or clearLinks then acts on
         * that same list object, and passing null only resets the field to its lazy state.
         */
        public void setLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
        }

        /**
         * Appends to the backing list and creates it first when needed; duplicates are kept,
         * because the list is an ArrayList or whatever list the caller supplied.
         */
        public void addLinks(org.eclipse.che.api.core.rest.shared.dto.Link v) {
            ensureLinks();
            links.add(v);
        }

        /**
         * Clearing a list that was never set first creates an empty one, so afterwards the field
         * is non-null and empty rather than null.
         */
        public void clearLinks() {
            ensureLinks();
            links.clear();
        }

        /**
         * Lazy initializer shared by the getter, the mutators, equals and hashCode; it only ever
         * replaces null and never touches a list that already exists.
         */
        protected void ensureLinks() {
            if (links == null) {
                links = new ArrayList<>();
            }

        }

        public String getName() {
            return name;
        }

        public void setName(String v) {
            name = v;
        }

        /**
         * Like getLinks, it first creates the map when it is null and then wraps it, here in a
         * JsonStringMapImpl.
         */
        public java.util.Map<String, String> getAttributes() {
            ensureAttributes();
            return new JsonStringMapImpl<String>(attributes);
        }

        /**
         * Keeps the caller's map reference, so putAttributes and clearAttributes later change the
         * caller's map.
         */
        public void setAttributes(java.util.Map<String, String> v) {
            attributes = v;
        }

        /**
         * Puts into the backing HashMap or the map the caller supplied; a repeated key overwrites
         * the earlier value, following normal Map rules.
         */
        public void putAttributes(String k, String v) {
            ensureAttributes();
            attributes.put(k, v);
        }

        public void clearAttributes() {
            ensureAttributes();
            attributes.clear();
        }

        /**
         * Creates a HashMap only when the field is null, so that every later dereference of
         * attributes within this class is safe.
         */
        protected void ensureAttributes() {
            if (attributes == null) {
                attributes = new HashMap<>();
            }

        }

        public String getId() {
            return id;
        }

        public void setId(String v) {
            id = v;
        }

        /**
         * Equality holds only against another AccountDescriptorImpl: an AccountDescriptor
         * implemented by another class is never equal, even with identical values. Fields are
         * compared in declaration order, and the method returns at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccountDescriptorImpl)) {
                return false;
            }
            final AccountDescriptorImpl other = (AccountDescriptorImpl)o;
            // Both sides are forced to a non-null list before they are compared, so an instance
            // whose links were never set equals one with an explicitly empty list. This also
            // mutates both objects, which can change what toJson writes afterwards.
            ensureLinks();
            other.ensureLinks();
            if (this.links != null) {
                if (!this.links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }

            // A null name matches only a null name; a non-null name is compared with
            // String.equals, so the match is case-sensitive.
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            // The same normalisation as for links: the attribute maps compare by Map.equals after
            // both have been created, so the order of entries does not matter.
            ensureAttributes();
            other.ensureAttributes();
            if (this.attributes != null) {
                if (!this.attributes.equals(other.attributes)) {
                    return false;
                }
            } else if (other.attributes != null) {
                return false;
            }

            if (this.id != null) {
                if (!this.id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }

            return true;
        }

        /**
         * Mixes the fields with the 7/31 scheme in the same order that equals uses, and calls the
         * ensure methods so that null and empty collections hash alike. For an instance with
         * nothing set: 7, then 31*7+1 = 218 for the empty list, then 31*218 = 6758 for the null
         * name, then 31*6758+0 = 209498 for the empty map, then 31*209498 = 6494438 for the null
         * id.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            // Without this call, a null list would add 0 while an empty list adds 1, and two
            // instances that equals treats as equal would hash differently.
            ensureLinks();
            hash = 31 * hash + (links != null ? links.hashCode() : 0);
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            ensureAttributes();
            hash = 31 * hash + (attributes != null ? attributes.hashCode() : 0);
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            return hash;
        }

        /**
         * Serializes the current field values, including any collection that an earlier getter or
         * equals call created empty, into a Gson tree.
         */
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        /**
         * Streams the JSON to the writer; flushing and closing the writer are left to the caller.
         */
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        /**
         * The string form is the JSON text, so logging an instance prints its fields as JSON.
         */
        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Gson builds the object without the copy constructor, so collection fields missing from
         * the JSON stay null until the next ensure call.
         */
        public static AccountDescriptorImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, AccountDescriptorImpl.class);
        }

        /**
         * Gson returns null when given a null string, so callers of fromJson(String) should expect
         * a null result for null input.
         */
        public static AccountDescriptorImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, AccountDescriptorImpl.class);
        }

        /**
         * Copies from any AccountDescriptor implementation; a null argument throws
         * NullPointerException at the first getter call. Lists and maps are copied into new
         * containers, while the elements and values are shared with the source.
         */
        public AccountDescriptorImpl(AccountDescriptor from) {
            {
                // The source's getter decides nullness: an Impl source always returns a non-null
                // list, so a copy taken from one always ends up with a non-null links field.
                java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> fromLinks = from.getLinks();
                if (fromLinks != null) {

                    java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> toLinks = new java.util.ArrayList<>();
                    for (org.eclipse.che.api.core.rest.shared.dto.Link fromLinksItem : fromLinks) {

                        // The Link element itself is not duplicated, so changing a Link through
                        // the copy is also visible through the source.
                        toLinks.add(fromLinksItem);

                    }
                    links = toLinks;
                }
            }
            name = from.getName();

            {
                // Entries are rebuilt one by one into a new HashMap, so later puts on the copy do
                // not reach the source's map.
                java.util.Map<String, String> fromAttributes = from.getAttributes();
                if (fromAttributes != null) {
                    java.util.Map<String, String> toAttributes = new java.util.HashMap<>();
                    for (java.util.Map.Entry<String, String> entry : fromAttributes.entrySet()) {
                        String fromAttributesItem = entry.getValue();
                        toAttributes.put(entry.getKey(), fromAttributesItem);
                    }
                    attributes = toAttributes;
                }

            }
            // Scalars are assigned directly; strings are immutable, so sharing them between copies
            // does not matter.
            id = from.getId();
        }

        /**
         * Fluent setter: like setLinks, it keeps the caller's list reference, and it returns this
         * so that calls can be chained.
         */
        public AccountDescriptor withLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
            return this;
        }

        public AccountDescriptor withName(String v) {
            name = v;
            return this;
        }

        public AccountDescriptor withAttributes(java.util.Map<String, String> v) {
            attributes = v;
            return this;
        }

        public AccountDescriptor withId(String v) {
            id = v;
            return this;
        }
    }

    /**
     * Pairs an account id with a nullable Boolean lock flag; it has no collection fields, so none
     * of its methods change the object as a side effect.
     */
    @DTOImpl("server")
    public static class AccountLockDetailsImpl implements AccountLockDetails, JsonSerializable {

        protected String accountId;
        /**
         * A boxed Boolean, so there are three states: true, false, and null when the flag was
         * never set or was absent from the JSON.
         */
        protected Boolean locked;

        public static AccountLockDetailsImpl make() {
            return new AccountLockDetailsImpl();
        }

        public AccountLockDetailsImpl() {
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String v) {
            accountId = v;
        }

        /**
         * Can return null; a caller that unboxes the result into a boolean without checking gets a
         * NullPointerException for an unset flag.
         */
        public Boolean isLocked() {
            return locked;
        }

        public void setLocked(Boolean v) {
            locked = v;
        }

        /**
         * Compares accountId and then locked, null-safely, and only against another
         * AccountLockDetailsImpl; a null locked matches only another null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccountLockDetailsImpl)) {
                return false;
            }
            final AccountLockDetailsImpl other = (AccountLockDetailsImpl)o;
            if (this.accountId != null) {
                if (!this.accountId.equals(other.accountId)) {
                    return false;
                }
            } else if (other.accountId != null) {
                return false;
            }

            if (this.locked != null) {
                if (!this.locked.equals(other.locked)) {
                    return false;
                }
            } else if (other.locked != null) {
                return false;
            }

            return true;
        }

        /**
         * With only the flag set to true, the hash is 31*7+0 = 217 for the null id, then
         * 31*217+1231 = 7958, since Boolean.TRUE hashes to 1231; with both fields null it ends at
         * 6727.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (accountId != null ? accountId.hashCode() : 0);
            hash = 31 * hash + (locked != null ? locked.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static AccountLockDetailsImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, AccountLockDetailsImpl.class);
        }

        public static AccountLockDetailsImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, AccountLockDetailsImpl.class);
        }

        /**
         * Copies the two values directly; the Boolean reference is shared, which is harmless
         * because Boolean is immutable.
         */
        public AccountLockDetailsImpl(AccountLockDetails from) {
            accountId = from.getAccountId();

            locked = from.isLocked();

        }

        /**
         * Chainable form of setAccountId; it returns this typed as the interface, so chained calls
         * can only use interface methods.
         */
        public AccountLockDetails withAccountId(String v) {
            accountId = v;
            return this;
        }

        public AccountLockDetails withLocked(Boolean v) {
            locked = v;
            return this;
        }
    }

    /**
     * Account reference with links, a name and an id. It is the same as the descriptor minus
     * attributes, and MemberDescriptorImpl embeds it.
     */
    @DTOImpl("server")
    public static class AccountReferenceImpl implements AccountReference, JsonSerializable {

        protected List<Link> links;
        protected String name;
        protected String id;

        public static AccountReferenceImpl make() {
            return new AccountReferenceImpl();
        }

        public AccountReferenceImpl() {
        }

        /**
         * Never returns null: the list is created on first access and then wrapped.
         */
        public java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> getLinks() {
            ensureLinks();
            return new JsonArrayImpl<>(links);
        }

        public void setLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
        }

        public void addLinks(org.eclipse.che.api.core.rest.shared.dto.Link v) {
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

        public String getName() {
            return name;
        }

        public void setName(String v) {
            name = v;
        }

        public String getId() {
            return id;
        }

        public void setId(String v) {
            id = v;
        }

        /**
         * Like the descriptor's equals: an unset list equals an empty one, and only
         * AccountReferenceImpl instances can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccountReferenceImpl)) {
                return false;
            }
            final AccountReferenceImpl other = (AccountReferenceImpl)o;
            ensureLinks();
            other.ensureLinks();
            if (this.links != null) {
                if (!this.links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }

            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            if (this.id != null) {
                if (!this.id.equals(other.id)) {
                    return false;
                }
            } else if (other.id != null) {
                return false;
            }

            return true;
        }

        /**
         * With nothing set: 7, then 218 for the empty links list, then 6758 for the null name,
         * then 209498 for the null id.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            ensureLinks();
            hash = 31 * hash + (links != null ? links.hashCode() : 0);
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            hash = 31 * hash + (id != null ? id.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static AccountReferenceImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, AccountReferenceImpl.class);
        }

        public static AccountReferenceImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, AccountReferenceImpl.class);
        }

        /**
         * A new ArrayList receives the source's Link references; name and id are copied as plain
         * references.
         */
        public AccountReferenceImpl(AccountReference from) {
            {
                java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> fromLinks = from.getLinks();
                if (fromLinks != null) {

                    java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> toLinks = new java.util.ArrayList<>();
                    for (org.eclipse.che.api.core.rest.shared.dto.Link fromLinksItem : fromLinks) {

                        toLinks.add(fromLinksItem);

                    }
                    links = toLinks;
                }
            }
            name = from.getName();

            id = from.getId();
        }

        public AccountReference withLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
            return this;
        }

        public AccountReference withName(String v) {
            name = v;
            return this;
        }

        public AccountReference withId(String v) {
            id = v;
            return this;
        }
    }

    /**
     * Update payload made of an optional name and a string attribute map; both start null, and the
     * map is created lazily.
     */
    @DTOImpl("server")
    public static class AccountUpdateImpl implements AccountUpdate, JsonSerializable {

        protected String name;
        protected Map<String, String> attributes;

        public static AccountUpdateImpl make() {
            return new AccountUpdateImpl();
        }

        public AccountUpdateImpl() {
        }

        public String getName() {
            return name;
        }

        public void setName(String v) {
            name = v;
        }

        /**
         * The map is created on first access, so a request body without attributes still yields an
         * empty map here instead of null.
         */
        public java.util.Map<String, String> getAttributes() {
            ensureAttributes();
            return new JsonStringMapImpl<String>(attributes);
        }

        public void setAttributes(java.util.Map<String, String> v) {
            attributes = v;
        }

        public void putAttributes(String k, String v) {
            ensureAttributes();
            attributes.put(k, v);
        }

        public void clearAttributes() {
            ensureAttributes();
            attributes.clear();
        }

        protected void ensureAttributes() {
            if (attributes == null) {
                attributes = new HashMap<>();
            }

        }

        /**
         * Name first, then attributes after both maps have been created, so an update with
         * attributes never set equals one with an empty attribute map.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AccountUpdateImpl)) {
                return false;
            }
            final AccountUpdateImpl other = (AccountUpdateImpl)o;
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            ensureAttributes();
            other.ensureAttributes();
            if (this.attributes != null) {
                if (!this.attributes.equals(other.attributes)) {
                    return false;
                }
            } else if (other.attributes != null) {
                return false;
            }

            return true;
        }

        /**
         * For an empty update, 31*7+0 = 217 for the null name, then 31*217+0 = 6727, because an
         * empty HashMap hashes to 0.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            ensureAttributes();
            hash = 31 * hash + (attributes != null ? attributes.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static AccountUpdateImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, AccountUpdateImpl.class);
        }

        public static AccountUpdateImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, AccountUpdateImpl.class);
        }

        /**
         * Copies the name reference and rebuilds the attribute map entry by entry; it skips the
         * map when the source returns null.
         */
        public AccountUpdateImpl(AccountUpdate from) {
            name = from.getName();

            {
                java.util.Map<String, String> fromAttributes = from.getAttributes();
                if (fromAttributes != null) {
                    java.util.Map<String, String> toAttributes = new java.util.HashMap<>();
                    for (java.util.Map.Entry<String, String> entry : fromAttributes.entrySet()) {
                        String fromAttributesItem = entry.getValue();
                        toAttributes.put(entry.getKey(), fromAttributesItem);
                    }
                    attributes = toAttributes;
                }

            }
        }

        public AccountUpdate withName(String v) {
            name = v;
            return this;
        }

        /**
         * Keeps the caller's map, so putAttributes on this instance later writes into that same
         * map.
         */
        public AccountUpdate withAttributes(java.util.Map<String, String> v) {
            attributes = v;
            return this;
        }
    }

    /**
     * Membership record that links an AccountReference, a user id, links and a role list; its
     * equality and hashing depend on the nested reference's own equals and hashCode.
     */
    @DTOImpl("server")
    public static class MemberDescriptorImpl implements MemberDescriptor, JsonSerializable {

        /**
         * Held by interface type, so it may be any AccountReference implementation; only the copy
         * constructor converts it to an AccountReferenceImpl.
         */
        protected AccountReference accountReference;
        protected List<Link> links;
        protected String userId;
        protected List<String> roles;

        public static MemberDescriptorImpl make() {
            return new MemberDescriptorImpl();
        }

        public MemberDescriptorImpl() {
        }

        public AccountReference getAccountReference() {
            return accountReference;
        }

        public void setAccountReference(AccountReference v) {
            accountReference = v;
        }

        public java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> getLinks() {
            ensureLinks();
            return new JsonArrayImpl<>(links);
        }

        public void setLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
        }

        public void addLinks(org.eclipse.che.api.core.rest.shared.dto.Link v) {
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String v) {
            userId = v;
        }

        /**
         * Created on first access like links, so a member whose roles were never set reports an
         * empty role list.
         */
        public java.util.List<String> getRoles() {
            ensureRoles();
            return new JsonArrayImpl<>(roles);
        }

        public void setRoles(java.util.List<String> v) {
            roles = v;
        }

        /**
         * Adds a role as given: no check for duplicates or null, so adding the same role twice
         * stores it twice, and equals then sees a longer list.
         */
        public void addRoles(String v) {
            ensureRoles();
            roles.add(v);
        }

        public void clearRoles() {
            ensureRoles();
            roles.clear();
        }

        protected void ensureRoles() {
            if (roles == null) {
                roles = new ArrayList<>();
            }

        }

        /**
         * The nested reference is compared with its own equals, so if it is an
         * AccountReferenceImpl, an equal reference from a different implementation class fails the
         * check.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MemberDescriptorImpl)) {
                return false;
            }
            final MemberDescriptorImpl other = (MemberDescriptorImpl)o;
            if (this.accountReference != null) {
                if (!this.accountReference.equals(other.accountReference)) {
                    return false;
                }
            } else if (other.accountReference != null) {
                return false;
            }

            // Both link lists and later both role lists are created before the comparison, so
            // unset and empty collections count as equal; this mutates both members.
            ensureLinks();
            other.ensureLinks();
            if (this.links != null) {
                if (!this.links.equals(other.links)) {
                    return false;
                }
            } else if (other.links != null) {
                return false;
            }

            if (this.userId != null) {
                if (!this.userId.equals(other.userId)) {
                    return false;
                }
            } else if (other.userId != null) {
                return false;
            }

            ensureRoles();
            other.ensureRoles();
            if (this.roles != null) {
                if (!this.roles.equals(other.roles)) {
                    return false;
                }
            } else if (other.roles != null) {
                return false;
            }

            return true;
        }

        /**
         * Folds accountReference, links, userId and roles in that order; with nothing set: 217,
         * then 31*217+1 = 6728, then 31*6728 = 208568, then 31*208568+1 = 6465609.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (accountReference != null ? accountReference.hashCode() : 0);
            ensureLinks();
            hash = 31 * hash + (links != null ? links.hashCode() : 0);
            hash = 31 * hash + (userId != null ? userId.hashCode() : 0);
            ensureRoles();
            hash = 31 * hash + (roles != null ? roles.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static MemberDescriptorImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, MemberDescriptorImpl.class);
        }

        public static MemberDescriptorImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, MemberDescriptorImpl.class);
        }

        /**
         * Unlike the other copy constructors, this one rebuilds a nested DTO: a non-null
         * AccountReference becomes a new AccountReferenceImpl, which in turn copies its own links
         * list.
         */
        public MemberDescriptorImpl(MemberDescriptor from) {
            {
                org.eclipse.che.api.account.shared.dto.AccountReference fromAccountReference = from.getAccountReference();
                if (fromAccountReference != null) {
                    // Because of this conversion, the copy's equals works even when the source
                    // held a reference of another implementation class, since the copy always
                    // holds an Impl.
                    accountReference = new AccountReferenceImpl(fromAccountReference);
                }
            }
            {
                java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> fromLinks = from.getLinks();
                if (fromLinks != null) {

                    java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> toLinks = new java.util.ArrayList<>();
                    for (org.eclipse.che.api.core.rest.shared.dto.Link fromLinksItem : fromLinks) {

                        toLinks.add(fromLinksItem);

                    }
                    links = toLinks;
                }
            }
            userId = from.getUserId();

            {
                java.util.List<String> fromRoles = from.getRoles();
                if (fromRoles != null) {

                    // Roles are strings, so copying the references into a new ArrayList is enough
                    // to make the copy's role list independent of the source.
                    java.util.List<String> toRoles = new java.util.ArrayList<>();
                    for (String fromRolesItem : fromRoles) {

                        toRoles.add(fromRolesItem);

                    }
                    roles = toRoles;
                }
            }
        }

        /**
         * The fluent setter, unlike the copy constructor, keeps the reference exactly as passed,
         * without converting it to an Impl.
         */
        public MemberDescriptor withAccountReference(AccountReference v) {
            accountReference = v;
            return this;
        }

        public MemberDescriptor withLinks(java.util.List<org.eclipse.che.api.core.rest.shared.dto.Link> v) {
            links = v;
            return this;
        }

        public MemberDescriptor withUserId(String v) {
            userId = v;
            return this;
        }

        public MemberDescriptor withRoles(java.util.List<String> v) {
            roles = v;
            return this;
        }
    }

    /**
     * Pairs a workspace id with a boxed Double amount; either may be null, and no range or sign is
     * enforced.
     */
    @DTOImpl("server")
    public static class MemoryChargeDetailsImpl implements MemoryChargeDetails, JsonSerializable {

        protected String workspaceId;
        /**
         * Double rather than double, so an absent amount stays null instead of becoming 0.0.
         */
        protected Double amount;

        public static MemoryChargeDetailsImpl make() {
            return new MemoryChargeDetailsImpl();
        }

        public MemoryChargeDetailsImpl() {
        }

        public String getWorkspaceId() {
            return workspaceId;
        }

        public void setWorkspaceId(String v) {
            workspaceId = v;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double v) {
            amount = v;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MemoryChargeDetailsImpl)) {
                return false;
            }
            final MemoryChargeDetailsImpl other = (MemoryChargeDetailsImpl)o;
            if (this.workspaceId != null) {
                if (!this.workspaceId.equals(other.workspaceId)) {
                    return false;
                }
            } else if (other.workspaceId != null) {
                return false;
            }

            // Double.equals compares bit patterns, so two NaN amounts count as equal, while 0.0
            // and -0.0 do not.
            if (this.amount != null) {
                if (!this.amount.equals(other.amount)) {
                    return false;
                }
            } else if (other.amount != null) {
                return false;
            }

            return true;
        }

        /**
         * With both fields null the result is 31*(31*7+0)+0 = 6727; a set amount adds
         * Double.hashCode, which is derived from the same bit pattern, so it stays consistent with
         * equals for NaN and signed zero.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (workspaceId != null ? workspaceId.hashCode() : 0);
            hash = 31 * hash + (amount != null ? amount.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static MemoryChargeDetailsImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, MemoryChargeDetailsImpl.class);
        }

        public static MemoryChargeDetailsImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, MemoryChargeDetailsImpl.class);
        }

        /**
         * Copies the two references directly; Double and String are immutable, so the copy cannot
         * be changed through the source.
         */
        public MemoryChargeDetailsImpl(MemoryChargeDetails from) {
            workspaceId = from.getWorkspaceId();

            amount = from.getAmount();

        }

        public MemoryChargeDetails withWorkspaceId(String v) {
            workspaceId = v;
            return this;
        }

        public MemoryChargeDetails withAmount(Double v) {
            amount = v;
            return this;
        }
    }

    /**
     * Creation payload with a name and lazily created string attributes; it has the same shape and
     * behavior as AccountUpdateImpl, but is a separate type, so the two are never equal to each
     * other.
     */
    @DTOImpl("server")
    public static class NewAccountImpl implements NewAccount, JsonSerializable {

        protected String name;
        protected Map<String, String> attributes;

        public static NewAccountImpl make() {
            return new NewAccountImpl();
        }

        public NewAccountImpl() {
        }

        public String getName() {
            return name;
        }

        public void setName(String v) {
            name = v;
        }

        public java.util.Map<String, String> getAttributes() {
            ensureAttributes();
            return new JsonStringMapImpl<String>(attributes);
        }

        public void setAttributes(java.util.Map<String, String> v) {
            attributes = v;
        }

        public void putAttributes(String k, String v) {
            ensureAttributes();
            attributes.put(k, v);
        }

        public void clearAttributes() {
            ensureAttributes();
            attributes.clear();
        }

        protected void ensureAttributes() {
            if (attributes == null) {
                attributes = new HashMap<>();
            }

        }

        /**
         * An instanceof check against NewAccountImpl only, so a NewAccountImpl and an
         * AccountUpdateImpl with identical fields compare unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NewAccountImpl)) {
                return false;
            }
            final NewAccountImpl other = (NewAccountImpl)o;
            if (this.name != null) {
                if (!this.name.equals(other.name)) {
                    return false;
                }
            } else if (other.name != null) {
                return false;
            }

            ensureAttributes();
            other.ensureAttributes();
            if (this.attributes != null) {
                if (!this.attributes.equals(other.attributes)) {
                    return false;
                }
            } else if (other.attributes != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (name != null ? name.hashCode() : 0);
            ensureAttributes();
            hash = 31 * hash + (attributes != null ? attributes.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static NewAccountImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, NewAccountImpl.class);
        }

        public static NewAccountImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, NewAccountImpl.class);
        }

        /**
         * A null map from the source leaves attributes null; the getter later turns that into an
         * empty map.
         */
        public NewAccountImpl(NewAccount from) {
            name = from.getName();

            {
                java.util.Map<String, String> fromAttributes = from.getAttributes();
                if (fromAttributes != null) {
                    java.util.Map<String, String> toAttributes = new java.util.HashMap<>();
                    for (java.util.Map.Entry<String, String> entry : fromAttributes.entrySet()) {
                        String fromAttributesItem = entry.getValue();
                        toAttributes.put(entry.getKey(), fromAttributesItem);
                    }
                    attributes = toAttributes;
                }

            }
        }

        public NewAccount withName(String v) {
            name = v;
            return this;
        }

        public NewAccount withAttributes(java.util.Map<String, String> v) {
            attributes = v;
            return this;
        }
    }

    /**
     * Membership request that carries a user id and a role list; the list is created lazily and
     * starts null.
     */
    @DTOImpl("server")
    public static class NewMembershipImpl implements NewMembership, JsonSerializable {

        protected String userId;
        protected List<String> roles;

        public static NewMembershipImpl make() {
            return new NewMembershipImpl();
        }

        public NewMembershipImpl() {
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String v) {
            userId = v;
        }

        public java.util.List<String> getRoles() {
            ensureRoles();
            return new JsonArrayImpl<>(roles);
        }

        public void setRoles(java.util.List<String> v) {
            roles = v;
        }

        /**
         * Creates the list first if needed and appends without deduplication.
         */
        public void addRoles(String v) {
            ensureRoles();
            roles.add(v);
        }

        public void clearRoles() {
            ensureRoles();
            roles.clear();
        }

        protected void ensureRoles() {
            if (roles == null) {
                roles = new ArrayList<>();
            }

        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NewMembershipImpl)) {
                return false;
            }
            final NewMembershipImpl other = (NewMembershipImpl)o;
            if (this.userId != null) {
                if (!this.userId.equals(other.userId)) {
                    return false;
                }
            } else if (other.userId != null) {
                return false;
            }

            // After both lists have been created, roles compare by List.equals, so the order
            // matters: admin,user does not equal user,admin.
            ensureRoles();
            other.ensureRoles();
            if (this.roles != null) {
                if (!this.roles.equals(other.roles)) {
                    return false;
                }
            } else if (other.roles != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (userId != null ? userId.hashCode() : 0);
            ensureRoles();
            hash = 31 * hash + (roles != null ? roles.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static NewMembershipImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, NewMembershipImpl.class);
        }

        public static NewMembershipImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, NewMembershipImpl.class);
        }

        /**
         * The roles are copied into a fresh ArrayList; the userId reference is assigned directly.
         */
        public NewMembershipImpl(NewMembership from) {
            userId = from.getUserId();

            {
                java.util.List<String> fromRoles = from.getRoles();
                if (fromRoles != null) {

                    java.util.List<String> toRoles = new java.util.ArrayList<>();
                    for (String fromRolesItem : fromRoles) {

                        toRoles.add(fromRolesItem);

                    }
                    roles = toRoles;
                }
            }
        }

        public NewMembership withUserId(String v) {
            userId = v;
            return this;
        }

        public NewMembership withRoles(java.util.List<String> v) {
            roles = v;
            return this;
        }
    }

    /**
     * Lock state for a workspace: a nullable Boolean flag and a workspace id, declared in the
     * reverse order of AccountLockDetailsImpl's fields.
     */
    @DTOImpl("server")
    public static class WorkspaceLockDetailsImpl implements WorkspaceLockDetails, JsonSerializable {

        protected Boolean locked;
        protected String workspaceId;

        public static WorkspaceLockDetailsImpl make() {
            return new WorkspaceLockDetailsImpl();
        }

        public WorkspaceLockDetailsImpl() {
        }

        public Boolean isLocked() {
            return locked;
        }

        public void setLocked(Boolean v) {
            locked = v;
        }

        public String getWorkspaceId() {
            return workspaceId;
        }

        public void setWorkspaceId(String v) {
            workspaceId = v;
        }

        /**
         * Checks locked before workspaceId, and each null-safely; a null flag matches only another
         * null.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof WorkspaceLockDetailsImpl)) {
                return false;
            }
            final WorkspaceLockDetailsImpl other = (WorkspaceLockDetailsImpl)o;
            if (this.locked != null) {
                if (!this.locked.equals(other.locked)) {
                    return false;
                }
            } else if (other.locked != null) {
                return false;
            }

            if (this.workspaceId != null) {
                if (!this.workspaceId.equals(other.workspaceId)) {
                    return false;
                }
            } else if (other.workspaceId != null) {
                return false;
            }

            return true;
        }

        /**
         * The flag comes first here, so with locked false and no id: 31*7+1237 = 1454, then
         * 31*1454+0 = 45074, since Boolean.FALSE hashes to 1237.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 31 * hash + (locked != null ? locked.hashCode() : 0);
            hash = 31 * hash + (workspaceId != null ? workspaceId.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static WorkspaceLockDetailsImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, WorkspaceLockDetailsImpl.class);
        }

        public static WorkspaceLockDetailsImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, WorkspaceLockDetailsImpl.class);
        }

        /**
         * Copies both values directly; there are no collections, so the copy is fully independent
         * of the source.
         */
        public WorkspaceLockDetailsImpl(WorkspaceLockDetails from) {
            locked = from.isLocked();

            workspaceId = from.getWorkspaceId();

        }

        public WorkspaceLockDetails withLocked(Boolean v) {
            locked = v;
            return this;
        }

        /**
         * Chainable setter that returns this typed as WorkspaceLockDetails, so later chained calls
         * can only use interface methods.
         */
        public WorkspaceLockDetails withWorkspaceId(String v) {
            workspaceId = v;
            return this;
        }
    }
}
