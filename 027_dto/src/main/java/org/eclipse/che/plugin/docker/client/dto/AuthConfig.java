/*
 * A DTO of registry login details: server address, username, password, email and an auth string,
 * each with a getter, a setter and a chaining with-method. AuthConfigs holds these in a map keyed
 * by string.
 */
package org.eclipse.che.plugin.docker.client.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AuthConfig {

    String getPassword();

    void setPassword(String password);

    AuthConfig withPassword(String password);

    String getAuth();

    void setAuth(String auth);

    AuthConfig withAuth(String auth);

    String getEmail();

    void setEmail(String email);

    AuthConfig withEmail(String email);

    String getServeraddress();

    void setServeraddress(String serveraddress);

    AuthConfig withServeraddress(String serveraddress);

    String getUsername();

    void setUsername(String username);

    AuthConfig withUsername(String username);
}
