/*
 * Builds and starts a J9 VM process for an Eclipse launch, and also starts a small process that
 * reports the J9 version. run edits the VMRunnerConfiguration in a fixed order: it prepends -jit
 * for old VMs, adapts the configuration, then prepends options declared by boot libraries and by
 * the VM install. Only after that does it build the command line, because getCmdLine reads the VM
 * arguments from the configuration. exec assembles the environment: on Linux it merges the launch
 * environment with the output of the env command, and the J9 bin directory is put in front of
 * LD_LIBRARY_PATH. Every method reads the inherited fVMInstance, cast to J9VMInstall where
 * J9-specific version checks or paths are needed.
 */
package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.IStatusHandler;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.LibraryLocation;
import org.eclipse.jdt.launching.VMRunnerConfiguration;
import org.eclipse.jdt.launching.j9.J9Launching;
import org.eclipse.jdt.launching.j9.J9VMOptionsParser;

/**
 * Relies on fVMInstance being a J9VMInstall, since several helpers cast it without a check and
 * would throw ClassCastException otherwise.
 */
public class J9VMRunner extends JavaVMRunner{

	public J9VMRunner(IVMInstall vmInstance) {		
		super(vmInstance);
	}

	/**
	 * @see org.eclipse.jdt.internal.launching.JavaVMRunner#getCmdLine(int, int, String, VMRunnerConfiguration)
	 */
	public String[] getCmdLine(int port, int debugServerPort, String debugHost, VMRunnerConfiguration config)  throws CoreException {
		// The executable lives under location/bin, and constructProgramString picks its file name.
		String location= getJDKLocation();

		String program= constructProgramString(location, config);
			

		// Argument order is fixed: executable, boot path, class path, debug options, VM arguments,
		// main class, program arguments, so anything the VM must see as an option comes before the
		// class name.
		List arguments= new ArrayList();
		arguments.add(program);
		

		// bootCP may be null and is checked, but cp is used without a null check, so the
		// configuration must supply a non-null class path array.
		String[] bootCP = config.getBootClassPath();
		String[] cp = config.getClassPath();
		
		String[] vmArgs= config.getVMArguments();
		String[] programArgs= config.getProgramArguments();
		if (bootCP != null && bootCP.length > 0) {
			// Pre-2.0 VMs take -bp:, later ones -Xbootclasspath:; for example {a.jar, b.jar} on
			// Windows gives -Xbootclasspath:a.jar;b.jar.
			String bootpathOpt = (isOldJ9Version()) ? "-bp:" : "-Xbootclasspath:";
			arguments.add(bootpathOpt + convertClassPath(bootCP));
		}
		
		if (cp.length > 0) {
			arguments.add("-classpath"); //$NON-NLS-1$
			arguments.add(convertClassPath(cp));
		}		

		// A port of -1 means no debugging, so no debug options are added.
		if (port != -1) {
			if (isNewJ9Version()) {
				// With debugHost localhost and port 8000 this yields
				// -Xrunjdwp:transport=dt_socket,address=localhost:8000.
				arguments.add("-Xrunjdwp:transport=dt_socket,address=" + debugHost + ":" + port);
				arguments.add("-Xdebug");
				if (debugServerPort != -1) {
					arguments.add("-Xrdbginfo:" + debugHost + ":" + debugServerPort);
				}
			} else {
				// VMs that are not 2.1 or newer get the single -debug:<port> form and never
				// -Xrdbginfo.
				arguments.add("-debug:" + port);				
			}
		}

		addArguments(vmArgs, arguments);

		String classToLaunch= config.getClassToLaunch();
		// An empty class name adds nothing, so the program arguments directly follow the VM
		// arguments.
		if (classToLaunch.length() > 0) {
			arguments.add(classToLaunch);
		}

		addArguments(programArgs, arguments);
		

		String[] cmdLine= new String[arguments.size()];
		arguments.toArray(cmdLine);
		return cmdLine;
	}
	
