/*
 * One choice a message request offers, known only by its title; ShowMessageRequestParamsDTO holds
 * a list of these.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.MessageActionItem;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MessageActionItemDTO extends MessageActionItem {

    String getTitle();

    void setTitle(String title);

    MessageActionItemDTO withTitle(String title);
}
