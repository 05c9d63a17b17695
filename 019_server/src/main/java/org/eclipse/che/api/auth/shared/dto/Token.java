/*
 * Holds a single string value with get, set and a chaining with-method.
 */
package org.eclipse.che.api.auth.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface Token {

  String getValue();

  void setValue(String value);

  Token withValue(String value);
}
