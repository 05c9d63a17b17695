package org.eclipse.che.ide.dto;

/**
 * A browser-side DTO implementation that writes itself as JSON text.
 */
public interface JsonSerializable {
    String toJson();
}
