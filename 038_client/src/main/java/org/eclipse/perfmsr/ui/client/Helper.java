package org.eclipse.perfmsr.ui.client;

import java.text.NumberFormat;

/**
 * Number formatting and the statistics of the step comparison.
 */
public class Helper {

	/**
	 * The t value of two groups of measurements and whether their means differ significantly.
	 * EMPTY, with a t value of -1, stands for a comparison that has no t value.
	 */
	public static class TValue {
		public static final TValue EMPTY = new TValue(-1, false);

		public double TValue;
		public boolean significant;

		public TValue(double tValue, boolean significant) {
			this.TValue = tValue;
			this.significant = significant;
		}
	}

	/**
	 * Critical t values of the two-sided test at the 5% level, for 1 to 30 degrees of freedom.
	 */
	private static final double[] T_CRITICAL = {12.706, 4.303, 3.182, 2.776, 2.571, 2.447, 2.365,
			2.306, 2.262, 2.228, 2.201, 2.179, 2.160, 2.145, 2.131, 2.120, 2.110, 2.101, 2.093, 2.086,
			2.080, 2.074, 2.069, 2.064, 2.060, 2.056, 2.052, 2.048, 2.045, 2.042};

	/**
	 * The sample standard deviation; 0 for fewer than two results.
	 */
	public static double calculateStdDev(long[] results) {
		int n = results.length;
		if (n < 2) {
			return 0;
		}
		double mean = 0;
		for (int i = 0; i < n; i++) {
			mean += results[i];
		}
		mean /= n;
		double sum = 0;
		for (int i = 0; i < n; i++) {
			sum += (results[i] - mean) * (results[i] - mean);
		}
		return Math.sqrt(sum / (n - 1));
	}

	/**
	 * Student's two-sample t test with pooled variance. The t value is the absolute difference of
	 * the means over its standard error; it is significant when it passes the critical value of
	 * n1 + n2 - 2 degrees of freedom at the 5% level. Without a degree of freedom or without any
	 * deviation the result is EMPTY.
	 */
	public static TValue calculateTValue(double mean1, int n1, double sd1, double mean2, int n2,
			double sd2) {
		int df = n1 + n2 - 2;
		if (n1 < 1 || n2 < 1 || df < 1) {
			return TValue.EMPTY;
		}
		double pooledVariance = ((n1 - 1) * sd1 * sd1 + (n2 - 1) * sd2 * sd2) / df;
		double stdError = Math.sqrt(pooledVariance * (1.0 / n1 + 1.0 / n2));
		if (stdError == 0) {
			return TValue.EMPTY;
		}
		double t = Math.abs(mean1 - mean2) / stdError;
		// Past 30 degrees of freedom the value of the next lower tabled count is used.
		double critical;
		if (df <= T_CRITICAL.length) {
			critical = T_CRITICAL[df - 1];
		} else if (df < 40) {
			critical = T_CRITICAL[T_CRITICAL.length - 1];
		} else if (df < 60) {
			critical = 2.021;
		} else if (df < 120) {
			critical = 2.000;
		} else {
			critical = 1.980;
		}
		return new TValue(t, t > critical);
	}

	/**
	 * A t value, with two decimals.
	 */
	public static String formatNumber(double value) {
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		return nf.format(value);
	}

	/**
	 * A whole number with grouping; a time, which the log gives in milliseconds, gets the unit.
	 */
	public static String formatNumber(long value, boolean isTime) {
		String s = NumberFormat.getIntegerInstance().format(value);
		if (isTime) {
			return s + " ms"; //$NON-NLS-1$
		}
		return s;
	}
}
