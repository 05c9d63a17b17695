/*
 * Sets up a JDI listening connector that waits for a launched J9 VM to connect back for debugging,
 * and on remote launches can also start a j9dbgserv process. The launch framework drives it in
 * order: preLaunch configures the port and timeout, may start the debug server, and begins
 * listening; connect accepts the VM and registers a debug target, retrying as J9ProxyConnection
 * decides; postLaunch stops listening. setupConnector fills fConnector and fConnectorMap, which
 * every later call uses. setIVMInstall must run before a debug server is built, because the
 * command line is taken from that install.
 */
package org.eclipse.jdt.internal.launching.j9;

import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.connect.ListeningConnector;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IStreamsProxy;
import org.eclipse.jdt.debug.core.JDIDebugModel;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.SocketUtil;
import org.eclipse.jdt.launching.j9.J9Launching;

public class J9ListeningConnector implements IJ9Connector
{

	/**
	 * Keys into the launch arguments map: ARG_LABEL gives the debug target label, and
	 * ARG_VMPROCESS gives the IProcess whose error output is read when connecting fails.
	 */
	public static final String ARG_LABEL = "org.eclipse.jdt.internal.launching.j9.J9ListeningConnection.LABEL";
	public static final String ARG_VMPROCESS = "org.eclipse.jdt.internal.launching.j9.J9ListeningConnection.VMPROCESS";
	public static final String ARG_TIMEOUT = "timeout";

	/**
	 * Null until setupConnector runs; stopConnector checks for that, but startConnector and
	 * connect do not.
	 */
	private ListeningConnector fConnector;
	private Map	fConnectorMap;
	private int fConnectorPort;
	/**
	 * -1 means no "debugport" argument was given, and setupDebugServer then starts nothing.
	 */
	private int fDebugServerPort = -1;
	private IVMInstall fIVMInstall; 

	protected String getPluginIdentifier() {
		return "org.eclipse.jdt.launching.j9";
	}
	
	public void stopConnector() throws IOException, IllegalConnectorArgumentsException {
		if (fConnector != null) {
			fConnector.stopListening(fConnectorMap);
		}
	}	

	/**
	 * A missing "port" gets a free port; a port or debugport string that is not numeric throws
	 * NumberFormatException, which preLaunch turns into a CoreException with code 150.
	 */
	public void setupConnector(Map arguments) throws IOException, CoreException, IllegalConnectorArgumentsException {
		
		fConnector = J9Launching.getListeningConnector();
		// A fresh default argument map on each setup, so values from an earlier launch do not
		// carry over.
		fConnectorMap = fConnector.defaultArguments();

		// set port and timeout of the listening connector
		Connector.Argument param = (Connector.Argument)fConnectorMap.get("port");			
		String portString = (String)arguments.get("port"); 
		if (portString == null) {
			fConnectorPort = getFreePort();
			portString = Integer.toString(fConnectorPort);
		} else {
			fConnectorPort = Integer.parseInt(portString);				
		}
		param.setValue(portString);

		String debugPortString = (String)arguments.get("debugport"); 
		if (debugPortString != null)
			fDebugServerPort = Integer.parseInt(debugPortString);

		
		param = (Connector.Argument)fConnectorMap.get(ARG_TIMEOUT);			
		param.setValue(Integer.toString(getTimeout(arguments)));	
		
	}

	public void startConnector() throws IOException, IllegalConnectorArgumentsException {
		fConnector.startListening(fConnectorMap);
	}
	
	public int getConnectorPort() {
		return fConnectorPort;
	}
	
	/**
	 * A "debug_timeout" entry overrides the JDI request timeout preference; for example "5000"
	 * yields 5000 whatever the preference holds.
	 */
	public int getTimeout(Map arguments) {
		int timeout;
		String debugTimeout = (String)arguments.get("debug_timeout");
		if(debugTimeout != null) {
			timeout = Integer.parseInt(debugTimeout);
		} else {
			timeout = JDIDebugModel.getPreferences().getInt(JDIDebugModel.PREF_REQUEST_TIMEOUT);
		}		
		return timeout;
	}	

