package org.eclipse.che.api.languageserver.util;

import com.google.gwt.json.client.JSONValue;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;

/**
 * Decides, on the browser side, which type of an Either a JSON value is read as.
 */
public class EitherUtil {

    /**
     * Whether the value is of one of the given kinds of JSON value.
     */
    public static boolean matches(JSONValue element, JsonDecision[] decisions) {
        for (JsonDecision decision : decisions) {
            if (decision == JsonDecision.OBJECT && element.isObject() != null) {
                return true;
            }
        }
        return false;
    }
}
