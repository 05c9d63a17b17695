/*
 * Gathers the inputs for finding tests: a source uri, annotation names for test methods and test
 * classes, a cursor offset and a list of entry classes.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class TestFindParameters {
    private String sourceUri;
    /**
     * Held as a plain string; nothing checks that it names an annotation.
     */
    private String testMethodAnnotation;
    private String testClassAnnotation;
    /**
     * Defaults to 0 when never set, which looks the same here as a real offset of 0.
     */
    private int cursorOffset;
    /**
     * Null until set; stored as the caller passed it.
     */
    private List<String> entryClasses;

    public String getSourceUri() {
        return sourceUri;
    }

    public void setSourceUri(String sourceUri) {
        this.sourceUri = sourceUri;
    }

    public String getTestMethodAnnotation() {
        return testMethodAnnotation;
    }

    public void setTestMethodAnnotation(String testMethodAnnotation) {
        this.testMethodAnnotation = testMethodAnnotation;
    }

    public String getTestClassAnnotation() {
        return testClassAnnotation;
    }

    public void setTestClassAnnotation(String testClassAnnotation) {
        this.testClassAnnotation = testClassAnnotation;
    }

    public int getCursorOffset() {
        return cursorOffset;
    }

    public void setCursorOffset(int cursorOffset) {
        this.cursorOffset = cursorOffset;
    }

    public List<String> getEntryClasses() {
        return entryClasses;
    }

    public void setEntryClasses(List<String> entryClasses) {
        this.entryClasses = entryClasses;
    }
}
