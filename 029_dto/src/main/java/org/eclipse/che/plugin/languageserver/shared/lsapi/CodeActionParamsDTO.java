/*
 * A DTO form of lsapi CodeActionParams that types its range, text document and context as their
 * DTO forms, so those nested values are DTOs as well. Each has a getter, a setter and a chaining
 * with-method.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CodeActionParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CodeActionParamsDTO extends CodeActionParams {

    RangeDTO getRange();

    void setRange(RangeDTO range);

    CodeActionParamsDTO withRange(RangeDTO range);

    TextDocumentIdentifierDTO getTextDocument();

    void setTextDocument(TextDocumentIdentifierDTO textDocument);

    CodeActionParamsDTO withTextDocument(TextDocumentIdentifierDTO textDocument);

    CodeActionContextDTO getContext();

    void setContext(CodeActionContextDTO context);

    CodeActionParamsDTO withContext(CodeActionContextDTO context);
}
