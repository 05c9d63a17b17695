/*
 * Holds a connection event as three strings, channel, time and text; time stays a plain string, so
 * nothing here checks its format.
 */
package org.eclipse.che.agent.exec.shared.dto.event;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ConnectedEventDto {

    String getChannel();

    void setChannel(String channel);

    ConnectedEventDto withChannel(String channel);

    String getTime();

    void setTime(String time);

    ConnectedEventDto withTime(String time);

    String getText();

    void setText(String text);

    ConnectedEventDto withText(String text);
}
