/*
 * Gives "rsrc" URLs a stream handler bound to the stored class loader and passes every other
 * protocol to an optional chained factory.
 */
package org.eclipse.jdt.internal.jarinjarloader;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class RsrcURLStreamHandlerFactory implements URLStreamHandlerFactory {
  private URLStreamHandlerFactory chainFac;
  private ClassLoader classLoader;

  public RsrcURLStreamHandlerFactory(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }
  @Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
    if("rsrc".equals(protocol)) {
			return new RsrcURLStreamHandler(classLoader);
		}
		else if(this.chainFac != null) {
			return this.chainFac.createURLStreamHandler(protocol);
		}
		// With no chained factory set, null lets the JVM fall back to its default handler for that
		// protocol.
		return null;
  }
  public void setURLStreamHandlerFactory(URLStreamHandlerFactory chainFactory) {
    this.chainFac = chainFactory;
  }
}
