/*
 * Asks for references to the symbol at a position: the document identifier, the position and a
 * ReferenceContextDTO.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ReferenceParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ReferenceParamsDTO extends ReferenceParams {

    PositionDTO getPosition();

    void setPosition(PositionDTO position);

    ReferenceParamsDTO withPosition(PositionDTO position);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    ReferenceParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);

    ReferenceContextDTO getContext();

    void setContext(ReferenceContextDTO context);

    ReferenceParamsDTO withContext(ReferenceContextDTO context);

    /**
     * A top-level uri is declared too; it is its own property, so setting it leaves the
     * identifier's uri untouched.
     */
    String getUri();

    void setUri(String uri);

    ReferenceParamsDTO withUri(String uri);
}
