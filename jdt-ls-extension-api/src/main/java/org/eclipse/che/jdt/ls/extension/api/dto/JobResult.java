/*
 * Reports a job's outcome as an int result code, a message and a Severity ranging from OK to
 * CANCEL.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.Severity;

public class JobResult {
    /**
     * Defaults to 0 when never set; this class gives no meaning to any code.
     */
    private int resultCode;
    private String message;
    private Severity severity;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }
}
