package org.eclipse.jdt.internal.launching.j9;

/**
 * Run on a J9 VM to report its version on the first line of its output: the J9 version, or with
 * the argument "javaversion" the Java version it supports. A VM that is not a J9 reports no J9
 * version.
 */
public class J9VMVersion {

	public static void main(String[] args) {
		if (args.length > 0 && "javaversion".equals(args[0])) { //$NON-NLS-1$
			System.out.println(System.getProperty("java.version")); //$NON-NLS-1$
		} else if (String.valueOf(System.getProperty("java.vm.name")).indexOf("J9") != -1) { //$NON-NLS-1$ //$NON-NLS-2$
			System.out.println(System.getProperty("java.vm.version")); //$NON-NLS-1$
		}
	}
}