	/**
	 * Same layout as the four-argument overload, except that a local launch adds -Djava.home
	 * before the class path and never gets -Xrdbginfo.
	 */
	public String[] getCmdLine(int port, int debugServerPort, String debugHost, VMRunnerConfiguration config, boolean localLaunch) throws CoreException {
		String location= getJDKLocation();

		String program= constructProgramString(location, config);
			

		List arguments= new ArrayList();
		arguments.add(program);
		

		String[] bootCP = config.getBootClassPath();
		String[] cp = config.getClassPath();
		
		String[] vmArgs= config.getVMArguments();
		String[] programArgs= config.getProgramArguments();
		if (bootCP != null && bootCP.length > 0) {
			String bootpathOpt = (isOldJ9Version()) ? "-bp:" : "-Xbootclasspath:";
			arguments.add(bootpathOpt + convertClassPath(bootCP));
		}
		
				
		if(localLaunch) {
			// java.home points at the default IVE directory reported by J9Launching, not at the VM
			// being run.
			String jhome = new StringBuffer("-Djava.home=").append(J9Launching.getDefaultIveDir().toOSString()).toString();
			arguments.add(jhome);
		}			
		
		
		if (cp.length > 0) {
			arguments.add("-classpath"); //$NON-NLS-1$
			arguments.add(convertClassPath(cp));
		}		

		if (port != -1) {
			if (isNewJ9Version()) {
				arguments.add("-Xrunjdwp:transport=dt_socket,address=" + debugHost + ":" + port);
				arguments.add("-Xdebug");
				// -Xrdbginfo is only added for launches that isLocalLaunch did not classify as
				// local.
				if (!localLaunch && debugServerPort != -1) {
					arguments.add("-Xrdbginfo:" + debugHost + ":" + debugServerPort);
				}
			} else {
				arguments.add("-debug:" + port);				
			}
		}

		addArguments(vmArgs, arguments);

		String classToLaunch= config.getClassToLaunch();
		if (classToLaunch.length() > 0) {
			arguments.add(classToLaunch);
		}

		addArguments(programArgs, arguments);
		

		String[] cmdLine= new String[arguments.size()];
		arguments.toArray(cmdLine);
		return cmdLine;
	}
	
	/**
	 * Prepend the VM options declared by the boot class path libraries.
	 * @param config
	 * @throws CoreException
	 */
	public void addVMOptionsFromRules(VMRunnerConfiguration config) throws CoreException {
		// The extracted options go first, so the VM arguments already in the configuration follow
		// them on the command line.
		List additionalOptions = extractVMOptionsFromRules(config);
		if (additionalOptions.size()>0) {
			//add the additional options to the beginning of the VM arguments
			List newArgList = new ArrayList();
			newArgList.addAll(additionalOptions);
			newArgList.addAll(Arrays.asList(config.getVMArguments()));				
			String[] newVmArgs= (String[])newArgList.toArray(new String[newArgList.size()]);
			// The configuration is changed in place; nothing is returned.
			config.setVMArguments(newVmArgs);
		}
	}
	
	// add '-jit' for pre-2.0 J9 VMs when it is not already specified
	public void addJitArgumentWhenNotDefault(VMRunnerConfiguration config) throws CoreException {
		
		// containsOption compares option names, so -jit:xyz or -nojit also count as present;
		// extractOptionName turns both -nojit and -jit into jit, so -nojit stops -jit from being
		// added.
		if(isOldJ9Version() && !containsOption(config.getVMArguments(), "-jit")) {
		
			//add the additional options to the beginning of the VM arguments
			List newArgList = new ArrayList();
			newArgList.add("-jit");
					
			newArgList.addAll(Arrays.asList(config.getVMArguments()));				
			String[] newVmArgs= (String[])newArgList.toArray(new String[newArgList.size()]);
			config.setVMArguments(newVmArgs);
			
		}			
		
	}					
	
	protected J9VMInstall getJ9VMInstall(){
		// Throws ClassCastException if the runner was built for an install of another type.
		return (J9VMInstall)fVMInstance;
	}
	

