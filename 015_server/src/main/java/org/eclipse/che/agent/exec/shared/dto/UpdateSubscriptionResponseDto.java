/*
 * Holds the reply to a subscription update: event types and text as strings and the pid as an int,
 * each with get, set and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface UpdateSubscriptionResponseDto {

    String getEventTypes();

    void setEventTypes(String eventTypes);

    UpdateSubscriptionResponseDto withEventTypes(String eventTypes);

    String getText();

    void setText(String text);

    UpdateSubscriptionResponseDto withText(String text);

    int getPid();

    void setPid(int pid);

    UpdateSubscriptionResponseDto withPid(int pid);
}
