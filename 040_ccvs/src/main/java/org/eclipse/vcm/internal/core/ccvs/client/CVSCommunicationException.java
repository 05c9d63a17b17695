package org.eclipse.vcm.internal.core.ccvs.client;

import org.eclipse.vcm.internal.core.ccvs.CVSPlugin;

public class CVSCommunicationException extends CVSException {
	public CVSCommunicationException(String message, Throwable throwable) {
		// No path is attached. Only the message and cause are kept.
		super(message, null, throwable);
	}
	public CVSCommunicationException(String message) {
		super(message, null, null);
	}
/**
 * Creates an exception with the generic I/O message wrapping the given throwable.
 */
public CVSCommunicationException(Throwable throwable) {
	// The generic I/O text is used as the message, and the throwable is kept as the cause.
	this(CVSPlugin.getResourceString("CVSCommunicationException.io"), throwable); //$NON-NLS-1$
}
}
