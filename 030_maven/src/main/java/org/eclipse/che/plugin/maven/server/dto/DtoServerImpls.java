/*
 * Registers server-side implementations for ten Maven plugin DTO interfaces with a DtoFactory, and
 * defines those implementations as nested static classes. When a DtoFactory visits this class
 * through accept, it records one DtoProvider per interface. Each provider sends creation to the
 * impl's make, JSON parsing to its static fromJsonString or fromJsonElement, and cloning to its
 * copy constructor. Every impl writes and reads its own fields through one Gson instance, taken
 * from the DtoFactory singleton when the class loads. Five impls extend MavenOutputEventDtoImpl
 * and inherit its type field, which their equals, hashCode and copy constructors also cover.
 * Collection fields are created lazily, so a null collection and an empty one compare and hash
 * alike.
 */
package org.eclipse.che.plugin.maven.server.dto;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.maven.shared.dto.ArchetypeOutput;
import org.eclipse.che.plugin.maven.shared.dto.MavenArchetypeDto;
import org.eclipse.che.plugin.maven.shared.dto.MavenOutputEventDto;
import org.eclipse.che.plugin.maven.shared.dto.MavenProblem;
import org.eclipse.che.plugin.maven.shared.dto.NotificationMessage;
import org.eclipse.che.plugin.maven.shared.dto.PercentMessageDto;
import org.eclipse.che.plugin.maven.shared.dto.PercentUndefinedMessageDto;
import org.eclipse.che.plugin.maven.shared.dto.ProjectsUpdateMessage;
import org.eclipse.che.plugin.maven.shared.dto.StartStopNotification;
import org.eclipse.che.plugin.maven.shared.dto.TextMessageDto;
import org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent;

/**
 * Serves as a DtoFactoryVisitor whose only job is to fill a factory's provider table. All impl
 * classes below are static nested classes, so they need no instance of this outer class and share
 * only the static gson field.
 */
