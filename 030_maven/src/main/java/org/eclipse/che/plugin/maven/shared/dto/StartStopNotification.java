/*
 * An output event whose flag tells whether it marks a start (true) or a stop.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface StartStopNotification extends MavenOutputEventDto {

    boolean isStart();

    void setStart(boolean start);

    StartStopNotification withStart(boolean start);
}