	/**
	 * A null launch, or any exception while reading the configuration type, yields false.
	 */
	public boolean isLocalLaunch(ILaunch launch){

		boolean localLaunch = false;		
		try {

			if(launch != null) {
				ILaunchConfiguration cfg = launch.getLaunchConfiguration();
				ILaunchConfigurationType cfgType = cfg.getType();
				// The identifier is matched by substring, so any launch type whose id contains one
				// of the listed fragments counts as local.
				String launchID = cfgType.getIdentifier();

				// if this is not a local launch we can add the
				// -Xrdbginfo parameter in order to enable
				// debugger to work with jdwpproxy

				if(launchID.indexOf("localJavaApplication") != -1 ||
						launchID.indexOf("javaOnDeviceConfigurationType") != -1 ||
						launchID.indexOf("WCTMERuntime")!= -1||
						launchID.indexOf(".RuntimeWorkbench") != -1 ||
						launchID.indexOf(".junit.launchconfig") != -1 || // JUnit dialog
						launchID.indexOf("JunitLaunchConfig") != -1 || // JUnit dialog
						launchID.indexOf("j2ee.server.launchConfigurationType") != -1 ) { // J2EE applications
					localLaunch = true;
				}
				else{
					localLaunch = false;
				}
			}
		} catch (CoreException e){
			//this do not need to be logged. application launch will fail later
		} catch (Exception e){
			//this do not need to be logged. application launch will fail later
		}
		return localLaunch;
	}
	
	
	
	/**
	 * Returns the launch manager's environment for the configuration, or null when it defines none
	 * or a CoreException occurs; launch must not be null.
	 */
	protected String[] getLaunchEnv(ILaunch launch){

		String[] envlist = (String[])null;

		ILaunchManager manager =
			DebugPlugin.getDefault().getLaunchManager();
		ILaunchConfiguration ilcfg = launch.getLaunchConfiguration();

		try {
			envlist = manager.getEnvironment(ilcfg);

			if(envlist != null) {
				// prefix LD_LIBRARY_PATH in the launch environment with <J9VM INSTALL DIR>/bin so that the jvm can find its libs
				String libPath  =  (new StringBuffer(getJ9VMInstall().getInstallLocation().getAbsolutePath())).append(File.separator).append("bin").toString();
				for(int i = 0; i< envlist.length;i++) {
					if(envlist[i].startsWith("LD_LIBRARY_PATH=")) { //$NON-NLS-1$
						int startIdx = "LD_LIBRARY_PATH=".length();  //$NON-NLS-1$
						String ldpathvalue = (envlist[i]).substring(startIdx,envlist[i].length());
						envlist[i] = (new StringBuffer("LD_LIBRARY_PATH=").append(libPath)).append(":").append(ldpathvalue).toString(); //$NON-NLS-1$ //$NON-NLS-2$
						// Only the first LD_LIBRARY_PATH entry is rewritten; if none exists, no
						// such entry is added and the array comes back unchanged.
						return envlist;
					}
				}

			}

		} catch (CoreException e) {
		}
		return envlist;

	}
	
	
	
