/*
 * Starts a J9 VM for debugging and lets it attach over JDWP to a J9ListeningConnector that this
 * runner prepares first. run adapts the runner configuration and stores a free port in the
 * VM-type-specific attribute map. It then calls preLaunch on the connector and builds the command
 * line from the connector's ports. It starts the VM and passes the map, a label and the IProcess
 * to connector.connect. The finally block destroys the process and stops the connector. After a
 * successful connect the process reference is cleared, so the VM keeps running after run returns.
 */
package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.VMRunnerConfiguration;
import org.eclipse.jdt.launching.j9.J9Launching;

public class J9DebugServerVMRunner extends J9VMRunner {
	public J9DebugServerVMRunner(IVMInstall vmInstance) {
		super(vmInstance);
	}

	@Override
	public void run(VMRunnerConfiguration config, ILaunch launch, IProgressMonitor monitor) throws CoreException {

		// A null monitor is replaced so that the many isCanceled checks below need no null test.
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		if (monitor.isCanceled()) {
			return;
		}

		Process dbgsvrOSProcess = null;
		Process vmOSProcess = null;
		J9ListeningConnector connector = null;

		try {
			config = J9Launching.adaptVMRunnerConfiguration(config, getJ9VMInstall());
			addVMOptionsFromRules(config);
			addVMOptionsFromVMInstallTypes(config);

			File workingDir = getWorkingDir(config);
			if (monitor.isCanceled()) {
				return;
			}
			// If the launch configuration has no VM-type-specific map, a new empty map is used.
			Map args = launch.getLaunchConfiguration().getAttribute(IJavaLaunchConfigurationConstants.ATTR_VM_INSTALL_TYPE_SPECIFIC_ATTRS_MAP, new HashMap(3));

			try {
				// The port goes into args under "debugport" before preLaunch so the connector can
				// read it. getCmdLine later asks the connector for its ports, so preLaunch must
				// run before the command line is built.
				args.put("debugport", Integer.toString(J9ListeningConnector.getFreePort())); //$NON-NLS-1$
				connector = new J9ListeningConnector();
				connector.setIVMInstall(fVMInstance);
				connector.preLaunch(args, monitor, launch);
			} catch (Exception e) {
				// J9LaunchingPlugin.abort logs and throws a CoreException, so the return is not
				// reached. The finally block still stops the connector if it was created.
				J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"), e, 150); //$NON-NLS-1$
				return;
			}
			if (monitor.isCanceled()) {
				return;
			}

			boolean localLaunch = isLocalLaunch(launch);
			String[] cmdLine = getCmdLine(connector, config, localLaunch);
			// after server is ready, launch j9
			vmOSProcess = exec(cmdLine, workingDir, launch);
			// A null process ends run without a debug target, and the connector is then stopped in
			// finally.
			if (vmOSProcess == null) {
				return;
			}

			if (monitor.isCanceled()) {
				return;
			}
			try {
				IProcess vmProcess = DebugPlugin.newProcess(launch, vmOSProcess, J9Launching.renderProcessLabel(cmdLine));
				vmProcess.setAttribute(IProcess.ATTR_CMDLINE, J9Launching.renderCommandLine(cmdLine));
				// If the launch is cancelled here, vmOSProcess stays set, so finally destroys the
				// VM that was just started.
				if (!monitor.isCanceled()) {
					// If debugging was not cancelled - create, dispatch, start debugging
					Map map = new HashMap(args);
					// connect receives a copy of args with the debug-target label and the VM
					// IProcess added. These extra keys never go into the attribute map itself. For
					// example, with connector port 5000 the label comes from the class to launch
					// and 5000.
					map.put("org.eclipse.jdt.internal.launching.j9.J9ListeningConnection.LABEL", J9Launching.renderDebugTarget(config.getClassToLaunch(), connector.getConnectorPort())); //$NON-NLS-1$
					map.put("org.eclipse.jdt.internal.launching.j9.J9ListeningConnection.VMPROCESS", vmProcess); //$NON-NLS-1$
					connector.connect(map, monitor, launch);
					// Let's not destroy processes after debugging
					dbgsvrOSProcess = null;
					vmOSProcess = null;
				}
			} catch (Exception e) {
				J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"), e, 150); //$NON-NLS-1$
				return;
			}
		} finally {
			// This runs on every exit path. Only references still non-null are destroyed or
			// stopped.
			cleanUp(vmOSProcess, dbgsvrOSProcess, connector);
		}
	}
	/**
	 * cmd for debug server vm launching
	 */
	private String[] getCmdLine(J9ListeningConnector connector, VMRunnerConfiguration config, boolean localLaunch) throws CoreException {
		String location = getJDKLocation();

		String program = constructProgramString(location, config);

		// Arguments are added in this order: the program, then optional java.home, boot path,
		// classpath and debug options, then VM arguments, the main class and last the program
		// arguments. Program arguments must come after the class to launch.
		List arguments = new ArrayList();
		arguments.add(program);
		String[] bootCP = config.getBootClassPath();
		String[] cp = config.getClassPath();
		String[] vmArgs = config.getVMArguments();
		String[] programArgs = config.getProgramArguments();

		// add local J9/java.home when local launch, but not remote launch
		if (localLaunch) {
			String jhome = J9Launching.getDefaultIveDir().toOSString();
			arguments.add("-Djava.home=" + jhome);//$NON-NLS-1$
		}
		if (bootCP != null) {
			// Older J9 versions get -bp:, newer ones -Xbootclasspath:. A null or empty boot path
			// adds no option.
			String bootpathOpt = isOldJ9Version() ? "-bp:" : "-Xbootclasspath:"; //$NON-NLS-1$ //$NON-NLS-2$
			if (bootCP.length > 0) {
				arguments.add(bootpathOpt + convertClassPath(bootCP));
			}
		}
		if (cp.length > 0) {
			arguments.add("-classpath");//$NON-NLS-1$
			arguments.add(convertClassPath(cp));
		}

		// if launching remote, pass port info of JDWPServer to favServer
		// without this info, favServer does not work in remote debugging
		if (!localLaunch && connector.getDebugServerPort() != -1) {
			arguments.add("-Xrdbginfo:" + J9ListeningConnector.getLocalIP() + ":" + connector.getDebugServerPort());
		}

		// add jvmdi listening port
		if (connector.getConnectorPort() != -1) {
			// With connector port 5000 the VM gets "-Xrunjdwp:address=<local
			// IP>:5000,transport=dt_socket" followed by -Xdebug. A port of -1 leaves debugging
			// off.
			arguments.add("-Xrunjdwp:address=" + J9ListeningConnector.getLocalIP() + ":" + connector.getConnectorPort() + ",transport=dt_socket");
			arguments.add("-Xdebug");
		}

		addArguments(vmArgs, arguments);
		arguments.add(config.getClassToLaunch());
		addArguments(programArgs, arguments);
		String[] cmdLine = new String[arguments.size()];
		arguments.toArray(cmdLine);
		return cmdLine;
	}
	/**
	 * Still-referenced processes are destroyed before the connector is stopped. A failure while
	 * stopping is sent through abort, which throws a CoreException. Because this is called from
	 * finally, that exception replaces any exception already in flight.
	 */
	private void cleanUp(Process vmOSProcess, Process dbgsvrOSProcess, J9ListeningConnector manager) throws CoreException {

		// shut down server
		// shut down favServer
		if (dbgsvrOSProcess != null) {
			dbgsvrOSProcess.destroy();
		}
		if (vmOSProcess != null) {
			vmOSProcess.destroy();
		}
		if (manager != null) {
			try {
				manager.stopConnector();
			} catch (Exception e) {
				J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"), e, 150); //$NON-NLS-1$
			}
		}
	}
}
