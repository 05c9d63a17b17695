/*
 * Declares a class whose only method takes no input and always returns true.
 */
package org.example

class Library {
    fun someLibraryMethod(): Boolean {
        return true
    }
}
