// Stand-in for the activator of the missing monitor UI plug-in: it only hands out the one
// performance monitor.
package org.eclipse.perfmsr.ui;

import org.eclipse.perfmsr.core.PerformanceMonitor;

public class PerfMsrUIPlugin {

	private static final PerformanceMonitor performanceMonitor = new PerformanceMonitor();

	public static PerformanceMonitor getPerformanceMonitor() {
		return performanceMonitor;
	}
}
