/*
 * A DTO form of lsapi Command: a title, a command string and an arguments list of Object, so the
 * argument types are not fixed here. Each has a getter, a setter and a with-method.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Command;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CommandDTO extends Command {

    String getTitle();

    void setTitle(String title);

    CommandDTO withTitle(String title);

    String getCommand();

    void setCommand(String command);

    CommandDTO withCommand(String command);

    List<Object> getArguments();

    void setArguments(List<Object> arguments);

    CommandDTO withArguments(List<Object> arguments);
}
