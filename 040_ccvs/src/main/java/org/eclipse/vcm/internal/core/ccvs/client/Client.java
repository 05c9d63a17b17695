package org.eclipse.vcm.internal.core.ccvs.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.Policy;
import org.eclipse.vcm.internal.core.VCMException;
import org.eclipse.vcm.internal.core.base.VCMPlugin;
import org.eclipse.vcm.internal.core.ccvs.CVSAdapter;
import org.eclipse.vcm.internal.core.ccvs.CVSPlugin;
import org.eclipse.vcm.internal.core.ccvs.CVSStatus;
import org.eclipse.vcm.internal.core.ccvs.IUserAuthenticator;
import org.eclipse.vcm.internal.core.ccvs.IUserInfo;
import org.eclipse.vcm.internal.core.ccvs.requests.IFileContent;
import org.eclipse.vcm.internal.core.ccvs.utils.PathUtil;
import org.eclipse.vcm.internal.core.ccvs.utils.StreamUtil;

/**
 * Client implements the core client-side communication functionality
 * of the CVS protocol. It abstracts away all the details of formatting
 * requests and parsing responses. Specific requests should be executed
 * using ClientRequests.
 * 
 * This class is not thread safe. Multiple tasks using the same instance
 * of this class cannot run concurrently.
 */

public class Client {

	/**
	 * Private inner class implementing IResponseContext
	 * for use by this client.
	 */
	private class ClientResponseContext implements IResponseContext {
	
		/**
		 * ClientResponseContext constructor comment.
		 */
		ClientResponseContext() {
			super();
		}
		/**
		 * @see IResponseContext#getRootDirectory()
		 */
		public String getRootDirectory() throws CVSException {
			return fConnection.getRootDirectory();
		}
		/**
		 * @see IResponseContext#getResponseStream()
		 */
		public InputStream getResponseStream() throws CVSException {
			return fConnection.getResponseStream();
		}
		/**
		 * @see IResponseContext#readLine()
		 */
		public String readLine() throws CVSException {
			return fConnection.readLine();
		}
		/**
		 * @see IResponseContext#readToken()
		 */
		public String readToken() throws CVSException {
			return fConnection.readToken();
		}
		/**
		 * @see IResponseContext#getProgressMonitor()
		 */
		public IProgressMonitor getProgressMonitor() {
			return Client.this.getProgressMonitor();
		}
		/**
		 * @see IResponseContext#remember(Object, Object)
		 */
		public void remember(Object key, Object value) {
			// The pool is shared by all handlers of one exchange and is cleared at the end of
			// every processResponses call.
			fDataPool.put(key, value);
		}
		/**
		 * @see IResponseContext#get(Object)
		 */
		public Object get(Object key) {
			return fDataPool.get(key);
		}
		public void addError(String error) {
			Client.this.addError(error);
		}
	}
	
	/**
	 * Private inner class implementing IRequestContext for use by this client.
	 */
	private class ClientRequestContext implements IRequestContext, IRequestNames {
		/**
		 * ClientRequestContext constructor comment.
		 */
		ClientRequestContext() {
			super();
		}
		/**
		 * @see IRequestContext#getProgressMonitor()
		 */
		public IProgressMonitor getProgressMonitor() {
			return Client.this.getProgressMonitor();
		}
		/**
		 * @see IRequestContext#getRootDirectory()
		 */
		public String getRootDirectory() throws CVSException {
			return fConnection.getRootDirectory();
		}
		/**
		 * @see IRequestContext#setResponseHandler(ResponseHandler)
		 */
		public ResponseHandler setResponseHandler(ResponseHandler handler) {
			return Client.this.setResponseHandler(handler);
		}
		/**
		 * @see IRequestContext#removeResponseHandler(String)
		 */
		public ResponseHandler removeResponseHandler(String handler) {
			return Client.this.removeResponseHandler(handler);
		}
		/**
		 * @see IRequestContext#sendArgument(String)
		 */
		public void sendArgument(String argument) throws CVSException {
			fConnection.writeLine("Argument", argument); //$NON-NLS-1$
		}
		
