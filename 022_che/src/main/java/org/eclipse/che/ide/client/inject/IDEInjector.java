/*
 * Declares the GIN injector for the IDE client. The @GinModules list names the modules whose
 * bindings are combined into one injector, and the single accessor hands out the
 * BootstrapController built from those bindings. GIN generates the implementation of this
 * interface, so this module list decides what every dependency reached from that controller
 * resolves to.
 */
package org.eclipse.che.ide.client.inject;

import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;

import org.eclipse.che.env.local.client.inject.LocalEnvironmentGinModule;
import org.eclipse.che.ide.client.BootstrapController;
import org.eclipse.che.ide.client.IDEClientModule;
import org.eclipse.che.ide.core.CoreGinModule;
import org.eclipse.che.ide.editor.EditorGinModule;
import org.eclipse.che.ide.editor.orion.client.inject.OrionEditorGinModule;
import org.eclipse.che.ide.editor.preferences.EditorPreferencesGinModule;
import org.eclipse.che.ide.ext.git.client.inject.GitGinModule;
import org.eclipse.che.ide.ext.gwt.client.GwtGinModule;
import org.eclipse.che.ide.ext.help.client.inject.HelpAboutGinModule;
import org.eclipse.che.ide.ext.java.client.inject.JavaEditorGinModule;
import org.eclipse.che.ide.ext.java.client.inject.JavaGinModule;
import org.eclipse.che.ide.ext.plugins.client.PluginsGinModule;
import org.eclipse.che.ide.ext.ssh.client.inject.SshGinModule;
import org.eclipse.che.ide.ext.web.inject.WebModule;
import org.eclipse.che.ide.extension.machine.client.inject.MachineGinModule;
import org.eclipse.che.ide.filetypes.FileTypeModule;
import org.eclipse.che.ide.orion.compare.OrionCompareModule;
import org.eclipse.che.plugin.cpp.ide.inject.CppGinModule;
import org.eclipse.che.plugin.csharp.ide.inject.CSharpGinModule;
import org.eclipse.che.plugin.debugger.ide.inject.DebuggerGinModule;
import org.eclipse.che.plugin.gdb.ide.GdbGinModule;
import org.eclipse.che.plugin.github.ide.inject.GitHubGinModule;
import org.eclipse.che.plugin.java.plain.client.inject.PlainJavaGinModule;
import org.eclipse.che.plugin.jdb.ide.inject.JavaRuntimeGinModule;
import org.eclipse.che.plugin.languageserver.ide.inject.LanguageServerGinModule;
import org.eclipse.che.plugin.maven.client.inject.MavenGinModule;
import org.eclipse.che.plugin.nodejs.ide.inject.NodeJsGinModule;
import org.eclipse.che.plugin.nodejsdbg.ide.NodeJsDebuggerGinModule;
import org.eclipse.che.plugin.php.ide.inject.PhpGinModule;
import org.eclipse.che.plugin.product.info.client.inject.ProductInfoGinModule;
import org.eclipse.che.plugin.python.ide.inject.PythonGinModule;
import org.eclipse.che.plugin.ssh.key.client.inject.SshKeyGinModule;
import org.eclipse.che.plugin.svn.ide.inject.SubversionGinModule;

/**
 * All listed modules are merged into one binding set, so a type bound in two of them is a conflict
 * rather than an override, and the order of classes in this list does not act as a priority. A
 * module that is not listed here contributes none of its bindings to this injector.
 */
@GinModules({PlainJavaGinModule.class,
             EditorPreferencesGinModule.class,
             PluginsGinModule.class,
             JavaEditorGinModule.class,
             GwtGinModule.class,
             PhpGinModule.class,
             JavaGinModule.class,
             NodeJsDebuggerGinModule.class,
             GitGinModule.class,
             NodeJsGinModule.class,
             CoreGinModule.class,
             EditorGinModule.class,
             IDEClientModule.class,
             OrionEditorGinModule.class,
             SshGinModule.class,
             DebuggerGinModule.class,
             PythonGinModule.class,
             CSharpGinModule.class,
             MavenGinModule.class,
             JavaRuntimeGinModule.class,
             MachineGinModule.class,
             OrionCompareModule.class,
             HelpAboutGinModule.class,
             SubversionGinModule.class,
             SshKeyGinModule.class,
             LocalEnvironmentGinModule.class,
             LanguageServerGinModule.class,
             ProductInfoGinModule.class,
             CppGinModule.class,
             WebModule.class,
             FileTypeModule.class,
             GitHubGinModule.class,
             GdbGinModule.class})
public interface IDEInjector extends Ginjector {

    // Entry point into the object graph: calling this on the generated injector yields a
    // BootstrapController whose injected dependencies are resolved from the modules above. GIN
    // infers the binding from the return type, so the method needs no annotation.
    BootstrapController getBootstrapController();
}
