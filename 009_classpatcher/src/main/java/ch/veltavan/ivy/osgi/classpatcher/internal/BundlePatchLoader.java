package ch.veltavan.ivy.osgi.classpatcher.internal;

import ch.veltavan.ivy.osgi.classpatcher.PatchLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads patch for a class that is deployed in the {@code patchedClasses}
 * directory.
 *
 */
public final class BundlePatchLoader implements PatchLoader
{

  /**
   * The default buffer size to use for the Copy methods.
   */
  private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
  /**
   * Represents the end-of-file (or stream).
   */
  private static final int EOF = -1;
  /**
   * It is stateless, so one instance serves every built-in entry.
   */
  public static final BundlePatchLoader INSTANCE = new BundlePatchLoader();

  private BundlePatchLoader()
  {
  }

  @Override
  public byte[] loadPatchForClass(String name) throws IOException
  {
    var path = getPatchPath(name);
    // The lookup goes through this bundle's class loader, so the patched bytes must be packaged in
    // this bundle.
    try (var patchStream = BundlePatchLoader.class.getClassLoader().getResourceAsStream(path))
    {
      // A patch that is not packaged leaves the class unpatched.
      if (patchStream == null)
      {
        return null;
      }
      var patch = readPatch(patchStream);
      return patch;
    }
  }

  private static String getPatchPath(String name)
  {
    // Dots are kept. "org.eclipse.core.internal.jobs.Worker" gives
    // "patchedClasses/org.eclipse.core.internal.jobs.Worker.class".
    return "patchedClasses/" + name + ".class";
  }

  /**
   * Read a resource from bundle jar.
   *
   */
  protected byte[] readPatch(InputStream inputStream) throws IOException
  {
    try (var os = new ByteArrayOutputStream())
    {
      copyLarge(inputStream, os);
      return os.toByteArray();
    }
  }

  /**
   * Copies all bytes from an <code>InputStream</code> to an <code>OutputStream</code>.
   *
   * @param input the <code>InputStream</code> to read from
   * @param output the <code>OutputStream</code> to write to
   * @throws IOException if an I/O error occurs
   */
  private static void copyLarge(final InputStream input, final OutputStream output) throws IOException
  {
    // This reads in 4096-byte chunks. A short final read writes only its n bytes.
    final byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
    int n;
    while (EOF != (n = input.read(buffer)))
    {
      output.write(buffer, 0, n);
    }
  }

}
