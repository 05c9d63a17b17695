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
import java.util.Iterator;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonArrayImpl;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LocationDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MarkedStringDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.MessageActionItemDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.RangeDTO;

/**
 * Holds server-side implementations of the language server DTO interfaces. Each one converts to
 * and from Gson trees under the same null rules.
 */
public class DtoServerImpls implements DtoFactoryVisitor {
  private static final Gson gson =
      new GsonBuilder()
          .disableHtmlEscaping()
          .create();

  /** Implemenatation of {@link LanguageDescriptionDTO} */
  @DTOImpl("server")
  public static class LanguageDescriptionDTOImpl
      implements LanguageDescriptionDTO, JsonSerializable {

    protected String languageId;
    protected List<String> mimeTypes;
    protected List<String> fileExtensions;
    protected String highlightingConfiguration;

    /**
     * make() is the same as the no-argument constructor: every field starts null, and the lists
     * read as empty.
     */
    public static LanguageDescriptionDTOImpl make() {
      return new LanguageDescriptionDTOImpl();
    }

    public LanguageDescriptionDTOImpl() {}

    @Override
    public String getLanguageId() {
      return languageId;
    }

    @Override
    public void setLanguageId(String v) {
      languageId = v;
    }

    @Override
    public List<String> getMimeTypes() {
      // The list is ensured first, so an unset list reads as empty rather than null. The field
      // then stays set to that empty list.
      ensureMimeTypes();
      return new JsonArrayImpl<>(mimeTypes);
    }

    @Override
    public void setMimeTypes(List<String> v) {
      // The given list is stored as is, without copying. Later add and clear calls change the
      // caller's list, and they throw UnsupportedOperationException if that list is unmodifiable.
      // null is accepted and reads as empty later.
      mimeTypes = v;
    }

    public void addMimeTypes(String v) {
      ensureMimeTypes();
      mimeTypes.add(v);
    }

    public void clearMimeTypes() {
      ensureMimeTypes();
      mimeTypes.clear();
    }

    /**
     * Called before each read of the field, so code in this class never iterates or compares a
     * null list.
     */
    protected void ensureMimeTypes() {
      if (this.mimeTypes == null) {
        this.mimeTypes = new ArrayList<>();
      }
    }

    @Override
    public List<String> getFileExtensions() {
      ensureFileExtensions();
      return new JsonArrayImpl<>(fileExtensions);
    }

    @Override
    public void setFileExtensions(List<String> v) {
      fileExtensions = v;
    }

    public void addFileExtensions(String v) {
      ensureFileExtensions();
      fileExtensions.add(v);
    }

    public void clearFileExtensions() {
      ensureFileExtensions();
      fileExtensions.clear();
    }

    protected void ensureFileExtensions() {
      if (this.fileExtensions == null) {
        this.fileExtensions = new ArrayList<>();
      }
    }

    @Override
    public String getHighlightingConfiguration() {
      return highlightingConfiguration;
    }

    @Override
    public void setHighlightingConfiguration(String v) {
      highlightingConfiguration = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LanguageDescriptionDTOImpl)) {
        return false;
      }

      final LanguageDescriptionDTOImpl other = (LanguageDescriptionDTOImpl) o;

      if (this.languageId != null) {
        if (!this.languageId.equals(other.languageId)) {
          return false;
        }
      } else if (other.languageId != null) {
        return false;
      }

      // Both lists are filled in before comparing, so an unset list and an empty list count as
      // equal. This means equals writes an empty list into the field of both objects.
      this.ensureMimeTypes();
      other.ensureMimeTypes();
      if (this.mimeTypes != null) {
        if (!this.mimeTypes.equals(other.mimeTypes)) {
          return false;
        }
      } else if (other.mimeTypes != null) {
        return false;
      }

