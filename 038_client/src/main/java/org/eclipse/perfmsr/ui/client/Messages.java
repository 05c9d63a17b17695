package org.eclipse.perfmsr.ui.client;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the snapshot client, read from messages.properties beside this class.
 */
public class Messages {
	private static final String BUNDLE_NAME = "org.eclipse.perfmsr.ui.client.messages"; //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	private Messages() {
	}

	/**
	 * Returns the text for the key, or the key between '!' when the bundle lacks it.
	 */
	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			return '!' + key + '!';
		}
	}
}