	public static int getFreePort() throws CoreException {
		int freePort = SocketUtil.findFreePort();
		// SocketUtil signals failure with -1, reported here as status code 118.
		if (freePort == -1) {
			throw new CoreException(new Status(IStatus.ERROR, J9LaunchingPlugin.getUniqueIdentifier(), 118, J9LauncherMessages.getString("J9DebugVMRunner.Could_not_find_a_free_socket_for_the_debugger"), null)); //$NON-NLS-1$
		}
		return freePort;
	}	
	
	/**
	 * Each attach waits up to the full timeout, and only a SocketException is retried, every 250
	 * ms, until the deadline passes. For example, a 3000 ms timeout set at time T keeps retrying
	 * refused connections until T+3000, then rethrows. Other IOExceptions and connector argument
	 * errors propagate at once.
	 */
	private VirtualMachine connect(Map connectorArgs, IProgressMonitor monitor)throws CoreException, IOException,IllegalConnectorArgumentsException  {
		int timeout = getTimeout(connectorArgs);
		
		// Check every 250 ms to see if the VM has started, and we can connect to it.
		long timeLimit= System.currentTimeMillis() + timeout;
		while (true) {
			try {
				VirtualMachine vm = attach(fConnector, fConnectorMap, timeout);
				// VM has successfully started so update its request timeout.
				setDebugTimeout(vm, timeout);
				return vm;
			} catch (SocketException e) {
				if (System.currentTimeMillis() > timeLimit) {
					throw e;
				}
				// wait needs the monitor it is called on, so it is used here as a 250 ms pause; an
				// interrupt just ends the pause early.
				synchronized (fConnector) {
					try {
						fConnector.wait(250);
					} catch (InterruptedException e1) {
						// Do nothing
					}
				}				
			} // end catch
		}  // end while
	}

	/**
	 * accept runs on its own thread so the caller can bound the wait with join. The result or
	 * exception comes back through one-element arrays, and exceptions are checked before the null
	 * result. A timeout of 0 makes join wait with no limit. If no VM arrived in time, abort raises
	 * code 117.
	 */
	private VirtualMachine attach(final ListeningConnector connector, final Map map, int debugTimeout) throws IOException, IllegalConnectorArgumentsException, CoreException {
		final Exception[] exc= new Exception[1];
		final VirtualMachine[] vm= new VirtualMachine[1];
		Runnable r = new Runnable() {
			public void run() {
				try {
					vm[0] = connector.accept(map);									
				} catch (IOException e) {
					exc[0] = e;
				} catch (IllegalConnectorArgumentsException e) {
					exc[0] = e;
				}													
			}
		};
		Thread attachThread = new Thread(r, "J9ProxyConnection Attach"); //$NON-NLS-1$
		try {
			attachThread.start();
			attachThread.join(debugTimeout);
		} catch(InterruptedException ie) {
		}
		if (exc[0] instanceof IOException) 
			throw (IOException)exc[0];
		if (exc[0] instanceof IllegalConnectorArgumentsException) 
			throw (IllegalConnectorArgumentsException)exc[0];
		if (vm[0] == null) {
			String msg = J9LauncherMessages.getString("J9Launching.Timeout_while_connecting_to_VM,_try_using_a_different_port_number_1"); //$NON-NLS-1$										
			J9LaunchingPlugin.abort(msg, null, 117);
		}
		return vm[0];
	}	
	
	private void setDebugTimeout(VirtualMachine vm, int timeout) {
		// if vm has started up and timeout is being changed then change
		// vm request timeout for existing vms
		if (vm instanceof org.eclipse.jdi.VirtualMachine && timeout > 0) {
			org.eclipse.jdi.VirtualMachine vm2 = (org.eclipse.jdi.VirtualMachine) vm;
			vm2.setRequestTimeout(timeout);
		}		
	}
	
