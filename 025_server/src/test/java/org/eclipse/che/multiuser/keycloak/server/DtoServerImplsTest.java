/*
 * Checks that the generated server implementation of the token-response DTO round-trips. The test
 * builds it through the factory's provider and writes it to JSON both as a string and through a
 * writer. It then reads it back from text and from a parsed element and clones it, comparing each
 * result with equals.
 */
package org.eclipse.che.multiuser.keycloak.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.multiuser.keycloak.shared.dto.KeycloakTokenResponse;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

  @Test
  void tokenResponseRoundTripsThroughTheFactory() {
    DtoProvider<KeycloakTokenResponse> provider =
        DtoFactory.getInstance().getProvider(KeycloakTokenResponse.class);
    KeycloakTokenResponse dto =
        provider.newInstance().withAccessToken("abc").withTokenType("bearer").withScope("openid");
    JsonSerializable json = (JsonSerializable) dto;
    StringWriter writer = new StringWriter();
    json.toJson(writer);

    assertEquals(json.toJson(), writer.toString());
    // The JSON key is access_token, not the getter-derived accessToken.
    assertEquals("abc", json.toJsonElement().getAsJsonObject().get("access_token").getAsString());
    assertEquals(dto, provider.fromJson(json.toJson()));
    assertEquals(dto, provider.fromJson(json.toJsonElement()));
    KeycloakTokenResponse copy = provider.clone(dto);
    // The clone must be a new object that still compares equal.
    assertNotSame(dto, copy);
    assertEquals(dto, copy);
  }
}
