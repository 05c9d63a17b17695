/*
 * A JSON-RPC response: version, the id of the request it answers, a result and an error.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ResponseMessage;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ResponseMessageDTO extends ResponseMessage {

    /**
     * Result and error are separate properties; nothing in this interface stops both or neither
     * from being set.
     */
    ResponseErrorDTO getError();

    void setError(ResponseErrorDTO error);

    ResponseMessageDTO withError(ResponseErrorDTO error);

    Object getResult();

    void setResult(Object result);

    ResponseMessageDTO withResult(Object result);

    String getJsonrpc();

    void setJsonrpc(String jsonrpc);

    ResponseMessageDTO withJsonrpc(String jsonrpc);

    String getId();

    void setId(String id);

    ResponseMessageDTO withId(String id);
}
