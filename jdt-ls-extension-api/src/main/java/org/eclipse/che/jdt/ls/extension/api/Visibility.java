package org.eclipse.che.jdt.ls.extension.api;

/**
 * The visibility of a symbol in the file structure.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    PACKAGE,
    PRIVATE
}
