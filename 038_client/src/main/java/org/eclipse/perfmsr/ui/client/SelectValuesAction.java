/*
 * JFace action whose label comes from the message bundle; running it calls openSelectValuesDialog
 * on the SnapshotsView passed to its constructor.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

public class SelectValuesAction extends Action {
	SnapshotsView	view;
	
	public SelectValuesAction(SnapshotsView view) {
		this.view=view;
		setText(Messages.getString("SelectValuesAction.0"));	//$NON-NLS-1$
	}

	public void run() {
		view.openSelectValuesDialog();
	}
}
