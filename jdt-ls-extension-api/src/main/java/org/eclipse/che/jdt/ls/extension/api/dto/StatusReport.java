/*
 * A type string and a message string; the type is free text, not an enum, and both are null until
 * set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class StatusReport {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
