package org.eclipse.che.jdt.ls.extension.api;

/**
 * How a rename finds the similarly named declarations it updates along: by the exact name, the name
 * embedded in a longer one, or its suffix.
 */
public enum MatchStrategy {
    EXACT,
    EMBEDDED,
    SUFFIX
}
