/*
 * Handles Checked-in responses by reading three lines (local directory, repository path and entry
 * line) and passing the directory and entry to the listener given at construction.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.Assert;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IResponseContext;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

class CheckedInHandler extends ResponseHandler {
	/**
	 * The name of the checked-in handler
	 */
	public static final String NAME = "Checked-in"; //$NON-NLS-1$

	/**
	 * @see ResponseHandler.getName 
	 */
	public String getName() {
		return NAME;
	}
	
	private ICheckedInListener checkedInListener;

	/**
	 * @see ResponseHandler.handle 
	 */
	protected Object handle(IResponseContext context) throws CVSException {
		String localDirectory;		
		String entry;
		
		localDirectory = context.readLine();
		// A directory of ./ is turned into . before it becomes a Path.
		if (localDirectory.equals("./")) { //$NON-NLS-1$
			localDirectory = "."; //$NON-NLS-1$
		}		
		// skip the repository path
		context.readLine();
		entry = context.readLine();
		
		checkedInListener.checkedIn(new Path(localDirectory), entry);

		return null;
	}

	public CheckedInHandler(ICheckedInListener checkedInListener) {
		this.checkedInListener = checkedInListener;
		// The listener is checked only after it is stored; handle calls it without a null check.
		Assert.isNotNull(checkedInListener);
	}
}
