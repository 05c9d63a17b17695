package dravedor.gdt;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

/**
 * Starts one of the plug-in's window actions the way the workbench does (an example, not a test):
 * JDT's plug-in with the preference store of ~/.gdt-host.prefs (where GdtHost keeps the market
 * account), a workbench window shell, then the delegate made by its no-argument constructor,
 * init and run on the UI thread. Argument: the action's class name. The ERP install folder is the
 * system property dravedor.home.
 */
public class ActionHost {

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		GdtHost.startJavaPlugin();
		Shell window = new Shell(display);
		window.setText("Workbench");
		window.open();

		IWorkbenchWindowActionDelegate delegate = (IWorkbenchWindowActionDelegate) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		delegate.init(null);
		delegate.run(new Action(args[0]) {
		});
		while (display.getShells().length > 1) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		delegate.dispose();
		display.dispose();
	}
}
