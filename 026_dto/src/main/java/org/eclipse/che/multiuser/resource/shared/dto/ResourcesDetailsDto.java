/*
 * A DTO for one account's resources: the account id, the list of provided-resource grants and a
 * list of total resources. The server test fills it with nested DTOs and round-trips it through
 * JSON and clone.
 */
package org.eclipse.che.multiuser.resource.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ResourcesDetailsDto {

  String getAccountId();

  void setAccountId(String accountId);

  ResourcesDetailsDto withAccountId(String accountId);

  List<ProvidedResourcesDto> getProvidedResources();

  void setProvidedResources(List<ProvidedResourcesDto> providedResources);

  ResourcesDetailsDto withProvidedResources(List<ProvidedResourcesDto> providedResources);

  List<ResourceDto> getTotalResources();

  void setTotalResources(List<ResourceDto> totalResources);

  ResourcesDetailsDto withTotalResources(List<ResourceDto> totalResources);
}
