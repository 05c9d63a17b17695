/*
 * Describes edits to an open document: a list of content change events plus the versioned
 * identifier of the document they apply to.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidChangeTextDocumentParams;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidChangeTextDocumentParamsDTO extends DidChangeTextDocumentParams {

    /**
     * Holds TextDocumentContentChangeEventDTO elements, so each change serializes with its own
     * range, range length and text.
     */
    List<TextDocumentContentChangeEventDTO> getContentChanges();

    void setContentChanges(List<TextDocumentContentChangeEventDTO> contentChanges);

    DidChangeTextDocumentParamsDTO withContentChanges(List<TextDocumentContentChangeEventDTO> contentChanges);

    VersionedTextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(VersionedTextDocumentIdentifierDTO textDocument);

    DidChangeTextDocumentParamsDTO withTextDocument(VersionedTextDocumentIdentifierDTO textDocument);

    /**
     * This uri is its own property, apart from the one inside the text document identifier;
     * setting one does not fill the other.
     */
    String getUri();

    void setUri(String uri);

    DidChangeTextDocumentParamsDTO withUri(String uri);
}
