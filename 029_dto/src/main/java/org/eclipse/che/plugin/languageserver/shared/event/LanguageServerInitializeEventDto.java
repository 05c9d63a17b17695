/*
 * A DTO bundling a server capabilities DTO, a language description DTO and a project path string.
 * supportedLanguages holds one LanguageDescriptionDTO, not a list. Each field has a getter, a
 * setter and a chaining with-method.
 */
package org.eclipse.che.plugin.languageserver.shared.event;

import org.eclipse.che.dto.shared.DTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.LanguageDescriptionDTO;
import org.eclipse.che.plugin.languageserver.shared.lsapi.ServerCapabilitiesDTO;

@DTO
public interface LanguageServerInitializeEventDto {

    ServerCapabilitiesDTO getServerCapabilities();

    void setServerCapabilities(ServerCapabilitiesDTO serverCapabilities);

    LanguageServerInitializeEventDto withServerCapabilities(ServerCapabilitiesDTO serverCapabilities);

    LanguageDescriptionDTO getSupportedLanguages();

    void setSupportedLanguages(LanguageDescriptionDTO supportedLanguages);

    LanguageServerInitializeEventDto withSupportedLanguages(LanguageDescriptionDTO supportedLanguages);

    String getProjectPath();

    void setProjectPath(String projectPath);

    LanguageServerInitializeEventDto withProjectPath(String projectPath);
}
