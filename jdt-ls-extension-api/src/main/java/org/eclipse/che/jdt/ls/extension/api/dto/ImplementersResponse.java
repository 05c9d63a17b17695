/*
 * Holds the name of a searched element together with the lsp4j SymbolInformation entries found for
 * it. Both fields stay null until set, and the list is kept exactly as the caller passed it.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.lsp4j.SymbolInformation;

public class ImplementersResponse {
    private String searchedElement;
    private List<SymbolInformation> implementers;

    public String getSearchedElement() {
        return searchedElement;
    }

    public void setSearchedElement(String searchedElement) {
        this.searchedElement = searchedElement;
    }

    public List<SymbolInformation> getImplementers() {
        return implementers;
    }

    public void setImplementers(List<SymbolInformation> implementers) {
        this.implementers = implementers;
    }
}
