package org.eclipse.perfmsr.ui.client;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the snapshot client. Starting it loads the value, step, scenario and
 * variation descriptors and the list of log files from the preference store.
 */
public class ClientUIPlugin extends AbstractUIPlugin implements ClientUIConstants {
	private static final String RESOURCE_BUNDLE_NAME = "org.eclipse.perfmsr.ui.client.ClientUIPluginResources"; //$NON-NLS-1$

	private static ClientUIPlugin plugin;

	private ResourceBundle resourceBundle;

	public ClientUIPlugin() {
		super();
		plugin = this;
	}

	/**
	 * Returns the shared instance.
	 */
	public static ClientUIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plug-in's resource bundle, or the key when it is not found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plug-in's resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		if (resourceBundle == null) {
			resourceBundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		}
		return resourceBundle;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		ValuesDescriptor.initialize();
		StepDescriptor.initialize();
		ScenarioDescriptor.initialize();
		VariationDescriptor.initialize();
		SnapshotsDataManager.initialize();
	}
}
