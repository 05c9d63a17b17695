/*
 * Holds a subscription update request as an event-types string and an int pid, with get, set and
 * chaining with-methods.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface UpdateSubscriptionRequestDto {

    String getEventTypes();

    void setEventTypes(String eventTypes);

    UpdateSubscriptionRequestDto withEventTypes(String eventTypes);

    int getPid();

    void setPid(int pid);

    UpdateSubscriptionRequestDto withPid(int pid);
}
