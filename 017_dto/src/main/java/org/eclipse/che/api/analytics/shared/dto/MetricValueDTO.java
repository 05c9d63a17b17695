/*
 * Holds a metric's name, type and value, all three as strings, each with get, set and a chaining
 * with-method.
 */
package org.eclipse.che.api.analytics.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MetricValueDTO {

    String getValue();

    void setValue(String value);

    MetricValueDTO withValue(String value);

    String getName();

    void setName(String name);

    MetricValueDTO withName(String name);

    String getType();

    void setType(String type);

    MetricValueDTO withType(String type);
}
