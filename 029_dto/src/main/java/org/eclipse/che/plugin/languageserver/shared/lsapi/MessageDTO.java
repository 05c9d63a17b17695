/*
 * Base message shape exposing only the jsonrpc version string, which the test sets to "2.0" on a
 * request.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Message;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MessageDTO extends Message {

    String getJsonrpc();

    void setJsonrpc(String jsonrpc);

    MessageDTO withJsonrpc(String jsonrpc);
}
