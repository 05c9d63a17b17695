package org.eclipse.perfmsr.ui.client;

import java.util.ArrayList;

/**
 * The root of the tree of run groups: the runs of RunRoot, each put in the first group whose
 * variations it matches, groups in the order of their first run. The groups are built on the
 * first call and kept until refresh.
 */
public class RunGroupRoot extends Element {
	private static RunGroupRoot root;

	private RunGroup[] runGroups;

	public static void refresh() {
		root = null;
	}

	public static RunGroupRoot root() {
		if (root == null) {
			root = new RunGroupRoot();
		}
		return root;
	}

	public Element[] getChildren() {
		return getRuns();
	}

	public String getLabel() {
		return ""; //$NON-NLS-1$
	}

	public RunGroup[] getRuns() {
		if (runGroups == null) {
			ArrayList<RunGroup> groups = new ArrayList<RunGroup>();
			Run[] runs = RunRoot.root().getRuns();
			for (int i = 0; i < runs.length; i++) {
				RunGroup group = null;
				for (RunGroup rg : groups) {
					if (rg.isEquivalentTo(runs[i])) {
						group = rg;
						break;
					}
				}
				if (group == null) {
					group = new RunGroup(runs[i]);
					group.setParent(this);
					groups.add(group);
				} else {
					group.addRun(runs[i]);
				}
			}
			runGroups = groups.toArray(new RunGroup[groups.size()]);
		}
		return runGroups;
	}
}
