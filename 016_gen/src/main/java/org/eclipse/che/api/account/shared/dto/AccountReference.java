/*
 * Holds a short account reference, id, name and links, each with get, set and a chaining
 * with-method; MemberDescriptor nests it.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AccountReference {

    List<Link> getLinks();

    void setLinks(List<Link> links);

    AccountReference withLinks(List<Link> links);

    String getName();

    void setName(String name);

    AccountReference withName(String name);

    String getId();

    void setId(String id);

    AccountReference withId(String id);
}
