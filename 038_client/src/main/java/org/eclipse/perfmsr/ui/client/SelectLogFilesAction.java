/*
 * Action that takes its label and tooltip from plug-in resources and, when run, calls
 * openSelectLogFilesDialog on the snapshots view it was given.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.Action;

public class SelectLogFilesAction extends Action {

	SnapshotsView view;

	public SelectLogFilesAction(SnapshotsView view) {
		this.view = view;
		setText(ClientUIPlugin.getResourceString("SelectLogFile.label")); //$NON-NLS-1$
		setToolTipText(ClientUIPlugin
				.getResourceString("SelectLogFile.tooltip")); //$NON-NLS-1$
	}

	public void run() {
		view.openSelectLogFilesDialog();
	}

}
