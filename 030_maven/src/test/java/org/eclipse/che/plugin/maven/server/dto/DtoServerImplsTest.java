/*
 * Checks that the generated server implementations of two Maven DTOs survive a JSON round trip
 * through the DtoFactory, and that cloning yields independent copies. Each test gets the provider
 * for an interface and builds an instance with chained with-methods. It serializes the instance
 * through a JsonSerializable cast, reads it back and compares with equals. Then it changes a
 * collection of a clone and checks that the original stays the same.
 */
package org.eclipse.che.plugin.maven.server.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.eclipse.che.plugin.maven.shared.dto.MavenArchetypeDto;
import org.eclipse.che.plugin.maven.shared.dto.ProjectsUpdateMessage;
import org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void projectsUpdateWithItsListsAndInheritedTypeRoundTripsThroughTheFactory() {
        DtoProvider<ProjectsUpdateMessage> provider = DtoFactory.getInstance().getProvider(ProjectsUpdateMessage.class);
        ProjectsUpdateMessage dto = provider.newInstance().withUpdatedProjects(List.of("/app", "/app/core"))
                .withDeletedProjects(List.of("/old"));
        // withType returns MavenOutputEventDto, so the setter is used here to keep the
        // ProjectsUpdateMessage reference; the round trip must also keep this inherited property.
        dto.setType(MavenOutputEvent.TYPE.UPDATE);
        // The DTO interfaces don't extend JsonSerializable, but the generated implementations do,
        // which is why this cast is needed.
        JsonSerializable json = (JsonSerializable)dto;

        ProjectsUpdateMessage read = provider.fromJson(json.toJson());
        assertInstanceOf(DtoServerImpls.ProjectsUpdateMessageImpl.class, read);
        assertEquals(dto, read);
        assertEquals(MavenOutputEvent.TYPE.UPDATE, read.getType());
        assertEquals(List.of("/app", "/app/core"), read.getUpdatedProjects());
        // fromJson also accepts the already parsed JSON element and must give the same DTO as from
        // the string.
        assertEquals(dto, provider.fromJson(json.toJsonElement()));

        ProjectsUpdateMessage copy = provider.clone(read);
        // Adding to the copy's list must succeed and leave read's list as it was, so clone has to
        // copy lists rather than share them.
        copy.getDeletedProjects().add("/gone");
        assertEquals(List.of("/old"), read.getDeletedProjects());
    }

    @Test
    void archetypeWithItsPropertiesRoundTripsThroughTheFactory() {
        DtoProvider<MavenArchetypeDto> provider = DtoFactory.getInstance().getProvider(MavenArchetypeDto.class);
        Map<String, String> properties = new HashMap<>(Map.of("package", "org.example", "version", "1.0"));
        MavenArchetypeDto dto = provider.newInstance().withGroupId("org.example").withArtifactId("quickstart")
                .withVersion("1.4").withProperties(properties);

        MavenArchetypeDto read = provider.fromJson(((JsonSerializable)dto).toJson());
        assertEquals(dto, read);
        assertEquals("org.example", read.getProperties().get("package"));

        // Same check for maps: a put on the clone's properties must not show through in read.
        MavenArchetypeDto copy = provider.clone(read);
        copy.getProperties().put("package", "org.other");
        assertEquals("org.example", read.getProperties().get("package"));
    }
}
