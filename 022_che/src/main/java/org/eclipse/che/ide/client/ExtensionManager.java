/*
 * Gathers deferred providers for the IDE extension classes into a single map keyed by fully
 * qualified class name. The injector fills the constructor with one Provider per extension type,
 * the constructor records each one under the name of its type, and getExtensions hands out the
 * map. Only providers are stored, so building this manager instantiates no extension. An extension
 * object comes into existence the first time a caller invokes get() on its provider, and the
 * injector's scoping decides whether repeated calls share one instance.
 */
package org.eclipse.che.ide.client;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.che.ide.editor.orion.client.OrionEditorExtension;
import org.eclipse.che.ide.ext.dashboard.client.DashboardExtension;
import org.eclipse.che.ide.ext.git.client.GitExtension;
import org.eclipse.che.ide.ext.gwt.client.GwtExtension;
import org.eclipse.che.ide.ext.help.client.HelpAboutExtension;
import org.eclipse.che.ide.ext.java.client.JavaEditorExtension;
import org.eclipse.che.ide.ext.java.client.JavaExtension;
import org.eclipse.che.ide.ext.plugins.client.GwtCheExtension;
import org.eclipse.che.ide.ext.ssh.client.SshExtension;
import org.eclipse.che.ide.ext.web.WebExtension;
import org.eclipse.che.ide.extension.machine.client.MachineExtension;
import org.eclipse.che.ide.orion.compare.OrionCompareExtension;
import org.eclipse.che.plugin.cpp.ide.CppExtension;
import org.eclipse.che.plugin.csharp.ide.CSharpExtension;
import org.eclipse.che.plugin.debugger.ide.DebuggerExtension;
import org.eclipse.che.plugin.gdb.ide.GdbExtension;
import org.eclipse.che.plugin.github.ide.GitHubExtension;
import org.eclipse.che.plugin.jdb.ide.JavaDebuggerExtension;
import org.eclipse.che.plugin.languageserver.ide.LanguageServerExtension;
import org.eclipse.che.plugin.maven.client.MavenExtension;
import org.eclipse.che.plugin.nodejs.ide.NodeJsExtension;
import org.eclipse.che.plugin.nodejsdbg.ide.NodeJsDebuggerExtension;
import org.eclipse.che.plugin.php.ide.PhpExtension;
import org.eclipse.che.plugin.python.ide.PythonExtension;
import org.eclipse.che.plugin.ssh.key.client.SshKeyExtension;
import org.eclipse.che.plugin.svn.ide.SubversionExtension;

/**
 * Singleton scope means one ExtensionManager per injector, and therefore one shared map.
 */
@Singleton
public class ExtensionManager {

    /**
     * Maps class name to provider. The raw Provider values lose the extension type, so callers
     * must cast the result of get(), for example to GitExtension for the
     * "org.eclipse.che.ide.ext.git.client.GitExtension" key.
     */
    protected final Map<String, Provider> extensions;

