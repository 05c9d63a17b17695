/*
 * Carries three string properties, commandLine, name and type, each with a getter, a setter and a
 * with-method that returns the DTO type so calls chain.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessStartRequestDto {

    String getCommandLine();

    void setCommandLine(String commandLine);

    ProcessStartRequestDto withCommandLine(String commandLine);

    String getName();

    void setName(String name);

    ProcessStartRequestDto withName(String name);

    String getType();

    void setType(String type);

    ProcessStartRequestDto withType(String type);
}