    /**
     * Loops only while handleConnectException asks to retry after an IOException; a connector
     * argument error aborts with code 113 and ends the loop.
     */
    public void connect(Map arguments, IProgressMonitor monitor, ILaunch launch) throws CoreException {
    	
    	boolean retry = false;
		do {
			IProcess vmProcess = (IProcess)arguments.get(ARG_VMPROCESS);
			try {
				VirtualMachine vm = connect(arguments, monitor);
					
				String label = (String)arguments.get(ARG_LABEL);		
				JDIDebugModel.newDebugTarget(launch, vm, label, vmProcess, true, false);
				retry = false;
			} catch (IOException e) {
								
				// Stays empty when there is no VM process or it has no streams proxy, so the
				// handler still gets a non-null message.
				String errorMessage = ""; //$NON-NLS-1$
				
				if (vmProcess != null) {
					IStreamsProxy proxy = vmProcess.getStreamsProxy();
					if (proxy != null)
						errorMessage = proxy.getErrorStreamMonitor().getContents();
				}

				retry = J9ProxyConnection.handleConnectException(this, e, errorMessage); 
												
			} catch (IllegalConnectorArgumentsException e) {
				J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9SocketAttachConnector.Failed_to_connect_to_remote_VM"), e, 113); //$NON-NLS-1$

			}
		} while (retry);
		    	
    }

    /**
     * Any failure while stopping is wrapped as code 150.
     */
    public void postLaunch(Map arguments, IProgressMonitor monitor, ILaunch launch) throws CoreException  {
    	try {
			stopConnector();
		} catch (Exception e) {
			J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"), e, 150); //$NON-NLS-1$
		}     		
    }
    
