package org.eclipse.jdt.internal.launching.j9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.launching.AbstractVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.IVMRunner;

/**
 * <p>
 * Responsible for running Java, and looking up the Java version number.
 * </p>
 */
public class J9VMInstall extends AbstractVMInstall {
		
	private String j9Version;
	private String supportedJavaVersion;
	private static final String J9_VERSION_DEFAULT="2.2";
	private static final String JAVA_VERSION_DEFAULT="1.4";
	
	J9VMInstall(IVMInstallType type, String id) {
		super(type, id);
	}
	
	/*
	 * @see IVMInstall#getVMRunner(String)
	 */
	public IVMRunner getVMRunner(String mode) {
		// "run" and "debug" get runners; any other mode gets null.
		if ("run".equals(mode)) {
			return new J9VMRunner(this);
		}
		if ("debug".equals(mode)) {
			try {
				// Versions above "2.0" by string comparison use the debug-server runner. This
				// includes "2.1" and "2.0.1", but not "2.0" itself.
				if(is21J9Version()) {
					return new J9DebugServerVMRunner(this);
				} else {
					return new J9DebugVMRunner(this);
				}
			} catch (CoreException ce) {
				// If the version can't be read, the plain debug runner is used.
				return new J9DebugVMRunner(this);
			}
		}
		return null;	
	}
	
	
	/*
	 * Starts the VM to report its J9 version.
	 */
	public Process getVersionProcess() throws IOException {
		J9VMRunner runner= new J9VMRunner(this);
		return runner.getVersionProcess(false);
	}

	/*
	 * Starts the VM to report its Java version.
	 */
	public Process getJavaVersionProcess() throws IOException {
		J9VMRunner runner= new J9VMRunner(this);
		return runner.getVersionProcess(true);
	}
	
	/**
	 * Fetches the first line of output from the Java process.
	 *
	 * <p>
	 * A helper thread waits for the running Java process, for at most
	 * 10 seconds, before the output is read.
	 * </p>
	 */
	protected String getOutputFromProcess(Process process) {
		String line = null;
		InputStream is = process.getInputStream();
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		Thread t = null;
		try {
			final Process fp = process;
			// The helper thread waits for the process in the background, so that join can put a
			// time limit on the wait.
			t = new Thread() {
				public void run() {
					try {
						fp.waitFor();
					} catch (InterruptedException ie) {
						J9LaunchingPlugin.log("Error waiting for VM VersionProcess to complete", ie, 116);
					}
				}				
			};
			long waitTime = System.currentTimeMillis();
			waitTime = 10000;
			t.start();
			// Waits at most 10 seconds. If the VM is still running after that, reading goes ahead
			// anyway.
			t.join(waitTime);
			
		} catch (InterruptedException ise) {
			t.interrupt();
			J9LaunchingPlugin.log("Error joining thread in J9VMInstall",ise, 116);
		}
		
		try {
			// ready() is checked so that readLine can't block when nothing is buffered; in that
			// case the method returns null. Only the first line is ever read.
			if (br.ready()) {
				line = br.readLine();
			} else {
				J9LaunchingPlugin.log("VM process is closed, but output stream is not ready.  Using default.", null, 116);
			}
		} catch (IOException e) {
			line = null;
		}
		System.currentTimeMillis();
		return line;
	}

	/**
	 * Returns the J9 version reported by the VM, or the default version.
	 */
	public String getJ9Version() throws CoreException {
		// The result is cached, so the VM is started at most once for each successful lookup.
		if (j9Version == null) {
			try {
				Process process = getVersionProcess();
				InputStream is = process.getInputStream();
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String line = null;
				line = getOutputFromProcess(process);
				// No output falls back to "2.2".
				if (line == null) {
					j9Version = J9_VERSION_DEFAULT;
				} else {
					j9Version = line;
				}

				if (j9Version == null) {
					/*
					 * There is still no version. Log the error output.
					 */
					InputStream es = process.getErrorStream();
					BufferedReader er = new BufferedReader(new InputStreamReader(es));						
					StringBuffer msg = new StringBuffer();							
					line = null;
					do {
						line = er.readLine();

						if (line != null) {
							msg.append(line);
							msg.append("\n");
						}								
					} while (line != null);

					J9LaunchingPlugin.log(msg.toString(), null, 116);
					j9Version = J9_VERSION_DEFAULT;
				}
			} catch (IOException e) {
				String msg = J9LauncherMessages.getString("J9Launching.Error_when_executing_j9_1"); //$NON-NLS-1$
				J9LaunchingPlugin.log(msg, e, 116);
				// A launch failure caches the default, so it is not retried on later calls.
				j9Version = J9_VERSION_DEFAULT;
			}
		}
		return j9Version;
	}
	
	/**
	 * Returns the Java version supported by the VM, or the default version.
	 */
	public String getJavaVersion() {
		if (supportedJavaVersion == null) {
			try {
				Process process = getJavaVersionProcess();
				InputStream is = process.getInputStream();
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				String line = null;
				line = getOutputFromProcess(process);
				
				/*
				 * Parse the output if there was some, else use default
				 */
				if (line != null) {
					// The first substring that matches wins, checked in this order. Output
					// containing none of them falls back to "1.4".
					if ((line.indexOf("1.3.0")) != -1) {
						supportedJavaVersion = "1.3";
					}
					else if ((line.indexOf("1.4")) != -1) {
						supportedJavaVersion = "1.4";
					}
					else if ((line.indexOf("1.5")) != -1) {
						supportedJavaVersion = "1.5";
					} 
				}
				
				if (supportedJavaVersion == null){
					supportedJavaVersion = JAVA_VERSION_DEFAULT;
				}
			} catch (IOException e) {
			}
		}
		return supportedJavaVersion;
	}
	
	/**
	 * @return whether the current j9 version is < 2.0
	 */
	public boolean isPre20J9Version() throws CoreException {
		String j9version = getJ9Version();
		// Comparison is by string, so "1.9" and "2.0" behave as expected, while "2.0.1" does not
		// count as pre-2.0.
		if(j9version != null && j9version.compareTo("2.0") < 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * @return whether the current j9 version is > 2.0
	 */
	public boolean is21J9Version() throws CoreException {
		String j9version = getJ9Version();
		if(j9version != null && j9version.compareTo("2.0") > 0) {
			return true;
		}
		return false;
	}
	/**
	 * @return whether the current j9 version is < 2.2
	 */
	public boolean isPre22J9Version() throws CoreException {
		String j9version = getJ9Version();
		// True for "2.1" or "2.1.5", false for "2.2" and anything after it.
		if(j9version != null && j9version.compareTo("2.2") < 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * @return whether the current j9 version is >= 2.3
	 */
	public boolean is23J9Version() throws CoreException {
		String j9version = getJ9Version();
		if(j9version != null && j9version.compareTo("2.3") >= 0) {
			return true;
		}
		return false;
	}
}
