/*
 * Identifies a rename target by a resource uri, an lsp4j Position inside it and the RenameKind of
 * the element, and carries the new name. Every field is null until set, and the Position is stored
 * by reference, so later changes to it show through this object.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.lsp4j.Position;

public class RenameSelectionParams {
    private String resourceUri;
    private RenameKind renameKind;
    private Position position;
    private String newName;

    public String getResourceUri() {
        return resourceUri;
    }

    public void setResourceUri(String resourceUri) {
        this.resourceUri = resourceUri;
    }

    public RenameKind getRenameKind() {
        return renameKind;
    }

    public void setRenameKind(RenameKind renameKind) {
        this.renameKind = renameKind;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
