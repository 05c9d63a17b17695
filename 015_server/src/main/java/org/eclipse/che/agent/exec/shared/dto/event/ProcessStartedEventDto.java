/*
 * Holds a process-start event with the same five fields as the died event: command line, name and
 * time as strings, and the native pid and pid as ints, each with get, set and a with-method for
 * chaining.
 */
package org.eclipse.che.agent.exec.shared.dto.event;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessStartedEventDto {

    String getCommandLine();

    void setCommandLine(String commandLine);

    ProcessStartedEventDto withCommandLine(String commandLine);

    String getName();

    void setName(String name);

    ProcessStartedEventDto withName(String name);

    String getTime();

    void setTime(String time);

    ProcessStartedEventDto withTime(String time);

    int getNativePid();

    void setNativePid(int nativePid);

    ProcessStartedEventDto withNativePid(int nativePid);

    int getPid();

    void setPid(int pid);

    ProcessStartedEventDto withPid(int pid);
}
