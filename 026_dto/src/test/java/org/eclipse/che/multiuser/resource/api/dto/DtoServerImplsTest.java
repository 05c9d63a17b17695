/*
 * Checks that a DTO holding lists of DTOs, one of them two levels deep, survives the server
 * factory. The DTO is written to JSON both as a string and through a writer. It is then read back
 * from text and from a parsed element and cloned, with equality compared each time.
 */
package org.eclipse.che.multiuser.resource.api.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.multiuser.resource.shared.dto.ProvidedResourcesDto;
import org.eclipse.che.multiuser.resource.shared.dto.ResourceDto;
import org.eclipse.che.multiuser.resource.shared.dto.ResourcesDetailsDto;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

  @Test
  void detailsWithNestedResourcesRoundTripThroughTheFactory() {
    DtoFactory factory = DtoFactory.getInstance();
    DtoProvider<ResourcesDetailsDto> provider = factory.getProvider(ResourcesDetailsDto.class);
    ResourceDto ram =
        factory.getProvider(ResourceDto.class).newInstance().withType("RAM").withUnit("mb").withAmount(2048);
    ProvidedResourcesDto provided =
        factory
            .getProvider(ProvidedResourcesDto.class)
            .newInstance()
            .withId("p1")
            .withProviderId("free")
            .withStartTime(1L)
            .withResources(List.of(ram));
    // The same ram object appears twice, once inside the grant and once in the totals, so equality
    // must hold for a value shared across two branches.
    ResourcesDetailsDto dto =
        provider
            .newInstance()
            .withAccountId("acc1")
            .withProvidedResources(List.of(provided))
            .withTotalResources(List.of(ram));
    JsonSerializable json = (JsonSerializable) dto;
    StringWriter writer = new StringWriter();
    json.toJson(writer);

    assertEquals(json.toJson(), writer.toString());
    ResourcesDetailsDto read = provider.fromJson(json.toJson());
    assertEquals(dto, read);
    // Reading the JSON must rebuild nested list elements as the generated implementation class,
    // not as plain maps.
    assertInstanceOf(
        DtoServerImpls.ResourceDtoImpl.class, read.getProvidedResources().get(0).getResources().get(0));
    assertEquals(dto, provider.fromJson(json.toJsonElement()));
    ResourcesDetailsDto copy = provider.clone(dto);
    // Clone copies deeply: the nested grant in the copy is a new object, yet the whole still
    // compares equal.
    assertNotSame(dto.getProvidedResources().get(0), copy.getProvidedResources().get(0));
    assertEquals(dto, copy);
  }
}
