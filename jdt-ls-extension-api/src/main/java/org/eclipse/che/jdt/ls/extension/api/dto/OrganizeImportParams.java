/*
 * Names a resource by uri and carries a list of choice strings; both are null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class OrganizeImportParams {
    private String resourceUri;
    /**
     * Stored as given, not copied.
     */
    private List<String> choices;

    public String getResourceUri() {
        return resourceUri;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setChoices(List<String> choices) {
        this.choices = choices;
    }
}
