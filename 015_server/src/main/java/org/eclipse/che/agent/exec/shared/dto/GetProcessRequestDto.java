/*
 * Carries just one int property, pid, with a getter, a setter and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessRequestDto {

    int getPid();

    void setPid(int pid);

    GetProcessRequestDto withPid(int pid);
}
