package org.eclipse.che.ide.ext.java.dto;

import com.google.gwt.json.client.JSONArray;
import com.google.gwt.json.client.JSONNull;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONParser;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.eclipse.che.api.languageserver.util.EitherUtil;
import org.eclipse.che.api.languageserver.util.JsonSerializable;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;

/**
 * Client-side JSON forms of the refactoring result and workspace edit DTOs, each paired with a
 * DtoProvider that creates, parses and clones it.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {
     public static  class RefactoringResultDto extends org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult implements JsonSerializable {
        public  RefactoringResultDto() {
            super();
        }

        /**
         * Copy constructor. Only the two nested objects are copied, so later changes to the
         * source's status or edit do not reach this instance.
         */
        public  RefactoringResultDto(org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult o) {
            super();
            if(o.getRefactoringStatus() == null) {
                this.setRefactoringStatus((org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) null);
            } else {
                // Nested values are rewrapped as client DTOs, because toJsonElement casts them to
                // the Dto subclasses.
                org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus refactoringStatusVal = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto(o.getRefactoringStatus());
                this.setRefactoringStatus(refactoringStatusVal);
            }
            if(o.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) null);
            } else {
                org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit cheWorkspaceEditVal = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto(o.getCheWorkspaceEdit());
                this.setCheWorkspaceEdit(cheWorkspaceEditVal);
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            // Null fields are left out of the output entirely rather than written as JSON null, so
            // fromJson reads them back as absent.
            if(this.getRefactoringStatus() == null) {
                this.setRefactoringStatus((org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) null);
            } else {
                result.put("refactoringStatus", this.getRefactoringStatus() == null ?
                                                (JSONValue) JSONNull.getInstance() :
                                                ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto) this.getRefactoringStatus()).toJsonElement());
            }
            if(this.getCheWorkspaceEdit() == null) {
                this.setCheWorkspaceEdit((org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) null);
            } else {
                result.put("cheWorkspaceEdit", this.getCheWorkspaceEdit() == null ?
                                               (JSONValue) JSONNull.getInstance() :
                                               ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto) this.getCheWorkspaceEdit()).toJsonElement());
            }

            return result;
        }

        /**
         * Serialises the JSON tree from toJsonElement to a string.
         */
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * Returns null for null input. parseStrict rejects text that is not valid JSON, so
         * malformed input fails here rather than yielding a partial DTO.
         */
        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto fromJson(String json) {
            if(json == null) {
                return null;
            }
            return org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto.fromJson(JSONParser.parseStrict(json));
        }

        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto fromJson(JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            // The value must be a JSON object. isObject returns null for any other kind, and the
            // get calls below then have no object to read from.
            JSONObject json = jsonVal.isObject();
            final org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto result = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringResultDto();
            final JSONValue jsonrefactoringStatusJson = json.get("refactoringStatus");
            // A missing key and an explicit JSON null are treated alike: the setter is not called,
            // so the field keeps whatever the no-arg constructor left.
            if(jsonrefactoringStatusJson != null && jsonrefactoringStatusJson.isNull() == null) {
                final org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus jsonrefactoringStatusVal = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.RefactoringStatusDto.fromJson((JSONObject) jsonrefactoringStatusJson);
                result.setRefactoringStatus(jsonrefactoringStatusVal);
            }
            final JSONValue jsoncheWorkspaceEditJson = json.get("cheWorkspaceEdit");
            if(jsoncheWorkspaceEditJson != null && jsoncheWorkspaceEditJson.isNull() == null) {
                final org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit jsoncheWorkspaceEditVal = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto.fromJson((JSONObject) jsoncheWorkspaceEditJson);
                result.setCheWorkspaceEdit(jsoncheWorkspaceEditVal);
            }
            return result;
        }
    }
    /**
     * Lets the DTO factory create, parse and clone RefactoringResultDto instances.
     */
    public static class RefactoringResultDtoProvider implements DtoProvider<RefactoringResultDto> {
        /**
         * Reports the concrete class this provider builds.
         */
        public  Class<? extends RefactoringResultDto> getImplClass() {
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

        public RefactoringResultDto fromJson(JSONValue json) {
            return RefactoringResultDto.fromJson(json);
        }

        /**
         * Deep copy by a JSON round trip. The dto must not be null, and only what toJsonElement
         * writes survives the copy.
         */
        public RefactoringResultDto clone(RefactoringResultDto dto) {
            return RefactoringResultDto.fromJson(dto.toJson());
        }
    }
     public static  class CheWorkspaceEditDto extends org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit implements JsonSerializable {
        public  CheWorkspaceEditDto() {
            super();
        }

        /**
         * Copy constructor. Every list and map is rebuilt and each element is rewrapped, so this
         * instance shares no collections with the source.
         */
        public  CheWorkspaceEditDto(org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit o) {
            super();
            if(o.getCheResourceChanges() == null) {
                this.setCheResourceChanges((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange>) null);
            } else {
                java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange> cheResourceChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValX : o.getCheResourceChanges()) {
                    final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValY = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto(cheResourceChangesValX);
                    cheResourceChangesVal.add(cheResourceChangesValY);
                }

                this.setCheResourceChanges(cheResourceChangesVal);
            }
            if(o.getChanges() == null) {
                this.setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                // The copy is a HashMap, so key order of the source map is not kept. The JSON
                // object written later follows this map's iteration order.
                java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesVal = new java.util.HashMap<>();
                for(final java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : o.getChanges().entrySet()) {
                    final java.util.List<org.eclipse.lsp4j.TextEdit> changesValY = new java.util.ArrayList<>();
                    for(final org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        // Each edit is passed through makeDto, so that toJsonElement can later
                        // cast it to TextEditDto.
                        final org.eclipse.lsp4j.TextEdit changesValYY = (org.eclipse.lsp4j.TextEdit) makeDto(changesValYX);
                        changesValY.add(changesValYY);
                    }

                    changesVal.put(changesValX.getKey(), changesValY);
                }

                this.setChanges(changesVal);
            }
            if(o.getDocumentChanges() == null) {
                this.setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> documentChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : o.getDocumentChanges()) {
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValY;
                    // An Either with no left value is always copied as a right value, so each
                    // element keeps the side it was built with.
                    if(documentChangesValX.getLeft() != null) {
                        final org.eclipse.lsp4j.TextDocumentEdit documentChangesValYe =(org.eclipse.lsp4j.TextDocumentEdit) makeDto(documentChangesValX.getLeft());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(documentChangesValYe);
                    } else {
                        final org.eclipse.lsp4j.ResourceOperation documentChangesValYe =(org.eclipse.lsp4j.ResourceOperation) makeDto(documentChangesValX.getRight());
                        documentChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(documentChangesValYe);
                    }

                    documentChangesVal.add(documentChangesValY);
                }

                this.setDocumentChanges(documentChangesVal);
            }
            if(o.getResourceChanges() == null) {
                this.setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> resourceChangesVal = new java.util.ArrayList<>();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : o.getResourceChanges()) {
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValY;
                    if(resourceChangesValX.getLeft() != null) {
                        final org.eclipse.lsp4j.ResourceChange resourceChangesValYe =(org.eclipse.lsp4j.ResourceChange) makeDto(resourceChangesValX.getLeft());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(resourceChangesValYe);
                    } else {
                        final org.eclipse.lsp4j.TextDocumentEdit resourceChangesValYe =(org.eclipse.lsp4j.TextDocumentEdit) makeDto(resourceChangesValX.getRight());
                        resourceChangesValY = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(resourceChangesValYe);
                    }

                    resourceChangesVal.add(resourceChangesValY);
                }

                this.setResourceChanges(resourceChangesVal);
            }
        }

        public JSONValue toJsonElement() {
            JSONObject result = new JSONObject();
            // Each null field is left out of the output, not written as JSON null. fromJson treats
            // a missing key the same as null.
            if(this.getCheResourceChanges() == null) {
                this.setCheResourceChanges((java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange>) null);
            } else {
                // Setting at index size() appends, so the array keeps the list order. For example,
                // a list of three changes gives indices 0, 1, 2.
                JSONArray cheResourceChangesVal = new JSONArray();
                for(final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange cheResourceChangesValX : this.getCheResourceChanges()) {
                    // The cast requires every element to be a CheResourceChangeDto. The copy
                    // constructor and fromJson fill the list that way. A list set directly with
                    // other CheResourceChange objects would fail here.
                    cheResourceChangesVal.set(cheResourceChangesVal.size(), cheResourceChangesValX == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto) cheResourceChangesValX).toJsonElement());
                }

                result.put("cheResourceChanges", cheResourceChangesVal);
            }
            if(this.getChanges() == null) {
                this.setChanges((java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>>) null);
            } else {
                JSONObject changesVal = new JSONObject();
                for(final java.util.Map.Entry<String,java.util.List<org.eclipse.lsp4j.TextEdit>> changesValX : this.getChanges().entrySet()) {
                    JSONArray changesValY = new JSONArray();
                    for(final org.eclipse.lsp4j.TextEdit changesValYX : changesValX.getValue()) {
                        // Elements must be TextEditDto instances for this cast to hold. Setting
                        // setChanges directly with plain lsp4j TextEdit objects would fail here.
                        changesValY.set(changesValY.size(), changesValYX == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextEditDto) changesValYX).toJsonElement());
                    }

                    changesVal.put(changesValX.getKey().toString(), changesValY);
                }

                result.put("changes", changesVal);
            }
            if(this.getDocumentChanges() == null) {
                this.setDocumentChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>>) null);
            } else {
                JSONArray documentChangesVal = new JSONArray();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> documentChangesValX : this.getDocumentChanges()) {
                    // The branch follows the Either's non-null side. An Either that is neither
                    // left nor right goes to the right branch and is written as JSON null.
                    if(documentChangesValX.getLeft() != null) {
                        documentChangesVal.set(documentChangesVal.size(), documentChangesValX.getLeft() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto) documentChangesValX.getLeft()).toJsonElement());
                    } else {
                        documentChangesVal.set(documentChangesVal.size(), documentChangesValX.getRight() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceOperationDto) documentChangesValX.getRight()).toJsonElement());
                    }
                }

                result.put("documentChanges", documentChangesVal);
            }
            if(this.getResourceChanges() == null) {
                this.setResourceChanges((java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>>) null);
            } else {
                JSONArray resourceChangesVal = new JSONArray();
                for(final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> resourceChangesValX : this.getResourceChanges()) {
                    if(resourceChangesValX.getLeft() != null) {
                        resourceChangesVal.set(resourceChangesVal.size(), resourceChangesValX.getLeft() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceChangeDto) resourceChangesValX.getLeft()).toJsonElement());
                    } else {
                        resourceChangesVal.set(resourceChangesVal.size(), resourceChangesValX.getRight() == null ? (JSONValue) JSONNull.getInstance() : ((org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto) resourceChangesValX.getRight()).toJsonElement());
                    }
                }

                result.put("resourceChanges", resourceChangesVal);
            }

            return result;
        }

        /**
         * Serialises the JSON tree from toJsonElement to a string.
         */
        public String toJson() {
            return toJsonElement().toString();
        }

        /**
         * Returns null for null input. parseStrict rejects text that is not valid JSON.
         */
        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto fromJson(String json) {
            if(json == null) {
                return null;
            }
            return org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto.fromJson(JSONParser.parseStrict(json));
        }

        public static org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto fromJson(JSONValue jsonVal) {
            if(jsonVal == null) {
                return null;
            }
            // The value must be a JSON object. isObject returns null for any other kind, and the
            // get calls below then have no object to read from.
            JSONObject json = jsonVal.isObject();
            final org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto result = new org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheWorkspaceEditDto();
            final JSONValue jsoncheResourceChangesJson = json.get("cheResourceChanges");
            if(jsoncheResourceChangesJson != null && jsoncheResourceChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange> jsoncheResourceChangesVal = new java.util.ArrayList<>();
                final JSONArray jsoncheResourceChangesVala = jsoncheResourceChangesJson.isArray();
                // Elements are read by index in array order, so the resulting list keeps the JSON
                // order. Every element must be a JSON object.
                for(int jsoncheResourceChangesValai = 0; jsoncheResourceChangesValai <  jsoncheResourceChangesVala.size(); jsoncheResourceChangesValai++) {
                    final org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange jsoncheResourceChangesValaX = org.eclipse.che.ide.ext.java.dto.DtoClientImpls.CheResourceChangeDto.fromJson((JSONObject) jsoncheResourceChangesVala.get(jsoncheResourceChangesValai));
                    jsoncheResourceChangesVal.add(jsoncheResourceChangesValaX);
                }

                result.setCheResourceChanges(jsoncheResourceChangesVal);
            }
            final JSONValue jsonchangesJson = json.get("changes");
            if(jsonchangesJson != null && jsonchangesJson.isNull() == null) {
                final java.util.Map<String,java.util.List<org.eclipse.lsp4j.TextEdit>> jsonchangesVal = new java.util.HashMap<>();
                final JSONObject jsonchangesValo = jsonchangesJson.isObject();
                for(final String jsonchangesValok : jsonchangesValo.keySet()) {
                    final java.util.List<org.eclipse.lsp4j.TextEdit> jsonchangesValoX = new java.util.ArrayList<>();
                    // Every value in the changes object must be a JSON array of objects. For
                    // example, {"a": [{...}, {...}]} becomes a map entry "a" holding a two-element
                    // list.
                    final JSONArray jsonchangesValoXa = jsonchangesValo.get(jsonchangesValok).isArray();
                    for(int jsonchangesValoXai = 0; jsonchangesValoXai <  jsonchangesValoXa.size(); jsonchangesValoXai++) {
                        final org.eclipse.lsp4j.TextEdit jsonchangesValoXaX = org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextEditDto.fromJson((JSONObject) jsonchangesValoXa.get(jsonchangesValoXai));
                        jsonchangesValoX.add(jsonchangesValoXaX);
                    }

                    jsonchangesVal.put(jsonchangesValok, jsonchangesValoX);
                }

                result.setChanges(jsonchangesVal);
            }
            final JSONValue jsondocumentChangesJson = json.get("documentChanges");
            if(jsondocumentChangesJson != null && jsondocumentChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation>> jsondocumentChangesVal = new java.util.ArrayList<>();
                final JSONArray jsondocumentChangesVala = jsondocumentChangesJson.isArray();
                for(int jsondocumentChangesValai = 0; jsondocumentChangesValai <  jsondocumentChangesVala.size(); jsondocumentChangesValai++) {
                    final JsonDecision[] jsondocumentChangesValaXecls = { org.eclipse.che.api.languageserver.shared.util.JsonDecision.OBJECT };
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.TextDocumentEdit,org.eclipse.lsp4j.ResourceOperation> jsondocumentChangesValaX;
                    // The left type is chosen when EitherUtil.matches accepts the element against
                    // the single OBJECT decision; anything else is decoded as the right type. Both
                    // branches cast the element to JSONObject, so each element has to be a JSON
                    // object either way.
                    if(EitherUtil.matches(jsondocumentChangesVala.get(jsondocumentChangesValai), jsondocumentChangesValaXecls)) {
                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto.fromJson((JSONObject) jsondocumentChangesVala.get(jsondocumentChangesValai)));
                    } else {
                        jsondocumentChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceOperationDto.fromJson((JSONObject) jsondocumentChangesVala.get(jsondocumentChangesValai)));
                    }
                    jsondocumentChangesVal.add(jsondocumentChangesValaX);
                }

                result.setDocumentChanges(jsondocumentChangesVal);
            }
            final JSONValue jsonresourceChangesJson = json.get("resourceChanges");
            if(jsonresourceChangesJson != null && jsonresourceChangesJson.isNull() == null) {
                final java.util.List<org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit>> jsonresourceChangesVal = new java.util.ArrayList<>();
                final JSONArray jsonresourceChangesVala = jsonresourceChangesJson.isArray();
                for(int jsonresourceChangesValai = 0; jsonresourceChangesValai <  jsonresourceChangesVala.size(); jsonresourceChangesValai++) {
                    final JsonDecision[] jsonresourceChangesValaXecls = { org.eclipse.che.api.languageserver.shared.util.JsonDecision.OBJECT };
                    final org.eclipse.lsp4j.jsonrpc.messages.Either<org.eclipse.lsp4j.ResourceChange,org.eclipse.lsp4j.TextDocumentEdit> jsonresourceChangesValaX;
                    // Same rule as for documentChanges: a match against OBJECT gives a
                    // ResourceChange on the left, anything else a TextDocumentEdit on the right,
                    // and each element must be a JSON object.
                    if(EitherUtil.matches(jsonresourceChangesVala.get(jsonresourceChangesValai), jsonresourceChangesValaXecls)) {
                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forLeft(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.ResourceChangeDto.fromJson((JSONObject) jsonresourceChangesVala.get(jsonresourceChangesValai)));
                    } else {
                        jsonresourceChangesValaX = org.eclipse.lsp4j.jsonrpc.messages.Either.forRight(org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls.TextDocumentEditDto.fromJson((JSONObject) jsonresourceChangesVala.get(jsonresourceChangesValai)));
                    }
                    jsonresourceChangesVal.add(jsonresourceChangesValaX);
                }

                result.setResourceChanges(jsonresourceChangesVal);
            }
            return result;
        }
    }
    /**
     * Lets the DTO factory create, parse and clone CheWorkspaceEditDto instances.
     */
    public static class CheWorkspaceEditDtoProvider implements DtoProvider<CheWorkspaceEditDto> {
        /**
         * Reports the concrete class this provider builds.
         */
        public  Class<? extends CheWorkspaceEditDto> getImplClass() {
            return CheWorkspaceEditDto.class;
        }

        @Override
        public CheWorkspaceEditDto newInstance() {
            return new CheWorkspaceEditDto();
        }

        @Override
        public CheWorkspaceEditDto fromJson(String json) {
            return CheWorkspaceEditDto.fromJson(json);
        }

        public CheWorkspaceEditDto fromJson(JSONValue json) {
            return CheWorkspaceEditDto.fromJson(json);
        }

        /**
         * Deep copy by a JSON round trip. The dto must not be null, and only what toJsonElement
         * writes survives the copy.
         */
        public CheWorkspaceEditDto clone(CheWorkspaceEditDto dto) {
            return CheWorkspaceEditDto.fromJson(dto.toJson());
        }
    }
 }
