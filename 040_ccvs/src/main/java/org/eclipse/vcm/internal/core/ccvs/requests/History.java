/*
 * Builds a history request with -T and -a, names each file from the iterator's entry lines,
 * optionally adds a module via -n, and installs a handler that parses message lines for the
 * history listener. The handler it replaces is kept, and finished puts it back or, if none was
 * replaced, removes the new one.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.IPath;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

public class History extends Request {
	IEntryIterator entryIterator;
	IHistoryListener historyListener;
	ResponseHandler messageHandler;
	String moduleName;
	ResponseHandler oldMessageHandler;

	protected void finished(IRequestContext context, boolean requestFailed) {
		if(oldMessageHandler == null) 
			context.removeResponseHandler(messageHandler.getName());
		else 
			context.setResponseHandler(oldMessageHandler);
	}

	/**
	 * @see Request.getName
	 */
	protected String getName() {
		return "history"; //$NON-NLS-1$
	}

	/**
	 * Constructor for History.
	 */
	public History(
		String moduleName,
		IEntryIterator entryIterator,
		IHistoryListener historyListener) {
		super(null, new String[] { "-T", "-a" }); //$NON-NLS-1$ //$NON-NLS-2$
			
		this.entryIterator = entryIterator;
		this.historyListener = historyListener;
		this.moduleName = moduleName;
	}

	/**
	 * @see Request.setUp
	 */
	protected void setUp(IRequestContext context)
		throws CVSException {
			
		sendGlobalOptions(context);

		sendArguments(context);

		if (entryIterator != null) {
			IPath dir;
			while ((dir = entryIterator.nextDirectory()) != null) {
				// Directories are sent with the same path for both arguments, whereas the other
				// requests append the directory to a context path.
				context.sendDirectory(dir, dir);

				String entryLine;
				// Each entry line contributes only its file name as an argument; for example,
				// /Foo.java/1.2// sends Foo.java.
				while ((entryLine = entryIterator.nextEntryLine()) != null) {
					//Send the name that starts at position 1 of the entry line
					context.sendArgument(entryLine.substring(1, entryLine.indexOf('/', 1)));
				}
			}
		}
		//add the -n option
		if(moduleName != null) {
			// -n and the module name go after all file arguments, as two separate arguments.
			context.sendArgument("-n"); //$NON-NLS-1$
			context.sendArgument(moduleName);
		}
		
		messageHandler = new HistoryMessageHandler(historyListener);
		oldMessageHandler = context.setResponseHandler(messageHandler);
	}
}
