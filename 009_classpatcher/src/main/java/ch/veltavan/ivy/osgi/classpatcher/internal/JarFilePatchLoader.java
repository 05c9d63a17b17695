/*
 * Reads each .jar directly inside the patches directory, without descending into subdirectories,
 * and keeps the bytes of every .class entry in memory under its dotted class name. One loader is
 * built per jar and shared by all Patches for that jar's classes, so later requests are plain map
 * lookups with no file access. A jar that fails with an IOException is reported and skipped while
 * the other jars still load, but failing to list the directory aborts the scan.
 */
package ch.veltavan.ivy.osgi.classpatcher.internal;

import ch.veltavan.ivy.osgi.classpatcher.PatchLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads patches that are contained in JAR files
 * in the {@code /patches} directory.
 *
 */
public final class JarFilePatchLoader implements PatchLoader
{
  private static final String CLASS_EXT = ".class";
  private final Map<String, byte[]> classBytes;

  public static List<Patch> scan(Path patchesDirectory)
  {
    try (var files = Files.list(patchesDirectory))
    {
      return files.filter(file -> file.getFileName().toString().endsWith(".jar"))
              .map(JarFilePatchLoader::analyze)
              .flatMap(Collection::stream)
              .toList();
    }
    catch (Exception ex)
    {
      throw new RuntimeException("Could not scan patches directory", ex);
    }
  }

  private static List<Patch> analyze(Path jarFile)
  {
    try
    {
      var loader = new JarFilePatchLoader(jarFile);
      return loader.getClasses().stream()
              .map(name -> new Patch(jarFile, name, loader))
              .toList();
    }
    catch (IOException ex)
    {
      System.err.println("Failed to read patches in " + jarFile);
      ex.printStackTrace();
      return List.of();
    }
  }

  private JarFilePatchLoader(Path jarFile) throws IOException
  {
    classBytes = load(jarFile);
  }

  private static Map<String, byte[]> load(Path jarFile) throws IOException
  {
    Map<String, byte[]> classBytes = new HashMap<>();
    // Wrapping the file URI in the jar: scheme selects the zip file system provider, which exposes
    // the archive's entries as Paths.
    var jarUri = URI.create("jar:" + jarFile.toUri());
    // The zip file system is closed when loading ends, which works because every class's bytes
    // have already been copied into the map by then.
    try (var zipFs = FileSystems.newFileSystem(jarUri, Collections.emptyMap()))
    {
      for (var root : zipFs.getRootDirectories())
      {
        Files.walkFileTree(root, new SimpleFileVisitor<Path>()
        {
          @Override
          public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
          {
            if (file.getFileName().toString().endsWith(CLASS_EXT))
            {
              // An entry /a/b/Outer$Inner.class becomes a.b.Outer$Inner, the same form
              // ClassPatcher uses for its map keys.
              classBytes.put(toClassName(file), read(file));
            }
            return FileVisitResult.CONTINUE;
          }
        });
      }
    }
    return classBytes;
  }

  Set<String> getClasses()
  {
    // Returns the map's key set itself; analyze only streams over it.
    return classBytes.keySet();
  }

  private static String toClassName(Path zipEntry)
  {
    String rawEntry = zipEntry.toString();
    if (rawEntry.startsWith("/"))
    {
      // starts with / for file inside zip
      // does not start with / for file on default FS 
      rawEntry = rawEntry.substring(1);
    }
    return toClassName(rawEntry);
  }

  private static String toClassName(String classFileName)
  {
    if (classFileName.endsWith(CLASS_EXT))
    {
      classFileName = classFileName.substring(0, classFileName.length() - CLASS_EXT.length());
    }
    return classFileName.replace('/', '.');
  }

  private static byte[] read(Path zipPath) throws IOException
  {
    try (var os = new ByteArrayOutputStream())
    {
      Files.copy(zipPath, os);
      return os.toByteArray();
    }
  }

  @Override
  public byte[] loadPatchForClass(String name) throws IOException
  {
    // Gives null for a name this jar lacks, which ClassPatcher treats as no patch.
    return classBytes.get(name);
  }
}
