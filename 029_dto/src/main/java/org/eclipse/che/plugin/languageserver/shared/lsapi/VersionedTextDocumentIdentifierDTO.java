/*
 * Names a document by uri together with a version; as a primitive int the version cannot be null,
 * and change notifications nest this as their textDocument.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.VersionedTextDocumentIdentifier;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface VersionedTextDocumentIdentifierDTO extends VersionedTextDocumentIdentifier {

    int getVersion();

    void setVersion(int version);

    VersionedTextDocumentIdentifierDTO withVersion(int version);

    String getUri();

    void setUri(String uri);

    VersionedTextDocumentIdentifierDTO withUri(String uri);
}