    /**
     * Each parameter is resolved by the injector when this singleton is built. Nothing else fills
     * the map, so adding an extension means adding a parameter here and a put with its class name
     * below.
     */
    @Inject
    public ExtensionManager(Provider<GitExtension> gitextension,
                            Provider<OrionEditorExtension> orioneditorextension,
                            Provider<MachineExtension> machineextension,
                            Provider<CppExtension> cppextension,
                            Provider<DebuggerExtension> debuggerextension,
                            Provider<SubversionExtension> subversionextension,
                            Provider<WebExtension> webextension,
                            Provider<NodeJsExtension> nodejsextension,
                            Provider<CSharpExtension> csharpextension,
                            Provider<NodeJsDebuggerExtension> nodejsdebuggerextension,
                            Provider<GwtExtension> gwtextension,
                            Provider<GitHubExtension> githubextension,
                            Provider<PhpExtension> phpextension,
                            Provider<DashboardExtension> dashboardextension,
                            Provider<LanguageServerExtension> languageserverextension,
                            Provider<GdbExtension> gdbextension,
                            Provider<PythonExtension> pythonextension,
                            Provider<GwtCheExtension> gwtcheextension,
                            Provider<MavenExtension> mavenextension,
                            Provider<JavaEditorExtension> javaeditorextension,
                            Provider<SshExtension> sshextension,
                            Provider<JavaExtension> javaextension,
                            Provider<OrionCompareExtension> orioncompareextension,
                            Provider<JavaDebuggerExtension> javadebuggerextension,
                            Provider<SshKeyExtension> sshkeyextension,
                            Provider<HelpAboutExtension> helpaboutextension) {
        // HashMap does not keep insertion order, so iterating the returned map does not follow the
        // order of the puts below, and code that needs a particular extension order cannot rely on
        // it.
        this.extensions = new HashMap<>();
        // Keys are typed by hand as strings matching each parameter's type, not derived from the
        // class. Moving or renaming an extension class leaves the old string here until it is
        // edited. A repeated key would make the later put replace the earlier provider, but the
        // keys as written are all distinct.
        extensions.put("org.eclipse.che.ide.ext.git.client.GitExtension", gitextension);
        extensions.put("org.eclipse.che.ide.editor.orion.client.OrionEditorExtension", orioneditorextension);
        extensions.put("org.eclipse.che.ide.extension.machine.client.MachineExtension", machineextension);
        extensions.put("org.eclipse.che.plugin.cpp.ide.CppExtension", cppextension);
        extensions.put("org.eclipse.che.plugin.debugger.ide.DebuggerExtension", debuggerextension);
        extensions.put("org.eclipse.che.plugin.svn.ide.SubversionExtension", subversionextension);
        extensions.put("org.eclipse.che.ide.ext.web.WebExtension", webextension);
        extensions.put("org.eclipse.che.plugin.nodejs.ide.NodeJsExtension", nodejsextension);
        extensions.put("org.eclipse.che.plugin.csharp.ide.CSharpExtension", csharpextension);
        extensions.put("org.eclipse.che.plugin.nodejsdbg.ide.NodeJsDebuggerExtension", nodejsdebuggerextension);
        extensions.put("org.eclipse.che.ide.ext.gwt.client.GwtExtension", gwtextension);
        extensions.put("org.eclipse.che.plugin.github.ide.GitHubExtension", githubextension);
        extensions.put("org.eclipse.che.plugin.php.ide.PhpExtension", phpextension);
        extensions.put("org.eclipse.che.ide.ext.dashboard.client.DashboardExtension", dashboardextension);
        extensions.put("org.eclipse.che.plugin.languageserver.ide.LanguageServerExtension", languageserverextension);
        extensions.put("org.eclipse.che.plugin.gdb.ide.GdbExtension", gdbextension);
        extensions.put("org.eclipse.che.plugin.python.ide.PythonExtension", pythonextension);
        extensions.put("org.eclipse.che.ide.ext.plugins.client.GwtCheExtension", gwtcheextension);
        extensions.put("org.eclipse.che.plugin.maven.client.MavenExtension", mavenextension);
        extensions.put("org.eclipse.che.ide.ext.java.client.JavaEditorExtension", javaeditorextension);
        extensions.put("org.eclipse.che.ide.ext.ssh.client.SshExtension", sshextension);
        extensions.put("org.eclipse.che.ide.ext.java.client.JavaExtension", javaextension);
        extensions.put("org.eclipse.che.ide.orion.compare.OrionCompareExtension", orioncompareextension);
        extensions.put("org.eclipse.che.plugin.jdb.ide.JavaDebuggerExtension", javadebuggerextension);
        extensions.put("org.eclipse.che.plugin.ssh.key.client.SshKeyExtension", sshkeyextension);
        extensions.put("org.eclipse.che.ide.ext.help.client.HelpAboutExtension", helpaboutextension);
    }

    /**
     * Returns the live field rather than a copy or an unmodifiable view, so entries a caller adds
     * or removes persist for every user of this singleton. A lookup by a name not put above
     * returns null.
     */
    public Map<String, Provider> getExtensions() {
        return extensions;
    }
}