		/**
		 * @see IRequestContext#sendIsModified(String)
		 */
		public void sendIsModified(String file) throws CVSException {
			fConnection.writeLine("Is-modified", file); //$NON-NLS-1$
		}
		
		/**
		 * @see IRequestContext#sendDirectory(IPath, IPath)
		 */
		public void sendDirectory(IPath local, IPath remote) throws CVSException {
			// The Directory request is two lines: the local path made relative, then the root
			// directory followed by the remote path made absolute.
			fConnection.writeLine("Directory", PathUtil.toString(local.makeRelative())); //$NON-NLS-1$
			fConnection.writeLine(getRootDirectory() + PathUtil.toString(remote.makeAbsolute()));
		}
		/**
		 * @see IRequestContext#sendEntry(String)
		 */
		public void sendEntry(String entryLine) throws CVSException {
			fConnection.writeLine("Entry", entryLine); //$NON-NLS-1$
		}
		/**
		 * @see IRequestContext#sendGlobalOption(String)
		 */
		public void sendGlobalOption(String option) throws CVSException {
			fConnection.writeLine("Global_option", option); //$NON-NLS-1$
		}
		/**
		 * @see IRequestContext#sendUnchanged(String)
		 */
		public void sendUnchanged(String filename) throws CVSException {
			fConnection.writeLine("Unchanged", filename); //$NON-NLS-1$
		}
		/**
		 * @see IRequestContext#sendSticky(String)
		 */
		public void sendSticky(String tag) throws CVSException {
			fConnection.writeLine("Sticky", tag); //$NON-NLS-1$
		}
		/**
		 * @see IRequestContext#sendModified(String, IFileContent)
		 */
		public void sendModified(String filename, IFileContent fileContent) throws CVSException {
			// Order matters. The Modified line, the mode, the size and then exactly size bytes of
			// content follow each other. A size that disagrees with the streamed bytes breaks the
			// framing of the next request.
			IProgressMonitor monitor = Policy.monitorFor(getProgressMonitor());
			// send directive
			fConnection.writeLine("Modified", filename); //$NON-NLS-1$
			//send mode
			fConnection.writeLine("u=rw,g=rw,o=r"); //$NON-NLS-1$
			//send file size
			long size = fileContent.getSize();
			fConnection.writeLine(new StringBuffer("").append(size).toString()); //$NON-NLS-1$
			// send file contents
			try {
				String progressTitle = CVSPlugin.getResourceString("Client.releasing", new Object[]{filename}); //$NON-NLS-1$
				monitor.subTask(progressTitle);
				InputStream is = fileContent.getInputStream();
				try {
					StreamUtil.transferWithProgress(is, fConnection.getRequestStream(), size, monitor, progressTitle);
				} finally {
					is.close();
				}
			} catch (FileNotFoundException e) {
				// A missing file gets its own message. Any other I/O failure is wrapped with its
				// cause.
				throw new CVSFileException(CVSPlugin.getResourceString("Client.fileNotFound", new Object[]{filename}), new Path(filename)); //$NON-NLS-1$
			} catch (IOException ex) {
				throw new CVSFileException(new Path(filename), ex);
			}
		}
		
		/**
		 * @see IRequestContext#expandModules(String)
		 */
		public String expandModules(String name) throws CVSException {
			// Returns null without sending anything if the server did not list expand-modules.
			if (!isValidRequest("expand-modules")) return null; //$NON-NLS-1$
			
			// Let's try with module expansion
			sendArgument(name);
			// The module name and a Directory line for the repository root must precede the
			// request itself.
			sendDirectory(Path.EMPTY, Path.EMPTY);
			fConnection.writeLine("expand-modules"); //$NON-NLS-1$
	
			// This is the value returned by the Module-expansion handler, or null if the server
			// sent no such response.
			return (String)processResponses("Module-expansion"); //$NON-NLS-1$
		}
	}
	/**
	 * UserInfo is used to provide authentication information back
	 * to the Client during its construction.
	 */
	private static class UserInfo implements IUserInfo {
		private String username;
		private String password;
		UserInfo() {
		}
		/**
		 * @see IUserInfo#setUsername(String)
		 */
		public void setUsername(String username) {
			this.username = username;
		}
		/**
		 * @see IUserInfo#setPassword(String)
		 */
		public void setPassword(String password) {
			this.password = password;
		}
	}
	
