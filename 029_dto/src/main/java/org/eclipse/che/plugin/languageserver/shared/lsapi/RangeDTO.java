/*
 * A span in a document from a start PositionDTO to an end PositionDTO; nothing here checks that
 * start comes before end.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Range;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface RangeDTO extends Range {

    PositionDTO getStart();

    void setStart(PositionDTO start);

    RangeDTO withStart(PositionDTO start);

    PositionDTO getEnd();

    void setEnd(PositionDTO end);

    RangeDTO withEnd(PositionDTO end);
}
