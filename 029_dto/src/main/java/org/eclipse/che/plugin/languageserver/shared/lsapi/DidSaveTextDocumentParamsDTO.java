/*
 * Identifies a saved document only by its TextDocumentIdentifierDTO; no saved text or version
 * travels with it.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidSaveTextDocumentParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidSaveTextDocumentParamsDTO extends DidSaveTextDocumentParams {

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DidSaveTextDocumentParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
