/*
 * Pairs a project URI string with a list of Resource values; both are null until set and stored as
 * given.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class CreateMoveParams {
    private String projectUri;
    /**
     * Each Resource holds a boolean pack flag and a uri.
     */
    private List<Resource> resources;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }
}
