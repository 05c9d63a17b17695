/*
 * Describes one entry with four strings: its entryType, path, uri and name. The type is free text
 * rather than an enum, so no set of values is enforced here, and every field is null until set.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class JarEntry {
    private String entryType;
    private String path;
    private String uri;
    private String name;

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
