/*
 * Turns each readable, non-directory file ending in .class anywhere below the patches directory
 * into a Patch with its own loader, naming the class after its path relative to that directory. No
 * bytes are read while scanning; each loader reads its file only when its class is requested. Any
 * failure while walking aborts the whole scan with a RuntimeException.
 */
package ch.veltavan.ivy.osgi.classpatcher.internal;

import ch.veltavan.ivy.osgi.classpatcher.PatchLoader;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.List;

/**
 * Loads patches that are located as ".class" files in the {@code /patches}
 * directory.
 *
 */
public final class ClassFilePatchLoader implements PatchLoader
{
  private static final PathMatcher CLASS_FILE_MATCHER = FileSystems.getDefault().getPathMatcher("glob:**/*.class");

  public static List<Patch> scan(Path patchesDirectory)
  {
    // toList runs inside the try, so the walk stream, which holds open directory handles, is
    // closed only after every path has been consumed.
    try (var patches = Files.walk(patchesDirectory))
    {
      return patches.filter(ClassFilePatchLoader::isClassFile)
              .map(path -> toPatch(patchesDirectory, path))
              .toList();
    }
    catch (Exception ex)
    {
      throw new RuntimeException("Could not scan patches directory", ex);
    }
  }

  private static Patch toPatch(Path patchesDirectory, Path path)
  {
    return new Patch(path, toClassName(patchesDirectory, path), new ClassFilePatchLoader(path));
  }

  private final Path patchFile;

  private ClassFilePatchLoader(Path patchFile)
  {
    this.patchFile = patchFile;
  }

  @Override
  public byte[] loadPatchForClass(String name) throws IOException
  {
    // The name argument is not needed because each instance serves exactly one file; a file
    // removed after scanning throws IOException here.
    return Files.readAllBytes(patchFile);
  }

  private static String toClassName(Path patchDirectory, Path patchFile)
  {
    var relativePath = patchDirectory.relativize(patchFile);
    var className = relativePath.toString().replace(relativePath.getFileSystem().getSeparator(), ".");
    // This strips ".class" from the path relative to the patches directory, so "patches/Foo.class"
    // gives "Foo", and "patches/a/b/Foo.class" as well as "patches/a.b.Foo.class" give "a.b.Foo".
    return className.substring(0, className.length() - ".class".length());
  }

  private static boolean isClassFile(Path path)
  {
    if (CLASS_FILE_MATCHER.matches(path) && !Files.isDirectory(path) && Files.isReadable(path))
    {
      return true;
    }
    return false;
  }

}
