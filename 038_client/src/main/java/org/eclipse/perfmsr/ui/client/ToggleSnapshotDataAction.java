package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

/**
 * Check box action: checked shows all runs, unchecked the run groups.
 */
public class ToggleSnapshotDataAction extends Action {
	SnapshotsView	view;

	public ToggleSnapshotDataAction(SnapshotsView view, boolean showAll) {
		super(Messages.getString("ToggleSnapshotDataAction.0"), AS_CHECK_BOX);	//$NON-NLS-1$
		this.view=view;
		setChecked(showAll);
	}

	public void run() {
		view.showAllSnapshotData(isChecked());
	}
}
