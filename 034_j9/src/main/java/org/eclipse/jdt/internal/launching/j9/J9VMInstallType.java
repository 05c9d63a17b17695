/*
 * Defines the J9 VM install type. It creates J9VMInstall objects, checks install directories,
 * finds installs contributed through the J9VMInstallLocations extension point, and builds the
 * default boot library list. A directory counts as an install only if it has bin/j9 or bin/j9.exe
 * and every library that getDefaultLibraryLocations returns for it exists. Detection resolves each
 * extension entry's "path" attribute against each configured update site and prefers entries
 * marked current="true". As a last resort it uses the running VM's java.home, but only when
 * java.vm.name is "J9".
 */
package org.eclipse.jdt.internal.launching.j9;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.launching.AbstractVMInstallType;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.LibraryLocation;
import org.eclipse.update.configurator.ConfiguratorUtils;
import org.eclipse.update.configurator.IPlatformConfiguration;

public class J9VMInstallType extends AbstractVMInstallType {
	
	/*
	 * @see org.eclipse.jdt.launching.AbstractVMInstallType#doCreateVMInstall()
	 */
	public IVMInstall doCreateVMInstall(String id) {
		return new J9VMInstall(this, id);
	}
	
	/*
	 * @see org.eclipse.jdt.launching.IVMInstallType#getName()	
	 */
	public String getName() {
		return J9LauncherMessages.getString("J9VMType.name"); //$NON-NLS-1$
	}
	
	/*
	 * @see org.eclipse.jdt.launching.IVMInstallType#validateInstallLocation(File)
	 */
	public IStatus validateInstallLocation(File installLocation) {
		if (isInstallLocationValid(installLocation)) {
			return new Status(IStatus.OK, J9LaunchingPlugin.getUniqueIdentifier(), 0, "ok", null); //$NON-NLS-1$
		}
		return new Status(IStatus.ERROR, J9LaunchingPlugin.getUniqueIdentifier(), 0, J9LauncherMessages.getString("J9VMType.error.notRoot"), null); //$NON-NLS-1$
	}
	
	private boolean isInstallLocationValid(File installLocation) {		
		// j9 is the java executable
		File java1= new File(installLocation, "bin" + File.separator + "j9");
		File javaExe= new File(installLocation, "bin" + File.separator + "j9.exe");
		// Either executable name is enough, so one check covers both Windows and other platforms.
		if (!java1.isFile() && !javaExe .isFile()) {
			return false;
		}
		// all library jars exist?
		LibraryLocation[] libraryLocations = getDefaultLibraryLocations(installLocation);
		boolean allLibrariesExist = true;
		for (int i = 0; i < libraryLocations.length; i++) {
			if (!libraryExists(libraryLocations[i])) {
				allLibrariesExist = false;
			}
		}
		if (!allLibrariesExist) {
			return false;
		}
		return true;
	}

	public IConfigurationElement[] getConfigurationElement() {
		// The extension point id is the plugin's unique identifier followed by
		// ".J9VMInstallLocations".
		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(J9LaunchingPlugin.getUniqueIdentifier()+".J9VMInstallLocations");
		IConfigurationElement [] configs = extensionPoint.getConfigurationElements();
		return configs;
	}

	/**
	 * Appends the entry's relative path to each site URL's path. The first site where that
	 * directory exists and passes validation wins, and the method returns null when no site does.
	 */
	public File getHomePath(IConfigurationElement configs, IPlatformConfiguration.ISiteEntry[] sites) {
		String relPath = configs.getAttribute("path");		
		// find this feature installed in a site
		for (int j = 0; j < sites.length; j++) {
			URL siteURL = sites[j].getURL();			
			IPath path = new Path(siteURL.getPath());
			path = path.append(relPath);
			File home = new File(path.toOSString());
			if(home.exists() && isInstallLocationValid(home)) {
				return home;
			}
		}
		return null;		
	}	
	
