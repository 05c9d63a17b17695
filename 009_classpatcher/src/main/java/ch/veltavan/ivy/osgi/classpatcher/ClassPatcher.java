/*
 * Decides, for each class an OSGi bundle loads, whether to swap in patched bytecode. The
 * constructor fills one name-to-loader map, first with a fixed list served from this bundle's
 * resources and then with patches found in a working-directory folder named "patches". A runtime
 * patch replaces a fixed entry of the same name because it is put later. processClass only reads
 * that map: an unknown name keeps the class's own bytes, and a known one gets the whole
 * replacement class from its PatchLoader.
 */
package ch.veltavan.ivy.osgi.classpatcher;

import ch.veltavan.ivy.osgi.classpatcher.internal.BundlePatchLoader;
import ch.veltavan.ivy.osgi.classpatcher.internal.ClassFilePatchLoader;
import ch.veltavan.ivy.osgi.classpatcher.internal.JarFilePatchLoader;
import ch.veltavan.ivy.osgi.classpatcher.internal.Patch;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.osgi.internal.hookregistry.ClassLoaderHook;
import org.eclipse.osgi.internal.loader.classpath.ClasspathEntry;
import org.eclipse.osgi.internal.loader.classpath.ClasspathManager;
import org.eclipse.osgi.storage.bundlefile.BundleEntry;

public class ClassPatcher extends ClassLoaderHook
{
  /**
   * Keyed by binary class name, so nested classes use the $ form, as in Validator$V2; written only
   * in the constructor.
   */
  private final Map<String, PatchLoader> patchedClasses = new HashMap<>();

  public ClassPatcher()
  {
    // classes whose patched bytecode is shipped as bundle resources
    patchedClasses.put("org.eclipse.jst.jsf.context.resolver.structureddocument.internal.impl.WorkspaceContextResolver",
            BundlePatchLoader.INSTANCE);
    patchedClasses.put("org.eclipse.wst.validation.Validator$V2", BundlePatchLoader.INSTANCE);
    patchedClasses.put("org.eclipse.core.internal.jobs.Worker", BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.wst.xml.core.internal.contentmodel.modelqueryimpl.CMDocumentManagerImpl",
            BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.ui.internal.wizards.datatransfer.WizardProjectsImportPage",
            BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.jst.jsf.validation.internal.strategy.AttributeValidatingStrategy",
            BundlePatchLoader.INSTANCE);
    patchedClasses.put("org.eclipse.jst.jsf.validation.internal.strategy.AttributeValidatingStrategy$1",
            BundlePatchLoader.INSTANCE);
    patchedClasses.put("org.eclipse.jst.jsf.validation.internal.el.operators.EqualityRelationalBinaryOperator",
            BundlePatchLoader.INSTANCE);
    patchedClasses.put("org.eclipse.jst.jsf.validation.internal.strategy.DiagnosticFactory",
            BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.jst.jsf.core.jsfappconfig.AnnotationPackageFragmentRoot",
            BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.swt.browser.Edge", BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.jdt.internal.core.JavaModelManager", BundlePatchLoader.INSTANCE);

    patchedClasses.put("org.eclipse.jdt.internal.compiler.util.Util", BundlePatchLoader.INSTANCE);

    try
    {
      // The loop starts only after the whole scan has returned, so a failing scan adds no runtime
      // patch at all and only the fixed entries stay in effect.
      for (var patch : getPatchesInRuntimeDirectory())
      {
        patchedClasses.put(patch.className(), patch.loader());
      }
    }
    catch (Exception ex)
    {
      System.err.println("Could not load patches from runtime directory");
      ex.printStackTrace();
    }
  }

  private static List<Patch> getPatchesInRuntimeDirectory()
  {
    // This path is relative, so it resolves against the process's working directory, not the
    // bundle location.
    var patchesDir = Path.of("patches");
    if (!Files.exists(patchesDir))
    {
      return List.of();
    }

    var classfiles = ClassFilePatchLoader.scan(patchesDir).stream();
    var jars = JarFilePatchLoader.scan(patchesDir).stream();
    // Jar patches come after loose class files, so when both supply the same class the jar's
    // loader ends up in the map.
    var patches = Stream.concat(classfiles, jars).toList();

    if (!patches.isEmpty())
    {
      System.out.println("Install patches for classes:");
      // Grouping by file lists a jar once with all its classes, while each loose class file forms
      // its own group; the HashMap leaves the printed order unspecified.
      var groupedPatches = patches.stream().collect(Collectors.groupingBy(Patch::file));
      for (var entry : groupedPatches.entrySet())
      {
        System.out.println(entry.getKey() + " ->");
        for (var p : entry.getValue())
          System.out.println(" " + p.className());
      }
    }
    return patches;
  }

  @Override
  public byte[] processClass(String name, byte[] classbytes, ClasspathEntry classpathEntry, BundleEntry entry, ClasspathManager manager)
  {
    try
    {
      var loader = patchedClasses.get(name);
      if (loader == null)
      {
        // no patch available -> defaults
        return null;
      }

      // The incoming classbytes are ignored because the patch is a complete class file; a null
      // from the loader, such as a resource missing from this bundle, also leaves the original
      // bytes.
      return loader.loadPatchForClass(name);
    }
    catch (IOException ex)
    {
      // A patch that cannot be read makes the class load fail instead of falling back to the
      // unpatched class.
      throw new RuntimeException(ex);
    }
  }

}