      this.ensureFileExtensions();
      other.ensureFileExtensions();
      if (this.fileExtensions != null) {
        if (!this.fileExtensions.equals(other.fileExtensions)) {
          return false;
        }
      } else if (other.fileExtensions != null) {
        return false;
      }
      if (this.highlightingConfiguration != null) {
        if (!this.highlightingConfiguration.equals(other.highlightingConfiguration)) {
          return false;
        }
      } else if (other.highlightingConfiguration != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (languageId != null ? languageId.hashCode() : 0);
      // The lists are filled in for the same reason as in equals, so objects that are equal
      // through null versus empty also hash alike. With every field unset the result is 6465639:
      // 7*31 = 217, then 217*31 + 1 = 6728 (an empty list hashes to 1), 6728*31 + 1 = 208569, and
      // 208569*31 = 6465639.
      this.ensureMimeTypes();
      hash = 31 * hash + (mimeTypes != null ? mimeTypes.hashCode() : 0);
      this.ensureFileExtensions();
      hash = 31 * hash + (fileExtensions != null ? fileExtensions.hashCode() : 0);
      hash =
          31 * hash + (highlightingConfiguration != null ? highlightingConfiguration.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("languageId", (languageId == null) ? JsonNull.INSTANCE : new JsonPrimitive(languageId));
      //### WRITE COLLECTION ###
      final JsonArray mimeTypesOut = new JsonArray();
      // A collection is always written as a JSON array, which is empty when the list is unset.
      // Scalar fields are written as JSON null rather than left out.
      this.ensureMimeTypes();
      for (String mimeTypes_ : this.mimeTypes) {
        mimeTypesOut.add((mimeTypes_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(mimeTypes_));
      }
      result.add("mimeTypes", mimeTypesOut);
      //### WRITE COLLECTION ###
      final JsonArray fileExtensionsOut = new JsonArray();
      this.ensureFileExtensions();
      for (String fileExtensions_ : this.fileExtensions) {
        fileExtensionsOut.add((fileExtensions_ == null) ? JsonNull.INSTANCE : new JsonPrimitive(fileExtensions_));
      }
      result.add("fileExtensions", fileExtensionsOut);
      //### WRITE PROPERTY ###
      result.add("highlightingConfiguration", (highlightingConfiguration == null) ? JsonNull.INSTANCE : new JsonPrimitive(highlightingConfiguration));
      return result;
    }

    public String toJson() {
      // toJson and toString produce the same compact text. toJsonElement passes copyJsons as true,
      // and this method passes false.
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static LanguageDescriptionDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LanguageDescriptionDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null element returns null rather than an empty DTO. Any other element that
      // is not an object makes getAsJsonObject throw IllegalStateException.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LanguageDescriptionDTOImpl dto = new LanguageDescriptionDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("languageId")) {
        // A field is set only when its key is present, so absent keys leave it null. A key holding
        // JSON null also sets null, while a number or boolean is read as its text.
        JsonElement languageIdIn = json.get("languageId");
        String languageIdOut = gson.fromJson(languageIdIn, String.class);
        dto.setLanguageId(languageIdOut);
      }

      //### DESERIALIZE CONTAINMENT COLLECTION ###
      if (json.has("mimeTypes")) {
        JsonElement mimeTypesIn = json.get("mimeTypes");
        // A present but JSON-null key sets the list to null, which later reads as empty. A value
        // that is not an array makes getAsJsonArray throw IllegalStateException. Each JSON null
        // element becomes a null entry, and order is kept.
        List<String> mimeTypesOut = null;
        if (mimeTypesIn != null && !mimeTypesIn.isJsonNull()) {
          mimeTypesOut = new ArrayList<>();
          for (Iterator<JsonElement> mimeTypesInIterator = mimeTypesIn.getAsJsonArray().iterator(); mimeTypesInIterator.hasNext();) {
            JsonElement mimeTypesIn_ = mimeTypesInIterator.next();
            String mimeTypesOut_ = gson.fromJson(mimeTypesIn_, String.class);
            mimeTypesOut.add(mimeTypesOut_);
          }
        }
        dto.setMimeTypes(mimeTypesOut);
      }

      //### DESERIALIZE CONTAINMENT COLLECTION ###
      if (json.has("fileExtensions")) {
        JsonElement fileExtensionsIn = json.get("fileExtensions");
        List<String> fileExtensionsOut = null;
        if (fileExtensionsIn != null && !fileExtensionsIn.isJsonNull()) {
          fileExtensionsOut = new ArrayList<>();
          for (Iterator<JsonElement> fileExtensionsInIterator = fileExtensionsIn.getAsJsonArray().iterator(); fileExtensionsInIterator.hasNext();) {
            JsonElement fileExtensionsIn_ = fileExtensionsInIterator.next();
            String fileExtensionsOut_ = gson.fromJson(fileExtensionsIn_, String.class);
            fileExtensionsOut.add(fileExtensionsOut_);
          }
        }
        dto.setFileExtensions(fileExtensionsOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("highlightingConfiguration")) {
        JsonElement highlightingConfigurationIn = json.get("highlightingConfiguration");
        String highlightingConfigurationOut = gson.fromJson(highlightingConfigurationIn, String.class);
        dto.setHighlightingConfiguration(highlightingConfigurationOut);
      }

      return dto;
    }

    public static LanguageDescriptionDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      // A null string returns null, and malformed text makes the parser throw JsonSyntaxException.
      // The copyJsons flag is false here, as in toJson.
      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public LanguageDescriptionDTOImpl(LanguageDescriptionDTO origin) {
      this.languageId = origin.getLanguageId();
      // Lists are copied element by element, so adding to this object's lists never reaches the
      // origin's lists. A null list from another implementation leaves the field null, which reads
      // as empty.
      List<String> mimeTypesIn = origin.getMimeTypes();
      if (mimeTypesIn != null) {
        List<String> mimeTypesOut = new ArrayList<>();
        for (String mimeTypesIn_ : mimeTypesIn) {
          mimeTypesOut.add(mimeTypesIn_);
        }
        this.mimeTypes = mimeTypesOut;
      }
      List<String> fileExtensionsIn = origin.getFileExtensions();
      if (fileExtensionsIn != null) {
        List<String> fileExtensionsOut = new ArrayList<>();
        for (String fileExtensionsIn_ : fileExtensionsIn) {
          fileExtensionsOut.add(fileExtensionsIn_);
        }
        this.fileExtensions = fileExtensionsOut;
      }
      this.highlightingConfiguration = origin.getHighlightingConfiguration();
    }

    public LanguageDescriptionDTO withLanguageId(String v) {
      this.languageId = v;
      return this;
    }

    /**
     * The with methods change this object and return it rather than a new one. The list is stored
     * without copying, as in setMimeTypes.
     */
    public LanguageDescriptionDTO withMimeTypes(List<String> v) {
      this.mimeTypes = v;
      return this;
    }

    public LanguageDescriptionDTO withFileExtensions(List<String> v) {
      this.fileExtensions = v;
      return this;
    }

    public LanguageDescriptionDTO withHighlightingConfiguration(String v) {
      this.highlightingConfiguration = v;
      return this;
    }
  }

  /** Implemenatation of {@link LocationDTO} */
  @DTOImpl("server")
  public static class LocationDTOImpl implements LocationDTO, JsonSerializable {

    protected RangeDTO range;
    protected String uri;

    public static LocationDTOImpl make() {
      return new LocationDTOImpl();
    }

    public LocationDTOImpl() {}

    @Override
    public RangeDTO getRange() {
      return range;
    }

    @Override
    public void setRange(RangeDTO v) {
      range = v;
    }

    @Override
    public String getUri() {
      return uri;
    }

    @Override
    public void setUri(String v) {
      uri = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LocationDTOImpl)) {
        return false;
      }

      final LocationDTOImpl other = (LocationDTOImpl) o;

      if (this.range != null) {
        if (!this.range.equals(other.range)) {
          return false;
        }
      } else if (other.range != null) {
        return false;
      }
      if (this.uri != null) {
        if (!this.uri.equals(other.uri)) {
          return false;
        }
      } else if (other.uri != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With both fields null the hash is (7*31)*31 = 6727.
      hash = 31 * hash + (range != null ? range.hashCode() : 0);
      hash = 31 * hash + (uri != null ? uri.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE CONTAINMENT PROPERTY ###
      result.add("range", (range == null) ? JsonNull.INSTANCE : ((RangeDTOImpl) range).toJsonElementInt(copyJsons));
      //### WRITE PROPERTY ###
      result.add("uri", (uri == null) ? JsonNull.INSTANCE : new JsonPrimitive(uri));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static LocationDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LocationDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LocationDTOImpl dto = new LocationDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("range")) {
        JsonElement rangeIn = json.get("range");
        // Reading the nested range is left to RangeDTOImpl, with the same copyJsons flag.
        RangeDTO rangeOut = RangeDTOImpl.fromJsonElement(rangeIn, copyJsons);
        dto.setRange(rangeOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("uri")) {
        JsonElement uriIn = json.get("uri");
        String uriOut = gson.fromJson(uriIn, String.class);
        dto.setUri(uriOut);
      }

      return dto;
    }

    public static LocationDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public LocationDTOImpl(LocationDTO origin) {
      RangeDTO rangeIn = origin.getRange();
      // The range is copied into a new RangeDTOImpl, which also satisfies the cast in
      // toJsonElementInt. A null range stays null.
      this.range = (rangeIn == null) ? null : new RangeDTOImpl(rangeIn);
      this.uri = origin.getUri();
    }

    public LocationDTO withRange(RangeDTO v) {
      this.range = v;
      return this;
    }

    public LocationDTO withUri(String v) {
      this.uri = v;
      return this;
    }
  }

  /** Implemenatation of {@link MarkedStringDTO} */
  @DTOImpl("server")
  public static class MarkedStringDTOImpl implements MarkedStringDTO, JsonSerializable {

    protected String value;
    protected String language;

    public static MarkedStringDTOImpl make() {
      return new MarkedStringDTOImpl();
    }

    public MarkedStringDTOImpl() {}

    @Override
    public String getValue() {
      return value;
    }

    @Override
    public void setValue(String v) {
      value = v;
    }

    @Override
    public String getLanguage() {
      return language;
    }

    @Override
    public void setLanguage(String v) {
      language = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof MarkedStringDTOImpl)) {
        return false;
      }

      final MarkedStringDTOImpl other = (MarkedStringDTOImpl) o;

      if (this.value != null) {
        if (!this.value.equals(other.value)) {
          return false;
        }
      } else if (other.value != null) {
        return false;
      }
      if (this.language != null) {
        if (!this.language.equals(other.language)) {
          return false;
        }
      } else if (other.language != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = 31 * hash + (value != null ? value.hashCode() : 0);
      hash = 31 * hash + (language != null ? language.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("value", (value == null) ? JsonNull.INSTANCE : new JsonPrimitive(value));
      //### WRITE PROPERTY ###
      result.add("language", (language == null) ? JsonNull.INSTANCE : new JsonPrimitive(language));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MarkedStringDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static MarkedStringDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      MarkedStringDTOImpl dto = new MarkedStringDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("value")) {
        JsonElement valueIn = json.get("value");
        String valueOut = gson.fromJson(valueIn, String.class);
        dto.setValue(valueOut);
      }

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("language")) {
        JsonElement languageIn = json.get("language");
        String languageOut = gson.fromJson(languageIn, String.class);
        dto.setLanguage(languageOut);
      }

      return dto;
    }