	public File detectInstallLocation() {
		IConfigurationElement [] configs = getConfigurationElement();
		IPlatformConfiguration.ISiteEntry[] sites = ConfiguratorUtils.getCurrentPlatformConfiguration().getConfiguredSites();	
		// go through to find the current configs with the install location
		// if the correct one is not found , try all other JVMs that install our extension point
		for (int i = 0; i<configs.length;i++) {
			String isCurrent = configs[i].getAttribute("current");		
			if(isCurrent != null && isCurrent.compareToIgnoreCase("true")==0){
				File home = getHomePath(configs[i], sites);
				if(home != null) {
					return home;
				}
			}		
		}
		// couldn't find the CURRENT version of J9, so find the first J9 installed
		for (int i = 0; i<configs.length;i++) {
			String isCurrent = configs[i].getAttribute("current");		
			if(!(isCurrent != null && isCurrent.compareToIgnoreCase("true")==0)) {
				File home = getHomePath(configs[i], sites);
				if(home != null) {
					return home;
				}
			}		
		}		
		
		// fall back to the running VM if it is a J9
		if (!"J9".equals(System.getProperty("java.vm.name"))) return null; //$NON-NLS-1$ //$NON-NLS-2$
		File home = new File(System.getProperty("java.home")); //$NON-NLS-1$
		if (home.exists() && isInstallLocationValid(home)) {
			return home;
		}
		return null;		
	}
	/**
	 * Collects every valid home, with current entries first and then the others in contribution
	 * order. A home found through two entries is added twice. The method returns null rather than
	 * an empty Vector when nothing is found.
	 */
	public Vector detectInstallLocations() {
		Vector list = new Vector();	
		IConfigurationElement [] configs = getConfigurationElement();
		IPlatformConfiguration.ISiteEntry[] sites = ConfiguratorUtils.getCurrentPlatformConfiguration().getConfiguredSites();	
		// add the current configs first
		for (int i = 0; i<configs.length;i++) {
			String isCurrent = configs[i].getAttribute("current");		
			if(isCurrent != null && isCurrent.compareToIgnoreCase("true")==0){
				File home = getHomePath(configs[i], sites);
				if(home != null) {
					list.add(home);
				}
			}		
		}
		// then add all other installed J9s
		for (int i = 0; i<configs.length;i++) {
			String isCurrent = configs[i].getAttribute("current");		
			if(!(isCurrent != null && isCurrent.compareToIgnoreCase("true")==0)) {
				File home = getHomePath(configs[i], sites);
				if(home != null) {
					list.add(home);
				}
			}		
		}		
		
		// The running VM is used as a fallback only when no extension entry produced a home.
		if(!list.isEmpty()) {
			return list;
		}
		
		if (!"J9".equals(System.getProperty("java.vm.name"))) return null; //$NON-NLS-1$ //$NON-NLS-2$
		File home = new File(System.getProperty("java.home")); //$NON-NLS-1$
		if (home.exists() && isInstallLocationValid(home)) {
			list.add(home);
			return list;
		}
		return null;		
	}
	/**
	 * Returns the symbolicName of the first entry whose "path" ends with the given text, by plain
	 * string suffix. For example, "j9" also matches a path ending in "xj9". Entries with no
	 * symbolicName are skipped and the search continues.
	 */
	public String getSymbolicName(String name) {
		IConfigurationElement [] configs = getConfigurationElement();
		for (int i = 0; i<configs.length;i++) {
			String relPath = configs[i].getAttribute("path");
			if(relPath != null) {
				if(relPath.endsWith(name)) {
					String symbolicName = configs[i].getAttribute("symbolicName");
					if(symbolicName != null){
						return symbolicName;
					}
				}
			}
		}
		return null;	
	}

	
	/*
	 * @see org.eclipse.jdt.launching.AbstractVMInstallType#getDefaultLibraryLocations(File)
	 */
	public LibraryLocation[] getDefaultLibraryLocations(File installLocation) {
		IPath libFolder = new Path(installLocation + "/lib"); //$NON-NLS-1$
		
		IPath jclFolder = null;
		boolean libraryFound = false;
		List libraryList = new ArrayList(3);
		LibraryLocation libraryLocation;
		
		// check jclFoundation folders
		String[] foundationAttempts = {"/jclFoundation11","/jclFoundation10","/jclMax","/jclRM","/jclFoundation"};
		
		// Folders are tried in this order, and the first one holding classes.zip stops the loop.
		// For example, if only jclFoundation10 has it, that folder supplies classes.zip and
		// perhaps locale.zip. The result has 0 to 3 entries.
		for (int i = 0; (i < foundationAttempts.length) && !libraryFound; i++) {
			jclFolder = new Path(libFolder + foundationAttempts[i]); //$NON-NLS-1$
			libraryLocation = getLibraryLocation(
				jclFolder, "classes.zip", "source/source.zip"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (libraryExists(libraryLocation)) {
				libraryFound = true;
				libraryList.add(libraryLocation);
				libraryLocation = getLibraryLocation(
					jclFolder, "locale.zip", "source/locale-src.zip"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (libraryExists(libraryLocation)) {
					libraryList.add(libraryLocation);
				}
				// charconv.zip is read from the lib folder itself, not from the jcl folder.
				libraryLocation = getLibraryLocation(
					libFolder, "charconv.zip", "charconv-src.zip"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (libraryExists(libraryLocation)) {
					libraryList.add(libraryLocation);
				}
			}			
		}

		LibraryLocation[] libraryLocations = new LibraryLocation[libraryList.size()];
		libraryList.toArray(libraryLocations);
		return libraryLocations;
	}

	private static LibraryLocation getLibraryLocation(IPath libPath, String libName, String libSrc) {
		IPath lib = libPath.append(libName);
		IPath source = libPath.append(libSrc);
		// Each source path sits under the same folder as its library, and the package root path is
		// empty.
		IPath path= new Path("");//$NON-NLS-1$
		return new LibraryLocation(lib, source, path);
	}	

	private static boolean libraryExists(LibraryLocation libraryLocation) {
		// Only the library archive is checked, so a missing source archive doesn't stop a library
		// from being added.
		return libraryLocation.getSystemLibraryPath().toFile().exists();
	}

}
