package org.eclipse.vcm.internal.core.ccvs.client;

import java.io.PrintStream;
import java.io.PrintWriter;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.vcm.internal.core.VCMException;
import org.eclipse.vcm.internal.core.ccvs.CVSStatus;

/** 
 * This exception is thrown by the low-level CVS client framework to indicate a problem
 * communicating with the CVS server. It is also used as a generic container for
 * accumulating multiple error reports from the server into a single exception.
 */
public class CVSException extends VCMException {
	/**
	 * Only the (String, IPath, Throwable) constructor sets these. The other constructors leave
	 * them null, so getMessage and printStackTrace fall back to the superclass.
	 */
	private IPath fPath;
	private Throwable fThrowable;
/**
 * Answer the receiver's human presentable message
 * If the messages is null, it returns the message of
 * a wrapped exception.
 */
public String getMessage() {
	String result = super.getMessage();
	// With no message of its own, the wrapped throwable's message is shown instead, which may
	// itself be null.
	if (result == null) {
		if (fThrowable != null)
			return fThrowable.getMessage();
	}
	return result;
}
/**
 * Creates a CVSException.
 */
public CVSException (int severity, IPath path, String message, Throwable exception) {
	super(new CVSStatus(severity, path, message, exception));
}
/**
 * Creates a CVSException.
 */
public CVSException (String message, IPath path, Throwable throwable) {
	super(IStatus.ERROR, path, message, throwable);
	fPath= path;
	fThrowable= throwable;
}
/**
 * Creates a CVSException.
 */
public CVSException (String message, IPath path) {
	this(message, path, null);
}
/**
 * Creates a CVSException.
 */
public CVSException (String message) {
	super(IStatus.ERROR, null, message, null);
}
/**
 * Creates a CVSException wrapping the given status.
 */
public CVSException(IStatus status) {
	super(status);
}
/**
 * Print a stack trace to the specified print stream.
 * 
 */
public void printStackTrace(PrintStream s) {
	// When a throwable is wrapped, its trace is printed in place of this exception's own trace.
	if (fThrowable != null)
		fThrowable.printStackTrace(s);
	else
		super.printStackTrace(s);
}
/**
 * Print a stack trace to the specified print writer.
 */
public void printStackTrace(PrintWriter s) {
	if (fThrowable != null)
		fThrowable.printStackTrace(s);
	else
		super.printStackTrace(s);
}
/**
 * Print a stack trace to the standard error stream.
 */
public void printStackTrace() {
	if (fThrowable != null)
		fThrowable.printStackTrace();
	else
		super.printStackTrace();
}

/**
 * @see java.lang.Throwable#toString()
 */
public String toString() {
	StringBuffer buffer= new StringBuffer();
	// The status message comes first, then each direct child's message on its own line. Deeper
	// children are not listed.
	buffer.append(getStatus().getMessage());
	IStatus[] children= getStatus().getChildren();
	for (int i= 0; i < children.length; i++) {
		buffer.append("\n" + children[i].getMessage()); //$NON-NLS-1$
	}
	return buffer.toString();
}
}
