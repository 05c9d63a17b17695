package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.TextDocumentIdentifier;

/**
 * Holds the JSON-serializable implementations of the language-server DTO interfaces, each paired
 * with a DtoProvider that creates, parses and clones it.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * Carries only the kind of a resource operation. Every other ResourceOperation property is
     * neither copied nor written to JSON.
     */
    public static class ResourceOperationDto extends ResourceOperation implements JsonSerializable {

        public ResourceOperationDto() {
        }

        /**
         * The source must be non-null, because its getter is called before any check.
         */
        public ResourceOperationDto(ResourceOperation o) {
            if (o.getKind() == null) {
                this.setKind((String) null);
            } else {
                String kindVal = (String) makeDto(o.getKind());
                this.setKind(kindVal);
            }
        }

        /**
         * A null field is left out of the object rather than written as a JSON null, so a DTO with
         * no kind serializes to {}.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getKind() == null) {
                this.setKind((String) null);
            } else {
                result.add("kind", getKind() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getKind())));
            }
            return result;
        }

        /**
         * An IOException is rethrown unchecked. The writer is neither flushed nor closed here, so
         * that is up to the caller.
         */
        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null string gives a null DTO, but malformed text makes the Gson parser throw.
         */
        public static ResourceOperationDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        /**
         * The element must be a JSON object; getAsJsonObject throws for arrays and primitives.
         */
        public static ResourceOperationDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final ResourceOperationDto result = new ResourceOperationDto();
            JsonElement jsonkindJson = json.get("kind");
            // A missing key and an explicit JSON null are treated alike and leave the field at its
            // constructed value.
            if (jsonkindJson != null && !jsonkindJson.isJsonNull()) {
                String jsonkindVal = jsonkindJson.getAsString();
                result.setKind(jsonkindVal);
            }
            return result;
        }
    }

    /**
     * Lets the DTO factory create, parse and clone ResourceOperationDto instances without knowing
     * the concrete type.
     */
    public static class ResourceOperationDtoProvider implements DtoProvider<ResourceOperationDto> {
        @Override
        public Class<? extends ResourceOperationDto> getImplClass() {
            return ResourceOperationDto.class;
        }

        @Override
        public ResourceOperationDto newInstance() {
            return new ResourceOperationDto();
        }

        @Override
        public ResourceOperationDto fromJson(String json) {
            return ResourceOperationDto.fromJson(json);
        }

        @Override
        public ResourceOperationDto fromJson(JsonElement json) {
            return ResourceOperationDto.fromJson(json);
        }

        /**
         * This makes an independent copy by writing the DTO to JSON and parsing it back. Null
         * fields are omitted on the way out and stay null on the way in, so they come back
         * unchanged.
         */
        @Override
        public ResourceOperationDto clone(ResourceOperationDto dto) {
            return ResourceOperationDto.fromJson(dto.toJson());
        }
    }

    public static class RefactoringResultDto extends RefactoringResult implements JsonSerializable {

        public RefactoringResultDto() {
        }

        /**
         * Nested values are wrapped in their own DTO types here, because toJsonElement casts them
         * to those types and would fail on a plain instance.
         */
        public RefactoringResultDto(RefactoringResult o) {
            if (o.getRefactoringStatus() == null) {
                this.setRefactoringStatus((RefactoringStatus) null);
            } else {
                RefactoringStatus refactoringStatusVal = new RefactoringStatusDto(o.getRefactoringStatus());
                this.setRefactoringStatus(refactoringStatusVal);
            }

            if (o.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((CheWorkspaceEdit) null);
            } else {
                CheWorkspaceEdit cheWorkspaceEditVal = new CheWorkspaceEditDto(o.getCheWorkspaceEdit());
                this.setCheWorkspaceEdit(cheWorkspaceEditVal);
            }

        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getRefactoringStatus() == null) {
                this.setRefactoringStatus((RefactoringStatus) null);
            } else {
                // The stored status must be a RefactoringStatusDto, such as one set through the
                // copy constructor or fromJson. Any other RefactoringStatus makes this cast throw
                // ClassCastException.
                result.add("refactoringStatus", getRefactoringStatus() == null ? (JsonElement) JsonNull.INSTANCE : ((RefactoringStatusDto) this.getRefactoringStatus()).toJsonElement());
            }
            if (this.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((CheWorkspaceEdit) null);
            } else {
                result.add("cheWorkspaceEdit", getCheWorkspaceEdit() == null ? (JsonElement) JsonNull.INSTANCE : ((CheWorkspaceEditDto) this.getCheWorkspaceEdit()).toJsonElement());
            }
            return result;
        }

        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RefactoringResultDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        public static RefactoringResultDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final RefactoringResultDto result = new RefactoringResultDto();
            JsonElement jsonrefactoringStatusJson = json.get("refactoringStatus");
            if (jsonrefactoringStatusJson != null && !jsonrefactoringStatusJson.isJsonNull()) {
                // The value under this key must be a JSON object; a string or number here makes
                // the cast throw ClassCastException.
                RefactoringStatus jsonrefactoringStatusVal = RefactoringStatusDto.fromJson((JsonObject) jsonrefactoringStatusJson);
                result.setRefactoringStatus(jsonrefactoringStatusVal);
            }
            JsonElement jsoncheWorkspaceEditJson = json.get("cheWorkspaceEdit");
            if (jsoncheWorkspaceEditJson != null && !jsoncheWorkspaceEditJson.isJsonNull()) {
                CheWorkspaceEdit jsoncheWorkspaceEditVal = CheWorkspaceEditDto.fromJson((JsonObject) jsoncheWorkspaceEditJson);
                result.setCheWorkspaceEdit(jsoncheWorkspaceEditVal);
            }
            return result;
        }
    }

    public static class RefactoringResultDtoProvider implements DtoProvider<RefactoringResultDto> {
        @Override
        public Class<? extends RefactoringResultDto> getImplClass() {
            return RefactoringResultDto.class;
        }

        @Override
        public RefactoringResultDto newInstance() {
            return new RefactoringResultDto();
        }

        @Override
        public RefactoringResultDto fromJson(String json) {
            return RefactoringResultDto.fromJson(json);
        }

        @Override
        public RefactoringResultDto fromJson(JsonElement json) {
            return RefactoringResultDto.fromJson(json);
        }

        @Override
        public RefactoringResultDto clone(RefactoringResultDto dto) {
            return RefactoringResultDto.fromJson(dto.toJson());
        }
    }

    public static class ClasspathEntryDto extends ClasspathEntry implements JsonSerializable {

        public ClasspathEntryDto() {
        }

        /**
         * The entry kind is a primitive int, so it is always copied and has no null branch.
         */
        public ClasspathEntryDto(ClasspathEntry o) {
            int entryKindVal = (Integer) makeDto(o.getEntryKind());
            this.setEntryKind(entryKindVal);
            if (o.getChildren() == null) {
                this.setChildren((List<ClasspathEntry>) null);
            } else {
                // Children are copied into a new list, and each child is wrapped recursively, so
                // the whole tree becomes DTOs. Later changes to the source list do not reach this
                // copy, and a very deep tree recurses once per level.
                ArrayList<ClasspathEntry> childrenVal = new ArrayList<>();
                for (ClasspathEntry childrenValX : o.getChildren()) {
                    ClasspathEntry childrenValY = new ClasspathEntryDto(childrenValX);
                    childrenVal.add(childrenValY);
                }
                this.setChildren(childrenVal);
            }

            if (o.getPath() == null) {
                this.setPath((String) null);
            } else {
                String pathVal = (String) makeDto(o.getPath());
                this.setPath(pathVal);
            }

        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            // The entry kind is written even when it is 0, unlike the object fields, which are
            // skipped when null.
            JsonElement entryKindVal = new JsonPrimitive(getEntryKind());
            result.add("entryKind", entryKindVal);
            if (this.getChildren() == null) {
                this.setChildren((List<ClasspathEntry>) null);
            } else {
                JsonArray childrenVal = new JsonArray();
                for (ClasspathEntry childrenValX : this.getChildren()) {
                    // A null child is kept as a JSON null so the array keeps its length and
                    // positions. Every non-null child must be a ClasspathEntryDto for the cast to
                    // succeed.
                    childrenVal.add(childrenValX == null ? (JsonElement) JsonNull.INSTANCE : ((ClasspathEntryDto) childrenValX).toJsonElement());
                }
                result.add("children", childrenVal);
            }
            if (this.getPath() == null) {
                this.setPath((String) null);
            } else {
                result.add("path", getPath() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getPath())));
            }
            return result;
        }

        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ClasspathEntryDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        public static ClasspathEntryDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final ClasspathEntryDto result = new ClasspathEntryDto();
            JsonElement jsonentryKindJson = json.get("entryKind");
            if (jsonentryKindJson != null && !jsonentryKindJson.isJsonNull()) {
                // JSON numbers are read as double and narrowed to int, so 2.7 becomes 2. A value
                // beyond the int range saturates, so 1e10 becomes Integer.MAX_VALUE.
                int jsonentryKindVal = (int) jsonentryKindJson.getAsDouble();
                result.setEntryKind(jsonentryKindVal);
            }
            JsonElement jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && !jsonchildrenJson.isJsonNull()) {
                ArrayList<ClasspathEntry> jsonchildrenVal = new ArrayList<>();
                JsonArray jsonchildrenVala = jsonchildrenJson.getAsJsonArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < (jsonchildrenVala.size()); jsonchildrenValai++) {
                    // Each array element must be a JSON object. A JSON null element, which
                    // toJsonElement writes for a null child, makes this cast throw instead of
                    // restoring the null.
                    ClasspathEntry jsonchildrenValaX = ClasspathEntryDto.fromJson((JsonObject) jsonchildrenVala.get(jsonchildrenValai));
                    jsonchildrenVal.add(jsonchildrenValaX);
                }
                result.setChildren(jsonchildrenVal);
            }
            JsonElement jsonpathJson = json.get("path");
            if (jsonpathJson != null && !jsonpathJson.isJsonNull()) {
                String jsonpathVal = jsonpathJson.getAsString();
                result.setPath(jsonpathVal);
            }
            return result;
        }
    }

    public static class ClasspathEntryDtoProvider implements DtoProvider<ClasspathEntryDto> {
        @Override
        public Class<? extends ClasspathEntryDto> getImplClass() {
            return ClasspathEntryDto.class;
        }

        @Override
        public ClasspathEntryDto newInstance() {
            return new ClasspathEntryDto();
        }

        @Override
        public ClasspathEntryDto fromJson(String json) {
            return ClasspathEntryDto.fromJson(json);
        }

        @Override
        public ClasspathEntryDto fromJson(JsonElement json) {
            return ClasspathEntryDto.fromJson(json);
        }

        @Override
        public ClasspathEntryDto clone(ClasspathEntryDto dto) {
            return ClasspathEntryDto.fromJson(dto.toJson());
        }
    }

    public static class TextDocumentIdentifierDto extends TextDocumentIdentifier implements JsonSerializable {

        public TextDocumentIdentifierDto() {
        }

        public TextDocumentIdentifierDto(TextDocumentIdentifier o) {
            if (o.getUri() == null) {
                this.setUri((String) null);
            } else {
                String uriVal = (String) makeDto(o.getUri());
                this.setUri(uriVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getUri() == null) {
                this.setUri((String) null);
            } else {
                result.add("uri", getUri() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getUri())));
            }
            return result;
        }

        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextDocumentIdentifierDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        public static TextDocumentIdentifierDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final TextDocumentIdentifierDto result = new TextDocumentIdentifierDto();
            JsonElement jsonuriJson = json.get("uri");
            if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
                String jsonuriVal = jsonuriJson.getAsString();
                result.setUri(jsonuriVal);
            }
            return result;
        }
    }

    public static class TextDocumentIdentifierDtoProvider implements DtoProvider<TextDocumentIdentifierDto> {
        @Override
        public Class<? extends TextDocumentIdentifierDto> getImplClass() {
            return TextDocumentIdentifierDto.class;
        }

        @Override
        public TextDocumentIdentifierDto newInstance() {
            return new TextDocumentIdentifierDto();
        }

        @Override
        public TextDocumentIdentifierDto fromJson(String json) {
            return TextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public TextDocumentIdentifierDto fromJson(JsonElement json) {
            return TextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public TextDocumentIdentifierDto clone(TextDocumentIdentifierDto dto) {
            return TextDocumentIdentifierDto.fromJson(dto.toJson());
        }
    }

    public static class PackageFragmentDto extends PackageFragment implements JsonSerializable {

        public PackageFragmentDto() {
        }

        public PackageFragmentDto(PackageFragment o) {
            if (o.getProjectUri() == null) {
                this.setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                this.setProjectUri(projectUriVal);
            }
            // The default-package flag is a primitive boolean, so it is always copied.
            boolean defaultPackageVal = (Boolean) makeDto(o.isDefaultPackage());
            this.setDefaultPackage(defaultPackageVal);

            if (o.getUri() == null) {
                this.setUri((String) null);
            } else {
                String uriVal = (String) makeDto(o.getUri());
                this.setUri(uriVal);
            }
            if (o.getName() == null) {
                this.setName((String) null);
            } else {
                String nameVal = (String) makeDto(o.getName());
                this.setName(nameVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getProjectUri() == null) {
                this.setProjectUri((String) null);
            } else {
                result.add("projectUri", getProjectUri() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getProjectUri())));
            }
            // The flag is always written, so false appears explicitly in the output rather than
            // being left out.
            JsonElement defaultPackageVal = new JsonPrimitive(isDefaultPackage());
            result.add("defaultPackage", defaultPackageVal);
            if (this.getUri() == null) {
                this.setUri((String) null);
            } else {
                result.add("uri", getUri() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getUri())));
            }
            if (this.getName() == null) {
                this.setName((String) null);
            } else {
                result.add("name", getName() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getName())));
            }
            return result;
        }

        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static PackageFragmentDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        public static PackageFragmentDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final PackageFragmentDto result = new PackageFragmentDto();
            JsonElement jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull()) {
                String jsonprojectUriVal = jsonprojectUriJson.getAsString();
                result.setProjectUri(jsonprojectUriVal);
            }
            JsonElement jsondefaultPackageJson = json.get("defaultPackage");
            if (jsondefaultPackageJson != null && !jsondefaultPackageJson.isJsonNull()) {
                // An absent or null flag keeps whatever value the no-arg constructor left in
                // place.
                boolean jsondefaultPackageVal = jsondefaultPackageJson.getAsBoolean();
                result.setDefaultPackage(jsondefaultPackageVal);
            }
            JsonElement jsonuriJson = json.get("uri");
            if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
                String jsonuriVal = jsonuriJson.getAsString();
                result.setUri(jsonuriVal);
            }
            JsonElement jsonnameJson = json.get("name");
            if (jsonnameJson != null && !jsonnameJson.isJsonNull()) {
                String jsonnameVal = jsonnameJson.getAsString();
                result.setName(jsonnameVal);
            }
            return result;
        }
    }

    public static class PackageFragmentDtoProvider implements DtoProvider<PackageFragmentDto> {
        @Override
        public Class<? extends PackageFragmentDto> getImplClass() {
            return PackageFragmentDto.class;
        }

        @Override
        public PackageFragmentDto newInstance() {
            return new PackageFragmentDto();
        }

        @Override
        public PackageFragmentDto fromJson(String json) {
            return PackageFragmentDto.fromJson(json);
        }

        @Override
        public PackageFragmentDto fromJson(JsonElement json) {
            return PackageFragmentDto.fromJson(json);
        }

        @Override
        public PackageFragmentDto clone(PackageFragmentDto dto) {
            return PackageFragmentDto.fromJson(dto.toJson());
        }
    }

    public static class UpdateClasspathParametersDto extends UpdateClasspathParameters implements JsonSerializable {

        public UpdateClasspathParametersDto() {
        }

        public UpdateClasspathParametersDto(UpdateClasspathParameters o) {
            if (o.getProjectUri() == null) {
                this.setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(o.getProjectUri());
                this.setProjectUri(projectUriVal);
            }

            if (o.getEntries() == null) {
                this.setEntries((List<ClasspathEntry>) null);
            } else {
                // Entries are copied into a new list and each one is wrapped as a
                // ClasspathEntryDto, including its children, so the casts in toJsonElement hold.
                ArrayList<ClasspathEntry> entriesVal = new ArrayList<>();
                for (ClasspathEntry entriesValX : o.getEntries()) {
                    ClasspathEntry entriesValY = new ClasspathEntryDto(entriesValX);
                    entriesVal.add(entriesValY);
                }
                this.setEntries(entriesVal);
            }


        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getProjectUri() == null) {
                this.setProjectUri((String) null);
            } else {
                result.add("projectUri", getProjectUri() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getProjectUri())));
            }
            if (this.getEntries() == null) {
                this.setEntries((List<ClasspathEntry>) null);
            } else {
                JsonArray entriesVal = new JsonArray();
                for (ClasspathEntry entriesValX : this.getEntries()) {
                    // A null entry becomes a JSON null, and any non-null entry must be a
                    // ClasspathEntryDto for the cast to succeed.
                    entriesVal.add(entriesValX == null ? (JsonElement) JsonNull.INSTANCE : ((ClasspathEntryDto) entriesValX).toJsonElement());
                }
                result.add("entries", entriesVal);
            }
            return result;
        }

        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static UpdateClasspathParametersDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        public static UpdateClasspathParametersDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final UpdateClasspathParametersDto result = new UpdateClasspathParametersDto();
            JsonElement jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull()) {
                String jsonprojectUriVal = jsonprojectUriJson.getAsString();
                result.setProjectUri(jsonprojectUriVal);
            }
            JsonElement jsonentriesJson = json.get("entries");
            if (jsonentriesJson != null && !jsonentriesJson.isJsonNull()) {
                ArrayList<ClasspathEntry> jsonentriesVal = new ArrayList<>();
                JsonArray jsonentriesVala = jsonentriesJson.getAsJsonArray();
                for (int jsonentriesValai = 0; jsonentriesValai < (jsonentriesVala.size()); jsonentriesValai++) {
                    // Every element of the entries array must be a JSON object, and a JSON null
                    // element makes this cast throw ClassCastException.
                    ClasspathEntry jsonentriesValaX = ClasspathEntryDto.fromJson((JsonObject) jsonentriesVala.get(jsonentriesValai));
                    jsonentriesVal.add(jsonentriesValaX);
                }
                result.setEntries(jsonentriesVal);
            }
            return result;
        }
    }

    public static class UpdateClasspathParametersDtoProvider implements DtoProvider<UpdateClasspathParametersDto> {
        @Override
        public Class<? extends UpdateClasspathParametersDto> getImplClass() {
            return UpdateClasspathParametersDto.class;
        }

        @Override
        public UpdateClasspathParametersDto newInstance() {
            return new UpdateClasspathParametersDto();
        }

        @Override
        public UpdateClasspathParametersDto fromJson(String json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }

        @Override
        public UpdateClasspathParametersDto fromJson(JsonElement json) {
            return UpdateClasspathParametersDto.fromJson(json);
        }

        @Override
        public UpdateClasspathParametersDto clone(UpdateClasspathParametersDto dto) {
            return UpdateClasspathParametersDto.fromJson(dto.toJson());
        }
    }

}
