/*
 * One PerformanceMonitor is created when the class loads, and getPerformanceMonitor returns that
 * same instance on every call.
 */
package org.eclipse.perfmsr.ui;

import org.eclipse.perfmsr.core.PerformanceMonitor;

/**
 * Hands out the one performance monitor.
 */
public class PerfMsrUIPlugin {

	private static final PerformanceMonitor performanceMonitor = new PerformanceMonitor();

	public static PerformanceMonitor getPerformanceMonitor() {
		return performanceMonitor;
	}
}
