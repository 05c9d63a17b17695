/*
 * Describes one package by name and uri, together with the uri of its project and a flag for the
 * default package.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class PackageFragment {
    private String projectUri;
    /**
     * False until set, so a fragment counts as non-default unless the flag is set explicitly.
     */
    private boolean defaultPackage;
    private String uri;
    private String name;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public boolean isDefaultPackage() {
        return defaultPackage;
    }

    public void setDefaultPackage(boolean defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
