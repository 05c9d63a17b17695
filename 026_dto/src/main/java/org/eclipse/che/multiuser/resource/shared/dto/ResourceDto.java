/*
 * One resource as type and unit strings plus a primitive long amount, which, unlike the strings,
 * cannot be null.
 */
package org.eclipse.che.multiuser.resource.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ResourceDto {

  String getType();

  void setType(String type);

  ResourceDto withType(String type);

  String getUnit();

  void setUnit(String unit);

  ResourceDto withUnit(String unit);

  long getAmount();

  void setAmount(long amount);

  ResourceDto withAmount(long amount);
}
