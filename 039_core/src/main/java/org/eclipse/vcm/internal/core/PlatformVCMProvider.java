package org.eclipse.vcm.internal.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.ISynchronizer;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.vcm.internal.core.adapter.IRepositoryAdapter;
import org.eclipse.vcm.internal.core.adapter.IRepositoryAdapterFactory;
import org.eclipse.vcm.internal.core.base.IIgnoreInfo;
import org.eclipse.vcm.internal.core.base.IRepository;
import org.eclipse.vcm.internal.core.base.IRepositoryLocation;
import org.eclipse.vcm.internal.core.base.ISharingManager;
import org.eclipse.vcm.internal.core.base.IVCMEvent;
import org.eclipse.vcm.internal.core.base.IVCMListener;
import org.eclipse.vcm.internal.core.base.IVCMProvider;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

/**
 * The platform implementation of the VCM provider.
 * 
 */
public class PlatformVCMProvider implements IVCMProvider { 
	
	// Where to store the repositories and ignore setup
	protected static final String STATE_FILE= ".providerState";

	// The workspace
	protected IWorkspace workspace;
	
	// The sharing manager
	protected SharingManager sharingManager;	
	
	// The table of repositories, indexed by location
	protected Hashtable repositories= new Hashtable(11);

	// The global ignore settings
	protected Hashtable globalIgnore= new Hashtable(11);

