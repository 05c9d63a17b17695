/*
 * Holds a user: id, name, email and password as strings, a list of alias strings and a list of
 * links, each with get, set and a chaining with-method.
 */
package org.eclipse.che.api.user.shared.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface UserDto {

    String getPassword();

    void setPassword(String password);

    UserDto withPassword(String password);

    List<String> getAliases();

    void setAliases(List<String> aliases);

    UserDto withAliases(List<String> aliases);

    String getName();

    void setName(String name);

    UserDto withName(String name);

    List<Link> getLinks();

    void setLinks(List<Link> links);

    UserDto withLinks(List<Link> links);

    String getEmail();

    void setEmail(String email);

    UserDto withEmail(String email);

    String getId();

    void setId(String id);

    UserDto withId(String id);
}