@SuppressWarnings("all")
public class DtoServerImpls implements DtoFactoryVisitor {
    /**
     * The single Gson shared by every nested impl, both to serialize and to parse. It is fetched
     * once, when this class is initialized, so DtoFactory.getInstance() must work at that moment.
     * Any naming policy or type adapters on that instance decide the JSON shape of all ten DTOs.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    /**
     * Performs one registerProvider call per DTO interface and nothing else. Work happens later,
     * when the factory calls a registered provider's methods. Each provider is a stateless
     * anonymous class that forwards straight to static members or constructors of the matching
     * impl.
     */
    @Override
    public void accept(DtoFactory dtoFactory) {
        // Binds ArchetypeOutput to ArchetypeOutputImpl. Every provider below follows this same
        // shape: impl class, empty instance, parse from a String, parse from a parsed JsonElement,
        // and copy an existing instance.
        dtoFactory.registerProvider(ArchetypeOutput.class, new DtoProvider<ArchetypeOutput>() {
            @Override
            public Class<? extends ArchetypeOutput> getImplClass() {
                // Reports the concrete class the factory creates for this interface, which lets
                // callers tell an impl from the interface it implements.
                return ArchetypeOutputImpl.class;
            }

            @Override
            public ArchetypeOutput newInstance() {
                // Returns a fresh instance with every field at its Java default, so state and
                // output are both null.
                return ArchetypeOutputImpl.make();
            }

            @Override
            public ArchetypeOutput fromJson(String json) {
                // Delegates to Gson by way of the impl's static parser. Fields missing from the
                // JSON keep their defaults, and Gson returns null for a null input string.
                return ArchetypeOutputImpl.fromJsonString(json);
            }

            @Override
            public ArchetypeOutput fromJson(JsonElement json) {
                // Same mapping as the String overload, but for JSON already parsed into a tree,
                // which skips re-reading text.
                return ArchetypeOutputImpl.fromJsonElement(json);
            }

            @Override
            public ArchetypeOutput clone(ArchetypeOutput origin) {
                // Builds a new impl from the origin's getters, so later setter calls on either
                // object do not reach the other. A null origin throws a NullPointerException
                // inside the constructor.
                return new ArchetypeOutputImpl(origin);
            }
        });
        // Binds MavenArchetypeDto. Its clone path deep-copies the properties map into a new
        // HashMap rather than sharing the origin's map.
        dtoFactory.registerProvider(MavenArchetypeDto.class, new DtoProvider<MavenArchetypeDto>() {
            @Override
            public Class<? extends MavenArchetypeDto> getImplClass() {
                return MavenArchetypeDtoImpl.class;
            }

            @Override
            public MavenArchetypeDto newInstance() {
                return MavenArchetypeDtoImpl.make();
            }

            @Override
            public MavenArchetypeDto fromJson(String json) {
                return MavenArchetypeDtoImpl.fromJsonString(json);
            }

            @Override
            public MavenArchetypeDto fromJson(JsonElement json) {
                return MavenArchetypeDtoImpl.fromJsonElement(json);
            }

            @Override
            public MavenArchetypeDto clone(MavenArchetypeDto origin) {
                return new MavenArchetypeDtoImpl(origin);
            }
        });
        // Binds MavenOutputEventDto to the base impl that five other impls below extend. Parsing
        // here yields only the base class, so any JSON fields that belong to a subclass are not
        // kept.
        dtoFactory.registerProvider(MavenOutputEventDto.class, new DtoProvider<MavenOutputEventDto>() {
            @Override
            public Class<? extends MavenOutputEventDto> getImplClass() {
                return MavenOutputEventDtoImpl.class;
            }

            @Override
            public MavenOutputEventDto newInstance() {
                return MavenOutputEventDtoImpl.make();
            }

            @Override
            public MavenOutputEventDto fromJson(String json) {
                return MavenOutputEventDtoImpl.fromJsonString(json);
            }

            @Override
            public MavenOutputEventDto fromJson(JsonElement json) {
                return MavenOutputEventDtoImpl.fromJsonElement(json);
            }

            @Override
            public MavenOutputEventDto clone(MavenOutputEventDto origin) {
                return new MavenOutputEventDtoImpl(origin);
            }
        });
        // Binds MavenProblem. All three of its fields are copied by reference in clone.
        dtoFactory.registerProvider(MavenProblem.class, new DtoProvider<MavenProblem>() {
            @Override
            public Class<? extends MavenProblem> getImplClass() {
                return MavenProblemImpl.class;
            }

            @Override
            public MavenProblem newInstance() {
                return MavenProblemImpl.make();
            }

            @Override
            public MavenProblem fromJson(String json) {
                return MavenProblemImpl.fromJsonString(json);
            }

            @Override
            public MavenProblem fromJson(JsonElement json) {
                return MavenProblemImpl.fromJsonElement(json);
            }

            @Override
            public MavenProblem clone(MavenProblem origin) {
                return new MavenProblemImpl(origin);
            }
        });
        // Binds NotificationMessage. This impl holds its own text, flag and percent fields and
        // does not extend the output-event base class.
        dtoFactory.registerProvider(NotificationMessage.class, new DtoProvider<NotificationMessage>() {
            @Override
            public Class<? extends NotificationMessage> getImplClass() {
                return NotificationMessageImpl.class;
            }

            @Override
            public NotificationMessage newInstance() {
                return NotificationMessageImpl.make();
            }

            @Override
            public NotificationMessage fromJson(String json) {
                return NotificationMessageImpl.fromJsonString(json);
            }

            @Override
            public NotificationMessage fromJson(JsonElement json) {
                return NotificationMessageImpl.fromJsonElement(json);
            }

            @Override
            public NotificationMessage clone(NotificationMessage origin) {
                return new NotificationMessageImpl(origin);
            }
        });
        // Binds PercentMessageDto. Its impl extends MavenOutputEventDtoImpl, so both the clone and
        // the JSON round trip carry the inherited type along with percent.
        dtoFactory.registerProvider(PercentMessageDto.class, new DtoProvider<PercentMessageDto>() {
            @Override
            public Class<? extends PercentMessageDto> getImplClass() {
                return PercentMessageDtoImpl.class;
            }

            @Override
            public PercentMessageDto newInstance() {
                return PercentMessageDtoImpl.make();
            }

            @Override
            public PercentMessageDto fromJson(String json) {
                return PercentMessageDtoImpl.fromJsonString(json);
            }

            @Override
            public PercentMessageDto fromJson(JsonElement json) {
                return PercentMessageDtoImpl.fromJsonElement(json);
            }

            @Override
            public PercentMessageDto clone(PercentMessageDto origin) {
                return new PercentMessageDtoImpl(origin);
            }
        });
        // Binds PercentUndefinedMessageDto, whose impl also inherits type from
        // MavenOutputEventDtoImpl.
        dtoFactory.registerProvider(PercentUndefinedMessageDto.class, new DtoProvider<PercentUndefinedMessageDto>() {
            @Override
            public Class<? extends PercentUndefinedMessageDto> getImplClass() {
                return PercentUndefinedMessageDtoImpl.class;
            }

            @Override
            public PercentUndefinedMessageDto newInstance() {
                return PercentUndefinedMessageDtoImpl.make();
            }

            @Override
            public PercentUndefinedMessageDto fromJson(String json) {
                return PercentUndefinedMessageDtoImpl.fromJsonString(json);
            }

            @Override
            public PercentUndefinedMessageDto fromJson(JsonElement json) {
                return PercentUndefinedMessageDtoImpl.fromJsonElement(json);
            }

            @Override
            public PercentUndefinedMessageDto clone(PercentUndefinedMessageDto origin) {
                return new PercentUndefinedMessageDtoImpl(origin);
            }
        });
        // Binds ProjectsUpdateMessage. Its clone copies both project lists into new ArrayLists, so
        // the copy and the origin never share a list.
        dtoFactory.registerProvider(ProjectsUpdateMessage.class, new DtoProvider<ProjectsUpdateMessage>() {
            @Override
            public Class<? extends ProjectsUpdateMessage> getImplClass() {
                return ProjectsUpdateMessageImpl.class;
            }

            @Override
            public ProjectsUpdateMessage newInstance() {
                return ProjectsUpdateMessageImpl.make();
            }

            @Override
            public ProjectsUpdateMessage fromJson(String json) {
                return ProjectsUpdateMessageImpl.fromJsonString(json);
            }

            @Override
            public ProjectsUpdateMessage fromJson(JsonElement json) {
                return ProjectsUpdateMessageImpl.fromJsonElement(json);
            }

            @Override
            public ProjectsUpdateMessage clone(ProjectsUpdateMessage origin) {
                return new ProjectsUpdateMessageImpl(origin);
            }
        });
        // Binds StartStopNotification, another subclass of the output-event impl.
        dtoFactory.registerProvider(StartStopNotification.class, new DtoProvider<StartStopNotification>() {
            @Override
            public Class<? extends StartStopNotification> getImplClass() {
                return StartStopNotificationImpl.class;
            }

            @Override
            public StartStopNotification newInstance() {
                return StartStopNotificationImpl.make();
            }

            @Override
            public StartStopNotification fromJson(String json) {
                return StartStopNotificationImpl.fromJsonString(json);
            }

            @Override
            public StartStopNotification fromJson(JsonElement json) {
                return StartStopNotificationImpl.fromJsonElement(json);
            }

            @Override
            public StartStopNotification clone(StartStopNotification origin) {
                return new StartStopNotificationImpl(origin);
            }
        });
        // Binds TextMessageDto, the last of the ten registrations.
        dtoFactory.registerProvider(TextMessageDto.class, new DtoProvider<TextMessageDto>() {
            @Override
            public Class<? extends TextMessageDto> getImplClass() {
                return TextMessageDtoImpl.class;
            }

            @Override
            public TextMessageDto newInstance() {
                return TextMessageDtoImpl.make();
            }

            @Override
            public TextMessageDto fromJson(String json) {
                return TextMessageDtoImpl.fromJsonString(json);
            }

            @Override
            public TextMessageDto fromJson(JsonElement json) {
                return TextMessageDtoImpl.fromJsonElement(json);
            }

            @Override
            public TextMessageDto clone(TextMessageDto origin) {
                return new TextMessageDtoImpl(origin);
            }
        });
    }

