/*
 * Carries one boolean property, all, read through isAll, with a setter and a chaining with-method.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessesRequestDto {

    boolean isAll();

    void setAll(boolean all);

    GetProcessesRequestDto withAll(boolean all);
}
