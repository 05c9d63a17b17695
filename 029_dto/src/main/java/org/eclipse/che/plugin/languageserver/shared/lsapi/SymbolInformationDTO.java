/*
 * Describes one symbol: its name, SymbolKind, the LocationDTO where it sits and the name of what
 * contains it.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.SymbolInformation;
import io.typefox.lsapi.SymbolKind;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface SymbolInformationDTO extends SymbolInformation {

    LocationDTO getLocation();

    void setLocation(LocationDTO location);

    SymbolInformationDTO withLocation(LocationDTO location);

    String getName();

    void setName(String name);

    SymbolInformationDTO withName(String name);

    SymbolKind getKind();

    void setKind(SymbolKind kind);

    SymbolInformationDTO withKind(SymbolKind kind);

    /**
     * The container name is a plain string, not a reference to another symbol, so nesting is kept
     * only by name.
     */
    String getContainerName();

    void setContainerName(String containerName);

    SymbolInformationDTO withContainerName(String containerName);
}
