/*
 * Bundles the edits of one workspace change in four independent collections: Che resource changes,
 * text edits keyed by a string, and two lists of lsp4j Either values whose left and right types
 * are swapped between them. The class only stores and returns these references, and all four stay
 * null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;
import java.util.Map;

import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.jsonrpc.messages.Either;

public class CheWorkspaceEdit {
    private List<CheResourceChange> cheResourceChanges;
    /**
     * Maps each string key to its list of text edits; the map passed in is kept as is, not copied.
     */
    private Map<String, List<TextEdit>> changes;
    private List<Either<TextDocumentEdit, ResourceOperation>> documentChanges;
    private List<Either<ResourceChange, TextDocumentEdit>> resourceChanges;

    public List<CheResourceChange> getCheResourceChanges() {
        return cheResourceChanges;
    }

    public void setCheResourceChanges(List<CheResourceChange> cheResourceChanges) {
        this.cheResourceChanges = cheResourceChanges;
    }

    public Map<String, List<TextEdit>> getChanges() {
        return changes;
    }

    public void setChanges(Map<String, List<TextEdit>> changes) {
        this.changes = changes;
    }

    public List<Either<TextDocumentEdit, ResourceOperation>> getDocumentChanges() {
        return documentChanges;
    }

    public void setDocumentChanges(List<Either<TextDocumentEdit, ResourceOperation>> documentChanges) {
        this.documentChanges = documentChanges;
    }

    public List<Either<ResourceChange, TextDocumentEdit>> getResourceChanges() {
        return resourceChanges;
    }

    public void setResourceChanges(List<Either<ResourceChange, TextDocumentEdit>> resourceChanges) {
        this.resourceChanges = resourceChanges;
    }
}
