/*
 * Hover result: a list of MarkedStringDTO pieces, each pairing text with a language, and the
 * RangeDTO the hover covers.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Hover;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface HoverDTO extends Hover {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    HoverDTO withRange(RangeDTO range);

    List<MarkedStringDTO> getContents();

    void setContents(List<MarkedStringDTO> contents);

    HoverDTO withContents(List<MarkedStringDTO> contents);
}
