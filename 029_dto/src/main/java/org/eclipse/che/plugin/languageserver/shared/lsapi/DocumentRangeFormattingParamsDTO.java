/*
 * Requests formatting of one range: the same document identifier and FormattingOptionsDTO as
 * whole-document formatting, plus a RangeDTO bounding the text to change.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentRangeFormattingParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentRangeFormattingParamsDTO extends DocumentRangeFormattingParams {

    /**
     * The range's start and end are PositionDTO values, each a line and a character.
     */
    RangeDTO getRange();

    void setRange(RangeDTO range);

    DocumentRangeFormattingParamsDTO withRange(RangeDTO range);

    FormattingOptionsDTO getOptions();

    void setOptions(FormattingOptionsDTO options);

    DocumentRangeFormattingParamsDTO withOptions(FormattingOptionsDTO options);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    DocumentRangeFormattingParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
