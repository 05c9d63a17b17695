/*
 * A DTO form of lsapi CodeLens with a CommandDTO, a RangeDTO and a data field typed Object, whose
 * contents these declarations leave open.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CodeLens;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CodeLensDTO extends CodeLens {

    CommandDTO getCommand();

    void setCommand(CommandDTO command);

    CodeLensDTO withCommand(CommandDTO command);

    RangeDTO getRange();

    void setRange(RangeDTO range);

    CodeLensDTO withRange(RangeDTO range);

    Object getData();

    void setData(Object data);

    CodeLensDTO withData(Object data);
}
