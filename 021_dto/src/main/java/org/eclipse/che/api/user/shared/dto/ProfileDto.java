/*
 * Holds a user profile: user id, email, a string-to-string attribute map and links, each with a
 * getter, a setter and a with-method that returns the profile so calls chain.
 */
package org.eclipse.che.api.user.shared.dto;

import java.util.List;
import java.util.Map;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProfileDto {

    Map<String, String> getAttributes();

    void setAttributes(Map<String, String> attributes);

    ProfileDto withAttributes(Map<String, String> attributes);

    List<Link> getLinks();

    void setLinks(List<Link> links);

    ProfileDto withLinks(List<Link> links);

    String getEmail();

    void setEmail(String email);

    ProfileDto withEmail(String email);

    String getUserId();

    void setUserId(String userId);

    ProfileDto withUserId(String userId);
}