	// Registered VCM listeners
	private List listeners= new ArrayList();
	/**
	 * @see IVCMProvider#addVCMListener(IVCMListener)
	 */
	public void addVCMListener(IVCMListener listener) {
		listeners.add(listener);
	}
	/**
	 * Tell the world.
	 *
	 * @param event the event
	 */
	void broadcastEvent(IVCMEvent event) {
		// Listeners run synchronously in registration order. One that throws stops the rest, and
		// adding or removing a listener during a broadcast makes the ArrayList iterator fail.
		Iterator i= listeners.iterator();
		while(i.hasNext()) {
			IVCMListener listener= (IVCMListener) i.next();
			listener.handleEvent(event);
		}
	}
	/**
	 * @see IVCMProvider#discardRepository(IRepository)
	 */
	public void discardRepository(IRepository discardedRepository) {
		// The repository leaves the table before saving so the saved state omits it. Save errors
		// are only logged, so listeners are still told and the adapter still shut down.
		IRepositoryLocation location= discardedRepository.getRepositoryLocation();
		repositories.remove(location);

		sharingManager.discardRepository(location);

		// Persist changes
		try {
			savePluginState();
		} catch (VCMException ex) {
			VCMPlugin.getPlugin().getLog().log(ex.getStatus());
		}
		
		// And tell the world!
		broadcastEvent(new VCMEvent(101, discardedRepository, null, null));
		
		// Shutdown the newly-discarded adapter
		try {
			((Repository) discardedRepository).getAdapter().shutdown();
		} catch (VCMException e) {
			VCMPlugin.getPlugin().getLog().log(e.getStatus());
		}
	}
	/**
	 * Return the global ignore.
	 *
	 * @return an array describing the global ignore
	 */
	IIgnoreInfo[] getGlobalIgnore() {
		// Order follows Hashtable enumeration and is unspecified.
		IIgnoreInfo[] result= new IIgnoreInfo[globalIgnore.size()];
		int i= 0;
		for(Enumeration e= globalIgnore.keys(); e.hasMoreElements();){
			String pattern= (String) e.nextElement();
			Boolean selected= (Boolean) globalIgnore.get(pattern);
			result[i++]= new IgnoreInfo(pattern, selected.booleanValue());
		}
		return result;
	}
	/**
	 * @see IVCMProvider#getKnownRepositories()
	 */
	public IRepository[] getKnownRepositories() {
		return (IRepository[]) repositories.values().toArray(new IRepository[0]);
	}
	/**
	 * @see IVCMProvider#getSharingManager()
	 */
	public ISharingManager getSharingManager() {
		return sharingManager;
	}
	/**
	 * Answer those repository types for which we have adapters.
	 * @see IVCMProvider#getSupportedRepositoryTypes()
	 */
	public String[] getSupportedRepositoryTypes() {
		return RepositoryLocation.getSupportedRepositoryTypes();
	}
	/**
	 * @see IVCMProvider#getWorkspace()
	 */
	public IWorkspace getWorkspace() {
		return workspace;
	}
	/**
	 * Create implicit ignore entries based on plugins.xml entries.
	 */
	void initializePluginIgnores() {
		// Only patterns not already present are added, so stored selections win over plugin
		// defaults. This must run after readState, which replaces the table. "selected" counts
		// only when it equals "true", ignoring case; if missing, it is false.
		VCMPlugin plugin= VCMPlugin.getPlugin();
		if (plugin != null) {
			IPluginDescriptor descriptor= ((Plugin)plugin).getDescriptor();
			IExtensionPoint extensionPoint=
				descriptor.getExtensionPoint("ignore");
			if (extensionPoint != null) {
				IExtension[] extensions= extensionPoint.getExtensions();
				for (int i= 0; i < extensions.length; ++i) {
					IConfigurationElement[] configElements= extensions[i].getConfigurationElements();
					for (int j= 0; j < configElements.length; j++) {
						String pattern= configElements[j].getAttribute("pattern");
						if (pattern != null) {
							String selected= configElements[j].getAttribute("selected");
							boolean isSelected= (selected != null)
								&&  (selected.equalsIgnoreCase("true"));
							if (! globalIgnore.containsKey(pattern)) {
								globalIgnore.put(pattern, new Boolean(isSelected));
							}
						}
					}
				}
			}
		}

		return;
	}
	/**
	 * @see IVCMProvider#internalNewRepository(IRepositoryLocation, boolean)
	 */
	public IRepository internalNewRepository(IRepositoryLocation repositoryLocation, boolean updateStore) throws VCMException {
		// See if known to be shared
		IRepository result= (IRepository) repositories.get(repositoryLocation);
		if (result == null) {
			IRepositoryAdapter adapter= ((RepositoryLocation) repositoryLocation).createAdapter();
			result= new Repository(adapter);
			repositories.put(repositoryLocation, result);
			if (updateStore) {
				savePluginState();
			}
			// And tell the world!
			broadcastEvent(new VCMEvent(100, result, null, null));
		}
		return result;
	}
	/**
	 * @see IVCMProvider#newRepositoryLocation(String, String)
	 */
	public IRepositoryLocation newRepositoryLocation(String type, String location) throws VCMException {
		IRepositoryLocation result= RepositoryLocation.from(type, location);
		return result;
	}
	/**
	 * Create, add, and persist to our store a new repository to our current list using
	 * the parameters.  If we already have such a repository, just answer the
	 * extant repository.
	 *
	 * @param repositoryLocation the details of the repository to store
	 * @return the repository in one of our lists, or just previously added
	 * @exception VCMException all reasons
	 **/
	public IRepository newRepository(IRepositoryLocation repositoryLocation) throws VCMException {
		return internalNewRepository(repositoryLocation, true);
	}
	/**
	 * Initialize myself from the store.
	 * 
	 * @param dis the store to read from
	 * @exception IOException all reasons
	 */
	void readState(DataInputStream dis) throws IOException {
		// Read back the repositories
		int length= dis.readInt();
		for(int i= 0; i < length; i++){
			String type= dis.readUTF();
			String location= dis.readUTF();
			try {
				IRepositoryLocation rl= newRepositoryLocation(type, location);
				repositories.put(rl, internalNewRepository(rl, false));
			} catch (CoreException ex) {
				VCMPlugin.getPlugin().getLog().log(
					new VCMStatus(IStatus.ERROR, null, VCMPlugin.getResourceString("PlatformVCMProvider.unableToRecreate", new Object[] {type, location}), ex));
			}
		}
		// Read back the global ignores
		globalIgnore= new Hashtable(11);
		int ignoreLength= 0;
		try {
			// EOF here means the file has only a repository section; the ignore table stays empty.
			ignoreLength= dis.readInt();
		} catch	(EOFException ex) {
			return;
		}
		for(int i= 0; i < ignoreLength; i++){
			String pattern= dis.readUTF();
			boolean selected= dis.readBoolean();
			globalIgnore.put(pattern, new Boolean(selected));
		}
		
	}
	/**
	 * @see IVCMProvider#removeVCMListener(IVCMListener)
	 */
	public void removeVCMListener(IVCMListener listener) {
		listeners.remove(listener);
	}
	/**
	 * Write the current workstate to store.
	 *
	 * @exception VCMException all reasons
	 **/
	private void savePluginState() throws VCMException {
		VCMPlugin plugin= (VCMPlugin) Platform.getPlugin("org.eclipse.vcm.core");
		IPath persistentLocation= ((Plugin)plugin).getStateLocation();
		// State is written to a temporary file and renamed, so a failed write leaves the previous
		// state file intact. The old file is deleted first because File.renameTo may fail onto an
		// existing file on some platforms.
		File temporary= persistentLocation.append(STATE_FILE + ".tmp").toFile();
		File permanent= persistentLocation.append(STATE_FILE).toFile();
		try {
			DataOutputStream dos= new DataOutputStream(new FileOutputStream(temporary));
			try {
				writeState(dos);
			} finally {
				dos.close();
			}
			if (permanent.exists()) {
				permanent.delete();
			}
			boolean success= temporary.renameTo(permanent);
			// A failed rename leaves the new state only in the .tmp file.
			if (! success) {
				throw new VCMException(
					IStatus.ERROR,
					null,
					VCMPlugin.getResourceString("PlatformVCMProvider.rename", new Object[] {temporary.getAbsolutePath()}), 
					null);
			}
		} catch (IOException ex) {
			throw new VCMException(
					IStatus.ERROR,
					null,
					VCMPlugin.getResourceString("PlatformVCMProvider.save", new Object[] {permanent.getAbsolutePath()}), 
					ex);
		}
	}
	/**
	 * Save new global ignore information.
	 *
	 * @param ignoredPatterns array of patterns
	 * @param isSelected corresponding array of flags
	 */
	void setGlobalIgnore(String[] ignoredPatterns, boolean[] isSelected) {
		// isSelected must be at least as long as ignoredPatterns. With duplicate patterns, the
		// last flag wins. The table is replaced wholesale, and a save failure is only logged.
		globalIgnore= new Hashtable(11);
		for(int i= 0; i < ignoredPatterns.length; i++) {
			globalIgnore.put(ignoredPatterns[i], new Boolean(isSelected[i]));
		}
		try {
			savePluginState();
		} catch (VCMException e) {
			((Plugin)VCMPlugin.getPlugin()).getLog().log(e.getStatus());
		}		}
	/**
	 * Set the workspace.
	 *
	 * @param newWorkspace the workspace
	 */
	public void setWorkspace(IWorkspace newWorkspace) {
		workspace= newWorkspace;
	}
	/**
	 * @see IVCMProvider#shutdown()
	 */
	public void shutdown() throws VCMException {
		sharingManager.shutdown();
	}
	/**
	 * @see IVCMProvider#startup()
	 */
	public void startup() throws VCMException {
		VCMPlugin plugin= (VCMPlugin) Platform.getPlugin("org.eclipse.vcm.core");

		// Connect to the workspace
		workspace= ResourcesPlugin.getWorkspace();

		// Initialize the sharing manager
		sharingManager= new SharingManager(this);
		
		// Drop stale sync partners of this plugin, keeping the sync and sharing keys
		ISynchronizer sync= workspace.getSynchronizer();
		// Both keys are registered before the sweep so they survive it. Every other partner with
		// the core qualifier, such as a merge's time-based name, is removed.
		sync.add(SharingManager.SYNC_KEY);
		sync.add(SharingManager.SHARING_KEY);
		QualifiedName[] partners= sync.getPartners();
		for (int i = 0; i < partners.length; i++) {
			if (partners[i].getQualifier().equals("org.eclipse.vcm.core")) {
				if (!partners[i].equals(SharingManager.SYNC_KEY)
					&& !partners[i].equals(SharingManager.SHARING_KEY)) {
					sync.remove(partners[i]);
				}
			}
		}

		// Read the plugin registry for adapters
		IExtensionPoint extensionPoint=
			Platform.getPluginRegistry().getExtensionPoint(
				"org.eclipse.vcm.core",
				"adapters");
		// Without this extension point the plugin cannot start.
		if (extensionPoint == null) {
			// Cannot tolerate having missed this bit of machinery
			// Announce a failure to start the plugin itself
			throw new VCMException(
				IStatus.ERROR, 
				null,
				VCMPlugin.getResourceString("PlatformVCMProvider.extensionPoint"), 
				null);
		}
		IExtension[] extensions= extensionPoint.getExtensions();
		// With no adapters, startup returns here: the state file is not read and plugin ignores
		// are not added, so both tables stay empty.
		if (extensions.length == 0) {
			return;
		}
		for(int i= 0; i < extensions.length; i++){
			IExtension extension= extensions[i];
			IConfigurationElement[] configs = extension.getConfigurationElements();
			// Expect a single configuration element per adapter
			if (configs.length == 0) {
					((Plugin)VCMPlugin.getPlugin()).getLog().log(
					new VCMStatus(
						IStatus.ERROR,
						null,
						VCMPlugin.getResourceString("PlatformVCMProvider.noConfigurationElements", new Object[] {extension.getUniqueIdentifier()}), 
						null));
			} else {
				try {
					// Only the first configuration element of each adapter extension is used.
					IConfigurationElement factoryElement= configs[0];
					IRepositoryAdapterFactory factory= (IRepositoryAdapterFactory) factoryElement.createExecutableExtension("run");
					RepositoryLocation.addFactory(factory);
				} catch (CoreException ex) {
					((Plugin)VCMPlugin.getPlugin()).getLog().log(
						new VCMStatus(
							IStatus.ERROR,
							null,
							VCMPlugin.getResourceString("PlatformVCMProvider.cannotInstantiateExtension", new Object[] {extension.getUniqueIdentifier()}), 
							ex));
				}
			}
		}
		// Read the stored repositories and ignore info
		IPath persistentLocation= ((Plugin)plugin).getStateLocation().append(STATE_FILE);
		File file= persistentLocation.toFile();
		if (file.exists()) {
			try {
				DataInputStream dis= new DataInputStream(
								new FileInputStream(file));
				try {
					readState(dis);
				} finally {
					dis.close();
				}
			} catch (IOException ex) {
				// Any read error aborts startup; repositories read before the error stay in the
				// table.
				throw new VCMException(
					IStatus.ERROR,
					null,
					VCMPlugin.getResourceString("PlatformVCMProvider.ioException"), 
					ex);
			}
		}
		// Add plugin-based ignores
		initializePluginIgnores();
	}
	/**
	 * @see IVCMProvider#validateRepositoryLocation(String, String)
	 */
	public IStatus validateRepositoryLocation(String type, String location) {
		// The type is validated first, so failing to get its factory is treated as an assertion
		// failure.
		IStatus result= RepositoryLocation.validateRepositoryType(type);
		if (!result.isOK()) {
			return result;
		}
		try {
			IRepositoryAdapterFactory factory= RepositoryLocation.getAdapterFactory(type);
			return factory.validateRepositoryLocation(location);
		} catch (VCMException e) {
			Assert.fail(VCMPlugin.getResourceString("PlatformVCMProvider.cannotGetFactory"));
			return null;
		}
	}
	/**
	 * Write my state to the store.
	 * 
	 * @param dos the data store
	 * @exception IOException all reasons
	 */
	void writeState(DataOutputStream dos) throws IOException {
		// Write the repository definitions
		Collection c= repositories.values();
		dos.writeInt(c.size());
		for(Iterator i= c.iterator(); i.hasNext();) {
			IRepository repo= (IRepository) i.next();
			dos.writeUTF(repo.getRepositoryLocation().getType());
			dos.writeUTF(repo.getRepositoryLocation().getLocation());
		}
		
		// Write the global ignore entries
		int ignoreLength= globalIgnore.size();
		dos.writeInt(ignoreLength);
		// Pattern order in the file is unspecified; readState does not depend on it.
		for(Enumeration e= globalIgnore.keys(); e.hasMoreElements();){
			String pattern= (String) e.nextElement();
			boolean selected= ((Boolean) globalIgnore.get(pattern)).booleanValue();
			dos.writeUTF(pattern);
			dos.writeBoolean(selected);
		}
	}
}
