/*
 * Supplies version strings as a list resource bundle, looked up by the keys full, jdk and release.
 */
package com.sun.tools.jdeps.resources;

public final class version
    extends java.util.ListResourceBundle
{
    @Override
    protected final Object[][] getContents() {
        return new Object[][] {
            {"full", "15.0.2+7" },
            {"jdk", "15.0.2" },
            {"release", "15.0.2" },
        };
    }
}
