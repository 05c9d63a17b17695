package org.eclipse.perfmsr.ui.client;

import java.util.BitSet;

/**
 * The values measured for one step, one Datum for each index of
 * ValuesDescriptor.DISPLAY_WHAT_NAMES. An index that was not measured holds a zero Datum and
 * its bit in hasWhat is clear.
 */
public class Values {

	/**
	 * One measured value.
	 */
	public static class Datum {
		public long result;
		private boolean isTime;

		public boolean isTime() {
			return isTime;
		}
	}

	private Datum[] data = new Datum[ValuesDescriptor.DISPLAY_WHAT_COUNT];
	private BitSet whats = new BitSet(ValuesDescriptor.DISPLAY_WHAT_COUNT);

	/**
	 * Empty values of a step of the run.
	 */
	public Values(Run run, Step step) {
		for (int i = 0; i < data.length; i++) {
			data[i] = new Datum();
		}
	}

	/**
	 * The values of the step group of the run group: for each index, the mean of the steps that have it,
	 * rounded, with the time flag of the first of them.
	 */
	public Values(Step step, Run run, Values[] values) {
		this(run, step);
		for (int what = 0; what < data.length; what++) {
			long sum = 0;
			int n = 0;
			for (int i = 0; i < values.length; i++) {
				if (values[i].hasWhat(what)) {
					if (n == 0) {
						data[what].isTime = values[i].getDatum(what).isTime();
					}
					sum += values[i].getDatum(what).result;
					n++;
				}
			}
			if (n > 0) {
				data[what].result = Math.round((double) sum / n);
				whats.set(what);
			}
		}
	}

	/**
	 * Copies the measured values into the other values.
	 */
	public void copyTo(Values values) {
		for (int i = 0; i < data.length; i++) {
			values.data[i].result = data[i].result;
			values.data[i].isTime = data[i].isTime;
		}
		values.whats = (BitSet) whats.clone();
	}

	/**
	 * Returns the value as it is shown, or "" when it was not measured.
	 */
	public String getColumnText(int what) {
		if (!hasWhat(what)) {
			return ""; //$NON-NLS-1$
		}
		return Helper.formatNumber(data[what].result, data[what].isTime());
	}

	public Datum getDatum(int what) {
		return data[what];
	}

	public boolean hasWhat(int what) {
		return whats.get(what);
	}

	/**
	 * Records a measured value.
	 */
	public void setDatum(int what, long result, boolean isTime) {
		data[what].result = result;
		data[what].isTime = isTime;
		whats.set(what);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("{"); //$NON-NLS-1$
		for (int i = whats.nextSetBit(0); i >= 0; i = whats.nextSetBit(i + 1)) {
			if (sb.length() > 1) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(i).append('=').append(data[i].result);
		}
		return sb.append('}').toString();
	}
}
