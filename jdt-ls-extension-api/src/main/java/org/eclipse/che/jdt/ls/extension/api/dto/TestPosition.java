/*
 * Holds a test's name with a start offset and two lengths as a mutable bean; each field changes
 * only through its own setter, and nothing is checked, so the ints read 0 and the name null until
 * set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class TestPosition {
    private String testName;
    /**
     * No rule ties this offset to the two lengths, so a negative or out-of-range value is stored
     * as given.
     */
    private int testNameStartOffset;
    private int testBodyLength;
    private int testNameLength;

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getTestNameStartOffset() {
        return testNameStartOffset;
    }

    public void setTestNameStartOffset(int testNameStartOffset) {
        this.testNameStartOffset = testNameStartOffset;
    }

    public int getTestBodyLength() {
        return testBodyLength;
    }

    public void setTestBodyLength(int testBodyLength) {
        this.testBodyLength = testBodyLength;
    }

    public int getTestNameLength() {
        return testNameLength;
    }

    public void setTestNameLength(int testNameLength) {
        this.testNameLength = testNameLength;
    }
}
