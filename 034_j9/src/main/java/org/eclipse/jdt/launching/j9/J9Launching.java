package org.eclipse.jdt.launching.j9;

import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.ListeningConnector;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.internal.launching.j9.J9LauncherMessages;
import org.eclipse.jdt.internal.launching.j9.J9LaunchingPlugin;
import org.eclipse.jdt.internal.launching.j9.J9VMInstall;
import org.eclipse.jdt.internal.launching.j9.J9VMInstallType;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.LibraryLocation;
import org.eclipse.jdt.launching.VMRunnerConfiguration;

/**
 * Helpers the J9 runners and preference page share.
 */
public class J9Launching {

	private static final String J9_VM_TYPE = "com.ibm.ive.internal.j9.launcher.J9VMType"; //$NON-NLS-1$
	private static final String DEFAULT_J9_VM = "com.ibm.ive.internal.j9.launcher.default_j9_vm"; //$NON-NLS-1$

	private J9Launching() {
	}

	/**
	 * Whether the VM install is of the J9 install type; false for null.
	 */
	public static boolean isJ9VMInstall(IVMInstall vm) {
		return vm != null && vm.getVMInstallType() instanceof J9VMInstallType;
	}

	/**
	 * Returns the J9 install chosen on the J9 preference page, or null when none is chosen or it
	 * no longer exists.
	 */
	public static IVMInstall getDefaultJ9VMInstall() {
		String id = J9LaunchingPlugin.getDefault().getPreferenceStore().getString(DEFAULT_J9_VM);
		IVMInstallType type = JavaRuntime.getVMInstallType(J9_VM_TYPE);
		if (type == null || id == null || id.length() == 0) {
			return null;
		}
		IVMInstall vm = type.findVMInstall(id);
		return isJ9VMInstall(vm) ? vm : null;
	}

	/**
	 * Returns the home folder of the default J9 install, or an empty path when there is none.
	 */
	public static IPath getDefaultIveDir() {
		IVMInstall vm = getDefaultJ9VMInstall();
		if (vm == null || vm.getInstallLocation() == null) {
			return Path.EMPTY;
		}
		return new Path(vm.getInstallLocation().getAbsolutePath());
	}

	/**
	 * Puts the boot path the launch asks for into the one boot class path a J9 takes: the entries
	 * to prepend, the main boot path (the install's libraries when the launch gives none) and the
	 * entries to append. A launch that names no boot path entries is left as it is.
	 */
	public static VMRunnerConfiguration adaptVMRunnerConfiguration(VMRunnerConfiguration config, J9VMInstall vm) throws CoreException {
		Map map = config.getVMSpecificAttributesMap();
		if (map == null) {
			return config;
		}
		String[] prepend = (String[]) map.get(IJavaLaunchConfigurationConstants.ATTR_BOOTPATH_PREPEND);
		String[] main = (String[]) map.get(IJavaLaunchConfigurationConstants.ATTR_BOOTPATH);
		String[] append = (String[]) map.get(IJavaLaunchConfigurationConstants.ATTR_BOOTPATH_APPEND);
		if (prepend == null && main == null && append == null) {
			return config;
		}
		if (main == null) {
			main = config.getBootClassPath();
		}
		if (main == null) {
			LibraryLocation[] libraries = JavaRuntime.getLibraryLocations(vm);
			main = new String[libraries.length];
			for (int i = 0; i < libraries.length; i++) {
				main[i] = libraries[i].getSystemLibraryPath().toOSString();
			}
		}
		List bootPath = new ArrayList();
		if (prepend != null) {
			bootPath.addAll(Arrays.asList(prepend));
		}
		bootPath.addAll(Arrays.asList(main));
		if (append != null) {
			bootPath.addAll(Arrays.asList(append));
		}
		config.setBootClassPath((String[]) bootPath.toArray(new String[bootPath.size()]));
		return config;
	}

	/**
	 * The label of a started process: its program and the time it started.
	 */
	public static String renderProcessLabel(String[] commandLine) {
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(new Date());
		return MessageFormat.format(J9LauncherMessages.getString("J9Launching.Process_label"), new Object[] {commandLine[0], timestamp}); //$NON-NLS-1$
	}

	/**
	 * The command line as one string, with arguments quoted where they need it.
	 */
	public static String renderCommandLine(String[] commandLine) {
		return DebugPlugin.renderArguments(commandLine, null);
	}

	/**
	 * The label of a debug target: the class it runs and the port the debugger talks on.
	 */
	public static String renderDebugTarget(String classToRun, int port) {
		return MessageFormat.format(J9LauncherMessages.getString("J9Launching.Debug_target_label"), new Object[] {classToRun, String.valueOf(port)}); //$NON-NLS-1$
	}

	/**
	 * Whether the VM-specific attributes ask for the console executable.
	 */
	public static boolean runAsConsole(Map vmSpecificAttributes) {
		return vmSpecificAttributes != null
			&& "true".equals(String.valueOf(vmSpecificAttributes.get(IJ9LaunchConfigurationConstants.ATTR_RUN_AS_CONSOLE))); //$NON-NLS-1$
	}

	/**
	 * The symbol files of the launch, with their string variables resolved.
	 */
	public static String[] getResolvedSymbolLookupPath(ILaunchConfiguration configuration) throws CoreException {
		if (configuration == null) {
			return new String[0];
		}
		List entries = configuration.getAttribute(IJ9LaunchConfigurationConstants.ATTR_SYMBOL_LOOKUP_PATH, Collections.EMPTY_LIST);
		IStringVariableManager variables = VariablesPlugin.getDefault().getStringVariableManager();
		String[] resolved = new String[entries.size()];
		for (int i = 0; i < resolved.length; i++) {
			resolved[i] = variables.performStringSubstitution((String) entries.get(i));
		}
		return resolved;
	}

	/**
	 * The socket listening connector of the debug model's JDI, which a J9 started with
	 * -Xrunjdwp connects to.
	 */
	public static ListeningConnector getListeningConnector() throws CoreException {
		List connectors = org.eclipse.jdi.Bootstrap.virtualMachineManager().listeningConnectors();
		for (Iterator i = connectors.iterator(); i.hasNext();) {
			Connector connector = (Connector) i.next();
			if ("com.sun.jdi.SocketListen".equals(connector.name())) { //$NON-NLS-1$
				return (ListeningConnector) connector;
			}
		}
		J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.No_listening_connector"), null, 150); //$NON-NLS-1$
		return null;
	}
}