    /**
     * setupConnector must come first: setupDebugServer depends on fDebugServerPort, and
     * startConnector depends on fConnectorMap. Local launch types skip the debug server.
     */
    public void preLaunch(Map arguments, IProgressMonitor monitor, ILaunch launch) throws CoreException  {
		try {
			setupConnector(arguments);
			if (!isLocalLaunch(launch)) {
				setupDebugServer(arguments, monitor, launch);
			}
			startConnector();
		} catch (Exception e) {
			J9LaunchingPlugin.abort(J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"), e, 150); //$NON-NLS-1$

		} 
    }

	private void setupDebugServer(Map arguments, IProgressMonitor monitor, ILaunch launch) throws CoreException, 
		IOException {
		// Launch the debug server only if its port is set
		if (fDebugServerPort != -1) {
			ILaunchConfiguration config= launch.getLaunchConfiguration();
			String[] symbolPath = J9Launching.getResolvedSymbolLookupPath(config);
			
			String[] dbgCmdLine = getDbgCmdLine(launch.getLaunchConfiguration(), fDebugServerPort, symbolPath);
			
			String[] args = null;
			
			String osName = System.getProperty("os.name");  //$NON-NLS-1$
			
			if (osName != null) {
				osName = osName.toLowerCase();
				// Runtime.exec with a non-null environment array gives the child only those
				// variables. On Linux it therefore gets just LD_LIBRARY_PATH, set to the
				// executable's directory, e.g. "/opt/j9/bin/" for "/opt/j9/bin/j9dbgserv".
				// Elsewhere args stays null and the environment is inherited.
				if (osName.indexOf("linux") != -1) {//need to give it the lib path for Linux //$NON-NLS-1$
					//the library path is the directory containing j9dbgserv
					int idx = dbgCmdLine[0].indexOf("j9dbgserv"); //$NON-NLS-1$
					args = new String[] {"LD_LIBRARY_PATH=" + dbgCmdLine[0].substring(0, idx)}; //$NON-NLS-1$
				}
			}
			Process dbgsvrOSProcess = Runtime.getRuntime().exec(dbgCmdLine, args);
			
			IProcess dbgsvrProcess = DebugPlugin.newProcess(launch, dbgsvrOSProcess, J9Launching.renderProcessLabel(dbgCmdLine));
			dbgsvrProcess.setAttribute(IProcess.ATTR_CMDLINE, J9Launching.renderCommandLine(dbgCmdLine));
			
			// The debug server is already started and added to the launch when cancellation is
			// checked, so returning here does not stop it.
			if (monitor.isCanceled()) {
				return;
			}       
		}
	}
	
	/**
	 * Builds the executable path, an encoding flag unless is23J9Version is true, then -port and
	 * -symfiles. fIVMInstall must be a J9VMInstall or the cast throws ClassCastException.
	 */
	private String[] getDbgCmdLine(ILaunchConfiguration config, int port, String[] symbolPath) throws CoreException {
		String location = getJDKLocation();
		location += File.separator + "bin" + File.separator + "j9dbgserv"; //$NON-NLS-1$ //$NON-NLS-2$

		ArrayList list= new ArrayList();
		
		list.add(location);

		if (!((J9VMInstall)fIVMInstall).is23J9Version()) {
			list.add("-J-Dconsole.encoding=" + System.getProperty("file.encoding")); //$NON-NLS-1$ //$NON-NLS-2$ 
		}
		
		list.add("-port:"+port); //$NON-NLS-1$
		
		// convert symbol path array into a path-separator delimited arg for dbgsvr
		StringBuffer symPath = new StringBuffer();
		// Joins entries with the platform path separator; on Unix {"a","b"} becomes "a:b", and an
		// empty array leaves the buffer empty so -symfiles is omitted.
		for (int i = 0; i < symbolPath.length; ++i) {
			if (i > 0) {
				symPath.append(File.pathSeparatorChar);
			}
			symPath.append(symbolPath[i]);
		}

		if (symPath.length() > 0) {
			list.add("-symfiles:" + symPath.toString()); //$NON-NLS-1$
		}
		
		return (String[])list.toArray(new String[list.size()]);
	}
	
	protected String getJDKLocation() throws CoreException {
		return fIVMInstall.getInstallLocation().getAbsolutePath();
	}
	
	public static String getLocalIP(){
		try {
			// Falls back to the loopback address when the local host name cannot be resolved.
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			return "127.0.0.1";
		}
	}

	
	public int getDebugServerPort() {
		
		return fDebugServerPort;
	}

	public IVMInstall getIVMInstall() {
		return fIVMInstall;
	}

	public void setIVMInstall(IVMInstall connector) {
		fIVMInstall = connector;
	}

	/**
	 * Returns true only when a TCP connection to the local address succeeds; every IOException
	 * counts as free. A socket that was opened is always closed.
	 */
	public boolean isPortInUse(int port) throws CoreException, ConnectException{
		
	    boolean portInUse = false;	    
		Socket s = null;
		try {
			// A connection succeeds only when something listens on the port; a connect failure
			// means the port is free.
			s = new Socket(getLocalIP(), port);
			portInUse = true;
		}
		catch (IOException e) {
		}
		finally{
			if(s != null) try{s.close();}catch(IOException e){}
		}		
	    return portInUse;
	}


	/**
	 * Matches substrings of the launch configuration type id. A null launch, or any exception
	 * while reading the type, gives false, so preLaunch then treats the launch as remote.
	 */
	public boolean isLocalLaunch(ILaunch p_launch) {
		boolean localLaunch = false;	

		if (p_launch != null) {
			try {	
				ILaunchConfigurationType cfgType = p_launch.getLaunchConfiguration().getType();							
				String launchID = cfgType.getIdentifier();
				
				// launch types that need no debug server
				if (launchID.indexOf("localJavaApplication") != -1 ||   //$NON-NLS-1$
					launchID.indexOf("javaOnDeviceConfigurationType") != -1 ||   //$NON-NLS-1$
					launchID.indexOf("WCTMERuntime") != -1 ||     //$NON-NLS-1$
					launchID.indexOf(".RuntimeWorkbench") != -1 ||       //$NON-NLS-1$
					launchID.indexOf(".junit.launchconfig") != -1 ||     //$NON-NLS-1$
					launchID.indexOf("JunitLaunchConfig") != -1 ||     //$NON-NLS-1$
					launchID.indexOf("j2ee.server.launchConfigurationType") != -1) {   //$NON-NLS-1$
					localLaunch = true;
				}
			 } catch (CoreException e) {
				// ignore.
			 } catch(Exception e) {
					// ignore.
			 }
		}
		
		return localLaunch;
	}
}
