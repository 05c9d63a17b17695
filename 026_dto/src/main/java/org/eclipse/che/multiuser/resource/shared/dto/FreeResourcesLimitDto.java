/*
 * A DTO pairing an account id with a list of resource DTOs, each field readable, settable and
 * settable in a chain.
 */
package org.eclipse.che.multiuser.resource.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface FreeResourcesLimitDto {

  List<ResourceDto> getResources();

  void setResources(List<ResourceDto> resources);

  FreeResourcesLimitDto withResources(List<ResourceDto> resources);

  String getAccountId();

  void setAccountId(String accountId);

  FreeResourcesLimitDto withAccountId(String accountId);
}
