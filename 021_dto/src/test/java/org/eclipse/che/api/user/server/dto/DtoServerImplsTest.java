/*
 * Builds a UserDto with an id, name, email, one alias and one factory-made Link. It checks that
 * streamed and string JSON agree, that reads from a string and from an element tree equal the
 * original, and that clone returns a distinct equal object.
 */
package org.eclipse.che.api.user.server.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.user.shared.dto.UserDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void userWithAliasesAndLinksRoundTripsThroughTheFactory() {
        DtoFactory factory = DtoFactory.getInstance();
        DtoProvider<UserDto> provider = factory.getProvider(UserDto.class);
        // Aliases hold strings and links hold nested DTOs, so both kinds of list go through the
        // round trip.
        UserDto dto = provider.newInstance().withId("u1").withName("ann").withEmail("ann@mail.example")
                .withAliases(List.of("github:ann")).withLinks(List.of(factory.getProvider(Link.class).newInstance()));
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        assertEquals(json.toJson(), writer.toString());
        assertEquals(dto, provider.fromJson(json.toJson()));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        UserDto copy = provider.clone(dto);
        assertNotSame(dto, copy);
        assertEquals(dto, copy);
    }
}
