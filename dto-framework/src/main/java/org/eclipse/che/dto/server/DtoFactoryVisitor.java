package org.eclipse.che.dto.server;

/**
 * Registers a set of DTO providers with the factory. Implementations are listed in
 * META-INF/services/org.eclipse.che.dto.server.DtoFactoryVisitor and called once, when
 * DtoFactory.getInstance() is first used.
 */
public interface DtoFactoryVisitor {
    void accept(DtoFactory dtoFactory);
}
