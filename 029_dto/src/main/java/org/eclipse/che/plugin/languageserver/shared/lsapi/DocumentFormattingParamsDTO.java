/*
 * Requests formatting of a whole document, pairing the document identifier with
 * FormattingOptionsDTO that give tab size, spaces-versus-tabs and extra string properties.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentFormattingParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentFormattingParamsDTO extends DocumentFormattingParams {

    FormattingOptionsDTO getOptions();

    void setOptions(FormattingOptionsDTO options);

    DocumentFormattingParamsDTO withOptions(FormattingOptionsDTO options);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DocumentFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
