/*
 * Forms one node of a search result tree: a name, a uri and an lsp4j SymbolKind, the matched
 * ranges as LinearRange values, and child nodes of the same type.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.List;

import org.eclipse.lsp4j.SymbolKind;

public class SearchResult {
    /**
     * Null until set; each match is an offset and length pair, and neither value is checked.
     */
    private List<LinearRange> matches;
    /**
     * Null until set; nothing here bounds the depth of the tree.
     */
    private List<SearchResult> children;
    private String uri;
    private SymbolKind kind;
    private String name;

    public List<LinearRange> getMatches() {
        return matches;
    }

    public void setMatches(List<LinearRange> matches) {
        this.matches = matches;
    }

    public List<SearchResult> getChildren() {
        return children;
    }

    public void setChildren(List<SearchResult> children) {
        this.children = children;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public SymbolKind getKind() {
        return kind;
    }

    public void setKind(SymbolKind kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
