/*
 * Action whose run asks the view it was given to collapse the runs table tree; its text comes from
 * the messages bundle.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

public class RunsTableTreeCollapseAllAction extends Action {
	SnapshotsView	view;

	public RunsTableTreeCollapseAllAction(SnapshotsView view) {
		this.view=view;
		setText(Messages.getString("RunsTableTreeCollapseAllAction.0"));	//$NON-NLS-1$
	}

	public void run() {
		view.collapseRunsTableTree();
	}
}
