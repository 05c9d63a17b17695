/*
 * Holds a process subscription reply as a @DTO: event types and text as strings and the pid as an
 * int, each with get, set and a with-method that returns the DTO so calls chain.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessSubscribeResponseDto {

    String getEventTypes();

    void setEventTypes(String eventTypes);

    ProcessSubscribeResponseDto withEventTypes(String eventTypes);

    String getText();

    void setText(String text);

    ProcessSubscribeResponseDto withText(String text);

    int getPid();

    void setPid(int pid);

    ProcessSubscribeResponseDto withPid(int pid);
}
