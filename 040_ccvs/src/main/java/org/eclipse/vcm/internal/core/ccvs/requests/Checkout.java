/*
 * Builds a non-recursive checkout request (-N) and, while it runs, installs response handlers that
 * report update messages, errors and optionally updated files to the given listeners. setUp sends
 * the options, an optional -r tag, the known directories with their entry lines, the context
 * folder and the target. It then swaps in the new handlers and keeps the ones they replace.
 * finished must follow setUp: it puts each replaced handler back, or removes the new one if
 * nothing was replaced.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.Assert;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

public class Checkout extends Request {
	private IPath contextPath;
	IEntryIterator entryIterator;
	private IPath targetPath;
	private String tagName;
	IUpdateMessageListener updateMessageListener;
	IUpdatedListener updatedListener;
	private ResponseHandler errorHandler;
	private ResponseHandler createdHandler;
	private ResponseHandler messageHandler;
	private ResponseHandler oldErrorHandler;
	private ResponseHandler oldUpdatedHandler;
	private ResponseHandler oldMessageHandler;
	
	protected void finished(IRequestContext context, boolean requestFailed) {
		if(oldErrorHandler == null) 
			context.removeResponseHandler(errorHandler.getName());
		else 
			context.setResponseHandler(oldErrorHandler);
			
		if(oldMessageHandler == null) 
			context.removeResponseHandler(messageHandler.getName());
		else 
			context.setResponseHandler(oldMessageHandler);
	
		// This mirrors the check in setUp, where the updated handler is created only when a
		// listener is given; without it, createdHandler would be null here.
		if(updatedListener != null) {
			if(oldUpdatedHandler == null) 
				context.removeResponseHandler(createdHandler.getName());
			else 
				context.setResponseHandler(oldUpdatedHandler);		
		}
	}
	/**
	 * @see Request.getName
	 */
	protected String getName() {
		return "co"; //$NON-NLS-1$
	}

	/**
	 * Constructor for Checkout.
	 * @param repositoryRelativeContext repository relative context
	 * @param contextRelativeTarget context relative target
	 * @param tagName tag
	 */
	public Checkout(
		IPath repositoryRelativeContext,
		IPath contextRelativeTarget,
		String tagName,
		IEntryIterator entryIterator, 
		IUpdateMessageListener updateMessageListener,
		IUpdatedListener updatedListener) {
		super(null, new String[] { "-N" }); //$NON-NLS-1$
		this.contextPath = repositoryRelativeContext;
		this.targetPath = contextRelativeTarget;
		this.tagName = tagName;		
		this.updateMessageListener = updateMessageListener;
		this.updatedListener = updatedListener;
		this.entryIterator = entryIterator;
		Assert.isNotNull(contextPath);
	}

	/**
	 * @see Request.setUp
	 */
	protected void setUp(IRequestContext context)
		throws CVSException {
			
		sendGlobalOptions(context);

		sendArguments(context);

		// HEAD is treated like no tag, so no -r is sent; a tag v1 yields the two arguments -r and
		// v1.
		if (tagName != null && !tagName.equals("HEAD")) { //$NON-NLS-1$
			context.sendArgument("-r"); //$NON-NLS-1$
			context.sendArgument(tagName);
		}

		new Path(context.getRootDirectory());

		if(entryIterator != null) {
			IPath dir;
			// Each directory's repository path is contextPath plus the directory, and all of its
			// entry lines are sent before the next directory starts.
			while ((dir = entryIterator.nextDirectory()) != null) {
				context.sendDirectory(dir, contextPath.append(dir));

				String entryLine;
				while ((entryLine = entryIterator.nextEntryLine()) != null) {
					context.sendEntry(entryLine);
				}
			}
		}
		context.sendDirectory(Path.EMPTY, contextPath);

		if (targetPath != null) {
			// The target is sent as a repository-relative string; for example, context proj and
			// target src give proj/src.
			context.sendArgument(contextPath.append(targetPath).toString());
		}
		
		//Message Handler
		messageHandler = new UpdateMessageHandler(updateMessageListener);
		// The returned handler is kept so that finished can put it back; finished treats null as
		// nothing to restore.
		oldMessageHandler = context.setResponseHandler(messageHandler);

		//Error Handler
		errorHandler = new UpdateErrorHandler(updateMessageListener);
		oldErrorHandler = context.setResponseHandler(errorHandler);		
					
		if(updatedListener != null) {
			createdHandler = new UpdatedHandler(updatedListener);
			oldUpdatedHandler = context.setResponseHandler(createdHandler);
		}
	}


}
