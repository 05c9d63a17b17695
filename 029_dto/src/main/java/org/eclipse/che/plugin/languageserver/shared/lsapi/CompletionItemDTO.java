/*
 * A DTO form of lsapi CompletionItem. It holds strings for label, filter text, sort text, detail,
 * documentation and insert text, plus the lsapi CompletionItemKind enum, a TextEditDTO, a
 * TextDocumentIdentifierDTO and an Object data field. Each field has a getter, a setter and a
 * with-method that returns CompletionItemDTO for chaining.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CompletionItem;
import io.typefox.lsapi.CompletionItemKind;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CompletionItemDTO extends CompletionItem {

    String getLabel();

    void setLabel(String label);

    CompletionItemDTO withLabel(String label);

    String getFilterText();

    void setFilterText(String filterText);

    CompletionItemDTO withFilterText(String filterText);

    String getSortText();

    void setSortText(String sortText);

    CompletionItemDTO withSortText(String sortText);

    String getDetail();

    void setDetail(String detail);

    CompletionItemDTO withDetail(String detail);

    String getDocumentation();

    void setDocumentation(String documentation);

    CompletionItemDTO withDocumentation(String documentation);

    String getInsertText();

    void setInsertText(String insertText);

    CompletionItemDTO withInsertText(String insertText);

    /**
     * The kind uses the lsapi enum type directly rather than a DTO form.
     */
    CompletionItemKind getKind();

    void setKind(CompletionItemKind kind);

    CompletionItemDTO withKind(CompletionItemKind kind);

    TextEditDTO getTextEdit();

    void setTextEdit(TextEditDTO textEdit);

    CompletionItemDTO withTextEdit(TextEditDTO textEdit);

    TextDocumentIdentifierDTO getTextDocumentIdentifier();

    void setTextDocumentIdentifier(TextDocumentIdentifierDTO textDocumentIdentifier);

    CompletionItemDTO withTextDocumentIdentifier(TextDocumentIdentifierDTO textDocumentIdentifier);

    /**
     * Data is typed Object, so this interface does not fix its shape.
     */
    Object getData();

    void setData(Object data);

    CompletionItemDTO withData(Object data);
}
