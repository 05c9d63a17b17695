package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.jdt.debug.core.IJavaStackFrame;
import org.eclipse.jdt.launching.IJavaLaunchConfigurationConstants;
import org.eclipse.jdt.launching.IRuntimeClasspathEntry;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.LibraryLocation;
import org.eclipse.jdt.launching.VMStandin;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * The plug-in's jobs as the workbench starts them, run inside the tests' Equinox (J9Framework):
 * the JRE dialog's validation, a Java Application launch whose JRE is a J9, the J9 preference
 * page.
 */
class J9Jobs {

	static final String J9_VM_TYPE = "com.ibm.ive.internal.j9.launcher.J9VMType";
	static final String J9_ID = "j9.standin";
	static final long WAIT = 60000;

	/**
	 * The install type's verdict on a home, then the libraries it lists there.
	 */
	static String[] validate(String home) {
		IVMInstallType type = JavaRuntime.getVMInstallType(J9_VM_TYPE);
		IStatus status = type.validateInstallLocation(new File(home));
		List<String> result = new ArrayList<>();
		result.add(status.isOK() ? "OK" : status.getMessage());
		for (LibraryLocation library : type.getDefaultLibraryLocations(new File(home))) {
			result.add(library.getSystemLibraryPath().toOSString());
		}
		return result.toArray(new String[0]);
	}

	/**
	 * Adds the J9 at home to the installed JREs, as the Installed JREs page does.
	 */
	static IVMInstall addJ9(String home) {
		IVMInstallType type = JavaRuntime.getVMInstallType(J9_VM_TYPE);
		IVMInstall vm = type.findVMInstall(J9_ID);
		if (vm == null) {
			VMStandin standin = new VMStandin(type, J9_ID);
			standin.setName("J9 stand-in");
			standin.setInstallLocation(new File(home));
			vm = standin.convertToRealVM();
		}
		return vm;
	}

	/**
	 * Launches mainClass from classPath as a Java Application on the J9 at home and waits for
	 * it to end. In debug mode it stops in main, as asked; the frame it stopped in is
	 * noted, then it goes on. Returns the output, the command line, then in debug mode the debug
	 * target's name and the frame.
	 */
	static String[] launch(String mode, String home, String classPath, String mainClass, String arguments) throws Exception {
		IVMInstall vm = addJ9(home);
		ILaunchConfigurationType type = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(IJavaLaunchConfigurationConstants.ID_JAVA_APPLICATION);
		ILaunchConfigurationWorkingCopy config = type.newInstance(null, "J9 " + mode);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_MAIN_TYPE_NAME, mainClass);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_PROGRAM_ARGUMENTS, arguments);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_JRE_CONTAINER_PATH, JavaRuntime.newJREContainerPath(vm).toPortableString());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_DEFAULT_CLASSPATH, false);
		List<String> entries = new ArrayList<>();
		entries.add(JavaRuntime.newRuntimeContainerClasspathEntry(JavaRuntime.newJREContainerPath(vm), IRuntimeClasspathEntry.STANDARD_CLASSES).getMemento());
		entries.add(JavaRuntime.newArchiveRuntimeClasspathEntry(new Path(classPath)).getMemento());
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_CLASSPATH, entries);
		config.setAttribute(IJavaLaunchConfigurationConstants.ATTR_STOP_IN_MAIN, true);

		ILaunch launch = config.launch(mode, new NullProgressMonitor());
		List<String> result = new ArrayList<>();
		String frame = null;
		IDebugTarget target = launch.getDebugTarget();
		if (target != null) {
			for (long end = System.currentTimeMillis() + WAIT; frame == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
				for (IThread thread : target.getThreads()) {
					IJavaStackFrame top = thread.isSuspended() ? (IJavaStackFrame) thread.getTopStackFrame() : null;
					if (top != null && top.getDeclaringTypeName().equals(mainClass)) {
						frame = top.getDeclaringTypeName() + "." + top.getMethodName();
						thread.resume();
					}
				}
			}
		}
		IProcess process = launch.getProcesses()[0];
		for (long end = System.currentTimeMillis() + WAIT; !process.isTerminated() && System.currentTimeMillis() < end;) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		result.add(process.getStreamsProxy().getOutputStreamMonitor().getContents() + process.getStreamsProxy().getErrorStreamMonitor().getContents());
		result.add(process.getAttribute(IProcess.ATTR_CMDLINE));
		if (target != null) {
			result.add(target.getName());
			result.add(frame);
		}
		return result.toArray(new String[0]);
	}

	/**
	 * Opens the J9 preference page in a preference dialog, as Window > Preferences does. With
	 * choose, the J9 at home is chosen in its combo and OK pressed; the default J9 saved in the
	 * plug-in's preferences is returned. Without, the dialog stays until it is closed.
	 */
	static String preferencePage(String home, boolean choose) {
		IVMInstall vm = addJ9(home);
		Display display = Display.getDefault();
		PreferenceManager manager = new PreferenceManager();
		J9PreferencePage page = new J9PreferencePage();
		page.setTitle("J9");
		manager.addToRoot(new PreferenceNode("j9", page));
		PreferenceDialog dialog = new PreferenceDialog(null, manager);
		dialog.setBlockOnOpen(!choose);
		if (choose) {
			J9LaunchingPlugin.getDefault().getPreferenceStore().setValue("com.ibm.ive.internal.j9.launcher.default_j9_vm", "");
			dialog.open();
			Combo combo = find(dialog.getShell(), Combo.class, null);
			combo.select(combo.indexOf(vm.getName()));
			combo.notifyListeners(SWT.Selection, null);
			Button ok = find(dialog.getShell(), Button.class, Integer.valueOf(IDialogConstants.OK_ID));
			ok.notifyListeners(SWT.Selection, null);
			while (display.readAndDispatch()) {
				// let the dialog close
			}
		} else {
			dialog.open();
		}
		return J9LaunchingPlugin.getDefault().getPreferenceStore().getString("com.ibm.ive.internal.j9.launcher.default_j9_vm");
	}

	private static <T extends Control> T find(Control control, Class<T> kind, Object data) {
		if (kind.isInstance(control) && (data == null || data.equals(control.getData()))) {
			return kind.cast(control);
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				T found = find(child, kind, data);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
