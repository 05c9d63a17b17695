package org.eclipse.che.jdt.ls.extension.api;

/**
 * The severity of a JobResult.
 */
public enum Severity {
    OK,
    INFO,
    WARNING,
    ERROR,
    CANCEL
}
