/*
 * Builds a log request for one target below the context folder, optionally limited by a tag or
 * revision, and installs a LogHandler that reports to the log listener. setUp sends only the
 * context folder, with no entries, then the -r option and the target as arguments. finished puts
 * back the handler the LogHandler replaced, or removes the LogHandler if nothing was replaced.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

public class Log extends Request {
	IPath contextPath;
	ILogListener logListener;
	ResponseHandler messageHandler;
	ResponseHandler oldMessageHandler;
	String tagOrRevision;
	IPath targetPath;
	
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
		return "log"; //$NON-NLS-1$
	}

	/**
	 * Constructor for Log.
	 */
	public Log(
		IPath repositoryRelativeContext,
		IPath contextRelativeTarget,
		String tagOrRevision,
		ILogListener logListener) {
		super(null, (String[]) null);
		this.contextPath = repositoryRelativeContext;
		this.targetPath = contextRelativeTarget;
		this.tagOrRevision = tagOrRevision;
		this.logListener = logListener;
	}

	/**
	 * @see Request.setUp
	 */
	protected void setUp(IRequestContext context)
		throws CVSException {
			
		sendGlobalOptions(context);

		sendArguments(context);

		context.sendDirectory(Path.EMPTY, contextPath);
		
		if(tagOrRevision != null) {
			// The option and value are joined into one argument, so revision 1.3 gives -r1.3,
			// unlike the separate -r and tag arguments of the checkout request.
			context.sendArgument(new StringBuffer("-r").append(tagOrRevision).toString()); //$NON-NLS-1$
		}
		
		// The target is required here, unlike in Checkout where a null target is skipped. It is
		// sent with forward slash separators.
		context.sendArgument(targetPath.toString());
			
		// The handler replaced here is stored for finished to restore.
		messageHandler = new LogHandler(logListener);
		oldMessageHandler = context.setResponseHandler(messageHandler);
	}
}
