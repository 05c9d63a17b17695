package org.eclipse.che.dto.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the DTO providers and the Gson that the DTO implementations read and write JSON with.
 * <p>
 * On first use of {@link #getInstance()} every DtoFactoryVisitor listed in
 * META-INF/services/org.eclipse.che.dto.server.DtoFactoryVisitor registers its providers. The
 * visitors' static fields call getInstance().getGson() while they load: that call gets this
 * factory, whose Gson is ready, and does not start the registration again.
 * <p>
 * The Gson writes each field under its own name and reads a field declared as a registered DTO
 * interface, alone or in a list or map, into that interface's implementation class.
 */
public final class DtoFactory {
    private static final DtoFactory INSTANCE = new DtoFactory();
    private static boolean visitorsAccepted;

    private final Map<Class<?>, DtoProvider<?>> providers = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> rawType = type.getRawType();
            DtoProvider<?> provider = rawType.isInterface() ? providers.get(rawType) : null;
            return provider == null ? null : (TypeAdapter<T>)gson.getAdapter(provider.getImplClass());
        }
    }).create();

    private DtoFactory() {
    }

    public static DtoFactory getInstance() {
        synchronized (DtoFactory.class) {
            if (!visitorsAccepted) {
                visitorsAccepted = true;
                for (DtoFactoryVisitor visitor : ServiceLoader.load(DtoFactoryVisitor.class)) {
                    visitor.accept(INSTANCE);
                }
            }
        }
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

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
