/*
 * Gives a span as an int offset and length. Both default to 0 and neither is checked, so negative
 * values pass through.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class LinearRange {
    private int length;
    private int offset;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
