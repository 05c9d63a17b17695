package ch.veltavan.ivy.osgi.classpatcher;

import java.io.IOException;

/**
 * Loads a patch for a class
 *
 */
public interface PatchLoader
{

  /**
   * name is the binary class name used as the map key. Some implementations ignore it.
   */
  byte[] loadPatchForClass(String name) throws IOException;

}
