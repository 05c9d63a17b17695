/*
 * Pairs a MessageType and message text with a list of MessageActionItemDTO choices, each known
 * only by its title. It repeats the type and message properties of MessageParamsDTO rather than
 * extending it.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.MessageType;
import io.typefox.lsapi.ShowMessageRequestParams;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ShowMessageRequestParamsDTO extends ShowMessageRequestParams {

    MessageType getType();

    void setType(MessageType type);

    ShowMessageRequestParamsDTO withType(MessageType type);

    String getMessage();

    void setMessage(String message);

    ShowMessageRequestParamsDTO withMessage(String message);

    List<MessageActionItemDTO> getActions();

    void setActions(List<MessageActionItemDTO> actions);

    ShowMessageRequestParamsDTO withActions(List<MessageActionItemDTO> actions);
}
