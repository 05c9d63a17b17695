/**
 * This module provides types for package abc.internal
 */
@Deprecated
open module mod.a {
    // Modules reading mod.a also read java.compiler and java.sql.
    requires transitive java.compiler;
    requires transitive java.sql;
    // Only abc.internal is exported; abc.internal.pqr stays inaccessible to other modules at
    // compile time.
    exports abc.internal;
}
