/*
 * Pairs an element name with its RenameKind. Both stay null until set, and a null kind is distinct
 * from the RenameKind.UNKNOWN value.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.RenameKind;

public class RenamingElementInfo {
    private RenameKind renameKind;
    private String elementName;

    public RenameKind getRenameKind() {
        return renameKind;
    }

    public void setRenameKind(RenameKind renameKind) {
        this.renameKind = renameKind;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }
}
