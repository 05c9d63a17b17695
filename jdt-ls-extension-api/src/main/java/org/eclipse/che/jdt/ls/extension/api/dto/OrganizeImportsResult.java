/*
 * Returns an lsp4j WorkspaceEdit together with ambiguousTypes, a list of string lists; both stay
 * null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.lsp4j.WorkspaceEdit;

public class OrganizeImportsResult {
    /**
     * Each inner list is a separate group of strings, and neither level is copied by the setter.
     */
    private List<List<String>> ambiguousTypes;
    private WorkspaceEdit workspaceEdit;

    public List<List<String>> getAmbiguousTypes() {
        return ambiguousTypes;
    }

    public void setAmbiguousTypes(List<List<String>> ambiguousTypes) {
        this.ambiguousTypes = ambiguousTypes;
    }

    public WorkspaceEdit getWorkspaceEdit() {
        return workspaceEdit;
    }

    public void setWorkspaceEdit(WorkspaceEdit workspaceEdit) {
        this.workspaceEdit = workspaceEdit;
    }
}
