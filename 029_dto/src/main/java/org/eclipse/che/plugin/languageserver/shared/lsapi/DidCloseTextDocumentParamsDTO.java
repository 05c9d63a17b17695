/*
 * Names the document being closed through a bare TextDocumentIdentifierDTO; unlike the open and
 * change parameters, it carries no text, version or separate uri.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidCloseTextDocumentParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidCloseTextDocumentParamsDTO extends DidCloseTextDocumentParams {

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DidCloseTextDocumentParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
