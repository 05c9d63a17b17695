/*
 * Carries the same properties as GetProcessResponseDto except exitCode: commandLine, name, type,
 * nativePid, pid and the boolean alive, each with a getter, a setter and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessesResponseDto {

    String getCommandLine();

    void setCommandLine(String commandLine);

    GetProcessesResponseDto withCommandLine(String commandLine);

    boolean isAlive();

    void setAlive(boolean alive);

    GetProcessesResponseDto withAlive(boolean alive);

    String getName();

    void setName(String name);

    GetProcessesResponseDto withName(String name);

    String getType();

    void setType(String type);

    GetProcessesResponseDto withType(String type);

    int getNativePid();

    void setNativePid(int nativePid);

    GetProcessesResponseDto withNativePid(int nativePid);

    int getPid();

    void setPid(int pid);

    GetProcessesResponseDto withPid(int pid);
}
