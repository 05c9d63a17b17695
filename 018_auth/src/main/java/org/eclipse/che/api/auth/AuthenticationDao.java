package org.eclipse.che.api.auth;

import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.eclipse.che.api.auth.shared.dto.Credentials;

/**
 * Contract for the login and logout endpoints. Both methods return the full Response to send,
 * including any cookie change.
 */
public interface AuthenticationDao {
    /**
     * Check login/password, generate token for valid ones and pass it down as cookie along with JSON
     * representation of Token.
     */
    public Response login(Credentials credentials, Cookie authCookie, UriInfo uriInfo)
            throws AuthenticationException;

    /**
     * Invalidate token and remove cookie.
     */
    public Response logout(String token, Cookie cookie, UriInfo uriInfo);
}
