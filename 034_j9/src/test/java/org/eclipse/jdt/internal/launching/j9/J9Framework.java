/*
 * Starts one Equinox framework per JVM for tests. It installs each bundle found on the test class
 * path, starts three base bundles and then the plug-in. Tests then call static methods of J9Jobs
 * by reflection through the plug-in's class loader. start must run before call, because call uses
 * the plug-in bundle that start stores. stop shuts the framework down and clears that bundle, so a
 * later start builds a new framework.
 */
package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

import parts.equinox.ClassPathBundles;

/**
 * A headless Equinox as the workbench would have it: the bundles of this module's test class
 * path (ClassPathBundles), among them the plug-in (target/classes) and, as the plug-in's fragment,
 * the code of target/test-classes that runs inside it (J9Jobs).
 */
final class J9Framework {

	/**
	 * The code source of this class is the folder holding the compiled tests, so TARGET is that
	 * folder's parent.
	 */
	static final File TARGET = new File(J9Framework.class.getProtectionDomain().getCodeSource().getLocation().getPath()).getParentFile();
	/**
	 * The stubs/j9home folder, resolved two folders above TARGET, serves as the J9 install for the
	 * tests.
	 */
	static final File J9_HOME = new File(TARGET.getParentFile().getParentFile(), "stubs/j9home");

	private static Bundle plugin;

	private J9Framework() {
	}

	static synchronized void start() throws Exception {
		// With the method synchronized and this check on the static bundle, repeated or concurrent
		// calls start the framework only once.
		if (plugin != null) {
			return;
		}
		// A fresh temporary folder holds every framework area, so each start begins with an empty
		// configuration, workspace and user area.
		File area = Files.createTempDirectory("j9-equinox").toFile();
		Map<String, String> properties = new HashMap<>();
		properties.put("osgi.install.area", area.toURI().toString());
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
		properties.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
		properties.put("osgi.user.area", new File(area, "user").toURI().toString());
		// No application is run and the framework stays up after startup returns; log output goes
		// to the console.
		properties.put("eclipse.ignoreApp", "true");
		properties.put("osgi.noShutdown", "true");
		properties.put("eclipse.consoleLog", "true");
		EclipseStarter.setInitialProperties(properties);
		BundleContext context = EclipseStarter.startup(new String[0], null);

		// The returned map is keyed by symbolic name, as the plug-in lookup below relies on.
		Map<String, String> bundles = ClassPathBundles.locations(J9Framework.class.getClassLoader(), area.toPath().resolve("wrapped"));
		for (String location : bundles.values()) {
			context.installBundle(location);
		}
		for (Bundle bundle : context.getBundles()) {
			String name = bundle.getSymbolicName();
			// These bundles are started before the plug-in, so declarative services and the
			// runtime are running when it activates.
			if (name.equals("org.apache.felix.scr") || name.equals("org.eclipse.equinox.common") || name.equals("org.eclipse.core.runtime")) {
				bundle.start();
			}
		}
		plugin = context.getBundle(bundles.get("org.eclipse.jdt.launching.j9"));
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
		// J9Jobs is loaded through the plug-in bundle, so it sees the framework's classes.
		// Arguments and results must be JDK types, because any other class would be a different
		// class on each side of the loader boundary.
		Class<?> jobs = plugin.loadClass("org.eclipse.jdt.internal.launching.j9.J9Jobs");
		for (Method m : jobs.getDeclaredMethods()) {
			// The first declared method with a matching name is used; overloads are not told apart
			// by their parameters.
			if (m.getName().equals(method)) {
				m.setAccessible(true);
				try {
					return m.invoke(null, args);
				} catch (java.lang.reflect.InvocationTargetException e) {
					// Rethrows the cause, so tests see the job's own exception rather than the
					// reflection wrapper.
					throw e.getCause();
				}
			}
		}
		throw new NoSuchMethodException(method);
	}
}
