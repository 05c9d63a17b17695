import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

import parts.equinox.ClassPathBundles;

/**
 * The host's part for RunCue: starts the Eclipse IDE workbench in Equinox with this plug-in (target/classes)
 * and the bundles on the class path, then runs a Java program as a process of type "java" whose output goes
 * to a console, as Run As > Java Application does. The arguments are the java command's, e.g. "-version", or
 * a main class that does not exist for an error. The bundles have class loaders of their own, so their classes
 * are reached by reflection.
 */
public class RunCueHost {

	/** Started at once, as an Eclipse product's configuration starts them. */
	private static final Set<String> STARTED = Set.of("org.apache.felix.scr", "org.eclipse.equinox.common",
			"org.eclipse.equinox.event", "org.eclipse.core.runtime");

	private static BundleContext context;

	public static void main(String[] args) throws Exception {
		Path dir = Files.createTempDirectory("runcue");
		Map<String, String> properties = new HashMap<>();
		properties.put("osgi.configuration.area", dir.resolve("configuration").toUri().toString());
		properties.put("osgi.instance.area", dir.resolve("workspace").toUri().toString());
		List<String> bundles = new ArrayList<>();
		ClassPathBundles.locations(RunCueHost.class.getClassLoader(), dir.resolve("wrapped"))
				.forEach((name, location) -> bundles.add(location + (STARTED.contains(name) ? "@start" : "")));
		properties.put("osgi.bundles", String.join(",", bundles));
		properties.put("eclipse.application", "org.eclipse.ui.ide.workbench");
		EclipseStarter.setInitialProperties(properties);
		context = EclipseStarter.startup(new String[0], null);
		Thread program = new Thread(() -> {
			try {
				runProgram(args);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		program.setDaemon(true);
		program.start();
		EclipseStarter.run(null);
		EclipseStarter.shutdown();
		// threads that the workbench leaves behind would keep the JVM up
		System.exit(0);
	}

	/**
	 * Waits for the workbench window, runs "java args" as a launch's process of type "java", prints what its
	 * console shows, and closes the workbench.
	 */
	private static void runProgram(String[] args) throws Exception {
		Object workbench = null;
		while (workbench == null || ((Object[]) call(workbench, "getWorkbenchWindows")).length == 0) {
			Thread.sleep(500);
			Class<?> platformUI = bundle("org.eclipse.ui.workbench").loadClass("org.eclipse.ui.PlatformUI");
			if ((Boolean) platformUI.getMethod("isWorkbenchRunning").invoke(null)) {
				workbench = platformUI.getMethod("getWorkbench").invoke(null);
			}
		}
		Thread.sleep(3000);

		// the debug UI, started as the Run menu starts it, gives each launched process its console
		bundle("org.eclipse.debug.ui").start();
		Bundle debugCore = bundle("org.eclipse.debug.core");
		Class<?> debugPlugin = debugCore.loadClass("org.eclipse.debug.core.DebugPlugin");
		Object launch = debugCore.loadClass("org.eclipse.debug.core.Launch").getConstructors()[0]
				.newInstance(null, "run", null);
		call(call(debugPlugin.getMethod("getDefault").invoke(null), "getLaunchManager"), "addLaunch", launch);
		List<String> command = new ArrayList<>();
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).start();
		String processType = (String) debugCore.loadClass("org.eclipse.debug.core.model.IProcess")
				.getField("ATTR_PROCESS_TYPE").get(null);
		for (Method m : debugPlugin.getMethods()) {
			if (m.getName().equals("newProcess") && m.getParameterCount() == 4) {
				m.invoke(null, launch, process, String.join(" ", command), Map.of(processType, "java"));
			}
		}
		process.waitFor();
		Thread.sleep(5000);

		Object consoleManager = call(bundle("org.eclipse.ui.console").loadClass("org.eclipse.ui.console.ConsolePlugin")
				.getMethod("getDefault").invoke(null), "getConsoleManager");
		for (Object console : (Object[]) call(consoleManager, "getConsoles")) {
			System.out.println("console " + call(console, "getName") + ":");
			System.out.println(call(call(console, "getDocument"), "get"));
		}
		Object running = workbench;
		call(call(workbench, "getDisplay"), "asyncExec", (Runnable) () -> {
			try {
				call(running, "close");
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	private static Bundle bundle(String symbolicName) {
		for (Bundle b : context.getBundles()) {
			if (symbolicName.equals(b.getSymbolicName())) {
				return b;
			}
		}
		throw new IllegalStateException(symbolicName + " is not installed");
	}

	private static Object call(Object target, String name, Object... args) throws Exception {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length) {
				m.setAccessible(true);
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}
}
