/*
 * A uri string with a boolean pack flag; the flag defaults to false and neither field is checked.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class Resource {
    private boolean pack;
    private String uri;

    public boolean isPack() {
        return pack;
    }

    public void setPack(boolean pack) {
        this.pack = pack;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
