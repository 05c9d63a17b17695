package org.eclipse.che.api.languageserver.shared.util;

/**
 * A kind of JSON value. When a DTO reads one side of an Either, it takes the left type for an
 * element whose kind is among the left type's decisions, and the right type otherwise.
 */
public enum JsonDecision {
    OBJECT
}
