package org.eclipse.jdt.internal.launching.j9;

import org.eclipse.jdt.internal.launching.StandardVMRunner;
import org.eclipse.jdt.launching.IVMInstall;

/**
 * The runner the J9 runners build on: the standard VM runner of the launching plug-in, with
 * the install location of the VM it runs.
 */
public abstract class JavaVMRunner extends StandardVMRunner {

	public JavaVMRunner(IVMInstall vmInstance) {
		super(vmInstance);
	}

	/**
	 * Returns the absolute path of the VM's install location, the folder that holds bin/.
	 */
	protected String getJDKLocation() {
		return fVMInstance.getInstallLocation().getAbsolutePath();
	}
}
