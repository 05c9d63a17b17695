package org.eclipse.jdt.internal.ui.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * Runs the fragment in Equinox, with JDT UI and the bundles it needs taken from the test class path.
 * The bundles have class loaders of their own, so their classes are reached by reflection.
 */
class MyJavaUIPreferenceInitializerTest {

	private static final String JDT_UI = "org.eclipse.jdt.ui";

	/**
	 * Jars from Maven Central that are no bundles, or whose manifest asks for packages nobody serves: each is
	 * wrapped, by file name prefix, into the bundle that the Eclipse bundles require, with its version.
	 */
	private static final String[][] WRAPPED = {
			{ "commonmark-0", "org.commonmark", "0.24.0" },
			{ "commonmark-ext-gfm-tables-", "org.commonmark-gfm-tables", "0.24.0" },
			{ "batik-", "org.apache.batik.css", "1.17.0" },
			{ "xmlgraphics-commons-", "org.apache.batik.css", "1.17.0" },
			{ "xml-apis-ext-", "org.apache.batik.css", "1.17.0" },
			{ "commons-jxpath-", "org.apache.commons.jxpath", "1.3.0" } };

	private Framework framework;

	@AfterEach
	void stopFramework() throws Exception {
		if (framework != null) {
			framework.stop();
			framework.waitForStop(30000);
		}
	}

	@Test
	void defaultsLandInJdtUiStore(@TempDir Path dir) throws Exception {
		BundleContext context = startFramework(dir);
		Bundle jdtUi = bundle(context, JDT_UI);
		Class<?> constants = jdtUi.loadClass("org.eclipse.jdt.ui.PreferenceConstants");
		String key = (String) constants.getField("EDITOR_MATCHING_BRACKETS").get(null);

		// the store JDT UI hands out starts JDT UI; its defaults were filled when the runtime first asked
		Object store = callStatic(constants, "getPreferenceStore");
		assertEquals(Boolean.TRUE, call(store, "getDefaultBoolean", key));

		// the initializer as the preference runtime finds it: contributed to JDT UI's node by the fragment
		Class<?> platform = bundle(context, "org.eclipse.core.runtime").loadClass("org.eclipse.core.runtime.Platform");
		Object registry = callStatic(platform, "getExtensionRegistry");
		Object initializer = null;
		for (Object element : (Object[]) call(registry, "getConfigurationElementsFor", "org.eclipse.core.runtime.preferences")) {
			if (MyJavaUIPreferenceInitializer.class.getName().equals(call(element, "getAttribute", "class"))) {
				assertEquals(JDT_UI, call(element, "getNamespaceIdentifier"));
				initializer = call(element, "createExecutableExtension", "class");
			}
		}
		assertNotNull(initializer);

		// emptied, JDT UI's defaults come back through the initializer alone
		Class<?> defaultScope = bundle(context, "org.eclipse.equinox.preferences")
				.loadClass("org.eclipse.core.runtime.preferences.DefaultScope");
		Object defaults = call(defaultScope.getField("INSTANCE").get(null), "getNode", JDT_UI);
		call(defaults, "clear");
		assertEquals(Boolean.FALSE, call(store, "getDefaultBoolean", key));
		call(initializer, "initializeDefaultPreferences");
		assertEquals(Boolean.TRUE, call(store, "getDefaultBoolean", key));
	}

