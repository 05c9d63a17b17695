/*
 * Carries two string properties, eventTypes and after, and an int pid, each with a getter, a
 * setter and a with-method returning the DTO type for chaining.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessSubscribeRequestDto {

    String getEventTypes();

    void setEventTypes(String eventTypes);

    ProcessSubscribeRequestDto withEventTypes(String eventTypes);

    String getAfter();

    void setAfter(String after);

    ProcessSubscribeRequestDto withAfter(String after);

    int getPid();

    void setPid(int pid);

    ProcessSubscribeRequestDto withPid(int pid);
}
