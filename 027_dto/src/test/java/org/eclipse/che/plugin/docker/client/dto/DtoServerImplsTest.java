/*
 * Checks that a DTO holding a map of DTOs round-trips through the server factory. The test writes
 * JSON both as a string and through a writer, then reads it back from text and from a parsed
 * element. It also clones the DTO, comparing with equals each time.
 */
package org.eclipse.che.plugin.docker.client.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.Map;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void authConfigMapRoundTripsThroughTheFactory() {
        DtoFactory factory = DtoFactory.getInstance();
        DtoProvider<AuthConfigs> provider = factory.getProvider(AuthConfigs.class);
        AuthConfig config = factory.getProvider(AuthConfig.class).newInstance().withServeraddress("registry.example:5000")
                .withUsername("ann").withPassword("secret");
        AuthConfigs dto = provider.newInstance().withConfigs(Map.of("registry.example:5000", config));
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        assertEquals(json.toJson(), writer.toString());
        // Map keys become JSON object keys unchanged, colon and port included, and each value
        // becomes a nested object.
        assertEquals("ann", json.toJsonElement().getAsJsonObject().getAsJsonObject("configs")
                .getAsJsonObject("registry.example:5000").get("username").getAsString());
        assertEquals(dto, provider.fromJson(json.toJson()));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        AuthConfigs copy = provider.clone(dto);
        // Clone copies the map's values too, so the config in the copy is a new object.
        assertNotSame(config, copy.getConfigs().get("registry.example:5000"));
        assertEquals(dto, copy);
    }
}
