/*
 * Builds a ProcessStartResponseDto through its DtoFactory provider and checks that JSON written to
 * a Writer matches toJson, that both fromJson forms rebuild it, and that clone gives a distinct
 * equal copy.
 */
package org.eclipse.che.agent.exec.shared.dto.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.StringWriter;

import org.eclipse.che.agent.exec.shared.dto.ProcessStartResponseDto;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.dto.server.JsonSerializable;
import org.junit.jupiter.api.Test;

class DtoServerImplsTest {

    @Test
    void processStartResponseRoundTripsThroughTheFactory() {
        DtoProvider<ProcessStartResponseDto> provider = DtoFactory.getInstance().getProvider(ProcessStartResponseDto.class);
        ProcessStartResponseDto dto = provider.newInstance().withAlive(true).withCommandLine("ls -l").withName("list")
                .withType("shell").withNativePid(4711).withExitCode(-1).withPid(3);
        // Provider instances implement JsonSerializable, which this cast relies on; without it the
        // cast would throw ClassCastException.
        JsonSerializable json = (JsonSerializable)dto;
        StringWriter writer = new StringWriter();
        json.toJson(writer);

        assertEquals(json.toJson(), writer.toString());
        // Reads the element tree, so renaming the nativePid key would fail here even if the round
        // trip still matched.
        assertEquals(4711, json.toJsonElement().getAsJsonObject().get("nativePid").getAsInt());
        // The parsed object is a new instance, so these pass only because equals compares field
        // values, not identity.
        assertEquals(dto, provider.fromJson(json.toJson()));
        assertEquals(dto, provider.fromJson(json.toJsonElement()));
        ProcessStartResponseDto copy = provider.clone(dto);
        assertNotSame(dto, copy);
        assertEquals(dto, copy);
    }
}
