package org.eclipse.jdt.internal.launching.j9;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.jdt.launching.IVMInstall;

/**
 * The debug server runner calls preLaunch before the VM process is started and connect after it,
 * passing a copy of the same map with extra entries.
 */
public interface IJ9Connector {

	public void postLaunch(Map args, IProgressMonitor monitor, ILaunch launch) throws CoreException;

	public void preLaunch(Map args, IProgressMonitor monitor, ILaunch launch) throws CoreException;

	public void connect(Map args, IProgressMonitor monitor, ILaunch launch) throws CoreException;

	/**
	 * Returns the IVMInstall associated with this connector, or null
	 * if none.
	 * 
	 * @return the IVMInstall, or null
	 */
	public IVMInstall getIVMInstall();
		
	/**
	 * Set the VM which uses this connector.
	 *
	 * @param vm the VM install
	 */		
	public void setIVMInstall(IVMInstall vm);	
}
