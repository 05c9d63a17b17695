package org.eclipse.che.dto.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.Writer;

/**
 * A DTO implementation that writes itself as JSON.
 */
public interface JsonSerializable {
    String toJson();

    JsonElement toJsonElement();

    /**
     * Writes toJson() to the writer; a failing writer throws JsonIOException, as Gson does.
     */
    default void toJson(Writer writer) {
        try {
            writer.write(toJson());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