	private Connection fConnection;
	private IRequestContext fRequestContext;
	private IResponseContext fResponseContext;
	private Hashtable fHandlers;
	private Vector fErrors;
	private String fValidRequests;
	private IProgressMonitor fProgressMonitor;
	private IProgressMonitor fNullProgressMonitor;
	private Hashtable fDataPool; // Contains data that can be used among response handlers
	private WorkingCopyFileUpdater fAdminFileUpdater;
	private String fLocalLocation;
	
	private static final String ok = "ok"; //$NON-NLS-1$
	private static final String error = "error"; //$NON-NLS-1$
	private static final int error_length = error.length() + 1;
	private static final String CVSROOT = "CVSROOT"; //$NON-NLS-1$
	/**
	 * Comparing this with the connection's last delimiter shows whether more text followed the
	 * token on the same line.
	 */
	private static final char BLANK_DELIMITER = ' ';
	
public void addError(String error){
	fErrors.addElement(error);
}
/**
 * Closes the connection to the server, if there is one.
 */
public void disconnect() throws CVSException {
	if (fConnection != null) {
		fConnection.close();
	}
}
/**
 * Execute is the primary method of the Client class and the core
 * of the framework. It takes a Request object and processes it
 * in the current Context. It does so through a serialized dialog
 * with the CVS server, conducting this dialog by sending out the
 * request and processing the responses.
 * 
 * @param request the request to be executed (processed at the client end).
 */
public void execute(Request request) throws CVSException {
	// Requests the server did not list fail here, before anything is sent.
	if (!isValidRequest(request.getName())) {
		throw new CVSException(CVSPlugin.getResourceString("Client.requestNotSupported", new Object[]{request.getName(), fConnection.getCVSRoot()})); //$NON-NLS-1$
	}
	// start the request
	IProgressMonitor monitor = getProgressMonitor();
	try {
		// Work is split 20 after setUp, up to 70 while reading responses, and 10 after finished.
		monitor.beginTask(VCMPlugin.getResourceString("Handle.server"), 100); //$NON-NLS-1$
		if (monitor.isCanceled()) throw new OperationCanceledException();
		request.setUp(fRequestContext);
		monitor.worked(20);
		if (monitor.isCanceled()) throw new OperationCanceledException();
		fConnection.writeLine(request.getName());
		// now read the response(s)
		try {
			processResponses();
		} catch (CVSServerException e) {
			// Only server-reported errors reach finished(false). Other CVSExceptions propagate
			// without calling finished.
			request.finished(fRequestContext, false);
			throw e;
		}
		request.finished(fRequestContext, true);
		monitor.worked(10);
	} finally {
		// The monitor is always closed, including on cancellation or failure.
		monitor.done();
	}
}
/**
 * Answer if there is a ResponseHandler registered for responseName.
 *
 * @param responseName the name of the response a ResponseHandler is asked for.
 * @return boolean true if there is a ResponseHandler for responseName, false otherwise.
 */
protected boolean existsResponseHandler(String responseName) {
	if (fHandlers.get(responseName) != null) {
		return true;
	} else {
		return false;
	}
}
/**
 * Return the vector containing all the errors
 * that should be reported to the calling thread
 * 
 * NOT USED 
 */
private Vector getErrors() {
	return fErrors;
}

/**
 * Returns an opertion progress monitor which can be used
 * for operation control, such as querying for cancellation.
 */
private IProgressMonitor getProgressMonitor() {
	// One NullProgressMonitor is created lazily and reused while no monitor is set.
	if (fProgressMonitor != null) return fProgressMonitor;
	if (fNullProgressMonitor == null) {
		fNullProgressMonitor = new NullProgressMonitor();
	}
	return fNullProgressMonitor;
}
/**
 * Initializes the Client after a connection has been set up.
 */
private void initialize() throws CVSException {
	fRequestContext = new ClientRequestContext();
	fResponseContext = new ClientResponseContext();
	fHandlers = new Hashtable(25);
	
	// Subclass handlers go in first. The defaults only fill names still free, so a subclass
	// handler for the same name wins.
	installResponseHandlers();
	installDefaultResponseHandlers();
	
	fDataPool = new Hashtable(10);
	fErrors = new Vector(5);
	fAdminFileUpdater = new WorkingCopyFileUpdater(fLocalLocation, fConnection.getCVSRoot());
	
	// Get server capabilities
	fConnection.writeLine("Valid-responses", makeResponseList()); //$NON-NLS-1$
	fConnection.writeLine("valid-requests"); //$NON-NLS-1$
	fValidRequests = (String)processResponses("Valid-requests"); //$NON-NLS-1$
	
	// Root is sent only if the server advertised it.
	if( isValidRequest("Root")){ //$NON-NLS-1$
		fConnection.writeLine ("Root", fConnection.getRootDirectory()); //$NON-NLS-1$
	}
}
/**
 * Installs default response handlers for use during the setup (construction)
 * phase. These handlers are primarily for the basic error handling, and
 * are not generally involved in the typical Protocol dialog.
 */
private void installDefaultResponseHandlers() {
	if (!this.existsResponseHandler("M")) this.setResponseHandler(new MessageHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("E")) this.setResponseHandler(new ErrorMessageHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Valid-requests")) this.setResponseHandler(new ValidRequestsHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Module-expansion")) this.setResponseHandler(new ModuleExpansionHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Merged")) this.setResponseHandler(new MergedHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Checked-in")) this.setResponseHandler(new CheckedInHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Updated")) this.setResponseHandler(new UpdatedHandler()); //$NON-NLS-1$
	if (!this.existsResponseHandler("Removed")) this.setResponseHandler(new RemovedHandler()); //$NON-NLS-1$
}

