/*
 * Pairs a document uri with a showInherited flag; the flag is false and the uri null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class FileStructureCommandParameters {
    private boolean showInherited;
    private String uri;

    public boolean getShowInherited() {
        return showInherited;
    }

    public void setShowInherited(boolean showInherited) {
        this.showInherited = showInherited;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
