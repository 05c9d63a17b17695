package org.eclipse.jdt.internal.launching.j9;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

/**
 * The J9 settings of a resource's project: the J9 version chosen for the project, kept as a
 * persistent property of the project.
 */
public class J9PropertyPage {

	private static final QualifiedName CURRENT_J9 = new QualifiedName(J9LaunchingPlugin.getUniqueIdentifier(), "currentJ9"); //$NON-NLS-1$

	private IResource fResource;

	public J9PropertyPage(IResource resource) {
		fResource = resource;
	}

	/**
	 * Returns the J9 version chosen for the resource's project, or null when none is chosen.
	 */
	public String getCurrentJ9() {
		IProject project = fResource.getProject();
		if (project == null) {
			return null;
		}
		try {
			return project.getPersistentProperty(CURRENT_J9);
		} catch (CoreException e) {
			return null;
		}
	}
}
