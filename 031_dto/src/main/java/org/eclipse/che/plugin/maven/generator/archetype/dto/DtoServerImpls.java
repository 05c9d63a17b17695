/*
 * Implements the DTO factory visitor with an empty accept callback, so visiting the factory
 * changes nothing in it.
 */
package org.eclipse.che.plugin.maven.generator.archetype.dto;

import com.google.gson.Gson;

import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;

public class DtoServerImpls implements DtoFactoryVisitor {

    /**
     * Read once, when the class loads, from the singleton factory's Gson.
     */
    private static final Gson gson = DtoFactory.getInstance().getGson();

    @Override
    public void accept(DtoFactory dtoFactory) {
    }

}
