/*
 * Wraps a list of MetricInfoDTO under metrics, with get, set and a chaining with-method.
 */
package org.eclipse.che.api.analytics.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MetricInfoListDTO {

    List<MetricInfoDTO> getMetrics();

    void setMetrics(List<MetricInfoDTO> metrics);

    MetricInfoListDTO withMetrics(List<MetricInfoDTO> metrics);
}
