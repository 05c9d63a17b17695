/*
 * Marks one highlighted span: a RangeDTO in the document plus a DocumentHighlightKind.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentHighlight;
import io.typefox.lsapi.DocumentHighlightKind;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentHighlightDTO extends DocumentHighlight {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    DocumentHighlightDTO withRange(RangeDTO range);

    /**
     * The kind is a reference type, so it can be left null when the sender states no kind.
     */
    DocumentHighlightKind getKind();

    void setKind(DocumentHighlightKind kind);

    DocumentHighlightDTO withKind(DocumentHighlightKind kind);
}
