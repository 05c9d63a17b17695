/*
 * Carries a cursor offset, a test annotation name and a file URI as a mutable bean; nothing is
 * validated, so the offset reads 0 and both strings null until their setters run.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class TestPositionParameters {
    private int cursorOffset;
    private String testAnnotation;
    private String fileUri;

    public int getCursorOffset() {
        return cursorOffset;
    }

    public void setCursorOffset(int cursorOffset) {
        this.cursorOffset = cursorOffset;
    }

    public String getTestAnnotation() {
        return testAnnotation;
    }

    public void setTestAnnotation(String testAnnotation) {
        this.testAnnotation = testAnnotation;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }
}
