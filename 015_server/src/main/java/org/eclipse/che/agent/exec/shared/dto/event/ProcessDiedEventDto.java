/*
 * Holds a process-ended event: command line, name and time as strings and two ints, a native pid
 * and a pid, each with get, set and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto.event;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessDiedEventDto {

    String getCommandLine();

    void setCommandLine(String commandLine);

    ProcessDiedEventDto withCommandLine(String commandLine);

    String getName();

    void setName(String name);

    ProcessDiedEventDto withName(String name);

    String getTime();

    void setTime(String time);

    ProcessDiedEventDto withTime(String time);

    /**
     * Kept apart from getPid; both are primitive ints, so neither can ever read as null.
     */
    int getNativePid();

    void setNativePid(int nativePid);

    ProcessDiedEventDto withNativePid(int nativePid);

    int getPid();

    void setPid(int pid);

    ProcessDiedEventDto withPid(int pid);
}
