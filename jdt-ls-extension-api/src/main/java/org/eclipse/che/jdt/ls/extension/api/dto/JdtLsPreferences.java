/*
 * Wraps a string-to-string preferences map; it is null until set, and the setter keeps the
 * caller's map.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.Map;

public class JdtLsPreferences {
    private Map<String, String> preferences;

    public Map<String, String> getPreferences() {
        return preferences;
    }

    public void setPreferences(Map<String, String> preferences) {
        this.preferences = preferences;
    }
}
