/*
 * Describes a failed response: a message, a ResponseErrorCode and a data payload typed as Object.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ResponseError;
import io.typefox.lsapi.ResponseErrorCode;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ResponseErrorDTO extends ResponseError {

    String getMessage();

    void setMessage(String message);

    ResponseErrorDTO withMessage(String message);

    /**
     * The code is the library's ResponseErrorCode type rather than a raw number.
     */
    ResponseErrorCode getCode();

    void setCode(ResponseErrorCode code);

    ResponseErrorDTO withCode(ResponseErrorCode code);

    Object getData();

    void setData(Object data);

    ResponseErrorDTO withData(Object data);
}