    /**
     * Holds a state value and an output string. Both fields are non-transient, so the shared Gson
     * writes and reads them reflectively under their field names.
     */
    @DTOImpl("server")
    public static class ArchetypeOutputImpl implements ArchetypeOutput, JsonSerializable {
        /**
         * Static factory used by the provider's newInstance. It is equivalent to calling the
         * no-arg constructor.
         */
        public static ArchetypeOutputImpl make() {
            return new ArchetypeOutputImpl();
        }

        /**
         * The explicit no-arg constructor is also what Gson uses to instantiate this class before
         * it fills in fields from JSON.
         */
        public ArchetypeOutputImpl() {
        }

        @Override
        public ArchetypeOutput.State getState() {
            return state;
        }

        @Override
        public void setState(ArchetypeOutput.State v) {
            state = v;
        }

        protected ArchetypeOutput.State state;

        @Override
        public String getOutput() {
            return output;
        }

        @Override
        public void setOutput(String v) {
            output = v;
        }

        protected String output;

        /**
         * Compares the class's two fields with null-safe value equality. Any object that is not an
         * ArchetypeOutputImpl or one of its subclasses is unequal, even another ArchetypeOutput
         * implementation with the same values.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ArchetypeOutputImpl)) {
                return false;
            }
            ArchetypeOutputImpl other = (ArchetypeOutputImpl)o;
            // Two nulls count as equal. A null on only one side makes the objects unequal, and
            // calling equals on the non-null side first avoids a NullPointerException.
            if (state != null) {
                if (!state.equals(other.state)) {
                    return false;
                }
            } else if (other.state != null) {
                return false;
            }
            if (output != null) {
                if (!output.equals(other.output)) {
                    return false;
                }
            } else if (other.output != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each field into a running value seeded with 7 and multiplied by 31, using 0
            // for null. With both fields null this gives 7, then 31*7+0=217, then 31*217+0=6727.
            // It agrees with equals because both methods use the same two fields.
            int hash = 7;
            hash = 31 * hash + (state != null ? state.hashCode() : 0);
            hash = 31 * hash + (output != null ? output.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            // Gson builds the tree from the runtime class, so a subclass instance would also
            // include its own fields.
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            // Streams the JSON straight into the caller's Writer rather than building a String
            // first. I/O errors surface from Gson as unchecked exceptions.
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            // Makes the string form the JSON text, so logging an instance shows all its serialized
            // fields.
            return toJson();
        }

        public static ArchetypeOutputImpl fromJsonElement(JsonElement jsonElem) {
            // Static parser used by the provider. Gson instantiates the class and then sets only
            // the fields that are present in the JSON element.
            return gson.fromJson(jsonElem, ArchetypeOutputImpl.class);
        }

        public static ArchetypeOutputImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, ArchetypeOutputImpl.class);
        }

        /**
         * Copy constructor behind the provider's clone. It reads through the interface getters, so
         * origin may be any ArchetypeOutput implementation. Both values are copied by reference.
         */
        public ArchetypeOutputImpl(ArchetypeOutput origin) {
            this.state = (origin.getState());
            this.output = (origin.getOutput());
        }

        /**
         * Fluent setter: it mutates this instance in place and returns it, so calls can be chained
         * during construction.
         */
        public ArchetypeOutput withState(ArchetypeOutput.State v) {
            state = v;
            return this;
        }

