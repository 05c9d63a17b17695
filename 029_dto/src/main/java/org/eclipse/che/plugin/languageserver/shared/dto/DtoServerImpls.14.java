package org.eclipse.che.plugin.languageserver.shared.dto;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import io.typefox.lsapi.TextDocumentSyncKind;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.dto.shared.DTOImpl;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CodeLensOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.CompletionOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.DocumentOnTypeFormattingOptionsDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.SignatureHelpOptionsDTO;

public class DtoServerImpls implements DtoFactoryVisitor {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Server-side implementation of ServerCapabilitiesDTO. Each capability is either a three-state
     * Boolean or a nested options DTO. For a Boolean, null means "not stated" and is kept apart
     * from false all the way through JSON.
     */
    @DTOImpl("server")
    public static class ServerCapabilitiesDTOImpl implements ServerCapabilitiesDTO, JsonSerializable {
        protected Boolean documentSymbolProvider;
        protected CodeLensOptionsDTO codeLensProvider;
        protected Boolean referencesProvider;
        protected TextDocumentSyncKind textDocumentSync;
        protected Boolean documentFormattingProvider;
        protected Boolean definitionProvider;
        protected Boolean codeActionProvider;
        protected Boolean documentHighlightProvider;
        protected CompletionOptionsDTO completionProvider;
        protected Boolean renameProvider;
        protected Boolean documentRangeFormattingProvider;
        protected SignatureHelpOptionsDTO signatureHelpProvider;
        protected DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProvider;
        protected Boolean workspaceSymbolProvider;
        protected Boolean hoverProvider;

        /**
         * Same as the no-argument constructor: every field starts as null, meaning "not stated"
         * rather than false.
         */
        public static ServerCapabilitiesDTOImpl make() {
            return new ServerCapabilitiesDTOImpl();
        }

        public ServerCapabilitiesDTOImpl() {
        }

        /**
         * Returns the boxed value, which is null when the capability was never set or arrived as
         * JSON null. Unboxing it straight into a boolean then throws NullPointerException.
         */
        @Override
        public Boolean isDocumentSymbolProvider() {
            return documentSymbolProvider;
        }

        @Override
        public void setDocumentSymbolProvider(Boolean v) {
            documentSymbolProvider = v;
        }

        @Override
        public CodeLensOptionsDTO getCodeLensProvider() {
            return codeLensProvider;
        }

        @Override
        public void setCodeLensProvider(CodeLensOptionsDTO v) {
            codeLensProvider = v;
        }

        @Override
        public Boolean isReferencesProvider() {
            return referencesProvider;
        }

        @Override
        public void setReferencesProvider(Boolean v) {
            referencesProvider = v;
        }

        /**
         * The sync kind is an enum and is null when the server did not state one.
         */
        @Override
        public TextDocumentSyncKind getTextDocumentSync() {
            return textDocumentSync;
        }

        @Override
        public void setTextDocumentSync(TextDocumentSyncKind v) {
            textDocumentSync = v;
        }

        @Override
        public Boolean isDocumentFormattingProvider() {
            return documentFormattingProvider;
        }

        @Override
        public void setDocumentFormattingProvider(Boolean v) {
            documentFormattingProvider = v;
        }

        @Override
        public Boolean isDefinitionProvider() {
            return definitionProvider;
        }

        @Override
        public void setDefinitionProvider(Boolean v) {
            definitionProvider = v;
        }

        @Override
        public Boolean isCodeActionProvider() {
            return codeActionProvider;
        }

        @Override
        public void setCodeActionProvider(Boolean v) {
            codeActionProvider = v;
        }

        @Override
        public Boolean isDocumentHighlightProvider() {
            return documentHighlightProvider;
        }

        @Override
        public void setDocumentHighlightProvider(Boolean v) {
            documentHighlightProvider = v;
        }

        /**
         * The nested options object is null when completion support was not stated.
         */
        @Override
        public CompletionOptionsDTO getCompletionProvider() {
            return completionProvider;
        }

