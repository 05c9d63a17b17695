package org.eclipse.che.api.auth.oauth;

import java.io.IOException;

import org.eclipse.che.api.auth.shared.dto.OAuthToken;

/**
 * Source of tokens from external OAuth providers. A failure to obtain a token surfaces as
 * IOException.
 */
public interface OAuthTokenProvider {
    /**
     * Retrieve an OAuth token from an external provider.
     * @param oauthProvider Name of an OAuthAuthenticator
     * @param userId Current user Id.
     * @return OAuth token for the user registered with external provider.
     */
    OAuthToken getToken(String oauthProvider, String userId) throws IOException;
}
