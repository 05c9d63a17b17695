package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.plugin.languageserver.shared.ProjectExtensionKeyDto;
import org.eclipse.che.plugin.languageserver.shared.event.LanguageServerInitializeEventDto;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CancelParamsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ClientCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeActionContextDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DiagnosticDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;

public class DtoServerImpls implements org.eclipse.che.dto.server.DtoFactoryVisitor {
  private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class ProjectExtensionKeyDtoImpl
      implements ProjectExtensionKeyDto, org.eclipse.che.dto.server.JsonSerializable {
    public static ProjectExtensionKeyDtoImpl make() {
      return new ProjectExtensionKeyDtoImpl();
    }

    protected String extension;

    protected String project;

    public ProjectExtensionKeyDtoImpl() {}

    @Override
    public String getExtension() {
      return this.extension;
    }

    @Override
    public void setExtension(String v) {
      this.extension = v;
    }

    @Override
    public String getProject() {
      return this.project;
    }

    @Override
    public void setProject(String v) {
      this.project = v;
    }

    @Override
    public boolean equals(Object o) {
      // Only this exact Impl class can be equal. Another implementation of ProjectExtensionKeyDto
      // holding the same values is never equal to this one.
      if (!(o instanceof ProjectExtensionKeyDtoImpl)) {
        return false;
      }
      ProjectExtensionKeyDtoImpl other = (ProjectExtensionKeyDtoImpl) o;
      if (this.extension != null) {
        if (!this.extension.equals(other.extension)) {
          return false;
        }
      } else if (other.extension != null) {
        return false;
      }
      if (this.project != null) {
        if (!this.project.equals(other.project)) {
          return false;
        }
      } else if (other.project != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Null fields add 0, so an object with both fields null hashes to (7 * 31 + 0) * 31 + 0 =
      // 6727. This must stay consistent with equals, which compares the same two fields.
      int hash = 7;
      hash = hash * 31 + (this.extension != null ? this.extension.hashCode() : 0);
      hash = hash * 31 + (this.project != null ? this.project.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      // Null fields are written as explicit JSON null instead of being left out, so every key is
      // always present in the output.
      result.add(
          "extension",
          this.extension == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.extension));
      result.add(
          "project",
          this.project == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.project));
      return result;
    }

    public String toJson() {
      // The result is the same as toJsonElement except for the flag passed to nested DTOs. The
      // string fields ignore the flag.
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static ProjectExtensionKeyDtoImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ProjectExtensionKeyDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      ProjectExtensionKeyDtoImpl dto = new ProjectExtensionKeyDtoImpl();
      // Any input that is not a JSON object throws IllegalStateException here. JSON null and Java
      // null are accepted above and return null.
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      // A missing key leaves the field null, the same as an explicit JSON null.
      if (json.has("extension")) {
        com.google.gson.JsonElement extensionIn = json.get("extension");
        String extensionOut = DtoServerImpls.gson.fromJson(extensionIn, String.class);
        dto.setExtension(extensionOut);
      }
      if (json.has("project")) {
        com.google.gson.JsonElement projectIn = json.get("project");
        String projectOut = DtoServerImpls.gson.fromJson(projectIn, String.class);
        dto.setProject(projectOut);
      }
      return dto;
    }

    public static ProjectExtensionKeyDtoImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      // Java null gives null. Malformed text makes the parser throw JsonParseException, and valid
      // JSON that is not an object fails in fromJsonElement.
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public ProjectExtensionKeyDtoImpl(ProjectExtensionKeyDto origin) {
      this.extension = origin.getExtension();
      this.project = origin.getProject();
    }

    /**
     * This changes the object in place and returns it. It does not make a copy.
     */
    public ProjectExtensionKeyDto withExtension(String v) {
      this.extension = v;
      return this;
    }

    public ProjectExtensionKeyDto withProject(String v) {
      this.project = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class LanguageServerInitializeEventDtoImpl
      implements LanguageServerInitializeEventDto, org.eclipse.che.dto.server.JsonSerializable {
    public static LanguageServerInitializeEventDtoImpl make() {
      return new LanguageServerInitializeEventDtoImpl();
    }

    protected ServerCapabilitiesDTO serverCapabilities;

    protected LanguageDescriptionDTO supportedLanguages;

    protected String projectPath;

    public LanguageServerInitializeEventDtoImpl() {}

    @Override
    public ServerCapabilitiesDTO getServerCapabilities() {
      return this.serverCapabilities;
    }

    @Override
    public void setServerCapabilities(ServerCapabilitiesDTO v) {
      this.serverCapabilities = v;
    }

    @Override
    public LanguageDescriptionDTO getSupportedLanguages() {
      return this.supportedLanguages;
    }

    @Override
    public void setSupportedLanguages(LanguageDescriptionDTO v) {
      this.supportedLanguages = v;
    }

    @Override
    public String getProjectPath() {
      return this.projectPath;
    }

    @Override
    public void setProjectPath(String v) {
      this.projectPath = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof LanguageServerInitializeEventDtoImpl)) {
        return false;
      }
      LanguageServerInitializeEventDtoImpl other = (LanguageServerInitializeEventDtoImpl) o;
      if (this.serverCapabilities != null) {
        if (!this.serverCapabilities.equals(other.serverCapabilities)) {
          return false;
        }
      } else if (other.serverCapabilities != null) {
        return false;
      }
      if (this.supportedLanguages != null) {
        if (!this.supportedLanguages.equals(other.supportedLanguages)) {
          return false;
        }
      } else if (other.supportedLanguages != null) {
        return false;
      }
      if (this.projectPath != null) {
        if (!this.projectPath.equals(other.projectPath)) {
          return false;
        }
      } else if (other.projectPath != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (this.serverCapabilities != null ? this.serverCapabilities.hashCode() : 0);
      hash = hash * 31 + (this.supportedLanguages != null ? this.supportedLanguages.hashCode() : 0);
      hash = hash * 31 + (this.projectPath != null ? this.projectPath.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      result.add(
          "serverCapabilities",
          this.serverCapabilities == null
              ? com.google.gson.JsonNull.INSTANCE
              : ((ServerCapabilitiesDTOImpl) this.serverCapabilities).toJsonElementInt(copyJsons));
      result.add(
          "supportedLanguages",
          this.supportedLanguages == null
              ? com.google.gson.JsonNull.INSTANCE
              : ((LanguageDescriptionDTOImpl) this.supportedLanguages)
                  .toJsonElementInt(copyJsons));
      result.add(
          "projectPath",
          this.projectPath == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.projectPath));
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      LanguageServerInitializeEventDtoImpl dto = new LanguageServerInitializeEventDtoImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      // The nested objects are built by their own Impl parsers with the same copyJsons flag. An
      // absent key leaves the field null.
      if (json.has("serverCapabilities")) {
        com.google.gson.JsonElement serverCapabilitiesIn = json.get("serverCapabilities");
        ServerCapabilitiesDTO serverCapabilitiesOut =
            ServerCapabilitiesDTOImpl.fromJsonElement(serverCapabilitiesIn, copyJsons);
        dto.setServerCapabilities(serverCapabilitiesOut);
      }
      if (json.has("supportedLanguages")) {
        com.google.gson.JsonElement supportedLanguagesIn = json.get("supportedLanguages");
        LanguageDescriptionDTO supportedLanguagesOut =
            LanguageDescriptionDTOImpl.fromJsonElement(supportedLanguagesIn, copyJsons);
        dto.setSupportedLanguages(supportedLanguagesOut);
      }
      if (json.has("projectPath")) {
        com.google.gson.JsonElement projectPathIn = json.get("projectPath");
        String projectPathOut = DtoServerImpls.gson.fromJson(projectPathIn, String.class);
        dto.setProjectPath(projectPathOut);
      }
      return dto;
    }

    public static LanguageServerInitializeEventDtoImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public LanguageServerInitializeEventDtoImpl(LanguageServerInitializeEventDto origin) {
      ServerCapabilitiesDTO serverCapabilitiesIn = origin.getServerCapabilities();
      // The nested objects are copied into Impl instances so that toJsonElementInt can cast them
      // later. The projectPath string is shared because strings are immutable.
      this.serverCapabilities =
          serverCapabilitiesIn == null ? null : new ServerCapabilitiesDTOImpl(serverCapabilitiesIn);
      LanguageDescriptionDTO supportedLanguagesIn = origin.getSupportedLanguages();
      this.supportedLanguages =
          supportedLanguagesIn == null
              ? null
              : new LanguageDescriptionDTOImpl(supportedLanguagesIn);
      this.projectPath = origin.getProjectPath();
    }

    public LanguageServerInitializeEventDto withServerCapabilities(ServerCapabilitiesDTO v) {
      this.serverCapabilities = v;
      return this;
    }

    public LanguageServerInitializeEventDto withSupportedLanguages(LanguageDescriptionDTO v) {
      this.supportedLanguages = v;
      return this;
    }

    public LanguageServerInitializeEventDto withProjectPath(String v) {
      this.projectPath = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class CancelParamsDTOImpl
      implements CancelParamsDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static CancelParamsDTOImpl make() {
      return new CancelParamsDTOImpl();
    }

    protected String id;

    public CancelParamsDTOImpl() {}

    @Override
    public String getId() {
      return this.id;
    }

    @Override
    public void setId(String v) {
      this.id = v;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof CancelParamsDTOImpl)) {
        return false;
      }
      CancelParamsDTOImpl other = (CancelParamsDTOImpl) o;
      if (this.id != null) {
        if (!this.id.equals(other.id)) {
          return false;
        }
      } else if (other.id != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      hash = hash * 31 + (this.id != null ? this.id.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      result.add(
          "id",
          this.id == null
              ? com.google.gson.JsonNull.INSTANCE
              : new com.google.gson.JsonPrimitive(this.id));
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static CancelParamsDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static CancelParamsDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      CancelParamsDTOImpl dto = new CancelParamsDTOImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("id")) {
        com.google.gson.JsonElement idIn = json.get("id");
        String idOut = DtoServerImpls.gson.fromJson(idIn, String.class);
        dto.setId(idOut);
      }
      return dto;
    }

    public static CancelParamsDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public CancelParamsDTOImpl(CancelParamsDTO origin) {
      this.id = origin.getId();
    }

    public CancelParamsDTO withId(String v) {
      this.id = v;
      return this;
    }
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class ClientCapabilitiesDTOImpl
      implements ClientCapabilitiesDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static ClientCapabilitiesDTOImpl make() {
      return new ClientCapabilitiesDTOImpl();
    }

    public ClientCapabilitiesDTOImpl() {}

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ClientCapabilitiesDTOImpl)) {
        return false;
      }
      ClientCapabilitiesDTOImpl other = (ClientCapabilitiesDTOImpl) o;
      // The class has no fields, so any two instances are equal and all hash to 7. Every instance
      // serializes to {}.
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static ClientCapabilitiesDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static ClientCapabilitiesDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      ClientCapabilitiesDTOImpl dto = new ClientCapabilitiesDTOImpl();
      // Rejects input that is not a JSON object.
      jsonElem.getAsJsonObject();
      return dto;
    }

    public static ClientCapabilitiesDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    /**
     * There is no state to copy, so origin is ignored and may even be null.
     */
    public ClientCapabilitiesDTOImpl(ClientCapabilitiesDTO origin) {}
  }

  @org.eclipse.che.dto.shared.DTOImpl("server")
  public static class CodeActionContextDTOImpl
      implements CodeActionContextDTO, org.eclipse.che.dto.server.JsonSerializable {
    public static CodeActionContextDTOImpl make() {
      return new CodeActionContextDTOImpl();
    }

    protected List<DiagnosticDTO> diagnostics;

    public CodeActionContextDTOImpl() {}

    @Override
    public List<DiagnosticDTO> getDiagnostics() {
      // The backing list is created on first read, so this getter never returns null. Callers
      // cannot tell an unset list from an empty one.
      ensureDiagnostics();
      return new org.eclipse.che.dto.server.JsonArrayImpl<DiagnosticDTO>(this.diagnostics);
    }

    @Override
    public void setDiagnostics(List<DiagnosticDTO> v) {
      // The caller's list is stored as is, not copied. A later addDiagnostics or clearDiagnostics
      // changes that same list, and throws if the list is unmodifiable.
      this.diagnostics = v;
    }

    public void addDiagnostics(DiagnosticDTO v) {
      // The list is created on demand, so adding works even when no list was ever set.
      ensureDiagnostics();
      this.diagnostics.add(v);
    }

    public void clearDiagnostics() {
      ensureDiagnostics();
      // This empties the stored list, which may be the caller's own list if it came in through
      // setDiagnostics or withDiagnostics.
      this.diagnostics.clear();
    }

    protected void ensureDiagnostics() {
      if (this.diagnostics == null) {
        this.diagnostics = new ArrayList<DiagnosticDTO>();
      }
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof CodeActionContextDTOImpl)) {
        return false;
      }
      CodeActionContextDTOImpl other = (CodeActionContextDTOImpl) o;
      ensureDiagnostics();
      other.ensureDiagnostics();
      if (this.diagnostics != null) {
        // Both objects get their list created here, so a null list and an empty list compare equal
        // and hash alike. Calling equals can therefore change either object's field from null to
        // an empty list.
        if (!this.diagnostics.equals(other.diagnostics)) {
          return false;
        }
      } else if (other.diagnostics != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int hash = 7;
      // This matches equals, where null and empty are treated alike. With no diagnostics the hash
      // is 7 * 31 + 1 = 218, because an empty ArrayList hashes to 1.
      ensureDiagnostics();
      hash = hash * 31 + (this.diagnostics != null ? this.diagnostics.hashCode() : 0);
      return hash;
    }

    public com.google.gson.JsonElement toJsonElement() {
      return toJsonElementInt(true);
    }

    public com.google.gson.JsonElement toJsonElementInt(boolean copyJsons) {
      com.google.gson.JsonObject result = new com.google.gson.JsonObject();
      com.google.gson.JsonArray diagnosticsOut = new com.google.gson.JsonArray();
      // The output always holds an array and never JSON null. A list that was never set therefore
      // goes out as [], while fromJsonElement reads an explicit null back as a null field.
      ensureDiagnostics();
      for (DiagnosticDTO diagnostics_ : this.diagnostics) {
        diagnosticsOut.add(
            diagnostics_ == null
                ? com.google.gson.JsonNull.INSTANCE
                : ((DiagnosticDTOImpl) diagnostics_).toJsonElementInt(copyJsons));
      }
      result.add("diagnostics", diagnosticsOut);
      return result;
    }

    public String toJson() {
      return DtoServerImpls.gson.toJson(this.toJsonElementInt(false));
    }

    @Override
    public String toString() {
      return this.toJson();
    }

    public static CodeActionContextDTOImpl fromJsonElement(com.google.gson.JsonElement jsonElem) {
      return fromJsonElement(jsonElem, true);
    }

    public static CodeActionContextDTOImpl fromJsonElement(
        com.google.gson.JsonElement jsonElem, boolean copyJsons) {
      if (jsonElem == null || jsonElem.isJsonNull()) {
        return null;
      }
      CodeActionContextDTOImpl dto = new CodeActionContextDTOImpl();
      com.google.gson.JsonObject json = jsonElem.getAsJsonObject();
      if (json.has("diagnostics")) {
        com.google.gson.JsonElement diagnosticsIn = json.get("diagnostics");
        // A missing key leaves the field untouched, and an explicit null stores null. Any other
        // non-array value makes getAsJsonArray throw IllegalStateException.
        java.util.List<DiagnosticDTO> diagnosticsOut = null;
        if (diagnosticsIn != null && !diagnosticsIn.isJsonNull()) {
          diagnosticsOut = new java.util.ArrayList<DiagnosticDTO>();
          java.util.Iterator<com.google.gson.JsonElement> diagnosticsInIterator =
              diagnosticsIn.getAsJsonArray().iterator();
          while (diagnosticsInIterator.hasNext()) {
            com.google.gson.JsonElement diagnosticsIn_ = diagnosticsInIterator.next();
            DiagnosticDTO diagnosticsOut_ =
                DiagnosticDTOImpl.fromJsonElement(diagnosticsIn_, copyJsons);
            diagnosticsOut.add(diagnosticsOut_);
          }
        }
        dto.setDiagnostics(diagnosticsOut);
      }
      return dto;
    }

    public static CodeActionContextDTOImpl fromJsonString(String jsonString) {
      if (jsonString == null) {
        return null;
      }
      return fromJsonElement(new com.google.gson.JsonParser().parse(jsonString), false);
    }

    public CodeActionContextDTOImpl(CodeActionContextDTO origin) {
      java.util.List<DiagnosticDTO> diagnosticsIn = origin.getDiagnostics();
      // The list gets a fresh outer container, and each non-null element is copied into a
      // DiagnosticDTOImpl. Null elements stay null.
      if (diagnosticsIn != null) {
        java.util.List<DiagnosticDTO> diagnosticsOut = new java.util.ArrayList<DiagnosticDTO>();
        for (DiagnosticDTO diagnosticsIn_ : diagnosticsIn) {
          diagnosticsOut.add(
              diagnosticsIn_ == null ? null : new DiagnosticDTOImpl(diagnosticsIn_));
        }
        this.diagnostics = diagnosticsOut;
      }
    }

    /**
     * Like setDiagnostics, this keeps the caller's list without copying it.
     */
    public CodeActionContextDTO withDiagnostics(List<DiagnosticDTO> v) {
      this.diagnostics = v;
      return this;
    }
  }
}
