/*
 * Window action delegate that keeps the window passed to init and, on run, opens a
 * SelectLogFilesDialog parented to that window's shell, blocking until it closes. init must
 * therefore precede run; selection changes and dispose are ignored.
 */
package org.eclipse.perfmsr.ui.client;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class SelectLogFilesActionDelegate implements
		IWorkbenchWindowActionDelegate {

	IWorkbenchWindow workbenchWindow;

	public SelectLogFilesActionDelegate() {
		super();
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
		workbenchWindow = window;
	}

	public void run(IAction action) {
		Dialog dlg = new SelectLogFilesDialog(workbenchWindow.getShell());
		dlg.setBlockOnOpen(true);
		dlg.open();
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
