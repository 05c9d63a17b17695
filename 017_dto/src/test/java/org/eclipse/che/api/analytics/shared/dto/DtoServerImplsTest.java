/*
 * Checks a metric list DTO that holds one metric with a factory-made link. JSON written to a
 * Writer must match toJson, the nested link array must survive, reads from a string and from an
 * element must both equal the original, and the clone must copy each metric. A second test uses a
 * link not made by the factory and checks that the clone can still write it.
 */
package org.eclipse.che.api.analytics.shared.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;
import java.util.List;

import org.eclipse.che.api.core.rest.shared.dto.Link;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void metricListWithLinksRoundTripsThroughTheFactory() {
        DtoFactory factory = DtoFactory.getInstance();
        DtoProvider<MetricInfoListDTO> provider = factory.getProvider(MetricInfoListDTO.class);
        MetricInfoDTO metric = factory.getProvider(MetricInfoDTO.class).newInstance().withName("active_users")
                .withType("LONG").withRolesAllowed(List.of("admin"))
                .withLinks(List.of(factory.getProvider(Link.class).newInstance()));
        MetricInfoListDTO dto = provider.newInstance().withMetrics(List.of(metric));
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        assertEquals(json.toJson(), writer.toString());
        // Walks metrics[0].links in the element tree, so a nested list that was dropped or
        // flattened would show up as a size other than 1.
        assertEquals(1, json.toJsonElement().getAsJsonObject().getAsJsonArray("metrics").get(0).getAsJsonObject()
                .getAsJsonArray("links").size());
        assertEquals(dto, provider.fromJson(json.toJson()));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        MetricInfoListDTO copy = provider.clone(dto);
        // Identity is checked on the list element, so a clone that copied the list but shared its
        // metrics would fail here.
        assertNotSame(dto.getMetrics().get(0), copy.getMetrics().get(0));
        assertEquals(dto, copy);
    }

    @Test
    void aCopyGetsServerLinksThatItCanWrite() {
        DtoProvider<MetricInfoDTO> provider = DtoFactory.getInstance().getProvider(MetricInfoDTO.class);
        // new Link() {} is an anonymous class rather than a factory Impl; only the clone is cast
        // and written below.
        MetricInfoDTO metric = provider.newInstance().withName("active_users").withLinks(List.of(new Link() {}));
        JsonSerializable copy = (JsonSerializable)provider.clone(metric);

        // The copy's one link writes as {}, so cloning replaced the anonymous link with one that
        // can write itself, and nothing set on it shows up.
        assertEquals("[{}]", copy.toJsonElement().getAsJsonObject().getAsJsonArray("links").toString());
    }
}
