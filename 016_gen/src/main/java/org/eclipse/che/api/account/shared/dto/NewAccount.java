/*
 * Holds the name and string attribute map for an account to be created, with get, set and chaining
 * with-methods.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface NewAccount {

    String getName();

    void setName(String name);

    NewAccount withName(String name);

    Map<String, String> getAttributes();

    void setAttributes(Map<String, String> attributes);

    NewAccount withAttributes(Map<String, String> attributes);
}
