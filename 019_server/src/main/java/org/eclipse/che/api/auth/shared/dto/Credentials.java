/*
 * Holds a username, password and realm as plain strings, each with get, set and a chaining
 * with-method.
 */
package org.eclipse.che.api.auth.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface Credentials {

  String getPassword();

  void setPassword(String password);

  Credentials withPassword(String password);

  String getRealm();

  void setRealm(String realm);

  Credentials withRealm(String realm);

  String getUsername();

  void setUsername(String username);

  Credentials withUsername(String username);
}
