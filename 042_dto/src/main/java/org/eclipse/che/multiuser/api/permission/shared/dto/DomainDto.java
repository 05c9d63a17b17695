/*
 * Declares a DTO of an id, allowed actions and an instance-required flag, each with a getter, a
 * setter and a with-method that returns the DTO for chaining.
 */
package org.eclipse.che.multiuser.api.permission.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DomainDto {

  Boolean isInstanceRequired();

  void setInstanceRequired(Boolean instanceRequired);

  DomainDto withInstanceRequired(Boolean instanceRequired);

  String getId();

  void setId(String id);

  DomainDto withId(String id);

  List<String> getAllowedActions();

  void setAllowedActions(List<String> allowedActions);

  DomainDto withAllowedActions(List<String> allowedActions);
}
