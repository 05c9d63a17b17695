package org.eclipse.vcm.internal.core;

import org.eclipse.vcm.internal.core.base.VCMPlugin;

/**
 * This class provides static methods to assert the state of a
 * required state.
 */
public final class Assert {
	/**
	 * No instances are made; every method is static.
	 */
	private Assert() {

	}
	
	// Asserts that the code is unreachable.
	public static void fail(String message) {
		// The message is formatted through the plugin's resource bundle under "Assert.assertion",
		// so the thrown text depends on that entry.
		throw new AssertionFailedException(VCMPlugin.getResourceString("Assert.assertion", new Object[]{message}));
	}
	
	// Asserts that the given argument condition is true.
	// Throws an IllegalArgumentException otherwise.	
	public static boolean isLegal(boolean condition, String message) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
		// Returns the condition so the check can sit inside an expression; once past the throw it
		// is always true.
		return condition;
	}
	// Asserts that an object is not null.
	public static void isNotNull(Object o, String message) {
		if (o == null) {
			throw new AssertionFailedException(VCMPlugin.getResourceString("Assert.null", new Object[]{message}));
		}
	}

	// Asserts that an object is not null.
	public static void isNotNull(Object o) {
		// An empty message goes through the same null check.
		isNotNull(o, "");
	}

	// Asserts that the given boolean is true.
	public static boolean isTrue(boolean condition, String message) {
		if (!condition) {
			throw new AssertionFailedException(VCMPlugin.getResourceString("Assert.assertion", new Object[]{message}));
		}
		return condition;
	}

}
