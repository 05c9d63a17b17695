package org.eclipse.che.api.core.rest.shared.dto;

import org.eclipse.che.dto.shared.DTO;

/**
 * A link that the account, analytics, auth and user DTOs carry in their "links" lists. Nothing in
 * the project reads or writes a member of a link, so this interface declares none.
 */
@DTO
public interface Link {
}