/**
 * Installs all response handlers that can be handled in the distinct phases
 * of the setup.
 */
protected void installResponseHandlers() {
}
public boolean isConnected() {
	return fConnection.isEstablished();
}
/**
 * Answer if a certain request is available.
 * The answer actually requires that the connection's initialization
 * finished.
 */
public boolean isValidRequest(String request) {
	// A null list, before initialization finishes, rejects every request. This is a substring
	// test, so a name contained in a longer listed name also matches.
	if (fValidRequests == null) return false;
	if (fValidRequests.indexOf(request) != -1) {
		return true;
	} else {
		return false;
	}
}
/**
 * Make an authenticated connection to a CVS Server.
 * 
 * @param adapter the adapter providing the repository location
 * @param monitor the progress monitor of the running job
 */
public Client(CVSAdapter adapter, IProgressMonitor monitor) throws CVSException {
	// Perform connect and authentication handshake
	IUserAuthenticator authenticator= CVSAdapter.getAuthenticator();
	// Fails before any connection attempt.
	if (authenticator == null) {
		// no authenticator was provided
		throw new CVSAuthenticationException(adapter.getLocation().getLocation(), CVSPlugin.getResourceString("Client.noAuthenticator")); //$NON-NLS-1$
	}

	// authentication loop
	String message= null;
	boolean retry= false;
	// Each pass fills a new UserInfo and tells the authenticator whether this is a retry and why
	// the last attempt failed. The loop only ends by a successful open or by an exception.
	while (true){
		
		UserInfo info= new UserInfo();
		
		// give authenticator a chance to put up some prompts
		try {			
			IStatus status;
			status= authenticator.authenticateUser(adapter.getLocation(), info, retry, message);
			// A status that is not OK from the authenticator ends the loop with an exception
			// instead of retrying.
			if (!status.isOK()){
				throw new CVSAuthenticationException(status);
			}
		} catch (CVSException ex) {
			throw ex;
		} catch (VCMException ex) {
			// Other VCM failures are rewrapped so the constructor only throws CVSException.
			throw new CVSException(ex.getStatus());
		}
		
		// try connection
		try {
			// try to connect
			fConnection= Connection.create(adapter.getLocation().getLocation(), info.password);
			fConnection.open();
			// The round trip is counted only after open succeeds.
			adapter.incrementRoundTripCount();
			break;
			
		// Retry if wrong password
		} catch (CVSAuthenticationException ex){
			// Only authentication failures retry. Any other failure from create or open
			// propagates.
			retry= true;
			message= ex.getMessage();
		}
		
	}
	
	// Connection errors during initialization are thrown from this constructor
	try {
		initialize();
	} catch (CVSException e) {
		try {
			disconnect();
		} catch (CVSException ex) {
		}
		throw e;
	}
	setProgressMonitor(monitor);
}
/**
 * Builds a list containing all the names of registered ResponseHandler
 * objects, and returns the result as a space separated String.
 *
 * @return a String containing the names of all the registered ResponseHandler objects.
 */
