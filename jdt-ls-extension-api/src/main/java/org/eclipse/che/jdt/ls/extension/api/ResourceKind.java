package org.eclipse.che.jdt.ls.extension.api;

/**
 * The kind of resource a CheResourceChange creates, moves or deletes.
 */
public enum ResourceKind {
    FILE,
    FOLDER
}
