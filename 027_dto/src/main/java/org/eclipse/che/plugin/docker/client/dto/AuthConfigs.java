/*
 * Wraps a map from a string key to AuthConfig, which the server writes as a JSON object under
 * configs.
 */
package org.eclipse.che.plugin.docker.client.dto;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AuthConfigs {

    Map<String, AuthConfig> getConfigs();

    void setConfigs(Map<String, AuthConfig> configs);

    AuthConfigs withConfigs(Map<String, AuthConfig> configs);
}
