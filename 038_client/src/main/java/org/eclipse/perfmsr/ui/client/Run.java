package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;

/**
 * One run read from a log file: its timestamp, its variations and its steps.
 */
public class Run extends Element {
	private String runTS;
	private Variations variations;
	private ArrayList<Step> steps = new ArrayList<Step>();

	/**
	 * @param runTS The timestamp of the run, as the log file gives it.
	 * @param variations The variations the run was measured with.
	 */
	public Run(String runTS, Variations variations) {
		this.runTS = runTS;
		this.variations = variations;
	}

	/**
	 * Appends a step; the step keeps the parent it was created with.
	 */
	public void addStep(Step step) {
		steps.add(step);
	}

	public Element[] getChildren() {
		return getSteps();
	}

	/**
	 * Returns the timestamp of the run as it is shown.
	 */
	public String getDisplayRunTS() {
		return runTS;
	}

	public String getLabel() {
		return getDisplayRunTS();
	}

	/**
	 * Returns the steps in log file order.
	 */
	public Step[] getSteps() {
		return steps.toArray(new Step[steps.size()]);
	}

	/**
	 * Returns the labels of the run's variations, separated by commas.
	 */
	public String getVariationLabels() {
		return variations.getLabel();
	}

	public Variations getVariations() {
		return variations;
	}
}
