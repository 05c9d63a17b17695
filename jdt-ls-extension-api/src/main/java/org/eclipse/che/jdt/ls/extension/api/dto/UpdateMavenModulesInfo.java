/*
 * Names a project by URI along with two string lists, added and removed; each setter stores the
 * given list reference without copying, and a list that was never set reads as null, not empty.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class UpdateMavenModulesInfo {
    private String projectUri;
    private List<String> added;
    private List<String> removed;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public List<String> getAdded() {
        return added;
    }

    public void setAdded(List<String> added) {
        this.added = added;
    }

    public List<String> getRemoved() {
        return removed;
    }

    public void setRemoved(List<String> removed) {
        this.removed = removed;
    }
}
