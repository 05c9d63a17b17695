/*
 * Checks that someLibraryMethod of a new Library returns true.
 */
package org.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LibraryTest {

    @Test
    void someLibraryMethodReturnsTrue() {
        assertTrue(new Library().someLibraryMethod());
    }
}
