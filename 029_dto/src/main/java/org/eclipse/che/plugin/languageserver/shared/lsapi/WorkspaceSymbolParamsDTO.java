/*
 * Carries a query string for a symbol search together with a file uri; both are plain strings that
 * this interface does not check.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.WorkspaceSymbolParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface WorkspaceSymbolParamsDTO extends WorkspaceSymbolParams {

    String getFileUri();

    void setFileUri(String fileUri);

    WorkspaceSymbolParamsDTO withFileUri(String fileUri);

    String getQuery();

    void setQuery(String query);

    WorkspaceSymbolParamsDTO withQuery(String query);
}
