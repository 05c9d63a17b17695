package org.eclipse.che.plugin.maven.shared.event;

/**
 * An event of the Maven plug-in's output; its type tells which kind of message it carries.
 */
public interface MavenOutputEvent {
    /**
     * One constant for each kind of message DTO: StartStopNotification, PercentMessageDto,
     * PercentUndefinedMessageDto, ProjectsUpdateMessage and TextMessageDto.
     */
    enum TYPE {
        START_STOP,
        PERCENT,
        PERCENT_UNDEFINED,
        UPDATE,
        TEXT
    }

    TYPE getType();
}
