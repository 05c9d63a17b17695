/*
 * Checks which JSON elements the server-side Either matcher accepts when only the object kind is
 * requested: an object matches, while an array, a string primitive and JSON null do not.
 */
package org.eclipse.che.api.languageserver.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.eclipse.che.api.languageserver.shared.util.JsonDecision;
import org.junit.jupiter.api.Test;

class EitherUtilTest {

    private static final JsonDecision[] OBJECT = {JsonDecision.OBJECT};

    @Test
    void onlyAnElementOfAGivenKindMatches() {
        assertTrue(EitherUtil.matches(new JsonObject(), OBJECT));
        assertFalse(EitherUtil.matches(new JsonArray(), OBJECT));
        assertFalse(EitherUtil.matches(new JsonPrimitive("create"), OBJECT));
        assertFalse(EitherUtil.matches(JsonNull.INSTANCE, OBJECT));
        // With no kinds given, the loop never runs, so even an object gives false.
        assertFalse(EitherUtil.matches(new JsonObject(), new JsonDecision[0]));
    }
}
