/*
 * Holds the reply to an unsubscribe as a text string and an int pid, with get, set and chaining
 * with-methods.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessUnSubscribeResponseDto {

    String getText();

    void setText(String text);

    ProcessUnSubscribeResponseDto withText(String text);

    int getPid();

    void setPid(int pid);

    ProcessUnSubscribeResponseDto withPid(int pid);
}
