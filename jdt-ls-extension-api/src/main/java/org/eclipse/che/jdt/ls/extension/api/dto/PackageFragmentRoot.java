/*
 * Groups a list of PackageFragment values under a root uri and a project uri. Nothing here checks
 * that the fragments' own project uris match this one.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class PackageFragmentRoot {
    private String projectUri;
    private List<PackageFragment> packages;
    private String uri;

    public String getProjectUri() {
        return projectUri;
    }

    public void setProjectUri(String projectUri) {
        this.projectUri = projectUri;
    }

    public List<PackageFragment> getPackages() {
        return packages;
    }

    public void setPackages(List<PackageFragment> packages) {
        this.packages = packages;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
