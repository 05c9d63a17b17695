/*
 * Supplies the names of the installed J9 VMs to a JFace structured viewer, and offers static
 * lookups that map between install names, ids, normalized J9 versions and the install a project
 * should use. Every lookup asks JavaRuntime for the J9 install type again on each call, so nothing
 * is cached here. Resource lookups follow one chain: J9PropertyPage gives the resource's current
 * J9 version, getVMNameFromVersion turns that version into an install name, and getVMfromName
 * turns the name into an IVMInstall. Each step falls back to the default install that J9Launching
 * reports.
 */
package org.eclipse.jdt.internal.launching.j9;

import java.util.Vector;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.IVMInstallType;
import org.eclipse.jdt.launching.JavaRuntime;
import org.eclipse.jdt.launching.j9.J9Launching;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class J9VMContentProvider implements IStructuredContentProvider {
	
	/**
	 * Returns the names of the installed J9 VMs
	 */
	public Object[] getElements(Object inputElement) {
		// The viewer input is ignored, and the elements are the install names in the order the
		// install type returns them.
		return getVMNames().toArray();
	}	

	public void dispose() {
	}
	
	public Vector getVMNames() {
		// Only the name column of the name/id pairs is kept.
		String jvms[][] = getVMNamesAndIds();
		Vector elementNames = new Vector();
		
		for (int i = 0; i < jvms.length; i++) {
			elementNames.add(jvms[i][0]);
		}
		elementNames.trimToSize();
		return elementNames;
	}
	
	private static String[][] getVMNamesAndIds() {
		IVMInstallType type= JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall installs[]= type.getVMInstalls();
		String jvms[][]= new String[installs.length][];
		for (int i = 0; i < installs.length; i++) {
			// Each row is a pair with the name at index 0 and the id at index 1, one row per
			// install.
			jvms[i]= new String[]{ installs[i].getName(), installs[i].getId() };
		}
		return jvms;
	}

	/**
	 * Returns one row per install as name and normalized version. The cast assumes every install
	 * of this type is a J9VMInstall, and getJ9Version may start the VM the first time it is called
	 * for an install.
	 */
	public static String[][] getVMNamesAndVersions() {
		IVMInstallType type= JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall installs[]= type.getVMInstalls();
		String jvms[][]= new String[installs.length][];
		for (int i = 0; i < installs.length; i++) {
			try {
				String j9Version = ((J9VMInstall)installs[i]).getJ9Version();
				int countDots = 0;
				int currentIndex = 0;
				// Counts the dots in the version. For example, "2.1" has one dot and becomes
				// "2.1.0", while "2.2.0" has two and is left as it is.
				while (currentIndex != -1) {
					currentIndex = j9Version.indexOf('.',currentIndex);
					if(currentIndex != -1) {						
						countDots++;
						currentIndex++;
					}
				} 
				if(countDots == 1) {
					// there is just a major and a minor release for the jvm 
					j9Version += ".0";
				}
				// This is a lexicographic String comparison. For example, "2.1.0" sorts below
				// "2.2.0" and becomes "0.0.0", while "2.3.0" is kept.
				if(j9Version.compareTo("2.2.0") < 0) {
					// use the default
					j9Version = "0.0.0";
				}
				jvms[i]= new String[]{ installs[i].getName(), j9Version };
			} catch (CoreException e) {
				// When the version can't be read, the install is still listed, with an empty
				// version.
				jvms[i]= new String[]{ installs[i].getName(), ""};
			}
		}
		return jvms;
	}
	
	/**
	 * @return the name of the jvm
	 */
	public static String getVMNamesFromId(String id) {
		IVMInstallType type= JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall installs[]= type.getVMInstalls();
		for (int i = 0; i < installs.length; i++) {
			// A null id matches no install, so the method returns null.
			if(id != null && id.equals(installs[i].getId())) {
				return installs[i].getName();				
			}
		}
		return null;
	}
	
	/**
	 * @return the IVMInstall with the given name
	 */
	public static IVMInstall getVMfromName(String Name) {
		IVMInstallType type= JavaRuntime.getVMInstallType("com.ibm.ive.internal.j9.launcher.J9VMType");
		IVMInstall installs[]= type.getVMInstalls();
		for (int i = 0; i < installs.length; i++) {
			if(Name.compareTo(installs[i].getName()) == 0) {
				return installs[i];
			}
		}
		return null;
	}

	/**
	 * @return the name of the IVMInstall used by the project
	 */
	public static String getVMInstallNameFromResource(IJavaProject javaProject) {
		return getVMInstallNameFromResource(javaProject.getResource());
	}
	
	public static String getVMNameFromVersion(String version) {
		
		if(version == null) return getDefaultVMName();
		
		String j9Versions[][] = getVMNamesAndVersions();
		for(int i = 0; i < j9Versions.length; i++) {
			// best match
			if(version.compareTo(j9Versions[i][1]) == 0) {
				return j9Versions[i][0];
			}
			// install is aliased
			int lastSegment = version.lastIndexOf('.');
			if(lastSegment != -1) {
				String tmp = new String(version.substring(0,lastSegment));
				if(tmp.compareTo(j9Versions[i][1]) ==0) {
					return j9Versions[i][0];
				}
			}
		}
		// else use default
		return getDefaultVMName();
		
	}

	/**
	 * Works the same way as getVMNameFromVersion, but the match is made on the install name and
	 * the method returns the version column.
	 */
	public static String getVMVersionFromName(String name) {
		
		if(name == null) return getDefaultVMVersion();
		
		String j9Versions[][] = getVMNamesAndVersions();
		for(int i = 0; i < j9Versions.length; i++) {
			// best match
			if(name.compareTo(j9Versions[i][0]) == 0) {
				return j9Versions[i][1];
			}
			// install is aliased
			int lastSegment = name.lastIndexOf('.');
			if(lastSegment != -1) {
				String tmp = new String(name.substring(0,lastSegment));
				if(tmp.compareTo(j9Versions[i][0]) ==0) {
					return j9Versions[i][1];
				}
			}
		}
		// else use default
		return getDefaultVMVersion();
		
	}

	public static String getVMVersionFromResource(IResource resource) {
		if(resource == null) return getDefaultVMVersion();
		
		J9PropertyPage propertyPage = new J9PropertyPage(resource);		
		if(propertyPage == null) return getDefaultVMVersion();
		// The result can be null, and getVMInstallNameFromResource then returns null rather than
		// the default name.
		String j9Version = propertyPage.getCurrentJ9();
		return j9Version;
	}
	
	public static String getVMInstallNameFromResource(IResource resource) {
		String j9Version = getVMVersionFromResource(resource);
		if(j9Version == null) return null;
		String j9Name = getVMNameFromVersion(j9Version);
		return j9Name;
	
	}
	
	/**
	 * @return the IVMInstall used to launch the application
	 */
	public static IVMInstall getVMInstallFromResource(IJavaProject javaProject) {
		
		if (javaProject == null) {
			return J9Launching.getDefaultJ9VMInstall();
		}		
		
		try {
			// get the install for the project
			IVMInstall vmInstall = getVMInstallFromResource(javaProject.getResource());
			if (vmInstall == null) {
				vmInstall= JavaRuntime.getVMInstall(javaProject);
			}
			return vmInstall;		
		} catch (CoreException ce) {
			// The CoreException comes from JavaRuntime.getVMInstall.
			return getDefaultVMInstall();
		}	
	}			

	/**
	 * @return the IVMInstall used by the project
	 */
	public static IVMInstall getVMInstallFromResource(IResource resource) {
		
		if(resource == null) {
			return getDefaultVMInstall();
		}
		
		J9PropertyPage propertyPage = new J9PropertyPage(resource);		
		if(propertyPage == null) return getDefaultVMInstall();
		
		// return the vm represented by the name paired with the version
		String j9Name = getVMNameFromVersion(propertyPage.getCurrentJ9());
		
		if(j9Name != null) {
			return getVMfromName(j9Name);
		}
		return getDefaultVMInstall();
	}

	/**
	 * @return the default IVMInstall
	 */
	public static IVMInstall getDefaultVMInstall() {
		// The cast picks the IJavaProject overload, whose null branch returns the J9Launching
		// default directly and does not go through the resource path.
		return getVMInstallFromResource((IJavaProject)null);
	}

	/**
	 * @return the name of the default IVMInstall
	 */
	public static String getDefaultVMName() {
		IVMInstall defaultJ9 = getDefaultVMInstall();
		return defaultJ9.getName();
	}

	/**
	 * @return the version of the default IVMInstall
	 */
	public static String getDefaultVMVersion() {
		IVMInstall defaultJ9 = getDefaultVMInstall();
		// The version is looked up by name, so it has the normalized form from
		// getVMNamesAndVersions.
		return getVMVersionFromName(defaultJ9.getName());
	}

	public void inputChanged(Viewer arg0, Object arg1, Object arg2) {
	}

}
