package org.eclipse.vcm.internal.core.ccvs.requests;

/**
 * "Created" responses are handled exactly like "Updated" responses. Only the response name
 * differs.
 */
public class CreatedHandler extends UpdatedHandler {
	/**
	 * The name of the created handler
	 */
	public String getName() {
		return "Created"; //$NON-NLS-1$
	}
	
	public CreatedHandler(IUpdatedListener updatedListener) {
		super(updatedListener);
	}
}
