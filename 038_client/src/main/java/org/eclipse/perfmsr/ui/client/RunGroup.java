package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;

/**
 * Runs whose variations are equivalent, that is equal in the significant variations. The group
 * takes the timestamp and variations of its first run, and its children are the steps of all
 * its runs grouped by step id.
 */
public class RunGroup extends Run {
	private ArrayList<Run> runs = new ArrayList<Run>();
	private StepGroup[] stepGroups;

	public RunGroup(Run run) {
		super(run.getDisplayRunTS(), run.getVariations());
		runs.add(run);
	}

	public void addRun(Run run) {
		runs.add(run);
		stepGroups = null;
	}

	/**
	 * The step groups are built once and then kept, so the tree sees the same elements on each
	 * call.
	 */
	public Element[] getChildren() {
		if (stepGroups == null) {
			ArrayList<Step> steps = new ArrayList<Step>();
			for (Run run : runs) {
				for (Step step : run.getSteps()) {
					steps.add(step);
				}
			}
			stepGroups = StepGroup.createGroups(this, steps.toArray(new Step[steps.size()]));
		}
		return stepGroups;
	}

	/**
	 * Tells whether the run belongs in this group.
	 */
	public boolean isEquivalentTo(Run run) {
		return getVariations().isEquivalentTo(run.getVariations());
	}
}
