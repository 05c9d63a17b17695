package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;

/**
 * The root of the tree of all runs from all log files. The runs are read on the first call and
 * kept until refresh.
 */
public class RunRoot extends Element {
	private static RunRoot root;

	private Run[] runs;

	public static void refresh() {
		root = null;
	}

	public static RunRoot root() {
		if (root == null) {
			root = new RunRoot();
		}
		return root;
	}

	public Element[] getChildren() {
		return getRuns();
	}

	public String getLabel() {
		return ""; //$NON-NLS-1$
	}

	public Run[] getRuns() {
		if (runs == null) {
			runs = SnapshotsDataManager.getAllRuns();
			for (int i = 0; i < runs.length; i++) {
				runs[i].setParent(this);
			}
		}
		return runs;
	}

	/**
	 * Returns the steps of all runs in one list.
	 */
	public Step[] getSteps() {
		ArrayList<Step> steps = new ArrayList<Step>();
		Run[] r = getRuns();
		for (int i = 0; i < r.length; i++) {
			for (Step step : r[i].getSteps()) {
				steps.add(step);
			}
		}
		return steps.toArray(new Step[steps.size()]);
	}
}
