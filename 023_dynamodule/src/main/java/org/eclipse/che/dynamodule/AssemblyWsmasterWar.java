/*
 * Gathers the Guice modules for the workspace master web application behind the ModuleFinder
 * interface, so a caller can fetch them as one list covering accounts, machines, servlets, GitHub
 * OAuth and Keycloak.
 */
package org.eclipse.che.dynamodule;

import com.google.inject.Module;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.che.api.deploy.WsMasterModule;
import org.eclipse.che.api.deploy.WsMasterServletModule;
import org.eclipse.che.ide.ext.machine.server.MachineModule;
import org.eclipse.che.inject.ModuleFinder;
import org.eclipse.che.multiuser.api.account.personal.PersonalAccountModule;
import org.eclipse.che.multiuser.keycloak.token.provider.deploy.KeycloakModule;
import org.eclipse.che.security.oauth.GithubModule;

public class AssemblyWsmasterWar implements ModuleFinder {

    public List<Module> getModules() {
        // Each call builds a new mutable list of new module instances, in the order added below.
        List<Module> list = new ArrayList<>();
        list.add(new PersonalAccountModule());
        list.add(new WsMasterModule());
        list.add(new MachineModule());
        list.add(new WsMasterServletModule());
        list.add(new GithubModule());
        list.add(new KeycloakModule());
        return list;
    }

}
