/*
 * Asks to rename the symbol at a position in a document to the given new name.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.RenameParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface RenameParamsDTO extends RenameParams {

    PositionDTO getPosition();

    void setPosition(PositionDTO position);

    RenameParamsDTO withPosition(PositionDTO position);

    /**
     * The new name is a plain string; nothing here checks that it is non-empty or a legal
     * identifier.
     */
    String getNewName();

    void setNewName(String newName);

    RenameParamsDTO withNewName(String newName);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    RenameParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
