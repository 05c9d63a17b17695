/*
 * An output event carrying a flag for progress without a known percentage, besides its inherited
 * message type.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface PercentUndefinedMessageDto extends MavenOutputEventDto {

    boolean isPercentUndefined();

    void setPercentUndefined(boolean percentUndefined);

    PercentUndefinedMessageDto withPercentUndefined(boolean percentUndefined);
}
