package org.eclipse.jdt.internal.launching.j9;

import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IStatusHandler;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.SocketUtil;

/**
 * The debug connection to a J9 before 2.0: such a VM, started with -debug:&lt;port&gt;, talks to
 * the proxy bin/j9proxy, which serves the debugger on a port of its own. The debugger attaches
 * to the proxy.
 */
public class J9ProxyConnection {

	private static final String LOCALHOST = "127.0.0.1"; //$NON-NLS-1$

	private String fVMHost;
	private String fVMPort;
	private String[] fSymbolPath;
	private String fTimeout;
	private J9VMInstall fVMInstall;
	private String fProxyOptions;
	private int fProxyPort = -1;

	/**
	 * @param host the host the VM runs on
	 * @param port the VM's debug port
	 * @param symbolPath the symbol files for the proxy
	 * @param timeout milliseconds to wait for the connection, or null for the debug model's
	 *            request timeout
	 * @param vmInstall the J9 install whose proxy is run
	 * @param proxyOptions further options for the proxy, blank separated
	 */
	public J9ProxyConnection(String host, String port, String[] symbolPath, String timeout, J9VMInstall vmInstall, String proxyOptions) {
		fVMHost = host;
		fVMPort = port;
		fSymbolPath = symbolPath;
		fTimeout = timeout;
		fVMInstall = vmInstall;
		fProxyOptions = proxyOptions;
	}

	/**
	 * Starts the proxy on a free port.
	 */
	public Process runProxy() throws CoreException {
		fProxyPort = SocketUtil.findFreePort();
		if (fProxyPort == -1) {
			J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9DebugVMRunner.Could_not_find_a_free_socket_for_the_debugger"), null, 118); //$NON-NLS-1$
		}
		return J9VMRunner.exec(getProxyCommand(), (String[]) null, (File) null);
	}

	/**
	 * The proxy's command line: the VM's address, the port the proxy serves the debugger on, the
	 * symbol files and the further options.
	 */
	public String[] getProxyCommand() {
		List command = new ArrayList();
		command.add(fVMInstall.getInstallLocation().getAbsolutePath() + File.separator + "bin" + File.separator + "j9proxy"); //$NON-NLS-1$ //$NON-NLS-2$
		command.add(fVMHost + ":" + fVMPort); //$NON-NLS-1$
		command.add(Integer.toString(fProxyPort));
		if (fSymbolPath != null && fSymbolPath.length > 0) {
			StringBuffer symPath = new StringBuffer();
			for (int i = 0; i < fSymbolPath.length; i++) {
				if (i > 0) {
					symPath.append(File.pathSeparatorChar);
				}
				symPath.append(fSymbolPath[i]);
			}
			command.add("-symfiles:" + symPath); //$NON-NLS-1$
		}
		if (fProxyOptions != null) {
			StringTokenizer options = new StringTokenizer(fProxyOptions, " "); //$NON-NLS-1$
			while (options.hasMoreTokens()) {
				command.add(options.nextToken());
			}
		}
		return (String[]) command.toArray(new String[command.size()]);
	}

	/**
	 * Attaches to the proxy, trying again while it is not yet listening, until the timeout.
	 */
	public VirtualMachine connect(IProgressMonitor monitor) throws IOException, IllegalConnectorArgumentsException {
		AttachingConnector connector = getAttachingConnector();
		Map arguments = connector.defaultArguments();
		int timeout = fTimeout != null ? Integer.parseInt(fTimeout) : Platform.getPreferencesService().getInt(JavaRuntime.ID_PLUGIN, JavaRuntime.PREF_CONNECT_TIMEOUT, JavaRuntime.DEF_CONNECT_TIMEOUT, null);
		((Connector.Argument) arguments.get("hostname")).setValue(LOCALHOST); //$NON-NLS-1$
		((Connector.Argument) arguments.get("port")).setValue(Integer.toString(fProxyPort)); //$NON-NLS-1$
		((Connector.Argument) arguments.get("timeout")).setValue(Integer.toString(timeout)); //$NON-NLS-1$
		long timeLimit = System.currentTimeMillis() + timeout;
		while (true) {
			try {
				return connector.attach(arguments);
			} catch (ConnectException e) {
				if (monitor.isCanceled() || System.currentTimeMillis() > timeLimit) {
					throw e;
				}
				try {
					Thread.sleep(250);
				} catch (InterruptedException e1) {
					// try again at once
				}
			}
		}
	}

	private static AttachingConnector getAttachingConnector() throws IOException {
		List connectors = org.eclipse.jdi.Bootstrap.virtualMachineManager().attachingConnectors();
		for (Iterator i = connectors.iterator(); i.hasNext();) {
			Connector connector = (Connector) i.next();
			if ("com.sun.jdi.SocketAttach".equals(connector.name())) { //$NON-NLS-1$
				return (AttachingConnector) connector;
			}
		}
		throw new IOException(J9LauncherMessages.getString("J9SocketAttachConnector.Failed_to_connect_to_remote_VM")); //$NON-NLS-1$
	}

	/**
	 * Reports a failed connection to the launching plug-in's handler for connection timeouts,
	 * which may ask the user whether to try again. Without a handler the launch fails with the
	 * VM's error text, or the exception's message when the VM wrote none.
	 *
	 * @param source the runner or connector that failed to connect
	 * @return whether to try connecting again
	 */
	public static boolean handleConnectException(Object source, Exception e, String errorMessage) throws CoreException {
		String message = errorMessage != null && errorMessage.length() > 0 ? errorMessage : e.getMessage();
		IStatus status = new Status(IStatus.ERROR, JavaRuntime.ID_PLUGIN, IJavaLaunchConfigurationConstants.ERR_VM_CONNECT_TIMEOUT, String.valueOf(message), e);
		IStatusHandler handler = DebugPlugin.getDefault().getStatusHandler(status);
		if (handler == null) {
			J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9DebugVMRunner.Could_not_connect_to_VM") + " " + message, e, IJavaLaunchConfigurationConstants.ERR_VM_CONNECT_TIMEOUT); //$NON-NLS-1$
		}
		Object result = handler.handleStatus(status, source);
		return result instanceof Boolean && ((Boolean) result).booleanValue();
	}
}