        public ArchetypeOutput withOutput(String v) {
            output = v;
            return this;
        }
    }

    /**
     * Describes an archetype by coordinates, repository and a string-to-string properties map. The
     * map is the only field created on demand, and equals, hashCode and the accessors force it to
     * exist first.
     */
    @DTOImpl("server")
    public static class MavenArchetypeDtoImpl implements MavenArchetypeDto, JsonSerializable {
        public static MavenArchetypeDtoImpl make() {
            return new MavenArchetypeDtoImpl();
        }

        public MavenArchetypeDtoImpl() {
        }

        @Override
        public String getVersion() {
            return version;
        }

        @Override
        public void setVersion(String v) {
            version = v;
        }

        protected String version;

        @Override
        public String getRepository() {
            return repository;
        }

        @Override
        public void setRepository(String v) {
            repository = v;
        }

        protected String repository;

        @Override
        public Map<String, String> getProperties() {
            // Creates the map first if needed, so the getter never wraps a null even after
            // setProperties(null). The caller gets a JsonStringMapImpl built over the field rather
            // than the raw HashMap.
            ensureProperties();
            return new JsonStringMapImpl(properties);
        }

        @Override
        public void setProperties(Map<String, String> v) {
            // Stores the caller's map reference as given, null included. A later put, clear, get,
            // equals or hashCode will replace a null with a new empty HashMap.
            properties = v;
        }

        public void putProperties(String k, String v) {
            // Creates the map on first use, so adding a property never needs a prior setProperties
            // call.
            ensureProperties();
            properties.put(k, v);
        }

        public void clearProperties() {
            // Clearing a missing map first creates an empty one, so after this call the field is
            // non-null and empty.
            ensureProperties();
            properties.clear();
        }

        /**
         * Lazy initializer shared by every properties accessor. It leaves an existing map, even
         * one passed in from outside, untouched.
         */
        protected void ensureProperties() {
            if (properties == null) {
                properties = new HashMap<String, String>();
            }
        }        protected Map<String, String> properties;

        @Override
        public String getArtifactId() {
            return artifactId;
        }

        @Override
        public void setArtifactId(String v) {
            artifactId = v;
        }

        protected String artifactId;

        @Override
        public String getGroupId() {
            return groupId;
        }

        @Override
        public void setGroupId(String v) {
            groupId = v;
        }

