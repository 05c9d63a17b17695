/*
 * A whole document as nested in the open notification: uri, language id, integer version and full
 * text.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.TextDocumentItem;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextDocumentItemDTO extends TextDocumentItem {

    /**
     * The version is a primitive int, so it is never null, unlike the Integer fields in
     * SignatureHelpDTO.
     */
    int getVersion();

    void setVersion(int version);

    TextDocumentItemDTO withVersion(int version);

    String getLanguageId();

    void setLanguageId(String languageId);

    TextDocumentItemDTO withLanguageId(String languageId);

    String getText();

    void setText(String text);

    TextDocumentItemDTO withText(String text);

    String getUri();

    void setUri(String uri);

    TextDocumentItemDTO withUri(String uri);
}
