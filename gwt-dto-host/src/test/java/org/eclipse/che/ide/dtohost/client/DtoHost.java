package org.eclipse.che.ide.dtohost.client;

import com.google.gwt.core.client.EntryPoint;

import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;

/**
 * Does the IDE's part for the browser-side DTOs and no more: at start it has each DTO visitor
 * register its providers with the DtoFactory.
 */
public class DtoHost implements EntryPoint {
    private final DtoFactory dtoFactory = new DtoFactory();

    public DtoFactory getDtoFactory() {
        return dtoFactory;
    }

    @Override
    public void onModuleLoad() {
        DtoFactoryVisitor[] visitors = {
                new org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls(),
                new org.eclipse.che.ide.ext.java.dto.DtoClientImpls(),
                new org.eclipse.che.plugin.maven.client.dto.DtoClientImpls()};
        for (DtoFactoryVisitor visitor : visitors) {
            visitor.accept(dtoFactory);
        }
    }
}
