/*
 * Supplies Guice modules through ModuleFinder, returning only a dashboard module.
 */
package org.eclipse.che.dynamodule;

import com.google.inject.Module;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.che.DashboardModule;
import org.eclipse.che.inject.ModuleFinder;

public class AssemblyIdeWar implements ModuleFinder {
    @Override
    public List<Module> getModules() {
        // Each call builds a new mutable list, so callers never share one.
        List<Module> list = new ArrayList<>();
        list.add(new DashboardModule());
        return list;
    }
}
