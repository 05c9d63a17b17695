/*
 * Serves a URL's decoded path as a resource from a supplied class loader instead of opening a
 * network connection.
 */
package org.eclipse.jdt.internal.jarinjarloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

public class RsrcURLConnection extends URLConnection {
  private ClassLoader classLoader;

  public RsrcURLConnection(URL url, ClassLoader classLoader) {
    super(url);
    this.classLoader = classLoader;
  }
  @Override
	public void connect() throws IOException { }
  @Override
	public InputStream getInputStream() throws IOException {
    // Decoding turns escapes such as %20 back into spaces before the loader lookup.
    String file = URLDecoder.decode(url.getFile(), "UTF-8");

    InputStream result = classLoader.getResourceAsStream(file);
    if(result == null)
      throw new MalformedURLException("Could not open InputStream for URL '" + url + "'");
    else
      return result;
  }
}