private String makeResponseList() {
	// The list always starts with "ok error", followed by handler names in Hashtable order, for
	// example "ok error M E Updated ...".
	StringBuffer result = new StringBuffer(ok);
	result.append(' ');
	result.append(error);

	Enumeration elements = fHandlers.elements();
	while (elements.hasMoreElements()) {
		ResponseHandler handler = (ResponseHandler)elements.nextElement();
		result.append(BLANK_DELIMITER);
		result.append(handler.getName());
	}
	return result.toString();
}

/**
 * Process responses from the CVS server. This code is the core of the
 * framework's processing, serving up the responses from the server to
 * the appropriate ResponseHandler, collecting the return value of the
 * ResponseHandler named responseName, and finishing all the involved
 * response handlers after the responses have been processed.
 *
 * @return the result of the response from ResponseHandler with responseName, or null otherwise.
 * @exception CVSException if either a connection problem is found or the server reports an error.
 */
private Object processResponses(String responseName) throws CVSException {
	// remember the ResponseHandlers being involved
	Hashtable involvedHandlers = new Hashtable(10);
	boolean success = false;
	// Initialize
	fConnection.flush();
	Object result = null;
	IProgressMonitor monitor = getProgressMonitor();
	// One unit per response is reported from a budget of 70, and what is left is reported at the
	// end. For 5 responses that is 5 units in the loop and 65 afterwards.
	int work = 70;
	// Setup environment
	resetErrors();
	try {
		while (true) {
			String response = fConnection.readToken();
			// indicate that a response was processed and return if the progress monitor was cancelled
			if (work-- > 0) monitor.worked(1);
			if (monitor.isCanceled()) throw new OperationCanceledException();
			// The the request was served with "ok", proceed by learning about performed modifications
			if (response.startsWith(ok)) {
				// Throw an exception if the server reported errors
				if (!fErrors.isEmpty()) {
					MultiStatus status = new MultiStatus("org.eclipse.vcm.core.cvs", 1, CVSPlugin.getResourceString("Client.problemsReported"), null); //$NON-NLS-2$ //$NON-NLS-1$
					for(Iterator it= this.fErrors.iterator(); it.hasNext();) {
						status.add(new CVSStatus(IStatus.ERROR, (String)it.next()));
					}
					throw new CVSServerException(status);
				} else {
					break;
				}
			// Throw an exception upon server error
			} else if (error.equals(response)) {
				// Throw an exception if not
				String message = response;
				// The message is the rest of the line only if a blank followed the token. An empty
				// or single-blank message is replaced by the generic text.
				if (fConnection.getLastUsedDelimiterToken() == BLANK_DELIMITER) {
					message = fConnection.readLine();
				}
				if (message.equals("") || message.equals(" ")) { //$NON-NLS-1$ //$NON-NLS-2$
					message = CVSPlugin.getResourceString("Client.problemsReported"); //$NON-NLS-1$
				}
				MultiStatus status = new MultiStatus("org.eclipse.vcm.core.cvs", 1, message, null); //$NON-NLS-1$
				for(Iterator it= fErrors.iterator(); it.hasNext();) {
					status.add(new CVSStatus(IStatus.ERROR, (String)it.next()));
				}
				throw new CVSServerException(status);

			// Yield control to the involved ResponseHandlers
			} else {
				// Delegate the response to the suitable ResponseHandler
				ResponseHandler handler = (ResponseHandler)fHandlers.get(response);
				if (handler != null) {
					// Keying by the handler itself means each one is finished only once, however
					// many responses it handled. If responseName repeats, the last result wins.
					involvedHandlers.put(handler, handler);
					Object handlerResult = handler.handle(fResponseContext);
					if (handler.getName().equals(responseName)) result = handlerResult;
				} else {
					// throw an exception if the connection was unexpectedly terminated
					if (fConnection.closed) {
						MultiStatus status = new MultiStatus("org.eclipse.vcm.core.cvs", 1, CVSPlugin.getResourceString("Client.closedConnection"), null); //$NON-NLS-1$ //$NON-NLS-1$
						for(Iterator it= fErrors.iterator(); it.hasNext();) {
							status.add(new CVSStatus(IStatus.ERROR, (String)it.next()));
						}
						throw new CVSServerException(status);
					} else if (fConnection.getLastUsedDelimiterToken() == BLANK_DELIMITER) {
						fConnection.readLine(); // ignore the rest of the line and proceed with next response
					}
				}
			} // end else{
		} // end while(true)
	} catch (CVSException ex) {
		// mark all the involved response hendlers finished as failed
		for (Enumeration e = involvedHandlers.keys(); e.hasMoreElements();) {
			((ResponseHandler) e.nextElement()).finished(fResponseContext, success);
		}
		// No cached data should stay around after a processResponse() call
		fDataPool.clear();
		monitor.worked(work);
		throw ex;
	}
	// mark all the involved response hendlers finished and return with the result
	success = true;
	for (Enumeration e = involvedHandlers.keys(); e.hasMoreElements();) {
		((ResponseHandler) e.nextElement()).finished(fResponseContext, success);
	}
	// No cached data should stay around after a processResponse() call
	fDataPool.clear();
	monitor.worked(work);
	return result;
}
/**
 * Processes responses from the CVS server without collecting a result.
 * 
 * @exception CVSException if either a connection problem is found or the server reports an error.
 */
