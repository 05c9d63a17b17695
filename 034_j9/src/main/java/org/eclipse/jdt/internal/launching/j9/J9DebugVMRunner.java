/*
 * Starts a J9 VM in debug mode and attaches the debugger to it through a separate proxy process.
 * run picks a free socket port and builds the VM command line with it, then starts the VM. It then
 * starts a J9ProxyConnection aimed at localhost on that port, with the symbol lookup path and an
 * optional debug timeout. Both OS processes are registered with the launch. connect is retried for
 * as long as handleConnectException asks for it. A successful connect creates a JDI debug target
 * and leaves both processes running; on cancellation, a CoreException or a loop that ends without
 * connecting, they are destroyed.
 */
package org.eclipse.jdt.internal.launching.j9;

import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jdt.debug.core.JDIDebugModel;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.SocketUtil;
import org.eclipse.jdt.launching.VMRunnerConfiguration;
import org.eclipse.jdt.launching.j9.IJ9LaunchConfigurationConstants;
import org.eclipse.jdt.launching.j9.J9Launching;

public class J9DebugVMRunner extends J9VMRunner {

	/**
	 * This is the loopback address the proxy uses to reach the VM on the chosen port.
	 */
	private static final String LOCALHOST = "127.0.0.1"; //$NON-NLS-1$

	public J9DebugVMRunner(IVMInstall vmInstance) {
		super(vmInstance);
	}
	
	@Override
	public void run(VMRunnerConfiguration config, ILaunch launch, IProgressMonitor monitor) throws CoreException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}				
		if (monitor.isCanceled()) {
			return;
		}		
		int port= SocketUtil.findFreePort();
		// findFreePort returns -1 when no socket is free; that case is reported with code 118.
		if (port == -1) {
			abort(J9LauncherMessages.getString("J9DebugVMRunner.Could_not_find_a_free_socket_for_the_debugger"), null, 118); //$NON-NLS-1$
		}
		config = J9Launching.adaptVMRunnerConfiguration(config, getJ9VMInstall());
		addVMOptionsFromRules(config);
		addVMOptionsFromVMInstallTypes(config);
		boolean localLaunch = isLocalLaunch(launch);
		String[] cmdLine = getCmdLine(port, -1, null, config, localLaunch);
		
		File workingDir = getWorkingDir(config);
		if (monitor.isCanceled()) {
			return;
		}		
		Process vmOSProcess = exec(cmdLine, workingDir, launch);
		if (vmOSProcess == null) {
			return;
		}
		// A cancellation after exec destroys the VM, because nothing else will take it over.
		if (monitor.isCanceled()) {
			vmOSProcess.destroy();
			return;
		}
				
		ILaunchConfiguration configuration = launch.getLaunchConfiguration();
		String[] symbolPath = J9Launching.getResolvedSymbolLookupPath(configuration);
		
		// retrieve debug timeout
		String debugTimeout = null;
		Map vmSpecificAttributes = config.getVMSpecificAttributesMap();
		if (vmSpecificAttributes != null) {
			// debugTimeout stays null when the map or the key is absent. It is passed to the proxy
			// as it is.
			debugTimeout = (String) vmSpecificAttributes.get(IJ9LaunchConfigurationConstants.ATTR_DEBUG_TIMEOUT);
		}

		Process proxyOSProcess = null;
		try {
			J9ProxyConnection proxyConnector = new J9ProxyConnection(LOCALHOST,
					Integer.toString(port), symbolPath, debugTimeout,
					(J9VMInstall) fVMInstance,
					"" //$NON-NLS-1$
			);
			proxyOSProcess = proxyConnector.runProxy();
			IProcess vmProcess = DebugPlugin.newProcess(launch, vmOSProcess, 
				J9Launching.renderProcessLabel(cmdLine));
			IProcess proxyProcess = DebugPlugin.newProcess(launch, proxyOSProcess,
				J9Launching.renderProcessLabel(proxyConnector.getProxyCommand()));
			vmProcess.setAttribute(IProcess.ATTR_CMDLINE, J9Launching.renderCommandLine(cmdLine));			
			proxyProcess.setAttribute(IProcess.ATTR_CMDLINE, J9Launching.renderCommandLine(proxyConnector.getProxyCommand()));			
			
			boolean retry = false;
			// Each pass checks for cancellation again and then destroys both processes if needed.
			// On an IOException or VMDisconnectedException, the VM's stderr text, or the proxy's
			// when the VM's is empty, goes to handleConnectException. Its boolean decides whether
			// to try again.
			do {
				try {
					if (monitor.isCanceled()) {
						vmOSProcess.destroy();					
						proxyOSProcess.destroy();
						return;
					}
					VirtualMachine vm = proxyConnector.connect(monitor);
					// The newDebugTarget flags allow terminating the target but not disconnecting
					// from it. The label is built from the launched class and the port.
					JDIDebugModel.newDebugTarget(launch, vm, J9Launching.renderDebugTarget(config.getClassToLaunch(), port), vmProcess, true, false);
					return;
				} catch (IOException e) {
					String errorMessage = vmProcess.getStreamsProxy().getErrorStreamMonitor().getContents();
					if (errorMessage.length() == 0) {
						errorMessage = proxyProcess.getStreamsProxy().getErrorStreamMonitor().getContents();				
					}
					retry = J9ProxyConnection.handleConnectException(this, e, errorMessage);
				} catch (VMDisconnectedException e) {
					String errorMessage = vmProcess.getStreamsProxy().getErrorStreamMonitor().getContents();
					if (errorMessage.length() == 0) {
						errorMessage = proxyProcess.getStreamsProxy().getErrorStreamMonitor().getContents();				
					}
					retry = J9ProxyConnection.handleConnectException(this, e, errorMessage);
				} catch (IllegalConnectorArgumentsException e) {
					retry = false;
					abort(J9LauncherMessages.getString("J9DebugVMRunner.Could_not_connect_to_VM"), e, 120); //$NON-NLS-1$
				}
			} while (retry);
		} catch (CoreException e) {
			// proxyOSProcess is still null if the proxy constructor or runProxy threw, hence the
			// check.
			vmOSProcess.destroy();					
			if (proxyOSProcess != null) {
				proxyOSProcess.destroy();
			}
			throw e;
		}
		// This is reached only when the loop ends without connecting, so neither process is left
		// running.
		vmOSProcess.destroy();					
		proxyOSProcess.destroy();
	}
}
