// Stand-in for the performance monitor of the missing monitor plug-in: it only names the log file
// that the monitor writes, so that the snapshot client can offer it as its default log file.
package org.eclipse.perfmsr.core;

import java.io.File;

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
