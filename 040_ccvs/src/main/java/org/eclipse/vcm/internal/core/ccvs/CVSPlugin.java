package org.eclipse.vcm.internal.core.ccvs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;

/**
 * The plugin class for CVS support.
 */
public class CVSPlugin extends Plugin {

	// plug-in id
	public static final String PI_CVS = "org.eclipse.vcm.core.cvs"; //$NON-NLS-1$

	// extension point ids
	public static final String PT_CONNECTIONMETHODS = "connectionmethods"; //$NON-NLS-1$
	public static final String PT_AUTHENTICATOR = "authenticator"; //$NON-NLS-1$

	// global
	private static CVSPlugin inst;

	/**
	 * The map of team stream names, keyed by repository location.
	 */
	private Map teamStreamNames = new HashMap(11);

	/**
	 * Name of file that stores team stream names.
	 */
	private static final String TEAMSTREAMS_FILE = ".teamstream-names"; //$NON-NLS-1$
	
	private static ResourceBundle resourceBundle;

	/**
	 * Adds given stream name to the list of stream names for given location.
	 */
	void addTeamStream(String repositoryLocation, String teamStreamName)
		throws CVSException {
		// A location's list is created on first use. Duplicates are not filtered, so adding a name
		// twice stores it twice.
		List names = (List)teamStreamNames.get(repositoryLocation);
		if (names == null) {
			names = new ArrayList(5);
		}
		names.add(teamStreamName);
		teamStreamNames.put(repositoryLocation, names);
		// Every change is written to disk at once. If the write fails, the exception comes after
		// the in-memory map has already changed.
		writeTeamStreamNames();
	}

	/**
	 * Returns the single instance of this plugin class.
	 */
	public static CVSPlugin getInstance() {
		return inst;
	}
	/**
	 * Gets the resourceBundle.
	 * @return Returns a ResourceBundle
	 */
	public static ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	/**
	 * Returns the resource string for the given key, formatted with the given arguments.
	 * @return Returns a String
	 */
	public static String getResourceString(String key, Object[] args) {
		try {
			return MessageFormat.format(getResourceString(key), args);
		} catch (MissingResourceException e) {
			return key;
		} catch (NullPointerException e) {
			return '!' + key + '!';
		}
	}	
	/**
	 * Returns the resource string for the given key.
	 * @return Returns a String
	 */
	public static String getResourceString(String key) {
		try {
			// The bundle is null when loading failed in the constructor, which shows up here as a
			// NullPointerException and is answered with "!key!". A missing key returns the key
			// unchanged.
			return resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		} catch (NullPointerException e) {
			return '!' + key + '!';
		}
	}
	
	/**
	 * Returns the list of team stream names for given location.
	 */
	String[] getTeamStreamNames(String repositoryLocation) {
		List names = (List)teamStreamNames.get(repositoryLocation);
		if (names == null) {
			// An unknown location yields an empty array, never null.
			names = new ArrayList(1);
		}
		return (String[])names.toArray(new String[names.size()]);
	}

	/** 
	 * Writes the given status to the plugin log.
	 */
	public static void log(IStatus status) {
		CVSPlugin.getInstance().getLog().log(status);
	}

