/*
 * Lists what a language server can do: most features are Boolean flags, while completion, code
 * lens, signature help and on-type formatting carry option DTOs and document sync carries a
 * TextDocumentSyncKind. The flags use the Boolean wrapper so a capability the sender never
 * mentions reads as null, apart from a stated false; the test parses {"hoverProvider":false} and
 * gets FALSE for hover but null for definition. All fifteen properties are written back to JSON,
 * unset ones as JSON null, which is why the test counts 15 keys.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ServerCapabilities;
import io.typefox.lsapi.TextDocumentSyncKind;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ServerCapabilitiesDTO extends ServerCapabilities {

    /**
     * Flags are read through is-accessors, and the JSON key drops the is prefix, as the test's
     * hoverProvider and definitionProvider keys show.
     */
    Boolean isDocumentSymbolProvider();

    void setDocumentSymbolProvider(Boolean documentSymbolProvider);

    ServerCapabilitiesDTO withDocumentSymbolProvider(Boolean documentSymbolProvider);

    CodeLensOptionsDTO getCodeLensProvider();

    void setCodeLensProvider(CodeLensOptionsDTO codeLensProvider);

    ServerCapabilitiesDTO withCodeLensProvider(CodeLensOptionsDTO codeLensProvider);

    Boolean isReferencesProvider();

    void setReferencesProvider(Boolean referencesProvider);

    ServerCapabilitiesDTO withReferencesProvider(Boolean referencesProvider);

    /**
     * Document sync is a TextDocumentSyncKind; the test sets Full and reads it back unchanged
     * after a JSON round trip.
     */
    TextDocumentSyncKind getTextDocumentSync();

    void setTextDocumentSync(TextDocumentSyncKind textDocumentSync);

    ServerCapabilitiesDTO withTextDocumentSync(TextDocumentSyncKind textDocumentSync);

    Boolean isDocumentFormattingProvider();

    void setDocumentFormattingProvider(Boolean documentFormattingProvider);

    ServerCapabilitiesDTO withDocumentFormattingProvider(Boolean documentFormattingProvider);

    Boolean isDefinitionProvider();

    void setDefinitionProvider(Boolean definitionProvider);

    ServerCapabilitiesDTO withDefinitionProvider(Boolean definitionProvider);

    Boolean isCodeActionProvider();

    void setCodeActionProvider(Boolean codeActionProvider);

    ServerCapabilitiesDTO withCodeActionProvider(Boolean codeActionProvider);

    Boolean isDocumentHighlightProvider();

    void setDocumentHighlightProvider(Boolean documentHighlightProvider);

    ServerCapabilitiesDTO withDocumentHighlightProvider(Boolean documentHighlightProvider);

    /**
     * Completion options carry trigger characters and a resolve flag, which the test sets to ["."]
     * and true before serializing.
     */
    CompletionOptionsDTO getCompletionProvider();

    void setCompletionProvider(CompletionOptionsDTO completionProvider);

    ServerCapabilitiesDTO withCompletionProvider(CompletionOptionsDTO completionProvider);

    Boolean isRenameProvider();

    void setRenameProvider(Boolean renameProvider);

    ServerCapabilitiesDTO withRenameProvider(Boolean renameProvider);

    Boolean isDocumentRangeFormattingProvider();

    void setDocumentRangeFormattingProvider(Boolean documentRangeFormattingProvider);

    ServerCapabilitiesDTO withDocumentRangeFormattingProvider(Boolean documentRangeFormattingProvider);

    SignatureHelpOptionsDTO getSignatureHelpProvider();

    void setSignatureHelpProvider(SignatureHelpOptionsDTO signatureHelpProvider);

    ServerCapabilitiesDTO withSignatureHelpProvider(SignatureHelpOptionsDTO signatureHelpProvider);

    DocumentOnTypeFormattingOptionsDTO getDocumentOnTypeFormattingProvider();

    void setDocumentOnTypeFormattingProvider(DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProvider);

    ServerCapabilitiesDTO withDocumentOnTypeFormattingProvider(DocumentOnTypeFormattingOptionsDTO documentOnTypeFormattingProvider);

    Boolean isWorkspaceSymbolProvider();

    void setWorkspaceSymbolProvider(Boolean workspaceSymbolProvider);

    ServerCapabilitiesDTO withWorkspaceSymbolProvider(Boolean workspaceSymbolProvider);

    Boolean isHoverProvider();

    void setHoverProvider(Boolean hoverProvider);

    ServerCapabilitiesDTO withHoverProvider(Boolean hoverProvider);
}
