/*
 * Base for workbench window actions. init keeps the window for subclasses to use, selectionChanged
 * and dispose do nothing, and showInScreenCenter places a shell and opens it.
 */
package dravedor.gdt.actions;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * 工作台窗口动作的基类：子类只需实现 run(IAction)
 */
public abstract class WorkbenchWindowActionDelegateAdapter implements IWorkbenchWindowActionDelegate {
	protected Logger log = Logger.getLogger(getClass());

	protected IWorkbenchWindow window;

	@Override
	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void dispose() {
	}

	/**
	 * 在主屏幕居中显示窗口并打开
	 */
	protected void showInScreenCenter(Shell shell) {
		Rectangle bounds = Display.getDefault().getPrimaryMonitor().getBounds();
		Rectangle rect = shell.getBounds();
		// Adds half the spare space to the monitor's origin. For example, a 1920-wide monitor at x
		// 0 and an 800-wide shell give x = 560.
		shell.setLocation(bounds.x + (bounds.width - rect.width) / 2, bounds.y + (bounds.height - rect.height) / 2);
		shell.open();
	}
}
