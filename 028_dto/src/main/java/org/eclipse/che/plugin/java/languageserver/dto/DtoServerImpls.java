/*
 * Converts Java language server extension objects and lsp4j protocol objects to and from Gson JSON
 * trees. Each model type gets a subclass whose copy constructor rebuilds a plain instance field by
 * field, turning nested objects, lists, maps and Either values into their own subclasses. The
 * subclass writes its non-null fields into a JsonObject and reads them back through static
 * fromJson methods. Provider classes hand these operations to DtoFactory once accept has
 * registered them. makeDto dispatches single values by instanceof and returns strings, numbers,
 * booleans and enums unchanged. Serialization depends on nested values already being these
 * subclasses, which the copy constructors and fromJson ensure.
 */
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.MatchStrategy;
import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.che.jdt.ls.extension.api.ResourceKind;
import org.eclipse.che.jdt.ls.extension.api.Severity;
import org.eclipse.che.jdt.ls.extension.api.Visibility;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse;
import org.eclipse.che.jdt.ls.extension.api.dto.Jar;
import org.eclipse.che.jdt.ls.extension.api.dto.JarEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure;
import org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences;
import org.eclipse.che.jdt.ls.extension.api.dto.JobResult;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport;
import org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.che.jdt.ls.extension.api.dto.StatusReport;
import org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPosition;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.SymbolKind;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;
import org.eclipse.lsp4j.WorkspaceEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;

