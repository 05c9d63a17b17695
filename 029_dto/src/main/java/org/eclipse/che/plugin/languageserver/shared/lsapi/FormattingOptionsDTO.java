/*
 * Holds formatting preferences that the document, range and on-type formatting parameters all
 * nest.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.FormattingOptions;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface FormattingOptionsDTO extends FormattingOptions {

    /**
     * Insert-spaces and tab size are primitives, so unlike the Boolean flags in
     * ServerCapabilitiesDTO they have no null state to mark a value as not given.
     */
    boolean isInsertSpaces();

    void setInsertSpaces(boolean insertSpaces);

    FormattingOptionsDTO withInsertSpaces(boolean insertSpaces);

    int getTabSize();

    void setTabSize(int tabSize);

    FormattingOptionsDTO withTabSize(int tabSize);

    /**
     * Options beyond these two go into a String-to-String map.
     */
    Map<String, String> getProperties();

    void setProperties(Map<String, String> properties);

    FormattingOptionsDTO withProperties(Map<String, String> properties);
}
