/*
 * An output event carrying a progress percentage besides the message type it inherits.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface PercentMessageDto extends MavenOutputEventDto {

    double getPercent();

    void setPercent(double percent);

    PercentMessageDto withPercent(double percent);
}
