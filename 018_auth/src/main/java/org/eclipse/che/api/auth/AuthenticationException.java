package org.eclipse.che.api.auth;

/**
 * Thrown by {@link AuthenticationDao#login} when the credentials are not accepted.
 */
public class AuthenticationException extends Exception {

    public AuthenticationException(String message) {
        super(message);
    }
}
