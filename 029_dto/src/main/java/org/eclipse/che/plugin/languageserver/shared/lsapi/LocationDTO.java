/*
 * Points at a place in a document: the document uri plus a RangeDTO within it, as nested in
 * SymbolInformationDTO.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Location;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface LocationDTO extends Location {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    LocationDTO withRange(RangeDTO range);

    String getUri();

    void setUri(String uri);

    LocationDTO withUri(String uri);
}
