/*
 * Reports a batch of watched-file changes as a list of FileEventDTO, each pairing a file uri with
 * its change type.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidChangeWatchedFilesParams;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidChangeWatchedFilesParamsDTO extends DidChangeWatchedFilesParams {

    List<FileEventDTO> getChanges();

    void setChanges(List<FileEventDTO> changes);

    DidChangeWatchedFilesParamsDTO withChanges(List<FileEventDTO> changes);
}
