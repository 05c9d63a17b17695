/*
 * Collects injector-supplied providers for the ten DtoClientImpls types from different IDE modules
 * into one map. Each provider is keyed by its type's fully qualified class name, so a caller can
 * look one up by name and get the instance only when it calls get() on it.
 */
package org.eclipse.che.ide.client;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class DtoFactoryVisitorRegistry {

    /**
     * Keys are plain strings rather than Class objects, and the map is raw-typed, so a value
     * fetched by key must be cast by the caller to the DtoClientImpls type it names.
     */
    protected final Map<String, Provider> providers;

    @Inject
    public DtoFactoryVisitorRegistry(Provider<org.eclipse.che.plugin.docker.client.dto.DtoClientImpls> dtoclientimpls,
                                     Provider<org.eclipse.che.ide.ext.git.client.dto.DtoClientImpls> dtoclientimpls1,
                                     Provider<org.eclipse.che.plugin.github.ide.dto.DtoClientImpls> dtoclientimpls2,
                                     Provider<org.eclipse.che.plugin.maven.client.dto.DtoClientImpls> dtoclientimpls3,
                                     Provider<org.eclipse.che.plugin.svn.shared.dto.DtoClientImpls> dtoclientimpls4,
                                     Provider<org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls> dtoclientimpls5,
                                     Provider<org.eclipse.che.ide.api.dto.DtoClientImpls> dtoclientimpls6,
                                     Provider<org.eclipse.che.ide.statepersistance.dto.DtoClientImpls> dtoclientimpls7,
                                     Provider<org.eclipse.che.ide.ext.java.client.dto.DtoClientImpls> dtoclientimpls8,
                                     Provider<org.eclipse.che.plugin.debugger.ide.configuration.dto.DtoClientImpls> dtoclientimpls9) {
        // Each key repeats the fully qualified name of its parameter's type, so
        // get("org.eclipse.che.ide.api.dto.DtoClientImpls") returns the provider injected as
        // dtoclientimpls6. No DtoClientImpls instance is built here, because a Provider defers
        // creation until get() is called.
        this.providers = new HashMap<>();
        providers.put("org.eclipse.che.plugin.docker.client.dto.DtoClientImpls", dtoclientimpls);
        providers.put("org.eclipse.che.ide.ext.git.client.dto.DtoClientImpls", dtoclientimpls1);
        providers.put("org.eclipse.che.plugin.github.ide.dto.DtoClientImpls", dtoclientimpls2);
        providers.put("org.eclipse.che.plugin.maven.client.dto.DtoClientImpls", dtoclientimpls3);
        providers.put("org.eclipse.che.plugin.svn.shared.dto.DtoClientImpls", dtoclientimpls4);
        providers.put("org.eclipse.che.api.languageserver.shared.dto.DtoClientImpls", dtoclientimpls5);
        providers.put("org.eclipse.che.ide.api.dto.DtoClientImpls", dtoclientimpls6);
        providers.put("org.eclipse.che.ide.statepersistance.dto.DtoClientImpls", dtoclientimpls7);
        providers.put("org.eclipse.che.ide.ext.java.client.dto.DtoClientImpls", dtoclientimpls8);
        providers.put("org.eclipse.che.plugin.debugger.ide.configuration.dto.DtoClientImpls", dtoclientimpls9);
    }

    /**
     * Returns the field itself, not a copy, so any change made through the returned map alters the
     * registry seen by every holder of this singleton.
     */
    public Map<String, Provider> getDtoFactoryVisitors() {
        return providers;
    }
}
