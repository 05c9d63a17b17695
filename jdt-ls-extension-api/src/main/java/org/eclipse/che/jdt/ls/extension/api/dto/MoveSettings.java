/*
 * Holds the options of a move: a destination string, a list of Resource elements, two flags for
 * updating references and qualified names, and a filePatterns string. The flags default to false
 * and the other fields to null, so an object with nothing set has both update flags off.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

public class MoveSettings {
    private String destination;
    private List<Resource> elements;
    private boolean updateReferences;
    private boolean updateQualifiedNames;
    /**
     * A single string; how it is split into patterns is left to whoever reads it.
     */
    private String filePatterns;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public List<Resource> getElements() {
        return elements;
    }

    public void setElements(List<Resource> elements) {
        this.elements = elements;
    }

    public boolean isUpdateReferences() {
        return updateReferences;
    }

    public void setUpdateReferences(boolean updateReferences) {
        this.updateReferences = updateReferences;
    }

    public boolean isUpdateQualifiedNames() {
        return updateQualifiedNames;
    }

    public void setUpdateQualifiedNames(boolean updateQualifiedNames) {
        this.updateQualifiedNames = updateQualifiedNames;
    }

    public String getFilePatterns() {
        return filePatterns;
    }

    public void setFilePatterns(String filePatterns) {
        this.filePatterns = filePatterns;
    }
}
