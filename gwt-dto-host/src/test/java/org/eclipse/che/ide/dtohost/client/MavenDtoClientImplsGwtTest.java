/*
 * Runs in a GWT-compiled page to check the Maven plug-in's client DTO implementations through the
 * DtoFactory that DtoHost builds. Setup loads the host and keeps its factory. One test checks
 * which classes the providers report and create. The other round-trips a ProjectsUpdateMessage
 * through JSON and a copy.
 */
package org.eclipse.che.ide.dtohost.client;

import com.google.gwt.junit.client.GWTTestCase;

import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoProvider;
import org.eclipse.che.ide.dto.JsonSerializable;
import org.eclipse.che.plugin.maven.client.dto.DtoClientImpls.MavenArchetypeDtoImpl;
import org.eclipse.che.plugin.maven.client.dto.DtoClientImpls.ProjectsUpdateMessageImpl;
import org.eclipse.che.plugin.maven.shared.dto.MavenArchetypeDto;
import org.eclipse.che.plugin.maven.shared.dto.ProjectsUpdateMessage;
import org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent;

/**
 * The Maven plug-in's browser-side DTOs (030) in a GWT-compiled page.
 */
public class MavenDtoClientImplsGwtTest extends GWTTestCase {

    private DtoFactory dtoFactory;

    @Override
    public String getModuleName() {
        return "org.eclipse.che.ide.dtohost.DtoHost";
    }

    @Override
    protected void gwtSetUp() {
        DtoHost host = new DtoHost();
        // The entry point runs before the factory is read, so the tests see the providers it
        // registers.
        host.onModuleLoad();
        dtoFactory = host.getDtoFactory();
    }

    public void testVisitorRegistersItsProviders() {
        DtoProvider<ProjectsUpdateMessage> provider = dtoFactory.getProvider(ProjectsUpdateMessage.class);
        assertEquals(ProjectsUpdateMessageImpl.class, provider.getImplClass());
        assertTrue(provider.newInstance() instanceof ProjectsUpdateMessageImpl);
        assertEquals(MavenArchetypeDtoImpl.class, dtoFactory.getProvider(MavenArchetypeDto.class).getImplClass());
    }

    public void testMessageIsReadChangedWrittenBackAndCopied() {
        ProjectsUpdateMessage message = dtoFactory.getProvider(ProjectsUpdateMessage.class)
                .fromJson("{\"deletedProjects\":[\"/a\"], \"type\":\"UPDATE\"}");
        assertEquals(MavenOutputEvent.TYPE.UPDATE, message.getType());

        // The getter must return the message's own list, because this addition is expected in the
        // JSON below, in the order deletedProjects, updatedProjects, type.
        message.getUpdatedProjects().add("/b");
        assertEquals("{\"deletedProjects\":[\"/a\"], \"updatedProjects\":[\"/b\"], \"type\":\"UPDATE\"}",
                ((JsonSerializable) message).toJson());

        ProjectsUpdateMessage copy = new ProjectsUpdateMessageImpl(message);
        assertEquals(message, copy);
        // Adding to the copy must leave the original's list at [/a], so the copy has to hold its
        // own list.
        copy.getDeletedProjects().add("/c");
        assertEquals("[/a]", message.getDeletedProjects().toString());
    }
}
