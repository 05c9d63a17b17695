/*
 * Registers client-side classes for the Maven plugin's shared DTO interfaces and converts their
 * instances to and from JSON with the GWT JSON classes. accept gives the DtoFactory one provider
 * per interface, and each provider creates empty instances through make() and parses text through
 * fromJsonString. Each Impl keeps its values in protected fields and writes every field into a
 * JSONObject, with null written as JSON null and enums written by name. On reading, each Impl
 * fills only the keys that are present. Five Impl classes extend MavenOutputEventDtoImpl and share
 * its protected type field, so their JSON carries "type" beside their own keys. All instances are
 * mutable, because setters and with methods change the object in place.
 */
package org.eclipse.che.plugin.maven.client.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONBoolean;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.ide.dto.JsonSerializable;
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
 * Holds no fields. All of its work happens in accept, which registers the providers that the
 * factory uses for the ten DTO interfaces below.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {
  /**
   * Registers ten providers, one per interface, each tying the interface to its Impl class, to
   * make() for empty instances and to fromJsonString for parsing. A new DTO type needs another
   * block of the same three methods, or the factory has no provider for it.
   */
  @Override
  public void accept(final DtoFactory dtoFactory) {
    dtoFactory.registerProvider(
        ArchetypeOutput.class,
        new DtoProvider<ArchetypeOutput>() {
          // Names ArchetypeOutputImpl as the concrete class behind ArchetypeOutput.
          public Class<? extends ArchetypeOutput> getImplClass() {
            return ArchetypeOutputImpl.class;
          }

          @Override
          public ArchetypeOutput newInstance() {
            // The instance returned by make() has every field null until a setter or with method
            // is called.
            return ArchetypeOutputImpl.make();
          }

          @Override
          public ArchetypeOutput fromJson(final String json) {
            // A null string gives null. Any other string is parsed strictly and must hold a JSON
            // object.
            return ArchetypeOutputImpl.fromJsonString(json);
          }
        });
    // Same pattern as above. Parsed archetypes get a HashMap for properties when the JSON carries
    // an object under that key.
    dtoFactory.registerProvider(
        MavenArchetypeDto.class,
        new DtoProvider<MavenArchetypeDto>() {
          public Class<? extends MavenArchetypeDto> getImplClass() {
            return MavenArchetypeDtoImpl.class;
          }

          @Override
          public MavenArchetypeDto newInstance() {
            return MavenArchetypeDtoImpl.make();
          }

          @Override
          public MavenArchetypeDto fromJson(final String json) {
            return MavenArchetypeDtoImpl.fromJsonString(json);
          }
        });
    // The base output-event provider builds and parses only MavenOutputEventDtoImpl, so JSON
    // parsed here keeps just the type key even if it carries the fields of a subclass.
    dtoFactory.registerProvider(
        MavenOutputEventDto.class,
        new DtoProvider<MavenOutputEventDto>() {
          public Class<? extends MavenOutputEventDto> getImplClass() {
            return MavenOutputEventDtoImpl.class;
          }

          @Override
          public MavenOutputEventDto newInstance() {
            return MavenOutputEventDtoImpl.make();
          }

          @Override
          public MavenOutputEventDto fromJson(final String json) {
            return MavenOutputEventDtoImpl.fromJsonString(json);
          }
        });
    // Provider for build problems. Parsing requires "problemType", when present, to be the exact
    // name of a ProblemType constant.
    dtoFactory.registerProvider(
        MavenProblem.class,
        new DtoProvider<MavenProblem>() {
          public Class<? extends MavenProblem> getImplClass() {
            return MavenProblemImpl.class;
          }

          @Override
          public MavenProblem newInstance() {
            return MavenProblemImpl.make();
          }

          @Override
          public MavenProblem fromJson(final String json) {
            return MavenProblemImpl.fromJsonString(json);
          }
        });
    // NotificationMessage has its own text and percent fields and does not extend the output-event
    // base, so its JSON has no type key.
    dtoFactory.registerProvider(
        NotificationMessage.class,
        new DtoProvider<NotificationMessage>() {
          public Class<? extends NotificationMessage> getImplClass() {
            return NotificationMessageImpl.class;
          }

          @Override
          public NotificationMessage newInstance() {
            return NotificationMessageImpl.make();
          }

          @Override
          public NotificationMessage fromJson(final String json) {
            return NotificationMessageImpl.fromJsonString(json);
          }
        });
    // Registered providers for the five output-event subclasses follow. Each parses through its
    // own fromJsonString, which reads the subclass keys plus the shared type key.
    dtoFactory.registerProvider(
        PercentMessageDto.class,
        new DtoProvider<PercentMessageDto>() {
          public Class<? extends PercentMessageDto> getImplClass() {
            return PercentMessageDtoImpl.class;
          }

          @Override
          public PercentMessageDto newInstance() {
            return PercentMessageDtoImpl.make();
          }

          @Override
          public PercentMessageDto fromJson(final String json) {
            return PercentMessageDtoImpl.fromJsonString(json);
          }
        });
    dtoFactory.registerProvider(
        PercentUndefinedMessageDto.class,
        new DtoProvider<PercentUndefinedMessageDto>() {
          public Class<? extends PercentUndefinedMessageDto> getImplClass() {
            return PercentUndefinedMessageDtoImpl.class;
          }

          @Override
          public PercentUndefinedMessageDto newInstance() {
            return PercentUndefinedMessageDtoImpl.make();
          }

          @Override
          public PercentUndefinedMessageDto fromJson(final String json) {
            return PercentUndefinedMessageDtoImpl.fromJsonString(json);
          }
        });
    // Parsed update messages may hold null lists when the JSON value is null or the key is absent.
    // The getters replace such nulls with empty lists on first access.
    dtoFactory.registerProvider(
        ProjectsUpdateMessage.class,
        new DtoProvider<ProjectsUpdateMessage>() {
          public Class<? extends ProjectsUpdateMessage> getImplClass() {
            return ProjectsUpdateMessageImpl.class;
          }

          @Override
          public ProjectsUpdateMessage newInstance() {
            return ProjectsUpdateMessageImpl.make();
          }

          @Override
          public ProjectsUpdateMessage fromJson(final String json) {
            return ProjectsUpdateMessageImpl.fromJsonString(json);
          }
        });
    dtoFactory.registerProvider(
        StartStopNotification.class,
        new DtoProvider<StartStopNotification>() {
          public Class<? extends StartStopNotification> getImplClass() {
            return StartStopNotificationImpl.class;
          }

          @Override
          public StartStopNotification newInstance() {
            return StartStopNotificationImpl.make();
          }

          @Override
          public StartStopNotification fromJson(final String json) {
            return StartStopNotificationImpl.fromJsonString(json);
          }
        });
    // Last registration. The text message parser reads "text" and the shared "type" key.
    dtoFactory.registerProvider(
        TextMessageDto.class,
        new DtoProvider<TextMessageDto>() {
          public Class<? extends TextMessageDto> getImplClass() {
            return TextMessageDtoImpl.class;
          }

          @Override
          public TextMessageDto newInstance() {
            return TextMessageDtoImpl.make();
          }

          @Override
          public TextMessageDto fromJson(final String json) {
            return TextMessageDtoImpl.fromJsonString(json);
          }
        });
  }

  /**
   * Holds a state constant and an output string. Both are written to JSON on every serialization,
   * as JSON null when unset.
   */
  @DTOImpl("client")
  public static class ArchetypeOutputImpl implements ArchetypeOutput, JsonSerializable {
    /**
     * Static factory used by the provider, because the no-argument constructor is protected.
     */
    public static ArchetypeOutputImpl make() {
      return new ArchetypeOutputImpl();
    }

    protected ArchetypeOutputImpl() {}

    /**
     * Serialized by its constant name, so a value written here reads back as the same constant.
     */
    protected State state;

    @Override
    public State getState() {
      return state;
    }

    @Override
    public void setState(final State value) {
      this.state = value;
    }

    /**
     * May be null. It is then written as JSON null and read back as null.
     */
    protected String output;

    @Override
    public String getOutput() {
      return output;
    }

    @Override
    public void setOutput(final String value) {
      this.output = value;
    }

    /**
     * Compares field by field, treating two nulls as equal and one null as unequal. The instanceof
     * check returns false for null and for any other class.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof ArchetypeOutputImpl)) {
        return false;
      }
      final ArchetypeOutputImpl other = (ArchetypeOutputImpl) o;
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

    /**
     * Folds each field into a running product of 31, starting from 7. With both fields null the
     * result is 7*31 = 217, then 217*31 = 6727.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (state != null ? state.hashCode() : 0);
      hash = 31 * hash + (output != null ? output.hashCode() : 0);
      return hash;
    }

    /**
     * Produces the same keys as toJson, because both go through toJsonObjectInt.
     */
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Always writes both keys, so a reader sees explicit nulls rather than missing keys for unset
     * fields.
     */
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put(
          "state",
          state == null
              ? JSONNull.getInstance()
              : new JSONString(
                  state.name()));

      result.put("output", output == null ? JSONNull.getInstance() : new JSONString(output));
      return result;
    }

    /**
     * Serializes the same object that toJsonObjectInt builds, as a JSON text with keys state and
     * output.
     */
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    /**
     * Returning the JSON form means logging or printing the DTO shows exactly what would be sent.
     */
    @Override
    public String toString() {
      return toJson();
    }

    public static ArchetypeOutputImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Java null and JSON null both give null instead of an empty DTO. Keys absent from the object
     * leave their fields null. The input must be a JSON object.
     */
    public static ArchetypeOutputImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final ArchetypeOutputImpl dto = new ArchetypeOutputImpl();
      final JSONObject json = jsonValue.isObject();

      // The value must be a JSON string holding an exact constant name. Enum.valueOf throws
      // IllegalArgumentException when no constant has that name.
      if (json.containsKey("state")) {
        final JSONValue stateIn = json.get("state");
        final State stateOut =
            Enum.valueOf(ArchetypeOutput.State.class, stateIn.isString().stringValue());
        dto.setState(stateOut);
      }

      if (json.containsKey("output")) {
        final JSONValue outputIn = json.get("output");
        // A JSON null, or any value that is not a string, becomes null here rather than being
        // converted.
        final String outputOut = outputIn.isString() != null ? outputIn.isString().stringValue() : null;
        dto.setOutput(outputOut);
      }
      return dto;
    }

    /**
     * Entry point used by the registered provider. The boolean passed on only selects the internal
     * variant.
     */
    public static ArchetypeOutputImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies both values from any ArchetypeOutput. Strings and enum constants are immutable, so
     * sharing them is enough.
     */
    public ArchetypeOutputImpl(final ArchetypeOutput origin) {
      this.state = origin.getState();
      this.output = origin.getOutput();
    }

    /**
     * Changes this instance in place and returns it, so calls can be chained while building one
     * object.
     */
    public ArchetypeOutput withState(final State state) {
      this.state = state;
      return this;
    }

    public ArchetypeOutput withOutput(final String output) {
      this.output = output;
      return this;
    }
  }

  /**
   * Describes an archetype by coordinates, repository and a string-to-string properties map. Only
   * the map needs lazy creation and special handling in JSON.
   */
  @DTOImpl("client")
  public static class MavenArchetypeDtoImpl implements MavenArchetypeDto, JsonSerializable {
    public static MavenArchetypeDtoImpl make() {
      return new MavenArchetypeDtoImpl();
    }

    /**
     * Instances come from make(), the copy constructor or the JSON readers.
     */
    protected MavenArchetypeDtoImpl() {}

    protected String version;

    @Override
    public String getVersion() {
      return version;
    }

    @Override
    public void setVersion(final String value) {
      this.version = value;
    }

    protected String repository;

    @Override
    public String getRepository() {
      return repository;
    }

    @Override
    public void setRepository(final String value) {
      this.repository = value;
    }

    /**
     * Stays null until set or until ensureProperties runs. Several members below rely on
     * ensureProperties to turn null into an empty map.
     */
    protected Map<String, String> properties;

    /**
     * Never returns null. It returns the live map, so callers that change the result change this
     * DTO.
     */
    @Override
    public Map<String, String> getProperties() {
      ensureProperties();
      return properties;
    }

    /**
     * Stores the given reference without copying, and null is allowed. The next getter, put, clear
     * or serialization replaces null with an empty HashMap.
     */
    @Override
    public void setProperties(final Map<String, String> value) {
      this.properties = value;
    }

    /**
     * Creates the map on demand, so it can be called on a fresh instance. A repeated key
     * overwrites the earlier value.
     */
    public void putProperties(final String key, final String value) {
      ensureProperties();
      properties.put(key, value);
    }

    /**
     * Empties the existing map rather than dropping it, so a map obtained earlier from the getter
     * sees the change.
     */
    public void clearProperties() {
      ensureProperties();
      properties.clear();
    }

    /**
     * Shared lazy initializer. Every path that reads or writes the map through these methods calls
     * it first.
     */
    protected void ensureProperties() {
      if (properties == null) {
        properties = new HashMap<>();
      }
    }

    protected String artifactId;

    @Override
    public String getArtifactId() {
      return artifactId;
    }

    @Override
    public void setArtifactId(final String value) {
      this.artifactId = value;
    }

    protected String groupId;

    @Override
    public String getGroupId() {
      return groupId;
    }

    @Override
    public void setGroupId(final String value) {
      this.groupId = value;
    }

    /**
     * Compares the raw fields, so a null properties map and an empty one count as different,
     * although getProperties returns an empty map for both. Map equality ignores entry order.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof MavenArchetypeDtoImpl)) {
        return false;
      }
      final MavenArchetypeDtoImpl other = (MavenArchetypeDtoImpl) o;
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

    /**
     * Same 31-based fold over five fields, with null counted as 0. With all fields null the result
     * is 7 multiplied by 31 five times, which is 200,564,727.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (version != null ? version.hashCode() : 0);
      hash = 31 * hash + (repository != null ? repository.hashCode() : 0);
      hash = 31 * hash + (properties != null ? properties.hashCode() : 0);
      hash = 31 * hash + (artifactId != null ? artifactId.hashCode() : 0);
      hash = 31 * hash + (groupId != null ? groupId.hashCode() : 0);
      return hash;
    }

    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Writes the string fields as strings or JSON null. The properties map is always written as a
     * JSON object, never as null.
     */
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put("version", version == null ? JSONNull.getInstance() : new JSONString(version));

      result.put(
          "repository", repository == null ? JSONNull.getInstance() : new JSONString(repository));
      final JSONObject propertiesOut = new JSONObject();

      // A null map is replaced before the loop, so an unset map is written as {} and the field
      // keeps the new empty map afterwards.
      ensureProperties();
      for (final Map.Entry<String, String> entry : properties.entrySet()) {
        final String value = entry.getValue();
        // Null map values survive as JSON null. For example, the map {a=1, b=null} becomes an
        // object with "a":"1" and "b":null.
        final JSONValue o = value == null ? JSONNull.getInstance() : new JSONString(value);
        propertiesOut.put(entry.getKey(), o);
      }

      result.put("properties", propertiesOut);
      result.put(
          "artifactId", artifactId == null ? JSONNull.getInstance() : new JSONString(artifactId));

      result.put("groupId", groupId == null ? JSONNull.getInstance() : new JSONString(groupId));
      return result;
    }

    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MavenArchetypeDtoImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Fills only the keys the object contains. Unknown keys are ignored, and the input must be a
     * JSON object.
     */
    public static MavenArchetypeDtoImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final MavenArchetypeDtoImpl dto = new MavenArchetypeDtoImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("version")) {
        final JSONValue versionIn = json.get("version");
        final String versionOut = versionIn.isString() != null ? versionIn.isString().stringValue() : null;
        dto.setVersion(versionOut);
      }

      if (json.containsKey("repository")) {
        final JSONValue repositoryIn = json.get("repository");
        final String repositoryOut =
            repositoryIn.isString() != null ? repositoryIn.isString().stringValue() : null;
        dto.setRepository(repositoryOut);
      }

      // An absent key leaves the field null. A JSON null value also sets null. An object value
      // becomes a new HashMap.
      if (json.containsKey("properties")) {
        final JSONValue propertiesIn = json.get("properties");
        Map<String, String> propertiesOut = null;
        if (propertiesIn != null && propertiesIn.isNull() == null) {
          propertiesOut = new HashMap<>();
          final Set<String> keys = propertiesIn.isObject().keySet();
          for (final String key : keys) {
            final JSONValue propertyIn = propertiesIn.isObject().get(key);
            // Property values that are not strings, such as numbers or nested objects, are stored
            // as null rather than converted.
            final String propertyOut =
                propertyIn.isString() != null ? propertyIn.isString().stringValue() : null;
            propertiesOut.put(key, propertyOut);
          }
        }
        dto.setProperties(propertiesOut);
      }

      if (json.containsKey("artifactId")) {
        final JSONValue artifactIdIn = json.get("artifactId");
        final String artifactIdOut =
            artifactIdIn.isString() != null ? artifactIdIn.isString().stringValue() : null;
        dto.setArtifactId(artifactIdOut);
      }

      if (json.containsKey("groupId")) {
        final JSONValue groupIdIn = json.get("groupId");
        final String groupIdOut = groupIdIn.isString() != null ? groupIdIn.isString().stringValue() : null;
        dto.setGroupId(groupIdOut);
      }
      return dto;
    }

    public static MavenArchetypeDtoImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies the properties into a new HashMap, so later changes to either map do not affect the
     * other. The strings themselves are shared because they are immutable.
     */
    public MavenArchetypeDtoImpl(final MavenArchetypeDto origin) {
      this.version = origin.getVersion();
      this.repository = origin.getRepository();
      final Map<String, String> propertiesIn = origin.getProperties();
      // When the origin reports null, the field stays null here and is created lazily on first
      // use.
      if (propertiesIn != null) {
        final Map<String, String> propertiesOut = new HashMap<>();
        for (final Map.Entry<String, String> entry : propertiesIn.entrySet()) {
          final String propertyIn = entry.getValue();
          final String propertyOut = propertyIn;
          propertiesOut.put(entry.getKey(), propertyOut);
        }
        this.properties = propertiesOut;
      }
      this.artifactId = origin.getArtifactId();
      this.groupId = origin.getGroupId();
    }

    @Override
    public MavenArchetypeDto withVersion(final String version) {
      this.version = version;
      return this;
    }

    @Override
    public MavenArchetypeDto withRepository(final String repository) {
      this.repository = repository;
      return this;
    }

    /**
     * Unlike the copy constructor, this stores the caller's map itself, so later changes by the
     * caller show through.
     */
    @Override
    public MavenArchetypeDto withProperties(final Map<String, String> properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public MavenArchetypeDto withArtifactId(final String artifactId) {
      this.artifactId = artifactId;
      return this;
    }

    @Override
    public MavenArchetypeDto withGroupId(final String groupId) {
      this.groupId = groupId;
      return this;
    }
  }

  /**
   * Base for the five output-event DTOs below, which inherit the protected type field and its
   * getter and setter. On its own it carries only the event type.
   */
  @DTOImpl("client")
  public static class MavenOutputEventDtoImpl implements MavenOutputEventDto, JsonSerializable {
    public static MavenOutputEventDtoImpl make() {
      return new MavenOutputEventDtoImpl();
    }

    protected MavenOutputEventDtoImpl() {}

    /**
     * Protected so that subclasses can compare, hash and serialize it directly in their own
     * overrides.
     */
    protected MavenOutputEvent.TYPE type;

    @Override
    public MavenOutputEvent.TYPE getType() {
      return type;
    }

    @Override
    public void setType(final MavenOutputEvent.TYPE value) {
      this.type = value;
    }

    /**
     * Compares only type. Subclasses override this to include their own fields.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof MavenOutputEventDtoImpl)) {
        return false;
      }
      final MavenOutputEventDtoImpl other = (MavenOutputEventDtoImpl) o;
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
     * With type null the result is 7*31 = 217.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Writes only "type". The subclasses override this and add their own keys, without calling
     * this version.
     */
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MavenOutputEventDtoImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Reads only "type". JSON written by a subclass loses its extra keys when it is parsed here.
     */
    public static MavenOutputEventDtoImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final MavenOutputEventDtoImpl dto = new MavenOutputEventDtoImpl();
      final JSONObject json = jsonValue.isObject();

      // The type string must exactly match a MavenOutputEvent.TYPE constant name, otherwise
      // Enum.valueOf throws IllegalArgumentException.
      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static MavenOutputEventDtoImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies the event type from any MavenOutputEventDto.
     */
    public MavenOutputEventDtoImpl(final MavenOutputEventDto origin) {
      this.type = origin.getType();
    }

    /**
     * Sets the type in place and returns this instance, typed as the interface.
     */
    @Override
    public MavenOutputEventDto withType(final MavenOutputEvent.TYPE type) {
      this.type = type;
      return this;
    }
  }

  /**
   * Describes one build problem as a problem type, the POM path it concerns and a description
   * text.
   */
  @DTOImpl("client")
  public static class MavenProblemImpl implements MavenProblem, JsonSerializable {
    public static MavenProblemImpl make() {
      return new MavenProblemImpl();
    }

    protected MavenProblemImpl() {}

    /**
     * Written as its constant name and read back with Enum.valueOf.
     */
    protected ProblemType problemType;

    @Override
    public ProblemType getProblemType() {
      return problemType;
    }

    @Override
    public void setProblemType(final ProblemType value) {
      this.problemType = value;
    }

    protected String pomPath;

    @Override
    public String getPomPath() {
      return pomPath;
    }

    @Override
    public void setPomPath(final String value) {
      this.pomPath = value;
    }

    protected String description;

    @Override
    public String getDescription() {
      return description;
    }

    @Override
    public void setDescription(final String value) {
      this.description = value;
    }

    /**
     * Compares the three fields in turn with null-safe equality, stopping at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof MavenProblemImpl)) {
        return false;
      }
      final MavenProblemImpl other = (MavenProblemImpl) o;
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

    /**
     * Fold of three fields from 7. With all three null the result is 7*31*31*31 = 208,537.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (problemType != null ? problemType.hashCode() : 0);
      hash = 31 * hash + (pomPath != null ? pomPath.hashCode() : 0);
      hash = 31 * hash + (description != null ? description.hashCode() : 0);
      return hash;
    }

    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Always writes all three keys. A missing problem type becomes JSON null, not an absent key.
     */
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put(
          "problemType",
          problemType == null
              ? JSONNull.getInstance()
              : new JSONString(
                  problemType.name()));

      result.put("pomPath", pomPath == null ? JSONNull.getInstance() : new JSONString(pomPath));

      result.put(
          "description", description == null ? JSONNull.getInstance() : new JSONString(description));
      return result;
    }

    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MavenProblemImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Missing keys leave the matching field null. The input must be a JSON object.
     */
    public static MavenProblemImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final MavenProblemImpl dto = new MavenProblemImpl();
      final JSONObject json = jsonValue.isObject();

      // The problem type must be a JSON string holding an exact ProblemType constant name.
      if (json.containsKey("problemType")) {
        final JSONValue problemTypeIn = json.get("problemType");
        final ProblemType problemTypeOut =
            Enum.valueOf(
                MavenProblem.ProblemType.class,
                problemTypeIn.isString().stringValue());
        dto.setProblemType(problemTypeOut);
      }

      if (json.containsKey("pomPath")) {
        final JSONValue pomPathIn = json.get("pomPath");
        // Text fields fall back to null for any value that is not a string.
        final String pomPathOut = pomPathIn.isString() != null ? pomPathIn.isString().stringValue() : null;
        dto.setPomPath(pomPathOut);
      }

      if (json.containsKey("description")) {
        final JSONValue descriptionIn = json.get("description");
        final String descriptionOut =
            descriptionIn.isString() != null ? descriptionIn.isString().stringValue() : null;
        dto.setDescription(descriptionOut);
      }
      return dto;
    }

    public static MavenProblemImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies the three values from any MavenProblem.
     */
    public MavenProblemImpl(final MavenProblem origin) {
      this.problemType = origin.getProblemType();
      this.pomPath = origin.getPomPath();
      this.description = origin.getDescription();
    }

    /**
     * The with methods set one field each and return this instance, for chained building.
     */
    public MavenProblem withProblemType(final ProblemType problemType) {
      this.problemType = problemType;
      return this;
    }

    public MavenProblem withPomPath(final String pomPath) {
      this.pomPath = pomPath;
      return this;
    }

    public MavenProblem withDescription(final String description) {
      this.description = description;
      return this;
    }
  }

  /**
   * Stands alone rather than extending the output-event base, so it has no type field. It pairs a
   * text with a percent value and a flag for an undefined percent.
   */
  @DTOImpl("client")
  public static class NotificationMessageImpl implements NotificationMessage, JsonSerializable {
    public static NotificationMessageImpl make() {
      return new NotificationMessageImpl();
    }

    protected NotificationMessageImpl() {}

    protected String text;

    @Override
    public String getText() {
      return text;
    }

    @Override
    public void setText(final String value) {
      this.text = value;
    }

    /**
     * Primitive field, so it defaults to false and can never be written as null.
     */
    protected boolean percentUndefined;

    @Override
    public boolean isPercentUndefined() {
      return percentUndefined;
    }

    @Override
    public void setPercentUndefined(final boolean value) {
      this.percentUndefined = value;
    }

    /**
     * Defaults to 0.0. It is written as a JSON number on every serialization.
     */
    protected double percent;

    @Override
    public double getPercent() {
      return percent;
    }

    @Override
    public void setPercent(final double value) {
      this.percent = value;
    }

    /**
     * The primitive fields are compared with != after the null-safe text check.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof NotificationMessageImpl)) {
        return false;
      }
      final NotificationMessageImpl other = (NotificationMessageImpl) o;
      if (text != null) {
        if (!text.equals(other.text)) {
          return false;
        }

      } else if (other.text != null) {
        return false;
      }
      if (percentUndefined != other.percentUndefined) {
        return false;
      }

      // Plain double comparison, so 0.0 and -0.0 count as equal here.
      if (percent != other.percent) {
        return false;
      }

      return true;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, and the Double hash comes from the
     * value's bits. For example, text null, flag false and percent 0.0 give 217, then 217*31+1237
     * = 7964, then 7964*31 = 246,884.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (text != null ? text.hashCode() : 0);
      hash = 31 * hash + Boolean.valueOf(percentUndefined).hashCode();
      hash = 31 * hash + Double.valueOf(percent).hashCode();
      return hash;
    }

    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Writes text as a string or null. The flag and the percent are always real JSON values, so an
     * unset message still sends false and 0.
     */
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put("text", text == null ? JSONNull.getInstance() : new JSONString(text));

      final JSONValue percentUndefinedOut = JSONBoolean.getInstance(percentUndefined);
      result.put("percentUndefined", percentUndefinedOut);

      // A percent of 42.5 is written as the number 42.5. No rounding or range check is applied.
      final JSONValue percentOut = new JSONNumber(percent);
      result.put("percent", percentOut);
      return result;
    }

    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static NotificationMessageImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Absent keys keep the defaults: null text, false flag and 0.0 percent.
     */
    public static NotificationMessageImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final NotificationMessageImpl dto = new NotificationMessageImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("text")) {
        final JSONValue textIn = json.get("text");
        final String textOut = textIn.isString() != null ? textIn.isString().stringValue() : null;
        dto.setText(textOut);
      }

      if (json.containsKey("percentUndefined")) {
        final JSONValue percentUndefinedIn = json.get("percentUndefined");
        // Unlike the string fields, this value must be a JSON boolean. No fallback is applied.
        final boolean percentUndefinedOut =
            percentUndefinedIn.isBoolean().booleanValue();
        dto.setPercentUndefined(percentUndefinedOut);
      }

      if (json.containsKey("percent")) {
        final JSONValue percentIn = json.get("percent");
        // The value must be a JSON number. It is read as a double.
        final double percentOut =
            percentIn.isNumber().doubleValue();
        dto.setPercent(percentOut);
      }
      return dto;
    }

    public static NotificationMessageImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies all three values from any NotificationMessage.
     */
    public NotificationMessageImpl(final NotificationMessage origin) {
      this.text = origin.getText();
      this.percentUndefined = origin.isPercentUndefined();
      this.percent = origin.getPercent();
    }

    public NotificationMessage withText(final String text) {
      this.text = text;
      return this;
    }

    public NotificationMessage withPercentUndefined(final boolean percentUndefined) {
      this.percentUndefined = percentUndefined;
      return this;
    }

    public NotificationMessage withPercent(final double percent) {
      this.percent = percent;
      return this;
    }
  }

  /**
   * Adds a numeric percent to the inherited type. It overrides every JSON method, so the base
   * version that writes only type is never used for this class.
   */
  @DTOImpl("client")
  public static class PercentMessageDtoImpl extends MavenOutputEventDtoImpl
      implements PercentMessageDto {
    public static PercentMessageDtoImpl make() {
      return new PercentMessageDtoImpl();
    }

    /**
     * Kept protected, like the base constructor, so instances come from make(), the copy
     * constructor or the parsers.
     */
    protected PercentMessageDtoImpl() {
      super();
    }

    /**
     * Defaults to 0.0 when unset or when the JSON has no percent key.
     */
    protected double percent;

    @Override
    public double getPercent() {
      return percent;
    }

    @Override
    public void setPercent(final double value) {
      this.percent = value;
    }

    /**
     * Checks percent first and then the inherited type. Both must match.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof PercentMessageDtoImpl)) {
        return false;
      }
      final PercentMessageDtoImpl other = (PercentMessageDtoImpl) o;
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

    /**
     * Percent is folded in before type. With percent 0.0 and type null the result is 217, then
     * 217*31 = 6727.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + Double.valueOf(percent).hashCode();
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    @Override
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Builds a fresh object with "percent" and "type" and does not call the base method.
     */
    @Override
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      final JSONValue percentOut = new JSONNumber(percent);
      result.put("percent", percentOut);
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    @Override
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    /**
     * Static, so it hides the base method of the same name and returns the subclass type.
     */
    public static PercentMessageDtoImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Reads percent as a JSON number and type as an exact constant name. Absent keys keep the
     * defaults.
     */
    public static PercentMessageDtoImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final PercentMessageDtoImpl dto = new PercentMessageDtoImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("percent")) {
        final JSONValue percentIn = json.get("percent");
        final double percentOut =
            percentIn.isNumber().doubleValue();
        dto.setPercent(percentOut);
      }

      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static PercentMessageDtoImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Sets the inherited type field directly, because the protected field is visible to the
     * subclass.
     */
    public PercentMessageDtoImpl(final PercentMessageDto origin) {
      this.percent = origin.getPercent();
      this.type = origin.getType();
    }

    /**
     * Returns this instance as a PercentMessageDto. The inherited withType returns the base
     * interface type.
     */
    @Override
    public PercentMessageDto withPercent(final double percent) {
      this.percent = percent;
      return this;
    }
  }

  /**
   * Adds an undefined-percent flag to the inherited type. It overrides equals, hashCode and all
   * JSON methods in the same way as the percent message.
   */
  @DTOImpl("client")
  public static class PercentUndefinedMessageDtoImpl extends MavenOutputEventDtoImpl
      implements PercentUndefinedMessageDto {
    public static PercentUndefinedMessageDtoImpl make() {
      return new PercentUndefinedMessageDtoImpl();
    }

    protected PercentUndefinedMessageDtoImpl() {
      super();
    }

    /**
     * Defaults to false and is always written to JSON as a boolean.
     */
    protected boolean percentUndefined;

    @Override
    public boolean isPercentUndefined() {
      return percentUndefined;
    }

    @Override
    public void setPercentUndefined(final boolean value) {
      this.percentUndefined = value;
    }

    /**
     * Compares the flag and then the inherited type.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof PercentUndefinedMessageDtoImpl)) {
        return false;
      }
      final PercentUndefinedMessageDtoImpl other = (PercentUndefinedMessageDtoImpl) o;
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

    /**
     * With the flag false and type null the result is 7*31+1237 = 1454, then 1454*31 = 45,074.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + Boolean.valueOf(percentUndefined).hashCode();
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    @Override
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Writes "percentUndefined" and "type" only. No percent value travels with this message.
     */
    @Override
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      final JSONValue percentUndefinedOut = JSONBoolean.getInstance(percentUndefined);
      result.put("percentUndefined", percentUndefinedOut);
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    @Override
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static PercentUndefinedMessageDtoImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * The flag must be a JSON boolean when present. The type must be a string naming a constant.
     */
    public static PercentUndefinedMessageDtoImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final PercentUndefinedMessageDtoImpl dto = new PercentUndefinedMessageDtoImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("percentUndefined")) {
        final JSONValue percentUndefinedIn = json.get("percentUndefined");
        final boolean percentUndefinedOut =
            percentUndefinedIn.isBoolean().booleanValue();
        dto.setPercentUndefined(percentUndefinedOut);
      }

      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static PercentUndefinedMessageDtoImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies the flag and the inherited type from any PercentUndefinedMessageDto.
     */
    public PercentUndefinedMessageDtoImpl(final PercentUndefinedMessageDto origin) {
      this.percentUndefined = origin.isPercentUndefined();
      this.type = origin.getType();
    }

    /**
     * Sets the flag in place and returns this instance for chaining.
     */
    public PercentUndefinedMessageDto withPercentUndefined(final boolean percentUndefined) {
      this.percentUndefined = percentUndefined;
      return this;
    }
  }

  /**
   * Carries two string lists, for deleted and updated projects, beside the inherited type. Both
   * lists are created lazily and are always serialized as arrays.
   */
  @DTOImpl("client")
  public static class ProjectsUpdateMessageImpl extends MavenOutputEventDtoImpl
      implements ProjectsUpdateMessage {
    public static ProjectsUpdateMessageImpl make() {
      return new ProjectsUpdateMessageImpl();
    }

    protected ProjectsUpdateMessageImpl() {
      super();
    }

    /**
     * Null until set or until ensureDeletedProjects runs.
     */
    protected List<String> deletedProjects;

    /**
     * Never returns null. It returns the live list, so adding to the result changes this message.
     */
    @Override
    public List<String> getDeletedProjects() {
      ensureDeletedProjects();
      return deletedProjects;
    }

    /**
     * Stores the caller's list without copying. Null is accepted and later replaced with an empty
     * list on first access.
     */
    @Override
    public void setDeletedProjects(final List<String> value) {
      this.deletedProjects = value;
    }

    /**
     * Appends to the end. Duplicates and null entries are kept as given.
     */
    public void addDeletedProjects(final String value) {
      ensureDeletedProjects();
      this.deletedProjects.add(value);
    }

    public void clearDeletedProjects() {
      ensureDeletedProjects();
      this.deletedProjects.clear();
    }

    /**
     * Lazy initializer shared by the getter, add, clear and serialization of the deleted list.
     */
    protected void ensureDeletedProjects() {
      if (deletedProjects == null) {
        deletedProjects = new ArrayList<>();
      }
    }

    protected List<String> updatedProjects;

    @Override
    public List<String> getUpdatedProjects() {
      ensureUpdatedProjects();
      return updatedProjects;
    }

    @Override
    public void setUpdatedProjects(final List<String> value) {
      this.updatedProjects = value;
    }

    /**
     * Appends to the updated list, creating it first when it is still null.
     */
    public void addUpdatedProjects(final String value) {
      ensureUpdatedProjects();
      this.updatedProjects.add(value);
    }

    public void clearUpdatedProjects() {
      ensureUpdatedProjects();
      this.updatedProjects.clear();
    }

    /**
     * Same lazy creation for the updated list.
     */
    protected void ensureUpdatedProjects() {
      if (updatedProjects == null) {
        updatedProjects = new ArrayList<>();
      }
    }

    /**
     * Lists are compared with List.equals, so order and duplicates matter. A null list differs
     * from an empty one because raw fields are compared.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof ProjectsUpdateMessageImpl)) {
        return false;
      }
      final ProjectsUpdateMessageImpl other = (ProjectsUpdateMessageImpl) o;
      if (deletedProjects != null) {
        if (!deletedProjects.equals(other.deletedProjects)) {
          return false;
        }

      } else if (other.deletedProjects != null) {
        return false;
      }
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

    /**
     * Folds both lists and the type. List hashes depend on element order, matching the ordered
     * comparison in equals.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (deletedProjects != null ? deletedProjects.hashCode() : 0);
      hash = 31 * hash + (updatedProjects != null ? updatedProjects.hashCode() : 0);
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    @Override
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Both lists are always written as JSON arrays. A null list is first replaced with an empty
     * one, which stays in the field afterwards.
     */
    @Override
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      final JSONArray deletedProjectsOut = new JSONArray();
      ensureDeletedProjects();
      for (final String deletedProject : deletedProjects) {
        final JSONValue o =
            deletedProject == null ? JSONNull.getInstance() : new JSONString(deletedProject);
        // Setting at index size() appends, so the array keeps the list order, and null entries
        // become JSON null. For example, the list [a, null] becomes ["a", null].
        deletedProjectsOut.set(deletedProjectsOut.size(), o);
      }

      result.put("deletedProjects", deletedProjectsOut);
      final JSONArray updatedProjectsOut = new JSONArray();
      ensureUpdatedProjects();
      for (final String updatedProject : updatedProjects) {
        final JSONValue o =
            updatedProject == null ? JSONNull.getInstance() : new JSONString(updatedProject);
        updatedProjectsOut.set(updatedProjectsOut.size(), o);
      }

      result.put("updatedProjects", updatedProjectsOut);
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    @Override
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static ProjectsUpdateMessageImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * An absent key leaves a list null, and a JSON null value also gives null. An array value
     * becomes a new ArrayList.
     */
    public static ProjectsUpdateMessageImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final ProjectsUpdateMessageImpl dto = new ProjectsUpdateMessageImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("deletedProjects")) {
        final JSONValue deletedProjectsIn = json.get("deletedProjects");
        List<String> deletedProjectsOut = null;
        if (deletedProjectsIn != null && deletedProjectsIn.isNull() == null) {
          deletedProjectsOut = new ArrayList<>();
          // Walks the array by index, so the elements keep their order.
          for (int index = 0; index < deletedProjectsIn.isArray().size(); index++) {
            final JSONValue deletedProjectIn = deletedProjectsIn.isArray().get(index);
            // Elements that are not strings become null entries rather than being skipped, so the
            // list length matches the JSON array.
            final String deletedProjectOut =
                deletedProjectIn.isString() != null ? deletedProjectIn.isString().stringValue() : null;
            deletedProjectsOut.add(deletedProjectOut);
          }
        }
        dto.setDeletedProjects(deletedProjectsOut);
      }

      if (json.containsKey("updatedProjects")) {
        final JSONValue updatedProjectsIn = json.get("updatedProjects");
        List<String> updatedProjectsOut = null;
        if (updatedProjectsIn != null && updatedProjectsIn.isNull() == null) {
          updatedProjectsOut = new ArrayList<>();
          for (int index = 0; index < updatedProjectsIn.isArray().size(); index++) {
            final JSONValue updatedProjectIn = updatedProjectsIn.isArray().get(index);
            final String updatedProjectOut =
                updatedProjectIn.isString() != null ? updatedProjectIn.isString().stringValue() : null;
            updatedProjectsOut.add(updatedProjectOut);
          }
        }
        dto.setUpdatedProjects(updatedProjectsOut);
      }

      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static ProjectsUpdateMessageImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies each list into a new ArrayList with the same order. A null list from the origin
     * leaves the field null.
     */
    public ProjectsUpdateMessageImpl(final ProjectsUpdateMessage origin) {
      final List<String> deletedProjectsIn = origin.getDeletedProjects();
      if (deletedProjectsIn != null) {
        final List<String> deletedProjectsOut = new ArrayList<>();
        for (final String deletedProjectIn : deletedProjectsIn) {
          final String deletedProjectOut = deletedProjectIn;
          deletedProjectsOut.add(deletedProjectOut);
        }
        this.deletedProjects = deletedProjectsOut;
      }
      final List<String> updatedProjectsIn = origin.getUpdatedProjects();
      if (updatedProjectsIn != null) {
        final List<String> updatedProjectsOut = new ArrayList<>();
        for (final String updatedProjectIn : updatedProjectsIn) {
          final String updatedProjectOut = updatedProjectIn;
          updatedProjectsOut.add(updatedProjectOut);
        }
        this.updatedProjects = updatedProjectsOut;
      }
      // The type is copied last. It is the inherited field and has no lazy handling.
      this.type = origin.getType();
    }

    /**
     * Stores the given list itself, so the caller and this message share it from then on.
     */
    public ProjectsUpdateMessage withDeletedProjects(final List<String> deletedProjects) {
      this.deletedProjects = deletedProjects;
      return this;
    }

    public ProjectsUpdateMessage withUpdatedProjects(final List<String> updatedProjects) {
      this.updatedProjects = updatedProjects;
      return this;
    }
  }

  /**
   * Adds a start flag to the inherited type. With the default false it reads as a non-start event.
   */
  @DTOImpl("client")
  public static class StartStopNotificationImpl extends MavenOutputEventDtoImpl
      implements StartStopNotification {
    public static StartStopNotificationImpl make() {
      return new StartStopNotificationImpl();
    }

    protected StartStopNotificationImpl() {
      super();
    }

    /**
     * Primitive flag, false by default and always serialized as a JSON boolean.
     */
    protected boolean start;

    @Override
    public boolean isStart() {
      return start;
    }

    @Override
    public void setStart(final boolean value) {
      this.start = value;
    }

    /**
     * Compares the flag and then the inherited type.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof StartStopNotificationImpl)) {
        return false;
      }
      final StartStopNotificationImpl other = (StartStopNotificationImpl) o;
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

    /**
     * With start true and type null the result is 7*31+1231 = 1448, then 1448*31 = 44,888.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + Boolean.valueOf(start).hashCode();
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    @Override
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Writes "start" and "type". It does not call the base method.
     */
    @Override
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      final JSONValue startOut = JSONBoolean.getInstance(start);
      result.put("start", startOut);
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    @Override
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static StartStopNotificationImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * A missing "start" key leaves the flag false. A present one must be a JSON boolean.
     */
    public static StartStopNotificationImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final StartStopNotificationImpl dto = new StartStopNotificationImpl();
      final JSONObject json = jsonValue.isObject();

      // booleanValue on the JSONBoolean gives the primitive flag that setStart stores.
      if (json.containsKey("start")) {
        final JSONValue startIn = json.get("start");
        final boolean startOut =
            startIn.isBoolean().booleanValue();
        dto.setStart(startOut);
      }

      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static StartStopNotificationImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies the flag and the inherited type from any StartStopNotification.
     */
    public StartStopNotificationImpl(final StartStopNotification origin) {
      this.start = origin.isStart();
      this.type = origin.getType();
    }

    /**
     * Sets the flag in place and returns this instance for chaining.
     */
    public StartStopNotification withStart(final boolean start) {
      this.start = start;
      return this;
    }
  }

  /**
   * Adds a text line to the inherited type. It overrides equals, hashCode and the JSON methods so
   * that the text is included.
   */
  @DTOImpl("client")
  public static class TextMessageDtoImpl extends MavenOutputEventDtoImpl
      implements TextMessageDto, JsonSerializable {
    public static TextMessageDtoImpl make() {
      return new TextMessageDtoImpl();
    }

    protected TextMessageDtoImpl() {
      super();
    }

    /**
     * May be null. It is then written as JSON null.
     */
    protected String text;

    @Override
    public String getText() {
      return text;
    }

    @Override
    public void setText(final String value) {
      this.text = value;
    }

    /**
     * Compares text first and then type, both null-safe.
     */
    @Override
    public boolean equals(final Object o) {
      if (!(o instanceof TextMessageDtoImpl)) {
        return false;
      }
      final TextMessageDtoImpl other = (TextMessageDtoImpl) o;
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

    /**
     * With both fields null the result is 217, then 217*31 = 6727.
     */
    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (text != null ? text.hashCode() : 0);
      hash = 31 * hash + (type != null ? type.hashCode() : 0);
      return hash;
    }

    @Override
    public JSONObject toJsonObject() {
      return toJsonObjectInt(true);
    }

    /**
     * Always writes both keys, using JSON null for whichever field is unset.
     */
    @Override
    public JSONObject toJsonObjectInt(final boolean copyJsons) {
      final JSONObject result = new JSONObject();
      result.put("text", text == null ? JSONNull.getInstance() : new JSONString(text));
      result.put(
          "type",
          type == null
              ? JSONNull.getInstance()
              : new JSONString(
                  type.name()));

      return result;
    }

    @Override
    public String toJson() {
      return toJsonObjectInt(false).toString();
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static TextMessageDtoImpl fromJsonObject(final JSONValue jsonValue) {
      return fromJsonObjectInt(jsonValue, true);
    }

    /**
     * Text values that are not strings become null. The type, when present, must be an exact
     * constant name.
     */
    public static TextMessageDtoImpl fromJsonObjectInt(
        final JSONValue jsonValue, final boolean copyJsons) {
      if (jsonValue == null || jsonValue.isNull() != null) {
        return null;
      }
      final TextMessageDtoImpl dto = new TextMessageDtoImpl();
      final JSONObject json = jsonValue.isObject();

      if (json.containsKey("text")) {
        final JSONValue textIn = json.get("text");
        final String textOut = textIn.isString() != null ? textIn.isString().stringValue() : null;
        dto.setText(textOut);
      }

      if (json.containsKey("type")) {
        final JSONValue typeIn = json.get("type");
        final MavenOutputEvent.TYPE typeOut =
            Enum.valueOf(
                org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent.TYPE.class,
                typeIn.isString().stringValue());
        dto.setType(typeOut);
      }
      return dto;
    }

    public static TextMessageDtoImpl fromJsonString(final String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonObjectInt(JSONParser.parseStrict(jsonString), false);
    }

    /**
     * Copies text and type from any TextMessageDto.
     */
    public TextMessageDtoImpl(final TextMessageDto origin) {
      this.text = origin.getText();
      this.type = origin.getType();
    }

    /**
     * Sets the text in place and returns this instance as the interface type.
     */
    @Override
    public TextMessageDto withText(final String text) {
      this.text = text;
      return this;
    }
  }
}
