/*
 * A JwtException subtype whose every instance carries the same fixed machine-token message.
 */
package org.eclipse.che.multiuser.keycloak.server;

import io.jsonwebtoken.JwtException;

public class MachineTokenJwtException extends JwtException {

  public MachineTokenJwtException() {
    super("This is a machine token");
  }
}
