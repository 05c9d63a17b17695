/*
 * Holds the list of project strings to update; it is null until set and stored as the caller
 * passed it.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class ReImportMavenProjectsCommandParameters {
    private List<String> projectsToUpdate;

    public List<String> getProjectsToUpdate() {
        return projectsToUpdate;
    }

    public void setProjectsToUpdate(List<String> projectsToUpdate) {
        this.projectsToUpdate = projectsToUpdate;
    }
}
