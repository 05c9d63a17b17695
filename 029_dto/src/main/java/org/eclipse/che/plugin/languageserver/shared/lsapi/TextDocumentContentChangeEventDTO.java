/*
 * One change to a document's text: the new text plus, through range and range length, the span it
 * replaces.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.TextDocumentContentChangeEvent;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextDocumentContentChangeEventDTO extends TextDocumentContentChangeEvent {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    TextDocumentContentChangeEventDTO withRange(RangeDTO range);

    /**
     * Range length is an Integer, so it can be null independently of the range.
     */
    Integer getRangeLength();

    void setRangeLength(Integer rangeLength);

    TextDocumentContentChangeEventDTO withRangeLength(Integer rangeLength);

    String getText();

    void setText(String text);

    TextDocumentContentChangeEventDTO withText(String text);
}
