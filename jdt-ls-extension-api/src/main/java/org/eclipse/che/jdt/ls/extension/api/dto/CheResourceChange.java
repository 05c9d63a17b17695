/*
 * Holds one resource change as plain data: the kind of resource, a description, and two URI
 * strings, current and newUri. Every field stays null until its setter runs, and no setter checks
 * or converts its argument.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.ResourceKind;

public class CheResourceChange {
    /**
     * Null until set; ResourceKind offers only FILE and FOLDER.
     */
    private ResourceKind resourceKind;
    private String description;
    private String current;
    private String newUri;

    public ResourceKind getResourceKind() {
        return resourceKind;
    }

    public void setResourceKind(ResourceKind resourceKind) {
        this.resourceKind = resourceKind;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getNewUri() {
        return newUri;
    }

    public void setNewUri(String newUri) {
        this.newUri = newUri;
    }
}
