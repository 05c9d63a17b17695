/*
 * Answers initialization with the server's capabilities, the languages it supports and a project
 * string; the test builds, serializes and clones one of these with all three set.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.InitializeResult;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface InitializeResultDTO extends InitializeResult {

    /**
     * Elements are LanguageDescriptionDTO, which extends no protocol interface; the test shows
     * them read back from JSON as the generated LanguageDescriptionDTOImpl.
     */
    List<LanguageDescriptionDTO> getSupportedLanguages();

    void setSupportedLanguages(List<LanguageDescriptionDTO> supportedLanguages);

    InitializeResultDTO withSupportedLanguages(List<LanguageDescriptionDTO> supportedLanguages);

    ServerCapabilitiesDTO getCapabilities();

    void setCapabilities(ServerCapabilitiesDTO capabilities);

    InitializeResultDTO withCapabilities(ServerCapabilitiesDTO capabilities);

    String getProject();

    void setProject(String project);

    InitializeResultDTO withProject(String project);
}
