/*
 * Wraps a list of MetricValueDTO under metrics, with get, set and a chaining with-method.
 */
package org.eclipse.che.api.analytics.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MetricValueListDTO {

    List<MetricValueDTO> getMetrics();

    void setMetrics(List<MetricValueDTO> metrics);

    MetricValueListDTO withMetrics(List<MetricValueDTO> metrics);
}
