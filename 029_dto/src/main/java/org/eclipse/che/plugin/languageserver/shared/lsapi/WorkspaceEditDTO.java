/*
 * Groups edits as a map from String keys to lists of TextEditDTO; the map is its only property.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.WorkspaceEdit;

import java.util.List;
import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface WorkspaceEditDTO extends WorkspaceEdit {

    Map<String, List<TextEditDTO>> getChanges();

    void setChanges(Map<String, List<TextEditDTO>> changes);

    WorkspaceEditDTO withChanges(Map<String, List<TextEditDTO>> changes);
}
