package org.eclipse.perfmsr.core;

import java.io.File;

/**
 * The performance monitor: names the log file it writes, which the snapshot client offers as its
 * default log file.
 */
public class PerformanceMonitor {

	/**
	 * Path of the monitor's log file: the system property "perfmsr.logfile", else timer.xml in the
	 * user's home directory. The file need not exist.
	 */
	public String getLogFile() {
		return System.getProperty("perfmsr.logfile", //$NON-NLS-1$
				new File(System.getProperty("user.home"), "timer.xml").getPath()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
