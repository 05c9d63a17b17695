// Stand-in for Subclipse's CleanupOperation: cleans up the SVN working copies of the given
// resources, here with SVNKit.
package org.tigris.subversion.subclipse.ui.operations;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IResource;
import org.eclipse.ui.IWorkbenchPart;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.wc.SVNClientManager;

public class CleanupOperation {
	private final IResource[] resources;

	/**
	 * The part is ignored here, unlike in Subclipse, whose operation keeps it for the shell and
	 * progress context it runs in.
	 */
	public CleanupOperation(IWorkbenchPart part, IResource[] resources) {
		this.resources = resources;
	}

	public void run() throws InvocationTargetException, InterruptedException {
		SVNClientManager manager = SVNClientManager.newInstance();
		try {
			for (IResource resource : resources) {
				if (resource == null || resource.getLocation() == null) {
					continue;
				}
				File dir = resource.getLocation().toFile();
				if (new File(dir, ".svn").isDirectory()) {
					manager.getWCClient().doCleanup(dir);
				}
			}
		} catch (SVNException e) {
			throw new InvocationTargetException(e);
		} finally {
			manager.dispose();
		}
	}
}
