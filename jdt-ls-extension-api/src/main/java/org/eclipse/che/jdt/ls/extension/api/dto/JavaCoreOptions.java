/*
 * Wraps a string-to-string options map, null until set and stored as the caller passed it.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

import java.util.Map;

public class JavaCoreOptions {
    private Map<String, String> options;

    public Map<String, String> getOptions() {
        return options;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }
}
