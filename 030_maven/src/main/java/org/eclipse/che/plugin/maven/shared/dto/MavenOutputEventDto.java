/*
 * Makes the read-only output event a DTO by adding a setter and a chaining with-method for its
 * message type.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;
import org.eclipse.che.plugin.maven.shared.event.MavenOutputEvent;

@DTO
public interface MavenOutputEventDto extends MavenOutputEvent {

    void setType(MavenOutputEvent.TYPE type);

    MavenOutputEventDto withType(MavenOutputEvent.TYPE type);
}
