/*
 * A DTO for one grant of resources: an id, a provider id, an owner, a list of resource DTOs, and
 * start and end times. The times are boxed Longs, so either one can be null. Each field has a
 * getter, a setter and a chaining with-method.
 */
package org.eclipse.che.multiuser.resource.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProvidedResourcesDto {

  Long getEndTime();

  void setEndTime(Long endTime);

  ProvidedResourcesDto withEndTime(Long endTime);

  List<ResourceDto> getResources();

  void setResources(List<ResourceDto> resources);

  ProvidedResourcesDto withResources(List<ResourceDto> resources);

  String getProviderId();

  void setProviderId(String providerId);

  ProvidedResourcesDto withProviderId(String providerId);

  String getId();

  void setId(String id);

  ProvidedResourcesDto withId(String id);

  Long getStartTime();

  void setStartTime(Long startTime);

  ProvidedResourcesDto withStartTime(Long startTime);

  String getOwner();

  void setOwner(String owner);

  ProvidedResourcesDto withOwner(String owner);
}