        protected String groupId;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MavenArchetypeDtoImpl)) {
                return false;
            }
            MavenArchetypeDtoImpl other = (MavenArchetypeDtoImpl)o;
            if (version != null) {
                if (!version.equals(other.version)) {
                    return false;
                }
            } else if (other.version != null) {
                return false;
            }
            if (repository != null) {
                if (!repository.equals(other.repository)) {
                    return false;
                }
            } else if (other.repository != null) {
                return false;
            }
            // Forces both maps into existence before comparing, so an instance whose properties
            // are null equals one with an empty map. As a side effect, equals can assign a new map
            // on both this object and the other one.
            this.ensureProperties();
            other.ensureProperties();
            if (properties != null) {
                if (!properties.equals(other.properties)) {
                    return false;
                }
            } else if (other.properties != null) {
                return false;
            }
            if (artifactId != null) {
                if (!artifactId.equals(other.artifactId)) {
                    return false;
                }
            } else if (other.artifactId != null) {
                return false;
            }
            if (groupId != null) {
                if (!groupId.equals(other.groupId)) {
                    return false;
                }
            } else if (other.groupId != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 7 and 31 fold as equals over the same five fields. With all strings
            // null and no properties: 217, then 6727, then ensureProperties gives an empty map
            // whose hash is 0, giving 208537, then 6464647, and finally 200404057.
            int hash = 7;
            hash = 31 * hash + (version != null ? version.hashCode() : 0);
            hash = 31 * hash + (repository != null ? repository.hashCode() : 0);
            // Creating the map here keeps hashCode consistent with equals, since null and empty
            // maps are treated as equal there. Like equals, this can assign the field.
            this.ensureProperties();
            hash = 31 * hash + (properties != null ? properties.hashCode() : 0);
            hash = 31 * hash + (artifactId != null ? artifactId.hashCode() : 0);
            hash = 31 * hash + (groupId != null ? groupId.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static MavenArchetypeDtoImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, MavenArchetypeDtoImpl.class);
        }

        public static MavenArchetypeDtoImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, MavenArchetypeDtoImpl.class);
        }

        /**
         * Copy constructor that reads every field through the interface. It keeps the version,
         * repository and coordinate strings by reference.
         */
        public MavenArchetypeDtoImpl(MavenArchetypeDto origin) {
            this.version = origin.getVersion();
            this.repository = origin.getRepository();
            // When origin is this same impl type, its getter first creates an empty map on the
            // origin, so the copy then receives an empty map rather than null.
            Map<String, String> propertiesIn = origin.getProperties();
            if (propertiesIn != null) {
                // Copies entry by entry into a new HashMap, so changes to the clone's properties
                // never reach the origin. Null values are copied as they are.
                Map<String, String> propertiesOut = new HashMap<>();
                for (Map.Entry<String, String> entry : propertiesIn.entrySet()) {
                    String value = entry.getValue();
                    propertiesOut.put(entry.getKey(), value);
                }

                this.properties = propertiesOut;
            }
            this.artifactId = origin.getArtifactId();
            this.groupId = origin.getGroupId();
        }

        public MavenArchetypeDto withVersion(String v) {
            version = v;
            return this;
        }

        public MavenArchetypeDto withRepository(String v) {
            repository = v;
            return this;
        }

        /**
         * Stores the given map by reference, unlike the copy constructor. Later changes made
         * through the caller's map are then visible in this object.
         */
        public MavenArchetypeDto withProperties(Map<String, String> v) {
            properties = v;
            return this;
        }

        public MavenArchetypeDto withArtifactId(String v) {
            artifactId = v;
            return this;
        }

        public MavenArchetypeDto withGroupId(String v) {
            groupId = v;
            return this;
        }
    }

    /**
     * Base impl holding only the output event's type. Five other impls extend it and reach the
     * protected type field directly in their equals, hashCode and copy constructors.
     */
    @DTOImpl("server")
    public static class MavenOutputEventDtoImpl implements MavenOutputEventDto, JsonSerializable {
        public static MavenOutputEventDtoImpl make() {
            return new MavenOutputEventDtoImpl();
        }

        public MavenOutputEventDtoImpl() {
        }

        @Override
        public MavenOutputEvent.TYPE getType() {
            return type;
        }

        @Override
        public void setType(MavenOutputEvent.TYPE v) {
            type = v;
        }

        /**
         * Protected so subclasses can assign it from their own copy constructors. It is serialized
         * with every subclass instance because Gson includes superclass fields.
         */
        protected MavenOutputEvent.TYPE type;

        @Override
        public boolean equals(Object o) {
            // Accepts any instance of this class or a subclass and compares only type. Subclasses
            // override this method to compare their own fields first.
            if (!(o instanceof MavenOutputEventDtoImpl)) {
                return false;
            }
            MavenOutputEventDtoImpl other = (MavenOutputEventDtoImpl)o;
            if (type != null) {
                if (!type.equals(other.type)) {
                    return false;
                }
            } else if (other.type != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a null type the result is 31*7+0=217.
            int hash = 7;
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        /**
         * Always produces the base class, so JSON meant for a subclass keeps only its type here.
         */
        public static MavenOutputEventDtoImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, MavenOutputEventDtoImpl.class);
        }

        public static MavenOutputEventDtoImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, MavenOutputEventDtoImpl.class);
        }

        /**
         * Reads type through the interface, so any MavenOutputEventDto implementation can be
         * copied.
         */
        public MavenOutputEventDtoImpl(MavenOutputEventDto origin) {
            this.type = origin.getType();
        }

        public MavenOutputEventDto withType(MavenOutputEvent.TYPE v) {
            type = v;
            return this;
        }
    }

    /**
     * Records a problem kind together with the POM path and a description. All three fields are
     * nullable references and are copied by reference.
     */
    @DTOImpl("server")
    public static class MavenProblemImpl implements MavenProblem, JsonSerializable {
        public static MavenProblemImpl make() {
            return new MavenProblemImpl();
        }

        public MavenProblemImpl() {
        }

        @Override
        public MavenProblem.ProblemType getProblemType() {
            return problemType;
        }

        @Override
        public void setProblemType(MavenProblem.ProblemType v) {
            problemType = v;
        }

        protected MavenProblem.ProblemType problemType;

        @Override
        public String getPomPath() {
            return pomPath;
        }

        @Override
        public void setPomPath(String v) {
            pomPath = v;
        }

        protected String pomPath;

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public void setDescription(String v) {
            description = v;
        }

        protected String description;

        /**
         * Null-safe comparison of all three fields, in declaration order. It returns false at the
         * first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MavenProblemImpl)) {
                return false;
            }
            MavenProblemImpl other = (MavenProblemImpl)o;
            if (problemType != null) {
                if (!problemType.equals(other.problemType)) {
                    return false;
                }
            } else if (other.problemType != null) {
                return false;
            }
            if (pomPath != null) {
                if (!pomPath.equals(other.pomPath)) {
                    return false;
                }
            } else if (other.pomPath != null) {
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

        @Override
        public int hashCode() {
            // With all three fields null the result is 6727 times 31, which is 208537.
            int hash = 7;
            hash = 31 * hash + (problemType != null ? problemType.hashCode() : 0);
            hash = 31 * hash + (pomPath != null ? pomPath.hashCode() : 0);
            hash = 31 * hash + (description != null ? description.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static MavenProblemImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, MavenProblemImpl.class);
        }

        public static MavenProblemImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, MavenProblemImpl.class);
        }

        /**
         * Field-by-field copy through the interface getters. A null origin throws a
         * NullPointerException.
         */
        public MavenProblemImpl(MavenProblem origin) {
            this.problemType = origin.getProblemType();
            this.pomPath = origin.getPomPath();
            this.description = origin.getDescription();
        }

        public MavenProblem withProblemType(MavenProblem.ProblemType v) {
            problemType = v;
            return this;
        }

        public MavenProblem withPomPath(String v) {
            pomPath = v;
            return this;
        }

        public MavenProblem withDescription(String v) {
            description = v;
            return this;
        }
    }

    /**
     * Carries text plus progress information: a percent value and a flag telling whether the
     * percent is undefined. The two primitive fields default to false and 0.0 when they are absent
     * from the JSON.
     */
    @DTOImpl("server")
    public static class NotificationMessageImpl implements NotificationMessage, JsonSerializable {
        public static NotificationMessageImpl make() {
            return new NotificationMessageImpl();
        }

        public NotificationMessageImpl() {
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public void setText(String v) {
            text = v;
        }

        protected String text;

        @Override
        public boolean isPercentUndefined() {
            return percentUndefined;
        }

        @Override
        public void setPercentUndefined(boolean v) {
            percentUndefined = v;
        }

        /**
         * A primitive, so it is never null, and Gson leaves it false when the JSON omits it.
         */
        protected boolean percentUndefined;

        @Override
        public double getPercent() {
            return percent;
        }

        @Override
        public void setPercent(double v) {
            percent = v;
        }

        /**
         * A primitive double; it stays 0.0 when it is not set or not present in the JSON.
         */
        protected double percent;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof NotificationMessageImpl)) {
                return false;
            }
            NotificationMessageImpl other = (NotificationMessageImpl)o;
            if (text != null) {
                if (!text.equals(other.text)) {
                    return false;
                }
            } else if (other.text != null) {
                return false;
            }
            // Primitive fields are compared with != rather than equals, since they cannot be null.
            if (percentUndefined != other.percentUndefined) {
                return false;
            }
            // Uses primitive double comparison, so for example 50.0 and 50.0 match, and 0.0
            // matches -0.0.
            if (percent != other.percent) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean hashes are 1231 for true and 1237 for false, and 0.0 hashes to 0. With null
            // text, a false flag and 0.0: 217, then 217*31+1237=7964, then 7964*31+0=246884.
            int hash = 7;
            hash = 31 * hash + (text != null ? text.hashCode() : 0);
            hash = 31 * hash + Boolean.valueOf(percentUndefined).hashCode();
            hash = 31 * hash + Double.valueOf(percent).hashCode();
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static NotificationMessageImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, NotificationMessageImpl.class);
        }

        public static NotificationMessageImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, NotificationMessageImpl.class);
        }

        /**
         * Copies the string by reference and the two primitives by value.
         */
        public NotificationMessageImpl(NotificationMessage origin) {
            this.text = origin.getText();
            this.percentUndefined = origin.isPercentUndefined();
            this.percent = origin.getPercent();
        }

        public NotificationMessage withText(String v) {
            text = v;
            return this;
        }

        public NotificationMessage withPercentUndefined(boolean v) {
            percentUndefined = v;
            return this;
        }

        public NotificationMessage withPercent(double v) {
            percent = v;
            return this;
        }
    }

    /**
     * Adds a percent to the inherited type. Its percent field belongs to this class alone, and
     * equals checks percent before the inherited type.
     */
    @DTOImpl("server")
    public static class PercentMessageDtoImpl extends MavenOutputEventDtoImpl implements PercentMessageDto, JsonSerializable {
        public static PercentMessageDtoImpl make() {
            return new PercentMessageDtoImpl();
        }

        public PercentMessageDtoImpl() {
        }

        @Override
        public double getPercent() {
            return percent;
        }

        @Override
        public void setPercent(double v) {
            percent = v;
        }

        /**
         * Declared here and not in the base class, so a plain MavenOutputEventDtoImpl has no
         * percent.
         */
        protected double percent;

        @Override
        public boolean equals(Object o) {
            // Requires a PercentMessageDtoImpl, so a base-class instance with the same type is
            // never equal to this one.
            if (!(o instanceof PercentMessageDtoImpl)) {
                return false;
            }
            PercentMessageDtoImpl other = (PercentMessageDtoImpl)o;
            // Compares the primitive percent first, then the inherited type, using the same null
            // rules as the base class.
            if (percent != other.percent) {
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

        @Override
        public int hashCode() {
            // With percent 0.0 and a null type: 7, then 31*7+0=217, then 31*217+0=6727.
            int hash = 7;
            hash = 31 * hash + Double.valueOf(percent).hashCode();
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static PercentMessageDtoImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, PercentMessageDtoImpl.class);
        }

        public static PercentMessageDtoImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, PercentMessageDtoImpl.class);
        }

        /**
         * The implicit super() leaves type null, and it is then set from the origin. Both values
         * are read through the interface getters.
         */
        public PercentMessageDtoImpl(PercentMessageDto origin) {
            this.percent = origin.getPercent();
            this.type = origin.getType();
        }

        /**
         * Fluent form of setPercent. Its declared return type is the interface, not this impl
         * class.
         */
        public PercentMessageDto withPercent(double v) {
            percent = v;
            return this;
        }
    }

    /**
     * Adds only an undefined-percent flag to the inherited type. Equality and hashing cover the
     * flag and then type.
     */
    @DTOImpl("server")
    public static class PercentUndefinedMessageDtoImpl extends MavenOutputEventDtoImpl implements PercentUndefinedMessageDto, JsonSerializable {
        public static PercentUndefinedMessageDtoImpl make() {
            return new PercentUndefinedMessageDtoImpl();
        }

        public PercentUndefinedMessageDtoImpl() {
        }

        @Override
        public boolean isPercentUndefined() {
            return percentUndefined;
        }

        @Override
        public void setPercentUndefined(boolean v) {
            percentUndefined = v;
        }

        protected boolean percentUndefined;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PercentUndefinedMessageDtoImpl)) {
                return false;
            }
            PercentUndefinedMessageDtoImpl other = (PercentUndefinedMessageDtoImpl)o;
            // A primitive boolean, so it is compared directly with no null handling.
            if (percentUndefined != other.percentUndefined) {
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

        @Override
        public int hashCode() {
            // With the flag false and a null type: 31*7+1237=1454, then 1454*31=45074.
            int hash = 7;
            hash = 31 * hash + Boolean.valueOf(percentUndefined).hashCode();
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static PercentUndefinedMessageDtoImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, PercentUndefinedMessageDtoImpl.class);
        }

        public static PercentUndefinedMessageDtoImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, PercentUndefinedMessageDtoImpl.class);
        }

        /**
         * Copies the flag by value and the inherited type by reference.
         */
        public PercentUndefinedMessageDtoImpl(PercentUndefinedMessageDto origin) {
            this.percentUndefined = origin.isPercentUndefined();
            this.type = origin.getType();
        }

        public PercentUndefinedMessageDto withPercentUndefined(boolean v) {
            percentUndefined = v;
            return this;
        }
    }

    /**
     * Adds two string lists, for deleted and updated projects, to the inherited type. Both lists
     * are created lazily, in the same way as MavenArchetypeDtoImpl's properties map.
     */
    @DTOImpl("server")
    public static class ProjectsUpdateMessageImpl extends MavenOutputEventDtoImpl implements ProjectsUpdateMessage, JsonSerializable {
        public static ProjectsUpdateMessageImpl make() {
            return new ProjectsUpdateMessageImpl();
        }

        public ProjectsUpdateMessageImpl() {
        }

        @Override
        public List<String> getDeletedProjects() {
            // Guarantees a non-null list before wrapping it, so callers receive an empty
            // JsonArrayImpl, never null, even when no list was ever set.
            ensureDeletedProjects();
            return new JsonArrayImpl<>(deletedProjects);
        }

        @Override
        public void setDeletedProjects(List<String> v) {
            // Keeps the caller's list reference as given. A null here is later replaced by a new
            // empty ArrayList when any accessor, equals or hashCode runs.
            deletedProjects = v;
        }

        public void addDeletedProjects(String v) {
            // Creating the list first lets callers append without any setup call.
            ensureDeletedProjects();
            deletedProjects.add(v);
        }

        public void clearDeletedProjects() {
            ensureDeletedProjects();
            deletedProjects.clear();
        }

        /**
         * Creates the list only when the field is null. A list passed in through the setter or the
         * with method is kept.
         */
        protected void ensureDeletedProjects() {
            if (deletedProjects == null) {
                deletedProjects = new ArrayList<String>();
            }
        }        protected List<String> deletedProjects;

        @Override
        public List<String> getUpdatedProjects() {
            ensureUpdatedProjects();
            return new JsonArrayImpl<>(updatedProjects);
        }

        @Override
        public void setUpdatedProjects(List<String> v) {
            updatedProjects = v;
        }

        public void addUpdatedProjects(String v) {
            ensureUpdatedProjects();
            updatedProjects.add(v);
        }

        public void clearUpdatedProjects() {
            ensureUpdatedProjects();
            updatedProjects.clear();
        }

        /**
         * Same lazy rule as for deleted projects, applied to the updated list.
         */
        protected void ensureUpdatedProjects() {
            if (updatedProjects == null) {
                updatedProjects = new ArrayList<String>();
            }
        }        protected List<String> updatedProjects;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ProjectsUpdateMessageImpl)) {
                return false;
            }
            ProjectsUpdateMessageImpl other = (ProjectsUpdateMessageImpl)o;
            // Creating both sides' lists before comparing makes a null list equal to an empty one.
            // List equality depends on element order, so the same names in a different order do
            // not match.
            this.ensureDeletedProjects();
            other.ensureDeletedProjects();
            if (deletedProjects != null) {
                if (!deletedProjects.equals(other.deletedProjects)) {
                    return false;
                }
            } else if (other.deletedProjects != null) {
                return false;
            }
            this.ensureUpdatedProjects();
            other.ensureUpdatedProjects();
            if (updatedProjects != null) {
                if (!updatedProjects.equals(other.updatedProjects)) {
                    return false;
                }
            } else if (other.updatedProjects != null) {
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

        @Override
        public int hashCode() {
            // Each empty list hashes to 1. With both lists empty and a null type: 31*7+1=218, then
            // 218*31+1=6759, then 6759*31+0=209529. Calling the ensure methods first keeps null
            // and empty lists hashing the same.
            int hash = 7;
            this.ensureDeletedProjects();
            hash = 31 * hash + (deletedProjects != null ? deletedProjects.hashCode() : 0);
            this.ensureUpdatedProjects();
            hash = 31 * hash + (updatedProjects != null ? updatedProjects.hashCode() : 0);
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static ProjectsUpdateMessageImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, ProjectsUpdateMessageImpl.class);
        }

        public static ProjectsUpdateMessageImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, ProjectsUpdateMessageImpl.class);
        }

        public ProjectsUpdateMessageImpl(ProjectsUpdateMessage origin) {
            // Element-by-element copy into a new ArrayList, so adding to the clone never changes
            // the origin. If the origin is this impl, its getter has already turned a null list
            // into an empty one.
            List<String> deletedProjectsIn = origin.getDeletedProjects();
            if (deletedProjectsIn != null) {
                List<String> deletedProjectsOut = new ArrayList<>();
                for (String deletedProject : deletedProjectsIn) {
                    deletedProjectsOut.add(deletedProject);
                }

                this.deletedProjects = deletedProjectsOut;
            }
            // Repeats the same copy for the updated list.
            List<String> updatedProjectsIn = origin.getUpdatedProjects();
            if (updatedProjectsIn != null) {
                List<String> updatedProjectsOut = new ArrayList<>();
                for (String updatedProject : updatedProjectsIn) {
                    updatedProjectsOut.add(updatedProject);
                }

                this.updatedProjects = updatedProjectsOut;
            }
            // The inherited type is copied last, by reference.
            this.type = origin.getType();
        }

        /**
         * Unlike the copy constructor, this keeps the caller's list itself, so the list stays
         * shared with the caller.
         */
        public ProjectsUpdateMessage withDeletedProjects(List<String> v) {
            deletedProjects = v;
            return this;
        }

        public ProjectsUpdateMessage withUpdatedProjects(List<String> v) {
            updatedProjects = v;
            return this;
        }
    }

    /**
     * Adds one boolean, the start flag, to the inherited type. Equality and hashing cover the flag
     * and then type.
     */
    @DTOImpl("server")
    public static class StartStopNotificationImpl extends MavenOutputEventDtoImpl implements StartStopNotification, JsonSerializable {
        public static StartStopNotificationImpl make() {
            return new StartStopNotificationImpl();
        }

        public StartStopNotificationImpl() {
        }

        @Override
        public boolean isStart() {
            return start;
        }

        @Override
        public void setStart(boolean v) {
            start = v;
        }

        protected boolean start;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof StartStopNotificationImpl)) {
                return false;
            }
            StartStopNotificationImpl other = (StartStopNotificationImpl)o;
            // A primitive, so a direct comparison suffices.
            if (start != other.start) {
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

        @Override
        public int hashCode() {
            // A true start flag hashes to 1231. With start true and a null type: 31*7+1231=1448,
            // then 1448*31+0=44888.
            int hash = 7;
            hash = 31 * hash + Boolean.valueOf(start).hashCode();
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static StartStopNotificationImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, StartStopNotificationImpl.class);
        }

        public static StartStopNotificationImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, StartStopNotificationImpl.class);
        }

        /**
         * Copies the flag by value and the type by reference through the interface getters.
         */
        public StartStopNotificationImpl(StartStopNotification origin) {
            this.start = origin.isStart();
            this.type = origin.getType();
        }

        public StartStopNotification withStart(boolean v) {
            start = v;
            return this;
        }
    }

    /**
     * Adds a single text string to the inherited type. It is the only subclass of the event base
     * whose added field is nullable.
     */
    @DTOImpl("server")
    public static class TextMessageDtoImpl extends MavenOutputEventDtoImpl implements TextMessageDto, JsonSerializable {
        public static TextMessageDtoImpl make() {
            return new TextMessageDtoImpl();
        }

        public TextMessageDtoImpl() {
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public void setText(String v) {
            text = v;
        }

        protected String text;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TextMessageDtoImpl)) {
                return false;
            }
            TextMessageDtoImpl other = (TextMessageDtoImpl)o;
            // Null-safe comparison of text, followed by the same check for the inherited type.
            if (text != null) {
                if (!text.equals(other.text)) {
                    return false;
                }
            } else if (other.text != null) {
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

        @Override
        public int hashCode() {
            int hash = 7;
            // With both fields null the result is 6727, the same as PercentMessageDtoImpl with a
            // 0.0 percent and a null type.
            hash = 31 * hash + (text != null ? text.hashCode() : 0);
            hash = 31 * hash + (type != null ? type.hashCode() : 0);
            return hash;
        }

        @Override
        public JsonElement toJsonElement() {
            return gson.toJsonTree(this);
        }

        @Override
        public void toJson(Writer w) {
            gson.toJson(this, w);
        }

        @Override
        public String toJson() {
            return gson.toJson(this);
        }

        @Override
        public String toString() {
            return toJson();
        }

        public static TextMessageDtoImpl fromJsonElement(JsonElement jsonElem) {
            return gson.fromJson(jsonElem, TextMessageDtoImpl.class);
        }

        public static TextMessageDtoImpl fromJsonString(String jsonString) {
            return gson.fromJson(jsonString, TextMessageDtoImpl.class);
        }

        /**
         * Copies text and type by reference. A null origin throws a NullPointerException.
         */
        public TextMessageDtoImpl(TextMessageDto origin) {
            this.text = origin.getText();
            this.type = origin.getType();
        }

        /**
         * Fluent form of setText. It changes this instance in place and returns it.
         */
        public TextMessageDto withText(String v) {
            text = v;
            return this;
        }
    }
}
