/*
 * Holds one error message as a DTO interface, read, set, or set in a chain through
 * withErrorMessage.
 */
package org.eclipse.che.multiuser.keycloak.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface KeycloakErrorResponse {

  String getErrorMessage();

  void setErrorMessage(String errorMessage);

  KeycloakErrorResponse withErrorMessage(String errorMessage);
}
