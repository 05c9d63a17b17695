/*
 * Points at something by two strings, libId and fqn, both null until set; the class neither parses
 * nor checks them.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class ResourceLocation {
    private String libId;
    private String fqn;

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public String getFqn() {
        return fqn;
    }

    public void setFqn(String fqn) {
        this.fqn = fqn;
    }
}
