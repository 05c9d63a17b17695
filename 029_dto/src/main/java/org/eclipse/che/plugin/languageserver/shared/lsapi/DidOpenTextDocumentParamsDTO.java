/*
 * Announces an opened document through its full TextDocumentItemDTO.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidOpenTextDocumentParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidOpenTextDocumentParamsDTO extends DidOpenTextDocumentParams {

    /**
     * Text and uri also sit at this level as separate properties from those inside the text
     * document item; setting one place does not fill the other.
     */
    String getText();

    void setText(String text);

    DidOpenTextDocumentParamsDTO withText(String text);

    TextDocumentItemDTO getTextDocument();

    void setTextDocument(TextDocumentItemDTO textDocument);

    DidOpenTextDocumentParamsDTO withTextDocument(TextDocumentItemDTO textDocument);

    String getUri();

    void setUri(String uri);

    DidOpenTextDocumentParamsDTO withUri(String uri);
}
