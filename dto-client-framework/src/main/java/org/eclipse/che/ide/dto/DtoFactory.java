package org.eclipse.che.ide.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the browser-side DTO providers that the DtoFactoryVisitors register.
 */
public class DtoFactory {
    private final Map<Class<?>, DtoProvider<?>> providers = new HashMap<>();

    /**
     * Makes the provider the one for dtoInterface; a later registration of the same interface
     * replaces it.
     */
    public <T> void registerProvider(Class<T> dtoInterface, DtoProvider<? extends T> provider) {
        providers.put(dtoInterface, provider);
    }

    /**
     * The provider registered for dtoInterface, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> DtoProvider<T> getProvider(Class<T> dtoInterface) {
        return (DtoProvider<T>)providers.get(dtoInterface);
    }
}
