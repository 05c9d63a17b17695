/*
 * Carries seven properties, strings commandLine, name and type, ints nativePid, exitCode and pid,
 * and boolean alive, each with a getter, a setter and a with-method returning the DTO type for
 * chaining.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessResponseDto {

    String getCommandLine();

    void setCommandLine(String commandLine);

    GetProcessResponseDto withCommandLine(String commandLine);

    /**
     * The boolean getter takes the is prefix, isAlive, while ProcessStartResponseDto names it
     * getAlive.
     */
    boolean isAlive();

    void setAlive(boolean alive);

    GetProcessResponseDto withAlive(boolean alive);

    String getName();

    void setName(String name);

    GetProcessResponseDto withName(String name);

    String getType();

    void setType(String type);

    GetProcessResponseDto withType(String type);

    int getNativePid();

    void setNativePid(int nativePid);

    GetProcessResponseDto withNativePid(int nativePid);

    int getExitCode();

    void setExitCode(int exitCode);

    GetProcessResponseDto withExitCode(int exitCode);

    int getPid();

    void setPid(int pid);

    GetProcessResponseDto withPid(int pid);
}
