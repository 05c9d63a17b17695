/*
 * Round-trips an OAuthAuthenticatorDescriptor named github that holds one factory-made Link.
 * Streamed and string JSON must match, reads from a string and from an element tree must equal the
 * original, and clone must give a distinct equal object.
 */
package org.eclipse.che.api.auth.shared.dto.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;
import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.security.oauth.shared.dto.OAuthAuthenticatorDescriptor;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

  @Test
  void authenticatorWithLinksRoundTripsThroughTheFactory() {
    DtoFactory factory = DtoFactory.getInstance();
    DtoProvider<OAuthAuthenticatorDescriptor> provider =
        factory.getProvider(OAuthAuthenticatorDescriptor.class);
    OAuthAuthenticatorDescriptor dto =
        provider
            .newInstance()
            .withName("github")
            .withLinks(List.of(factory.getProvider(Link.class).newInstance()));
    // The cast reaches toJson(Writer), toJson() and toJsonElement(), which the @DTO interface
    // itself does not declare.
    JsonSerializable json = (JsonSerializable) dto;
    StringWriter writer = new StringWriter();
    json.toJson(writer);

    assertEquals(json.toJson(), writer.toString());
    assertEquals(dto, provider.fromJson(json.toJson()));
    assertEquals(dto, provider.fromJson(json.toJsonElement()));
    OAuthAuthenticatorDescriptor copy = provider.clone(dto);
    assertNotSame(dto, copy);
    assertEquals(dto, copy);
  }
}
