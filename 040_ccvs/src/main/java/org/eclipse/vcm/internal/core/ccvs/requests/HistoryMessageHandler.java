/*
 * Parses each M response line of history output into module, tag, author and date and passes them
 * to the history listener; lines without [ are ignored.
 */
package org.eclipse.vcm.internal.core.ccvs.requests;

import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.IResponseContext;
import org.eclipse.vcm.internal.core.ccvs.client.ResponseHandler;
import org.eclipse.vcm.internal.core.ccvs.utils.DateUtil;

class HistoryMessageHandler extends ResponseHandler {
	/**
	 * The name of the MessageHandler
	 */
	public static final String NAME = "M"; //$NON-NLS-1$

	IHistoryListener historyListener;

	/**
	 * @see ResponseHandler.getName 
	 */
	public String getName() {
		return NAME;
	}

	/**
	 * @see ResponseHandler.handle
	 */
	protected Object handle(IResponseContext context) throws CVSException {
		String line = context.readLine();
		int openBracketIndex = line.indexOf('[');
		if(openBracketIndex != -1) { 	
			// The tag is the text from just after [ up to the next colon.
			String tagName = line.substring(openBracketIndex + 1, line.indexOf(':', openBracketIndex));
		
			    // Skip the Action field 
			int dateEnd = line.indexOf(' ', 2); //0 is the O, 1 is for space.
			// The third space found from index 2 ends the date field; in O d t z alice proj [v1:A]
			// the date is d t z, the author alice, the module proj and the tag v1.
			dateEnd = line.indexOf(' ', dateEnd + 1);
			dateEnd = line.indexOf(' ', dateEnd + 1);
			String date = line.substring(2, dateEnd);
			int authorEnd = line.indexOf(' ', dateEnd + 1);
			String author = line.substring(dateEnd + 1, authorEnd);
			// The module ends one character before [, and trim drops any surrounding blanks.
			String moduleName = line.substring(authorEnd + 1, openBracketIndex - 1).trim();
			
			historyListener.historyLine(
				moduleName, 
				tagName, 
				author,
				DateUtil.convertFromHistoryTime(date));
		}
		return null;
	}

	public HistoryMessageHandler(IHistoryListener historyListener) {
		this.historyListener = historyListener;
	}
}