	/**
	 * Reads the current environment by running the env command and parsing its output with
	 * Properties.load, which splits each line at its first separator into key and value.
	 */
	protected String[] getAllEnvironmentVariablesFromCmnd() {
		Properties prop;
		Process process = null;
		ArrayList keyValueList = new ArrayList();

		try {
			prop = new Properties();
			process = java.lang.Runtime.getRuntime().exec("env"); //$NON-NLS-1$
			prop.load(process.getInputStream());
			// If env prints nothing, the result is an empty array and none of the defaults below
			// are added.
			if (!prop.isEmpty()) {
				Enumeration keysList = prop.keys();
				while (keysList.hasMoreElements()) {
					String key = (String)keysList.nextElement();
					String value = (String)prop.get(key);
					if (key.equals("LD_LIBRARY_PATH")) { //$NON-NLS-1$
						// As in getLaunchEnv, the J9 bin directory is placed before the existing
						// LD_LIBRARY_PATH value.
						String libPath  = (new StringBuffer(getJ9VMInstall().getInstallLocation().getAbsolutePath()))
										.append(File.separator).append("bin").toString(); //$NON-NLS-1$
						keyValueList.add(new StringBuffer(key).append("=").append(libPath).append(":").append(value).toString()); //$NON-NLS-1$ //$NON-NLS-2$
					} 
					else {
						if (value != null) 
							keyValueList.add(new StringBuffer(key).append("=").append(value).toString()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				// Missing HOME, DISPLAY, LANG and GDM_LANG get defaults; with a default locale of
				// en_US, LANG=en_US and GDM_LANG=en_US.UTF-8 are added.
				if (!prop.containsKey("HOME")) { //$NON-NLS-1$
					String homeKeyVal = null;
					try {
						homeKeyVal = System.getProperty("user.home"); //$NON-NLS-1$
					} catch (SecurityException se) {
					}
					// If user.home is unreadable or null, HOME falls back to /root.
					if (homeKeyVal == null)
						homeKeyVal = "/root"; //$NON-NLS-1$
					keyValueList.add(new StringBuffer("HOME=").append(homeKeyVal).toString());	//$NON-NLS-1$
				}
				if (!prop.containsKey("DISPLAY")) { //$NON-NLS-1$
					keyValueList.add("DISPLAY=:0"); //$NON-NLS-1$
				}
				if (!prop.containsKey("LANG")){ //$NON-NLS-1$
					keyValueList.add(new StringBuffer("LANG=").append(Locale.getDefault().toString()).toString()); //$NON-NLS-1$
				}
				if (!prop.containsKey("GDM_LANG")){ //$NON-NLS-1$
					keyValueList.add(new StringBuffer("GDM_LANG=").append(Locale.getDefault().toString()).append(".UTF-8").toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		} catch (IOException e) {
		} finally {
			if (process != null) {
				// The env process is destroyed in every case; after an IOException the pairs
				// collected so far are still returned.
				process.destroy();
			}
		}
		return (String[])keyValueList.toArray(new String[keyValueList.size()]);
	}


		
	/**
	 * Adds the install-level VM arguments whose option name is not already in the configuration,
	 * ahead of the existing arguments.
	 */
	public void addVMOptionsFromVMInstallTypes(VMRunnerConfiguration config) {

		String[] vmArgs = fVMInstance.getVMArguments();

		if (vmArgs != null && vmArgs.length > 0) {

			//add only those defined in the JRE defn page, which are missing in the vm arg page
			List newArgList = new ArrayList();
			for(int i=0; i < vmArgs.length; i++) {
				String option = vmArgs[i];
				String[] currList= config.getVMArguments();
				if (!containsOption(currList, option)) {
					newArgList.add(option);
				}
			}
			if (newArgList.size()>0) {
				//add the additional options to the beginning of the VM arguments
				newArgList.addAll(Arrays.asList(config.getVMArguments()));				
				String[] newVmArgs= (String[])newArgList.toArray(new String[newArgList.size()]);
				config.setVMArguments(newVmArgs);
			}
		} else {
			return;
		}
	}

	/**
	 * @see org.eclipse.jdt.internal.launching.JavaVMRunner#run(VMRunnerConfiguration, ILaunch, IProgressMonitor)
	 */
	public void run(VMRunnerConfiguration config, ILaunch launch, IProgressMonitor monitor)	throws CoreException {
		// A null monitor is replaced so that the cancel checks below can run.
		IProgressMonitor o = monitor;
		if (o == null) {
			o= new NullProgressMonitor();
		}
		if (o.isCanceled()) {
			return;
		}
		// Order matters: every change to the VM arguments must happen before getCmdLine reads
		// them, and later steps work on the configuration returned by adaptVMRunnerConfiguration.
		addJitArgumentWhenNotDefault(config);
		//adapt the libPATH LIBPATH PATH CLASSPATH
		config = J9Launching.adaptVMRunnerConfiguration(config, getJ9VMInstall());		
		addVMOptionsFromRules(config);
		addVMOptionsFromVMInstallTypes(config);
		boolean localLaunch = isLocalLaunch(launch);
		// Ports of -1 mean this path never adds debug options.
		String[] cmdLine = getCmdLine(-1,-1, null, config, localLaunch);
		File workingDir = getWorkingDir(config);
		if (J9LaunchingPlugin.getDefault().isDebugging()) {
			System.out.println("Command Line Args:");
			for (int i = 0; i < cmdLine.length; i++) {
				// In debug output a -classpath or -cp entry is printed on one line with its value
				// by advancing i, unless the next entry itself starts with a dash.
				if(cmdLine[i].startsWith("-classpath") || cmdLine[i].startsWith("-cp")){
					String tStr = cmdLine[i++].toString();
					if(!cmdLine[i].startsWith("-")){
						System.out.println("\t" + tStr + " " + cmdLine[i].toString());
					}else{
						System.out.println("\t" +tStr);
						System.out.println("\t" + cmdLine[i].toString());
					}
				}
				else{
					System.out.println("\t" + cmdLine[i].toString());				
				}
			}
		}
		if (o.isCanceled()) {
			return;
		}
	
		// exec can return null when the working-directory fallback is declined, and then no
		// IProcess is registered.
		Process p = exec(cmdLine, workingDir,launch);
		if (p != null) {
			IProcess process = DebugPlugin.newProcess(launch, p, J9Launching.renderProcessLabel(cmdLine));
			// Set ATTR_CMDLINE on process
			String cmdLineStr = J9Launching.renderCommandLine(cmdLine);
			process.setAttribute(IProcess.ATTR_CMDLINE, cmdLineStr);
		}	
	}
    
	/**
	 * Chooses the environment and delegates to the static exec; a null env lets the child inherit
	 * this process's environment.
	 */
	protected Process exec(String[] cmdLine, File workingDirectory,ILaunch launch) throws CoreException {
		String[] env = (String[]) null;
		try {
			String osName = System.getProperty("os.name"); //$NON-NLS-1$
			if (osName != null) {
				osName = osName.toLowerCase();
				if (osName.indexOf("linux")!=-1){	 //$NON-NLS-1$
					String[] launchEnv = (String[])null;
					if(launch != null) {
						launchEnv = getLaunchEnv(launch);
					}
					String[] CmdEnvList = getAllEnvironmentVariablesFromCmnd();
					ArrayList envList = new ArrayList();
					// Launch-configuration variables win: a variable from env is only added when
					// the append attribute is true (the default) and the launch environment has no
					// entry with that key.
					if(launchEnv != null){
						// Add launch config environment variables
						envList.addAll(Arrays.asList(launchEnv));
						boolean append = launch.getLaunchConfiguration().getAttribute(ILaunchManager.ATTR_APPEND_ENVIRONMENT_VARIABLES, true); 
						if (CmdEnvList != null && append) {
							for (int i = 0; i < CmdEnvList.length; i++) {
								if (!envList.contains(CmdEnvList[i])) {
									// The key is the text before the first equals sign, so
									// PATH=/bin is dropped when the launch environment already has
									// some PATH= entry.
									int keyIdx = CmdEnvList[i].indexOf("=");
									String keyToCheck = CmdEnvList[i].substring(0, keyIdx);
									boolean containsKey = false;
									for (int j = 0; j < launchEnv.length; j++) {
										if (launchEnv[j].startsWith(keyToCheck + "=")) {
											containsKey = true;
											break;
										}
									}
									if (!containsKey)
										envList.add(CmdEnvList[i]);
								}
							}
						}
					}
					else{
						// Add all environment variables
						envList.addAll(Arrays.asList(CmdEnvList));
					}
					// Without a launch environment the full env output is used as is.
					env = (String[])envList.toArray(new String[envList.size()]);	
				} else{
					if(launch != null) {
						env = getLaunchEnv(launch);
					}
				}
			}
		} catch (Exception e) {
		}
			
		return exec(cmdLine, env, workingDirectory);
	}
    
	
	/**
	 * Start a process that reports the version of this J9 VM
	 * @return the started version process
	 */
	public Process getVersionProcess(boolean isJavaVersion) throws IOException {

		// An empty class name and no arguments serve only to pick the executable through
		// constructProgramString.
		VMRunnerConfiguration config = new VMRunnerConfiguration("", new String[0]); //$NON-NLS-1$
		String JDKLocation = getJDKLocation();
		String j9Command = constructProgramString(JDKLocation, config);
		List arguments = new ArrayList();
		arguments.add(j9Command);

		// add -Xbootclasspath
		J9VMInstallType j9VMInstallType = (J9VMInstallType) getJ9VMInstall().getVMInstallType();
		// A null library array adds no boot path, while an empty array adds the bare
		// -Xbootclasspath: option.
		LibraryLocation[] libraryLocation = j9VMInstallType.getDefaultLibraryLocations(new File(JDKLocation));
		if (libraryLocation != null) {
			String bootpathOpt = "-Xbootclasspath:"; //$NON-NLS-1$
			if (libraryLocation.length > 0) {
				arguments.add(bootpathOpt + convertClassPath(libraryLocation));
			} else {
				arguments.add(bootpathOpt);
			}
		}

		// add -classpath
		String cp = null;
		URL pluginURL = J9LaunchingPlugin.getDefault().getBundle().getEntry("/"); //$NON-NLS-1$
		URL newURL = null;
		// If j9launching.jar is not found, try to look for bin
		try {
			// The plugin's j9launching.jar is preferred; if it cannot be resolved, the plugin's
			// bin folder is used instead.
			newURL = Platform.resolve(new URL(pluginURL + "j9launching.jar")); //$NON-NLS-1$
		} catch (FileNotFoundException fnf) {
			newURL = Platform.resolve(new URL(pluginURL + "bin")); //$NON-NLS-1$
		}
		// Only file URLs become a class path, with slashes converted to the platform separator.
		if(newURL != null && newURL.getProtocol().equals("file")) { //$NON-NLS-1$
			cp = newURL.getFile().replace('/', File.separatorChar);
			arguments.add("-classpath"); //$NON-NLS-1$
			arguments.add(cp);
		}

		// add global VM args, or default value if not exists
		String jclArgument = "-jcl:foun10"; //$NON-NLS-1$
		String jclXint = null;
		String args = getJ9VMInstall().getVMArgs(); // get  global VM args
		if(args != null){
			StringTokenizer st = new StringTokenizer (args, " "); //$NON-NLS-1$
			while(st.hasMoreElements()){
				String arg = (String)st.nextToken();
				if(arg.startsWith("-jcl:")){ //$NON-NLS-1$
					jclArgument = arg;
				}
				if(arg.equals("-Xint")){ //$NON-NLS-1$
					jclXint = arg;
				}
			}
		}
		arguments.add(jclArgument);
		// pass -Xint through when it was given
		if(jclXint != null){
			arguments.add(jclXint);
		}

		// Main class
		arguments.add("org.eclipse.jdt.internal.launching.j9.J9VMVersion"); //$NON-NLS-1$
		// Parameters for this main class
		if(isJavaVersion)
			arguments.add("javaversion"); //$NON-NLS-1$
		String[] cmdLine = new String[arguments.size()];
		arguments.toArray(cmdLine);

		try {
			// With no launch, the environment on Linux comes only from the env command; elsewhere
			// it is inherited.
			return exec(cmdLine, (File)null, (ILaunch)null);
		} catch (CoreException e) {
			// A CoreException is turned into an IOException, reusing the underlying one when there
			// is one.
			Throwable t = e.getStatus().getException();
			if (t instanceof IOException) {
				throw (IOException)t;
			} else {
				throw new IOException();
			}
		}
	}
	
	
	/**
	 * A null working directory uses the two-argument Runtime.exec.
	 */
	public static Process exec(String[] cmdLine, String[] env, File workingDirectory) throws CoreException {
		Process p = null;
		try {
			if(workingDirectory == null)
				p = java.lang.Runtime.getRuntime().exec(cmdLine,env);
			else{
				p = java.lang.Runtime.getRuntime().exec(cmdLine, env, workingDirectory);
			}
		} catch (IOException e) {
			if (p != null) {
				p.destroy();
			}
			Status status = new Status(IStatus.ERROR, DebugPlugin.getUniqueIdentifier(), 125, J9LauncherMessages.getString("J9VMRunner_exception_exec"), e); //$NON-NLS-1$
			throw new CoreException(status);				
		} catch (NoSuchMethodError e) {
			// If Runtime.exec lacks working-directory support, a status handler is asked, and a
			// Boolean true retries without a working directory; otherwise null is returned.
			IStatus status = new Status(IStatus.ERROR, DebugPlugin.getUniqueIdentifier(), 115, J9LauncherMessages.getString("J9VMRunner_runtime_no_support_wd"), e); //$NON-NLS-1$
			IStatusHandler handler = DebugPlugin.getDefault().getStatusHandler(status);
			if (handler != null) {
				Object result = handler.handleStatus(status, null);
				if (result instanceof Boolean) {
					if((Boolean)result){
						p = exec(cmdLine, env, null);
					}
				}
			}			
		}
		return p;
	}
	
	/**
	 * The ATTR_JAVA_COMMAND value, when present in the VM-specific map, is used as the file name
	 * under bin; otherwise j9w.exe or j9 is chosen.
	 */
	protected String constructProgramString(String location,VMRunnerConfiguration config) {
		
		// check for special command to detect
		String command = null;
		
		Map map= config.getVMSpecificAttributesMap();
		
		if (map != null) {
			command= (String)map.get(IJavaLaunchConfigurationConstants.ATTR_JAVA_COMMAND);
		}
		
		StringBuffer program= new StringBuffer();
		program.append(location)
			   .append(File.separator)
			   .append("bin")//$NON-NLS-1$
			   .append(File.separator);
		
		if (command == null) {
			// directoryLength marks the end of the bin path so that the file name can be swapped.
			int directoryLength = program.length();
			// default to j9w.exe
			program.append("j9w.exe");//$NON-NLS-1$
			// check if j9w exists
			File j9w = new File(program.toString());
			boolean localMachine = false;
			// A location containing \win32\ or \linux\, or lacking \runtimes\, counts as local;
			// C:\ide\runtimes\x is remote and always gets j9, and so does a null location.
			if (location != null) {
				if (location.indexOf("\\win32\\") != -1) {//$NON-NLS-1$
					localMachine = true;
				}
				else if (location.indexOf("\\linux\\") != -1) {//$NON-NLS-1$
					localMachine = true;
				}
				else if (location.indexOf("\\runtimes\\") == -1) {//$NON-NLS-1$
					localMachine = true;
				}
			}
			
			// j9 replaces j9w.exe when that file does not exist.
			if (!j9w.exists()) {
				program.replace(directoryLength,program.length(),"j9");//$NON-NLS-1$
			}
			
			// If this is remote JVM then run exe also use j9 instead of j9w to keep the same behavior
			// Or when flag says run as console
			if (!localMachine || J9Launching.runAsConsole(map))
			{
				program.replace(directoryLength,program.length(),"j9");//$NON-NLS-1$
			}
			
		} else {
			program.append(command);
		}
		
		return program.toString();
	}
	
	/**
	 * Every path is accepted.
	 */
	protected boolean shouldIncludeInPath(String path) {	
		return true;
	}
	
	/**
	 * Returns a String containing all of the entries of cp separated by a platform
	 * specific path separator.
	 * @param cp an array of class path entries
	 * @return a path separator separated list of entries.
	 */
	protected String convertClassPath(String[] cp) {
		// Separators are placed only between entries, so an empty array gives an empty string.
		int pathCount= 0;
		StringBuffer buf= new StringBuffer();
		for (int i= 0; i < cp.length; i++) {
			if (pathCount > 0) {
				buf.append(File.pathSeparator);
			}
			buf.append(cp[i]);
			pathCount++;
		}
		return buf.toString();
	}
	
	protected String convertClassPath(LibraryLocation[] cp) {
		int pathCount= 0;
		StringBuffer buf= new StringBuffer();
		for (int i= 0; i < cp.length; i++) {
			if (pathCount > 0) {
				buf.append(File.pathSeparator);
			}
			// Each library contributes its system library path.
			buf.append(cp[i].getSystemLibraryPath());
			pathCount++;
		}
		return buf.toString();
	}	

	/**
	 * Check if the j9 is older than 2.0 version
	 */
	protected boolean isOldJ9Version() throws CoreException { 
		// Casts fVMInstance and asks the install whether it is older than 2.0.
		return ((J9VMInstall)fVMInstance).isPre20J9Version();
	}
	
	/**
	 * Check if the j9 is 2.1 or newer
	 */
	protected boolean isNewJ9Version() throws CoreException { 
		return ((J9VMInstall)fVMInstance).is21J9Version();
	}	
	
	protected boolean is23J9Version() throws CoreException { 
		return ((J9VMInstall)fVMInstance).is23J9Version();
	}	
	
	/**
	 * Extract the VM options declared by the boot class path libraries,
	 * leaving out those the user has already set.
	 * @return List of VM options
	 */
	public List extractVMOptionsFromRules(VMRunnerConfiguration config) throws CoreException {

		// Collects the options each boot path entry declares, minus any whose name the user
		// already set.
		String[] bootCP = config.getBootClassPath();
		String[] vmArgs= config.getVMArguments();
		String optionName = extractOptionName(config.getClassToLaunch());
		// extractOptionName returns an empty string for names without a leading dash, so only a
		// class entry like -jxe:app.jxe (name jxe) or a -jxe VM argument selects archive mode.
		boolean executeFromArchive = optionName.equalsIgnoreCase("jxe") || containsOption(vmArgs, "-jxe");
		// Without an explicit boot path and outside archive mode, the install's libraries serve as
		// the boot path, or the type's defaults when the install has none.
		if (bootCP == null && !executeFromArchive) {
			LibraryLocation[] libraries = fVMInstance.getLibraryLocations();
			if (libraries == null) {
				libraries = fVMInstance.getVMInstallType().getDefaultLibraryLocations(fVMInstance.getInstallLocation());
			}
			bootCP = new String[libraries.length];
			for (int i = 0; i < libraries.length; i++) 
				bootCP[i] = libraries[i].getSystemLibraryPath().toOSString();
		}
		ArrayList result = new ArrayList();
		if (bootCP != null) {
			for (int i = 0; i < bootCP.length; i++) 
				result.addAll(J9VMOptionsParser.extractVMOptions(bootCP[i]));
			// remove options the user has overridden
			for (int i = result.size()-1; i >= 0; i--) {
				String option = (String)result.get(i);
				if (containsOption(vmArgs, option)) {
					result.remove(i);
				}
			}			
		}
		return result;
	}
	
	/**
	 * Matches by option name, ignoring case and value, so -Xmx:64m matches -xmx:128m.
	 */
	private static boolean containsOption(String[] vmArgs, String option)
	{
		String optionName = extractOptionName(option);
		for (int i = 0; i < vmArgs.length; i++)
		{
			if (extractOptionName(vmArgs[i]).equalsIgnoreCase(optionName))
				return true;
		}
		return false;
	}
	
	/**
	 * Strips -no or -, then cuts at the first colon, or at the first space when there is no colon;
	 * -noverify gives verify, -Xbootclasspath:a gives Xbootclasspath, and foo gives an empty
	 * string.
	 */
	public static String extractOptionName(String option) {
		if (option.startsWith("-no"))
			option = option.substring(3);
		else if (option.startsWith("-"))
			option = option.substring(1);
		else
			return "";

		int p = option.indexOf(':');
		if (p == -1)
			p = option.indexOf(' ');
		
		return p == -1 ? option : option.substring(0, p);
	}
	
	/**
	 * True when the platform's command line has -pdelaunch, ignoring case.
	 */
	public static boolean isRunTimeWorkBench(){
		
		String sCmdList [] = Platform.getCommandLineArgs();
		for(int iCount = 0; iCount < sCmdList.length; iCount++){ 
			if(sCmdList[iCount].toString().equalsIgnoreCase("-pdelaunch")){//$NON-NLS-1$
				return true;
			}
		}
		return false;
	}
	
}
