/*
 * A JSON-RPC notification: version, method name and params, with no id, which is what separates it
 * from RequestMessageDTO.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.NotificationMessage;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface NotificationMessageDTO extends NotificationMessage {

    String getJsonrpc();

    void setJsonrpc(String jsonrpc);

    NotificationMessageDTO withJsonrpc(String jsonrpc);

    String getMethod();

    void setMethod(String method);

    NotificationMessageDTO withMethod(String method);

    /**
     * Params are typed as Object, so the method name, not this type, tells a reader what they
     * hold.
     */
    Object getParams();

    void setParams(Object params);

    NotificationMessageDTO withParams(Object params);
}
