/*
 * A JSON-RPC request: version, id, method name and params.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.RequestMessage;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface RequestMessageDTO extends RequestMessage {

    String getJsonrpc();

    void setJsonrpc(String jsonrpc);

    RequestMessageDTO withJsonrpc(String jsonrpc);

    /**
     * The id is a String, as the test's "1" shows, the same type ResponseMessageDTO uses for its
     * id.
     */
    String getId();

    void setId(String id);

    RequestMessageDTO withId(String id);

    String getMethod();

    void setMethod(String method);

    RequestMessageDTO withMethod(String method);

    /**
     * Params are a plain Object; the test shows they come back from JSON as a Gson JsonObject.
     */
    Object getParams();

    void setParams(Object params);

    RequestMessageDTO withParams(Object params);
}
