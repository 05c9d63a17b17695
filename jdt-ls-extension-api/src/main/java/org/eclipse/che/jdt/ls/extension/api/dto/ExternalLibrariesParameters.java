/*
 * Passes three plain strings together as one parameter object: a project URI, a node path and a
 * node id. Each is null until set, and none is checked.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class ExternalLibrariesParameters {
    private String projectUri;
    private String nodePath;
    private String nodeId;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public String getNodePath() {
        return nodePath;
    }

    public void setNodePath(String nodePath) {
        this.nodePath = nodePath;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
