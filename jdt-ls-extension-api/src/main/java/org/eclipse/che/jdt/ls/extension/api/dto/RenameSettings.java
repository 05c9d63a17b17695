/*
 * Collects the options of a rename in one bean: the RenameKind, the lsp4j RenameParams, a
 * filePatterns string, a MatchStrategy and seven boolean switches. The booleans all default to
 * false and the object fields to null, so an unset instance turns every update off and names no
 * strategy. Nothing here checks that the options fit the kind, for example subpackage updates with
 * a non-package kind; that is left to whoever reads the settings.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import org.eclipse.che.jdt.ls.extension.api.MatchStrategy;
import org.eclipse.che.jdt.ls.extension.api.RenameKind;
import org.eclipse.lsp4j.RenameParams;

public class RenameSettings {
    private RenameKind renameKind;
    private boolean updateReferences;
    private boolean updateQualifiedNames;
    /**
     * One string, however many patterns it holds; null until set.
     */
    private String filePatterns;
    /**
     * Holds the lsp4j rename request itself; null until set.
     */
    private RenameParams renameParams;
    private boolean delegateUpdating;
    /**
     * Stored independently of delegateUpdating; setting either one alone changes no other field.
     */
    private boolean deprecateDelegates;
    private boolean updateSubpackages;
    private boolean updateSimilarDeclarations;
    /**
     * Chooses exact, embedded or suffix name matching; it sits beside updateSimilarDeclarations,
     * though nothing here links the two, and it is null until set.
     */
    private MatchStrategy matchStrategy;
    private boolean updateTextualMatches;

    public RenameKind getRenameKind() {
        return renameKind;
    }

    public void setRenameKind(RenameKind renameKind) {
        this.renameKind = renameKind;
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

    public RenameParams getRenameParams() {
        return renameParams;
    }

    public void setRenameParams(RenameParams renameParams) {
        this.renameParams = renameParams;
    }

    public boolean isDelegateUpdating() {
        return delegateUpdating;
    }

    public void setDelegateUpdating(boolean delegateUpdating) {
        this.delegateUpdating = delegateUpdating;
    }

    public boolean isDeprecateDelegates() {
        return deprecateDelegates;
    }

    public void setDeprecateDelegates(boolean deprecateDelegates) {
        this.deprecateDelegates = deprecateDelegates;
    }

    public boolean isUpdateSubpackages() {
        return updateSubpackages;
    }

    public void setUpdateSubpackages(boolean updateSubpackages) {
        this.updateSubpackages = updateSubpackages;
    }

    public boolean isUpdateSimilarDeclarations() {
        return updateSimilarDeclarations;
    }

    public void setUpdateSimilarDeclarations(boolean updateSimilarDeclarations) {
        this.updateSimilarDeclarations = updateSimilarDeclarations;
    }

    public MatchStrategy getMatchStrategy() {
        return matchStrategy;
    }

    public void setMatchStrategy(MatchStrategy matchStrategy) {
        this.matchStrategy = matchStrategy;
    }

    public boolean isUpdateTextualMatches() {
        return updateTextualMatches;
    }

    public void setUpdateTextualMatches(boolean updateTextualMatches) {
        this.updateTextualMatches = updateTextualMatches;
    }
}
