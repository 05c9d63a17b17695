/*
 * Holds an OAuth token string and its scope string, with get, set and chaining with-methods.
 */
package org.eclipse.che.api.auth.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface OAuthToken {

  String getToken();

  void setToken(String token);

  OAuthToken withToken(String token);

  String getScope();

  void setScope(String scope);

  OAuthToken withScope(String scope);
}
