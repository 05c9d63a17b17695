/*
 * Records one message of a refactoring status with its RefactoringSeverity, which ranges from OK
 * to FATAL; both fields are null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.RefactoringSeverity;

public class RefactoringStatusEntry {
    private RefactoringSeverity refactoringSeverity;
    /**
     * Free text, null until set.
     */
    private String message;

    public RefactoringSeverity getRefactoringSeverity() {
        return refactoringSeverity;
    }

    public void setRefactoringSeverity(RefactoringSeverity refactoringSeverity) {
        this.refactoringSeverity = refactoringSeverity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
