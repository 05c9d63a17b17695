/*
 * Action whose run asks the view it was given to refresh; its text comes from the messages bundle.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

public class RefreshSnapshotsAction extends Action {
	SnapshotsView	view;

	public RefreshSnapshotsAction(SnapshotsView view) {
		this.view=view;
		setText(Messages.getString("RefreshSnapshotsAction.0"));	//$NON-NLS-1$
	}

	public void run() {
		view.refresh();
	}
}
