/*
 * Carries a string text and an int pid, each with a getter, a setter and a with-method that
 * returns the DTO type.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProcessKillResponseDto {

    String getText();

    void setText(String text);

    ProcessKillResponseDto withText(String text);

    int getPid();

    void setPid(int pid);

    ProcessKillResponseDto withPid(int pid);
}
