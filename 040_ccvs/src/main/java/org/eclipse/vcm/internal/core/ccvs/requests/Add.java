/*
 * Builds the add request. After the global options and any arguments, it announces each existing
 * parent directory, then the context folder itself, and finally names every directory to be added
 * as an argument. Parent paths come from the iterator relative to the context and are turned into
 * repository paths by appending them to contextPath.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.utils.PathUtil;

public class Add extends Request {
	private IPath contextPath;
	IPath[] directories;
	IEntryIterator existingParentsIterator;

	protected void finished(IRequestContext context, boolean requestFailed) {
	}
	/**
	 * @see Request.getName
	 */
	protected String getName() {
		return "add"; //$NON-NLS-1$
	}

	/**
	 * Constructor for Add.
	 */
	public Add(
		IPath repositoryRelativeContext,
		IEntryIterator contextRelativeExistingParents,
		IPath[] contextRelativeDirectoriesToBeAdded) {
		super(null, (String[])null);
		this.existingParentsIterator = contextRelativeExistingParents;
		this.contextPath = repositoryRelativeContext;
		this.directories = contextRelativeDirectoriesToBeAdded;
	}

	protected void setUp(IRequestContext context) throws CVSException
	{
		sendGlobalOptions(context);
		sendArguments(context);
		
		IPath dir;
		while ((dir = existingParentsIterator.nextDirectory()) != null) {
			context.sendDirectory(dir, contextPath.append(dir));
		}
		//Also send the current folder, it may not be among the existing parents.

		context.sendDirectory(Path.EMPTY, contextPath);

		for (int i = 0; i < directories.length; i++) {
			// Each directory is converted to a string with PathUtil and stays relative to the
			// context folder sent just before it.
			context.sendArgument(PathUtil.toString(directories[i]));
		}
	}
}
