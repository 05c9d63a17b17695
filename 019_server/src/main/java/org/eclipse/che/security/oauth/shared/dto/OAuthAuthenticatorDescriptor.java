/*
 * Holds an OAuth authenticator's name and its list of links, with get, set and chaining
 * with-methods.
 */
package org.eclipse.che.security.oauth.shared.dto;

import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface OAuthAuthenticatorDescriptor {

  List<Link> getLinks();

  void setLinks(List<Link> links);

  OAuthAuthenticatorDescriptor withLinks(List<Link> links);

  String getName();

  void setName(String name);

  OAuthAuthenticatorDescriptor withName(String name);
}
