/*
 * Records one change to a watched file as its uri and a FileChangeType;
 * DidChangeWatchedFilesParamsDTO carries lists of these.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.FileChangeType;
import io.typefox.lsapi.FileEvent;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface FileEventDTO extends FileEvent {

    FileChangeType getType();

    void setType(FileChangeType type);

    FileEventDTO withType(FileChangeType type);

    String getUri();

    void setUri(String uri);

    FileEventDTO withUri(String uri);
}
