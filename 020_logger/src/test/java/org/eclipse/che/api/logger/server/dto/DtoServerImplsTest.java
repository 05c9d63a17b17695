/*
 * Round-trips a LoggerDto through its factory provider, pinning its exact JSON text, then checks
 * both reads and a clone.
 */
package org.eclipse.che.api.logger.server.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;

import org.eclipse.che.api.logger.shared.dto.LoggerDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void loggerRoundTripsThroughTheFactory() {
        DtoProvider<LoggerDto> provider = DtoFactory.getInstance().getProvider(LoggerDto.class);
        LoggerDto dto = provider.newInstance().withName("org.eclipse.che").withLevel("DEBUG");
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        // Pins the exact text: level comes before name although name was set first, so key order
        // does not follow the with-calls. Any extra key written by default would also break this
        // check.
        assertEquals("{\"level\":\"DEBUG\",\"name\":\"org.eclipse.che\"}", writer.toString());
        assertEquals(writer.toString(), json.toJson());
        assertEquals(dto, provider.fromJson(json.toJson()));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        LoggerDto copy = provider.clone(dto);
        assertNotSame(dto, copy);
        assertEquals(dto, copy);
    }
}
