package org.eclipse.che.api.logger.shared.dto;

import org.eclipse.che.dto.shared.DTO;

/**
 * Is a json representation of a logger: its name and level.
 */
@DTO
public interface LoggerDto {

    String getName();

    void setName(String name);

    /**
     * Sets the name and returns the DTO so calls can be chained.
     */
    LoggerDto withName(String name);

    String getLevel();

    void setLevel(String level);

    LoggerDto withLevel(String level);

}
