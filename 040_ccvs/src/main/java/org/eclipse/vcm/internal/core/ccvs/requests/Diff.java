/*
 * Builds a diff request that sends each directory's sticky tag, entry lines and modified file
 * contents, then routes both message and error output lines to one output stream. setUp installs
 * the two stream handlers after the directories are sent and keeps the handlers they replace;
 * finished restores those or removes the new ones. Entries are handled as in the commit request:
 * nextFileContent is read for each entry line, and contents are sent only when it is not null.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import java.io.OutputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IRequestContext;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;

public class Diff extends Request {
	private IPath contextPath;
	IEntryContentIterator entryContentIterator;
	String tagName;
	private ResponseHandler oldMessageHandler;
	private ResponseHandler oldErrorHandler;
	private ResponseHandler messageHandler;
	private ResponseHandler errorHandler;
	private ResponseHandler removeEntryHandler;
	/**
	 * This stream is shared by the message and error handlers, so normal and error lines end up
	 * interleaved in the order the server sends them.
	 */
	private OutputStream out;
	
	protected void finished(IRequestContext context, boolean requestFailed) {
		if(oldMessageHandler == null) 
			context.removeResponseHandler(messageHandler.getName());
		else 
			context.setResponseHandler(oldMessageHandler);
			
		if(oldErrorHandler == null) 
			context.removeResponseHandler(errorHandler.getName());
		else 
			context.setResponseHandler(oldErrorHandler);
	}

	/**
	 * @see Request.getName
	 */
	protected String getName() {
		return "diff"; //$NON-NLS-1$
	}

	/**
	 * Constructor for Diff.
	 * @param repositoryRelativeContext repository relative context
	 * @param tagName tag
	 * @param out stream the diff output is written to
	 * @param entryContentIterator entrys to be compared
	 */
	public Diff(
		IPath repositoryRelativeContext,
		String tagName,
		OutputStream out,
		IEntryContentIterator entryContentIterator) {
		super(null, (String[]) null);
		this.contextPath = repositoryRelativeContext;
		this.entryContentIterator = entryContentIterator;
		this.tagName = tagName;
		this.out = out;
	}
	
	/**
	 * Constructor for Diff.
	 * @param repositoryRelativeContext repository relative context
	 * @param tagName tag
	 * @param entryContentIterator entrys to be compared
	 */
	public Diff(
	    IPath repositoryRelativeContext,
	    String tagName,
	    IEntryContentIterator entryContentIterator) {
	    super(null, (String[]) null);
	    this.contextPath = repositoryRelativeContext;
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

				// As in the commit request, a tag v1 is sent as sticky Tv1, while HEAD or null
				// sends no sticky tag.
				if(tagName != null && !tagName.equals("HEAD")) {
					context.sendSticky(new StringBuffer("T").append(tagName).toString());
				}
				
				String entryLine;
				while ((entryLine = entryContentIterator.nextEntryLine()) != null) {
					context.sendEntry(entryLine);
					IFileContent fileContent = entryContentIterator.nextFileContent();
					if (fileContent != null) {
						// The text between the first two slashes of the entry line, for example
						// Foo.java from /Foo.java/1.2//, names the file whose contents follow.
						String fileName = entryLine.substring(1, entryLine.indexOf('/', 1));
						context.sendModified(fileName, fileContent);
					}
				}
			}
		}
		
		context.sendDirectory(Path.EMPTY, contextPath);
		
		messageHandler = new MessageFileOutputHandler(out);
		oldMessageHandler = context.setResponseHandler(messageHandler);
		
		// Error lines go to the same stream as messages, each followed by a newline.
		errorHandler = new ErrorMessageFileOutputHandler(out);
		oldErrorHandler = context.setResponseHandler(errorHandler);
	}
}
