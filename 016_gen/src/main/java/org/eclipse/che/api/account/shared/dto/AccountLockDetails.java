/*
 * Holds an account id and a boxed Boolean locked flag, which, unlike a primitive, may be null.
 */
package org.eclipse.che.api.account.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AccountLockDetails {

    String getAccountId();

    void setAccountId(String accountId);

    AccountLockDetails withAccountId(String accountId);

    Boolean isLocked();

    void setLocked(Boolean locked);

    AccountLockDetails withLocked(Boolean locked);
}
