/*
 * Pairs a message text with a MessageType; ShowMessageRequestParamsDTO declares the same two
 * properties and adds actions.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.MessageParams;
import io.typefox.lsapi.MessageType;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MessageParamsDTO extends MessageParams {

    MessageType getType();

    void setType(MessageType type);

    MessageParamsDTO withType(MessageType type);

    String getMessage();

    void setMessage(String message);

    MessageParamsDTO withMessage(String message);
}
