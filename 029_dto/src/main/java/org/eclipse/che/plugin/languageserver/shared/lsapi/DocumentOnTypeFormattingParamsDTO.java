/*
 * Asks for formatting after a character is typed, carrying the document identifier, the cursor
 * position, the typed character and the formatting options together.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentOnTypeFormattingParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentOnTypeFormattingParamsDTO extends DocumentOnTypeFormattingParams {

    /**
     * The typed character is a String, matching the String trigger entries in
     * DocumentOnTypeFormattingOptionsDTO so the two can be compared with equals.
     */
    String getCh();

    void setCh(String ch);

    DocumentOnTypeFormattingParamsDTO withCh(String ch);

    PositionDTO getPosition();

    void setPosition(PositionDTO position);

    DocumentOnTypeFormattingParamsDTO withPosition(PositionDTO position);

    FormattingOptionsDTO getOptions();

    void setOptions(FormattingOptionsDTO options);

    DocumentOnTypeFormattingParamsDTO withOptions(FormattingOptionsDTO options);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DocumentOnTypeFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
