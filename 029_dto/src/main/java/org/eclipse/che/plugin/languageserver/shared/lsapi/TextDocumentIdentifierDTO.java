/*
 * Names a document by uri alone; many parameter DTOs here nest it as their textDocument.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.TextDocumentIdentifier;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface TextDocumentIdentifierDTO extends TextDocumentIdentifier {

    String getUri();

    void setUri(String uri);

    TextDocumentIdentifierDTO withUri(String uri);
}
