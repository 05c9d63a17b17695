/*
 * Asks for the symbols of one document, which it names only through a TextDocumentIdentifierDTO
 * and no other field.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentSymbolParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentSymbolParamsDTO extends DocumentSymbolParams {

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DocumentSymbolParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
