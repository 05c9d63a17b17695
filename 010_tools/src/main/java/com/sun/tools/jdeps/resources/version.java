package com.sun.tools.jdeps.resources;

import java.util.ListResourceBundle;

/**
 * A class providing version number for jdeps tool.
 */
public final class version extends ListResourceBundle {
    @Override
    protected final Object[][] getContents() {
        // Callers fetch these strings by key; a missing key throws MissingResourceException.
        return new Object[][] {
            {"full", "16+36"},
            {"jdk", "16"},
            {"release", "16"},
        };
    }
}
