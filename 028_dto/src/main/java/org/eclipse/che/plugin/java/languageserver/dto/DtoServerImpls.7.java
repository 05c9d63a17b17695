package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Writer;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.MatchStrategy;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;

// DTO wrapper classes and their providers for the Java language server's refactoring,
// preferences and import data.
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Provider that lets the DTO factory create, parse and copy TextEditDto instances; each method
   * delegates to TextEditDto's own static methods.
   */
  public static class TextEditDtoProvider implements DtoProvider<TextEditDto> {
    public Class<? extends TextEditDto> getImplClass() {
      return TextEditDto.class;
    }
    public TextEditDto newInstance() {
      return new TextEditDto();
    }
    public TextEditDto fromJson(String json) {
      return TextEditDto.fromJson(json);
    }
    public TextEditDto fromJson(com.google.gson.JsonElement json) {
      return TextEditDto.fromJson(json);
    }
    /**
     * Copies by a full JSON round trip, so the clone shares no mutable state with the source and
     * holds only what toJson writes.
     */
    public TextEditDto clone(TextEditDto dto) {
      return TextEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON-capable form of JdtLsPreferences, whose only field is a string-to-string map written
   * under the key "preferences".
   */
  public static class JdtLsPreferencesDto extends JdtLsPreferences implements JsonSerializable {

    public JdtLsPreferencesDto() {
        super();
    }

    
    /**
     * Builds a copy with a new map, so later changes to the source map do not reach this DTO. A
     * null map stays null rather than becoming empty.
     */
    public JdtLsPreferencesDto(JdtLsPreferences o) {
        if (o.getPreferences() == null) {
          this.setPreferences((java.util.Map<String, String>) null);
        } else {
          // A HashMap does not keep the source's entry order, so JSON key order after copying may
          // differ from the original map.
          java.util.Map<String, String> preferencesVal = new java.util.HashMap<String, String>();
          for (java.util.Map.Entry<String, String> preferencesValX : o.getPreferences().entrySet()) {
            String preferencesValY = (String) makeDto(preferencesValX.getValue());
            preferencesVal.put(preferencesValX.getKey(), preferencesValY);
          }
          this.setPreferences(preferencesVal);
        }
    }

    /**
     * A null map is left out of the output entirely rather than written as "preferences": null,
     * while an empty map is written as {}. Null values inside the map become JSON null.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getPreferences() == null) {
        this.setPreferences((java.util.Map<String, String>) null);
      } else {
        JsonObject preferencesVal = new JsonObject();
        for (java.util.Map.Entry<String, String> preferencesValX : getPreferences().entrySet()) {
          JsonElement preferencesValY;
          preferencesValY = preferencesValX.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(preferencesValX.getValue());
          preferencesVal.add(preferencesValX.getKey().toString(), preferencesValY);
        }
        result.add("preferences", preferencesVal);
      }
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    /**
     * A null string yields null; parsed text that is not a JSON object makes getAsJsonObject
     * throw.
     */
    public static JdtLsPreferencesDto fromJson(String json) {
      return json == null ? null : fromJson(new JsonParser().parse(json));
    }

    public static JdtLsPreferencesDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      JdtLsPreferencesDto result = new JdtLsPreferencesDto();

      JsonElement jsonpreferencesJson = json.get("preferences");
      // An absent or JSON-null "preferences" key leaves the map as the no-argument constructor set
      // it.
      if (jsonpreferencesJson != null && !jsonpreferencesJson.isJsonNull()) {
        java.util.Map<String, String> jsonpreferencesVal = new java.util.HashMap<String, String>();
        JsonObject jsonpreferencesValo = jsonpreferencesJson.getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> jsonpreferencesValoe : jsonpreferencesValo.entrySet()) {
          String jsonpreferencesValoX;
          // Numbers and booleans are read back as their string text; getAsString throws on
          // anything but a JSON primitive.
          jsonpreferencesValoX = jsonpreferencesValoe.getValue().getAsString();
          jsonpreferencesVal.put(jsonpreferencesValoe.getKey(), jsonpreferencesValoX);
        }
        result.setPreferences(jsonpreferencesVal);
      }
      return result;
    }
  }

  /**
   * Provider for JdtLsPreferencesDto; clone is a JSON round trip, so the copy gets its own map.
   */
  public static class JdtLsPreferencesDtoProvider implements DtoProvider<JdtLsPreferencesDto> {
    public Class<? extends JdtLsPreferencesDto> getImplClass() {
      return JdtLsPreferencesDto.class;
    }
    public JdtLsPreferencesDto newInstance() {
      return new JdtLsPreferencesDto();
    }
    public JdtLsPreferencesDto fromJson(String json) {
      return JdtLsPreferencesDto.fromJson(json);
    }
    public JdtLsPreferencesDto fromJson(com.google.gson.JsonElement json) {
      return JdtLsPreferencesDto.fromJson(json);
    }
    public JdtLsPreferencesDto clone(JdtLsPreferencesDto dto) {
      return JdtLsPreferencesDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON-capable form of RefactoringStatusEntry, holding a severity and a message.
   */
  public static class RefactoringStatusEntryDto extends RefactoringStatusEntry implements JsonSerializable {

    public RefactoringStatusEntryDto() {
        super();
    }

    
    public RefactoringStatusEntryDto(RefactoringStatusEntry o) {
        if (o.getRefactoringSeverity() == null) {
          this.setRefactoringSeverity((RefactoringSeverity) null);
        } else {
          RefactoringSeverity refactoringSeverityVal = (RefactoringSeverity) makeDto(o.getRefactoringSeverity());
          this.setRefactoringSeverity(refactoringSeverityVal);
        }
        if (o.getMessage() == null) {
          this.setMessage((String) null);
        } else {
          String messageVal = (String) makeDto(o.getMessage());
          this.setMessage(messageVal);
        }
    }

    /**
     * Null fields are omitted from the object, so a null message and a missing message read back
     * the same way.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRefactoringSeverity() == null) {
        this.setRefactoringSeverity((RefactoringSeverity) null);
      } else {
        // The enum is written by its constant name, so renaming a RefactoringSeverity constant
        // stops older JSON from being read.
        result.add("refactoringSeverity", getRefactoringSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(getRefactoringSeverity().name()));
      }
      if (getMessage() == null) {
        this.setMessage((String) null);
      } else {
        result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
      }
      return result;
    }

    /**
     * Writes the whole JSON text in one call and leaves flushing and closing to the caller. An
     * IOException surfaces unchecked as a RuntimeException.
     */
    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RefactoringStatusEntryDto fromJson(String json) {
      return json == null ? null : fromJson(new JsonParser().parse(json));
    }

    public static RefactoringStatusEntryDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      RefactoringStatusEntryDto result = new RefactoringStatusEntryDto();

      JsonElement jsonrefactoringSeverityJson = json.get("refactoringSeverity");
      if (jsonrefactoringSeverityJson != null && !jsonrefactoringSeverityJson.isJsonNull()) {
        RefactoringSeverity jsonrefactoringSeverityVal;
        // valueOf is case-sensitive and throws IllegalArgumentException for text that is not a
        // constant name.
        jsonrefactoringSeverityVal = RefactoringSeverity.valueOf(jsonrefactoringSeverityJson.getAsString());
        result.setRefactoringSeverity(jsonrefactoringSeverityVal);
      }
      JsonElement jsonmessageJson = json.get("message");
      if (jsonmessageJson != null && !jsonmessageJson.isJsonNull()) {
        String jsonmessageVal;
        jsonmessageVal = jsonmessageJson.getAsString();
        result.setMessage(jsonmessageVal);
      }
      return result;
    }
  }

  /**
   * Provider for RefactoringStatusEntryDto; clone goes through JSON like the other providers.
   */
  public static class RefactoringStatusEntryDtoProvider implements DtoProvider<RefactoringStatusEntryDto> {
    public Class<? extends RefactoringStatusEntryDto> getImplClass() {
      return RefactoringStatusEntryDto.class;
    }
    public RefactoringStatusEntryDto newInstance() {
      return new RefactoringStatusEntryDto();
    }
    public RefactoringStatusEntryDto fromJson(String json) {
      return RefactoringStatusEntryDto.fromJson(json);
    }
    public RefactoringStatusEntryDto fromJson(com.google.gson.JsonElement json) {
      return RefactoringStatusEntryDto.fromJson(json);
    }
    public RefactoringStatusEntryDto clone(RefactoringStatusEntryDto dto) {
      return RefactoringStatusEntryDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON-capable form of RenameSettings: enum and string options, nested lsp4j rename params, and
   * a set of boolean flags.
   */
  public static class RenameSettingsDto extends RenameSettings implements JsonSerializable {

    public RenameSettingsDto() {
        super();
    }

    
    public RenameSettingsDto(RenameSettings o) {
        if (o.getRenameKind() == null) {
          this.setRenameKind((RenameKind) null);
        } else {
          RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
          this.setRenameKind(renameKindVal);
        }
        // The boolean flags are copied unconditionally; only the object-typed fields have null
        // branches.
        boolean updateReferencesVal = (Boolean) makeDto(o.isUpdateReferences());
        this.setUpdateReferences(updateReferencesVal);
        boolean updateQualifiedNamesVal = (Boolean) makeDto(o.isUpdateQualifiedNames());
        this.setUpdateQualifiedNames(updateQualifiedNamesVal);
        if (o.getFilePatterns() == null) {
          this.setFilePatterns((String) null);
        } else {
          String filePatternsVal = (String) makeDto(o.getFilePatterns());
          this.setFilePatterns(filePatternsVal);
        }
        if (o.getRenameParams() == null) {
          this.setRenameParams((org.eclipse.lsp4j.RenameParams) null);
        } else {
          // The nested params are wrapped in a new RenameParamsDto rather than shared, which the
          // cast in toJsonElement depends on.
          org.eclipse.lsp4j.RenameParams renameParamsVal = new RenameParamsDto(o.getRenameParams());
          this.setRenameParams(renameParamsVal);
        }
        boolean delegateUpdatingVal = (Boolean) makeDto(o.isDelegateUpdating());
        this.setDelegateUpdating(delegateUpdatingVal);
        boolean deprecateDelegatesVal = (Boolean) makeDto(o.isDeprecateDelegates());
        this.setDeprecateDelegates(deprecateDelegatesVal);
        boolean updateSubpackagesVal = (Boolean) makeDto(o.isUpdateSubpackages());
        this.setUpdateSubpackages(updateSubpackagesVal);
        boolean updateSimilarDeclarationsVal = (Boolean) makeDto(o.isUpdateSimilarDeclarations());
        this.setUpdateSimilarDeclarations(updateSimilarDeclarationsVal);
        if (o.getMatchStrategy() == null) {
          this.setMatchStrategy((MatchStrategy) null);
        } else {
          MatchStrategy matchStrategyVal = (MatchStrategy) makeDto(o.getMatchStrategy());
          this.setMatchStrategy(matchStrategyVal);
        }
        boolean updateTextualMatchesVal = (Boolean) makeDto(o.isUpdateTextualMatches());
        this.setUpdateTextualMatches(updateTextualMatchesVal);
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRenameKind() == null) {
        this.setRenameKind((RenameKind) null);
      } else {
        result.add("renameKind", getRenameKind() == null ? JsonNull.INSTANCE : new JsonPrimitive(getRenameKind().name()));
      }
      // Boolean flags are always written, false included, so every flag survives a round trip.
      // Object fields are written only when non-null.
      JsonElement updateReferencesVal = null;
      updateReferencesVal = new JsonPrimitive(isUpdateReferences());
      result.add("updateReferences", updateReferencesVal);
      JsonElement updateQualifiedNamesVal = null;
      updateQualifiedNamesVal = new JsonPrimitive(isUpdateQualifiedNames());
      result.add("updateQualifiedNames", updateQualifiedNamesVal);
      if (getFilePatterns() == null) {
        this.setFilePatterns((String) null);
      } else {
        result.add("filePatterns", getFilePatterns() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFilePatterns()));
      }
      if (getRenameParams() == null) {
        this.setRenameParams((org.eclipse.lsp4j.RenameParams) null);
      } else {
        // The cast requires the stored params to be a RenameParamsDto; a plain RenameParams set
        // through the setter throws ClassCastException here.
        result.add("renameParams", getRenameParams() == null ? JsonNull.INSTANCE : ((RenameParamsDto) getRenameParams()).toJsonElement());
      }
      JsonElement delegateUpdatingVal = null;
      delegateUpdatingVal = new JsonPrimitive(isDelegateUpdating());
      result.add("delegateUpdating", delegateUpdatingVal);
      JsonElement deprecateDelegatesVal = null;
      deprecateDelegatesVal = new JsonPrimitive(isDeprecateDelegates());
      result.add("deprecateDelegates", deprecateDelegatesVal);
      JsonElement updateSubpackagesVal = null;
      updateSubpackagesVal = new JsonPrimitive(isUpdateSubpackages());
      result.add("updateSubpackages", updateSubpackagesVal);
      JsonElement updateSimilarDeclarationsVal = null;
      updateSimilarDeclarationsVal = new JsonPrimitive(isUpdateSimilarDeclarations());
      result.add("updateSimilarDeclarations", updateSimilarDeclarationsVal);
      if (getMatchStrategy() == null) {
        this.setMatchStrategy((MatchStrategy) null);
      } else {
        result.add("matchStrategy", getMatchStrategy() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMatchStrategy().name()));
      }
      JsonElement updateTextualMatchesVal = null;
      updateTextualMatchesVal = new JsonPrimitive(isUpdateTextualMatches());
      result.add("updateTextualMatches", updateTextualMatchesVal);
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static RenameSettingsDto fromJson(String json) {
      return json == null ? null : fromJson(new JsonParser().parse(json));
    }

    public static RenameSettingsDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      RenameSettingsDto result = new RenameSettingsDto();

      JsonElement jsonrenameKindJson = json.get("renameKind");
      if (jsonrenameKindJson != null && !jsonrenameKindJson.isJsonNull()) {
        RenameKind jsonrenameKindVal;
        jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.getAsString());
        result.setRenameKind(jsonrenameKindVal);
      }
      JsonElement jsonupdateReferencesJson = json.get("updateReferences");
      // A missing or JSON-null flag keeps the value from the no-argument constructor rather than
      // being forced to false.
      if (jsonupdateReferencesJson != null && !jsonupdateReferencesJson.isJsonNull()) {
        boolean jsonupdateReferencesVal;
        jsonupdateReferencesVal = jsonupdateReferencesJson.getAsBoolean();
        result.setUpdateReferences(jsonupdateReferencesVal);
      }
      JsonElement jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
      if (jsonupdateQualifiedNamesJson != null && !jsonupdateQualifiedNamesJson.isJsonNull()) {
        boolean jsonupdateQualifiedNamesVal;
        jsonupdateQualifiedNamesVal = jsonupdateQualifiedNamesJson.getAsBoolean();
        result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
      }
      JsonElement jsonfilePatternsJson = json.get("filePatterns");
      if (jsonfilePatternsJson != null && !jsonfilePatternsJson.isJsonNull()) {
        String jsonfilePatternsVal;
        jsonfilePatternsVal = jsonfilePatternsJson.getAsString();
        result.setFilePatterns(jsonfilePatternsVal);
      }
      JsonElement jsonrenameParamsJson = json.get("renameParams");
      if (jsonrenameParamsJson != null && !jsonrenameParamsJson.isJsonNull()) {
        org.eclipse.lsp4j.RenameParams jsonrenameParamsVal;
        // The direct cast accepts only a JSON object; any other element throws ClassCastException
        // rather than the IllegalStateException that getAsJsonObject would give.
        jsonrenameParamsVal = RenameParamsDto.fromJson((JsonObject) jsonrenameParamsJson);
        result.setRenameParams(jsonrenameParamsVal);
      }
      JsonElement jsondelegateUpdatingJson = json.get("delegateUpdating");
      if (jsondelegateUpdatingJson != null && !jsondelegateUpdatingJson.isJsonNull()) {
        boolean jsondelegateUpdatingVal;
        jsondelegateUpdatingVal = jsondelegateUpdatingJson.getAsBoolean();
        result.setDelegateUpdating(jsondelegateUpdatingVal);
      }
      JsonElement jsondeprecateDelegatesJson = json.get("deprecateDelegates");
      if (jsondeprecateDelegatesJson != null && !jsondeprecateDelegatesJson.isJsonNull()) {
        boolean jsondeprecateDelegatesVal;
        jsondeprecateDelegatesVal = jsondeprecateDelegatesJson.getAsBoolean();
        result.setDeprecateDelegates(jsondeprecateDelegatesVal);
      }
      JsonElement jsonupdateSubpackagesJson = json.get("updateSubpackages");
      if (jsonupdateSubpackagesJson != null && !jsonupdateSubpackagesJson.isJsonNull()) {
        boolean jsonupdateSubpackagesVal;
        jsonupdateSubpackagesVal = jsonupdateSubpackagesJson.getAsBoolean();
        result.setUpdateSubpackages(jsonupdateSubpackagesVal);
      }
      JsonElement jsonupdateSimilarDeclarationsJson = json.get("updateSimilarDeclarations");
      if (jsonupdateSimilarDeclarationsJson != null && !jsonupdateSimilarDeclarationsJson.isJsonNull()) {
        boolean jsonupdateSimilarDeclarationsVal;
        jsonupdateSimilarDeclarationsVal = jsonupdateSimilarDeclarationsJson.getAsBoolean();
        result.setUpdateSimilarDeclarations(jsonupdateSimilarDeclarationsVal);
      }
      JsonElement jsonmatchStrategyJson = json.get("matchStrategy");
      if (jsonmatchStrategyJson != null && !jsonmatchStrategyJson.isJsonNull()) {
        MatchStrategy jsonmatchStrategyVal;
        // Same name-based rule as renameKind: the text must match a MatchStrategy constant
        // exactly.
        jsonmatchStrategyVal = MatchStrategy.valueOf(jsonmatchStrategyJson.getAsString());
        result.setMatchStrategy(jsonmatchStrategyVal);
      }
      JsonElement jsonupdateTextualMatchesJson = json.get("updateTextualMatches");
      if (jsonupdateTextualMatchesJson != null && !jsonupdateTextualMatchesJson.isJsonNull()) {
        boolean jsonupdateTextualMatchesVal;
        jsonupdateTextualMatchesVal = jsonupdateTextualMatchesJson.getAsBoolean();
        result.setUpdateTextualMatches(jsonupdateTextualMatchesVal);
      }
      return result;
    }
  }

  /**
   * Provider for RenameSettingsDto; clone goes through JSON, so the nested params are rebuilt as a
   * new RenameParamsDto.
   */
  public static class RenameSettingsDtoProvider implements DtoProvider<RenameSettingsDto> {
    public Class<? extends RenameSettingsDto> getImplClass() {
      return RenameSettingsDto.class;
    }
    public RenameSettingsDto newInstance() {
      return new RenameSettingsDto();
    }
    public RenameSettingsDto fromJson(String json) {
      return RenameSettingsDto.fromJson(json);
    }
    public RenameSettingsDto fromJson(com.google.gson.JsonElement json) {
      return RenameSettingsDto.fromJson(json);
    }
    public RenameSettingsDto clone(RenameSettingsDto dto) {
      return RenameSettingsDto.fromJson(dto.toJson());
    }
  }

  /**
   * JSON-capable form of OrganizeImportParams: a resource URI and a list of string choices.
   */
  public static class OrganizeImportParamsDto extends OrganizeImportParams implements JsonSerializable {

    public OrganizeImportParamsDto() {
        super();
    }

    
    public OrganizeImportParamsDto(OrganizeImportParams o) {
        if (o.getResourceUri() == null) {
          this.setResourceUri((String) null);
        } else {
          String resourceUriVal = (String) makeDto(o.getResourceUri());
          this.setResourceUri(resourceUriVal);
        }
        if (o.getChoices() == null) {
          this.setChoices((java.util.List<String>) null);
        } else {
          // The copied list is new, so the DTO and the source do not share later list changes;
          // element order is kept.
          java.util.List<String> choicesVal = new java.util.ArrayList<String>();
          for (String choicesValX : o.getChoices()) {
            String choicesValY = (String) makeDto(choicesValX);
            choicesVal.add(choicesValY);
          }
          this.setChoices(choicesVal);
        }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getResourceUri() == null) {
        this.setResourceUri((String) null);
      } else {
        result.add("resourceUri", getResourceUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getResourceUri()));
      }
      if (getChoices() == null) {
        this.setChoices((java.util.List<String>) null);
      } else {
        // Choices are written as a JSON array in list order. Null elements become JSON null, and
        // an empty list is written as [].
        JsonArray choicesVal = new JsonArray();
        for (String choicesValX : getChoices()) {
          JsonElement choicesValY;
          choicesValY = choicesValX == null ? JsonNull.INSTANCE : new JsonPrimitive(choicesValX);
          choicesVal.add(choicesValY);
        }
        result.add("choices", choicesVal);
      }
      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static OrganizeImportParamsDto fromJson(String json) {
      return json == null ? null : fromJson(new JsonParser().parse(json));
    }

    public static OrganizeImportParamsDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      OrganizeImportParamsDto result = new OrganizeImportParamsDto();

      JsonElement jsonresourceUriJson = json.get("resourceUri");
      if (jsonresourceUriJson != null && !jsonresourceUriJson.isJsonNull()) {
        String jsonresourceUriVal;
        jsonresourceUriVal = jsonresourceUriJson.getAsString();
        result.setResourceUri(jsonresourceUriVal);
      }
      JsonElement jsonchoicesJson = json.get("choices");
      if (jsonchoicesJson != null && !jsonchoicesJson.isJsonNull()) {
        java.util.List<String> jsonchoicesVal = new java.util.ArrayList<String>();
        JsonArray jsonchoicesVala = jsonchoicesJson.getAsJsonArray();
        // Elements are read by index, so the choice order from the JSON is kept.
        for (int jsonchoicesValai = 0; jsonchoicesValai < jsonchoicesVala.size(); jsonchoicesValai++) {
          String jsonchoicesValaX;
          // getAsString throws on any element that is not a JSON primitive.
          jsonchoicesValaX = jsonchoicesVala.get(jsonchoicesValai).getAsString();
          jsonchoicesVal.add(jsonchoicesValaX);
        }
        result.setChoices(jsonchoicesVal);
      }
      return result;
    }
  }

}