        @Override
        public void setCompletionProvider(CompletionOptionsDTO v) {
            completionProvider = v;
        }

        @Override
        public Boolean isRenameProvider() {
            return renameProvider;
        }

        @Override
        public void setRenameProvider(Boolean v) {
            renameProvider = v;
        }

        @Override
        public Boolean isDocumentRangeFormattingProvider() {
            return documentRangeFormattingProvider;
        }

        @Override
        public void setDocumentRangeFormattingProvider(Boolean v) {
            documentRangeFormattingProvider = v;
        }

        @Override
        public SignatureHelpOptionsDTO getSignatureHelpProvider() {
            return signatureHelpProvider;
        }

        @Override
        public void setSignatureHelpProvider(SignatureHelpOptionsDTO v) {
            signatureHelpProvider = v;
        }

        @Override
        public DocumentOnTypeFormattingOptionsDTO getDocumentOnTypeFormattingProvider() {
            return documentOnTypeFormattingProvider;
        }

        @Override
        public void setDocumentOnTypeFormattingProvider(DocumentOnTypeFormattingOptionsDTO v) {
            documentOnTypeFormattingProvider = v;
        }

        @Override
        public Boolean isWorkspaceSymbolProvider() {
            return workspaceSymbolProvider;
        }

        @Override
        public void setWorkspaceSymbolProvider(Boolean v) {
            workspaceSymbolProvider = v;
        }

        @Override
        public Boolean isHoverProvider() {
            return hoverProvider;
        }

        @Override
        public void setHoverProvider(Boolean v) {
            hoverProvider = v;
        }

