/*
 * One edit: the text inside a RangeDTO and the new text for it; WorkspaceEditDTO groups lists of
 * these.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.TextEdit;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextEditDTO extends TextEdit {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    TextEditDTO withRange(RangeDTO range);

    String getNewText();

    void setNewText(String newText);

    TextEditDTO withNewText(String newText);
}
