/*
 * Collects the ActionScript test suites into one JUnit suite named after this class, so the two
 * generation test classes, the batch tests and the utility tests run together.
 */
package org.eclipse.jdt.compiler.as.tests;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class RunAllActionScriptTests extends TestCase {

public RunAllActionScriptTests(String testName){
	super(testName);
}

static Class testClassCache;

public static Test suite() {
	Class c;
	// Looks the class up only on the first call and reuses the cached object afterwards.
	if ((c = testClassCache) == null) {
		try {
			testClassCache = c = Class.forName("org.eclipse.jdt.compiler.as.tests.RunAllActionScriptTests");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	TestSuite all= new TestSuite(c.getName());
	all.addTest(ActionScriptGenerationTest.suite());
	all.addTest(ActionScriptGenerationTest2.suite());
	all.addTest(ActionScriptGenerationBatchTest.suite());
	all.addTest(ActionScriptGenerationUtilTest.suite());
	return all;
}

}
