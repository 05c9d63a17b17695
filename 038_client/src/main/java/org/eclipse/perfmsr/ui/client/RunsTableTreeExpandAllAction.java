/*
 * Action whose run asks the view it was given to expand the runs table tree; its text comes from
 * the messages bundle.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

public class RunsTableTreeExpandAllAction extends Action {
	SnapshotsView	view;

	public RunsTableTreeExpandAllAction(SnapshotsView view) {
		this.view=view;
		setText(Messages.getString("RunsTableTreeExpandAllAction.0"));	//$NON-NLS-1$
	}

	public void run() {
		view.expandRunsTableTree();
	}
}
