/*
 * Describes a classpath entry as a tree node: an int kind, a path, and a list of child entries of
 * the same type.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class ClasspathEntry {
    /**
     * Defaults to 0 when never set.
     */
    private int entryKind;
    /**
     * Null until set; nothing here limits the nesting depth or checks for an entry that contains
     * itself.
     */
    private List<ClasspathEntry> children;
    private String path;

    public int getEntryKind() {
        return entryKind;
    }

    public void setEntryKind(int entryKind) {
        this.entryKind = entryKind;
    }

    public List<ClasspathEntry> getChildren() {
        return children;
    }

    public void setChildren(List<ClasspathEntry> children) {
        this.children = children;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
