package org.eclipse.jdt.internal.launching.j9;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class J9LaunchingPlugin extends AbstractUIPlugin {

	//The shared instance.
	private static J9LaunchingPlugin fgPlugin;

	/**
	 * The constructor.
	 */
	public J9LaunchingPlugin() {
		// The constructor sets the shared instance, so getDefault returns null until the plugin is
		// created.
		fgPlugin = this;
	}

	/**
	 * Returns the shared instance of J9 Debugger plugin.
	 */
	public static J9LaunchingPlugin getDefault() {
		return fgPlugin;
	}

	/**
	 * Returns the unique identifier for the J9 Debugger plugin.
	 */
	public static String getUniqueIdentifier() {
		// Before the plugin exists the fixed identifier is used, so status objects can be built
		// early.
		if (getDefault() == null) {
			// If the default instance is not yet initialized,
			// return a static identifier. This identifier must
			// match the plugin id defined in plugin.xml
			return "org.eclipse.jdt.launching.j9"; //$NON-NLS-1$
		}
		return getDefault().getBundle().getSymbolicName();
	}

	/**
	 * Convenience method to throw a CoreException
	 */
	public static void abort(String message, Throwable e, int code) throws CoreException {
		// The code is passed to the status so callers can tell errors apart.
		Status status= new Status(IStatus.ERROR, getUniqueIdentifier(), code, message, e);
		// The plugin must already exist, because its log is used without a null check. The error
		// is logged before it is thrown.
		getDefault().getLog().log(status);
		throw new CoreException(status);
	}

	/**
	 * Convenience method to log an error
	 */
	public static void log(String message, Throwable e, int code) {
		// This is the same as abort but does not throw, for callers that must carry on.
		Status status= new Status(IStatus.ERROR, getUniqueIdentifier(), code, message, e);
		getDefault().getLog().log(status);
	}

	/**
	 * @see AbstractUIPlugin#initializeDefaultPreferences(IPreferenceStore)
	 */
	protected void initializeDefaultPreferences(IPreferenceStore store) {
		J9PreferencePage.initDefaults(store);
	}

	/**
	 * Adds a listener for changes to J9 path in the preference store
	 */
	public void addPreferenceStoreChangeListener(IPropertyChangeListener listener) {
		getPreferenceStore().addPropertyChangeListener(listener);
	}

	/**
	 * Returns J9 location from the preference store, or null if there
	 * is no preference store
	 */
	public String getCurrentJ9Path() {
		IPreferenceStore store = getPreferenceStore();
		// Without a preference store the path is null, not a default value.
		if (store != null) {
			String j9 = store.getString("currentJ9Path"); //$NON-NLS-1$
			return j9;
		}
		return null;
	}

	/**
	 * Sets J9 location in the preference store.
	 */
	public void setCurrentJ9Path(String path) {
		IPreferenceStore store = getPreferenceStore();
		// Without a preference store the path is silently not saved.
		if (store != null) {
			store.setValue("currentJ9Path", path); //$NON-NLS-1$
		}
	}

}
