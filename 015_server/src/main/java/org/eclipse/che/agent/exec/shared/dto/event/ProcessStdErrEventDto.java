/*
 * Holds one stderr event: time and text as strings and the pid as an int, with get, set and
 * chaining with-methods.
 */
package org.eclipse.che.agent.exec.shared.dto.event;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessStdErrEventDto {

    String getTime();

    void setTime(String time);

    ProcessStdErrEventDto withTime(String time);

    String getText();

    void setText(String text);

    ProcessStdErrEventDto withText(String text);

    int getPid();

    void setPid(int pid);

    ProcessStdErrEventDto withPid(int pid);
}
