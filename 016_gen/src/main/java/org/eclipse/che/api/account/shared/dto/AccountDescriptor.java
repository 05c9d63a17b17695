/*
 * Holds an account as clients see it: links, name, id and a string-to-string attribute map, each
 * with a getter, a setter and a with-method returning the descriptor so calls chain.
 */
package org.eclipse.che.api.account.shared.dto;

import java.util.List;
import java.util.Map;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.shared.DTO;

@DTO
public interface AccountDescriptor {

    List<Link> getLinks();

    void setLinks(List<Link> links);

    AccountDescriptor withLinks(List<Link> links);

    String getName();

    void setName(String name);

    AccountDescriptor withName(String name);

    Map<String, String> getAttributes();

    void setAttributes(Map<String, String> attributes);

    AccountDescriptor withAttributes(Map<String, String> attributes);

    String getId();

    void setId(String id);

    AccountDescriptor withId(String id);
}
