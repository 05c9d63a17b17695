package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

/**
 * A piece of the output of a project generated from a Maven archetype, with the state of the
 * generation.
 */
@DTO
public interface ArchetypeOutput {
    enum State {
        START,
        IN_PROGRESS,
        DONE,
        ERROR
    }

    State getState();

    void setState(State state);

    ArchetypeOutput withState(State state);

    String getOutput();

    void setOutput(String output);

    ArchetypeOutput withOutput(String output);
}
