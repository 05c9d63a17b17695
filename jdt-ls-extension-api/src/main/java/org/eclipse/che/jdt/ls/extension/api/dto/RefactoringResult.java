/*
 * Pairs a RefactoringStatus with a CheWorkspaceEdit; both are null until set, and nothing here
 * ties the edit's presence to the status severity.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class RefactoringResult {
    private RefactoringStatus refactoringStatus;
    private CheWorkspaceEdit cheWorkspaceEdit;

    public RefactoringStatus getRefactoringStatus() {
        return refactoringStatus;
    }

    public void setRefactoringStatus(RefactoringStatus refactoringStatus) {
        this.refactoringStatus = refactoringStatus;
    }

    public CheWorkspaceEdit getCheWorkspaceEdit() {
        return cheWorkspaceEdit;
    }

    public void setCheWorkspaceEdit(CheWorkspaceEdit cheWorkspaceEdit) {
        this.cheWorkspaceEdit = cheWorkspaceEdit;
    }
}
