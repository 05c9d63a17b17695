/*
 * Holds two lists of project URIs, one added and one removed, as a mutable bean; each list is
 * stored and returned as the same reference and reads null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class UpdateWorkspaceParameters {
    private List<String> addedProjectsUri;
    private List<String> removedProjectsUri;

    public List<String> getAddedProjectsUri() {
        return addedProjectsUri;
    }

    public void setAddedProjectsUri(List<String> addedProjectsUri) {
        this.addedProjectsUri = addedProjectsUri;
    }

    public List<String> getRemovedProjectsUri() {
        return removedProjectsUri;
    }

    public void setRemovedProjectsUri(List<String> removedProjectsUri) {
        this.removedProjectsUri = removedProjectsUri;
    }
}
