/*
 * Builds a commit request that carries the log message as -m and sends, for each directory, its
 * sticky tag, its entry lines and the contents of modified files. An error handler is always
 * installed for the request. When a checked-in listener is given, checked-in and remove-entry
 * handlers are installed too, and both report to that listener. finished reverses setUp, restoring
 * each replaced handler or removing the new one.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

public class Commit extends Request {
	private IPath contextPath;
	ICheckedInListener checkedInListener;
	IEntryContentIterator entryContentIterator;
	String tagName;
	private ResponseHandler oldCheckedInHandler;
	private ResponseHandler oldRemoveEntryHandler;
	private ResponseHandler errorHandler;
	private ResponseHandler oldErrorHandler;
	private ResponseHandler checkedInHandler;
	private ResponseHandler removeEntryHandler;
	
	protected void finished(IRequestContext context, boolean requestFailed) {
		if(oldErrorHandler == null) 
			context.removeResponseHandler(errorHandler.getName());
		else 
			context.setResponseHandler(oldErrorHandler);
			
		// This is tested the same way as in setUp, so the two listener-only handlers are touched
		// only when they were created.
		if(checkedInListener != null) {
			if(oldCheckedInHandler == null) 
				context.removeResponseHandler(checkedInHandler.getName());
			else 
				context.setResponseHandler(oldCheckedInHandler);
	
			if(oldRemoveEntryHandler == null) {
				context.removeResponseHandler(removeEntryHandler.getName());
			} else 
				context.setResponseHandler(oldRemoveEntryHandler);
		}
	}

	/**
	 * @see Request.getName
	 */
	protected String getName() {
		return "ci"; //$NON-NLS-1$
	}

	/**
	 * Constructor for Commit.
	 * @param repositoryRelativeContext repository relative context
	 * @param logMessage log message
	 * @param tagName tag
	 * @param entryContentIterator entrys to be committed
	 * @param checkedInListener a listener of checked in information
	 */
	public Commit(
		IPath repositoryRelativeContext,
		String logMessage,
		String tagName,
		IEntryContentIterator entryContentIterator,
		ICheckedInListener checkedInListener) {
		super(null, new String[] { "-m", logMessage }); //$NON-NLS-1$
		this.contextPath = repositoryRelativeContext;
		this.checkedInListener = checkedInListener;
		this.entryContentIterator = entryContentIterator;
		this.tagName = tagName;
	}

	/**
	 * @see Request.setUp
	 */
	protected void setUp(IRequestContext context)
		throws CVSException {
		sendGlobalOptions(context);

		sendArguments(context);

		if (entryContentIterator != null) {
			IPath dir;
			while ((dir = entryContentIterator.nextDirectory()) != null) {
				context.sendDirectory(dir, contextPath.append(dir));

				// A tag other than HEAD is sent as sticky T plus the tag, so v1 gives Tv1; for
				// HEAD or null nothing is sent.
				if(tagName != null && !tagName.equals("HEAD")) {
					context.sendSticky(new StringBuffer("T").append(tagName).toString());
				}
				String entryLine;
				while ((entryLine = entryContentIterator.nextEntryLine()) != null) {
					context.sendEntry(entryLine);
					// nextFileContent is called once after each entry line, pairing its result
					// with that entry; a null result sends the entry without contents.
					IFileContent fileContent = entryContentIterator.nextFileContent();
					if (fileContent != null) {
						// The file name lies between the leading slash and the next one, so
						// /Foo.java/1.2// gives Foo.java; an entry line without a second slash
						// makes indexOf return -1 and substring throw.
						String fileName = entryLine.substring(1, entryLine.indexOf('/', 1));
						context.sendModified(fileName, fileContent);
					}
				}
			}
		}
		
		// The context folder is sent last, after all listed directories.
		context.sendDirectory(Path.EMPTY, contextPath);
		
		errorHandler = new CheckedInErrorHandler();
		oldErrorHandler = context.setResponseHandler(errorHandler);
		
		if(checkedInListener != null) {
			checkedInHandler = new CheckedInHandler(checkedInListener);
			oldCheckedInHandler = context.setResponseHandler(checkedInHandler);
			
			removeEntryHandler = new RemoveEntryHandler(checkedInListener);
			oldRemoveEntryHandler = context.setResponseHandler(removeEntryHandler);
		}
	}



}
