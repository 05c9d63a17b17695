package org.eclipse.vcm.internal.core.ccvs.requests;

import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.vcm.internal.core.ccvs.CVSPlugin;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IResponseContext;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

/**
 * Response handler that writes error lines to an output stream.
 * Basically a message file output handler, but for error lines.
 * @see ResponseHandler
 */
class ErrorMessageFileOutputHandler extends ResponseHandler {
	/**
	 * Name of the output handler
	 */
	public static final String NAME = "E"; //$NON-NLS-1$
	/**
	 * @see ResponseHandler.getName()
	 */
	public String getName() {
		return NAME;
	}

	/**
	 * Output stream to write to
	 */
	protected OutputStream out;

	/**
	 * @see ResponseHandler.handle
	 */
	protected Object handle(IResponseContext context) throws CVSException {
		try {
			String line = context.readLine();
			// A null line writes nothing. Each line ends with '\n' whatever the platform
			// separator, and uses the default charset.
			if (line != null) {
				out.write(line.getBytes());
				out.write('\n');
			}
			return null;
		} catch (IOException e) {
			// Stream failures are wrapped so that callers only deal with CVSException.
			throw new CVSException(CVSPlugin.getResourceString("ErrorMessageFileOutputHandler.writingError"), null, e); //$NON-NLS-1$
		}
	}
	
	ErrorMessageFileOutputHandler(OutputStream out) throws CVSException {
		this.out = out;
	}
}
