/*
 * Holds a user id and a list of role names for a membership to add, with get, set and chaining
 * with-methods.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface NewMembership {

    String getUserId();

    void setUserId(String userId);

    NewMembership withUserId(String userId);

    List<String> getRoles();

    void setRoles(List<String> roles);

    NewMembership withRoles(List<String> roles);
}
