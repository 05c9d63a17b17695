package org.eclipse.che.jdt.ls.extension.api;

/**
 * The kind of Java element that a rename is about.
 */
public enum RenameKind {
    JAVA_PROJECT,
    PACKAGE,
    COMPILATION_UNIT,
    TYPE,
    FIELD,
    ENUM_CONSTANT,
    TYPE_PARAMETER,
    METHOD,
    LOCAL_VARIABLE,
    UNKNOWN
}
