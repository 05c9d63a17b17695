/*
 * Holds the name and string attribute map for an account update, with get, set and chaining
 * with-methods.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AccountUpdate {

    String getName();

    void setName(String name);

    AccountUpdate withName(String name);

    Map<String, String> getAttributes();

    void setAttributes(Map<String, String> attributes);

    AccountUpdate withAttributes(Map<String, String> attributes);
}