    public static MarkedStringDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public MarkedStringDTOImpl(MarkedStringDTO origin) {
      this.value = origin.getValue();
      this.language = origin.getLanguage();
    }

    public MarkedStringDTO withValue(String v) {
      this.value = v;
      return this;
    }

    public MarkedStringDTO withLanguage(String v) {
      this.language = v;
      return this;
    }
  }

  /** Implemenatation of {@link MessageActionItemDTO} */
  @DTOImpl("server")
  public static class MessageActionItemDTOImpl implements MessageActionItemDTO, JsonSerializable {

    protected String title;

    public static MessageActionItemDTOImpl make() {
      return new MessageActionItemDTOImpl();
    }

    public MessageActionItemDTOImpl() {}

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public void setTitle(String v) {
      title = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof MessageActionItemDTOImpl)) {
        return false;
      }

      final MessageActionItemDTOImpl other = (MessageActionItemDTOImpl) o;

      if (this.title != null) {
        if (!this.title.equals(other.title)) {
          return false;
        }
      } else if (other.title != null) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // With a null title the hash is 7*31 + 0 = 217.
      hash = 31 * hash + (title != null ? title.hashCode() : 0);
      return hash;
    }

    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      final JsonObject result = new JsonObject();
      //### WRITE PROPERTY ###
      result.add("title", (title == null) ? JsonNull.INSTANCE : new JsonPrimitive(title));
      return result;
    }

    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static MessageActionItemDTOImpl fromJsonElement(
        JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static MessageActionItemDTOImpl fromJsonElement(
        JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      MessageActionItemDTOImpl dto = new MessageActionItemDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();

      //### DESERIALIZE CONTAINMENT PROPERTY ###
      if (json.has("title")) {
        JsonElement titleIn = json.get("title");
        String titleOut = gson.fromJson(titleIn, String.class);
        dto.setTitle(titleOut);
      }

      return dto;
    }

    public static MessageActionItemDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }

      return fromJsonElement((new JsonParser().parse(jsonString)), false);
    }

    public MessageActionItemDTOImpl(MessageActionItemDTO origin) {
      this.title = origin.getTitle();
    }

    public MessageActionItemDTO withTitle(String v) {
      this.title = v;
      return this;
    }
  }

}
