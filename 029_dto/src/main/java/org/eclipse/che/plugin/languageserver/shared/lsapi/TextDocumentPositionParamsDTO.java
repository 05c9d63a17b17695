/*
 * Pairs a document identifier with a PositionDTO inside that document.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.TextDocumentPositionParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextDocumentPositionParamsDTO extends TextDocumentPositionParams {

    PositionDTO getPosition();

    void setPosition(PositionDTO position);

    TextDocumentPositionParamsDTO withPosition(PositionDTO position);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    TextDocumentPositionParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);

    /**
     * A top-level uri is declared apart from the identifier's uri; they are separate properties
     * and nothing keeps them in step.
     */
    String getUri();

    void setUri(String uri);

    TextDocumentPositionParamsDTO withUri(String uri);
}
