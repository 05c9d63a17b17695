/*
 * A point in a document given as line and character; both are primitive ints, so a position always
 * carries both numbers.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Position;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface PositionDTO extends Position {

    int getLine();

    void setLine(int line);

    PositionDTO withLine(int line);

    int getCharacter();

    void setCharacter(int character);

    PositionDTO withCharacter(int character);
}
