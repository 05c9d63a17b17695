package org.eclipse.jdt.internal.launching.j9;

/**
 * The small program the tests launch on the J9.
 */
public class HelloJ9 {

	public static void main(String[] args) {
		System.out.println("hello " + String.join("|", args));
	}
}