/**
 * Holds the JSON-serializable implementations of the language-server DTO interfaces, each paired
 * with a DtoProvider that creates, parses and clones it.
 * <p>
 * Connects the DTO classes for the language server extension types and the lsp4j types to the DTO
 * factory. accept registers a provider for each type, and makeDto wraps plain model objects into
 * their DTOs.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * Carries only the kind string of a ResourceOperation, so its JSON form is either {} or
     * {"kind":"..."}. WorkspaceEditDto and CheWorkspaceEditDto use it for the right side of
     * documentChanges entries. The presence of that kind member is also what their parsers test
     * when deciding whether an array element is a resource operation or a text document edit, so
     * the member name must stay in step with those readers.
     */
    public static class ResourceOperationDto extends ResourceOperation implements JsonSerializable {

        /**
         * No-arg constructor used by newInstance and by fromJson as the blank target that the
         * setters then fill. Any field not set afterwards keeps whatever value the superclass
         * constructor gives it.
         */
        public ResourceOperationDto() {
        }

        /**
         * Copies kind from another ResourceOperation, which must itself be non-null. makeDto finds
         * no matching branch for a String and returns it unchanged, so the copy holds the very
         * same kind string and the cast only narrows the static type.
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
         * Builds {"kind":value} when kind is set and an empty object when it is null, so a null
         * kind is left out rather than written as JSON null. The readers in this file treat a
         * missing member and a JSON null member alike, so both forms parse back to an unset kind.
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
         * Writes the compact JSON text from toJson to the writer without flushing or closing it,
         * which stays the caller's job. An IOException from the writer is rethrown as an unchecked
         * RuntimeException with the original as cause, so callers need no checked-exception
         * handling.
         */
        public void toJson(Writer w) {
            try {
                w.write(this.toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Serializes through toJsonElement and Gson's toString, which produces compact JSON with
         * no whitespace, for instance {"kind":"rename"} for a rename operation.
         */
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null argument yields null rather than an exception. Otherwise JsonParser turns the
         * text into a tree and the JsonElement overload does the field mapping; malformed text
         * makes the parser throw before any instance is built.
         */
        public static ResourceOperationDto fromJson(String json) {
            if (json == null) {
                return null;
            }
            return fromJson(new JsonParser().parse(json));
        }

        /**
         * Requires a JSON object: getAsJsonObject throws for an array or a primitive. A missing or
         * JSON-null kind leaves the fresh instance's kind at its default. getAsString also accepts
         * a number, so {"kind":5} yields the string "5".
         */
        public static ResourceOperationDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final ResourceOperationDto result = new ResourceOperationDto();
            JsonElement jsonkindJson = json.get("kind");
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
     *
     * Provider for ResourceOperationDto. It is registered in accept under ResourceOperation, and the
     * factory calls it to create, parse and copy that DTO. All of the providers below follow the
     * same pattern for their own DTO type.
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
         * Copies by writing the DTO to JSON text and parsing it back, so the result shares no
         * mutable objects with the original. Anything toJsonElement leaves out, such as a null
         * kind, comes back as the no-arg default of the new instance instead of being copied.
         */
        @Override
        public ResourceOperationDto clone(ResourceOperationDto dto) {
            return ResourceOperationDto.fromJson(dto.toJson());
        }
    }

    /**
     * Pairs a RefactoringStatusDto with a CheWorkspaceEditDto. The JSON form is
     * {"refactoringStatus":{...},"cheWorkspaceEdit":{...}}, with either member absent when its
     * value is null, and each nested object in the layout its own DTO writes.
     */
    public static class RefactoringResultDto extends RefactoringResult implements JsonSerializable {

        public RefactoringResultDto() {
        }

        /**
         * Wraps each nested object in its DTO subclass rather than keeping the original reference.
         * toJsonElement later casts both values to those subclasses, so storing plain model
         * instances here would make serialization fail with ClassCastException.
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

        /**
         * Delegates each nested member to the nested DTO's own toJsonElement. The casts require
         * both values to be DTO instances, which holds after the copy constructor or fromJson, but
         * not when a plain RefactoringStatus or CheWorkspaceEdit was handed to a setter directly.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getRefactoringStatus() == null) {
                this.setRefactoringStatus((RefactoringStatus) null);
            } else {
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

        /**
         * Nested members are parsed by RefactoringStatusDto.fromJson and
         * CheWorkspaceEditDto.fromJson. The (JsonObject) casts mean each member, when present and
         * not null, must be a JSON object; an array or string there raises ClassCastException and
         * aborts the parse.
         */
        public static RefactoringResultDto fromJson(JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            final RefactoringResultDto result = new RefactoringResultDto();
            JsonElement jsonrefactoringStatusJson = json.get("refactoringStatus");
            if (jsonrefactoringStatusJson != null && !jsonrefactoringStatusJson.isJsonNull()) {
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
            // The round trip through JSON text recreates both nested DTOs and everything below
            // them, giving a copy of the whole status and edit tree that can be changed without
            // touching the original.
            return RefactoringResultDto.fromJson(dto.toJson());
        }
    }

    /**
     * One classpath entry with an int entryKind, a path and optional children of the same type, so
     * a tree of entries of any depth maps to nested JSON objects, for example
     * {"entryKind":1,"children":[{"entryKind":2,"path":"/lib/a.jar"}],"path":"/p"}.
     */
    public static class ClasspathEntryDto extends ClasspathEntry implements JsonSerializable {

        public ClasspathEntryDto() {
        }

        public ClasspathEntryDto(ClasspathEntry o) {
            // entryKind is a primitive int, so it is copied with no null check. It is boxed for
            // makeDto, which returns the Integer unchanged, and the cast unboxes it again, leaving
            // the same number.
            int entryKindVal = (Integer) makeDto(o.getEntryKind());
            this.setEntryKind(entryKindVal);
            // Children are copied recursively: each child becomes a new ClasspathEntryDto, whose
            // constructor copies its own children, so the whole subtree is duplicated. A null list
            // stays null, while an empty list becomes a new empty ArrayList and is later written
            // as [].
            if (o.getChildren() == null) {
                this.setChildren((List<ClasspathEntry>) null);
            } else {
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

        /**
         * entryKind is written unconditionally, so even a value of 0 appears as "entryKind":0,
         * whereas children and path are written only when non-null. A null element inside children
         * becomes JSON null in the array, and every non-null child must be a ClasspathEntryDto for
         * the cast.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            JsonElement entryKindVal = new JsonPrimitive(getEntryKind());
            result.add("entryKind", entryKindVal);
            if (this.getChildren() == null) {
                this.setChildren((List<ClasspathEntry>) null);
            } else {
                JsonArray childrenVal = new JsonArray();
                for (ClasspathEntry childrenValX : this.getChildren()) {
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
                // The number is read as a double and truncated toward zero when cast, so 2.0 gives
                // 2 and 2.9 also gives 2. A missing or null entryKind leaves the default of the
                // freshly built instance.
                int jsonentryKindVal = (int) jsonentryKindJson.getAsDouble();
                result.setEntryKind(jsonentryKindVal);
            }
            // Each array element is parsed by recursing into ClasspathEntryDto.fromJson, which
            // rebuilds the subtree to any depth. The cast requires every element to be a JSON
            // object; any other element, JSON null included, fails the cast with
            // ClassCastException.
            JsonElement jsonchildrenJson = json.get("children");
            if (jsonchildrenJson != null && !jsonchildrenJson.isJsonNull()) {
                ArrayList<ClasspathEntry> jsonchildrenVal = new ArrayList<>();
                JsonArray jsonchildrenVala = jsonchildrenJson.getAsJsonArray();
                for (int jsonchildrenValai = 0; jsonchildrenValai < (jsonchildrenVala.size()); jsonchildrenValai++) {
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

    /**
     * Holds only the document uri. RenameParamsDto stores its textDocument as this type, and
     * makeDto chooses it for a TextDocumentIdentifier that no earlier branch has claimed.
     */
    public static class TextDocumentIdentifierDto extends TextDocumentIdentifier implements JsonSerializable {

        public TextDocumentIdentifierDto() {
        }

        /**
         * Copies the uri through makeDto, which returns a String unchanged; a null uri stays null
         * and is later left out of the JSON.
         */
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

        /**
         * A missing or null uri leaves the field unset. A uri sent as a JSON number is accepted
         * and stored as its text, because getAsString converts numeric primitives.
         */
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

    /**
     * One package of a project: projectUri, uri, name and a primitive defaultPackage flag.
     * PackageFragmentRootDto holds lists of these, so this is the innermost level of the project
     * structure tree.
     */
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
            // defaultPackage is a primitive boolean, so it is copied without a null check; makeDto
            // returns the boxed Boolean unchanged and the cast unboxes it.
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

        /**
         * Writes projectUri, defaultPackage, uri and name in that order. The flag is always
         * present while absent strings are dropped, so a fragment with only its name set reads
         * {"defaultPackage":false,"name":"a.b"}.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            if (this.getProjectUri() == null) {
                this.setProjectUri((String) null);
            } else {
                result.add("projectUri", getProjectUri() == null ? (JsonElement) JsonNull.INSTANCE : (new JsonPrimitive(this.getProjectUri())));
            }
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
            // getAsBoolean returns a JSON boolean directly and otherwise parses the primitive's
            // text, so the string "true" gives true while a JSON 1 gives false. A missing flag
            // leaves the no-arg default.
            if (jsondefaultPackageJson != null && !jsondefaultPackageJson.isJsonNull()) {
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

    /**
     * Request body pairing a projectUri with the list of ClasspathEntry trees to apply to that
     * project. Entries reuse ClasspathEntryDto for copying, writing and reading, so nested
     * children travel with each entry.
     */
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

            // Each entry is wrapped in a new ClasspathEntryDto, which recurses into its children,
            // so the parameter object owns a full copy of the classpath tree and later changes to
            // the source list do not reach it.
            if (o.getEntries() == null) {
                this.setEntries((List<ClasspathEntry>) null);
            } else {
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
            // An empty JSON array yields an empty ArrayList, which differs from a missing entries
            // member, where the field stays at the no-arg default. Each element must be a JSON
            // object for the cast to ClasspathEntryDto.fromJson.
            JsonElement jsonentriesJson = json.get("entries");
            if (jsonentriesJson != null && !jsonentriesJson.isJsonNull()) {
                ArrayList<ClasspathEntry> jsonentriesVal = new ArrayList<>();
                JsonArray jsonentriesVala = jsonentriesJson.getAsJsonArray();
                for (int jsonentriesValai = 0; jsonentriesValai < (jsonentriesVala.size()); jsonentriesValai++) {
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

  // DTO implementation classes and their providers for rename, usage, location, symbol and
  // renaming element types, each with copy, JSON serialization and JSON parsing code.
  public static class RenameSelectionParamsDto extends RenameSelectionParams
                                               implements
                                               JsonSerializable {

    public RenameSelectionParamsDto() {}

    /**
     * Copies resourceUri, renameKind, position and newName. The RenameKind enum passes through
     * makeDto unchanged, while the Position is rebuilt as a PositionDto so that toJsonElement can
     * cast it.
     */
    public RenameSelectionParamsDto(RenameSelectionParams o) {
      if (o.getResourceUri() == null) {
        setResourceUri((String) null);
      } else {
        String resourceUriVal = (String) makeDto(o.getResourceUri());
        setResourceUri(resourceUriVal);
      }
      if (o.getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
        setRenameKind(renameKindVal);
      }
      if (o.getPosition() == null) {
        setPosition((Position) null);
      } else {
        Position positionVal = new PositionDto(o.getPosition());
        setPosition(positionVal);
      }
      if (o.getNewName() == null) {
        setNewName((String) null);
      } else {
        String newNameVal = (String) makeDto(o.getNewName());
        setNewName(newNameVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getResourceUri() == null) {
        setResourceUri((String) null);
      } else {
        result.add("resourceUri",
                   (getResourceUri() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getResourceUri()));
      }
      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        result.add("renameKind",
                   (getRenameKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getRenameKind().name()));
      }
      if (getPosition() == null) {
        setPosition((Position) null);
      } else {
        result.add("position",
                   (getPosition() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((PositionDto) getPosition()).toJsonElement());
      }
      if (getNewName() == null) {
        setNewName((String) null);
      } else {
        result.add("newName",
                   (getNewName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getNewName()));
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

    public static RenameSelectionParamsDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static RenameSelectionParamsDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      RenameSelectionParamsDto result = new RenameSelectionParamsDto();
      JsonElement jsonresourceUriJson = json.get("resourceUri");
      if (jsonresourceUriJson != null && !jsonresourceUriJson.isJsonNull()) {
        String jsonresourceUriVal = jsonresourceUriJson.getAsString();
        result.setResourceUri(jsonresourceUriVal);
      }
      JsonElement jsonrenameKindJson = json.get("renameKind");
      if (jsonrenameKindJson != null && !jsonrenameKindJson.isJsonNull()) {
        // RenameKind.valueOf needs exactly the constant name that toJsonElement wrote. Any other
        // text, including a different letter case, throws IllegalArgumentException and aborts the
        // whole parse, so no partially filled object is returned.
        RenameKind jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.getAsString());
        result.setRenameKind(jsonrenameKindVal);
      }
      JsonElement jsonpositionJson = json.get("position");
      if (jsonpositionJson != null && !jsonpositionJson.isJsonNull()) {
        Position jsonpositionVal = PositionDto.fromJson((JsonObject) jsonpositionJson);
        result.setPosition(jsonpositionVal);
      }
      JsonElement jsonnewNameJson = json.get("newName");
      if (jsonnewNameJson != null && !jsonnewNameJson.isJsonNull()) {
        String jsonnewNameVal = jsonnewNameJson.getAsString();
        result.setNewName(jsonnewNameVal);
      }
      return result;
    }
  }

  public static class RenameSelectionParamsDtoProvider implements DtoProvider<RenameSelectionParamsDto> {

    public Class<? extends RenameSelectionParamsDto> getImplClass() {
      return RenameSelectionParamsDto.class;
    }

    @Override
    public RenameSelectionParamsDto newInstance() {
      return new RenameSelectionParamsDto();
    }

    @Override
    public RenameSelectionParamsDto fromJson(String json) {
      return RenameSelectionParamsDto.fromJson(json);
    }

    @Override
    public RenameSelectionParamsDto fromJson(JsonElement json) {
      return RenameSelectionParamsDto.fromJson(json);
    }

    @Override
    public RenameSelectionParamsDto clone(RenameSelectionParamsDto dto) {
      return RenameSelectionParamsDto.fromJson(dto.toJson());
    }
  }

  /**
   * Result of a usages search: the searched element's text, its SymbolKind and a list of
   * SearchResultDto trees, each holding the matches found in one place.
   */
  public static class UsagesResponseDto extends UsagesResponse
                                        implements
                                        JsonSerializable {

    public UsagesResponseDto() {}

    public UsagesResponseDto(UsagesResponse o) {
      // When the source list is present, each result is deep-copied into a SearchResultDto, which
      // in turn copies its matches and children, so the response owns its whole result tree. The
      // raw List cast only satisfies the setter's parameter type for the null case.
      if (o.getSearchResults() == null) {
        setSearchResults((List) null);
      } else {
        ArrayList<SearchResult> searchResultsVal = new ArrayList<>();
        for (SearchResult searchResultsValX : o.getSearchResults()) {
          SearchResult searchResultsValY = new SearchResultDto(searchResultsValX);
          searchResultsVal.add(searchResultsValY);
        }
        setSearchResults(searchResultsVal);
      }
      if (o.getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        String searchedElementVal = (String) makeDto(o.getSearchedElement());
        setSearchedElement(searchedElementVal);
      }
      if (o.getElementKind() == null) {
        setElementKind((SymbolKind) null);
      } else {
        // SymbolKind is an enum, so makeDto finds no branch for it and returns it unchanged; the
        // cast only restores the static type.
        SymbolKind elementKindVal = (SymbolKind) makeDto(o.getElementKind());
        setElementKind(elementKindVal);
      }
    }

    /**
     * elementKind is written by name(), so SymbolKind.Method becomes "Method", and searchResults
     * as an array of nested result objects. Each member is omitted when its value is null.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getSearchResults() == null) {
        setSearchResults((List) null);
      } else {
        JsonArray searchResultsVal = new JsonArray();
        for (SearchResult searchResultsValX : getSearchResults()) {
          searchResultsVal.add((searchResultsValX == null)
                                ? (JsonElement) JsonNull.INSTANCE
                                : ((SearchResultDto) searchResultsValX).toJsonElement());
        }
        result.add("searchResults", searchResultsVal);
      }
      if (getSearchedElement() == null) {
        setSearchedElement((String) null);
      } else {
        result.add("searchedElement",
                   (getSearchedElement() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getSearchedElement()));
      }
      if (getElementKind() == null) {
        setElementKind((SymbolKind) null);
      } else {
        result.add("elementKind",
                   (getElementKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getElementKind().name()));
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

    public static UsagesResponseDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static UsagesResponseDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      UsagesResponseDto result = new UsagesResponseDto();
      JsonElement jsonsearchResultsJson = json.get("searchResults");
      if (jsonsearchResultsJson != null && !jsonsearchResultsJson.isJsonNull()) {
        ArrayList<SearchResult> jsonsearchResultsVal = new ArrayList<>();
        JsonArray jsonsearchResultsVala = jsonsearchResultsJson.getAsJsonArray();
        for (int jsonsearchResultsValai = 0; jsonsearchResultsValai < jsonsearchResultsVala.size(); jsonsearchResultsValai++) {
          SearchResult jsonsearchResultsValaX =
                                              SearchResultDto.fromJson((JsonObject) jsonsearchResultsVala.get(jsonsearchResultsValai));
          jsonsearchResultsVal.add(jsonsearchResultsValaX);
        }
        result.setSearchResults(jsonsearchResultsVal);
      }
      JsonElement jsonsearchedElementJson = json.get("searchedElement");
      if (jsonsearchedElementJson != null && !jsonsearchedElementJson.isJsonNull()) {
        String jsonsearchedElementVal = jsonsearchedElementJson.getAsString();
        result.setSearchedElement(jsonsearchedElementVal);
      }
      JsonElement jsonelementKindJson = json.get("elementKind");
      if (jsonelementKindJson != null && !jsonelementKindJson.isJsonNull()) {
        // valueOf matches the constant name exactly and case-sensitively, so "Method" parses while
        // "method" throws IllegalArgumentException.
        SymbolKind jsonelementKindVal = SymbolKind.valueOf(jsonelementKindJson.getAsString());
        result.setElementKind(jsonelementKindVal);
      }
      return result;
    }
  }

  public static class UsagesResponseDtoProvider implements DtoProvider<UsagesResponseDto> {

    public Class<? extends UsagesResponseDto> getImplClass() {
      return UsagesResponseDto.class;
    }

    @Override
    public UsagesResponseDto newInstance() {
      return new UsagesResponseDto();
    }

    @Override
    public UsagesResponseDto fromJson(String json) {
      return UsagesResponseDto.fromJson(json);
    }

    @Override
    public UsagesResponseDto fromJson(JsonElement json) {
      return UsagesResponseDto.fromJson(json);
    }

    @Override
    public UsagesResponseDto clone(UsagesResponseDto dto) {
      return UsagesResponseDto.fromJson(dto.toJson());
    }
  }

  public static class LocationDto extends Location implements JsonSerializable {

    public LocationDto() {}

    /**
     * The range is rebuilt as a RangeDto, which copies start and end as PositionDto values, so the
     * copy has three levels of fresh objects and shares no Range or Position with its source.
     */
    public LocationDto(Location o) {
      if (o.getUri() == null) {
        setUri((String) null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }
      if (o.getRange() == null) {
        setRange((Range) null);
      } else {
        Range rangeVal = new RangeDto(o.getRange());
        setRange(rangeVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getUri() == null) {
        setUri((String) null);
      } else {
        result.add("uri",
                   (getUri() == null) ? (JsonElement) JsonNull.INSTANCE
                                      : new JsonPrimitive(getUri()));
      }
      if (getRange() == null) {
        setRange((Range) null);
      } else {
        result.add("range",
                   (getRange() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((RangeDto) getRange()).toJsonElement());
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

    public static LocationDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * range is handed to RangeDto.fromJson and must be a JSON object when present. A missing range
     * leaves the field unset rather than creating an empty range.
     */
    public static LocationDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      LocationDto result = new LocationDto();
      JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      JsonElement jsonrangeJson = json.get("range");
      if (jsonrangeJson != null && !jsonrangeJson.isJsonNull()) {
        Range jsonrangeVal = RangeDto.fromJson((JsonObject) jsonrangeJson);
        result.setRange(jsonrangeVal);
      }
      return result;
    }
  }

  public static class LocationDtoProvider implements DtoProvider<LocationDto> {

    public Class<? extends LocationDto> getImplClass() {
      return LocationDto.class;
    }

    @Override
    public LocationDto newInstance() {
      return new LocationDto();
    }

    @Override
    public LocationDto fromJson(String json) {
      return LocationDto.fromJson(json);
    }

    @Override
    public LocationDto fromJson(JsonElement json) {
      return LocationDto.fromJson(json);
    }

    @Override
    public LocationDto clone(LocationDto dto) {
      return LocationDto.fromJson(dto.toJson());
    }
  }

  /**
   * Copies name, kind, containerName, deprecated and location of a symbol. It is used alone,
   * inside ImplementersResponseDto's implementers list and as the info of
   * ExtendedSymbolInformationDto.
   */
  public static class SymbolInformationDto extends SymbolInformation
                                           implements
                                           JsonSerializable {

    public SymbolInformationDto() {}

    public SymbolInformationDto(SymbolInformation o) {
      if (o.getLocation() == null) {
        setLocation((Location) null);
      } else {
        Location locationVal = new LocationDto(o.getLocation());
        setLocation(locationVal);
      }
      // deprecated is a Boolean object, so it can be null; in that case it is skipped like the
      // string fields instead of defaulting to false.
      if (o.getDeprecated() == null) {
        setDeprecated((Boolean) null);
      } else {
        Boolean deprecatedVal = (Boolean) makeDto(o.getDeprecated());
        setDeprecated(deprecatedVal);
      }
      if (o.getContainerName() == null) {
        setContainerName((String) null);
      } else {
        String containerNameVal = (String) makeDto(o.getContainerName());
        setContainerName(containerNameVal);
      }
      if (o.getKind() == null) {
        setKind((SymbolKind) null);
      } else {
        SymbolKind kindVal = (SymbolKind) makeDto(o.getKind());
        setKind(kindVal);
      }
      if (o.getName() == null) {
        setName((String) null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        setName(nameVal);
      }
    }

    /**
     * Keys are added in the order location, deprecated, containerName, kind, name, and Gson's
     * JsonObject keeps insertion order in the text, so a symbol with only kind and name set reads
     * {"kind":"Class","name":"Foo"}.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getLocation() == null) {
        setLocation((Location) null);
      } else {
        result.add("location",
                   (getLocation() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : ((LocationDto) getLocation()).toJsonElement());
      }
      if (getDeprecated() == null) {
        setDeprecated((Boolean) null);
      } else {
        result.add("deprecated",
                   (getDeprecated() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getDeprecated()));
      }
      if (getContainerName() == null) {
        setContainerName((String) null);
      } else {
        result.add("containerName",
                   (getContainerName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getContainerName()));
      }
      if (getKind() == null) {
        setKind((SymbolKind) null);
      } else {
        result.add("kind",
                   (getKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getKind().name()));
      }
      if (getName() == null) {
        setName((String) null);
      } else {
        result.add("name",
                   (getName() == null) ? (JsonElement) JsonNull.INSTANCE
                                       : new JsonPrimitive(getName()));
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

    public static SymbolInformationDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static SymbolInformationDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      SymbolInformationDto result = new SymbolInformationDto();
      JsonElement jsonlocationJson = json.get("location");
      if (jsonlocationJson != null && !jsonlocationJson.isJsonNull()) {
        Location jsonlocationVal = LocationDto.fromJson((JsonObject) jsonlocationJson);
        result.setLocation(jsonlocationVal);
      }
      JsonElement jsondeprecatedJson = json.get("deprecated");
      if (jsondeprecatedJson != null && !jsondeprecatedJson.isJsonNull()) {
        // The primitive result of getAsBoolean is boxed into the Boolean field, so JSON true
        // yields Boolean.TRUE, while a missing member keeps the field null.
        Boolean jsondeprecatedVal = jsondeprecatedJson.getAsBoolean();
        result.setDeprecated(jsondeprecatedVal);
      }
      JsonElement jsoncontainerNameJson = json.get("containerName");
      if (jsoncontainerNameJson != null && !jsoncontainerNameJson.isJsonNull()) {
        String jsoncontainerNameVal = jsoncontainerNameJson.getAsString();
        result.setContainerName(jsoncontainerNameVal);
      }
      JsonElement jsonkindJson = json.get("kind");
      if (jsonkindJson != null && !jsonkindJson.isJsonNull()) {
        SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.getAsString());
        result.setKind(jsonkindVal);
      }
      JsonElement jsonnameJson = json.get("name");
      if (jsonnameJson != null && !jsonnameJson.isJsonNull()) {
        String jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }
      return result;
    }
  }

  public static class SymbolInformationDtoProvider implements DtoProvider<SymbolInformationDto> {

    public Class<? extends SymbolInformationDto> getImplClass() {
      return SymbolInformationDto.class;
    }

    @Override
    public SymbolInformationDto newInstance() {
      return new SymbolInformationDto();
    }

    @Override
    public SymbolInformationDto fromJson(String json) {
      return SymbolInformationDto.fromJson(json);
    }

    @Override
    public SymbolInformationDto fromJson(JsonElement json) {
      return SymbolInformationDto.fromJson(json);
    }

    @Override
    public SymbolInformationDto clone(SymbolInformationDto dto) {
      return SymbolInformationDto.fromJson(dto.toJson());
    }
  }

  /**
   * The element a rename applies to: its RenameKind and its name. Both are optional and each is
   * omitted from the JSON when null.
   */
  public static class RenamingElementInfoDto extends RenamingElementInfo
                                             implements
                                             JsonSerializable {

    public RenamingElementInfoDto() {}

    public RenamingElementInfoDto(RenamingElementInfo o) {
      if (o.getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
        setRenameKind(renameKindVal);
      }
      if (o.getElementName() == null) {
        setElementName((String) null);
      } else {
        String elementNameVal = (String) makeDto(o.getElementName());
        setElementName(elementNameVal);
      }
    }

    /**
     * The kind is written by name() so that valueOf in fromJson can restore it; with kind null and
     * elementName "foo" the result is just {"elementName":"foo"}.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRenameKind() == null) {
        setRenameKind((RenameKind) null);
      } else {
        result.add("renameKind",
                   (getRenameKind() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getRenameKind().name()));
      }
      if (getElementName() == null) {
        setElementName((String) null);
      } else {
        result.add("elementName",
                   (getElementName() == null)
                    ? (JsonElement) JsonNull.INSTANCE
                    : new JsonPrimitive(getElementName()));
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

    public static RenamingElementInfoDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static RenamingElementInfoDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) {
        return null;
      }
      JsonObject json = jsonVal.getAsJsonObject();
      RenamingElementInfoDto result = new RenamingElementInfoDto();
      JsonElement jsonrenameKindJson = json.get("renameKind");
      if (jsonrenameKindJson != null && !jsonrenameKindJson.isJsonNull()) {
        RenameKind jsonrenameKindVal = RenameKind.valueOf(jsonrenameKindJson.getAsString());
        result.setRenameKind(jsonrenameKindVal);
      }
      JsonElement jsonelementNameJson = json.get("elementName");
      if (jsonelementNameJson != null && !jsonelementNameJson.isJsonNull()) {
        String jsonelementNameVal = jsonelementNameJson.getAsString();
        result.setElementName(jsonelementNameVal);
      }
      return result;
    }
  }

  public static class RenamingElementInfoDtoProvider implements DtoProvider<RenamingElementInfoDto> {

    public Class<? extends RenamingElementInfoDto> getImplClass() {
      return RenamingElementInfoDto.class;
    }

    @Override
    public RenamingElementInfoDto newInstance() {
      return new RenamingElementInfoDto();
    }

    @Override
    public RenamingElementInfoDto fromJson(String json) {
      return RenamingElementInfoDto.fromJson(json);
    }

    @Override
    public RenamingElementInfoDto fromJson(JsonElement json) {
      return RenamingElementInfoDto.fromJson(json);
    }

    @Override
    public RenamingElementInfoDto clone(RenamingElementInfoDto dto) {
      return RenamingElementInfoDto.fromJson(dto.toJson());
    }
  }

  /*
   * Server-side DTO implementations for the Java language server, each with copy construction,
   * JSON conversion and a provider.
   */
  public static class JarEntryDto extends JarEntry implements JsonSerializable {
    public JarEntryDto() {}

    /**
     * Copies the four string fields entryType, path, uri and name. Each brace block handles one
     * field and keeps a null as null, so that field is later dropped from the JSON output.
     */
    public JarEntryDto(JarEntry o) {
      {
        if (o.getEntryType() == null) {
          setEntryType((String) null);
        } else {
          String entryTypeVal = (String) makeDto(o.getEntryType());
          setEntryType(entryTypeVal);
        }
      }
      {
        if (o.getPath() == null) {
          setPath((String) null);
        } else {
          String pathVal = (String) makeDto(o.getPath());
          setPath(pathVal);
        }
      }
      {
        if (o.getUri() == null) {
          setUri((String) null);
        } else {
          String uriVal = (String) makeDto(o.getUri());
          setUri(uriVal);
        }
      }
      {
        if (o.getName() == null) {
          setName((String) null);
        } else {
          String nameVal = (String) makeDto(o.getName());
          setName(nameVal);
        }
      }
    }

    /**
     * Builds the object through a variable typed as JsonElement, hence the getAsJsonObject calls
     * before each add. A jar entry with only its name set yields {"name":"Foo.class"}.
     */
    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        if (getEntryType() == null) {
          setEntryType((String) null);
        } else {
          _element_.getAsJsonObject().add("entryType",
                                          (getEntryType() == null) ? JsonNull.INSTANCE
                                                                   : new JsonPrimitive(getEntryType()));
        }
      }
      {
        if (getPath() == null) {
          setPath((String) null);
        } else {
          _element_.getAsJsonObject().add("path",
                                          (getPath() == null) ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(getPath()));
        }
      }
      {
        if (getUri() == null) {
          setUri((String) null);
        } else {
          _element_.getAsJsonObject().add("uri",
                                          (getUri() == null) ? JsonNull.INSTANCE
                                                             : new JsonPrimitive(getUri()));
        }
      }
      {
        if (getName() == null) {
          setName((String) null);
        } else {
          _element_.getAsJsonObject().add("name",
                                          (getName() == null) ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(getName()));
        }
      }

      return _element_;
    }

    @Override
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

    public static JarEntryDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    /**
     * Each field is read only when present and not JSON null, so {"path":null} and {} both produce
     * an entry whose path keeps the no-arg default. A non-object argument makes getAsJsonObject
     * throw.
     */
    public static JarEntryDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final JarEntryDto _result_ = new JarEntryDto();

      {
        JsonElement _entryType_ = _this_.get("entryType");
        if ((_entryType_ != null) && (!_entryType_.isJsonNull())) {
          final String entryTypeVal;
          entryTypeVal = _entryType_.getAsString();
          _result_.setEntryType(entryTypeVal);
        }
      }
      {
        JsonElement _path_ = _this_.get("path");
        if ((_path_ != null) && (!_path_.isJsonNull())) {
          final String pathVal;
          pathVal = _path_.getAsString();
          _result_.setPath(pathVal);
        }
      }
      {
        JsonElement _uri_ = _this_.get("uri");
        if ((_uri_ != null) && (!_uri_.isJsonNull())) {
          final String uriVal;
          uriVal = _uri_.getAsString();
          _result_.setUri(uriVal);
        }
      }
      {
        JsonElement _name_ = _this_.get("name");
        if ((_name_ != null) && (!_name_.isJsonNull())) {
          final String nameVal;
          nameVal = _name_.getAsString();
          _result_.setName(nameVal);
        }
      }

      return _result_;
    }
  }

  public static class JarEntryDtoProvider implements org.eclipse.che.dto.server.DtoProvider<JarEntryDto> {
    @Override
    public Class<? extends JarEntryDto> getImplClass() {
      return JarEntryDto.class;
    }

    @Override
    public JarEntryDto newInstance() {
      return new JarEntryDto();
    }

    @Override
    public JarEntryDto fromJson(String serialized) {
      return JarEntryDto.fromJson(serialized);
    }

    @Override
    public JarEntryDto fromJson(JsonElement serialized) {
      return JarEntryDto.fromJson(serialized);
    }

    @Override
    public JarEntryDto clone(JarEntryDto o) {
      return JarEntryDto.fromJson(o.toJson());
    }
  }

  /**
   * Outcome of organizing imports: a WorkspaceEditDto with the edits to apply and, as a list of
   * lists, the groups of candidate type names that could not be resolved to a single type.
   */
  public static class OrganizeImportsResultDto extends OrganizeImportsResult implements JsonSerializable {
    public OrganizeImportsResultDto() {}

    public OrganizeImportsResultDto(OrganizeImportsResult o) {
      {
        // Copies the list of lists level by level. Every inner name goes through makeDto and stays
        // the same String, while both the outer list and each inner list are new ArrayLists.
        if (o.getAmbiguousTypes() == null) {
          setAmbiguousTypes((List<List<String>>) null);
        } else {
          List<List<String>> ambiguousTypesVal = new ArrayList<>();
          for (List<String> ambiguousTypesValX : o.getAmbiguousTypes()) {
            List<String> ambiguousTypesValY = new ArrayList<>();
            for (String ambiguousTypesValYX : ambiguousTypesValX) {
              String ambiguousTypesValYY = (String) makeDto(ambiguousTypesValYX);
              ambiguousTypesValY.add(ambiguousTypesValYY);
            }
            ambiguousTypesVal.add(ambiguousTypesValY);
          }
          setAmbiguousTypes(ambiguousTypesVal);
        }
      }
      {
        if (o.getWorkspaceEdit() == null) {
          setWorkspaceEdit((WorkspaceEdit) null);
        } else {
          WorkspaceEdit workspaceEditVal = new WorkspaceEditDto(o.getWorkspaceEdit());
          setWorkspaceEdit(workspaceEditVal);
        }
      }
    }

    /**
     * ambiguousTypes becomes an array of arrays, for example [["java.util.List","java.awt.List"]]
     * for one group of two candidates. A null name inside a group is written as JSON null.
     */
    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        if (getAmbiguousTypes() == null) {
          setAmbiguousTypes((List<List<String>>) null);
        } else {
          JsonElement ambiguousTypesVal = new JsonArray();
          for (List<String> ambiguousTypesValX : getAmbiguousTypes()) {
            JsonElement ambiguousTypesValY = new JsonArray();
            for (String ambiguousTypesValYX : ambiguousTypesValX) {
              ambiguousTypesValY.getAsJsonArray().add((ambiguousTypesValYX == null) ? JsonNull.INSTANCE
                                                                                    : new JsonPrimitive(ambiguousTypesValYX));
            }
            ambiguousTypesVal.getAsJsonArray().add(ambiguousTypesValY);
          }
          _element_.getAsJsonObject().add("ambiguousTypes", ambiguousTypesVal);
        }
      }
      {
        if (getWorkspaceEdit() == null) {
          setWorkspaceEdit((WorkspaceEdit) null);
        } else {
          _element_.getAsJsonObject().add("workspaceEdit",
                                          (getWorkspaceEdit() == null) ? JsonNull.INSTANCE
                                                                       : ((WorkspaceEditDto) getWorkspaceEdit()).toJsonElement());
        }
      }

      return _element_;
    }

    @Override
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

    public static OrganizeImportsResultDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    public static OrganizeImportsResultDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final OrganizeImportsResultDto _result_ = new OrganizeImportsResultDto();

      {
        // Each outer element must itself be an array, since getAsJsonArray throws otherwise, and
        // each inner element is read with getAsString, so the shape written by toJsonElement comes
        // back as nested ArrayLists in the same order.
        JsonElement _ambiguousTypes_ = _this_.get("ambiguousTypes");
        if ((_ambiguousTypes_ != null) && (!_ambiguousTypes_.isJsonNull())) {
          final List<List<String>> ambiguousTypesVal;
          ambiguousTypesVal = new ArrayList<>();
          JsonArray ambiguousTypesVala = _ambiguousTypes_.getAsJsonArray();
          for (int ambiguousTypesValai = 0; ambiguousTypesValai < ambiguousTypesVala.size(); ambiguousTypesValai++) {
            List<String> ambiguousTypesValaX;
            ambiguousTypesValaX = new ArrayList<>();
            JsonArray ambiguousTypesValaXa = ambiguousTypesVala.get(ambiguousTypesValai).getAsJsonArray();
            for (int ambiguousTypesValaXai = 0; ambiguousTypesValaXai < ambiguousTypesValaXa.size(); ambiguousTypesValaXai++) {
              String ambiguousTypesValaXaX = ambiguousTypesValaXa.get(ambiguousTypesValaXai).getAsString();
              ambiguousTypesValaX.add(ambiguousTypesValaXaX);
            }
            ambiguousTypesVal.add(ambiguousTypesValaX);
          }
          _result_.setAmbiguousTypes(ambiguousTypesVal);
        }
      }
      {
        // The edit is parsed by WorkspaceEditDto.fromJson, which also decides for each
        // documentChanges item whether it is a text document edit or a resource operation.
        JsonElement _workspaceEdit_ = _this_.get("workspaceEdit");
        if ((_workspaceEdit_ != null) && (!_workspaceEdit_.isJsonNull())) {
          final WorkspaceEdit workspaceEditVal;
          workspaceEditVal = WorkspaceEditDto.fromJson((JsonObject) _workspaceEdit_);
          _result_.setWorkspaceEdit(workspaceEditVal);
        }
      }

      return _result_;
    }
  }

  public static class OrganizeImportsResultDtoProvider implements org.eclipse.che.dto.server.DtoProvider<OrganizeImportsResultDto> {
    @Override
    public Class<? extends OrganizeImportsResultDto> getImplClass() {
      return OrganizeImportsResultDto.class;
    }

    @Override
    public OrganizeImportsResultDto newInstance() {
      return new OrganizeImportsResultDto();
    }

    @Override
    public OrganizeImportsResultDto fromJson(String serialized) {
      return OrganizeImportsResultDto.fromJson(serialized);
    }

    @Override
    public OrganizeImportsResultDto fromJson(JsonElement serialized) {
      return OrganizeImportsResultDto.fromJson(serialized);
    }

    @Override
    public OrganizeImportsResultDto clone(OrganizeImportsResultDto o) {
      return OrganizeImportsResultDto.fromJson(o.toJson());
    }
  }

  /**
   * Lists of project URIs added to and removed from the workspace, each copied, written and read
   * as a plain string array.
   */
  public static class UpdateWorkspaceParametersDto extends UpdateWorkspaceParameters implements JsonSerializable {
    public UpdateWorkspaceParametersDto() {}

    public UpdateWorkspaceParametersDto(UpdateWorkspaceParameters o) {
      {
        if (o.getAddedProjectsUri() == null) {
          setAddedProjectsUri((List<String>) null);
        } else {
          // A new list is built even when the source list is empty, so later changes to the source
          // list do not reach this copy.
          List<String> addedProjectsUriVal = new ArrayList<>();
          for (String addedProjectsUriValX : o.getAddedProjectsUri()) {
            String addedProjectsUriValY = (String) makeDto(addedProjectsUriValX);
            addedProjectsUriVal.add(addedProjectsUriValY);
          }
          setAddedProjectsUri(addedProjectsUriVal);
        }
      }
      {
        if (o.getRemovedProjectsUri() == null) {
          setRemovedProjectsUri((List<String>) null);
        } else {
          List<String> removedProjectsUriVal = new ArrayList<>();
          for (String removedProjectsUriValX : o.getRemovedProjectsUri()) {
            String removedProjectsUriValY = (String) makeDto(removedProjectsUriValX);
            removedProjectsUriVal.add(removedProjectsUriValY);
          }
          setRemovedProjectsUri(removedProjectsUriVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        if (getAddedProjectsUri() == null) {
          setAddedProjectsUri((List<String>) null);
        } else {
          JsonElement addedProjectsUriVal = new JsonArray();
          for (String addedProjectsUriValX : getAddedProjectsUri()) {
            addedProjectsUriVal.getAsJsonArray().add((addedProjectsUriValX == null) ? JsonNull.INSTANCE
                                                                                    : new JsonPrimitive(addedProjectsUriValX));
          }
          _element_.getAsJsonObject().add("addedProjectsUri", addedProjectsUriVal);
        }
      }
      {
        if (getRemovedProjectsUri() == null) {
          setRemovedProjectsUri((List<String>) null);
        } else {
          JsonElement removedProjectsUriVal = new JsonArray();
          for (String removedProjectsUriValX : getRemovedProjectsUri()) {
            removedProjectsUriVal.getAsJsonArray().add((removedProjectsUriValX == null) ? JsonNull.INSTANCE
                                                                                        : new JsonPrimitive(removedProjectsUriValX));
          }
          _element_.getAsJsonObject().add("removedProjectsUri", removedProjectsUriVal);
        }
      }

      return _element_;
    }

    @Override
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

    public static UpdateWorkspaceParametersDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    public static UpdateWorkspaceParametersDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final UpdateWorkspaceParametersDto _result_ = new UpdateWorkspaceParametersDto();

      {
        // Each array element is read with getAsString: numbers come back as their text, while an
        // array or object element throws.
        JsonElement _addedProjectsUri_ = _this_.get("addedProjectsUri");
        if ((_addedProjectsUri_ != null) && (!_addedProjectsUri_.isJsonNull())) {
          final List<String> addedProjectsUriVal;
          addedProjectsUriVal = new ArrayList<>();
          JsonArray addedProjectsUriVala = _addedProjectsUri_.getAsJsonArray();
          for (int addedProjectsUriValai = 0; addedProjectsUriValai < addedProjectsUriVala.size(); addedProjectsUriValai++) {
            String addedProjectsUriValaX = addedProjectsUriVala.get(addedProjectsUriValai).getAsString();
            addedProjectsUriVal.add(addedProjectsUriValaX);
          }
          _result_.setAddedProjectsUri(addedProjectsUriVal);
        }
      }
      {
        JsonElement _removedProjectsUri_ = _this_.get("removedProjectsUri");
        if ((_removedProjectsUri_ != null) && (!_removedProjectsUri_.isJsonNull())) {
          final List<String> removedProjectsUriVal;
          removedProjectsUriVal = new ArrayList<>();
          JsonArray removedProjectsUriVala = _removedProjectsUri_.getAsJsonArray();
          for (int removedProjectsUriValai = 0; removedProjectsUriValai < removedProjectsUriVala.size(); removedProjectsUriValai++) {
            String removedProjectsUriValaX = removedProjectsUriVala.get(removedProjectsUriValai).getAsString();
            removedProjectsUriVal.add(removedProjectsUriValaX);
          }
          _result_.setRemovedProjectsUri(removedProjectsUriVal);
        }
      }

      return _result_;
    }
  }

  public static class UpdateWorkspaceParametersDtoProvider implements org.eclipse.che.dto.server.DtoProvider<UpdateWorkspaceParametersDto> {
    @Override
    public Class<? extends UpdateWorkspaceParametersDto> getImplClass() {
      return UpdateWorkspaceParametersDto.class;
    }

    @Override
    public UpdateWorkspaceParametersDto newInstance() {
      return new UpdateWorkspaceParametersDto();
    }

    @Override
    public UpdateWorkspaceParametersDto fromJson(String serialized) {
      return UpdateWorkspaceParametersDto.fromJson(serialized);
    }

    @Override
    public UpdateWorkspaceParametersDto fromJson(JsonElement serialized) {
      return UpdateWorkspaceParametersDto.fromJson(serialized);
    }

    @Override
    public UpdateWorkspaceParametersDto clone(UpdateWorkspaceParametersDto o) {
      return UpdateWorkspaceParametersDto.fromJson(o.toJson());
    }
  }

  /**
   * Holds the current and newUri strings of a resource change. WorkspaceEditDto and
   * CheWorkspaceEditDto put it on the left side of resourceChanges entries.
   */
  public static class ResourceChangeDto extends ResourceChange implements JsonSerializable {
    public ResourceChangeDto() {}

    public ResourceChangeDto(ResourceChange o) {
      {
        if (o.getCurrent() == null) {
          setCurrent((String) null);
        } else {
          String currentVal = (String) makeDto(o.getCurrent());
          setCurrent(currentVal);
        }
      }
      {
        if (o.getNewUri() == null) {
          setNewUri((String) null);
        } else {
          String newUriVal = (String) makeDto(o.getNewUri());
          setNewUri(newUriVal);
        }
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonElement _element_ = new JsonObject();

      {
        if (getCurrent() == null) {
          setCurrent((String) null);
        } else {
          _element_.getAsJsonObject().add("current",
                                          (getCurrent() == null) ? JsonNull.INSTANCE
                                                                 : new JsonPrimitive(getCurrent()));
        }
      }
      {
        if (getNewUri() == null) {
          setNewUri((String) null);
        } else {
          _element_.getAsJsonObject().add("newUri",
                                          (getNewUri() == null) ? JsonNull.INSTANCE
                                                                : new JsonPrimitive(getNewUri()));
        }
      }

      return _element_;
    }

    @Override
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

    public static ResourceChangeDto fromJson(String serialized) {
      if (serialized == null)
        return null;
      return fromJson((new JsonParser()).parse(serialized));
    }

    /**
     * Reads current and newUri independently, so either may be missing; a missing member keeps the
     * no-arg default.
     */
    public static ResourceChangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      JsonObject _this_ = jsonElement.getAsJsonObject();
      final ResourceChangeDto _result_ = new ResourceChangeDto();

      {
        JsonElement _current_ = _this_.get("current");
        if ((_current_ != null) && (!_current_.isJsonNull())) {
          final String currentVal;
          currentVal = _current_.getAsString();
          _result_.setCurrent(currentVal);
        }
      }
      {
        JsonElement _newUri_ = _this_.get("newUri");
        if ((_newUri_ != null) && (!_newUri_.isJsonNull())) {
          final String newUriVal;
          newUriVal = _newUri_.getAsString();
          _result_.setNewUri(newUriVal);
        }
      }

      return _result_;
    }
  }

  public static class ResourceChangeDtoProvider implements org.eclipse.che.dto.server.DtoProvider<ResourceChangeDto> {
    @Override
    public Class<? extends ResourceChangeDto> getImplClass() {
      return ResourceChangeDto.class;
    }

    @Override
    public ResourceChangeDto newInstance() {
      return new ResourceChangeDto();
    }

    @Override
    public ResourceChangeDto fromJson(String serialized) {
      return ResourceChangeDto.fromJson(serialized);
    }

    @Override
    public ResourceChangeDto fromJson(JsonElement serialized) {
      return ResourceChangeDto.fromJson(serialized);
    }

    @Override
    public ResourceChangeDto clone(ResourceChangeDto o) {
      return ResourceChangeDto.fromJson(o.toJson());
    }
  }

  /* JSON-serializable DTO implementations. */
  public static class CheResourceChangeDto extends CheResourceChange implements JsonSerializable {

    public CheResourceChangeDto(){
      super();
    }

    /**
     * Copies resourceKind, description, current and newUri. The ResourceKind enum and the three
     * strings all pass through makeDto unchanged.
     */
    public CheResourceChangeDto(CheResourceChange obj){
      if (obj.getResourceKind() == null)
        setResourceKind((ResourceKind)null);
      else {
        ResourceKind resourceKindVal = (ResourceKind) makeDto(obj.getResourceKind());
        setResourceKind(resourceKindVal);
      }

      if (obj.getDescription() == null)
        setDescription((String)null);
      else {
        String descriptionVal = (String) makeDto(obj.getDescription());
        setDescription(descriptionVal);
      }

      if (obj.getCurrent() == null)
        setCurrent((String)null);
      else {
        String currentVal = (String) makeDto(obj.getCurrent());
        setCurrent(currentVal);
      }

      if (obj.getNewUri() == null)
        setNewUri((String)null);
      else {
        String newUriVal = (String) makeDto(obj.getNewUri());
        setNewUri(newUriVal);
      }

    }

    /**
     * Emits resourceKind by name() so that ResourceKind.valueOf can restore it, followed by
     * description, current and newUri, each written only when set.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();

      if (getResourceKind() == null)
        setResourceKind((ResourceKind)null);
      else
        result.add("resourceKind",
            getResourceKind() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getResourceKind().name()));

      if (getDescription() == null)
        setDescription((String)null);
      else
        result.add("description",
            getDescription() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getDescription()));

      if (getCurrent() == null)
        setCurrent((String)null);
      else
        result.add("current",
            getCurrent() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getCurrent()));

      if (getNewUri() == null)
        setNewUri((String)null);
      else
        result.add("newUri",
            getNewUri() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getNewUri()));

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static CheResourceChangeDto fromJson(String jsonString) {
      if (jsonString == null)
        return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    /**
     * resourceKind, when present, must be a constant name of ResourceKind; an unknown name throws
     * IllegalArgumentException from valueOf and no partial result is returned.
     */
    public static CheResourceChangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final CheResourceChangeDto result = new CheResourceChangeDto();

      JsonElement jsonresourceKindJson = jsonObject.get("resourceKind");
      if (jsonresourceKindJson != null && !jsonresourceKindJson.isJsonNull()) {
        ResourceKind jsonresourceKindVal = ResourceKind.valueOf(jsonresourceKindJson.getAsString());
        result.setResourceKind(jsonresourceKindVal);
      }

      JsonElement jsondescriptionJson = jsonObject.get("description");
      if (jsondescriptionJson != null && !jsondescriptionJson.isJsonNull()) {
        String jsondescriptionVal = jsondescriptionJson.getAsString();
        result.setDescription(jsondescriptionVal);
      }

      JsonElement jsoncurrentJson = jsonObject.get("current");
      if (jsoncurrentJson != null && !jsoncurrentJson.isJsonNull()) {
        String jsoncurrentVal = jsoncurrentJson.getAsString();
        result.setCurrent(jsoncurrentVal);
      }

      JsonElement jsonnewUriJson = jsonObject.get("newUri");
      if (jsonnewUriJson != null && !jsonnewUriJson.isJsonNull()) {
        String jsonnewUriVal = jsonnewUriJson.getAsString();
        result.setNewUri(jsonnewUriVal);
      }

      return result;
    }
  }

  public static class CheResourceChangeDtoProvider implements DtoProvider<CheResourceChangeDto> {
    public Class<? extends CheResourceChangeDto> getImplClass() {
      return CheResourceChangeDto.class;
    }

    @Override
    public CheResourceChangeDto newInstance() {
      CheResourceChangeDto result = new CheResourceChangeDto();
      return result;
    }

    @Override
    public CheResourceChangeDto fromJson(String json) {
      return CheResourceChangeDto.fromJson(json);
    }

    public CheResourceChangeDto fromJson(JsonElement json) {
      return CheResourceChangeDto.fromJson(json);
    }

    @Override
    public CheResourceChangeDto clone(CheResourceChangeDto dto) {
      return CheResourceChangeDto.fromJson(dto.toJson());
    }
  }

  /**
   * Request for a file's structure: the uri of the file and a primitive showInherited flag.
   */
  public static class FileStructureCommandParametersDto extends FileStructureCommandParameters implements JsonSerializable {

    public FileStructureCommandParametersDto() {
      super();
    }

    /**
     * showInherited is copied without a null check because it is primitive on this side; the uri
     * follows the usual null-preserving pattern.
     */
    public FileStructureCommandParametersDto(FileStructureCommandParameters obj) {
      boolean showInheritedVal = (Boolean) makeDto(obj.getShowInherited());
      setShowInherited(showInheritedVal);

      if (obj.getUri() == null)
        setUri((String)null);
      else {
        String uriVal = (String) makeDto(obj.getUri());
        setUri(uriVal);
      }
    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();

      JsonElement showInheritedVal = new JsonPrimitive(getShowInherited());
      result.add("showInherited", showInheritedVal);
      if (getUri() == null)
        setUri((String)null);
      else
        result.add("uri",
            getUri() == null ?
            JsonNull.INSTANCE :
            new JsonPrimitive(getUri()));

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static FileStructureCommandParametersDto fromJson(String jsonString) {
      if (jsonString == null)
        return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static FileStructureCommandParametersDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null)
        return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();

      JsonElement jsonshowInheritedJson = jsonObject.get("showInherited");
      if (jsonshowInheritedJson != null && !jsonshowInheritedJson.isJsonNull()) {
        boolean jsonshowInheritedVal = jsonshowInheritedJson.getAsBoolean();
        result.setShowInherited(jsonshowInheritedVal);
      }

      JsonElement jsonuriJson = jsonObject.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }

      return result;
    }
  }

  public static class FileStructureCommandParametersDtoProvider implements DtoProvider<FileStructureCommandParametersDto> {

    public Class<? extends FileStructureCommandParametersDto> getImplClass() {
      return FileStructureCommandParametersDto.class;
    }

    public FileStructureCommandParametersDto newInstance() {
      final FileStructureCommandParametersDto result = new FileStructureCommandParametersDto();
      return result;
    }

    public FileStructureCommandParametersDto fromJson(String json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto fromJson(JsonElement json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto clone(FileStructureCommandParametersDto dto) {
      return FileStructureCommandParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * Edits to one versioned document: a VersionedTextDocumentIdentifierDto plus a list of
   * TextEditDto. It is the left side of documentChanges entries and the right side of
   * resourceChanges entries.
   */
  public static class TextDocumentEditDto extends TextDocumentEdit implements JsonSerializable {
    public TextDocumentEditDto() {
      super();
    }

    /**
     * The identifier is wrapped in its DTO and each TextEdit in a TextEditDto, which copies its
     * range as RangeDto, so every nested value is ready for the casts in toJsonElement.
     */
    public TextDocumentEditDto(TextDocumentEdit obj) {
      if (obj.getTextDocument() == null) setTextDocument((VersionedTextDocumentIdentifier) null);
      else {
        VersionedTextDocumentIdentifier textDocumentVal = new VersionedTextDocumentIdentifierDto(obj.getTextDocument());
        setTextDocument(textDocumentVal);
      }
      if (obj.getEdits() == null) setEdits((List) null);
      else {
        List<TextEdit> editsVal = new ArrayList<TextEdit>();
        for (TextEdit editsValX : obj.getEdits()) {
          TextEdit editsValY = new TextEditDto(editsValX);
          editsVal.add(editsValY);
        }
        setEdits(editsVal);
      }
    }

    /**
     * Writes textDocument and edits, the two members whose presence the resourceChanges readers
     * test when classifying an entry as a TextDocumentEdit. An empty edit list is written as [].
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getTextDocument() == null) setTextDocument((VersionedTextDocumentIdentifier) null);
      else
        result.add("textDocument",
            getTextDocument() == null ? JsonNull.INSTANCE : ((VersionedTextDocumentIdentifierDto) getTextDocument()).toJsonElement());
      if (getEdits() == null) setEdits((List) null);
      else {
        JsonArray editsVal = new JsonArray();
        for (TextEdit editsValX : getEdits()) {
          editsVal.add(editsValX == null ? JsonNull.INSTANCE : ((TextEditDto) editsValX).toJsonElement());
        }
        result.add("edits", editsVal);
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

    public static TextDocumentEditDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    /**
     * textDocument is parsed by VersionedTextDocumentIdentifierDto and each edit by TextEditDto;
     * when present, edits must be an array of objects.
     */
    public static TextDocumentEditDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final TextDocumentEditDto result = new TextDocumentEditDto();
      JsonElement jsontextDocumentJson = jsonObject.get("textDocument");
      if (jsontextDocumentJson != null && !jsontextDocumentJson.isJsonNull()) {
        VersionedTextDocumentIdentifier jsontextDocumentVal =
            VersionedTextDocumentIdentifierDto.fromJson((JsonObject) jsontextDocumentJson);
        result.setTextDocument(jsontextDocumentVal);
      }
      JsonElement jsoneditsJson = jsonObject.get("edits");
      if (jsoneditsJson != null && !jsoneditsJson.isJsonNull()) {
        List<TextEdit> jsoneditsVal = new ArrayList<TextEdit>();
        JsonArray jsoneditsVala = jsoneditsJson.getAsJsonArray();
        for (int jsoneditsValai = 0; jsoneditsValai < jsoneditsVala.size(); jsoneditsValai++) {
          TextEdit jsoneditsValaX = TextEditDto.fromJson((JsonObject) jsoneditsVala.get(jsoneditsValai));
          jsoneditsVal.add(jsoneditsValaX);
        }
        result.setEdits(jsoneditsVal);
      }
      return result;
    }
  }

  public static class TextDocumentEditDtoProvider implements DtoProvider<TextDocumentEditDto> {
    public Class<? extends TextDocumentEditDto> getImplClass() {
      return TextDocumentEditDto.class;
    }

    public TextDocumentEditDto newInstance() {
      final TextDocumentEditDto result = new TextDocumentEditDto();
      return result;
    }

    public TextDocumentEditDto fromJson(String json) {
      return TextDocumentEditDto.fromJson(json);
    }

    public TextDocumentEditDto fromJson(JsonElement json) {
      return TextDocumentEditDto.fromJson(json);
    }

    public TextDocumentEditDto clone(TextDocumentEditDto dto) {
      return TextDocumentEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * An offset and a length held as two ints; SearchResultDto lists these as its matches.
   */
  public static class LinearRangeDto extends LinearRange implements JsonSerializable {

    public LinearRangeDto() {
      super();
    }

    public LinearRangeDto(LinearRange obj) {
      // Both ints are boxed for makeDto, returned unchanged and unboxed again, so the copy holds
      // the same two numbers.
      int lengthVal = (Integer) DtoServerImpls.makeDto(obj.getLength());
      setLength(lengthVal);
      int offsetVal = (Integer) DtoServerImpls.makeDto(obj.getOffset());
      setOffset(offsetVal);
    }

    /**
     * Both fields are always written, length first, so a 5-character match at offset 120 becomes
     * {"length":5,"offset":120}.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      JsonElement lengthVal = new JsonPrimitive(getLength());
      result.add("length", lengthVal);
      JsonElement offsetVal = new JsonPrimitive(getOffset());
      result.add("offset", offsetVal);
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

    public static LinearRangeDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static LinearRangeDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final LinearRangeDto result = new LinearRangeDto();

      JsonElement jsonlengthJson = jsonObject.get("length");
      if (jsonlengthJson != null && !jsonlengthJson.isJsonNull()) {
        // Numbers are read as double and truncated, so 120.0 gives 120; a value outside the int
        // range is clamped by the narrowing cast to Integer.MAX_VALUE or Integer.MIN_VALUE.
        int jsonlengthVal = (int)jsonlengthJson.getAsDouble();
        result.setLength(jsonlengthVal);
      }
      JsonElement jsonoffsetJson = jsonObject.get("offset");
      if (jsonoffsetJson != null && !jsonoffsetJson.isJsonNull()) {
        int jsonoffsetVal = (int)jsonoffsetJson.getAsDouble();
        result.setOffset(jsonoffsetVal);
      }
      return result;
    }
  }

  public static class LinearRangeDtoProvider implements DtoProvider<LinearRangeDto> {
    public Class<? extends LinearRangeDto> getImplClass() {
      return LinearRangeDto.class;
    }

    @Override
    public LinearRangeDto newInstance() {
      LinearRangeDto result = new LinearRangeDto();
      return result;
    }

    @Override
    public LinearRangeDto fromJson(String json) {
      return LinearRangeDto.fromJson(json);
    }

    public LinearRangeDto fromJson(JsonElement json) {
      return LinearRangeDto.fromJson(json);
    }

    @Override
    public LinearRangeDto clone(LinearRangeDto dto) {
      return LinearRangeDto.fromJson(dto.toJson());
    }
  }

  /**
   * A SymbolInformation plus a Visibility and a recursive list of child symbols, forming a tree of
   * symbols. The JSON key is "visiblity", spelled as its accessor names it, and both the writer
   * and the reader use that spelling.
   */
  public static class ExtendedSymbolInformationDto extends ExtendedSymbolInformation implements JsonSerializable {

    public ExtendedSymbolInformationDto() {
      super();
    }

    public ExtendedSymbolInformationDto(ExtendedSymbolInformation obj) {
      if (obj.getVisiblity() == null) setVisiblity((Visibility) null);
      else {
        Visibility visiblityVal = (Visibility) makeDto(obj.getVisiblity());
        setVisiblity(visiblityVal);
      }
      // Children are copied recursively into new ExtendedSymbolInformationDto instances, so a
      // symbol with nested members is duplicated to every depth; info is rebuilt as a
      // SymbolInformationDto.
      if (obj.getChildren() == null) setChildren((List) null);
      else {
        List<ExtendedSymbolInformation> childrenVal = new ArrayList<ExtendedSymbolInformation>();
        for (ExtendedSymbolInformation childrenValX : obj.getChildren()) {
          ExtendedSymbolInformation childrenValY = new ExtendedSymbolInformationDto(childrenValX);
          childrenVal.add(childrenValY);
        }
        setChildren(childrenVal);
      }
      if (obj.getInfo() == null) setInfo((SymbolInformation) null);
      else {
        SymbolInformation infoVal = new SymbolInformationDto(obj.getInfo());
        setInfo(infoVal);
      }
    }

    /**
     * Writes visiblity by name(), then children recursively, then info as a nested
     * SymbolInformationDto object; null parts are dropped and a null child becomes JSON null.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getVisiblity() == null) setVisiblity((Visibility) null);
      else
        result.add("visiblity",
            getVisiblity() == null ?
                JsonNull.INSTANCE : new JsonPrimitive(getVisiblity().name()));
      if (getChildren() == null) setChildren((List) null);
      else {
        JsonArray childrenVal = new JsonArray();
        for (ExtendedSymbolInformation childrenValX : getChildren()) {
          childrenVal.add(
              childrenValX == null ? JsonNull.INSTANCE : ((ExtendedSymbolInformationDto) childrenValX).toJsonElement());
        }
        result.add("children", childrenVal);
      }
      if (getInfo() == null) setInfo((SymbolInformation) null);
      else
        result.add("info",
            getInfo() == null ?
                JsonNull.INSTANCE : ((SymbolInformationDto) getInfo()).toJsonElement());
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

    public static ExtendedSymbolInformationDto fromJson(String jsonString) {
      if (jsonString == null) return null;
      return fromJson(new JsonParser().parse(jsonString));
    }

    public static ExtendedSymbolInformationDto fromJson(JsonElement jsonElement) {
      if (jsonElement == null) return null;
      final JsonObject jsonObject = jsonElement.getAsJsonObject();
      final ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();

      JsonElement jsonvisiblityJson = jsonObject.get("visiblity");
      if (jsonvisiblityJson != null && !jsonvisiblityJson.isJsonNull()) {
        Visibility jsonvisiblityVal = Visibility.valueOf(jsonvisiblityJson.getAsString());
        result.setVisiblity(jsonvisiblityVal);
      }
      // Children are parsed through this same fromJson, recursing as deep as the JSON nests; each
      // element must be a JSON object.
      JsonElement jsonchildrenJson = jsonObject.get("children");
      if (jsonchildrenJson != null && !jsonchildrenJson.isJsonNull()) {
        List<ExtendedSymbolInformation> jsonchildrenVal = new ArrayList<ExtendedSymbolInformation>();
        JsonArray jsonchildrenVala = jsonchildrenJson.getAsJsonArray();
        for (int jsonchildrenValai = 0; jsonchildrenValai < jsonchildrenVala.size(); jsonchildrenValai++) {
          ExtendedSymbolInformation jsonchildrenValaX = ExtendedSymbolInformationDto.fromJson((JsonObject) jsonchildrenVala.get(jsonchildrenValai));
          jsonchildrenVal.add(jsonchildrenValaX);
        }
        result.setChildren(jsonchildrenVal);
      }
      JsonElement jsoninfoJson = jsonObject.get("info");
      if (jsoninfoJson != null && !jsoninfoJson.isJsonNull()) {
        SymbolInformation jsoninfoVal = SymbolInformationDto.fromJson((JsonObject) jsoninfoJson);
        result.setInfo(jsoninfoVal);
      }
      return result;
    }
  }

  public static class ExtendedSymbolInformationDtoProvider implements DtoProvider<ExtendedSymbolInformationDto> {
    public Class<? extends ExtendedSymbolInformationDto> getImplClass() {
      return ExtendedSymbolInformationDto.class;
    }

    @Override
    public ExtendedSymbolInformationDto newInstance() {
      ExtendedSymbolInformationDto result = new ExtendedSymbolInformationDto();
      return result;
    }

    @Override
    public ExtendedSymbolInformationDto fromJson(String json) {
      return ExtendedSymbolInformationDto.fromJson(json);
    }

    public ExtendedSymbolInformationDto fromJson(JsonElement json) {
      return ExtendedSymbolInformationDto.fromJson(json);
    }

    @Override
    public ExtendedSymbolInformationDto clone(ExtendedSymbolInformationDto dto) {
      return ExtendedSymbolInformationDto.fromJson(dto.toJson());
    }
  }

    // Server-side DTO implementations, each with copy construction, JSON writing, JSON reading and a provider.
    public static class CreateMoveParamsDto extends CreateMoveParams implements JsonSerializable {

        public CreateMoveParamsDto() {}

        /**
         * Copies projectUri and turns each Resource into a ResourceDto, which carries the uri and
         * pack flag of one element.
         */
        public CreateMoveParamsDto(CreateMoveParams __o) {
            if (__o.getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                String projectUriVal = (String) makeDto(__o.getProjectUri());
                setProjectUri(projectUriVal);
            }
            if (__o.getResources() == null) {
                setResources((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource>) null);
            } else {
                java.util.ArrayList<org.eclipse.che.jdt.ls.extension.api.dto.Resource> resourcesVal = new java.util.ArrayList<>();
                for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : __o.getResources()) {
                    org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValY = new ResourceDto(resourcesValX);
                    resourcesVal.add(resourcesValY);
                }
                setResources(resourcesVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject __result = new JsonObject();
            if (getProjectUri() == null) {
                setProjectUri((String) null);
            } else {
                __result.add("projectUri", getProjectUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getProjectUri()));
            }
            if (getResources() == null) {
                setResources((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.Resource>) null);
            } else {
                JsonArray resourcesVal = new JsonArray();
                for (org.eclipse.che.jdt.ls.extension.api.dto.Resource resourcesValX : getResources()) {
                    resourcesVal.add(resourcesValX == null ? JsonNull.INSTANCE : ((ResourceDto) resourcesValX).toJsonElement());
                }
                __result.add("resources", resourcesVal);
            }
            return __result;
        }

        public void toJson(Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) { throw new RuntimeException(e); }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static CreateMoveParamsDto fromJson(String json) {
            if (json == null) { return null; }
            return fromJson(new JsonParser().parse(json));
        }

        public static CreateMoveParamsDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            JsonObject json = jsonVal.getAsJsonObject();
            CreateMoveParamsDto __result = new CreateMoveParamsDto();

            JsonElement jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull()) {
                String jsonprojectUriVal = jsonprojectUriJson.getAsString();
                __result.setProjectUri(jsonprojectUriVal);
            }
            // resources elements go through ResourceDto.fromJson and must be JSON objects; an
            // empty array gives an empty list.
            JsonElement jsonresourcesJson = json.get("resources");
            if (jsonresourcesJson != null && !jsonresourcesJson.isJsonNull()) {
                java.util.ArrayList<org.eclipse.che.jdt.ls.extension.api.dto.Resource> jsonresourcesVal = new java.util.ArrayList<>();
                JsonArray jsonresourcesVala = jsonresourcesJson.getAsJsonArray();
                for (int jsonresourcesValai = 0; jsonresourcesValai < jsonresourcesVala.size(); ++jsonresourcesValai) {
                    org.eclipse.che.jdt.ls.extension.api.dto.Resource jsonresourcesValaX = ResourceDto.fromJson((JsonObject) jsonresourcesVala.get(jsonresourcesValai));

                    jsonresourcesVal.add(jsonresourcesValaX);
                }
                __result.setResources(jsonresourcesVal);
            }

            return __result;
        }
    }

    public static class CreateMoveParamsDtoProvider implements DtoProvider<CreateMoveParamsDto> {

        public Class<? extends CreateMoveParamsDto> getImplClass() {
            return CreateMoveParamsDto.class;
        }

        @Override
        public CreateMoveParamsDto newInstance() {
            return new CreateMoveParamsDto();
        }

        @Override
        public CreateMoveParamsDto fromJson(String __json) {
            return CreateMoveParamsDto.fromJson(__json);
        }

        @Override
        public CreateMoveParamsDto fromJson(JsonElement json) {
            return CreateMoveParamsDto.fromJson(json);
        }

        @Override
        public CreateMoveParamsDto clone(CreateMoveParamsDto obj) {
            return CreateMoveParamsDto.fromJson(obj.toJson());
        }
    }

    /**
     * lsp4j rename request with position, textDocument and newName; RenameSettingsDto nests one as
     * renameParams.
     */
    public static class RenameParamsDto extends RenameParams implements JsonSerializable {

        public RenameParamsDto() {}

        /**
         * position becomes a PositionDto and textDocument a TextDocumentIdentifierDto; only the
         * uri of the document is copied, since TextDocumentIdentifierDto carries nothing else.
         */
        public RenameParamsDto(RenameParams __o) {
            if (__o.getPosition() == null) {
                setPosition((org.eclipse.lsp4j.Position) null);
            } else {
                org.eclipse.lsp4j.Position positionVal = new PositionDto(__o.getPosition());
                setPosition(positionVal);
            }
            if (__o.getTextDocument() == null) {
                setTextDocument((org.eclipse.lsp4j.TextDocumentIdentifier) null);
            } else {
                org.eclipse.lsp4j.TextDocumentIdentifier textDocumentVal = new TextDocumentIdentifierDto(__o.getTextDocument());
                setTextDocument(textDocumentVal);
            }
            if (__o.getNewName() == null) {
                setNewName((String) null);
            } else {
                String newNameVal = (String) makeDto(__o.getNewName());
                setNewName(newNameVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject __result = new JsonObject();
            if (getPosition() == null) {
                setPosition((org.eclipse.lsp4j.Position) null);
            } else {
                __result.add("position", getPosition() == null ? JsonNull.INSTANCE : ((PositionDto) getPosition()).toJsonElement());
            }
            if (getTextDocument() == null) {
                setTextDocument((org.eclipse.lsp4j.TextDocumentIdentifier) null);
            } else {
                __result.add("textDocument", getTextDocument() == null ? JsonNull.INSTANCE : ((TextDocumentIdentifierDto) getTextDocument()).toJsonElement());
            }
            if (getNewName() == null) {
                setNewName((String) null);
            } else {
                __result.add("newName", getNewName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getNewName()));
            }
            return __result;
        }

        public void toJson(Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) { throw new RuntimeException(e); }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RenameParamsDto fromJson(String json) {
            if (json == null) { return null; }
            return fromJson(new JsonParser().parse(json));
        }

        public static RenameParamsDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            JsonObject json = jsonVal.getAsJsonObject();
            RenameParamsDto __result = new RenameParamsDto();

            JsonElement jsonpositionJson = json.get("position");
            if (jsonpositionJson != null && !jsonpositionJson.isJsonNull()) {
                org.eclipse.lsp4j.Position jsonpositionVal = PositionDto.fromJson((JsonObject) jsonpositionJson);
                __result.setPosition(jsonpositionVal);
            }
            JsonElement jsontextDocumentJson = json.get("textDocument");
            if (jsontextDocumentJson != null && !jsontextDocumentJson.isJsonNull()) {
                org.eclipse.lsp4j.TextDocumentIdentifier jsontextDocumentVal = TextDocumentIdentifierDto.fromJson((JsonObject) jsontextDocumentJson);
                __result.setTextDocument(jsontextDocumentVal);
            }
            JsonElement jsonnewNameJson = json.get("newName");
            if (jsonnewNameJson != null && !jsonnewNameJson.isJsonNull()) {
                String jsonnewNameVal = jsonnewNameJson.getAsString();
                __result.setNewName(jsonnewNameVal);
            }

            return __result;
        }
    }

    public static class RenameParamsDtoProvider implements DtoProvider<RenameParamsDto> {

        public Class<? extends RenameParamsDto> getImplClass() {
            return RenameParamsDto.class;
        }

        @Override
        public RenameParamsDto newInstance() {
            return new RenameParamsDto();
        }

        @Override
        public RenameParamsDto fromJson(String __json) {
            return RenameParamsDto.fromJson(__json);
        }

        @Override
        public RenameParamsDto fromJson(JsonElement json) {
            return RenameParamsDto.fromJson(json);
        }

        @Override
        public RenameParamsDto clone(RenameParamsDto obj) {
            return RenameParamsDto.fromJson(obj.toJson());
        }
    }

    /**
     * A start and end PositionDto; it is nested in LocationDto and TextEditDto wherever an lsp4j
     * Range is carried.
     */
    public static class RangeDto extends Range implements JsonSerializable {

        public RangeDto() {}

        /**
         * Both positions are copied into new PositionDto objects, so the range shares no Position
         * with its source.
         */
        public RangeDto(Range __o) {
            if (__o.getStart() == null) {
                setStart((org.eclipse.lsp4j.Position) null);
            } else {
                org.eclipse.lsp4j.Position startVal = new PositionDto(__o.getStart());
                setStart(startVal);
            }
            if (__o.getEnd() == null) {
                setEnd((org.eclipse.lsp4j.Position) null);
            } else {
                org.eclipse.lsp4j.Position endVal = new PositionDto(__o.getEnd());
                setEnd(endVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject __result = new JsonObject();
            if (getStart() == null) {
                setStart((org.eclipse.lsp4j.Position) null);
            } else {
                __result.add("start", getStart() == null ? JsonNull.INSTANCE : ((PositionDto) getStart()).toJsonElement());
            }
            if (getEnd() == null) {
                setEnd((org.eclipse.lsp4j.Position) null);
            } else {
                __result.add("end", getEnd() == null ? JsonNull.INSTANCE : ((PositionDto) getEnd()).toJsonElement());
            }
            return __result;
        }

        public void toJson(Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) { throw new RuntimeException(e); }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RangeDto fromJson(String json) {
            if (json == null) { return null; }
            return fromJson(new JsonParser().parse(json));
        }

        /**
         * A missing start or end leaves that side unset; present ones must be JSON objects for the
         * cast before PositionDto.fromJson.
         */
        public static RangeDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            JsonObject json = jsonVal.getAsJsonObject();
            RangeDto __result = new RangeDto();

            JsonElement jsonstartJson = json.get("start");
            if (jsonstartJson != null && !jsonstartJson.isJsonNull()) {
                org.eclipse.lsp4j.Position jsonstartVal = PositionDto.fromJson((JsonObject) jsonstartJson);
                __result.setStart(jsonstartVal);
            }
            JsonElement jsonendJson = json.get("end");
            if (jsonendJson != null && !jsonendJson.isJsonNull()) {
                org.eclipse.lsp4j.Position jsonendVal = PositionDto.fromJson((JsonObject) jsonendJson);
                __result.setEnd(jsonendVal);
            }

            return __result;
        }
    }

    public static class RangeDtoProvider implements DtoProvider<RangeDto> {

        public Class<? extends RangeDto> getImplClass() {
            return RangeDto.class;
        }

        @Override
        public RangeDto newInstance() {
            return new RangeDto();
        }

        @Override
        public RangeDto fromJson(String __json) {
            return RangeDto.fromJson(__json);
        }

        @Override
        public RangeDto fromJson(JsonElement json) {
            return RangeDto.fromJson(json);
        }

        @Override
        public RangeDto clone(RangeDto obj) {
            return RangeDto.fromJson(obj.toJson());
        }
    }

    /**
     * lsp4j workspace edit with three independent parts: changes maps a document URI to its text
     * edits, documentChanges lists Either a text document edit or a resource operation, and
     * resourceChanges lists Either a resource change or a text document edit. Each part is
     * null-preserving and copied into DTOs.
     */
    public static class WorkspaceEditDto extends WorkspaceEdit implements JsonSerializable {

        public WorkspaceEditDto() {}

        public WorkspaceEditDto(WorkspaceEdit __o) {
            // Rebuilds the map with a new HashMap and a new ArrayList per URI. Entry order is not
            // kept, because HashMap iteration order is unspecified.
            if (__o.getChanges() == null) {
                setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesVal = new java.util.HashMap<>();
                for (java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : __o.getChanges().entrySet()) {
                    java.util.ArrayList<org.eclipse.lsp4j.TextEdit> changesValY = new java.util.ArrayList<>();
                    for (org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        org.eclipse.lsp4j.TextEdit changesValYY = new TextEditDto(changesValYX);
                        changesValY.add(changesValYY);
                    }
                    changesVal.put(changesValX.getKey(), changesValY);
                }
                setChanges(changesVal);
            }
            // For each Either, a non-null left value selects the left DTO and otherwise the right
            // value is wrapped, so every item is rebuilt on the same side as its source.
            if (__o.getDocumentChanges() == null) {
                setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> documentChangesVal = new java.util.ArrayList<>();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : __o.getDocumentChanges()) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValY;
                    if (documentChangesValX.getLeft() != null) {
                        org.eclipse.lsp4j.TextDocumentEdit documentChangesValYe = new TextDocumentEditDto(documentChangesValX.getLeft());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(documentChangesValYe);
                    } else {
                        org.eclipse.lsp4j.ResourceOperation documentChangesValYe = new ResourceOperationDto(documentChangesValX.getRight());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(documentChangesValYe);
                    }
                    documentChangesVal.add(documentChangesValY);
                }
                setDocumentChanges(documentChangesVal);
            }
            // Same left-or-right rule: a present ResourceChange is copied into ResourceChangeDto,
            // otherwise the TextDocumentEdit goes into TextDocumentEditDto.
            if (__o.getResourceChanges() == null) {
                setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> resourceChangesVal = new java.util.ArrayList<>();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : __o.getResourceChanges()) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValY;
                    if (resourceChangesValX.getLeft() != null) {
                        org.eclipse.lsp4j.ResourceChange resourceChangesValYe = new ResourceChangeDto(resourceChangesValX.getLeft());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(resourceChangesValYe);
                    } else {
                        org.eclipse.lsp4j.TextDocumentEdit resourceChangesValYe = new TextDocumentEditDto(resourceChangesValX.getRight());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(resourceChangesValYe);
                    }
                    resourceChangesVal.add(resourceChangesValY);
                }
                setResourceChanges(resourceChangesVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject __result = new JsonObject();
            if (getChanges() == null) {
                setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                JsonObject changesVal = new JsonObject();
                for (java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : getChanges().entrySet()) {
                    JsonArray changesValY = new JsonArray();
                    for (org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        changesValY.add(changesValYX == null ? JsonNull.INSTANCE : ((TextEditDto) changesValYX).toJsonElement());
                    }
                    changesVal.add(changesValX.getKey().toString(), changesValY);
                }
                __result.add("changes", changesVal);
            }
            if (getDocumentChanges() == null) {
                setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                JsonArray documentChangesVal = new JsonArray();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : getDocumentChanges()) {
                    // Chooses the left value when present and the right otherwise; if both sides
                    // are null the item is written as JSON null.
                    documentChangesVal.add(documentChangesValX.getLeft() != null ? 
                                    documentChangesValX.getLeft() == null ? 
                    JsonNull.INSTANCE
                        : ((TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement() :
                                    documentChangesValX.getRight() == null ? 
                    JsonNull.INSTANCE
                        : ((ResourceOperationDto) documentChangesValX.getRight()).toJsonElement());
                }
                __result.add("documentChanges", documentChangesVal);
            }
            if (getResourceChanges() == null) {
                setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                JsonArray resourceChangesVal = new JsonArray();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : getResourceChanges()) {
                    resourceChangesVal.add(resourceChangesValX.getLeft() != null ? 
                                    resourceChangesValX.getLeft() == null ? 
                    JsonNull.INSTANCE
                        : ((ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement() :
                                    resourceChangesValX.getRight() == null ? 
                    JsonNull.INSTANCE
                        : ((TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement());
                }
                __result.add("resourceChanges", resourceChangesVal);
            }
            return __result;
        }

        public void toJson(Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) { throw new RuntimeException(e); }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static WorkspaceEditDto fromJson(String json) {
            if (json == null) { return null; }
            return fromJson(new JsonParser().parse(json));
        }

        public static WorkspaceEditDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            JsonObject json = jsonVal.getAsJsonObject();
            WorkspaceEditDto __result = new WorkspaceEditDto();

            // Each map value must be a JSON array of edit objects; keys are used verbatim as the
            // URI strings.
            JsonElement jsonchangesJson = json.get("changes");
            if (jsonchangesJson != null && !jsonchangesJson.isJsonNull()) {
                java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> jsonchangesVal = new java.util.HashMap<>();
                JsonObject jsonchangesValo = jsonchangesJson.getAsJsonObject();
                for (java.util.Map.Entry<String,JsonElement> jsonchangesValoe : jsonchangesValo.entrySet()) {

                    java.util.ArrayList<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new java.util.ArrayList<>();
                    JsonArray jsonchangesValoXa = jsonchangesValoe.getValue().getAsJsonArray();
                    for (int jsonchangesValoXai = 0; jsonchangesValoXai < jsonchangesValoXa.size(); ++jsonchangesValoXai) {
                        org.eclipse.lsp4j.TextEdit jsonchangesValoXaX = TextEditDto.fromJson((JsonObject) jsonchangesValoXa.get(jsonchangesValoXai));

                        jsonchangesValoX.add(jsonchangesValoXaX);
                    }
                    jsonchangesVal.put(jsonchangesValoe.getKey(), jsonchangesValoX);
                }
                __result.setChanges(jsonchangesVal);
            }
            JsonElement jsondocumentChangesJson = json.get("documentChanges");
            if (jsondocumentChangesJson != null && !jsondocumentChangesJson.isJsonNull()) {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> jsondocumentChangesVal = new java.util.ArrayList<>();
                JsonArray jsondocumentChangesVala = jsondocumentChangesJson.getAsJsonArray();
                for (int jsondocumentChangesValai = 0; jsondocumentChangesValai < jsondocumentChangesVala.size(); ++jsondocumentChangesValai) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> jsondocumentChangesValaX;
                    // An object without a "kind" member becomes a left TextDocumentEdit, and any
                    // other element is read as the right ResourceOperation.
                    JsonDecision[] jsondocumentChangesValaXecls = {JsonDecision.OBJECT};
                    if (EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai), jsondocumentChangesValaXecls)
                        && !jsondocumentChangesVala.get(jsondocumentChangesValai).getAsJsonObject().has("kind")) {
                        org.eclipse.lsp4j.TextDocumentEdit jsondocumentChangesValaXe = TextDocumentEditDto.fromJson((JsonObject) jsondocumentChangesVala.get(jsondocumentChangesValai));

                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(jsondocumentChangesValaXe);
                    } else {
                        org.eclipse.lsp4j.ResourceOperation jsondocumentChangesValaXe = ResourceOperationDto.fromJson((JsonObject) jsondocumentChangesVala.get(jsondocumentChangesValai));

                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(jsondocumentChangesValaXe);
                    }

                    jsondocumentChangesVal.add(jsondocumentChangesValaX);
                }
                __result.setDocumentChanges(jsondocumentChangesVal);
            }
            JsonElement jsonresourceChangesJson = json.get("resourceChanges");
            if (jsonresourceChangesJson != null && !jsonresourceChangesJson.isJsonNull()) {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> jsonresourceChangesVal = new java.util.ArrayList<>();
                JsonArray jsonresourceChangesVala = jsonresourceChangesJson.getAsJsonArray();
                for (int jsonresourceChangesValai = 0; jsonresourceChangesValai < jsonresourceChangesVala.size(); ++jsonresourceChangesValai) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> jsonresourceChangesValaX;
                    // For resourceChanges, an object without a "textDocument" or "edits" member
                    // becomes a left ResourceChange, anything else a right TextDocumentEdit.
                    JsonDecision[] jsonresourceChangesValaXecls = {JsonDecision.OBJECT};
                    if (EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai), jsonresourceChangesValaXecls)
                        && !jsonresourceChangesVala.get(jsonresourceChangesValai).getAsJsonObject().has("textDocument")
                        && !jsonresourceChangesVala.get(jsonresourceChangesValai).getAsJsonObject().has("edits")) {
                        org.eclipse.lsp4j.ResourceChange jsonresourceChangesValaXe = ResourceChangeDto.fromJson((JsonObject) jsonresourceChangesVala.get(jsonresourceChangesValai));

                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(jsonresourceChangesValaXe);
                    } else {
                        org.eclipse.lsp4j.TextDocumentEdit jsonresourceChangesValaXe = TextDocumentEditDto.fromJson((JsonObject) jsonresourceChangesVala.get(jsonresourceChangesValai));

                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(jsonresourceChangesValaXe);
                    }

                    jsonresourceChangesVal.add(jsonresourceChangesValaX);
                }
                __result.setResourceChanges(jsonresourceChangesVal);
            }

            return __result;
        }
    }

    public static class WorkspaceEditDtoProvider implements DtoProvider<WorkspaceEditDto> {

        public Class<? extends WorkspaceEditDto> getImplClass() {
            return WorkspaceEditDto.class;
        }

        @Override
        public WorkspaceEditDto newInstance() {
            return new WorkspaceEditDto();
        }

        @Override
        public WorkspaceEditDto fromJson(String __json) {
            return WorkspaceEditDto.fromJson(__json);
        }

        @Override
        public WorkspaceEditDto fromJson(JsonElement json) {
            return WorkspaceEditDto.fromJson(json);
        }

        @Override
        public WorkspaceEditDto clone(WorkspaceEditDto obj) {
            return WorkspaceEditDto.fromJson(obj.toJson());
        }
    }

    /*
     * Utility class for converting LSP4J data types to/from JSON.
     */
    public static class TestPositionDto extends TestPosition implements JsonSerializable{

        public TestPositionDto() {}

        /**
         * Copies testName and three ints: the start offset and length of the test name and the
         * length of the test body. The ints are cast straight from makeDto's Object result, which
         * unboxes the returned Integer.
         */
        public TestPositionDto(TestPosition other) {
            {
                if (other.getTestName() == null)
                    this.setTestName((String)null);
                else {
                    java.lang.String testNameVal;
                    testNameVal = (java.lang.String)makeDto(other.getTestName());
                    this.setTestName(testNameVal);
                }
            }
            {
                int testNameStartOffsetVal;
                testNameStartOffsetVal = (int)makeDto(other.getTestNameStartOffset());
                this.setTestNameStartOffset(testNameStartOffsetVal);
            }
            {
                int testBodyLengthVal;
                testBodyLengthVal = (int)makeDto(other.getTestBodyLength());
                this.setTestBodyLength(testBodyLengthVal);
            }
            {
                int testNameLengthVal;
                testNameLengthVal = (int)makeDto(other.getTestNameLength());
                this.setTestNameLength(testNameLengthVal);
            }
        }

        /**
         * Offsets and lengths are always written, so a test "testAdd" at offset 210 with a
         * 7-character name and an 80-character body gives
         * {"testName":"testAdd","testNameStartOffset":210,"testBodyLength":80,"testNameLength":7}.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getTestName() == null)
                    this.setTestName((String)null);
                else
                    result.add("testName", this.getTestName() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getTestName()));
            }
            {
                JsonElement testNameStartOffsetVal = new JsonPrimitive(this.getTestNameStartOffset());
                result.add("testNameStartOffset", testNameStartOffsetVal);
            }
            {
                JsonElement testBodyLengthVal = new JsonPrimitive(this.getTestBodyLength());
                result.add("testBodyLength", testBodyLengthVal);
            }
            {
                JsonElement testNameLengthVal = new JsonPrimitive(this.getTestNameLength());
                result.add("testNameLength", testNameLengthVal);
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TestPositionDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        /**
         * Numeric members are read as double and truncated to int; missing ones keep the no-arg
         * default.
         */
        public static TestPositionDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            TestPositionDto result = new TestPositionDto();
            {
                JsonElement jsontestNameJson = json.get("testName");
                if (jsontestNameJson != null && !jsontestNameJson.isJsonNull()) {
                    java.lang.String jsontestNameVal;
                    jsontestNameVal = jsontestNameJson.getAsString();
                    result.setTestName(jsontestNameVal);
                }
            }
            {
                JsonElement jsontestNameStartOffsetJson = json.get("testNameStartOffset");
                if (jsontestNameStartOffsetJson != null && !jsontestNameStartOffsetJson.isJsonNull()) {
                    int jsontestNameStartOffsetVal;
                    jsontestNameStartOffsetVal = (int)jsontestNameStartOffsetJson.getAsDouble();
                    result.setTestNameStartOffset(jsontestNameStartOffsetVal);
                }
            }
            {
                JsonElement jsontestBodyLengthJson = json.get("testBodyLength");
                if (jsontestBodyLengthJson != null && !jsontestBodyLengthJson.isJsonNull()) {
                    int jsontestBodyLengthVal;
                    jsontestBodyLengthVal = (int)jsontestBodyLengthJson.getAsDouble();
                    result.setTestBodyLength(jsontestBodyLengthVal);
                }
            }
            {
                JsonElement jsontestNameLengthJson = json.get("testNameLength");
                if (jsontestNameLengthJson != null && !jsontestNameLengthJson.isJsonNull()) {
                    int jsontestNameLengthVal;
                    jsontestNameLengthVal = (int)jsontestNameLengthJson.getAsDouble();
                    result.setTestNameLength(jsontestNameLengthVal);
                }
            }
            return result;
        }
    }

    public static class TestPositionDtoProvider implements DtoProvider<TestPositionDto> {
        public Class<? extends TestPositionDto> getImplClass() {
            return TestPositionDto.class;
        }

        @Override
        public TestPositionDto newInstance() {
            return new TestPositionDto();
        }

        @Override
        public TestPositionDto fromJson(String json) {
            return TestPositionDto.fromJson(json);
        }

        @Override
        public TestPositionDto fromJson(JsonElement json) {
            return TestPositionDto.fromJson(json);
        }

        @Override
        public TestPositionDto clone(TestPositionDto dto) {
            return TestPositionDto.fromJson(dto.toJson());
        }
    }


    /**
     * Line and character of an lsp4j Position as two ints; it is the innermost building block of
     * ranges, rename requests and text edits.
     */
    public static class PositionDto extends Position implements JsonSerializable{

        public PositionDto() {}

        /**
         * Both ints are always copied; after the superclass constructor runs, the setters
         * overwrite line and character with the source's values.
         */
        public PositionDto(Position other) {
            super();
            {
                int lineVal;
                lineVal = (int)makeDto(other.getLine());
                this.setLine(lineVal);
            }
            {
                int characterVal;
                characterVal = (int)makeDto(other.getCharacter());
                this.setCharacter(characterVal);
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                JsonElement lineVal = new JsonPrimitive(this.getLine());
                result.add("line", lineVal);
            }
            {
                JsonElement characterVal = new JsonPrimitive(this.getCharacter());
                result.add("character", characterVal);
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static PositionDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        /**
         * Reads line and character as doubles and truncates them, so 4.0 gives 4; a member that is
         * missing keeps its default.
         */
        public static PositionDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            PositionDto result = new PositionDto();
            {
                JsonElement jsonlineJson = json.get("line");
                if (jsonlineJson != null && !jsonlineJson.isJsonNull()) {
                    int jsonlineVal;
                    jsonlineVal = (int)jsonlineJson.getAsDouble();
                    result.setLine(jsonlineVal);
                }
            }
            {
                JsonElement jsoncharacterJson = json.get("character");
                if (jsoncharacterJson != null && !jsoncharacterJson.isJsonNull()) {
                    int jsoncharacterVal;
                    jsoncharacterVal = (int)jsoncharacterJson.getAsDouble();
                    result.setCharacter(jsoncharacterVal);
                }
            }
            return result;
        }
    }
    
    public static class PositionDtoProvider implements DtoProvider<PositionDto> {
        public Class<? extends PositionDto> getImplClass() {
            return PositionDto.class;
        }

        @Override
        public PositionDto newInstance() {
            return new PositionDto();
        }

        @Override
        public PositionDto fromJson(String json) {
            return PositionDto.fromJson(json);
        }

        @Override
        public PositionDto fromJson(JsonElement json) {
            return PositionDto.fromJson(json);
        }

        @Override
        public PositionDto clone(PositionDto dto) {
            return PositionDto.fromJson(dto.toJson());
        }
    }

    /**
     * A document uri with an optional Integer version, used as the textDocument of
     * TextDocumentEditDto.
     */
    public static class VersionedTextDocumentIdentifierDto extends VersionedTextDocumentIdentifier implements JsonSerializable{

        public VersionedTextDocumentIdentifierDto() {}

        /**
         * version is an Integer object, so null is preserved and later omitted instead of becoming
         * 0.
         */
        public VersionedTextDocumentIdentifierDto(VersionedTextDocumentIdentifier other) {
            {
                if (other.getVersion() == null)
                    this.setVersion((Integer)null);
                else {
                    java.lang.Integer versionVal;
                    versionVal = (java.lang.Integer)makeDto(other.getVersion());
                    this.setVersion(versionVal);
                }
            }
            {
                if (other.getUri() == null)
                    this.setUri((String)null);
                else {
                    java.lang.String uriVal;
                    uriVal = (java.lang.String)makeDto(other.getUri());
                    this.setUri(uriVal);
                }
            }
        }


        /**
         * The version is written through doubleValue, so version 3 appears as 3.0 in the JSON
         * text; the reader truncates it back to 3.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getVersion() == null)
                    this.setVersion((Integer)null);
                else
                    result.add("version", this.getVersion() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getVersion().doubleValue()));
            }
            {
                if (this.getUri() == null)
                    this.setUri((String)null);
                else
                    result.add("uri", this.getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getUri()));
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static VersionedTextDocumentIdentifierDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static VersionedTextDocumentIdentifierDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            VersionedTextDocumentIdentifierDto result = new VersionedTextDocumentIdentifierDto();
            {
                JsonElement jsonversionJson = json.get("version");
                if (jsonversionJson != null && !jsonversionJson.isJsonNull()) {
                    java.lang.Integer jsonversionVal;
                    // Truncating the double and boxing the result restores the Integer, so 3.0
                    // gives 3; a missing or null version leaves the field null.
                    jsonversionVal = (int)jsonversionJson.getAsDouble();
                    result.setVersion(jsonversionVal);
                }
            }
            {
                JsonElement jsonuriJson = json.get("uri");
                if (jsonuriJson != null && !jsonuriJson.isJsonNull()) {
                    java.lang.String jsonuriVal;
                    jsonuriVal = jsonuriJson.getAsString();
                    result.setUri(jsonuriVal);
                }
            }
            return result;
        }
    }

    public static class VersionedTextDocumentIdentifierDtoProvider implements DtoProvider<VersionedTextDocumentIdentifierDto> {
        public Class<? extends VersionedTextDocumentIdentifierDto> getImplClass() {
            return VersionedTextDocumentIdentifierDto.class;
        }

        @Override
        public VersionedTextDocumentIdentifierDto newInstance() {
            return new VersionedTextDocumentIdentifierDto();
        }

        @Override
        public VersionedTextDocumentIdentifierDto fromJson(String json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public VersionedTextDocumentIdentifierDto fromJson(JsonElement json) {
            return VersionedTextDocumentIdentifierDto.fromJson(json);
        }

        @Override
        public VersionedTextDocumentIdentifierDto clone(VersionedTextDocumentIdentifierDto dto) {
            return VersionedTextDocumentIdentifierDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * An overall RefactoringSeverity plus a list of RefactoringStatusEntryDto messages;
     * RefactoringResultDto nests it as refactoringStatus.
     */
    public static class RefactoringStatusDto extends RefactoringStatus implements JsonSerializable{

        public RefactoringStatusDto() {}

        public RefactoringStatusDto(RefactoringStatus other) {
            {
                if (other.getRefactoringSeverity() == null)
                    this.setRefactoringSeverity((RefactoringSeverity)null);
                else {
                    org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity refactoringSeverityVal;
                    refactoringSeverityVal = (org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity)makeDto(other.getRefactoringSeverity());
                    this.setRefactoringSeverity(refactoringSeverityVal);
                }
            }
            {
                // Each entry is copied into a RefactoringStatusEntryDto, keeping order; a null
                // list stays null and is left out of the JSON.
                if (other.getRefactoringStatusEntries() == null)
                    this.setRefactoringStatusEntries((List)null);
                else {
                    ArrayList<RefactoringStatusEntry> refactoringStatusEntriesVal;
                    refactoringStatusEntriesVal = new ArrayList<RefactoringStatusEntry>();
                    for (RefactoringStatusEntry refactoringStatusEntriesValX: other.getRefactoringStatusEntries()) {
                        RefactoringStatusEntry refactoringStatusEntriesValY = new RefactoringStatusEntryDto(refactoringStatusEntriesValX);
                        refactoringStatusEntriesVal.add(refactoringStatusEntriesValY);
                    }
                    this.setRefactoringStatusEntries(refactoringStatusEntriesVal);
                }
            }
        }

        /**
         * Writes the severity as its constant name and the entries as an array of objects, each
         * with its own severity and message; a null entry becomes JSON null.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getRefactoringSeverity() == null)
                    this.setRefactoringSeverity((RefactoringSeverity)null);
                else
                    result.add("refactoringSeverity", this.getRefactoringSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getRefactoringSeverity().name()));
            }
            {
                if (this.getRefactoringStatusEntries() == null)
                    this.setRefactoringStatusEntries((List)null);
                else {
                    JsonArray refactoringStatusEntriesVal = new JsonArray();
                    for (RefactoringStatusEntry refactoringStatusEntriesValX : this.getRefactoringStatusEntries()) {
                        refactoringStatusEntriesVal.add(refactoringStatusEntriesValX == null ? JsonNull.INSTANCE : (((RefactoringStatusEntryDto)refactoringStatusEntriesValX).toJsonElement()));
                    }
                    result.add("refactoringStatusEntries", refactoringStatusEntriesVal);
                }
            }return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static RefactoringStatusDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static RefactoringStatusDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            RefactoringStatusDto result = new RefactoringStatusDto();
            {
                JsonElement jsonrefactoringSeverityJson = json.get("refactoringSeverity");
                if (jsonrefactoringSeverityJson != null && !jsonrefactoringSeverityJson.isJsonNull()) {
                    org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity jsonrefactoringSeverityVal;
                    // RefactoringSeverity.valueOf must find exactly the name that name() wrote; an
                    // unknown or differently cased name throws IllegalArgumentException.
                    jsonrefactoringSeverityVal = org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity.valueOf(jsonrefactoringSeverityJson.getAsString());
                    result.setRefactoringSeverity(jsonrefactoringSeverityVal);
                }
            }
            {
                JsonElement jsonrefactoringStatusEntriesJson = json.get("refactoringStatusEntries");
                if (jsonrefactoringStatusEntriesJson != null && !jsonrefactoringStatusEntriesJson.isJsonNull()) {
                    ArrayList<RefactoringStatusEntry> jsonrefactoringStatusEntriesVal;
                    jsonrefactoringStatusEntriesVal = new ArrayList<RefactoringStatusEntry>();
                    JsonArray jsonrefactoringStatusEntriesVala = jsonrefactoringStatusEntriesJson.getAsJsonArray();
                    for (int jsonrefactoringStatusEntriesValai = 0; jsonrefactoringStatusEntriesValai < jsonrefactoringStatusEntriesVala.size(); jsonrefactoringStatusEntriesValai++) {
                        RefactoringStatusEntry jsonrefactoringStatusEntriesValaX;
                        jsonrefactoringStatusEntriesValaX = RefactoringStatusEntryDto.fromJson((JsonObject)jsonrefactoringStatusEntriesVala.get(jsonrefactoringStatusEntriesValai));
                        jsonrefactoringStatusEntriesVal.add(jsonrefactoringStatusEntriesValaX);
                    }
                    result.setRefactoringStatusEntries(jsonrefactoringStatusEntriesVal);
                }
            }
            return result;
        }
    }
    
    public static class RefactoringStatusDtoProvider implements DtoProvider<RefactoringStatusDto> {
        public Class<? extends RefactoringStatusDto> getImplClass() {
            return RefactoringStatusDto.class;
        }

        @Override
        public RefactoringStatusDto newInstance() {
            return new RefactoringStatusDto();
        }

        @Override
        public RefactoringStatusDto fromJson(String json) {
            return RefactoringStatusDto.fromJson(json);
        }

        @Override
        public RefactoringStatusDto fromJson(JsonElement json) {
            return RefactoringStatusDto.fromJson(json);
        }

        @Override
        public RefactoringStatusDto clone(RefactoringStatusDto dto) {
            return RefactoringStatusDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * Answer to an implementers search: the searched element's text and a list of
     * SymbolInformationDto entries, one per implementation found.
     */
    public static class ImplementersResponseDto extends ImplementersResponse implements JsonSerializable{

        public ImplementersResponseDto() {}

        public ImplementersResponseDto(ImplementersResponse other) {
            {
                if (other.getSearchedElement() == null)
                    this.setSearchedElement((String)null);
                else {
                    java.lang.String searchedElementVal;
                    searchedElementVal = (java.lang.String)makeDto(other.getSearchedElement());
                    this.setSearchedElement(searchedElementVal);
                }
            }
            {
                // Each implementer symbol is deep-copied into a SymbolInformationDto, including
                // its location and range.
                if (other.getImplementers() == null)
                    this.setImplementers((List)null);
                else {
                    ArrayList<SymbolInformation> implementersVal;
                    implementersVal = new ArrayList<SymbolInformation>();
                    for (SymbolInformation implementersValX: other.getImplementers()) {
                        SymbolInformation implementersValY = new SymbolInformationDto(implementersValX);
                        implementersVal.add(implementersValY);
                    }
                    this.setImplementers(implementersVal);
                }
            }
        }

        /**
         * Produces, for example,
         * {"searchedElement":"Foo","implementers":[{"kind":"Class","name":"FooImpl"}]}; a null
         * entry in the list becomes JSON null.
         */
        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getSearchedElement() == null)
                    this.setSearchedElement((String)null);
                else
                    result.add("searchedElement", this.getSearchedElement() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getSearchedElement()));
            }
            {
                if (this.getImplementers() == null)
                    this.setImplementers((List)null);
                else {
                    JsonArray implementersVal = new JsonArray();
                    for (SymbolInformation implementersValX : this.getImplementers()) {
                        implementersVal.add(implementersValX == null ? JsonNull.INSTANCE : (((SymbolInformationDto)implementersValX).toJsonElement()));
                    }
                    result.add("implementers", implementersVal);
                }
            }return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static ImplementersResponseDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static ImplementersResponseDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            ImplementersResponseDto result = new ImplementersResponseDto();
            {
                JsonElement jsonsearchedElementJson = json.get("searchedElement");
                if (jsonsearchedElementJson != null && !jsonsearchedElementJson.isJsonNull()) {
                    java.lang.String jsonsearchedElementVal;
                    jsonsearchedElementVal = jsonsearchedElementJson.getAsString();
                    result.setSearchedElement(jsonsearchedElementVal);
                }
            }
            {
                JsonElement jsonimplementersJson = json.get("implementers");
                if (jsonimplementersJson != null && !jsonimplementersJson.isJsonNull()) {
                    ArrayList<SymbolInformation> jsonimplementersVal;
                    jsonimplementersVal = new ArrayList<SymbolInformation>();
                    JsonArray jsonimplementersVala = jsonimplementersJson.getAsJsonArray();
                    for (int jsonimplementersValai = 0; jsonimplementersValai < jsonimplementersVala.size(); jsonimplementersValai++) {
                        SymbolInformation jsonimplementersValaX;
                        jsonimplementersValaX = SymbolInformationDto.fromJson((JsonObject)jsonimplementersVala.get(jsonimplementersValai));
                        jsonimplementersVal.add(jsonimplementersValaX);
                    }
                    result.setImplementers(jsonimplementersVal);
                }
            }
            return result;
        }
    }
    
    public static class ImplementersResponseDtoProvider implements DtoProvider<ImplementersResponseDto> {
        public Class<? extends ImplementersResponseDto> getImplClass() {
            return ImplementersResponseDto.class;
        }

        @Override
        public ImplementersResponseDto newInstance() {
            return new ImplementersResponseDto();
        }

        @Override
        public ImplementersResponseDto fromJson(String json) {
            return ImplementersResponseDto.fromJson(json);
        }

        @Override
        public ImplementersResponseDto fromJson(JsonElement json) {
            return ImplementersResponseDto.fromJson(json);
        }

        @Override
        public ImplementersResponseDto clone(ImplementersResponseDto dto) {
            return ImplementersResponseDto.fromJson(dto.toJson());
        }
    }
    
    /**
     * Replacement text over a RangeDto; the element type of the changes maps and of
     * TextDocumentEditDto's edits.
     */
    public static class TextEditDto extends TextEdit implements JsonSerializable{

        public TextEditDto() {}

        /**
         * The range becomes a RangeDto so that toJsonElement can cast it; newText is kept as the
         * same String.
         */
        public TextEditDto(TextEdit other) {
            {
                if (other.getRange() == null)
                    this.setRange((Range)null);
                else {
                    org.eclipse.lsp4j.Range rangeVal;
                    rangeVal = new RangeDto(other.getRange());
                    this.setRange(rangeVal);
                }
            }
            {
                if (other.getNewText() == null)
                    this.setNewText((String)null);
                else {
                    java.lang.String newTextVal;
                    newTextVal = (java.lang.String)makeDto(other.getNewText());
                    this.setNewText(newTextVal);
                }
            }
        }

        public JsonElement toJsonElement() {
            JsonObject result = new JsonObject();
            {
                if (this.getRange() == null)
                    this.setRange((Range)null);
                else
                    result.add("range", this.getRange() == null ? JsonNull.INSTANCE : (((RangeDto)this.getRange()).toJsonElement()));
            }
            {
                if (this.getNewText() == null)
                    this.setNewText((String)null);
                else
                    result.add("newText", this.getNewText() == null ? JsonNull.INSTANCE : new JsonPrimitive(this.getNewText()));
            }
            return result;
        }

        public void toJson(Writer w)  {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        public static TextEditDto fromJson(String json) {
        	if(json==null) return null;
			return fromJson(new JsonParser().parse(json));
        }

        public static TextEditDto fromJson(JsonElement jsonVal) {
        	if(jsonVal==null) return null;
            JsonObject json = jsonVal.getAsJsonObject();
            TextEditDto result = new TextEditDto();
            {
                JsonElement jsonrangeJson = json.get("range");
                if (jsonrangeJson != null && !jsonrangeJson.isJsonNull()) {
                    org.eclipse.lsp4j.Range jsonrangeVal;
                    jsonrangeVal = RangeDto.fromJson((JsonObject)jsonrangeJson);
                    result.setRange(jsonrangeVal);            }
            }
            {
                JsonElement jsonnewTextJson = json.get("newText");
                if (jsonnewTextJson != null && !jsonnewTextJson.isJsonNull()) {
                    java.lang.String jsonnewTextVal;
                    jsonnewTextVal = jsonnewTextJson.getAsString();
                    result.setNewText(jsonnewTextVal);
                }
            }
            return result;
        }
    }

  // DTO wrapper classes and their providers for the Java language server's refactoring,
  // preferences and import data.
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
     * Clones through JSON text, which recreates the range and both of its positions.
     */
    public TextEditDto clone(TextEditDto dto) {
      return TextEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * Wraps a String-to-String preference map; the JSON is a flat object with one member per
   * preference key, nested under preferences.
   */
  public static class JdtLsPreferencesDto extends JdtLsPreferences implements JsonSerializable {

    public JdtLsPreferencesDto() {
        super();
    }

    
    /**
     * Copies the map into a new HashMap; keys are reused as they are and each value goes through
     * makeDto, which returns a String unchanged.
     */
    public JdtLsPreferencesDto(JdtLsPreferences o) {
        if (o.getPreferences() == null) {
          this.setPreferences((java.util.Map<String, String>) null);
        } else {
          java.util.Map<String, String> preferencesVal = new java.util.HashMap<String, String>();
          for (java.util.Map.Entry<String, String> preferencesValX : o.getPreferences().entrySet()) {
            String preferencesValY = (String) makeDto(preferencesValX.getValue());
            preferencesVal.put(preferencesValX.getKey(), preferencesValY);
          }
          this.setPreferences(preferencesVal);
        }
    }

    /**
     * Writes each entry as a member named by its key, e.g. {"preferences":{"some.key":"value"}}; a
     * null value becomes JSON null, and toString on a String key returns the key itself.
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

    public static JdtLsPreferencesDto fromJson(String json) {
      // Null text gives null; any other text is parsed and handed to the JsonElement overload.
      return json == null ? null : fromJson(new JsonParser().parse(json));
    }

    public static JdtLsPreferencesDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      JdtLsPreferencesDto result = new JdtLsPreferencesDto();

      // Each member value is read with getAsString, so numbers and booleans arrive as their text
      // and arrays or objects throw; the resulting HashMap does not keep JSON member order.
      JsonElement jsonpreferencesJson = json.get("preferences");
      if (jsonpreferencesJson != null && !jsonpreferencesJson.isJsonNull()) {
        java.util.Map<String, String> jsonpreferencesVal = new java.util.HashMap<String, String>();
        JsonObject jsonpreferencesValo = jsonpreferencesJson.getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> jsonpreferencesValoe : jsonpreferencesValo.entrySet()) {
          String jsonpreferencesValoX;
          jsonpreferencesValoX = jsonpreferencesValoe.getValue().getAsString();
          jsonpreferencesVal.put(jsonpreferencesValoe.getKey(), jsonpreferencesValoX);
        }
        result.setPreferences(jsonpreferencesVal);
      }
      return result;
    }
  }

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
   * One message of a refactoring status, with its own RefactoringSeverity.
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
     * The severity goes out by name() and the message as a plain string; either is omitted when
     * null.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRefactoringSeverity() == null) {
        this.setRefactoringSeverity((RefactoringSeverity) null);
      } else {
        result.add("refactoringSeverity", getRefactoringSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(getRefactoringSeverity().name()));
      }
      if (getMessage() == null) {
        this.setMessage((String) null);
      } else {
        result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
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
        // The severity text must name a RefactoringSeverity constant exactly, or valueOf throws
        // IllegalArgumentException.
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
   * Full option set for a rename: kind, the nested RenameParamsDto request, a filePatterns string,
   * a MatchStrategy and seven boolean switches.
   */
  public static class RenameSettingsDto extends RenameSettings implements JsonSerializable {

    public RenameSettingsDto() {
        super();
    }

    
    /**
     * Booleans are primitives and are copied without checks; the object fields keep null, and
     * renameParams is rebuilt as a RenameParamsDto with its own nested position and document.
     */
    public RenameSettingsDto(RenameSettings o) {
        if (o.getRenameKind() == null) {
          this.setRenameKind((RenameKind) null);
        } else {
          RenameKind renameKindVal = (RenameKind) makeDto(o.getRenameKind());
          this.setRenameKind(renameKindVal);
        }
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

    /**
     * All seven flags are always written as true or false, while renameKind, filePatterns,
     * renameParams and matchStrategy appear only when set; enums are written by name().
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getRenameKind() == null) {
        this.setRenameKind((RenameKind) null);
      } else {
        result.add("renameKind", getRenameKind() == null ? JsonNull.INSTANCE : new JsonPrimitive(getRenameKind().name()));
      }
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
      // Each flag is optional on input: a missing member keeps the no-arg default, so
      // {"updateReferences":true} sets only that flag from the input.
      JsonElement jsonupdateReferencesJson = json.get("updateReferences");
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
      // MatchStrategy.valueOf needs the exact constant name; an unknown name aborts the parse with
      // IllegalArgumentException.
      if (jsonmatchStrategyJson != null && !jsonmatchStrategyJson.isJsonNull()) {
        MatchStrategy jsonmatchStrategyVal;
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
   * Request to organize the imports of resourceUri, carrying the selected type names for ambiguous
   * references as a list of strings.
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
        // choices are copied into a new list in the same order, duplicates included.
        if (o.getChoices() == null) {
          this.setChoices((java.util.List<String>) null);
        } else {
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
        for (int jsonchoicesValai = 0; jsonchoicesValai < jsonchoicesVala.size(); jsonchoicesValai++) {
          String jsonchoicesValaX;
          jsonchoicesValaX = jsonchoicesVala.get(jsonchoicesValai).getAsString();
          jsonchoicesVal.add(jsonchoicesValaX);
        }
        result.setChoices(jsonchoicesVal);
      }
      return result;
    }
  }

  public static class OrganizeImportParamsDtoProvider implements DtoProvider<OrganizeImportParamsDto> {

    @Override
    public Class<? extends OrganizeImportParamsDto> getImplClass() {
      return OrganizeImportParamsDto.class;
    }

    @Override
    public OrganizeImportParamsDto newInstance() {
      return new OrganizeImportParamsDto();
    }

    @Override
    public OrganizeImportParamsDto fromJson(String json) {
      return OrganizeImportParamsDto.fromJson(json);
    }

    @Override
    public OrganizeImportParamsDto fromJson(JsonElement json) {
      return OrganizeImportParamsDto.fromJson(json);
    }

    @Override
    public OrganizeImportParamsDto clone(OrganizeImportParamsDto dto) {
      return OrganizeImportParamsDto.fromJson(dto.toJson());
    }
  }

  /**
   * One element of a move: its uri and a primitive pack flag. CreateMoveParamsDto and
   * MoveSettingsDto hold lists of these.
   */
  public static class ResourceDto extends Resource implements JsonSerializable {

    public ResourceDto() {}

    /**
     * pack is cast to the primitive boolean straight from makeDto's Object result; the uri is
     * copied with a null check.
     */
    public ResourceDto(Resource o) {
      boolean packVal = (boolean) makeDto(o.isPack());
      this.setPack(packVal);
      if (o.getUri() == null) {
        this.setUri(null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        this.setUri(uriVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      JsonElement packVal = new JsonPrimitive((Boolean) isPack());
      result.add("pack", packVal);
      if (getUri() == null) {
        this.setUri(null);
      } else {
        result.add("uri", getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static ResourceDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static ResourceDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      ResourceDto result = new ResourceDto();
            JsonElement jsonpackJson = json.get("pack");
      if (jsonpackJson != null && !jsonpackJson.isJsonNull())  {
          boolean jsonpackVal;
          jsonpackVal = jsonpackJson.getAsBoolean();
        result.setPack(jsonpackVal);
      }
            JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull())  {
          String jsonuriVal;
          jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      return result;
    }
  }

  public static class ResourceDtoProvider implements DtoProvider<ResourceDto> {

    @Override
    public Class<? extends ResourceDto> getImplClass() {
      return ResourceDto.class;
    }

    @Override
    public ResourceDto newInstance() {
      return new ResourceDto();
    }

    @Override
    public ResourceDto fromJson(String json) {
      return ResourceDto.fromJson(json);
    }

    @Override
    public ResourceDto fromJson(JsonElement json) {
      return ResourceDto.fromJson(json);
    }

    @Override
    public ResourceDto clone(ResourceDto dto) {
      return ResourceDto.fromJson(dto.toJson());
    }
  }

  /**
   * A projectsToUpdate list of strings, copied and serialized as a string array.
   */
  public static class ReImportMavenProjectsCommandParametersDto extends ReImportMavenProjectsCommandParameters implements JsonSerializable {

    public ReImportMavenProjectsCommandParametersDto() {}

    /**
     * A new ArrayList is built with each string passed through makeDto, which returns it
     * unchanged.
     */
    public ReImportMavenProjectsCommandParametersDto(ReImportMavenProjectsCommandParameters o) {
      if (o.getProjectsToUpdate() == null) {
        this.setProjectsToUpdate(null);
      } else {
        ArrayList<String> projectsToUpdateVal = new ArrayList<>();
        for (String projectsToUpdateValX : o.getProjectsToUpdate()) {
          String projectsToUpdateValY = (String) makeDto(projectsToUpdateValX);
          projectsToUpdateVal.add(projectsToUpdateValY);
        }
        this.setProjectsToUpdate(projectsToUpdateVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getProjectsToUpdate() == null) {
        this.setProjectsToUpdate(null);
      } else {
        JsonArray projectsToUpdateVal = new JsonArray();
        for (String projectsToUpdateValX : getProjectsToUpdate()) {
          projectsToUpdateVal.add(projectsToUpdateValX == null ? JsonNull.INSTANCE : new JsonPrimitive(projectsToUpdateValX));
        }
        result.add("projectsToUpdate", projectsToUpdateVal);
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static ReImportMavenProjectsCommandParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * projectsToUpdate must be an array of primitives; each is read with getAsString, so [1]
     * yields "1" and an object element throws.
     */
    public static ReImportMavenProjectsCommandParametersDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      ReImportMavenProjectsCommandParametersDto result = new ReImportMavenProjectsCommandParametersDto();
            JsonElement jsonprojectsToUpdateJson = json.get("projectsToUpdate");
      if (jsonprojectsToUpdateJson != null && !jsonprojectsToUpdateJson.isJsonNull())  {
          ArrayList<String> jsonprojectsToUpdateVal;
          jsonprojectsToUpdateVal = new ArrayList<>();
          JsonArray jsonprojectsToUpdateVala = jsonprojectsToUpdateJson.getAsJsonArray();
          for (int jsonprojectsToUpdateValai=0; jsonprojectsToUpdateValai<jsonprojectsToUpdateVala.size(); jsonprojectsToUpdateValai++) {
              String jsonprojectsToUpdateValaX;
              jsonprojectsToUpdateValaX = jsonprojectsToUpdateVala.get(jsonprojectsToUpdateValai).getAsString();
            jsonprojectsToUpdateVal.add(jsonprojectsToUpdateValaX);
          }
        result.setProjectsToUpdate(jsonprojectsToUpdateVal);
      }
      return result;
    }
  }

  public static class ReImportMavenProjectsCommandParametersDtoProvider implements DtoProvider<ReImportMavenProjectsCommandParametersDto> {

    @Override
    public Class<? extends ReImportMavenProjectsCommandParametersDto> getImplClass() {
      return ReImportMavenProjectsCommandParametersDto.class;
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto newInstance() {
      return new ReImportMavenProjectsCommandParametersDto();
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto fromJson(String json) {
      return ReImportMavenProjectsCommandParametersDto.fromJson(json);
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto fromJson(JsonElement json) {
      return ReImportMavenProjectsCommandParametersDto.fromJson(json);
    }

    @Override
    public ReImportMavenProjectsCommandParametersDto clone(ReImportMavenProjectsCommandParametersDto dto) {
      return ReImportMavenProjectsCommandParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * A projectUri with lists of added and removed strings, each part optional.
   */
  public static class UpdateMavenModulesInfoDto extends UpdateMavenModulesInfo implements JsonSerializable {

    public UpdateMavenModulesInfoDto() {}

    public UpdateMavenModulesInfoDto(UpdateMavenModulesInfo o) {
      if (o.getProjectUri() == null) {
        this.setProjectUri(null);
      } else {
        String projectUriVal = (String) makeDto(o.getProjectUri());
        this.setProjectUri(projectUriVal);
      }
      if (o.getAdded() == null) {
        this.setAdded(null);
      } else {
        ArrayList<String> addedVal = new ArrayList<>();
        for (String addedValX : o.getAdded()) {
          String addedValY = (String) makeDto(addedValX);
          addedVal.add(addedValY);
        }
        this.setAdded(addedVal);
      }
      if (o.getRemoved() == null) {
        this.setRemoved(null);
      } else {
        ArrayList<String> removedVal = new ArrayList<>();
        for (String removedValX : o.getRemoved()) {
          String removedValY = (String) makeDto(removedValX);
          removedVal.add(removedValY);
        }
        this.setRemoved(removedVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getProjectUri() == null) {
        this.setProjectUri(null);
      } else {
        result.add("projectUri", getProjectUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getProjectUri()));
      }
      if (getAdded() == null) {
        this.setAdded(null);
      } else {
        JsonArray addedVal = new JsonArray();
        for (String addedValX : getAdded()) {
          addedVal.add(addedValX == null ? JsonNull.INSTANCE : new JsonPrimitive(addedValX));
        }
        result.add("added", addedVal);
      }
      if (getRemoved() == null) {
        this.setRemoved(null);
      } else {
        JsonArray removedVal = new JsonArray();
        for (String removedValX : getRemoved()) {
          removedVal.add(removedValX == null ? JsonNull.INSTANCE : new JsonPrimitive(removedValX));
        }
        result.add("removed", removedVal);
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static UpdateMavenModulesInfoDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * The three members are read independently; a missing list leaves its field at the no-arg
     * default rather than an empty list.
     */
    public static UpdateMavenModulesInfoDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      UpdateMavenModulesInfoDto result = new UpdateMavenModulesInfoDto();
            JsonElement jsonprojectUriJson = json.get("projectUri");
      if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull())  {
          String jsonprojectUriVal;
          jsonprojectUriVal = jsonprojectUriJson.getAsString();
        result.setProjectUri(jsonprojectUriVal);
      }
            JsonElement jsonaddedJson = json.get("added");
      if (jsonaddedJson != null && !jsonaddedJson.isJsonNull())  {
          ArrayList<String> jsonaddedVal;
          jsonaddedVal = new ArrayList<>();
          JsonArray jsonaddedVala = jsonaddedJson.getAsJsonArray();
          for (int jsonaddedValai=0; jsonaddedValai<jsonaddedVala.size(); jsonaddedValai++) {
              String jsonaddedValaX;
              jsonaddedValaX = jsonaddedVala.get(jsonaddedValai).getAsString();
            jsonaddedVal.add(jsonaddedValaX);
          }
        result.setAdded(jsonaddedVal);
      }
            JsonElement jsonremovedJson = json.get("removed");
      if (jsonremovedJson != null && !jsonremovedJson.isJsonNull())  {
          ArrayList<String> jsonremovedVal;
          jsonremovedVal = new ArrayList<>();
          JsonArray jsonremovedVala = jsonremovedJson.getAsJsonArray();
          for (int jsonremovedValai=0; jsonremovedValai<jsonremovedVala.size(); jsonremovedValai++) {
              String jsonremovedValaX;
              jsonremovedValaX = jsonremovedVala.get(jsonremovedValai).getAsString();
            jsonremovedVal.add(jsonremovedValaX);
          }
        result.setRemoved(jsonremovedVal);
      }
      return result;
    }
  }

  public static class UpdateMavenModulesInfoDtoProvider implements DtoProvider<UpdateMavenModulesInfoDto> {

    @Override
    public Class<? extends UpdateMavenModulesInfoDto> getImplClass() {
      return UpdateMavenModulesInfoDto.class;
    }

    @Override
    public UpdateMavenModulesInfoDto newInstance() {
      return new UpdateMavenModulesInfoDto();
    }

    @Override
    public UpdateMavenModulesInfoDto fromJson(String json) {
      return UpdateMavenModulesInfoDto.fromJson(json);
    }

    @Override
    public UpdateMavenModulesInfoDto fromJson(JsonElement json) {
      return UpdateMavenModulesInfoDto.fromJson(json);
    }

    @Override
    public UpdateMavenModulesInfoDto clone(UpdateMavenModulesInfoDto dto) {
      return UpdateMavenModulesInfoDto.fromJson(dto.toJson());
    }
  }

  /**
   * A project's uri and name with its package roots, each a PackageFragmentRootDto whose packages
   * are PackageFragmentDto values, giving a three-level tree.
   */
  public static class JavaProjectStructureDto extends JavaProjectStructure implements JsonSerializable {

    public JavaProjectStructureDto() {}

    /**
     * Copies the roots into new PackageFragmentRootDto instances, which copy their packages in
     * turn.
     */
    public JavaProjectStructureDto(JavaProjectStructure o) {
      if (o.getPackageRoots() == null) {
        this.setPackageRoots(null);
      } else {
        ArrayList<PackageFragmentRoot> packageRootsVal = new ArrayList<>();
        for (PackageFragmentRoot packageRootsValX : o.getPackageRoots()) {
          PackageFragmentRoot packageRootsValY = new PackageFragmentRootDto(packageRootsValX);
          packageRootsVal.add(packageRootsValY);
        }
        this.setPackageRoots(packageRootsVal);
      }
      if (o.getUri() == null) {
        this.setUri(null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        this.setUri(uriVal);
      }
      if (o.getName() == null) {
        this.setName(null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        this.setName(nameVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if (getPackageRoots() == null) {
        this.setPackageRoots(null);
      } else {
        JsonArray packageRootsVal = new JsonArray();
        for (PackageFragmentRoot packageRootsValX : getPackageRoots()) {
          packageRootsVal.add(packageRootsValX == null ? JsonNull.INSTANCE : ((PackageFragmentRootDto) packageRootsValX).toJsonElement());
        }
        result.add("packageRoots", packageRootsVal);
      }
      if (getUri() == null) {
        this.setUri(null);
      } else {
        result.add("uri", getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri()));
      }
      if (getName() == null) {
        this.setName(null);
      } else {
        result.add("name", getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static JavaProjectStructureDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static JavaProjectStructureDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      JavaProjectStructureDto result = new JavaProjectStructureDto();
            JsonElement jsonpackageRootsJson = json.get("packageRoots");
      if (jsonpackageRootsJson != null && !jsonpackageRootsJson.isJsonNull())  {
          ArrayList<PackageFragmentRoot> jsonpackageRootsVal;
          jsonpackageRootsVal = new ArrayList<>();
          JsonArray jsonpackageRootsVala = jsonpackageRootsJson.getAsJsonArray();
          for (int jsonpackageRootsValai=0; jsonpackageRootsValai<jsonpackageRootsVala.size(); jsonpackageRootsValai++) {
              PackageFragmentRoot jsonpackageRootsValaX;
              jsonpackageRootsValaX = PackageFragmentRootDto.fromJson((JsonObject) jsonpackageRootsVala.get(jsonpackageRootsValai));
            jsonpackageRootsVal.add(jsonpackageRootsValaX);
          }
        result.setPackageRoots(jsonpackageRootsVal);
      }
            JsonElement jsonuriJson = json.get("uri");
      if (jsonuriJson != null && !jsonuriJson.isJsonNull())  {
          String jsonuriVal;
          jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
            JsonElement jsonnameJson = json.get("name");
      if (jsonnameJson != null && !jsonnameJson.isJsonNull())  {
          String jsonnameVal;
          jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }
      return result;
    }
  }

  public static class JavaProjectStructureDtoProvider implements DtoProvider<JavaProjectStructureDto> {

    @Override
    public Class<? extends JavaProjectStructureDto> getImplClass() {
      return JavaProjectStructureDto.class;
    }

    @Override
    public JavaProjectStructureDto newInstance() {
      return new JavaProjectStructureDto();
    }

    @Override
    public JavaProjectStructureDto fromJson(String json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    @Override
    public JavaProjectStructureDto fromJson(JsonElement json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    @Override
    public JavaProjectStructureDto clone(JavaProjectStructureDto dto) {
      return JavaProjectStructureDto.fromJson(dto.toJson());
    }
  }

  /**
   * Request locating a test: the file uri, a test annotation name and an int cursorOffset.
   */
  public static class TestPositionParametersDto extends TestPositionParameters implements JsonSerializable {

    public TestPositionParametersDto() {}

    public TestPositionParametersDto(TestPositionParameters o) {
      int cursorOffsetVal = (int) makeDto(o.getCursorOffset());
      this.setCursorOffset(cursorOffsetVal);
      if (o.getTestAnnotation() == null) {
        this.setTestAnnotation(null);
      } else {
        String testAnnotationVal = (String) makeDto(o.getTestAnnotation());
        this.setTestAnnotation(testAnnotationVal);
      }
      if (o.getFileUri() == null) {
        this.setFileUri(null);
      } else {
        String fileUriVal = (String) makeDto(o.getFileUri());
        this.setFileUri(fileUriVal);
      }
    }

    @Override
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      JsonElement cursorOffsetVal = new JsonPrimitive((Integer) getCursorOffset());
      result.add("cursorOffset", cursorOffsetVal);
      if (getTestAnnotation() == null) {
        this.setTestAnnotation(null);
      } else {
        result.add("testAnnotation", getTestAnnotation() == null ? JsonNull.INSTANCE : new JsonPrimitive(getTestAnnotation()));
      }
      if (getFileUri() == null) {
        this.setFileUri(null);
      } else {
        result.add("fileUri", getFileUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFileUri()));
      }
      return result;
    }

    @Override
    public void toJson(java.io.Writer w) {
      try {
        w.write(toJson());
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public String toJson() {
      return this.toJsonElement().toString();
    }

    public static TestPositionParametersDto fromJson(String json) {
      if (json == null) return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static TestPositionParametersDto fromJson(JsonElement jsonVal) {
      if (jsonVal == null) return null;

      JsonObject json = jsonVal.getAsJsonObject();
      TestPositionParametersDto result = new TestPositionParametersDto();
            JsonElement jsoncursorOffsetJson = json.get("cursorOffset");
      if (jsoncursorOffsetJson != null && !jsoncursorOffsetJson.isJsonNull())  {
          int jsoncursorOffsetVal;
          // The offset is read as a double and truncated, so 42.0 gives 42.
          jsoncursorOffsetVal = (int) jsoncursorOffsetJson.getAsDouble();
        result.setCursorOffset(jsoncursorOffsetVal);
      }
            JsonElement jsontestAnnotationJson = json.get("testAnnotation");
      if (jsontestAnnotationJson != null && !jsontestAnnotationJson.isJsonNull())  {
          String jsontestAnnotationVal;
          jsontestAnnotationVal = jsontestAnnotationJson.getAsString();
        result.setTestAnnotation(jsontestAnnotationVal);
      }
            JsonElement jsonfileUriJson = json.get("fileUri");
      if (jsonfileUriJson != null && !jsonfileUriJson.isJsonNull())  {
          String jsonfileUriVal;
          jsonfileUriVal = jsonfileUriJson.getAsString();
        result.setFileUri(jsonfileUriVal);
      }
      return result;
    }
  }

  public static class TestPositionParametersDtoProvider implements DtoProvider<TestPositionParametersDto> {

    @Override
    public Class<? extends TestPositionParametersDto> getImplClass() {
      return TestPositionParametersDto.class;
    }

    @Override
    public TestPositionParametersDto newInstance() {
      return new TestPositionParametersDto();
    }

    @Override
    public TestPositionParametersDto fromJson(String json) {
      return TestPositionParametersDto.fromJson(json);
    }

    @Override
    public TestPositionParametersDto fromJson(JsonElement json) {
      return TestPositionParametersDto.fromJson(json);
    }

    @Override
    public TestPositionParametersDto clone(TestPositionParametersDto dto) {
      return TestPositionParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * A package root with projectUri, uri and its list of PackageFragmentDto packages.
   */
  public static class PackageFragmentRootDto extends PackageFragmentRoot implements JsonSerializable {

    public PackageFragmentRootDto() {
    }

    /**
     * Packages are deep-copied into PackageFragmentDto instances; the list is created as a raw
     * ArrayList but only ever holds PackageFragment values.
     */
    public PackageFragmentRootDto(PackageFragmentRoot from) {
      if (from.getProjectUri() == null) {
        setProjectUri(null);
      }
      else {
        String projectUriVal = (String) DtoServerImpls.makeDto(from.getProjectUri());
        setProjectUri(projectUriVal);
      }
      if (from.getPackages() == null) {
        setPackages(null);
      }
      else {
        ArrayList<PackageFragment> packagesVal = new ArrayList();
        for (PackageFragment packagesValX : from.getPackages()) {
          PackageFragmentDto packagesValY = new PackageFragmentDto(packagesValX);
          packagesVal.add(packagesValY);
        }
        setPackages(packagesVal);
      }
      if (from.getUri() == null) {
        setUri(null);
      }
      else {
        String uriVal = (String) DtoServerImpls.makeDto(from.getUri());
        setUri(uriVal);
      }
    }


    /**
     * Writes projectUri, packages and uri in that order, each only when non-null; a null package
     * in the list becomes JSON null.
     */
    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getProjectUri() == null) {
        setProjectUri(null);
      }
      else 
      {
        JsonElement projectUriVal;
        if (this.getProjectUri() == null) {
          projectUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          projectUriVal = new JsonPrimitive(this.getProjectUri());
        }
        b.add("projectUri", projectUriVal);
      }
      if (getPackages() == null) {
        setPackages(null);
      }
      else 
      {
        JsonArray packagesVal = new JsonArray();
        for (PackageFragment packagesValX : getPackages()) {
          JsonElement packagesValY;
          if (packagesValX == null) {
            packagesValY = JsonNull.INSTANCE;
          }
          else 
          {
            packagesValY = ((PackageFragmentDto) packagesValX).toJsonElement();
          }
          packagesVal.add(packagesValY);
        }
        b.add("packages", packagesVal);
      }
      if (getUri() == null) {
        setUri(null);
      }
      else 
      {
        JsonElement uriVal;
        if (this.getUri() == null) {
          uriVal = JsonNull.INSTANCE;
        }
        else 
        {
          uriVal = new JsonPrimitive(this.getUri());
        }
        b.add("uri", uriVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static PackageFragmentRootDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static PackageFragmentRootDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      PackageFragmentRootDto instance = new PackageFragmentRootDto();
      JsonElement jsonprojectUriJson = asJsonObject.get("projectUri");
      if ((jsonprojectUriJson != null) && (!jsonprojectUriJson.isJsonNull())) {
        String jsonprojectUriVal = jsonprojectUriJson.getAsString();
        instance.setProjectUri(jsonprojectUriVal);
      }
      // Each package element is cast to JsonObject before PackageFragmentDto.fromJson, so the
      // array must contain objects.
      JsonElement jsonpackagesJson = asJsonObject.get("packages");
      if ((jsonpackagesJson != null) && (!jsonpackagesJson.isJsonNull())) {
        ArrayList<PackageFragment> jsonpackagesVal = new ArrayList();
        JsonArray jsonpackagesVala = jsonpackagesJson.getAsJsonArray();
        for (int jsonpackagesValai = 0; jsonpackagesValai < jsonpackagesVala.size(); jsonpackagesValai++) {
          JsonElement jsonpackagesValaJson = jsonpackagesVala.get(jsonpackagesValai);
          PackageFragment jsonpackagesValaX;
          jsonpackagesValaX = PackageFragmentDto.fromJson((JsonObject) jsonpackagesValaJson);
          jsonpackagesVal.add(jsonpackagesValaX);
        }
        instance.setPackages(jsonpackagesVal);
      }
      JsonElement jsonuriJson = asJsonObject.get("uri");
      if ((jsonuriJson != null) && (!jsonuriJson.isJsonNull())) {
        String jsonuriVal = jsonuriJson.getAsString();
        instance.setUri(jsonuriVal);
      }
      return instance;
    }
  }

  public static class PackageFragmentRootDtoProvider implements DtoProvider<PackageFragmentRootDto> {


    public Class<? extends PackageFragmentRootDto> getImplClass() {
      return PackageFragmentRootDto.class;
    }

    @Override
    public PackageFragmentRootDto newInstance() {
      return new PackageFragmentRootDto();
    }

    @Override
    public PackageFragmentRootDto fromJson(String json) {
      return PackageFragmentRootDto.fromJson(json);
    }

    @Override
    public PackageFragmentRootDto fromJson(JsonElement json) {
      return PackageFragmentRootDto.fromJson(json);
    }

    @Override
    public PackageFragmentRootDto clone(PackageFragmentRootDto from) {
      return PackageFragmentRootDto.fromJson(from.toJson());
    }
  }

  /**
   * Progress of a task: task and subTask names, id, status, a complete flag and totalWork and
   * workDone counters.
   */
  public static class ProgressReportDto extends ProgressReport implements JsonSerializable {

    public ProgressReportDto() {
    }

    /**
     * The flag and both counters are primitives and always copied; the four strings keep null.
     */
    public ProgressReportDto(ProgressReport from) {
      if (from.getTask() == null) {
        setTask(null);
      }
      else {
        String taskVal = (String) DtoServerImpls.makeDto(from.getTask());
        setTask(taskVal);
      }
      boolean completeVal = (Boolean) DtoServerImpls.makeDto(from.isComplete());
      setComplete(completeVal);
      int totalWorkVal = (Integer) DtoServerImpls.makeDto(from.getTotalWork());
      setTotalWork(totalWorkVal);
      int workDoneVal = (Integer) DtoServerImpls.makeDto(from.getWorkDone());
      setWorkDone(workDoneVal);
      if (from.getSubTask() == null) {
        setSubTask(null);
      }
      else {
        String subTaskVal = (String) DtoServerImpls.makeDto(from.getSubTask());
        setSubTask(subTaskVal);
      }
      if (from.getId() == null) {
        setId(null);
      }
      else {
        String idVal = (String) DtoServerImpls.makeDto(from.getId());
        setId(idVal);
      }
      if (from.getStatus() == null) {
        setStatus(null);
      }
      else {
        String statusVal = (String) DtoServerImpls.makeDto(from.getStatus());
        setStatus(statusVal);
      }
    }


    /**
     * Counters and flag are always present, e.g.
     * {"task":"Indexing","complete":false,"totalWork":10,"workDone":4,"id":"1"}, with subTask and
     * status omitted when null.
     */
    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getTask() == null) {
        setTask(null);
      }
      else 
      {
        JsonElement taskVal;
        if (this.getTask() == null) {
          taskVal = JsonNull.INSTANCE;
        }
        else 
        {
          taskVal = new JsonPrimitive(this.getTask());
        }
        b.add("task", taskVal);
      }
      {
        JsonElement completeVal;
        completeVal = new JsonPrimitive(this.isComplete());
        b.add("complete", completeVal);
      }
      {
        JsonElement totalWorkVal;
        totalWorkVal = new JsonPrimitive(this.getTotalWork());
        b.add("totalWork", totalWorkVal);
      }
      {
        JsonElement workDoneVal;
        workDoneVal = new JsonPrimitive(this.getWorkDone());
        b.add("workDone", workDoneVal);
      }
      if (getSubTask() == null) {
        setSubTask(null);
      }
      else 
      {
        JsonElement subTaskVal;
        if (this.getSubTask() == null) {
          subTaskVal = JsonNull.INSTANCE;
        }
        else 
        {
          subTaskVal = new JsonPrimitive(this.getSubTask());
        }
        b.add("subTask", subTaskVal);
      }
      if (getId() == null) {
        setId(null);
      }
      else 
      {
        JsonElement idVal;
        if (this.getId() == null) {
          idVal = JsonNull.INSTANCE;
        }
        else 
        {
          idVal = new JsonPrimitive(this.getId());
        }
        b.add("id", idVal);
      }
      if (getStatus() == null) {
        setStatus(null);
      }
      else 
      {
        JsonElement statusVal;
        if (this.getStatus() == null) {
          statusVal = JsonNull.INSTANCE;
        }
        else 
        {
          statusVal = new JsonPrimitive(this.getStatus());
        }
        b.add("status", statusVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ProgressReportDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static ProgressReportDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      ProgressReportDto instance = new ProgressReportDto();
      JsonElement jsontaskJson = asJsonObject.get("task");
      if ((jsontaskJson != null) && (!jsontaskJson.isJsonNull())) {
        String jsontaskVal = jsontaskJson.getAsString();
        instance.setTask(jsontaskVal);
      }
      JsonElement jsoncompleteJson = asJsonObject.get("complete");
      if ((jsoncompleteJson != null) && (!jsoncompleteJson.isJsonNull())) {
        boolean jsoncompleteVal = jsoncompleteJson.getAsBoolean();
        instance.setComplete(jsoncompleteVal);
      }
      JsonElement jsontotalWorkJson = asJsonObject.get("totalWork");
      if ((jsontotalWorkJson != null) && (!jsontotalWorkJson.isJsonNull())) {
        // Counters are read as doubles and truncated, so 4.0 becomes 4.
        int jsontotalWorkVal = (int) jsontotalWorkJson.getAsDouble();
        instance.setTotalWork(jsontotalWorkVal);
      }
      JsonElement jsonworkDoneJson = asJsonObject.get("workDone");
      if ((jsonworkDoneJson != null) && (!jsonworkDoneJson.isJsonNull())) {
        int jsonworkDoneVal = (int) jsonworkDoneJson.getAsDouble();
        instance.setWorkDone(jsonworkDoneVal);
      }
      JsonElement jsonsubTaskJson = asJsonObject.get("subTask");
      if ((jsonsubTaskJson != null) && (!jsonsubTaskJson.isJsonNull())) {
        String jsonsubTaskVal = jsonsubTaskJson.getAsString();
        instance.setSubTask(jsonsubTaskVal);
      }
      JsonElement jsonidJson = asJsonObject.get("id");
      if ((jsonidJson != null) && (!jsonidJson.isJsonNull())) {
        String jsonidVal = jsonidJson.getAsString();
        instance.setId(jsonidVal);
      }
      JsonElement jsonstatusJson = asJsonObject.get("status");
      if ((jsonstatusJson != null) && (!jsonstatusJson.isJsonNull())) {
        String jsonstatusVal = jsonstatusJson.getAsString();
        instance.setStatus(jsonstatusVal);
      }
      return instance;
    }
  }

  public static class ProgressReportDtoProvider implements DtoProvider<ProgressReportDto> {


    public Class<? extends ProgressReportDto> getImplClass() {
      return ProgressReportDto.class;
    }

    @Override
    public ProgressReportDto newInstance() {
      return new ProgressReportDto();
    }

    @Override
    public ProgressReportDto fromJson(String json) {
      return ProgressReportDto.fromJson(json);
    }

    @Override
    public ProgressReportDto fromJson(JsonElement json) {
      return ProgressReportDto.fromJson(json);
    }

    @Override
    public ProgressReportDto clone(ProgressReportDto from) {
      return ProgressReportDto.fromJson(from.toJson());
    }
  }

  /**
   * Parameters addressing a node of a project's external libraries: projectUri, nodePath and
   * nodeId, all optional strings.
   */
  public static class ExternalLibrariesParametersDto extends ExternalLibrariesParameters implements JsonSerializable {

    public ExternalLibrariesParametersDto() {
    }

    public ExternalLibrariesParametersDto(ExternalLibrariesParameters from) {
      if (from.getProjectUri() == null) {
        setProjectUri(null);
      }
      else {
        String projectUriVal = (String) DtoServerImpls.makeDto(from.getProjectUri());
        setProjectUri(projectUriVal);
      }
      if (from.getNodePath() == null) {
        setNodePath(null);
      }
      else {
        String nodePathVal = (String) DtoServerImpls.makeDto(from.getNodePath());
        setNodePath(nodePathVal);
      }
      if (from.getNodeId() == null) {
        setNodeId(null);
      }
      else {
        String nodeIdVal = (String) DtoServerImpls.makeDto(from.getNodeId());
        setNodeId(nodeIdVal);
      }
    }


    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getProjectUri() == null) {
        setProjectUri(null);
      }
      else 
      {
        JsonElement projectUriVal;
        if (this.getProjectUri() == null) {
          projectUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          projectUriVal = new JsonPrimitive(this.getProjectUri());
        }
        b.add("projectUri", projectUriVal);
      }
      if (getNodePath() == null) {
        setNodePath(null);
      }
      else 
      {
        JsonElement nodePathVal;
        if (this.getNodePath() == null) {
          nodePathVal = JsonNull.INSTANCE;
        }
        else 
        {
          nodePathVal = new JsonPrimitive(this.getNodePath());
        }
        b.add("nodePath", nodePathVal);
      }
      if (getNodeId() == null) {
        setNodeId(null);
      }
      else 
      {
        JsonElement nodeIdVal;
        if (this.getNodeId() == null) {
          nodeIdVal = JsonNull.INSTANCE;
        }
        else 
        {
          nodeIdVal = new JsonPrimitive(this.getNodeId());
        }
        b.add("nodeId", nodeIdVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static ExternalLibrariesParametersDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    /**
     * Each member is read on its own, so any subset of the three may be present.
     */
    public static ExternalLibrariesParametersDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      ExternalLibrariesParametersDto instance = new ExternalLibrariesParametersDto();
      JsonElement jsonprojectUriJson = asJsonObject.get("projectUri");
      if ((jsonprojectUriJson != null) && (!jsonprojectUriJson.isJsonNull())) {
        String jsonprojectUriVal = jsonprojectUriJson.getAsString();
        instance.setProjectUri(jsonprojectUriVal);
      }
      JsonElement jsonnodePathJson = asJsonObject.get("nodePath");
      if ((jsonnodePathJson != null) && (!jsonnodePathJson.isJsonNull())) {
        String jsonnodePathVal = jsonnodePathJson.getAsString();
        instance.setNodePath(jsonnodePathVal);
      }
      JsonElement jsonnodeIdJson = asJsonObject.get("nodeId");
      if ((jsonnodeIdJson != null) && (!jsonnodeIdJson.isJsonNull())) {
        String jsonnodeIdVal = jsonnodeIdJson.getAsString();
        instance.setNodeId(jsonnodeIdVal);
      }
      return instance;
    }
  }

  public static class ExternalLibrariesParametersDtoProvider implements DtoProvider<ExternalLibrariesParametersDto> {


    public Class<? extends ExternalLibrariesParametersDto> getImplClass() {
      return ExternalLibrariesParametersDto.class;
    }

    @Override
    public ExternalLibrariesParametersDto newInstance() {
      return new ExternalLibrariesParametersDto();
    }

    @Override
    public ExternalLibrariesParametersDto fromJson(String json) {
      return ExternalLibrariesParametersDto.fromJson(json);
    }

    @Override
    public ExternalLibrariesParametersDto fromJson(JsonElement json) {
      return ExternalLibrariesParametersDto.fromJson(json);
    }

    @Override
    public ExternalLibrariesParametersDto clone(ExternalLibrariesParametersDto from) {
      return ExternalLibrariesParametersDto.fromJson(from.toJson());
    }
  }

  /**
   * Parameters for finding tests: sourceUri, method and class annotation names, a cursorOffset and
   * a list of entryClasses.
   */
  public static class TestFindParametersDto extends TestFindParameters implements JsonSerializable {

    public TestFindParametersDto() {
    }

    public TestFindParametersDto(TestFindParameters from) {
      if (from.getSourceUri() == null) {
        setSourceUri(null);
      }
      else {
        String sourceUriVal = (String) DtoServerImpls.makeDto(from.getSourceUri());
        setSourceUri(sourceUriVal);
      }
      if (from.getTestMethodAnnotation() == null) {
        setTestMethodAnnotation(null);
      }
      else {
        String testMethodAnnotationVal = (String) DtoServerImpls.makeDto(from.getTestMethodAnnotation());
        setTestMethodAnnotation(testMethodAnnotationVal);
      }
      if (from.getTestClassAnnotation() == null) {
        setTestClassAnnotation(null);
      }
      else {
        String testClassAnnotationVal = (String) DtoServerImpls.makeDto(from.getTestClassAnnotation());
        setTestClassAnnotation(testClassAnnotationVal);
      }
      // cursorOffset is primitive and copied unconditionally; entryClasses is copied into a new
      // list of the same strings.
      int cursorOffsetVal = (Integer) DtoServerImpls.makeDto(from.getCursorOffset());
      setCursorOffset(cursorOffsetVal);
      if (from.getEntryClasses() == null) {
        setEntryClasses(null);
      }
      else {
        ArrayList<String> entryClassesVal = new ArrayList();
        for (String entryClassesValX : from.getEntryClasses()) {
          String entryClassesValY = (String) DtoServerImpls.makeDto(entryClassesValX);
          entryClassesVal.add(entryClassesValY);
        }
        setEntryClasses(entryClassesVal);
      }
    }


    /**
     * Output order is sourceUri, testMethodAnnotation, testClassAnnotation, cursorOffset,
     * entryClasses; cursorOffset is always included.
     */
    public JsonElement toJsonElement() {
      JsonObject b = new JsonObject();
      if (getSourceUri() == null) {
        setSourceUri(null);
      }
      else 
      {
        JsonElement sourceUriVal;
        if (this.getSourceUri() == null) {
          sourceUriVal = JsonNull.INSTANCE;
        }
        else 
        {
          sourceUriVal = new JsonPrimitive(this.getSourceUri());
        }
        b.add("sourceUri", sourceUriVal);
      }
      if (getTestMethodAnnotation() == null) {
        setTestMethodAnnotation(null);
      }
      else 
      {
        JsonElement testMethodAnnotationVal;
        if (this.getTestMethodAnnotation() == null) {
          testMethodAnnotationVal = JsonNull.INSTANCE;
        }
        else 
        {
          testMethodAnnotationVal = new JsonPrimitive(this.getTestMethodAnnotation());
        }
        b.add("testMethodAnnotation", testMethodAnnotationVal);
      }
      if (getTestClassAnnotation() == null) {
        setTestClassAnnotation(null);
      }
      else 
      {
        JsonElement testClassAnnotationVal;
        if (this.getTestClassAnnotation() == null) {
          testClassAnnotationVal = JsonNull.INSTANCE;
        }
        else 
        {
          testClassAnnotationVal = new JsonPrimitive(this.getTestClassAnnotation());
        }
        b.add("testClassAnnotation", testClassAnnotationVal);
      }
      {
        JsonElement cursorOffsetVal;
        cursorOffsetVal = new JsonPrimitive(this.getCursorOffset());
        b.add("cursorOffset", cursorOffsetVal);
      }
      if (getEntryClasses() == null) {
        setEntryClasses(null);
      }
      else 
      {
        JsonArray entryClassesVal = new JsonArray();
        for (String entryClassesValX : getEntryClasses()) {
          JsonElement entryClassesValY;
          if (entryClassesValX == null) {
            entryClassesValY = JsonNull.INSTANCE;
          }
          else 
          {
            entryClassesValY = new JsonPrimitive(entryClassesValX);
          }
          entryClassesVal.add(entryClassesValY);
        }
        b.add("entryClasses", entryClassesVal);
      }
      return b;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      }
      catch (IOException e) {
        // wrap the exception
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static TestFindParametersDto fromJson(String json) {
      if (json == null) {
        return null;
      }
      return fromJson(new JsonParser().parse(json));
    }

    public static TestFindParametersDto fromJson(JsonElement json) {
      if (json == null) {
        return null;
      }
      JsonObject asJsonObject = json.getAsJsonObject();
      TestFindParametersDto instance = new TestFindParametersDto();
      JsonElement jsonsourceUriJson = asJsonObject.get("sourceUri");
      if ((jsonsourceUriJson != null) && (!jsonsourceUriJson.isJsonNull())) {
        String jsonsourceUriVal = jsonsourceUriJson.getAsString();
        instance.setSourceUri(jsonsourceUriVal);
      }
      JsonElement jsontestMethodAnnotationJson = asJsonObject.get("testMethodAnnotation");
      if ((jsontestMethodAnnotationJson != null) && (!jsontestMethodAnnotationJson.isJsonNull())) {
        String jsontestMethodAnnotationVal = jsontestMethodAnnotationJson.getAsString();
        instance.setTestMethodAnnotation(jsontestMethodAnnotationVal);
      }
      JsonElement jsontestClassAnnotationJson = asJsonObject.get("testClassAnnotation");
      if ((jsontestClassAnnotationJson != null) && (!jsontestClassAnnotationJson.isJsonNull())) {
        String jsontestClassAnnotationVal = jsontestClassAnnotationJson.getAsString();
        instance.setTestClassAnnotation(jsontestClassAnnotationVal);
      }
      JsonElement jsoncursorOffsetJson = asJsonObject.get("cursorOffset");
      if ((jsoncursorOffsetJson != null) && (!jsoncursorOffsetJson.isJsonNull())) {
        int jsoncursorOffsetVal = (int) jsoncursorOffsetJson.getAsDouble();
        instance.setCursorOffset(jsoncursorOffsetVal);
      }
      // entryClasses elements are read with getAsString; an empty array gives an empty list.
      JsonElement jsonentryClassesJson = asJsonObject.get("entryClasses");
      if ((jsonentryClassesJson != null) && (!jsonentryClassesJson.isJsonNull())) {
        ArrayList<String> jsonentryClassesVal = new ArrayList();
        JsonArray jsonentryClassesVala = jsonentryClassesJson.getAsJsonArray();
        for (int jsonentryClassesValai = 0; jsonentryClassesValai < jsonentryClassesVala.size(); jsonentryClassesValai++) {
          JsonElement jsonentryClassesValaJson = jsonentryClassesVala.get(jsonentryClassesValai);
          String jsonentryClassesValaX;
          jsonentryClassesValaX = jsonentryClassesValaJson.getAsString();
          jsonentryClassesVal.add(jsonentryClassesValaX);
        }
        instance.setEntryClasses(jsonentryClassesVal);
      }
      return instance;
    }
  }

  public static class TestFindParametersDtoProvider implements DtoProvider<TestFindParametersDto> {


    public Class<? extends TestFindParametersDto> getImplClass() {
      return TestFindParametersDto.class;
    }

    @Override
    public TestFindParametersDto newInstance() {
      return new TestFindParametersDto();
    }

    @Override
    public TestFindParametersDto fromJson(String json) {
      return TestFindParametersDto.fromJson(json);
    }

    @Override
    public TestFindParametersDto fromJson(JsonElement json) {
      return TestFindParametersDto.fromJson(json);
    }

    @Override
    public TestFindParametersDto clone(TestFindParametersDto from) {
      return TestFindParametersDto.fromJson(from.toJson());
    }
  }

    /**
     * Result of a job: an int resultCode, a message and a Severity.
     */
    public static class JobResultDto extends JobResult implements JsonSerializable {

        public JobResultDto() {
            super();
        }

        /**
         * resultCode is a primitive and always copied; message and severity keep null.
         */
        public JobResultDto(final JobResult o) {
            {
                final int resultCodeVal = (int) makeDto(o.getResultCode());
                setResultCode(resultCodeVal);
            }
            if (o.getMessage() == null) {
                setMessage((String) null);
            } else {
                final String messageVal = (String) makeDto(o.getMessage());
                setMessage(messageVal);
            }
            if (o.getSeverity() == null) {
                setSeverity((Severity) null);
            } else {
                final Severity severityVal = (Severity) makeDto(o.getSeverity());
                setSeverity(severityVal);
            }
        }

        /**
         * resultCode is always written; severity is written by name() and message as text, each
         * only when set.
         */
        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            {
                final JsonElement resultCodeVal = new JsonPrimitive(getResultCode());
                result.add("resultCode", resultCodeVal);
            }
            if (getMessage() == null) {
                setMessage((String) null);
            } else {
                result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
            }
            if (getSeverity() == null) {
                setSeverity((Severity) null);
            } else {
                result.add("severity", getSeverity() == null ? JsonNull.INSTANCE : new JsonPrimitive(getSeverity().name()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JobResultDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static JobResultDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            JobResultDto result = new JobResultDto();
            {
                final JsonElement jsonresultCodeJson = json.get("resultCode");
                if (jsonresultCodeJson != null && !jsonresultCodeJson.isJsonNull()) {
                    final int jsonresultCodeVal = (int) jsonresultCodeJson.getAsDouble();
                    result.setResultCode(jsonresultCodeVal);
                }
            }
            {
                final JsonElement jsonmessageJson = json.get("message");
                if (jsonmessageJson != null && !jsonmessageJson.isJsonNull()) {
                    final String jsonmessageVal = jsonmessageJson.getAsString();
                    result.setMessage(jsonmessageVal);
                }
            }
            {
                final JsonElement jsonseverityJson = json.get("severity");
                if (jsonseverityJson != null && !jsonseverityJson.isJsonNull()) {
                    // Severity.valueOf requires an exact constant name and throws
                    // IllegalArgumentException otherwise.
                    final Severity jsonseverityVal = Severity.valueOf(jsonseverityJson.getAsString());
                    result.setSeverity(jsonseverityVal);
                }
            }
            return result;
        }
    }

    public static class JobResultDtoProvider implements DtoProvider<JobResultDto> {

        @Override
        public Class<? extends JobResultDto> getImplClass() {
            return JobResultDto.class;
        }

        @Override
        public JobResultDto newInstance() {
            return new JobResultDto();
        }

        @Override
        public JobResultDto fromJson(final String json) {
            return JobResultDto.fromJson(json);
        }

        @Override
        public JobResultDto fromJson(final JsonElement json) {
            return JobResultDto.fromJson(json);
        }

        @Override
        public JobResultDto clone(final JobResultDto dto) {
            return JobResultDto.fromJson(dto.toJson());
        }
    }

    /**
     * A type string and a message, both optional.
     */
    public static class StatusReportDto extends StatusReport implements JsonSerializable {

        public StatusReportDto() {
            super();
        }

        public StatusReportDto(final StatusReport o) {
            if (o.getType() == null) {
                setType((String) null);
            } else {
                final String typeVal = (String) makeDto(o.getType());
                setType(typeVal);
            }
            if (o.getMessage() == null) {
                setMessage((String) null);
            } else {
                final String messageVal = (String) makeDto(o.getMessage());
                setMessage(messageVal);
            }
        }

        /**
         * With only type set to "t" the output is {"type":"t"}.
         */
        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getType() == null) {
                setType((String) null);
            } else {
                result.add("type", getType() == null ? JsonNull.INSTANCE : new JsonPrimitive(getType()));
            }
            if (getMessage() == null) {
                setMessage((String) null);
            } else {
                result.add("message", getMessage() == null ? JsonNull.INSTANCE : new JsonPrimitive(getMessage()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static StatusReportDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static StatusReportDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            StatusReportDto result = new StatusReportDto();
            {
                final JsonElement jsontypeJson = json.get("type");
                if (jsontypeJson != null && !jsontypeJson.isJsonNull()) {
                    final String jsontypeVal = jsontypeJson.getAsString();
                    result.setType(jsontypeVal);
                }
            }
            {
                final JsonElement jsonmessageJson = json.get("message");
                if (jsonmessageJson != null && !jsonmessageJson.isJsonNull()) {
                    final String jsonmessageVal = jsonmessageJson.getAsString();
                    result.setMessage(jsonmessageVal);
                }
            }
            return result;
        }
    }

    public static class StatusReportDtoProvider implements DtoProvider<StatusReportDto> {

        @Override
        public Class<? extends StatusReportDto> getImplClass() {
            return StatusReportDto.class;
        }

        @Override
        public StatusReportDto newInstance() {
            return new StatusReportDto();
        }

        @Override
        public StatusReportDto fromJson(final String json) {
            return StatusReportDto.fromJson(json);
        }

        @Override
        public StatusReportDto fromJson(final JsonElement json) {
            return StatusReportDto.fromJson(json);
        }

        @Override
        public StatusReportDto clone(final StatusReportDto dto) {
            return StatusReportDto.fromJson(dto.toJson());
        }
    }

    /**
     * A String-to-String map of options, carried as a flat JSON object under options.
     */
    public static class JavaCoreOptionsDto extends JavaCoreOptions implements JsonSerializable {

        public JavaCoreOptionsDto() {
            super();
        }

        /**
         * Copies into a new HashMap with keys reused and values passed through makeDto; the input
         * map's iteration order is not kept.
         */
        public JavaCoreOptionsDto(final JavaCoreOptions o) {
            if (o.getOptions() == null) {
                setOptions((Map<String, String>) null);
            } else {
                final Map<String, String> optionsVal = new HashMap<>();
                for (Map.Entry<String, String> optionsValX : o.getOptions().entrySet()) {
                    final String optionsValY = (String) makeDto(optionsValX.getValue());
                    optionsVal.put(optionsValX.getKey(), optionsValY);
                }
                setOptions(optionsVal);
            }
        }

        /**
         * Each entry becomes a member named by its key, e.g. {"options":{"k":"v"}}; a null value
         * is written as JSON null.
         */
        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getOptions() == null) {
                setOptions((Map) null);
            } else {
                final JsonObject optionsVal = new JsonObject();
                for (Map.Entry<String, String> optionsValX : getOptions().entrySet()) {
                    final Object o = optionsValX.getValue() == null ? JsonNull.INSTANCE : new JsonPrimitive(optionsValX.getValue());
                    optionsVal.add(optionsValX.getKey().toString(), (JsonElement) o);
                }
                result.add("options", optionsVal);
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JavaCoreOptionsDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static JavaCoreOptionsDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            JavaCoreOptionsDto result = new JavaCoreOptionsDto();
            {
                final JsonElement jsonoptionsJson = json.get("options");
                if (jsonoptionsJson != null && !jsonoptionsJson.isJsonNull()) {
                    final Map<String, String> jsonoptionsVal = new HashMap<>();
                    final JsonObject jsonoptionsValo = jsonoptionsJson.getAsJsonObject();
                    // Values are read with getAsString, so an option sent as true arrives as the
                    // string "true".
                    for (Map.Entry<String, JsonElement> jsonoptionsValoe : jsonoptionsValo.entrySet()) {
                        final String jsonoptionsValoX = jsonoptionsValoe.getValue().getAsString();
                        jsonoptionsVal.put(jsonoptionsValoe.getKey(), jsonoptionsValoX);
                    }
                    result.setOptions(jsonoptionsVal);
                }
            }
            return result;
        }
    }

    public static class JavaCoreOptionsDtoProvider implements DtoProvider<JavaCoreOptionsDto> {

        @Override
        public Class<? extends JavaCoreOptionsDto> getImplClass() {
            return JavaCoreOptionsDto.class;
        }

        @Override
        public JavaCoreOptionsDto newInstance() {
            return new JavaCoreOptionsDto();
        }

        @Override
        public JavaCoreOptionsDto fromJson(final String json) {
            return JavaCoreOptionsDto.fromJson(json);
        }

        @Override
        public JavaCoreOptionsDto fromJson(final JsonElement json) {
            return JavaCoreOptionsDto.fromJson(json);
        }

        @Override
        public JavaCoreOptionsDto clone(final JavaCoreOptionsDto dto) {
            return JavaCoreOptionsDto.fromJson(dto.toJson());
        }
    }

    /**
     * A libId and an fqn string, both optional.
     */
    public static class ResourceLocationDto extends ResourceLocation implements JsonSerializable {

        public ResourceLocationDto() {
            super();
        }

        public ResourceLocationDto(final ResourceLocation o) {
            if (o.getLibId() == null) {
                setLibId((String) null);
            } else {
                final String libIdVal = (String) makeDto(o.getLibId());
                setLibId(libIdVal);
            }
            if (o.getFqn() == null) {
                setFqn((String) null);
            } else {
                final String fqnVal = (String) makeDto(o.getFqn());
                setFqn(fqnVal);
            }
        }

        /**
         * Example: {"libId":"12","fqn":"java.lang.String"}; missing parts are dropped.
         */
        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getLibId() == null) {
                setLibId((String) null);
            } else {
                result.add("libId", getLibId() == null ? JsonNull.INSTANCE : new JsonPrimitive(getLibId()));
            }
            if (getFqn() == null) {
                setFqn((String) null);
            } else {
                result.add("fqn", getFqn() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFqn()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static ResourceLocationDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static ResourceLocationDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            ResourceLocationDto result = new ResourceLocationDto();
            {
                final JsonElement jsonlibIdJson = json.get("libId");
                if (jsonlibIdJson != null && !jsonlibIdJson.isJsonNull()) {
                    final String jsonlibIdVal = jsonlibIdJson.getAsString();
                    result.setLibId(jsonlibIdVal);
                }
            }
            {
                final JsonElement jsonfqnJson = json.get("fqn");
                if (jsonfqnJson != null && !jsonfqnJson.isJsonNull()) {
                    final String jsonfqnVal = jsonfqnJson.getAsString();
                    result.setFqn(jsonfqnVal);
                }
            }
            return result;
        }
    }

    public static class ResourceLocationDtoProvider implements DtoProvider<ResourceLocationDto> {

        @Override
        public Class<? extends ResourceLocationDto> getImplClass() {
            return ResourceLocationDto.class;
        }

        @Override
        public ResourceLocationDto newInstance() {
            return new ResourceLocationDto();
        }

        @Override
        public ResourceLocationDto fromJson(final String json) {
            return ResourceLocationDto.fromJson(json);
        }

        @Override
        public ResourceLocationDto fromJson(final JsonElement json) {
            return ResourceLocationDto.fromJson(json);
        }

        @Override
        public ResourceLocationDto clone(final ResourceLocationDto dto) {
            return ResourceLocationDto.fromJson(dto.toJson());
        }
    }

    /**
     * The id and name of a jar, both optional strings.
     */
    public static class JarDto extends Jar implements JsonSerializable {

        public JarDto() {
            super();
        }

        public JarDto(final Jar o) {
            if (o.getId() == null) {
                setId((String) null);
            } else {
                final String idVal = (String) makeDto(o.getId());
                setId(idVal);
            }
            if (o.getName() == null) {
                setName((String) null);
            } else {
                final String nameVal = (String) makeDto(o.getName());
                setName(nameVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getId() == null) {
                setId((String) null);
            } else {
                result.add("id", getId() == null ? JsonNull.INSTANCE : new JsonPrimitive(getId()));
            }
            if (getName() == null) {
                setName((String) null);
            } else {
                result.add("name", getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static JarDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        /**
         * Both members are read with getAsString; a numeric id such as 3 arrives as "3".
         */
        public static JarDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            JarDto result = new JarDto();
            {
                final JsonElement jsonidJson = json.get("id");
                if (jsonidJson != null && !jsonidJson.isJsonNull()) {
                    final String jsonidVal = jsonidJson.getAsString();
                    result.setId(jsonidVal);
                }
            }
            {
                final JsonElement jsonnameJson = json.get("name");
                if (jsonnameJson != null && !jsonnameJson.isJsonNull()) {
                    final String jsonnameVal = jsonnameJson.getAsString();
                    result.setName(jsonnameVal);
                }
            }
            return result;
        }
    }

    public static class JarDtoProvider implements DtoProvider<JarDto> {

        @Override
        public Class<? extends JarDto> getImplClass() {
            return JarDto.class;
        }

        @Override
        public JarDto newInstance() {
            return new JarDto();
        }

        @Override
        public JarDto fromJson(final String json) {
            return JarDto.fromJson(json);
        }

        @Override
        public JarDto fromJson(final JsonElement json) {
            return JarDto.fromJson(json);
        }

        @Override
        public JarDto clone(final JarDto dto) {
            return JarDto.fromJson(dto.toJson());
        }
    }

    /**
     * Options for moving elements: destination, the list of ResourceDto elements, two update flags
     * and filePatterns.
     */
    public static class MoveSettingsDto extends MoveSettings implements JsonSerializable {

        public MoveSettingsDto() {
            super();
        }

        /**
         * elements are deep-copied into ResourceDto; the two flags are primitives cast directly
         * from makeDto's result.
         */
        public MoveSettingsDto(final MoveSettings o) {
            if (o.getDestination() == null) {
                setDestination((String) null);
            } else {
                final String destinationVal = (String) makeDto(o.getDestination());
                setDestination(destinationVal);
            }
            if (o.getElements() == null) {
                setElements((List<Resource>) null);
            } else {
                final ArrayList<Resource> elementsVal = new ArrayList<>();
                for (Resource elementsValX : o.getElements()) {
                    final Resource elementsValY = new ResourceDto(elementsValX);
                    elementsVal.add(elementsValY);
                }
                setElements(elementsVal);
            }
            {
                final boolean updateReferencesVal = (boolean) makeDto(o.isUpdateReferences());
                setUpdateReferences(updateReferencesVal);
            }
            {
                final boolean updateQualifiedNamesVal = (boolean) makeDto(o.isUpdateQualifiedNames());
                setUpdateQualifiedNames(updateQualifiedNamesVal);
            }
            if (o.getFilePatterns() == null) {
                setFilePatterns((String) null);
            } else {
                final String filePatternsVal = (String) makeDto(o.getFilePatterns());
                setFilePatterns(filePatternsVal);
            }
        }

        @Override
        public JsonElement toJsonElement() {
            final JsonObject result = new JsonObject();
            if (getDestination() == null) {
                setDestination((String) null);
            } else {
                result.add("destination", getDestination() == null ? JsonNull.INSTANCE : new JsonPrimitive(getDestination()));
            }
            if (getElements() == null) {
                setElements((List) null);
            } else {
                final JsonArray elementsVal = new JsonArray();
                for (Resource elementsValX : getElements()) {
                    elementsVal.add(elementsValX == null ? JsonNull.INSTANCE : ((ResourceDto) elementsValX).toJsonElement());
                }
                result.add("elements", elementsVal);
            }
            {
                final JsonElement updateReferencesVal = new JsonPrimitive(isUpdateReferences());
                result.add("updateReferences", updateReferencesVal);
            }
            {
                final JsonElement updateQualifiedNamesVal = new JsonPrimitive(isUpdateQualifiedNames());
                result.add("updateQualifiedNames", updateQualifiedNamesVal);
            }
            if (getFilePatterns() == null) {
                setFilePatterns((String) null);
            } else {
                result.add("filePatterns", getFilePatterns() == null ? JsonNull.INSTANCE : new JsonPrimitive(getFilePatterns()));
            }
            return result;
        }

        @Override
        public void toJson(final Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public String toJson() {
            return toJsonElement().toString();
        }

        public static MoveSettingsDto fromJson(final String json) {
            if (json == null) {
                return null;
            }
            JsonParser parser = new JsonParser();
            return fromJson(parser.parse(json));
        }

        public static MoveSettingsDto fromJson(final JsonElement jsonVal) {
            if (jsonVal == null) {
                return null;
            }
            JsonObject json = jsonVal.getAsJsonObject();
            MoveSettingsDto result = new MoveSettingsDto();
            {
                final JsonElement jsondestinationJson = json.get("destination");
                if (jsondestinationJson != null && !jsondestinationJson.isJsonNull()) {
                    final String jsondestinationVal = jsondestinationJson.getAsString();
                    result.setDestination(jsondestinationVal);
                }
            }
            {
                // elements must be an array of objects, each parsed by ResourceDto.fromJson.
                final JsonElement jsonelementsJson = json.get("elements");
                if (jsonelementsJson != null && !jsonelementsJson.isJsonNull()) {
                    final ArrayList<Resource> jsonelementsVal = new ArrayList<>();
                    final JsonArray jsonelementsVala = jsonelementsJson.getAsJsonArray();
                    for (int jsonelementsValai = 0; jsonelementsValai < jsonelementsVala.size(); jsonelementsValai++) {
                        final Resource jsonelementsValaX = ResourceDto.fromJson((JsonObject) jsonelementsVala.get(jsonelementsValai));
                        jsonelementsVal.add(jsonelementsValaX);
                    }
                    result.setElements(jsonelementsVal);
                }
            }
            {
                final JsonElement jsonupdateReferencesJson = json.get("updateReferences");
                if (jsonupdateReferencesJson != null && !jsonupdateReferencesJson.isJsonNull()) {
                    final boolean jsonupdateReferencesVal = jsonupdateReferencesJson.getAsBoolean();
                    result.setUpdateReferences(jsonupdateReferencesVal);
                }
            }
            {
                final JsonElement jsonupdateQualifiedNamesJson = json.get("updateQualifiedNames");
                if (jsonupdateQualifiedNamesJson != null && !jsonupdateQualifiedNamesJson.isJsonNull()) {
                    final boolean jsonupdateQualifiedNamesVal = jsonupdateQualifiedNamesJson.getAsBoolean();
                    result.setUpdateQualifiedNames(jsonupdateQualifiedNamesVal);
                }
            }
            {
                final JsonElement jsonfilePatternsJson = json.get("filePatterns");
                if (jsonfilePatternsJson != null && !jsonfilePatternsJson.isJsonNull()) {
                    final String jsonfilePatternsVal = jsonfilePatternsJson.getAsString();
                    result.setFilePatterns(jsonfilePatternsVal);
                }
            }
            return result;
        }
    }

    public static class MoveSettingsDtoProvider implements DtoProvider<MoveSettingsDto> {

        @Override
        public Class<? extends MoveSettingsDto> getImplClass() {
            return MoveSettingsDto.class;
        }

        @Override
        public MoveSettingsDto newInstance() {
            return new MoveSettingsDto();
        }

        @Override
        public MoveSettingsDto fromJson(final String json) {
            return MoveSettingsDto.fromJson(json);
        }

        @Override
        public MoveSettingsDto fromJson(final JsonElement json) {
            return MoveSettingsDto.fromJson(json);
        }

        @Override
        public MoveSettingsDto clone(final MoveSettingsDto dto) {
            return MoveSettingsDto.fromJson(dto.toJson());
        }
    }

  /**
   * Carries cheResourceChanges plus the changes, documentChanges and resourceChanges parts that
   * WorkspaceEditDto also handles, with the same copying and Either rules.
   */
  public static class CheWorkspaceEditDto extends CheWorkspaceEdit implements JsonSerializable {
    public CheWorkspaceEditDto() {
    }

    /**
     * cheResourceChanges are copied first, each into a CheResourceChangeDto; then the edit map and
     * the two Either lists are rebuilt as in WorkspaceEditDto.
     */
    public CheWorkspaceEditDto(CheWorkspaceEdit o) {
      if(o.getCheResourceChanges() == null ) {
        setCheResourceChanges((List<CheResourceChange>) null);
      } else {
        ArrayList<CheResourceChange> cheResourceChangesVal = new ArrayList<CheResourceChange>();
        for(CheResourceChange cheResourceChangesValX : o.getCheResourceChanges()) {
          org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValY = new CheResourceChangeDto(cheResourceChangesValX);
          cheResourceChangesVal.add(cheResourceChangesValY);
        }
        setCheResourceChanges(cheResourceChangesVal);
      }

      if(o.getChanges() == null ) {
        setChanges((Map<String, List<TextEdit>>) null);
      } else {
        // Each URI gets a fresh ArrayList of TextEditDto; the HashMap does not keep the source's
        // key order.
        Map<String, List<TextEdit>> changesVal = new HashMap<String, List<TextEdit>>();
        for(Map.Entry<String, List<TextEdit>> changesValX : o.getChanges().entrySet()) {
          ArrayList<TextEdit> changesValY = new ArrayList<TextEdit>();
          for(org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
            org.eclipse.lsp4j.TextEdit changesValYY = new TextEditDto(changesValYX);
            changesValY.add(changesValYY);
          }
          changesVal.put(changesValX.getKey(), changesValY);
        }
        setChanges(changesVal);
      }

      if(o.getDocumentChanges() == null ) {
        setDocumentChanges((List<Either<TextDocumentEdit, ResourceOperation>>) null);
      } else {
        ArrayList<Either<TextDocumentEdit, ResourceOperation>> documentChangesVal = new ArrayList<Either<TextDocumentEdit, ResourceOperation>>();
        for(Either<TextDocumentEdit, ResourceOperation> documentChangesValX : o.getDocumentChanges()) {
          Either<TextDocumentEdit, ResourceOperation> documentChangesValY;
          if(documentChangesValX.getLeft() != null) {
            TextDocumentEdit documentChangesValYe = new TextDocumentEditDto(documentChangesValX.getLeft());
            documentChangesValY = Either.<TextDocumentEdit, ResourceOperation>forLeft(documentChangesValYe);
          } else {
            org.eclipse.lsp4j.ResourceOperation documentChangesValYe = new ResourceOperationDto(documentChangesValX.getRight());
            documentChangesValY = Either.<TextDocumentEdit, ResourceOperation>forRight(documentChangesValYe);
          }
          documentChangesVal.add(documentChangesValY);
        }
        setDocumentChanges(documentChangesVal);
      }

      if(o.getResourceChanges() == null ) {
        setResourceChanges((List<Either<ResourceChange, TextDocumentEdit>>) null);
      } else {
        ArrayList<Either<ResourceChange, TextDocumentEdit>> resourceChangesVal = new ArrayList<Either<ResourceChange, TextDocumentEdit>>();
        for(Either<ResourceChange, TextDocumentEdit> resourceChangesValX : o.getResourceChanges()) {
          Either<ResourceChange, TextDocumentEdit> resourceChangesValY;
          if(resourceChangesValX.getLeft() != null) {
            org.eclipse.lsp4j.ResourceChange resourceChangesValYe = new ResourceChangeDto(resourceChangesValX.getLeft());
            resourceChangesValY = Either.<ResourceChange, TextDocumentEdit>forLeft(resourceChangesValYe);
          } else {
            org.eclipse.lsp4j.TextDocumentEdit resourceChangesValYe = new TextDocumentEditDto(resourceChangesValX.getRight());
            resourceChangesValY = Either.<ResourceChange, TextDocumentEdit>forRight(resourceChangesValYe);
          }
          resourceChangesVal.add(resourceChangesValY);
        }
        setResourceChanges(resourceChangesVal);
      }

    }

    /**
     * Output order is cheResourceChanges, changes, documentChanges, resourceChanges; Either items
     * are written untagged as the JSON of the side that is set.
     */
    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if(getCheResourceChanges() == null ) {
        setCheResourceChanges((List<CheResourceChange>) null);
      } else {
        JsonArray cheResourceChangesVal = new JsonArray();
        for(CheResourceChange cheResourceChangesValX : getCheResourceChanges()) {
          cheResourceChangesVal.add(cheResourceChangesValX == null ? JsonNull.INSTANCE : ((CheResourceChangeDto) cheResourceChangesValX).toJsonElement());
        }
        result.add("cheResourceChanges", cheResourceChangesVal);
      }

      if(getChanges() == null ) {
        setChanges((Map<String, List<TextEdit>>) null);
      } else {
        JsonObject changesVal = new JsonObject();
        for(Map.Entry<String, List<TextEdit>> changesValX : getChanges().entrySet()) {
          JsonArray changesValY = new JsonArray();
          for(TextEdit changesValYX : changesValX.getValue()) {
            changesValY.add(changesValYX == null ? JsonNull.INSTANCE : ((org.eclipse.che.plugin.java.languageserver.dto.DtoServerImpls.TextEditDto) changesValYX).toJsonElement());
          }
          changesVal.add(changesValX.getKey().toString(), changesValY);
        }
        result.add("changes", changesVal);
      }

      if(getDocumentChanges() == null ) {
        setDocumentChanges((List<Either<TextDocumentEdit, ResourceOperation>>) null);
      } else {
        JsonArray documentChangesVal = new JsonArray();
        for(Either<TextDocumentEdit, ResourceOperation> documentChangesValX : getDocumentChanges()) {
          Object o;
          if(documentChangesValX.getLeft() != null) {
            o = documentChangesValX.getLeft() == null ? JsonNull.INSTANCE : ((TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement();
          } else {
            o = documentChangesValX.getRight()== null ? JsonNull.INSTANCE : ((ResourceOperationDto) documentChangesValX.getRight()).toJsonElement();
          }
          documentChangesVal.add((JsonElement) o);
        }
        result.add("documentChanges", documentChangesVal);
      }

      if(getResourceChanges() == null ) {
        setResourceChanges((List<Either<ResourceChange, TextDocumentEdit>>) null);
      } else {
        JsonArray resourceChangesVal = new JsonArray();
        for(Either<ResourceChange, TextDocumentEdit> resourceChangesValX : getResourceChanges()) {
          Object o;
          if(resourceChangesValX.getLeft() != null) {
            o = resourceChangesValX.getLeft()== null ? JsonNull.INSTANCE : ((ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement();
          } else {
            o = resourceChangesValX.getRight()== null ? JsonNull.INSTANCE : ((TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement();
          }
          resourceChangesVal.add((JsonElement) o);
        }
        result.add("resourceChanges", resourceChangesVal);
      }

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch(IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static CheWorkspaceEditDto fromJson(String json) {
      if(json == null)
        return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static CheWorkspaceEditDto fromJson(JsonElement jsonVal) {
      if(jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      CheWorkspaceEditDto result = new CheWorkspaceEditDto();
      // A missing or null member leaves the field unset; only a present array is read, one
      // CheResourceChangeDto per object element.
      JsonElement jsoncheResourceChangesJson = json.get("cheResourceChanges");
      if(jsoncheResourceChangesJson == null || jsoncheResourceChangesJson.isJsonNull()) {
      } else {
        ArrayList<CheResourceChange> jsoncheResourceChangesVal = new ArrayList<CheResourceChange>();
        JsonArray jsoncheResourceChangesVala= jsoncheResourceChangesJson.getAsJsonArray();
        for(int jsoncheResourceChangesValai=0; jsoncheResourceChangesValai<jsoncheResourceChangesVala.size();jsoncheResourceChangesValai++) {
          CheResourceChange jsoncheResourceChangesValaX = CheResourceChangeDto.fromJson((JsonObject)jsoncheResourceChangesVala.get(jsoncheResourceChangesValai));
          jsoncheResourceChangesVal.add(jsoncheResourceChangesValaX);
        }
        result.setCheResourceChanges(jsoncheResourceChangesVal);
      }
      // changes is rebuilt as a HashMap from URI to TextEdit list; each value must be an array of
      // objects.
      JsonElement jsonchangesJson = json.get("changes");
      if(jsonchangesJson == null || jsonchangesJson.isJsonNull()) {
      } else {
        Map<String, List<TextEdit>> jsonchangesVal = new HashMap<String, List<TextEdit>>();
        JsonObject jsonchangesValo = jsonchangesJson.getAsJsonObject();
        for(Map.Entry<String, JsonElement> jsonchangesValoe : jsonchangesValo.entrySet()) {
          ArrayList<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new ArrayList<org.eclipse.lsp4j.TextEdit>();
          JsonArray jsonchangesValoXa= jsonchangesValoe.getValue().getAsJsonArray();
          for(int jsonchangesValoXai=0; jsonchangesValoXai<jsonchangesValoXa.size();jsonchangesValoXai++) {
            org.eclipse.lsp4j.TextEdit jsonchangesValoXaX = TextEditDto.fromJson((JsonObject)jsonchangesValoXa.get(jsonchangesValoXai));
            jsonchangesValoX.add(jsonchangesValoXaX);
          }
          jsonchangesVal.put(jsonchangesValoe.getKey(), jsonchangesValoX);
        }
        result.setChanges(jsonchangesVal);
      }
      JsonElement jsondocumentChangesJson = json.get("documentChanges");
      if(jsondocumentChangesJson == null || jsondocumentChangesJson.isJsonNull()) {
      } else {
        ArrayList<Either<TextDocumentEdit, ResourceOperation>> jsondocumentChangesVal = new ArrayList<Either<TextDocumentEdit, ResourceOperation>>();
        JsonArray jsondocumentChangesVala= jsondocumentChangesJson.getAsJsonArray();
        for(int jsondocumentChangesValai=0; jsondocumentChangesValai<jsondocumentChangesVala.size();jsondocumentChangesValai++) {
          JsonDecision[] jsondocumentChangesValaXecls = {JsonDecision.OBJECT};
          Either<TextDocumentEdit, ResourceOperation> jsondocumentChangesValaX;
          // An object without a "kind" member is read as a TextDocumentEdit, and any other
          // element is read as a ResourceOperation.
          if(EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai),jsondocumentChangesValaXecls)
              && !jsondocumentChangesVala.get(jsondocumentChangesValai).getAsJsonObject().has("kind")) {
            org.eclipse.lsp4j.TextDocumentEdit jsondocumentChangesValaXe = TextDocumentEditDto.fromJson((JsonObject)jsondocumentChangesVala.get(jsondocumentChangesValai));
            jsondocumentChangesValaX = Either.<TextDocumentEdit, ResourceOperation>forLeft(jsondocumentChangesValaXe);
          } else {
            org.eclipse.lsp4j.ResourceOperation jsondocumentChangesValaXe = ResourceOperationDto.fromJson((JsonObject)jsondocumentChangesVala.get(jsondocumentChangesValai));
            jsondocumentChangesValaX = Either.<TextDocumentEdit, ResourceOperation>forRight(jsondocumentChangesValaXe);
          }
          jsondocumentChangesVal.add(jsondocumentChangesValaX);
        }
        result.setDocumentChanges(jsondocumentChangesVal);
      }
      JsonElement jsonresourceChangesJson = json.get("resourceChanges");
      if(jsonresourceChangesJson == null || jsonresourceChangesJson.isJsonNull()) {
      } else {
        ArrayList<Either<ResourceChange, TextDocumentEdit>> jsonresourceChangesVal = new ArrayList<Either<ResourceChange, TextDocumentEdit>>();
        JsonArray jsonresourceChangesVala= jsonresourceChangesJson.getAsJsonArray();
        for(int jsonresourceChangesValai=0; jsonresourceChangesValai<jsonresourceChangesVala.size();jsonresourceChangesValai++) {
          JsonDecision[] jsonresourceChangesValaXecls = {JsonDecision.OBJECT};
          Either<ResourceChange, TextDocumentEdit> jsonresourceChangesValaX;
          // An object without a "textDocument" or "edits" member becomes a ResourceChange on the
          // left, and anything else becomes a TextDocumentEdit on the right.
          if(EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai),jsonresourceChangesValaXecls)
              && !jsonresourceChangesVala.get(jsonresourceChangesValai).getAsJsonObject().has("textDocument")
              && !jsonresourceChangesVala.get(jsonresourceChangesValai).getAsJsonObject().has("edits")) {
            org.eclipse.lsp4j.ResourceChange jsonresourceChangesValaXe = ResourceChangeDto.fromJson((JsonObject)jsonresourceChangesVala.get(jsonresourceChangesValai));
            jsonresourceChangesValaX = Either.<ResourceChange, TextDocumentEdit>forLeft(jsonresourceChangesValaXe);
          } else {
            org.eclipse.lsp4j.TextDocumentEdit jsonresourceChangesValaXe = TextDocumentEditDto.fromJson((JsonObject)jsonresourceChangesVala.get(jsonresourceChangesValai));
            jsonresourceChangesValaX = Either.<ResourceChange, TextDocumentEdit>forRight(jsonresourceChangesValaXe);
          }
          jsonresourceChangesVal.add(jsonresourceChangesValaX);
        }
        result.setResourceChanges(jsonresourceChangesVal);
      }

      return result;
    }
  }

  public static class CheWorkspaceEditDtoProvider implements DtoProvider<CheWorkspaceEditDto> {
    @Override
    public Class<? extends CheWorkspaceEditDto> getImplClass() {
      return CheWorkspaceEditDto.class;
    }

    @Override
    public CheWorkspaceEditDto newInstance() {
      return new CheWorkspaceEditDto();
    }

    @Override
    public CheWorkspaceEditDto fromJson(String json)  {
      return CheWorkspaceEditDto.fromJson(json);
    }

    @Override
    public CheWorkspaceEditDto fromJson(JsonElement json) {
      return CheWorkspaceEditDto.fromJson(json);
    }

    @Override
    public CheWorkspaceEditDto clone(CheWorkspaceEditDto dto) {
      return CheWorkspaceEditDto.fromJson(dto.toJson());
    }
  }

  /**
   * One node of a search result tree: name, uri, SymbolKind, the LinearRangeDto matches inside it
   * and child nodes of the same type.
   */
  public static class SearchResultDto extends SearchResult implements JsonSerializable {
    public SearchResultDto() {
    }

    /**
     * Matches and children are deep-copied; children recurse through this constructor, so the
     * whole tree below the node is duplicated.
     */
    public SearchResultDto(SearchResult o) {
      if(o.getMatches() == null ) {
        setMatches((List<LinearRange>) null);
      } else {
        ArrayList<LinearRange> matchesVal = new ArrayList<LinearRange>();
        for(LinearRange matchesValX : o.getMatches()) {
          org.eclipse.che.jdt.ls.extension.api.dto.LinearRange matchesValY = new LinearRangeDto(matchesValX);
          matchesVal.add(matchesValY);
        }
        setMatches(matchesVal);
      }

      if(o.getChildren() == null ) {
        setChildren((List<SearchResult>) null);
      } else {
        ArrayList<SearchResult> childrenVal = new ArrayList<SearchResult>();
        for(SearchResult childrenValX : o.getChildren()) {
          org.eclipse.che.jdt.ls.extension.api.dto.SearchResult childrenValY = new SearchResultDto(childrenValX);
          childrenVal.add(childrenValY);
        }
        setChildren(childrenVal);
      }

      if(o.getUri() == null ) {
        setUri((String) null);
      } else {
        String uriVal = (String) makeDto(o.getUri());
        setUri(uriVal);
      }

      if(o.getKind() == null ) {
        setKind((SymbolKind) null);
      } else {
        SymbolKind kindVal = (SymbolKind) makeDto(o.getKind());
        setKind(kindVal);
      }

      if(o.getName() == null ) {
        setName((String) null);
      } else {
        String nameVal = (String) makeDto(o.getName());
        setName(nameVal);
      }

    }

    public JsonElement toJsonElement() {
      JsonObject result = new JsonObject();
      if(getMatches() == null ) {
        setMatches((List<LinearRange>) null);
      } else {
        JsonArray matchesVal = new JsonArray();
        for(LinearRange matchesValX : getMatches()) {
          matchesVal.add(matchesValX == null ? JsonNull.INSTANCE : ((LinearRangeDto) matchesValX).toJsonElement());
        }
        result.add("matches", matchesVal);
      }

      if(getChildren() == null ) {
        setChildren((List<SearchResult>) null);
      } else {
        JsonArray childrenVal = new JsonArray();
        for(SearchResult childrenValX : getChildren()) {
          childrenVal.add(childrenValX == null ? JsonNull.INSTANCE : ((SearchResultDto) childrenValX).toJsonElement());
        }
        result.add("children", childrenVal);
      }

      if(getUri() == null ) {
        setUri((String) null);
      } else {
        Object o;
        o = getUri() == null ? JsonNull.INSTANCE : new JsonPrimitive(getUri());
        result.add("uri", (JsonElement) o);
      }

      if(getKind() == null ) {
        setKind((SymbolKind) null);
      } else {
        Object o;
        o = getKind() == null ? JsonNull.INSTANCE : new JsonPrimitive(getKind().name());
        result.add("kind", (JsonElement) o);
      }

      if(getName() == null ) {
        setName((String) null);
      } else {
        Object o;
        o = getName() == null ? JsonNull.INSTANCE : new JsonPrimitive(getName());
        result.add("name", (JsonElement) o);
      }

      return result;
    }

    public void toJson(Writer w) {
      try {
        w.write(toJson());
      } catch(IOException e) {
        throw new RuntimeException(e);
      }
    }

    public String toJson() {
      return toJsonElement().toString();
    }

    public static SearchResultDto fromJson(String json) {
      if(json == null)
        return null;
      return fromJson(new JsonParser().parse(json));
    }

    public static SearchResultDto fromJson(JsonElement jsonVal) {
      if(jsonVal == null)
        return null;
      JsonObject json = jsonVal.getAsJsonObject();
      SearchResultDto result = new SearchResultDto();
      JsonElement jsonmatchesJson = json.get("matches");
      if(jsonmatchesJson == null || jsonmatchesJson.isJsonNull()) {
      } else {
        ArrayList<LinearRange> jsonmatchesVal = new ArrayList<LinearRange>();
        JsonArray jsonmatchesVala= jsonmatchesJson.getAsJsonArray();
        for(int jsonmatchesValai=0; jsonmatchesValai<jsonmatchesVala.size();jsonmatchesValai++) {
          LinearRange jsonmatchesValaX = LinearRangeDto.fromJson((JsonObject)jsonmatchesVala.get(jsonmatchesValai));
          jsonmatchesVal.add(jsonmatchesValaX);
        }
        result.setMatches(jsonmatchesVal);
      }
      JsonElement jsonchildrenJson = json.get("children");
      if(jsonchildrenJson == null || jsonchildrenJson.isJsonNull()) {
      } else {
        ArrayList<SearchResult> jsonchildrenVal = new ArrayList<SearchResult>();
        JsonArray jsonchildrenVala= jsonchildrenJson.getAsJsonArray();
        for(int jsonchildrenValai=0; jsonchildrenValai<jsonchildrenVala.size();jsonchildrenValai++) {
          // The (JsonObject) cast selects the JsonElement overload of fromJson, so each child is
          // parsed recursively as a tree rather than as text.
          SearchResult jsonchildrenValaX = fromJson((JsonObject)jsonchildrenVala.get(jsonchildrenValai));
          jsonchildrenVal.add(jsonchildrenValaX);
        }
        result.setChildren(jsonchildrenVal);
      }
      JsonElement jsonuriJson = json.get("uri");
      if(jsonuriJson == null || jsonuriJson.isJsonNull()) {
      } else {
        String jsonuriVal = jsonuriJson.getAsString();
        result.setUri(jsonuriVal);
      }
      JsonElement jsonkindJson = json.get("kind");
      if(jsonkindJson == null || jsonkindJson.isJsonNull()) {
      } else {
        SymbolKind jsonkindVal = SymbolKind.valueOf(jsonkindJson.getAsString());
        result.setKind(jsonkindVal);
      }
      JsonElement jsonnameJson = json.get("name");
      if(jsonnameJson == null || jsonnameJson.isJsonNull()) {
      } else {
        String jsonnameVal = jsonnameJson.getAsString();
        result.setName(jsonnameVal);
      }

      return result;
    }
  }

  public static class SearchResultDtoProvider implements DtoProvider<SearchResultDto> {
    @Override
    public Class<? extends SearchResultDto> getImplClass() {
      return SearchResultDto.class;
    }

    @Override
    public SearchResultDto newInstance() {
      return new SearchResultDto();
    }

    @Override
    public SearchResultDto fromJson(String json)  {
      return SearchResultDto.fromJson(json);
    }

    @Override
    public SearchResultDto fromJson(JsonElement json) {
      return SearchResultDto.fromJson(json);
    }

    @Override
    public SearchResultDto clone(SearchResultDto dto) {
      return SearchResultDto.fromJson(dto.toJson());
    }
  }

  /**
   * Keys each provider by the model class whose DTO it produces; for example Range.class is paired
   * with RangeDtoProvider, which builds RangeDto.
   */
  @Override
  public void accept(DtoFactory dtoFactory) {
    dtoFactory.registerProvider(ResourceOperation.class, new ResourceOperationDtoProvider());
    dtoFactory.registerProvider(RefactoringResult.class, new RefactoringResultDtoProvider());
    dtoFactory.registerProvider(ClasspathEntry.class, new ClasspathEntryDtoProvider());
    dtoFactory.registerProvider(
        TextDocumentIdentifier.class, new TextDocumentIdentifierDtoProvider());
    dtoFactory.registerProvider(PackageFragment.class, new PackageFragmentDtoProvider());
    dtoFactory.registerProvider(
        UpdateClasspathParameters.class, new UpdateClasspathParametersDtoProvider());
    dtoFactory.registerProvider(RenameSelectionParams.class, new RenameSelectionParamsDtoProvider());
    dtoFactory.registerProvider(UsagesResponse.class, new UsagesResponseDtoProvider());
    dtoFactory.registerProvider(Location.class, new LocationDtoProvider());
    dtoFactory.registerProvider(SymbolInformation.class, new SymbolInformationDtoProvider());
    dtoFactory.registerProvider(RenamingElementInfo.class, new RenamingElementInfoDtoProvider());
    dtoFactory.registerProvider(JarEntry.class, new JarEntryDtoProvider());
    dtoFactory.registerProvider(
        OrganizeImportsResult.class, new OrganizeImportsResultDtoProvider());
    dtoFactory.registerProvider(
        UpdateWorkspaceParameters.class, new UpdateWorkspaceParametersDtoProvider());
    dtoFactory.registerProvider(ResourceChange.class, new ResourceChangeDtoProvider());
    dtoFactory.registerProvider(TextDocumentEdit.class, new TextDocumentEditDtoProvider());
    dtoFactory.registerProvider(CheResourceChange.class, new CheResourceChangeDtoProvider());
    dtoFactory.registerProvider(
        FileStructureCommandParameters.class, new FileStructureCommandParametersDtoProvider());
    dtoFactory.registerProvider(LinearRange.class, new LinearRangeDtoProvider());
    dtoFactory.registerProvider(
        ExtendedSymbolInformation.class, new ExtendedSymbolInformationDtoProvider());
    dtoFactory.registerProvider(CreateMoveParams.class, new CreateMoveParamsDtoProvider());
    dtoFactory.registerProvider(RenameParams.class, new RenameParamsDtoProvider());
    dtoFactory.registerProvider(Range.class, new RangeDtoProvider());
    dtoFactory.registerProvider(WorkspaceEdit.class, new WorkspaceEditDtoProvider());
    dtoFactory.registerProvider(TestPosition.class, new TestPositionDtoProvider());
    dtoFactory.registerProvider(Position.class, new PositionDtoProvider());
    dtoFactory.registerProvider(
        VersionedTextDocumentIdentifier.class, new VersionedTextDocumentIdentifierDtoProvider());
    dtoFactory.registerProvider(RefactoringStatus.class, new RefactoringStatusDtoProvider());
    dtoFactory.registerProvider(ImplementersResponse.class, new ImplementersResponseDtoProvider());
    dtoFactory.registerProvider(TextEdit.class, new TextEditDtoProvider());
    dtoFactory.registerProvider(JdtLsPreferences.class, new JdtLsPreferencesDtoProvider());
    dtoFactory.registerProvider(
        RefactoringStatusEntry.class, new RefactoringStatusEntryDtoProvider());
    dtoFactory.registerProvider(RenameSettings.class, new RenameSettingsDtoProvider());
    dtoFactory.registerProvider(OrganizeImportParams.class, new OrganizeImportParamsDtoProvider());
    dtoFactory.registerProvider(Resource.class, new ResourceDtoProvider());
    dtoFactory.registerProvider(
        ReImportMavenProjectsCommandParameters.class,
        new ReImportMavenProjectsCommandParametersDtoProvider());
    dtoFactory.registerProvider(UpdateMavenModulesInfo.class, new UpdateMavenModulesInfoDtoProvider());
    dtoFactory.registerProvider(JavaProjectStructure.class, new JavaProjectStructureDtoProvider());
    dtoFactory.registerProvider(
        TestPositionParameters.class, new TestPositionParametersDtoProvider());
    dtoFactory.registerProvider(ProgressReport.class, new ProgressReportDtoProvider());
    dtoFactory.registerProvider(PackageFragmentRoot.class, new PackageFragmentRootDtoProvider());
    dtoFactory.registerProvider(
        ExternalLibrariesParameters.class, new ExternalLibrariesParametersDtoProvider());
    dtoFactory.registerProvider(TestFindParameters.class, new TestFindParametersDtoProvider());
    dtoFactory.registerProvider(JobResult.class, new JobResultDtoProvider());
    dtoFactory.registerProvider(StatusReport.class, new StatusReportDtoProvider());
    dtoFactory.registerProvider(JavaCoreOptions.class, new JavaCoreOptionsDtoProvider());
    dtoFactory.registerProvider(ResourceLocation.class, new ResourceLocationDtoProvider());
    dtoFactory.registerProvider(Jar.class, new JarDtoProvider());
    dtoFactory.registerProvider(MoveSettings.class, new MoveSettingsDtoProvider());
    dtoFactory.registerProvider(CheWorkspaceEdit.class, new CheWorkspaceEditDtoProvider());
    dtoFactory.registerProvider(SearchResult.class, new SearchResultDtoProvider());
  }

  /**
   * Returns a DTO copy for an instance of a listed type, testing branches top to bottom so the
   * first matching instanceof wins. Anything else comes back unchanged: makeDto("abc") returns the
   * same String and makeDto(5) the same Integer, which lets the copy constructors pass scalar and
   * enum fields through it.
   */
  public static final Object makeDto(Object obj) {
    if (obj instanceof ResourceOperation) {
      return new ResourceOperationDto((ResourceOperation) obj);
    } else if (obj instanceof RefactoringResult) {
      return new RefactoringResultDto((RefactoringResult) obj);
    } else if (obj instanceof ClasspathEntry) {
      return new ClasspathEntryDto((ClasspathEntry) obj);
    } else if (obj instanceof VersionedTextDocumentIdentifier) {
      return new VersionedTextDocumentIdentifierDto((VersionedTextDocumentIdentifier) obj);
    } else if (obj instanceof TextDocumentIdentifier) {
      return new TextDocumentIdentifierDto((TextDocumentIdentifier) obj);
    } else if (obj instanceof PackageFragment) {
      return new PackageFragmentDto((PackageFragment) obj);
    } else if (obj instanceof UpdateClasspathParameters) {
      return new UpdateClasspathParametersDto((UpdateClasspathParameters) obj);
    } else if (obj instanceof RenameSelectionParams) {
      return new RenameSelectionParamsDto((RenameSelectionParams) obj);
    } else if (obj instanceof UsagesResponse) {
      return new UsagesResponseDto((UsagesResponse) obj);
    } else if (obj instanceof Location) {
      return new LocationDto((Location) obj);
    } else if (obj instanceof SymbolInformation) {
      return new SymbolInformationDto((SymbolInformation) obj);
    } else if (obj instanceof RenamingElementInfo) {
      return new RenamingElementInfoDto((RenamingElementInfo) obj);
    } else if (obj instanceof JarEntry) {
      return new JarEntryDto((JarEntry) obj);
    } else if (obj instanceof OrganizeImportsResult) {
      return new OrganizeImportsResultDto((OrganizeImportsResult) obj);
    } else if (obj instanceof UpdateWorkspaceParameters) {
      return new UpdateWorkspaceParametersDto((UpdateWorkspaceParameters) obj);
    } else if (obj instanceof ResourceChange) {
      return new ResourceChangeDto((ResourceChange) obj);
    } else if (obj instanceof TextDocumentEdit) {
      return new TextDocumentEditDto((TextDocumentEdit) obj);
    } else if (obj instanceof CheResourceChange) {
      return new CheResourceChangeDto((CheResourceChange) obj);
    } else if (obj instanceof FileStructureCommandParameters) {
      return new FileStructureCommandParametersDto((FileStructureCommandParameters) obj);
    } else if (obj instanceof LinearRange) {
      return new LinearRangeDto((LinearRange) obj);
    } else if (obj instanceof ExtendedSymbolInformation) {
      return new ExtendedSymbolInformationDto((ExtendedSymbolInformation) obj);
    } else if (obj instanceof CreateMoveParams) {
      return new CreateMoveParamsDto((CreateMoveParams) obj);
    } else if (obj instanceof RenameParams) {
      return new RenameParamsDto((RenameParams) obj);
    } else if (obj instanceof Range) {
      return new RangeDto((Range) obj);
    } else if (obj instanceof WorkspaceEdit) {
      return new WorkspaceEditDto((WorkspaceEdit) obj);
    } else if (obj instanceof TestPosition) {
      return new TestPositionDto((TestPosition) obj);
    } else if (obj instanceof Position) {
      return new PositionDto((Position) obj);
    } else if (obj instanceof RefactoringStatus) {
      return new RefactoringStatusDto((RefactoringStatus) obj);
    } else if (obj instanceof ImplementersResponse) {
      return new ImplementersResponseDto((ImplementersResponse) obj);
    } else if (obj instanceof TextEdit) {
      return new TextEditDto((TextEdit) obj);
    } else if (obj instanceof JdtLsPreferences) {
      return new JdtLsPreferencesDto((JdtLsPreferences) obj);
    } else if (obj instanceof RefactoringStatusEntry) {
      return new RefactoringStatusEntryDto((RefactoringStatusEntry) obj);
    } else if (obj instanceof RenameSettings) {
      return new RenameSettingsDto((RenameSettings) obj);
    } else if (obj instanceof OrganizeImportParams) {
      return new OrganizeImportParamsDto((OrganizeImportParams) obj);
    } else if (obj instanceof Resource) {
      return new ResourceDto((Resource) obj);
    } else if (obj instanceof ReImportMavenProjectsCommandParameters) {
      return new ReImportMavenProjectsCommandParametersDto(
          (ReImportMavenProjectsCommandParameters) obj);
    } else if (obj instanceof UpdateMavenModulesInfo) {
      return new UpdateMavenModulesInfoDto((UpdateMavenModulesInfo) obj);
    } else if (obj instanceof JavaProjectStructure) {
      return new JavaProjectStructureDto((JavaProjectStructure) obj);
    } else if (obj instanceof TestPositionParameters) {
      return new TestPositionParametersDto((TestPositionParameters) obj);
    } else if (obj instanceof ProgressReport) {
      return new ProgressReportDto((ProgressReport) obj);
    } else if (obj instanceof PackageFragmentRoot) {
      return new PackageFragmentRootDto((PackageFragmentRoot) obj);
    } else if (obj instanceof ExternalLibrariesParameters) {
      return new ExternalLibrariesParametersDto((ExternalLibrariesParameters) obj);
    } else if (obj instanceof TestFindParameters) {
      return new TestFindParametersDto((TestFindParameters) obj);
    } else if (obj instanceof JobResult) {
      return new JobResultDto((JobResult) obj);
    } else if (obj instanceof StatusReport) {
      return new StatusReportDto((StatusReport) obj);
    } else if (obj instanceof JavaCoreOptions) {
      return new JavaCoreOptionsDto((JavaCoreOptions) obj);
    } else if (obj instanceof ResourceLocation) {
      return new ResourceLocationDto((ResourceLocation) obj);
    } else if (obj instanceof Jar) {
      return new JarDto((Jar) obj);
    } else if (obj instanceof MoveSettings) {
      return new MoveSettingsDto((MoveSettings) obj);
    } else if (obj instanceof CheWorkspaceEdit) {
      return new CheWorkspaceEditDto((CheWorkspaceEdit) obj);
    } else if (obj instanceof SearchResult) {
      return new SearchResultDto((SearchResult) obj);
    }

    // Fall-through for every value no branch claims; null also ends up here, because instanceof is
    // false for null.
    return obj;
  }
}
