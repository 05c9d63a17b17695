/*
 * Holds a request to end a process subscription: event types and an after value as strings plus an
 * int pid, each with get, set and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessUnSubscribeRequestDto {

    String getEventTypes();

    void setEventTypes(String eventTypes);

    ProcessUnSubscribeRequestDto withEventTypes(String eventTypes);

    String getAfter();

    void setAfter(String after);

    ProcessUnSubscribeRequestDto withAfter(String after);

    int getPid();

    void setPid(int pid);

    ProcessUnSubscribeRequestDto withPid(int pid);
}
