package org.eclipse.che.api.languageserver.util;

import com.google.gson.JsonElement;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;

/**
 * Decides, on the server side, which type of an Either a JSON element is read as.
 */
public class EitherUtil {

    /**
     * Whether the element is of one of the given kinds of JSON value.
     */
    public static boolean matches(JsonElement element, JsonDecision[] decisions) {
        for (JsonDecision decision : decisions) {
            if (decision == JsonDecision.OBJECT && element.isJsonObject()) {
                return true;
            }
        }
        return false;
    }
}
