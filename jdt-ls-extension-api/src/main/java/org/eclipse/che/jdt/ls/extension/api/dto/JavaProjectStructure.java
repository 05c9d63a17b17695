/*
 * Describes a project by uri and name plus its package roots, and each root in turn holds package
 * fragments, giving a three-level tree.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class JavaProjectStructure {
    /**
     * Null until set; the list is stored, not copied.
     */
    private List<PackageFragmentRoot> packageRoots;
    private String uri;
    private String name;

    public List<PackageFragmentRoot> getPackageRoots() {
        return packageRoots;
    }

    public void setPackageRoots(List<PackageFragmentRoot> packageRoots) {
        this.packageRoots = packageRoots;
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
