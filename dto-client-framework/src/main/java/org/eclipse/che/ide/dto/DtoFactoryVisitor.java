package org.eclipse.che.ide.dto;

/**
 * Registers a set of browser-side DTO providers with the factory.
 */
public interface DtoFactoryVisitor {
    void accept(DtoFactory dtoFactory);
}
