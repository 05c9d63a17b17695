package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * A headless Equinox as the workbench would have it: the bundles of this module's test class
 * path (target/bundles.txt), the plug-in (target/classes) and, as the plug-in's fragment, the
 * code of target/test-classes that runs inside it (J9Jobs). The plain jars the workbench's CSS
 * bundles need are put into one bundle, as the platform's own builds do.
 */
final class J9Framework {

	static final File TARGET = new File(J9Framework.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getParentFile();
	static final File J9_HOME = new File(TARGET.getParentFile().getParentFile(), "stubs/j9home");

	private static Bundle plugin;

	private J9Framework() {
	}

	static synchronized void start() throws Exception {
		if (plugin != null) {
			return;
		}
		File area = Files.createTempDirectory("j9-equinox").toFile();
		Map<String, String> properties = new HashMap<>();
		properties.put("osgi.install.area", area.toURI().toString());
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
		properties.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
		properties.put("osgi.user.area", new File(area, "user").toURI().toString());
		properties.put("eclipse.ignoreApp", "true");
		properties.put("osgi.noShutdown", "true");
		properties.put("eclipse.consoleLog", "true");
		EclipseStarter.setInitialProperties(properties);
		BundleContext context = EclipseStarter.startup(new String[0], null);

		List<File> plainJars = new ArrayList<>();
		for (String path : Files.readString(new File(TARGET, "bundles.txt").toPath()).trim().split(File.pathSeparator)) {
			File jar = new File(path);
			if (!jar.isFile() || jar.getName().startsWith("org.eclipse.osgi-") || jar.getName().startsWith("jdimodel")) {
				continue;
			}
			if (symbolicName(jar) == null) {
				plainJars.add(jar);
			} else {
				context.installBundle("reference:" + jar.toURI());
			}
		}
		context.installBundle("reference:" + wrap("org.apache.batik.css", "1.17.0", plainJars, new File(area, "wrapped")).toURI());
		plugin = context.installBundle("reference:" + new File(TARGET, "classes").toURI());
		context.installBundle("reference:" + new File(TARGET, "test-classes").toURI());
		for (Bundle bundle : context.getBundles()) {
			String name = bundle.getSymbolicName();
			if (name.equals("org.apache.felix.scr") || name.equals("org.eclipse.equinox.common") || name.equals("org.eclipse.core.runtime")) {
				bundle.start();
			}
		}
		plugin.start();
	}

	static void stop() throws Exception {
		EclipseStarter.shutdown();
		plugin = null;
	}

	/**
	 * Calls a static method of J9Jobs inside the framework; its arguments and result are JDK
	 * types.
	 */
	static Object call(String method, Object... args) throws Throwable {
		Class<?> jobs = plugin.loadClass("org.eclipse.jdt.internal.launching.j9.J9Jobs");
		for (Method m : jobs.getDeclaredMethods()) {
			if (m.getName().equals(method)) {
				m.setAccessible(true);
				try {
					return m.invoke(null, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					throw e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(method);
	}

	private static String symbolicName(File jar) throws IOException {
		try (JarFile file = new JarFile(jar)) {
			Manifest manifest = file.getManifest();
			return manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
		}
	}

	/**
	 * A folder bundle holding the jars and exporting all their packages.
	 */
	private static File wrap(String name, String version, List<File> jars, File folder) throws IOException {
		Set<String> packages = new TreeSet<>();
		StringBuilder classPath = new StringBuilder();
		new File(folder, "META-INF").mkdirs();
		for (File jar : jars) {
			Files.copy(jar.toPath(), new File(folder, jar.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			classPath.append(classPath.length() > 0 ? "," : "").append(jar.getName());
			try (JarFile file = new JarFile(jar)) {
				for (JarEntry entry : java.util.Collections.list(file.entries())) {
					int slash = entry.getName().lastIndexOf('/');
					if (entry.getName().endsWith(".class") && slash > 0 && !entry.getName().startsWith("META-INF")) {
						packages.add(entry.getName().substring(0, slash).replace('/', '.'));
					}
				}
			}
		}
		StringBuilder exports = new StringBuilder();
		for (String p : packages) {
			exports.append(exports.length() > 0 ? "," : "").append(p).append(p.startsWith("org.w3c.css.sac") ? ";version=1.3.0" : "");
		}
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue("Bundle-ManifestVersion", "2");
		main.putValue("Bundle-SymbolicName", name);
		main.putValue("Bundle-Version", version);
		main.putValue("Bundle-ClassPath", classPath.toString());
		main.putValue("Export-Package", exports.toString());
		try (OutputStream out = new FileOutputStream(new File(folder, "META-INF/MANIFEST.MF"))) {
			manifest.write(out);
		}
		return folder;
	}
}