        @Override
        public boolean equals(Object o) {
            // Uses instanceof rather than a class comparison, so an instance of a subclass can
            // compare equal to this one. Every field is compared null-safely, and the nested
            // option DTOs compare through their own equals.
            if (!(o instanceof ServerCapabilitiesDTOImpl)) {
                return false;
            }
            ServerCapabilitiesDTOImpl other = (ServerCapabilitiesDTOImpl)o;
            if (documentSymbolProvider != null) {
                if (!documentSymbolProvider.equals(other.documentSymbolProvider)) {
                    return false;
                }
            } else if (other.documentSymbolProvider != null) {
                return false;
            }
            if (codeLensProvider != null) {
                if (!codeLensProvider.equals(other.codeLensProvider)) {
                    return false;
                }
            } else if (other.codeLensProvider != null) {
                return false;
            }
            if (referencesProvider != null) {
                if (!referencesProvider.equals(other.referencesProvider)) {
                    return false;
                }
            } else if (other.referencesProvider != null) {
                return false;
            }
            if (textDocumentSync != null) {
                if (!textDocumentSync.equals(other.textDocumentSync)) {
                    return false;
                }
            } else if (other.textDocumentSync != null) {
                return false;
            }
            if (documentFormattingProvider != null) {
                if (!documentFormattingProvider.equals(other.documentFormattingProvider)) {
                    return false;
                }
            } else if (other.documentFormattingProvider != null) {
                return false;
            }
            if (definitionProvider != null) {
                if (!definitionProvider.equals(other.definitionProvider)) {
                    return false;
                }
            } else if (other.definitionProvider != null) {
                return false;
            }
            if (codeActionProvider != null) {
                if (!codeActionProvider.equals(other.codeActionProvider)) {
                    return false;
                }
            } else if (other.codeActionProvider != null) {
                return false;
            }
            if (documentHighlightProvider != null) {
                if (!documentHighlightProvider.equals(other.documentHighlightProvider)) {
                    return false;
                }
            } else if (other.documentHighlightProvider != null) {
                return false;
            }
            if (completionProvider != null) {
                if (!completionProvider.equals(other.completionProvider)) {
                    return false;
                }
            } else if (other.completionProvider != null) {
                return false;
            }
            if (renameProvider != null) {
                if (!renameProvider.equals(other.renameProvider)) {
                    return false;
                }
            } else if (other.renameProvider != null) {
                return false;
            }
            if (documentRangeFormattingProvider != null) {
                if (!documentRangeFormattingProvider.equals(other.documentRangeFormattingProvider)) {
                    return false;
                }
            } else if (other.documentRangeFormattingProvider != null) {
                return false;
            }
            if (signatureHelpProvider != null) {
                if (!signatureHelpProvider.equals(other.signatureHelpProvider)) {
                    return false;
                }
            } else if (other.signatureHelpProvider != null) {
                return false;
            }
            if (documentOnTypeFormattingProvider != null) {
                if (!documentOnTypeFormattingProvider.equals(other.documentOnTypeFormattingProvider)) {
                    return false;
                }
            } else if (other.documentOnTypeFormattingProvider != null) {
                return false;
            }
            if (workspaceSymbolProvider != null) {
                if (!workspaceSymbolProvider.equals(other.workspaceSymbolProvider)) {
                    return false;
                }
            } else if (other.workspaceSymbolProvider != null) {
                return false;
            }
            if (hoverProvider != null) {
                if (!hoverProvider.equals(other.hoverProvider)) {
                    return false;
                }
            } else if (other.hoverProvider != null) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fifteen fields as equals, in declaration order, so equal DTOs hash
            // equally; keep both lists in step when adding a field. Overflow wraps silently.
            // Boolean.TRUE hashes to 1231 and FALSE to 1237. With only hoverProvider set to TRUE,
            // the result is 7 * 31^15 + 1231, reduced modulo 2^32.
            int hash = 7;
            hash = hash * 31 + (documentSymbolProvider != null ? documentSymbolProvider.hashCode() : 0);
            hash = hash * 31 + (codeLensProvider != null ? codeLensProvider.hashCode() : 0);
            hash = hash * 31 + (referencesProvider != null ? referencesProvider.hashCode() : 0);
            hash = hash * 31 + (textDocumentSync != null ? textDocumentSync.hashCode() : 0);
            hash = hash * 31 + (documentFormattingProvider != null ? documentFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (definitionProvider != null ? definitionProvider.hashCode() : 0);
            hash = hash * 31 + (codeActionProvider != null ? codeActionProvider.hashCode() : 0);
            hash = hash * 31 + (documentHighlightProvider != null ? documentHighlightProvider.hashCode() : 0);
            hash = hash * 31 + (completionProvider != null ? completionProvider.hashCode() : 0);
            hash = hash * 31 + (renameProvider != null ? renameProvider.hashCode() : 0);
            hash = hash * 31 + (documentRangeFormattingProvider != null ? documentRangeFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (signatureHelpProvider != null ? signatureHelpProvider.hashCode() : 0);
            hash = hash * 31 + (documentOnTypeFormattingProvider != null ? documentOnTypeFormattingProvider.hashCode() : 0);
            hash = hash * 31 + (workspaceSymbolProvider != null ? workspaceSymbolProvider.hashCode() : 0);
            hash = hash * 31 + (hoverProvider != null ? hoverProvider.hashCode() : 0);
            return hash;
        }

        public JsonElement toJsonElement() {
            // The element goes back to the caller, who may keep or change it, so the flag is true
            // here.
            return toJsonElementInt(true);
        }

        /**
         * All fifteen keys are always written. An unset field becomes an explicit JSON null
         * instead of being left out, so the output object always has the same key set. The nested
         * option fields are cast to their Impl classes here. Any other implementation of those
         * interfaces, stored through a setter or a with-method, throws ClassCastException at this
         * point. The copyJsons flag is only passed on to the nested DTOs; none of this class's own
         * fields holds raw JSON.
         */
        public JsonElement toJsonElementInt(boolean copyJsons) {
            JsonObject result = new JsonObject();
            result.add("documentSymbolProvider", documentSymbolProvider == null ? JsonNull.INSTANCE
                                                                                : new JsonPrimitive(documentSymbolProvider));
            result.add("codeLensProvider", codeLensProvider == null ? JsonNull.INSTANCE
                                                                    : ((CodeLensOptionsDTOImpl)codeLensProvider)
                                                                            .toJsonElementInt(copyJsons));
            result.add("referencesProvider", referencesProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(referencesProvider));
            // Written as the enum constant's name, not its ordinal.
            result.add("textDocumentSync", textDocumentSync == null ? JsonNull.INSTANCE
                                                                    : new JsonPrimitive(textDocumentSync.name()));
            result.add("documentFormattingProvider", documentFormattingProvider == null ? JsonNull.INSTANCE
                                                                                        :
                                                     new JsonPrimitive(documentFormattingProvider));
            result.add("definitionProvider", definitionProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(definitionProvider));
            result.add("codeActionProvider", codeActionProvider == null ? JsonNull.INSTANCE
                                                                        : new JsonPrimitive(codeActionProvider));
            result.add("documentHighlightProvider", documentHighlightProvider == null ? JsonNull.INSTANCE
                                                                                      : new JsonPrimitive(
                                                    documentHighlightProvider));
            result.add("completionProvider", completionProvider == null ? JsonNull.INSTANCE
                                                                        : ((CompletionOptionsDTOImpl)completionProvider)
                                                     .toJsonElementInt(copyJsons));
            result.add("renameProvider", renameProvider == null ? JsonNull.INSTANCE
                                                                : new JsonPrimitive(renameProvider));
            result.add("documentRangeFormattingProvider", documentRangeFormattingProvider == null ? JsonNull.INSTANCE
                                                                                                  : new JsonPrimitive(
                                                           documentRangeFormattingProvider));
            result.add("signatureHelpProvider", signatureHelpProvider == null ? JsonNull.INSTANCE : ((SignatureHelpOptionsDTOImpl)signatureHelpProvider)
                    .toJsonElementInt(copyJsons));
            result.add("documentOnTypeFormattingProvider", documentOnTypeFormattingProvider == null ? JsonNull.INSTANCE : ((DocumentOnTypeFormattingOptionsDTOImpl)documentOnTypeFormattingProvider)
                    .toJsonElementInt(copyJsons));
            result.add("workspaceSymbolProvider", workspaceSymbolProvider == null ? JsonNull.INSTANCE : new JsonPrimitive(workspaceSymbolProvider));
            result.add("hoverProvider", hoverProvider == null ? JsonNull.INSTANCE
                                                              : new JsonPrimitive(hoverProvider));
            return result;
        }

        public String toJson() {
            // Passes false, unlike toJsonElement, because the element is turned into text at once
            // and never reaches the caller.
            return gson.toJson(toJsonElementInt(false));
        }

        @Override
        public String toString() {
            // Gives the full JSON with null keys included, so log lines list every capability.
            return toJson();
        }

        /**
         * The one-argument form passes true, so the nested DTOs get the same flag as in
         * toJsonElement.
         */
        public static ServerCapabilitiesDTOImpl fromJsonElement(JsonElement jsonElem) {
            return fromJsonElement(jsonElem, true);
        }

        /**
         * A null reference or a JSON null yields null, not an empty DTO. Any other non-object
         * element makes getAsJsonObject throw IllegalStateException. An absent key leaves its
         * field null. A key present with a JSON null also ends up null, because Gson reads JSON
         * null as null for Boolean and enum targets, so after a round trip the two cases look the
         * same. Unknown keys are ignored.
         */
        public static ServerCapabilitiesDTOImpl fromJsonElement(JsonElement jsonElem, boolean copyJsons) {
            if (jsonElem == null || jsonElem.isJsonNull()) {
                return null;
            }

            ServerCapabilitiesDTOImpl dto = new ServerCapabilitiesDTOImpl();
            JsonObject json = jsonElem.getAsJsonObject();
            // The flag copyJsons is forwarded to each nested fromJsonElement call below.
            if (json.has("documentSymbolProvider")) {
                JsonElement documentSymbolProviderIn = json.get("documentSymbolProvider");
                Boolean documentSymbolProviderOut = gson.fromJson(documentSymbolProviderIn, Boolean.class);
                dto.setDocumentSymbolProvider(documentSymbolProviderOut);
            }
            if (json.has("codeLensProvider")) {
                JsonElement codeLensProviderIn = json.get("codeLensProvider");
                // Returns whatever CodeLensOptionsDTOImpl builds from the element, including JSON
                // null input.
                CodeLensOptionsDTO codeLensProviderOut = CodeLensOptionsDTOImpl.fromJsonElement(codeLensProviderIn, copyJsons);
                dto.setCodeLensProvider(codeLensProviderOut);
            }
            if (json.has("referencesProvider")) {
                JsonElement referencesProviderIn = json.get("referencesProvider");
                Boolean referencesProviderOut = gson.fromJson(referencesProviderIn, Boolean.class);
                dto.setReferencesProvider(referencesProviderOut);
            }
            if (json.has("textDocumentSync")) {
                JsonElement textDocumentSyncIn = json.get("textDocumentSync");
                // Gson turns the string back into a constant through its enum mapping. The writer
                // side uses name(), so the two agree only while that mapping uses the plain
                // constant names. A string that matches no constant yields null rather than an
                // exception.
                TextDocumentSyncKind textDocumentSyncOut = gson.fromJson(textDocumentSyncIn, TextDocumentSyncKind.class);
                dto.setTextDocumentSync(textDocumentSyncOut);
            }
            if (json.has("documentFormattingProvider")) {
                JsonElement documentFormattingProviderIn = json.get("documentFormattingProvider");
                Boolean documentFormattingProviderOut = gson.fromJson(documentFormattingProviderIn, Boolean.class);
                dto.setDocumentFormattingProvider(documentFormattingProviderOut);
            }
            if (json.has("definitionProvider")) {
                JsonElement definitionProviderIn = json.get("definitionProvider");
                Boolean definitionProviderOut = gson.fromJson(definitionProviderIn, Boolean.class);
                dto.setDefinitionProvider(definitionProviderOut);
            }
            if (json.has("codeActionProvider")) {
                JsonElement codeActionProviderIn = json.get("codeActionProvider");
                Boolean codeActionProviderOut = gson.fromJson(codeActionProviderIn, Boolean.class);
                dto.setCodeActionProvider(codeActionProviderOut);
            }
            if (json.has("documentHighlightProvider")) {
                JsonElement documentHighlightProviderIn = json.get("documentHighlightProvider");
                Boolean documentHighlightProviderOut = gson.fromJson(documentHighlightProviderIn, Boolean.class);
                dto.setDocumentHighlightProvider(documentHighlightProviderOut);
            }
            if (json.has("completionProvider")) {
                JsonElement completionProviderIn = json.get("completionProvider");
                CompletionOptionsDTO completionProviderOut = CompletionOptionsDTOImpl.fromJsonElement(completionProviderIn, copyJsons);
                dto.setCompletionProvider(completionProviderOut);
            }
            if (json.has("renameProvider")) {
                JsonElement renameProviderIn = json.get("renameProvider");
                Boolean renameProviderOut = gson.fromJson(renameProviderIn, Boolean.class);
                dto.setRenameProvider(renameProviderOut);
            }
            if (json.has("documentRangeFormattingProvider")) {
                JsonElement documentRangeFormattingProviderIn = json.get("documentRangeFormattingProvider");
                Boolean documentRangeFormattingProviderOut = gson.fromJson(documentRangeFormattingProviderIn, Boolean.class);
                dto.setDocumentRangeFormattingProvider(documentRangeFormattingProviderOut);
            }
            if (json.has("signatureHelpProvider")) {
                JsonElement signatureHelpProviderIn = json.get("signatureHelpProvider");
                SignatureHelpOptionsDTO signatureHelpProviderOut = SignatureHelpOptionsDTOImpl.fromJsonElement(signatureHelpProviderIn, copyJsons);
                dto.setSignatureHelpProvider(signatureHelpProviderOut);
            }
            if (json.has("documentOnTypeFormattingProvider")) {
                JsonElement documentOnTypeFormattingProviderIn = json.get("documentOnTypeFormattingProvider");
                DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProviderOut = DocumentOnTypeFormattingOptionsDTOImpl.fromJsonElement(documentOnTypeFormattingProviderIn, copyJsons);
                dto.setDocumentOnTypeFormattingProvider(documentOnTypeFormattingProviderOut);
            }
            if (json.has("workspaceSymbolProvider")) {
                JsonElement workspaceSymbolProviderIn = json.get("workspaceSymbolProvider");
                Boolean workspaceSymbolProviderOut = gson.fromJson(workspaceSymbolProviderIn, Boolean.class);
                dto.setWorkspaceSymbolProvider(workspaceSymbolProviderOut);
            }
            if (json.has("hoverProvider")) {
                JsonElement hoverProviderIn = json.get("hoverProvider");
                Boolean hoverProviderOut = gson.fromJson(hoverProviderIn, Boolean.class);
                dto.setHoverProvider(hoverProviderOut);
            }

            // Fields whose keys were absent stay at the null set by the constructor.
            return dto;
        }

        /**
         * A null string returns null without parsing.
         */
        public static ServerCapabilitiesDTOImpl fromJsonString(String jsonString) {
            if (jsonString == null) {
                return null;
            }

            // Passes false because the parsed tree is created by this call and shared with nothing
            // else. Malformed text makes the parser throw JsonSyntaxException before any field is
            // read.
            return fromJsonElement(new JsonParser().parse(jsonString), false);
        }

        /**
         * Copy constructor. Boolean and enum values are immutable and are shared as they are. Each
         * non-null nested option object is rebuilt as a new Impl from the original instead of
         * being shared. This also turns other implementations into the Impl types that
         * toJsonElementInt casts to. A null origin throws NullPointerException on the first getter
         * call.
         */
        public ServerCapabilitiesDTOImpl(ServerCapabilitiesDTO origin) {
            documentSymbolProvider = origin.isDocumentSymbolProvider();
            CodeLensOptionsDTO codeLensProviderIn = origin.getCodeLensProvider();
            codeLensProvider = codeLensProviderIn == null ? null : new CodeLensOptionsDTOImpl(codeLensProviderIn);
            referencesProvider = origin.isReferencesProvider();
            textDocumentSync = origin.getTextDocumentSync();
            documentFormattingProvider = origin.isDocumentFormattingProvider();
            definitionProvider = origin.isDefinitionProvider();
            codeActionProvider = origin.isCodeActionProvider();
            documentHighlightProvider = origin.isDocumentHighlightProvider();
            CompletionOptionsDTO completionProviderIn = origin.getCompletionProvider();
            completionProvider = completionProviderIn == null ? null : new CompletionOptionsDTOImpl(completionProviderIn);
            renameProvider = origin.isRenameProvider();
            documentRangeFormattingProvider = origin.isDocumentRangeFormattingProvider();
            SignatureHelpOptionsDTO signatureHelpProviderIn = origin.getSignatureHelpProvider();
            signatureHelpProvider = signatureHelpProviderIn == null ? null : new SignatureHelpOptionsDTOImpl(signatureHelpProviderIn);
            DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProviderIn = origin.getDocumentOnTypeFormattingProvider();
            documentOnTypeFormattingProvider = documentOnTypeFormattingProviderIn == null ? null : new DocumentOnTypeFormattingOptionsDTOImpl(documentOnTypeFormattingProviderIn);
            workspaceSymbolProvider = origin.isWorkspaceSymbolProvider();
            hoverProvider = origin.isHoverProvider();
        }

        /**
         * Unlike the copy constructor, with-methods store the given reference as it is and return
         * this for chaining.
         */
        public ServerCapabilitiesDTO withDocumentSymbolProvider(Boolean v) {
            documentSymbolProvider = v;
            return this;
        }

        /**
         * The value must be a CodeLensOptionsDTOImpl, or null, for toJsonElementInt to serialize
         * it.
         */
        public ServerCapabilitiesDTO withCodeLensProvider(CodeLensOptionsDTO v) {
            codeLensProvider = v;
            return this;
        }
    }
}
