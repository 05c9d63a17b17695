/*
 * A token reply of three strings, type, scope and access token, each read, set or chained; the
 * server JSON names the access token access_token.
 */
package org.eclipse.che.multiuser.keycloak.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface KeycloakTokenResponse {

  String getTokenType();

  void setTokenType(String tokenType);

  KeycloakTokenResponse withTokenType(String tokenType);

  String getScope();

  void setScope(String scope);

  KeycloakTokenResponse withScope(String scope);

  String getAccessToken();

  void setAccessToken(String accessToken);

  KeycloakTokenResponse withAccessToken(String accessToken);
}
