/*
 * Holds a membership: the user id, a list of role names, links and a nested AccountReference, each
 * with get, set and a chaining with-method. The nested reference is itself a @DTO, so the factory
 * reads and clones it as one rather than as raw JSON.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MemberDescriptor {

    AccountReference getAccountReference();

    void setAccountReference(AccountReference accountReference);

    MemberDescriptor withAccountReference(AccountReference accountReference);

    List<Link> getLinks();

    void setLinks(List<Link> links);

    MemberDescriptor withLinks(List<Link> links);

    String getUserId();

    void setUserId(String userId);

    MemberDescriptor withUserId(String userId);

    List<String> getRoles();

    void setRoles(List<String> roles);

    MemberDescriptor withRoles(List<String> roles);
}
