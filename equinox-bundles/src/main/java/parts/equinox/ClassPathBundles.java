package parts.equinox;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * The bundles on a class path (the Eclipse jars from Maven Central and a plug-in's target/classes), as locations
 * that Equinox installs by reference. Equinox itself (org.eclipse.osgi) is left out: it is the framework.
 */
public final class ClassPathBundles {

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

	private ClassPathBundles() {
	}

	/**
	 * Returns the location of each bundle on the class path of the loader, by symbolic name; the wrappers'
	 * manifests are written under dir.
	 */
	public static Map<String, String> locations(ClassLoader loader, Path dir) throws Exception {
		List<File> entries = new ArrayList<>();
		if (loader instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) loader).getURLs()) {
				entries.add(new File(url.toURI()));
			}
		} else {
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				entries.add(new File(entry));
			}
		}
		Map<String, String> locations = new LinkedHashMap<>();
		Map<String, Manifest> wrappers = new LinkedHashMap<>();
		for (File file : entries) {
			String[] wrap = wrapperOf(file);
			if (wrap != null) {
				addToWrapper(wrappers.computeIfAbsent(wrap[1], name -> wrapper(name, wrap[2])), file);
			} else {
				String name = symbolicName(file);
				if (name != null && !name.equals("org.eclipse.osgi")) {
					locations.putIfAbsent(name, "reference:" + file.toURI());
				}
			}
		}
		for (Map.Entry<String, Manifest> wrapper : wrappers.entrySet()) {
			Path root = dir.resolve(wrapper.getKey());
			Files.createDirectories(root.resolve("META-INF"));
			try (OutputStream out = Files.newOutputStream(root.resolve("META-INF/MANIFEST.MF"))) {
				wrapper.getValue().write(out);
			}
			locations.put(wrapper.getKey(), "reference:" + root.toUri());
		}
		return locations;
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

	private static String symbolicName(File file) throws Exception {
		Manifest manifest;
		if (file.isDirectory()) {
			File entry = new File(file, "META-INF/MANIFEST.MF");
			if (!entry.isFile()) {
				return null;
			}
			try (InputStream in = new FileInputStream(entry)) {
				manifest = new Manifest(in);
			}
		} else {
			try (JarFile jar = new JarFile(file)) {
				manifest = jar.getManifest();
			}
		}
		String name = manifest == null ? null : manifest.getMainAttributes().getValue("Bundle-SymbolicName");
		return name == null ? null : name.split(";")[0].trim();
	}
}
