/*
 * Installs the rsrc: handler factory for a class loader whose only root is a temporary folder. It
 * then reads a resource through an rsrc: URL, checks that a missing resource fails when opened,
 * and checks that file: URLs still use their usual handler.
 */
package org.eclipse.jdt.internal.jarinjarloader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RsrcURLStreamHandlerFactoryTest {

	@Test
	void rsrcUrlOpensAResourceOfTheClassLoader(@TempDir Path dir) throws Exception {
		Files.createDirectory(dir.resolve("lib"));
		Files.writeString(dir.resolve("lib/a b.txt"), "from the class loader");
		// A null parent means only the temporary folder is searched, not the test class path.
		ClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null);
		// URL.setURLStreamHandlerFactory may be called once per JVM; a second call throws an
		// Error, so only one test can install a factory.
		URL.setURLStreamHandlerFactory(new RsrcURLStreamHandlerFactory(loader));

		// The %20 in the URL must be decoded to a space to find "a b.txt".
		try (InputStream in = new URL("rsrc:lib/a%20b.txt").openStream()) {
			assertEquals("from the class loader", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		// Building the URL succeeds; the missing resource is reported only when the stream is
		// opened.
		assertThrows(MalformedURLException.class, () -> new URL("rsrc:lib/missing.txt").openStream());
		// other protocols keep their own handlers
		try (InputStream in = dir.resolve("lib/a b.txt").toUri().toURL().openStream()) {
			assertEquals("from the class loader", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
