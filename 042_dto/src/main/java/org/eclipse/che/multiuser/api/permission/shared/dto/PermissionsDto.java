/*
 * Declares a DTO of user, domain and instance ids and a list of actions, each with a getter, a
 * setter and a with-method returning the DTO; the test builds one by chaining these.
 */
package org.eclipse.che.multiuser.api.permission.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface PermissionsDto {

  String getInstanceId();

  void setInstanceId(String instanceId);

  PermissionsDto withInstanceId(String instanceId);

  List<String> getActions();

  void setActions(List<String> actions);

  PermissionsDto withActions(List<String> actions);

  String getUserId();

  void setUserId(String userId);

  PermissionsDto withUserId(String userId);

  String getDomainId();

  void setDomainId(String domainId);

  PermissionsDto withDomainId(String domainId);
}
