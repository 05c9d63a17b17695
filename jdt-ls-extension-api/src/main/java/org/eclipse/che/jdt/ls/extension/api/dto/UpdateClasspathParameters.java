/*
 * Pairs a project URI with a list of classpath entries; setEntries keeps the caller's list itself
 * rather than a copy, so later changes to that list show through getEntries.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class UpdateClasspathParameters {
    private String projectUri;
    private List<ClasspathEntry> entries;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public List<ClasspathEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<ClasspathEntry> entries) {
        this.entries = entries;
    }
}