private void processResponses() throws CVSException {
	// With a null name no handler result is collected.
	processResponses(null);
}
/**
 * Removes the ResponseHandler registered under the given name.
 */
protected ResponseHandler removeResponseHandler(String handlerName) {
	return (ResponseHandler) fHandlers.remove(handlerName);
}
/**
 * Starts listening for errors to report. Resets list of error from server
 */
private void resetErrors() {
	fErrors.clear();
}

/**
 * Resets the client's progress monitor. After calling this method,
 * a default (null) progress monitor will be used.
 */
public void resetProgressMonitor() {
	// Later calls fall back to the shared null monitor.
	fProgressMonitor = null;
}

/**
 * Sets the client's progress monitor.
 */
public void setProgressMonitor(IProgressMonitor pm) {
	fProgressMonitor = pm;
}

/**
 * Register a ResponseHandler in the Client's list of handlers.
 * The previous regsitered hadnler is returned if one was installed.
 * The name of handler is used as its key for registration.
 *
 * @param handler the ResponseHandler to be registered with Client.
 * @return the previously registered ResponseHandler if one exists, null otherwise.
 */
protected ResponseHandler setResponseHandler(ResponseHandler handler) {
	// Handlers are keyed by name, so registering a second handler under the same name replaces and
	// returns the first.
	return (ResponseHandler) fHandlers.put(handler.getName(), handler);
}
}
