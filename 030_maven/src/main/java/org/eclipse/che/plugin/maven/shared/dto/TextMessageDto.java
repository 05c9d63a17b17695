/*
 * An output event carrying a text besides its inherited message type.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextMessageDto extends MavenOutputEventDto {

    String getText();

    void setText(String text);

    TextMessageDto withText(String text);
}
