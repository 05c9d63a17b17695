/*
 * Holds an overall RefactoringSeverity and a list of entries, each with its own severity and
 * message.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;

public class RefactoringStatus {
    /**
     * Stored separately from the entries; this class does not compute it from their severities, so
     * a caller must keep the two consistent.
     */
    private RefactoringSeverity refactoringSeverity;
    private List<RefactoringStatusEntry> refactoringStatusEntries;

    public RefactoringSeverity getRefactoringSeverity() {
        return refactoringSeverity;
    }

    public void setRefactoringSeverity(RefactoringSeverity refactoringSeverity) {
        this.refactoringSeverity = refactoringSeverity;
    }

    public List<RefactoringStatusEntry> getRefactoringStatusEntries() {
        return refactoringStatusEntries;
    }

    public void setRefactoringStatusEntries(List<RefactoringStatusEntry> refactoringStatusEntries) {
        this.refactoringStatusEntries = refactoringStatusEntries;
    }
}
