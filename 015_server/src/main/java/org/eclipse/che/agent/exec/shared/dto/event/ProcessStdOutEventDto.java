/*
 * Holds one stdout event: time and text as strings and the pid as an int, with get, set and
 * chaining with-methods.
 */
package org.eclipse.che.agent.exec.shared.dto.event;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessStdOutEventDto {

    String getTime();

    void setTime(String time);

    ProcessStdOutEventDto withTime(String time);

    String getText();

    void setText(String text);

    ProcessStdOutEventDto withText(String text);

    int getPid();

    void setPid(int pid);

    ProcessStdOutEventDto withPid(int pid);
}