	private BundleContext startFramework(Path dir) throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put("org.osgi.framework.storage", dir.resolve("storage").toString());
		config.put("osgi.instance.area", dir.resolve("workspace").toUri().toString());
		config.put("osgi.user.area", dir.resolve("user").toUri().toString());
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		Map<String, Manifest> wrappers = new HashMap<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry);
			String[] wrap = wrapperOf(file);
			if (wrap != null) {
				addToWrapper(wrappers.computeIfAbsent(wrap[1], name -> wrapper(name, wrap[2])), file);
			} else if (isBundle(file)) {
				try {
					context.installBundle("reference:" + file.toURI());
				} catch (BundleException e) {
					// a second copy of a bundle already installed
				}
			}
		}
		for (Map.Entry<String, Manifest> wrapper : wrappers.entrySet()) {
			Path root = dir.resolve("wrapped").resolve(wrapper.getKey());
			Files.createDirectories(root.resolve("META-INF"));
			try (OutputStream out = Files.newOutputStream(root.resolve("META-INF/MANIFEST.MF"))) {
				wrapper.getValue().write(out);
			}
			context.installBundle("reference:" + root.toUri());
		}
		framework.adapt(FrameworkWiring.class).resolveBundles(null);
		// started as an Eclipse product starts them; the other bundles start when their classes are loaded
		bundle(context, "org.apache.felix.scr").start();
		bundle(context, "org.eclipse.equinox.common").start();
		bundle(context, "org.eclipse.core.runtime").start();
		return context;
	}

	private static String[] wrapperOf(File file) {
		for (String[] wrap : WRAPPED) {
			if (file.getName().startsWith(wrap[0])) {
				return wrap;
			}
		}
		return null;
	}

	private static Manifest wrapper(String symbolicName, String version) {
		Manifest manifest = new Manifest();
		Attributes main = manifest.getMainAttributes();
		main.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		main.putValue("Bundle-ManifestVersion", "2");
		main.putValue("Bundle-SymbolicName", symbolicName);
		main.putValue("Bundle-Version", version);
		main.putValue("DynamicImport-Package", "*");
		return manifest;
	}

	/** Puts the jar on the wrapper's class path (outside the bundle) and exports its packages. */
	private static void addToWrapper(Manifest manifest, File file) throws Exception {
		Attributes main = manifest.getMainAttributes();
		String version = main.getValue("Bundle-Version");
		Set<String> packages = new TreeSet<>();
		try (JarFile jar = new JarFile(file)) {
			jar.stream().map(JarEntry::getName).filter(name -> name.endsWith(".class") && name.contains("/"))
					.forEach(name -> packages.add(name.substring(0, name.lastIndexOf('/')).replace('/', '.')));
		}
		StringBuilder exports = new StringBuilder();
		for (String p : packages) {
			if (!p.startsWith("META-INF")) {
				exports.append(exports.length() == 0 ? "" : ",").append(p).append(";version=").append(version);
			}
		}
		append(main, "Bundle-ClassPath", "external:" + file.getAbsolutePath());
		append(main, "Export-Package", exports.toString());
	}

	private static void append(Attributes main, String header, String value) {
		String old = main.getValue(header);
		if (!value.isEmpty()) {
			main.putValue(header, old == null ? value : old + "," + value);
		}
	}

	private static boolean isBundle(File file) throws Exception {
		if (file.isDirectory()) {
			return new File(file, "META-INF/MANIFEST.MF").isFile();
		}
		try (JarFile jar = new JarFile(file)) {
			String name = jar.getManifest() == null ? null
					: jar.getManifest().getMainAttributes().getValue("Bundle-SymbolicName");
			return name != null && !name.startsWith("org.eclipse.osgi;") && !name.equals("org.eclipse.osgi");
		}
	}

	private static Bundle bundle(BundleContext context, String symbolicName) {
		for (Bundle b : context.getBundles()) {
			if (symbolicName.equals(b.getSymbolicName())) {
				return b;
			}
		}
		throw new IllegalStateException(symbolicName + " is not installed");
	}

	private static Object call(Object target, String name, Object... args) throws Exception {
		return invoke(target.getClass(), target, name, args);
	}

	private static Object callStatic(Class<?> type, String name) throws Exception {
		return invoke(type, null, name);
	}

	private static Object invoke(Class<?> type, Object target, String name, Object... args) throws Exception {
		for (Method m : type.getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length
					&& (args.length == 0 || m.getParameterTypes()[0] == String.class)) {
				m.setAccessible(true);
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}
}
