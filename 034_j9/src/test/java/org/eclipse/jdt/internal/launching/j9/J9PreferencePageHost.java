package org.eclipse.jdt.internal.launching.j9;

/**
 * Opens the J9 preference page in a preference dialog, as the workbench's Window > Preferences
 * does, in the tests' headless Equinox, with the stand-in J9 (stubs/j9home) installed. Prints the
 * default J9 saved when the dialog is closed.
 */
public class J9PreferencePageHost {

	public static void main(String[] args) throws Throwable {
		J9Framework.start();
		try {
			System.out.println("default J9: " + J9Framework.call("preferencePage", J9Framework.J9_HOME.getPath(), false));
		} finally {
			J9Framework.stop();
		}
	}
}
