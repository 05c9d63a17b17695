/*
 * Describes one language a server supports: its id, MIME types, file extensions and a highlighting
 * configuration string. Unlike the other DTOs here it extends no protocol interface, so every
 * property it has is declared in this file.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface LanguageDescriptionDTO {

    String getLanguageId();

    void setLanguageId(String languageId);

    LanguageDescriptionDTO withLanguageId(String languageId);

    /**
     * The test shows a fresh instance returns an empty, writable list that equals one set to an
     * empty list.
     */
    List<String> getMimeTypes();

    void setMimeTypes(List<String> mimeTypes);

    LanguageDescriptionDTO withMimeTypes(List<String> mimeTypes);

    List<String> getFileExtensions();

    void setFileExtensions(List<String> fileExtensions);

    LanguageDescriptionDTO withFileExtensions(List<String> fileExtensions);

    String getHighlightingConfiguration();

    void setHighlightingConfiguration(String highlightingConfiguration);

    LanguageDescriptionDTO withHighlightingConfiguration(String highlightingConfiguration);
}
