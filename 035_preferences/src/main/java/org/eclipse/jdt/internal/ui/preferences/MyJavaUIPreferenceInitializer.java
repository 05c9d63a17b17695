/*
 * Supplies the Java UI default preference values when the Eclipse preferences runtime asks this
 * initializer for defaults, by handing the shared store to PreferenceConstants.
 */
package org.eclipse.jdt.internal.ui.preferences;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

import org.eclipse.jdt.ui.PreferenceConstants;

/**
 * Initializer for preference stores
 */
public class MyJavaUIPreferenceInitializer extends AbstractPreferenceInitializer {

	/*
	 * @see AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store= PreferenceConstants.getPreferenceStore();
		// Default values are set on the same store that was fetched above.
		PreferenceConstants.initializeDefaultValues(store);
	}

}
