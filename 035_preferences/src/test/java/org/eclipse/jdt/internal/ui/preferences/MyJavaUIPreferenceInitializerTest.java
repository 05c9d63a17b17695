package org.eclipse.jdt.internal.ui.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.osgi.framework.wiring.FrameworkWiring;

import parts.equinox.ClassPathBundles;

/**
 * Runs the fragment in Equinox, with JDT UI and the bundles it needs taken from the test class path.
 * The bundles have class loaders of their own, so their classes are reached by reflection.
 */
class MyJavaUIPreferenceInitializerTest {

	private static final String JDT_UI = "org.eclipse.jdt.ui";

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
		for (String location : ClassPathBundles.locations(getClass().getClassLoader(), dir.resolve("wrapped")).values()) {
			context.installBundle(location);
		}
		framework.adapt(FrameworkWiring.class).resolveBundles(null);
		// started as an Eclipse product starts them; the other bundles start when their classes are loaded
		bundle(context, "org.apache.felix.scr").start();
		bundle(context, "org.eclipse.equinox.common").start();
		bundle(context, "org.eclipse.core.runtime").start();
		return context;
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
