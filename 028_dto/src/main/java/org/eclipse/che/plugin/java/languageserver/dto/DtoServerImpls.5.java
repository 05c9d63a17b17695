package org.eclipse.che.plugin.java.languageserver.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Writer;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.WorkspaceEdit;

// Server-side DTO implementations, each with copy construction, JSON writing, JSON reading and a provider.
public class DtoServerImpls implements DtoFactoryVisitor {


    /**
     * Serializable form of CreateMoveParams. Copying, writing and reading all keep a null field
     * null.
     */
    public static class CreateMoveParamsDto extends CreateMoveParams implements JsonSerializable {

        public CreateMoveParamsDto() {}

        /**
         * Copies a CreateMoveParams. The resources list is rebuilt, so later changes to the source
         * list do not reach this copy. Each element is wrapped as a ResourceDto, which the cast in
         * toJsonElement relies on.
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

        /**
         * Null fields are left out of the object entirely rather than written as JSON null.
         * fromJson treats a missing key and a JSON null alike, so a null field reads back as null.
         */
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
                    // Each element must be a ResourceDto, as the copy constructor and fromJson
                    // produce. A plain Resource put in through setResources throws
                    // ClassCastException here. A null element is written as JSON null.
                    resourcesVal.add(resourcesValX == null ? JsonNull.INSTANCE : ((ResourceDto) resourcesValX).toJsonElement());
                }
                __result.add("resources", resourcesVal);
            }
            return __result;
        }

        /**
         * The IOException is rethrown unchecked. The writer is neither flushed nor closed here.
         */
        public void toJson(Writer w) {
            try {
                w.write(toJson());
            } catch (IOException e) { throw new RuntimeException(e); }
        }

        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * A null string gives null rather than an exception. Malformed text makes Gson's parser
         * throw.
         */
        public static CreateMoveParamsDto fromJson(String json) {
            if (json == null) { return null; }
            return fromJson(new JsonParser().parse(json));
        }

        public static CreateMoveParamsDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            // Input that is not a JSON object makes getAsJsonObject throw IllegalStateException.
            JsonObject json = jsonVal.getAsJsonObject();
            CreateMoveParamsDto __result = new CreateMoveParamsDto();

            // A missing key and an explicit JSON null both leave projectUri null.
            JsonElement jsonprojectUriJson = json.get("projectUri");
            if (jsonprojectUriJson != null && !jsonprojectUriJson.isJsonNull()) {
                String jsonprojectUriVal = jsonprojectUriJson.getAsString();
                __result.setProjectUri(jsonprojectUriVal);
            }
            JsonElement jsonresourcesJson = json.get("resources");
            if (jsonresourcesJson != null && !jsonresourcesJson.isJsonNull()) {
                java.util.ArrayList<org.eclipse.che.jdt.ls.extension.api.dto.Resource> jsonresourcesVal = new java.util.ArrayList<>();
                JsonArray jsonresourcesVala = jsonresourcesJson.getAsJsonArray();
                // Array order is kept. Each element must be a JSON object, otherwise the cast
                // throws ClassCastException.
                for (int jsonresourcesValai = 0; jsonresourcesValai < jsonresourcesVala.size(); ++jsonresourcesValai) {
                    org.eclipse.che.jdt.ls.extension.api.dto.Resource jsonresourcesValaX = ResourceDto.fromJson((JsonObject) jsonresourcesVala.get(jsonresourcesValai));

                    jsonresourcesVal.add(jsonresourcesValaX);
                }
                __result.setResources(jsonresourcesVal);
            }

            return __result;
        }
    }

    /**
     * Lets the DTO factory create, parse and clone CreateMoveParamsDto by delegating to its static
     * methods.
     */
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
            // Deep copy made by writing obj to JSON text and parsing it back. It costs a full
            // serialize and parse, and only what toJson writes survives.
            return CreateMoveParamsDto.fromJson(obj.toJson());
        }
    }

    /**
     * Serializable form of RenameParams. Position, text document and new name are each optional.
     */
    public static class RenameParamsDto extends RenameParams implements JsonSerializable {

        public RenameParamsDto() {}

        /**
         * Position and text document are wrapped as PositionDto and TextDocumentIdentifierDto, so
         * the casts in toJsonElement hold for a copied instance.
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

        /**
         * As in the other DTOs, null fields are omitted instead of written as JSON null.
         */
        public JsonElement toJsonElement() {
            JsonObject __result = new JsonObject();
            if (getPosition() == null) {
                setPosition((org.eclipse.lsp4j.Position) null);
            } else {
                // The position must be a PositionDto. A plain Position set through setPosition
                // throws ClassCastException.
                __result.add("position", getPosition() == null ? JsonNull.INSTANCE : ((PositionDto) getPosition()).toJsonElement());
            }
            if (getTextDocument() == null) {
                setTextDocument((org.eclipse.lsp4j.TextDocumentIdentifier) null);
            } else {
                // The text document must be a TextDocumentIdentifierDto for the same reason.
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
                // A position that is present but not a JSON object throws ClassCastException at
                // this cast.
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

    /**
     * Factory hooks for RenameParamsDto. clone goes through JSON text, like the other providers.
     */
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
     * Serializable form of Range. Start and end are copied and written independently, and either
     * may be null on its own.
     */
    public static class RangeDto extends Range implements JsonSerializable {

        public RangeDto() {}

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

        /**
         * Both positions must be PositionDto instances when present, or the casts throw
         * ClassCastException.
         */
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
         * A missing or null start or end stays null. No relation between start and end is checked.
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

    /**
     * Factory hooks for RangeDto.
     */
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
     * Serializable form of WorkspaceEdit. It carries three optional forms: changes (URI to edit
     * list), documentChanges and resourceChanges.
     */
    public static class WorkspaceEditDto extends WorkspaceEdit implements JsonSerializable {

        public WorkspaceEditDto() {}

        /**
         * Every list is rebuilt and every element wrapped in its Dto subtype, so toJsonElement's
         * casts hold for a copied instance.
         */
        public WorkspaceEditDto(WorkspaceEdit __o) {
            if (__o.getChanges() == null) {
                setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                // Entries are copied into a HashMap, so the source map's iteration order is not
                // kept. Each value list must be non-null, or the inner loop throws
                // NullPointerException.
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
            if (__o.getDocumentChanges() == null) {
                setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> documentChangesVal = new java.util.ArrayList<>();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : __o.getDocumentChanges()) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValY;
                    // Left is taken whenever it is non-null. Otherwise the right value is wrapped,
                    // whatever it holds.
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
            if (__o.getResourceChanges() == null) {
                setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                java.util.ArrayList<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> resourceChangesVal = new java.util.ArrayList<>();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : __o.getResourceChanges()) {
                    org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValY;
                    // Same left-first rule, with ResourceChange on the left and TextDocumentEdit
                    // on the right.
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

        /**
         * Null top-level fields are omitted, matching fromJson, which reads a missing key as null.
         */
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
                    // Keys are written as JSON member names. A null key throws
                    // NullPointerException at toString.
                    changesVal.add(changesValX.getKey().toString(), changesValY);
                }
                __result.add("changes", changesVal);
            }
            if (getDocumentChanges() == null) {
                setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                JsonArray documentChangesVal = new JsonArray();
                for (org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : getDocumentChanges()) {
                    // Only the populated side is written, and no marker says which side it was.
                    // fromJson must therefore tell left from right by the JSON shape alone.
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
                    // Same scheme: a ResourceChangeDto if left is set, otherwise the right
                    // TextDocumentEditDto.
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

        /**
         * Reads each of the three fields only when its key is present and not JSON null, so the
         * others stay null.
         */
        public static WorkspaceEditDto fromJson(JsonElement jsonVal) {

            if (jsonVal == null) { return null; }

            JsonObject json = jsonVal.getAsJsonObject();
            WorkspaceEditDto __result = new WorkspaceEditDto();

            JsonElement jsonchangesJson = json.get("changes");
            if (jsonchangesJson != null && !jsonchangesJson.isJsonNull()) {
                java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> jsonchangesVal = new java.util.HashMap<>();
                // changes must be a JSON object and each of its values a JSON array. Otherwise
                // getAsJsonObject or getAsJsonArray throws IllegalStateException.
                JsonObject jsonchangesValo = jsonchangesJson.getAsJsonObject();
                for (java.util.Map.Entry<String,JsonElement> jsonchangesValoe : jsonchangesValo.entrySet()) {

                    java.util.ArrayList<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new java.util.ArrayList<>();
                    JsonArray jsonchangesValoXa = jsonchangesValoe.getValue().getAsJsonArray();
                    for (int jsonchangesValoXai = 0; jsonchangesValoXai < jsonchangesValoXa.size(); ++jsonchangesValoXai) {
                        // Each edit must be a JSON object, or the cast throws ClassCastException.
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
                    // Only the OBJECT decision is tested. An element that matches it becomes a
                    // left TextDocumentEdit, and any other element is read as the right
                    // ResourceOperation.
                    JsonDecision[] jsondocumentChangesValaXecls = {JsonDecision.OBJECT};
                    if (EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai), jsondocumentChangesValaXecls)) {
                        org.eclipse.lsp4j.TextDocumentEdit jsondocumentChangesValaXe = TextDocumentEditDto.fromJson((JsonObject) jsondocumentChangesVala.get(jsondocumentChangesValai));

                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(jsondocumentChangesValaXe);
                    } else {
                        // This branch also casts to JsonObject, so an element that is not an
                        // object throws ClassCastException here.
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
                    // Same test for resourceChanges: an element matching OBJECT becomes a left
                    // ResourceChange, anything else a right TextDocumentEdit.
                    JsonDecision[] jsonresourceChangesValaXecls = {JsonDecision.OBJECT};
                    if (EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai), jsonresourceChangesValaXecls)) {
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

    /**
     * Factory hooks for WorkspaceEditDto.
     */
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
            // The Either side of each copied element is decided again by fromJson from the JSON
            // shape, not carried over from obj.
            return WorkspaceEditDto.fromJson(obj.toJson());
        }
    }
}
