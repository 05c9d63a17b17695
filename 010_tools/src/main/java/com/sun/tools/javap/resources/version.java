package com.sun.tools.javap.resources;

import java.util.ListResourceBundle;

/**
 * A class providing version number for javap tool.
 */
public final class version extends ListResourceBundle {
    @Override
    protected final Object[][] getContents() {
        // ListResourceBundle reads these pairs once into a map; a null key or value throws.
        return new Object[][] {
            {"full", "16+36"},
            {"jdk", "16"},
            {"release", "16"},
        };
    }
}
