package org.eclipse.che.jdt.ls.extension.api;

/**
 * The severity of a refactoring status and of each of its entries, from the mildest to the one that
 * stops the refactoring.
 */
public enum RefactoringSeverity {
    OK,
    INFO,
    WARNING,
    ERROR,
    FATAL
}
