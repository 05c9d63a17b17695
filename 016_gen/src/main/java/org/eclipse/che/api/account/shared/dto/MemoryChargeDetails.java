/*
 * Holds a workspace id and a boxed Double amount, which may be null unlike a primitive double.
 */
package org.eclipse.che.api.account.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MemoryChargeDetails {

    String getWorkspaceId();

    void setWorkspaceId(String workspaceId);

    MemoryChargeDetails withWorkspaceId(String workspaceId);

    Double getAmount();

    void setAmount(Double amount);

    MemoryChargeDetails withAmount(Double amount);
}
