package org.eclipse.vcm.internal.core;

/**
 * An <code>AssertionFailedException</code> is a <code>RuntimeException</code>.
 * 
 * @see Assert
 */
class AssertionFailedException extends RuntimeException {
	/**
	 * Constructs a new exception.
	 */
	public AssertionFailedException(String message) {
		// Unchecked, so callers of Assert need no throws clause.
		super(message);
	}
	/**
	 * Constructs a new exception.
	 */
	public AssertionFailedException() {
		super();
	}
}
