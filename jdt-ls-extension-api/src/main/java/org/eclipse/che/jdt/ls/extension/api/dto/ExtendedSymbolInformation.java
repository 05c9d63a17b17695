/*
 * Wraps an lsp4j SymbolInformation with a Visibility and a list of child entries of the same type,
 * so the entries can form a tree of symbols.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.che.jdt.ls.extension.api.Visibility;
import org.eclipse.lsp4j.SymbolInformation;

public class ExtendedSymbolInformation {
    private Visibility visiblity;
    /**
     * Null until set; nothing here stops a child list from leading back to an ancestor.
     */
    private List<ExtendedSymbolInformation> children;
    private SymbolInformation info;

    public Visibility getVisiblity() {
        return visiblity;
    }

    public void setVisiblity(Visibility visiblity) {
        this.visiblity = visiblity;
    }

    public List<ExtendedSymbolInformation> getChildren() {
        return children;
    }

    public void setChildren(List<ExtendedSymbolInformation> children) {
        this.children = children;
    }

    public SymbolInformation getInfo() {
        return info;
    }

    public void setInfo(SymbolInformation info) {
        this.info = info;
    }
}
