package org.eclipse.jdt.launching.j9;

/**
 * Names of the J9 entries in a launch configuration's VM-specific attribute map
 * (IJavaLaunchConfigurationConstants.ATTR_VM_INSTALL_TYPE_SPECIFIC_ATTRS_MAP).
 */
public interface IJ9LaunchConfigurationConstants {

	/**
	 * Milliseconds the debugger waits for the VM to connect, as a string.
	 */
	public static final String ATTR_DEBUG_TIMEOUT = "debug_timeout"; //$NON-NLS-1$

	/**
	 * "true" when the VM is to be started with the console executable j9 rather than j9w.
	 */
	public static final String ATTR_RUN_AS_CONSOLE = "run_as_console"; //$NON-NLS-1$

	/**
	 * Launch configuration attribute: the list of symbol files the J9 debug server and proxy
	 * read, each entry may hold string variables.
	 */
	public static final String ATTR_SYMBOL_LOOKUP_PATH = "org.eclipse.jdt.launching.j9.SYMBOL_LOOKUP_PATH"; //$NON-NLS-1$
}
