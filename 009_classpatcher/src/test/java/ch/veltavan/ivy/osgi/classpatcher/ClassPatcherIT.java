/*
 * Builds a demo bundle and two patch sources from generated classes, launches Equinox in a child
 * JVM, and checks its log. Each generated class's toString returns ORIGINAL or PATCHED, so the
 * activator's printed name=text lines show which copy the bundle's class loader used. The log must
 * also list both patch sources and the patched class names. The helpers compile, javac and jar all
 * write under the temp folder work, which later serves as the child's working directory, install
 * area and home of patches/.
 */
package ch.veltavan.ivy.osgi.classpatcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.tools.ToolProvider;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts Equinox in its own JVM with the packaged hook jar on the framework's class path, in a
 * working folder holding patches/, and starts a bundle whose activator prints what its classes
 * say.
 */
class ClassPatcherIT
{
  /**
   * JUnit supplies a fresh folder for each test.
   */
  @TempDir
  Path work;

  @Test
  void bundleClassesLoadFromPatchesInTheWorkingFolder() throws Exception
  {
    // The framework jar is found from where EclipseStarter was loaded; it goes on the javac class
    // path and on the child's class path.
    var osgiJar = Path.of(EclipseStarter.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    // The hookJar system property must name the packaged hook jar; Path.of throws if the property
    // is unset.
    var hookJar = Path.of(System.getProperty("hookJar"));

    // the bundle: demo.Folder and demo.InJar get patches, demo.Plain and the class of a built-in
    // entry, whose patched bytes are not packaged, get none
    var bundleClasses = compile("bundle", osgiJar, "ORIGINAL", "demo.Folder", "demo.InJar", "demo.Plain",
            "org.eclipse.core.internal.jobs.Worker");
    // The activator prints each object as class name, "=", then its toString, e.g.
    // "demo.Folder=PATCHED".
    Files.writeString(bundleClasses.resolve("demo/Activator.java"),
            "package demo;\n"
                    + "public class Activator implements org.osgi.framework.BundleActivator {\n"
                    + "  public void start(org.osgi.framework.BundleContext c) {\n"
                    + "    for (Object o : new Object[] { new Folder(), new InJar(), new Plain(), new org.eclipse.core.internal.jobs.Worker() })\n"
                    + "      System.out.println(o.getClass().getName() + \"=\" + o);\n"
                    + "  }\n"
                    + "  public void stop(org.osgi.framework.BundleContext c) {}\n"
                    + "}\n");
    // Compiled into the same folder, so the four classes compiled before are found through the
    // output folder on the class path.
    javac(bundleClasses, osgiJar, bundleClasses.resolve("demo/Activator.java"));
    var manifest = new Manifest();
    var attributes = manifest.getMainAttributes();
    attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
    // Version 2 makes the symbolic name and imports apply; only org.osgi.framework is imported, so
    // Worker must come from the bundle's own jar.
    attributes.putValue("Bundle-ManifestVersion", "2");
    attributes.putValue("Bundle-SymbolicName", "demo");
    attributes.putValue("Bundle-Version", "1.0.0");
    attributes.putValue("Bundle-Activator", "demo.Activator");
    attributes.putValue("Import-Package", "org.osgi.framework");
    var bundle = work.resolve("demo.jar");
    // Only the named entries are copied, so the .java sources in the folder stay out of the
    // bundle.
    jar(bundle, manifest, bundleClasses, "demo/Activator.class", "demo/Folder.class", "demo/InJar.class",
            "demo/Plain.class", "org/eclipse/core/internal/jobs/Worker.class");

    // the patches: a loose class file in its package folder and a jar
    var patched = compile("patched", osgiJar, "PATCHED", "demo.Folder", "demo.InJar");
    // The loose class sits under patches/ in the folder that matches its package, demo.
    Files.createDirectories(work.resolve("patches/demo"));
    Files.copy(patched.resolve("demo/Folder.class"), work.resolve("patches/demo/Folder.class"));
    // The jar has an empty manifest and holds only the patched InJar class; the patched Folder
    // class is not put into it.
    jar(work.resolve("patches/fix.jar"), new Manifest(), patched, "demo/InJar.class");

    // The child gets the framework and hook jars on its plain class path, the work folder as
    // install area, and the bundle by reference with @start; eclipse.ignoreApp lets Equinox start
    // without running an application.
    var command = List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", osgiJar + File.pathSeparator + hookJar,
            "-Dosgi.install.area=" + work.toUri(),
            "-Dosgi.configuration.area=" + work.resolve("configuration").toUri(),
            "-Declipse.ignoreApp=true",
            // the framework thread does not keep the JVM alive once the bundles are started
            "-Dosgi.framework.activeThreadType=daemon",
            "-Dosgi.bundles=reference:" + bundle.toUri() + "@start",
            EclipseStarter.class.getName(), "-consoleLog");
    // Standard output and error are merged into one log file, read in full after the process ends.
    var log = work.resolve("equinox.log");
    var process = new ProcessBuilder(command).directory(work.toFile()).redirectErrorStream(true)
            .redirectOutput(log.toFile()).start();
    // The wait is bounded at two minutes; a child still running is killed and waited for, so the
    // log is complete when it is read.
    var stopped = process.waitFor(2, TimeUnit.MINUTES);
    if (!stopped)
      process.destroyForcibly().waitFor();
    var output = Files.readString(log);
    assertTrue(stopped, "Equinox did not stop: " + output);
    assertEquals(0, process.exitValue(), output);

    // Matches are on whole lines: each patch path relative to the working folder followed by "
    // ->", and each patched class name on its own line after a space.
    var lines = output.lines().toList();
    assertTrue(lines.contains("Install patches for classes:"), output);
    assertTrue(lines.contains(Path.of("patches", "demo", "Folder.class") + " ->"), output);
    assertTrue(lines.contains(Path.of("patches", "fix.jar") + " ->"), output);
    assertTrue(lines.contains(" demo.Folder") && lines.contains(" demo.InJar"), output);
    assertTrue(lines.contains("demo.Folder=PATCHED"), output);
    assertTrue(lines.contains("demo.InJar=PATCHED"), output);
    // Classes without a patch keep the bundle's own bytes and print ORIGINAL.
    assertTrue(lines.contains("demo.Plain=ORIGINAL"), output);
    assertTrue(lines.contains("org.eclipse.core.internal.jobs.Worker=ORIGINAL"), output);
  }

