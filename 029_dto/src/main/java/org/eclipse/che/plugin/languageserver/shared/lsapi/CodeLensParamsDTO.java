/*
 * A DTO form of lsapi CodeLensParams that holds the document as a TextDocumentIdentifierDTO, with
 * a getter, a setter and a chaining with-method.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CodeLensParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CodeLensParamsDTO extends CodeLensParams {

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    CodeLensParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);
}
