/*
 * Holds a workspace id and a boxed Boolean locked flag that may be null, with get, set and
 * chaining with-methods.
 */
package org.eclipse.che.api.account.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface WorkspaceLockDetails {

    Boolean isLocked();

    void setLocked(Boolean locked);

    WorkspaceLockDetails withLocked(Boolean locked);

    String getWorkspaceId();

    void setWorkspaceId(String workspaceId);

    WorkspaceLockDetails withWorkspaceId(String workspaceId);
}