  /** Compiles one class per name whose toString returns text; returns the output folder. */
  private Path compile(String folder, Path osgiJar, String text, String... classNames) throws IOException
  {
    // Each name becomes a source file under its package folders; for "demo.Folder", dot is 4,
    // giving package "demo", class "Folder" and the file demo/Folder.java.
    var dir = Files.createDirectories(work.resolve(folder));
    var sources = new ArrayList<Path>();
    for (var name : classNames)
    {
      var dot = name.lastIndexOf('.');
      var source = dir.resolve(name.replace('.', '/') + ".java");
      Files.createDirectories(source.getParent());
      Files.writeString(source, "package " + name.substring(0, dot) + ";\npublic class " + name.substring(dot + 1)
              + " { public String toString() { return \"" + text + "\"; } }\n");
      sources.add(source);
    }
    // All the generated sources are compiled in one javac run.
    javac(dir, osgiJar, sources.toArray(new Path[0]));
    return dir;
  }

  private static void javac(Path outputDir, Path osgiJar, Path... sources)
  {
    // The output folder is on the class path too, so sources compiled later can use classes
    // compiled into it earlier.
    var args = new ArrayList<String>(List.of("-d", outputDir.toString(), "-cp", outputDir + File.pathSeparator + osgiJar));
    for (var source : sources)
      args.add(source.toString());
    // The system compiler returns 0 on success; passing null for all three streams sends its
    // diagnostics to the standard streams.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
  }

  private static void jar(Path jar, Manifest manifest, Path classes, String... entries) throws IOException
  {
    // JarOutputStream writes the manifest as the jar's first entry before any class.
    try (var out = new JarOutputStream(Files.newOutputStream(jar), manifest))
    {
      for (var entry : entries)
      {
        // Entry names use '/' and double as paths relative to classes.
        out.putNextEntry(new JarEntry(entry));
        // The cast selects Files.copy(Path, OutputStream), which writes the file's bytes into the
        // current entry.
        Files.copy(classes.resolve(entry), (OutputStream) out);
        out.closeEntry();
      }
    }
  }
}
