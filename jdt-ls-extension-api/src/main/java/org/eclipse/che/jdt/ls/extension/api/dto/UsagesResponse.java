/*
 * Bundles the results of a usage search with the searched element's text and its lsp4j SymbolKind;
 * all three fields start null and are kept exactly as set, the result list by reference.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.lsp4j.SymbolKind;

public class UsagesResponse {
    private List<SearchResult> searchResults;
    private String searchedElement;
    /**
     * Stays null until setElementKind is called, so readers must allow for no kind.
     */
    private SymbolKind elementKind;

    public List<SearchResult> getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(List<SearchResult> searchResults) {
        this.searchResults = searchResults;
    }

    public String getSearchedElement() {
        return searchedElement;
    }

    public void setSearchedElement(String searchedElement) {
        this.searchedElement = searchedElement;
    }

    public SymbolKind getElementKind() {
        return elementKind;
    }

    public void setElementKind(SymbolKind elementKind) {
        this.elementKind = elementKind;
    }
}
