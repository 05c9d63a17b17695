package org.eclipse.che.api.languageserver.util;

import com.google.gwt.json.client.JSONValue;

/**
 * A browser-side language-server DTO that writes itself as a GWT JSON value or as JSON text.
 */
public interface JsonSerializable {
    JSONValue toJsonElement();

    String toJson();
}
