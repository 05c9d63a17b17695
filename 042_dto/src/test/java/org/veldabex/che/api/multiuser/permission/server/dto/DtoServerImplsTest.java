/*
 * Builds a PermissionsDto through the provider that DtoFactory.getInstance() registers, and checks
 * that its JSON text, writer output, parsed copies and clone all agree with it.
 */
package org.veldabex.che.api.multiuser.permission.server.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.multiuser.api.permission.shared.dto.PermissionsDto;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

  @Test
  void permissionsRoundTripThroughTheFactory() {
    DtoProvider<PermissionsDto> provider = DtoFactory.getInstance().getProvider(PermissionsDto.class);
    PermissionsDto dto =
        provider
            .newInstance()
            .withUserId("u1")
            .withDomainId("workspace")
            .withInstanceId("ws1")
            .withActions(List.of("read", "run"));
    JsonSerializable json = (JsonSerializable) dto;
    StringWriter writer = new StringWriter();
    // The default toJson(Writer) writes toJson(), so the writer must end up with the same text.
    json.toJson(writer);

    assertEquals(json.toJson(), writer.toString());
    // Parsing from text and from the Gson tree must both give back an equal DTO.
    assertEquals(dto, provider.fromJson(json.toJson()));
    assertEquals(dto, provider.fromJson(json.toJsonElement()));
    // The clone must be a new object, yet equal.
    PermissionsDto copy = provider.clone(dto);
    assertNotSame(dto, copy);
    assertEquals(dto, copy);
  }
}
