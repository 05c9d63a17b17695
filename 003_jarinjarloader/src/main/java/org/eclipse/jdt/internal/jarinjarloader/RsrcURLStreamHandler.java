package org.eclipse.jdt.internal.jarinjarloader;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Handler of the rsrc: protocol: the path of an rsrc: URL names a resource of the class loader.
 */
public class RsrcURLStreamHandler extends URLStreamHandler {
  private ClassLoader classLoader;

  public RsrcURLStreamHandler(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }
  @Override
	protected URLConnection openConnection(URL u) throws IOException {
    return new RsrcURLConnection(u, classLoader);
  }
}
