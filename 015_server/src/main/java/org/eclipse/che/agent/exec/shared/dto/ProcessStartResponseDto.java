/*
 * Carries the same seven properties as GetProcessResponseDto: commandLine, name, type, nativePid,
 * exitCode, pid and alive, each with a getter, a setter and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessStartResponseDto {

    /**
     * The boolean getter is named getAlive here, not isAlive as in GetProcessResponseDto.
     */
    boolean getAlive();

    void setAlive(boolean alive);

    ProcessStartResponseDto withAlive(boolean alive);

    String getCommandLine();

    void setCommandLine(String commandLine);

    ProcessStartResponseDto withCommandLine(String commandLine);

    String getName();

    void setName(String name);

    ProcessStartResponseDto withName(String name);

    String getType();

    void setType(String type);

    ProcessStartResponseDto withType(String type);

    int getNativePid();

    void setNativePid(int nativePid);

    ProcessStartResponseDto withNativePid(int nativePid);

    int getExitCode();

    void setExitCode(int exitCode);

    ProcessStartResponseDto withExitCode(int exitCode);

    int getPid();

    void setPid(int pid);

    ProcessStartResponseDto withPid(int pid);
}
