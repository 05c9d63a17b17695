/*
 * Checks that the factory registers the service-listed visitors once and that its Gson reads
 * nested DTO interfaces into their implementation classes.
 */
package org.eclipse.che.dto.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.api.core.server.dto.DtoServerImpls.LinkImpl;
import org.junit.jupiter.api.Test;

class DtoFactoryTest {

    @Test
    void visitorsRegisterOnceAndTheirStaticGsonIsTheFactorysOwn() {
        DtoFactory factory = DtoFactory.getInstance();
        assertSame(factory, DtoFactory.getInstance());
        // NodeDtos's static field calls getInstance() while the loop loads it; the reentrant lock
        // and the flag, set first, return the built factory without rerunning the visitors.
        assertEquals(1, NodeDtos.accepted);
        assertSame(factory.getGson(), NodeDtos.gson);
        assertInstanceOf(LinkImpl.class, factory.getProvider(Link.class).newInstance());
    }

    @Test
    void nestedDtoInterfacesParseIntoTheirImplsInListsAndMaps() {
        // The Gson's adapter factory maps Node to NodeImpl inside the list and the map too.
        NodeDtos.Node node = DtoFactory.getInstance().getProvider(NodeDtos.Node.class)
                .fromJson("{\"name\":\"root\",\"children\":[{\"name\":\"a\"}],\"byName\":{\"b\":{\"name\":\"b\"}}}");
        assertInstanceOf(NodeDtos.NodeImpl.class, node.getChildren().get(0));
        assertEquals("a", node.getChildren().get(0).getName());
        assertInstanceOf(NodeDtos.NodeImpl.class, node.getByName().get("b"));
        assertEquals("b", node.getByName().get("b").getName());
    }
}
