/*
 * Describes a metric: name, type and description as strings, plus a list of allowed role names and
 * a list of links, each with get, set and a chaining with-method. MetricInfoListDTO wraps a list
 * of these.
 */
package org.eclipse.che.api.analytics.shared.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MetricInfoDTO {

    List<String> getRolesAllowed();

    void setRolesAllowed(List<String> rolesAllowed);

    MetricInfoDTO withRolesAllowed(List<String> rolesAllowed);

    List<Link> getLinks();

    void setLinks(List<Link> links);

    MetricInfoDTO withLinks(List<Link> links);

    String getName();

    void setName(String name);

    MetricInfoDTO withName(String name);

    String getType();

    void setType(String type);

    MetricInfoDTO withType(String type);

    String getDescription();

    void setDescription(String description);

    MetricInfoDTO withDescription(String description);
}
