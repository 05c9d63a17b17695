/*
 * Holds one string-to-string map of event parameters, with get, set and a chaining with-method.
 */
package org.eclipse.che.api.analytics.shared.dto;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface EventParameters {

    Map<String, String> getParams();

    void setParams(Map<String, String> params);

    EventParameters withParams(Map<String, String> params);
}
