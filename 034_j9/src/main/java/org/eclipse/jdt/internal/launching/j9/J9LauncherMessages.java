package org.eclipse.jdt.internal.launching.j9;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message bundle for j9 launchers
 */
public class J9LauncherMessages {

	private static final String RESOURCE_BUNDLE = "org.eclipse.jdt.internal.launching.j9.J9LauncherMessages"; //$NON-NLS-1$

	/**
	 * The bundle is loaded once when the class is initialised. A missing bundle makes class
	 * initialisation fail.
	 */
	private static ResourceBundle fgResourceBundle= ResourceBundle.getBundle(RESOURCE_BUNDLE);


	private J9LauncherMessages() {
		// Prevent instantiation of class.
	}


	/**
	 * Gets a string from the resource bundle. We don't want to crash because
	 * of a missing String. Returns the key enclosed in "!" if not found.
	 */
	public static String getString(String key){
		try {
			return fgResourceBundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key "foo" yields "!foo!" instead of an exception.
			return "!" + key + "!"; //$NON-NLS-2$ //$NON-NLS-1$
		}
	}
}
