package org.eclipse.che.ide.dto;

/**
 * Creates and parses the browser-side DTOs of one interface through its implementation class.
 */
public interface DtoProvider<DTO> {
    Class<? extends DTO> getImplClass();

    DTO newInstance();

    DTO fromJson(String json);
}
