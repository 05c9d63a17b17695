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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.server.JsonStringMapImpl;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.TextEditDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO;

/**
 * Server-side implementations of the language server DTOs.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Implementation of DTO interface WorkspaceEditDTO for server side. {@link
   * org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceEditDTO}
   */
  @DTOImpl("server")
  public static class WorkspaceEditDTOImpl implements WorkspaceEditDTO, JsonSerializable {

    protected Map<String, List<TextEditDTO>> changes;

    public static WorkspaceEditDTOImpl make() {
      return new WorkspaceEditDTOImpl();
    }

    public WorkspaceEditDTOImpl() {}

    public Map<String, List<TextEditDTO>> getChanges() {
      // This never returns null: a missing map is created first, so callers always get a map,
      // empty when nothing was set.
      ensureChanges();
      return new JsonStringMapImpl<>(changes);
    }

    public void setChanges(Map<String, List<TextEditDTO>> value) {
      changes = value;
    }

    public void putChanges(String key, List<TextEditDTO> value) {
      ensureChanges();
      changes.put(key, value);
    }

    public void clearChanges() {
      ensureChanges();
      changes.clear();
    }

    protected void ensureChanges() {
      if (changes == null) {
        changes = new HashMap<>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof WorkspaceEditDTOImpl)) {
        return false;
      }
      WorkspaceEditDTOImpl other = (WorkspaceEditDTOImpl) o;
      // Both maps are created before comparing, so an unset map and an empty map compare equal.
      // This call can change both this object and the other one.
      ensureChanges();
      other.ensureChanges();
      if (changes != null) {
        if (!changes.equals(other.changes)) {
          return false;
        }
      } else if (other.changes != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // Like equals, this treats an unset map as empty, so equal objects hash alike: 7 * 31 plus
      // the hash of the empty map.
      ensureChanges();
      hash = hash * 31 + (changes != null ? changes.hashCode() : 0);
      return hash;
    }

    @Override
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      JsonObject changesOut = new JsonObject();
      ensureChanges();
      // Every value list must be non-null. Only null elements inside a list are written as JSON
      // null.
      for (Map.Entry<String, List<TextEditDTO>> entry : changes.entrySet()) {
        List<TextEditDTO> edits = entry.getValue();
        JsonArray editsOut = new JsonArray();
        for (TextEditDTO edit : edits) {
          // Each non-null edit must be a TextEditDTOImpl, or the cast throws ClassCastException.
          editsOut.add(edit == null ? JsonNull.INSTANCE : ((TextEditDTOImpl) edit).toJsonElementInt(copyJsons));
        }
        changesOut.add(entry.getKey(), editsOut);
      }
      result.add("changes", changesOut);
      return result;
    }

    @Override
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static WorkspaceEditDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static WorkspaceEditDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      // A null or JSON-null input yields null, not an empty DTO.
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      WorkspaceEditDTOImpl dto = new WorkspaceEditDTOImpl();
      // Input that is not a JSON object makes Gson throw IllegalStateException.
      JsonObject json = jsonElem.getAsJsonObject();
      // If the key is absent, or its value is JSON null, changes stays null, which later reads as
      // an empty map.
      if (json.has("changes")) {
        JsonElement changesIn = json.get("changes");
        Map<String, List<TextEditDTO>> changesOut;
        if ((changesIn == null || changesIn.isJsonNull())) {
          changesOut = null;
        } else {
          changesOut = new HashMap<>();
          Set<Map.Entry<String, JsonElement>> entries = changesIn.getAsJsonObject().entrySet();
          for (Map.Entry<String, JsonElement> entry : entries) {
            JsonElement editsJson = entry.getValue();
            List<TextEditDTO> edits;
            // A JSON-null edit list is kept as a null list under its key.
            if (editsJson == null || editsJson.isJsonNull()) {
              edits = null;
            } else {
              edits = new ArrayList<>();
              Iterator<JsonElement> editsIterator = editsJson.getAsJsonArray().iterator();
              while (editsIterator.hasNext()) {
                JsonElement editJson = editsIterator.next();
                TextEditDTO edit = TextEditDTOImpl.fromJsonElement(editJson, copyJsons);
                edits.add(edit);
              }
            }
            changesOut.put(entry.getKey(), edits);
          }
        }
        dto.setChanges(changesOut);
      }
      return dto;
    }

    public static WorkspaceEditDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Malformed text makes the Gson parser throw; only a null string returns null.
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /**
     * Edits are copied one by one. Keys whose list is null are dropped, and a null map from origin
     * leaves changes unset.
     */
    public WorkspaceEditDTOImpl(WorkspaceEditDTO origin) {
      Map<String, List<TextEditDTO>> changesIn = origin.getChanges();
      if (changesIn != null) {
        Map<String, List<TextEditDTO>> changesOut = new HashMap<>();
        for (Map.Entry<String, List<TextEditDTO>> entry : changesIn.entrySet()) {
          List<TextEditDTO> edits = entry.getValue();
          if (edits != null) {
            List<TextEditDTO> editsCopy = new ArrayList<>();
            for (TextEditDTO edit : edits) {
              editsCopy.add(edit == null ? null : new TextEditDTOImpl(edit));
            }
            changesOut.put(entry.getKey(), editsCopy);
          }
        }
        changes = changesOut;
      }
    }

    /**
     * The given map is stored by reference, as in setChanges, so later changes to it show through
     * this object.
     */
    public WorkspaceEditDTO withChanges(Map<String, List<TextEditDTO>> value) {
      changes = value;
      return this;
    }
  }

  /**
   * Implementation of DTO interface WorkspaceSymbolParamsDTO for server side. {@link
   * org.eclipse.che.plugin.languageserver.shared.lsapi.WorkspaceSymbolParamsDTO}
   */
  @DTOImpl("server")
  public static class WorkspaceSymbolParamsDTOImpl implements WorkspaceSymbolParamsDTO, JsonSerializable {

    protected String fileUri;

    protected String query;

    public static WorkspaceSymbolParamsDTOImpl make() {
      return new WorkspaceSymbolParamsDTOImpl();
    }

    public WorkspaceSymbolParamsDTOImpl() {}

    public String getFileUri() {
      return fileUri;
    }

    public void setFileUri(String value) {
      fileUri = value;
    }

    public String getQuery() {
      return query;
    }

    public void setQuery(String value) {
      query = value;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof WorkspaceSymbolParamsDTOImpl)) {
        return false;
      }
      WorkspaceSymbolParamsDTOImpl other = (WorkspaceSymbolParamsDTOImpl) o;
      if (fileUri != null) {
        if (!fileUri.equals(other.fileUri)) {
          return false;
        }
      } else if (other.fileUri != null) {
        return false;
      }
      if (query != null) {
        if (!query.equals(other.query)) {
          return false;
        }
      } else if (other.query != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With both fields null, the hash is 7 * 31 * 31 = 6727.
      int hash = 7;
      hash = hash * 31 + (fileUri != null ? fileUri.hashCode() : 0);
      hash = hash * 31 + (query != null ? query.hashCode() : 0);
      return hash;
    }

    @Override
    public JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public JsonElement toJsonElementInt(boolean copyJsons) {
      JsonObject result = new JsonObject();
      // Null fields are written as explicit JSON nulls instead of being left out.
      result.add("fileUri", fileUri == null ? JsonNull.INSTANCE : new JsonPrimitive(fileUri));
      result.add("query", query == null ? JsonNull.INSTANCE : new JsonPrimitive(query));
      return result;
    }

    @Override
    public String toJson() {
      return gson.toJson(toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return toJson();
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      WorkspaceSymbolParamsDTOImpl dto = new WorkspaceSymbolParamsDTOImpl();
      JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("fileUri")) {
        JsonElement fileUriIn = json.get("fileUri");
        // A JSON null here sets the field to null. A key that is absent leaves the field
        // untouched.
        String fileUriOut = gson.fromJson(fileUriIn, String.class);
        dto.setFileUri(fileUriOut);
      }
      if (json.has("query")) {
        JsonElement queryIn = json.get("query");
        String queryOut = gson.fromJson(queryIn, String.class);
        dto.setQuery(queryOut);
      }
      return dto;
    }

    public static WorkspaceSymbolParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new JsonParser().parse(jsonString), false);
    }

    /**
     * Strings are immutable, so sharing the references gives an independent copy.
     */
    public WorkspaceSymbolParamsDTOImpl(WorkspaceSymbolParamsDTO origin) {
      fileUri = origin.getFileUri();
      query = origin.getQuery();
    }

    public WorkspaceSymbolParamsDTO withFileUri(String value) {
      fileUri = value;
      return this;
    }

    public WorkspaceSymbolParamsDTO withQuery(String value) {
      query = value;
      return this;
    }
  }

  private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

}
