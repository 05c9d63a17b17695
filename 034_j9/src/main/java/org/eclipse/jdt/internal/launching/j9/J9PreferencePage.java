package org.eclipse.jdt.internal.launching.j9;

import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallChangedListener;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.PropertyChangeEvent;
import org.eclipse.jdt.launching.j9.J9Launching;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * The preference page for J9.
 */
public class J9PreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
	
	/**
	 * A static nested class, so it holds no reference to a page instance; it keeps the J9 default
	 * preference in step with JRE changes.
	 */
	private static class VMInstallListener implements IVMInstallChangedListener
	{
		public void defaultVMInstallChanged(IVMInstall previous, IVMInstall current)
		{
			/* 
			 * check to see if the default already set to 'new'
			 * VM - i.e. the change was actually triggered by us
			 * rather than somebody adding to the JRE container.
			 * If this is how we got here, then return without
			 * doing anything.
			 */
			String currentId = getPrefStore().getString("com.ibm.ive.internal.j9.launcher.default_j9_vm");
			if (current.getId().equals(currentId))
				return;
			
			/* 
			 * we get called *after* someone has *already* changed
			 * the VM.  We are therefore unable to stop the change
			 * but we can set it to something more sensible.
			 */
			if (J9Launching.isJ9VMInstall(current))
			{
				// Both the current value and the store default move, so restoring defaults also
				// yields this VM.
				setJ9(getPrefStore(), current);
				setJ9Default(getPrefStore(), current);
			}
		}

		public void vmChanged(PropertyChangeEvent event) { }
		public void vmAdded(IVMInstall vm)
		{
			/* 
			 * if there previously wasn't a J9 VM and the new
			 * install actually is one, set it as the default.
			 */
			IVMInstall current = J9Launching.getDefaultJ9VMInstall();
			// Only a J9 VM added while no J9 default exists becomes the default; later additions
			// leave the choice alone.
			if (current == null && J9Launching.isJ9VMInstall(vm))
			{
				setJ9(getPrefStore(), vm);
				setJ9Default(getPrefStore(), vm);
			}
		}
		
		public void vmRemoved(IVMInstall vm)
		{
			/*
			 * If no J9 default is left, work out
			 * a replacement candidate.
			 */
			IVMInstall current = J9Launching.getDefaultJ9VMInstall();
			if (current == null)
			{
				IVMInstall newDefault = calculateNewDefaultJ9Install();
				setJ9(getPrefStore(), newDefault);
				setJ9Default(getPrefStore(), newDefault);
			}
		}
	}



	public J9PreferencePage()
	{
		super(GRID);
		IPreferenceStore store= J9LaunchingPlugin.getDefault().getPreferenceStore();
		setPreferenceStore(store);
		setDescription(J9LauncherMessages.getString("J9Launching.General_settings_for_J9_Plugin_1")); //$NON-NLS-1$
	}
	
	/**
	 * Returns the names and ids of all 
	 * J9 VMs.
	 */
	private static String[][] getVMNamesAndIds()
	{
		IVMInstallType type = JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall[] installs = type.getVMInstalls();
		
		// Each row is {name, id} in install order; with no J9 installs the array is empty and the
		// combo has no entries.
		String[][] result = new String[installs.length][];
		for (int i = 0; i < installs.length; i++)
		{
			result[i] = new String[]{ installs[i].getName(), installs[i].getId() };
		}
		return result;
	}
	
	/**
	 * Returns the name of the vm given a vm id
	 */
	public static String getVMNamesFromId(String id)
	{
		IVMInstallType type = JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall[] installs = type.getVMInstalls();
		for (int i = 0; i < installs.length; i++)
		{
			if(installs[i].getId().equals(id))
				return installs[i].getName();
		}
		// Returns null when no J9 install has the given id.
		return null;
	}

	/**
	 * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
	 */
	protected void createFieldEditors()
	{
		Composite parent = getFieldEditorParent();
			
		GridData tempData = new GridData(GridData.FILL_HORIZONTAL);
		tempData.horizontalSpan = 2;
		// An empty label spanning both grid columns leaves a blank row above the combo.
		new Label(parent, SWT.NONE).setLayoutData(tempData);
		
		ComboFieldEditor fieldEditor = new ComboFieldEditor(
			"com.ibm.ive.internal.j9.launcher.default_j9_vm",
			J9LauncherMessages.getString("J9Launching.Default_J9_VM_2"), //$NON-NLS-1$
			getVMNamesAndIds(),
			parent);
		addField(fieldEditor);
		
		String noticeString = J9LauncherMessages.getString("J9Launching.J9Pref_Notice_String"); //$NON-NLS-1$

		
		Label notice = new Label(parent, SWT.WRAP);
		notice.setFont(parent.getFont());
		notice.setText(noticeString);
		GridData noticeData = new GridData(GridData.FILL_HORIZONTAL);
		noticeData.horizontalSpan = 2;
		noticeData.grabExcessHorizontalSpace = true;
		// A width hint of 60 average characters lets the notice wrap instead of widening the page.
		noticeData.widthHint = convertWidthInCharsToPixels(60);
		notice.setLayoutData(noticeData);

	}

	/**
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(IWorkbench)
	 */
	public void init(IWorkbench workbench)
	{
	}
	
	public static void initDefaults(IPreferenceStore store)
	{
		/* 
		 * pick a J9 VM to use as default (if there are no
		 * J9 VMs, then the J9 default goes blank).
		 * Also set up the VM install listener so that
		 * the J9 default follows added and removed VMs.
		 */
		IVMInstall newDefaultJ9 = J9PreferencePage.calculateNewDefaultJ9Install();
		// The store default always follows the computed candidate, while the current value is
		// overwritten only when no J9 default is found, so a stored user choice survives.
		J9PreferencePage.setJ9Default(store, newDefaultJ9);
		if (J9Launching.getDefaultJ9VMInstall() == null)
			J9PreferencePage.setJ9(store, newDefaultJ9);
		
		// Add a listener to change the default when a new vm comes online.
		JavaRuntime.addVMInstallChangedListener(new VMInstallListener());

	}
	
	private static void setJ9(IPreferenceStore store, IVMInstall install)
	{
		// A null install is stored as an empty id, leaving the preference blank.
		String id = (install == null ? "" : install.getId()); //$NON-NLS-1$
		store.setValue("com.ibm.ive.internal.j9.launcher.default_j9_vm", id);
	}
	
	private static void setJ9Default(IPreferenceStore store, IVMInstall install)
	{
		String id = (install == null ? "" : install.getId()); //$NON-NLS-1$
		store.setDefault("com.ibm.ive.internal.j9.launcher.default_j9_vm", id);
	}
	
	private static IPreferenceStore getPrefStore()
	{
		return J9LaunchingPlugin.getDefault().getPreferenceStore();
	}
	
	/**
	 * Calculate workable default J9 VM (either the default
	 * if its J9, or any other J9 or null).
	 * @return the new default J9 VM or null if none.
	 */
	private static IVMInstall calculateNewDefaultJ9Install()
	{
		IVMInstall defaultVM = JavaRuntime.getDefaultVMInstall();
		return getNewDefaultJ9Install(defaultVM);
	}

	/**
	 * Calculate workable default J9 VM (from list of all installed VMs) (either the default
	 * if its J9, or any other J9 or null). This function will
	 * NOT set the new preference, it only works out what it should be set to.
	 * @return the new default J9 VM or null if none.
	 */
	private static IVMInstall getNewDefaultJ9Install(IVMInstall defaultVM)
	{
		/* if the default VM is a J9 one, then
		 * that is our new default.
		 * If not, then search for the first J9 one
		 * we can find and set that as our default.
		 * Ultimately this might be null.
		 */
		IVMInstall result;
		// The platform default wins when it is itself a J9 install.
		if (J9Launching.isJ9VMInstall(defaultVM))
		{
			result = defaultVM;
		}
		else
		{
			result = null;
			IVMInstallType type = JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
			IVMInstall[] installs = type.getVMInstalls();
			// The loop stops at the first install passing isJ9VMInstall, so the order returned by
			// getVMInstalls decides the choice.
			for (int i = 0; result == null && i < installs.length; i++)
			{
				if (J9Launching.isJ9VMInstall(installs[i]))
					result = installs[i];
			}
		}
		return result;
	}

}