	/**
	 * Creates a CVS adapter plug-in.
	 * 
	 * @param pluginDescriptor the plugin descriptor.
	 */
	public CVSPlugin(IPluginDescriptor pluginDescriptor) {
		super(pluginDescriptor);
		
		// This is set before the bundle is loaded so that log() in the catch below can reach the
		// instance.
		inst = this;

		// load resource bundle
		try {
			resourceBundle = ResourceBundle.getBundle("org.eclipse.vcm.internal.core.ccvs.CVSPluginResources"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			log(new CVSStatus(IStatus.WARNING, null, "resource bundle missing for CVS plugin" , x)); //$NON-NLS-1$
			resourceBundle = null;
		}

	}

	/**
	 * Initialize the team stream name store.
	 */
	private void readTeamStreamNames() throws CVSException {		
		IPath stateLocation = getStateLocation();
		// Writes go to the .tmp file and are then renamed over the data file. If only the .tmp
		// file exists, a write stopped after the old data file was deleted, so the .tmp file is
		// promoted here.
		File tempFile = stateLocation.append(TEAMSTREAMS_FILE + ".tmp").toFile(); //$NON-NLS-1$
		File dataFile = stateLocation.append(TEAMSTREAMS_FILE).toFile();
		if (!dataFile.exists()) {
			if (!tempFile.exists()) {
				// no team stream names
				return;
			}
			// the temp file still exists - the mv was not successful
			// renaming the temp into new file
			boolean success = tempFile.renameTo(dataFile);
			if (!success) {
				throw new CVSException(IStatus.ERROR, null, getResourceString("CVSPlugin.renaming", new Object[] {tempFile.getAbsolutePath()}), null); //$NON-NLS-1$ -- Could not rename file  ''{0}''
			}
		}
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(dataFile));
			try {
				// The layout matches writeTeamStreamNames: an int location count, then for each
				// location a UTF location string, an int name count and that many UTF names.
				int repositories = in.readInt();
				for (int i = 0; i < repositories; i++) {
					String repositoryLocation = in.readUTF();
					int names = in.readInt();
					List teamStreamList = new ArrayList(names);
					for (int j = 0; j < names; j++) {
						String teamStreamName = in.readUTF();
						teamStreamList.add(teamStreamName);
					}
					// A location that appears twice in the file keeps the later list.
					teamStreamNames.put(repositoryLocation, teamStreamList);
				}
			} finally {
				in.close();
			}
		} catch (IOException ex) {
			throw new CVSException(IStatus.ERROR, null, getResourceString("CVSPlugin.reading", new Object[] {dataFile.getAbsolutePath()}), ex); //$NON-NLS-1$ -- Exception reading ''{0}''
		}
	}

	/**
	 * Removes all team stream names for given location.
	 */
	void removeAllTeamStreams(String repositoryLocation) throws CVSException {
		teamStreamNames.remove(repositoryLocation);
		writeTeamStreamNames();
	}

	/**
	 * Removes given stream name from the list of stream names for given location.
	 */
	void removeTeamStream(String repositoryLocation, String teamStreamName)
		throws CVSException {
		List names = (List)teamStreamNames.get(repositoryLocation);
		if (names == null) {
			return;
		}
		// Only the first matching entry is removed. A list that becomes empty stays in the map and
		// is still written out.
		names.remove(teamStreamName);
		teamStreamNames.put(repositoryLocation, names);
		writeTeamStreamNames();
	}

	/**
	 * Shuts down the CVS plug-in.
	 */
	public void shutdown() throws CoreException {
	}

	/**
	 * Starts the CVS plug-in.  Reads the previously-stored team stream names.
	 */
	public void startup() throws CoreException {
		
		//
		// read CVS team stream names
		readTeamStreamNames();
		
	}

	/**
	 * Writes the stored team stream names to a file.
	 */
	private void writeTeamStreamNames() throws CVSException {
		IPath stateLocation = getStateLocation();
		File tempFile = stateLocation.append(TEAMSTREAMS_FILE + ".tmp").toFile(); //$NON-NLS-1$
		File dataFile = stateLocation.append(TEAMSTREAMS_FILE).toFile();
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(tempFile));
			try {
			out.writeInt(teamStreamNames.size());
			Iterator keys = teamStreamNames.keySet().iterator();
			while (keys.hasNext()) {
				String repositoryLocation = (String)keys.next();
				out.writeUTF(repositoryLocation);
				Collection names = (Collection)teamStreamNames.get(repositoryLocation);
				out.writeInt(names.size());
				Iterator list = names.iterator();
				while (list.hasNext()) {
					String teamStreamName = (String)list.next();
					out.writeUTF(teamStreamName);
				}
			}
			} finally {
				out.close();
			}
			// The old file is deleted before the rename. Between the delete and the rename only
			// the .tmp file holds the data, which readTeamStreamNames recovers.
			if (dataFile.exists())
				dataFile.delete();
			boolean success = tempFile.renameTo(dataFile);
			if (!success) {
				throw new CVSException(IStatus.ERROR, null, getResourceString("CVSPlugin.renaming", new Object[] {tempFile.getAbsolutePath()//$NON-NLS-1$ 
				}), null); //$NON-NLS-1$ //$NON-NLS-2$ -- Could not rename file ''{0}''
			}
		} catch (IOException ex) {
			throw new CVSException(IStatus.ERROR, null, getResourceString("CVSPlugin.saving", new Object[] {dataFile.getAbsolutePath()//$NON-NLS-1$ 
				}), ex); //$NON-NLS-1$ //$NON-NLS-2$ -- Could not save ''{0}''
		}

	}
	
	
}
