/*
 * Marks lsapi ClientCapabilities as a DTO, declaring no members of its own.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ClientCapabilities;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ClientCapabilitiesDTO extends ClientCapabilities {
}
