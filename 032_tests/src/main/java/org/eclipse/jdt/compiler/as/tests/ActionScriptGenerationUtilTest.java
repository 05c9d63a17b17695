/*
 * Unit tests for the split helper in the ActionScript compiler utilities, each splitting a char
 * array on '.' and asserting on the resulting char[][]. Together they pin down that empty pieces
 * from leading, trailing or doubled separators are dropped, and that input without a separator
 * comes back as one word.
 */
package org.eclipse.jdt.compiler.as.tests;

import junit.framework.Test;

import org.eclipse.jdt.core.tests.compiler.regression.AbstractRegressionTest;

public class ActionScriptGenerationUtilTest extends AbstractRegressionTest {
	public ActionScriptGenerationUtilTest(String testName) {
	super(testName);
}

//Enables the tests to run individually
public static Test suite() {
	return buildUniqueComplianceTestSuite(testClass(), 3211264L);
}

static Class testClassCache;

public static Class testClass() {
	if (testClassCache == null) try {
		testClassCache = Class.forName("org.eclipse.jdt.compiler.as.tests.ActionScriptGenerationUtilTest");
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	return testClassCache;
}

/**
 * Two adjacent separators and nothing else give zero words, not three empty ones.
 */
public void test001() {
	char[][] words = org.eclipse.jdt.internal.compiler.as.Util.split(
		"..".toCharArray(),
		'.');
	assertTrue(words.length == 0);
}

/**
 * The leading and trailing separators produce no empty entries around a.
 */
public void test002() {
	char[][] words = org.eclipse.jdt.internal.compiler.as.Util.split(
		".a.".toCharArray(),
		'.');
	assertTrue(words.length == 1);
	assertTrue(words[0].length == 1);
	assertEquals('a', words[0][0]);
}

public void test003() {
	char[][] words = org.eclipse.jdt.internal.compiler.as.Util.split(
		"a.b".toCharArray(),
		'.');
	assertTrue(words.length == 2);
	assertTrue(words[0].length == 1);
	assertTrue(words[1].length == 1);
	assertEquals('a', words[0][0]);
	assertEquals('b', words[1][0]);
}

/**
 * With no separator present, the whole input is the single word.
 */
public void test004() {
	char[][] words = org.eclipse.jdt.internal.compiler.as.Util.split(
		"ab".toCharArray(),
		'.');
	assertTrue(words.length == 1);
	assertTrue(words[0].length == 2);
	assertEquals('a', words[0][0]);
	assertEquals('b', words[0][1]);
}

/**
 * Pieces of different lengths, 2 and 3, are kept intact and in order.
 */
public void test005() {
	char[][] words = org.eclipse.jdt.internal.compiler.as.Util.split(
		"ab.cde".toCharArray(),
		'.');
	assertTrue(words.length == 2);
	assertTrue(words[0].length == 2);
	assertEquals('a', words[0][0]);
	assertEquals('b', words[0][1]);
	assertTrue(words[1].length == 3);
	assertEquals('c', words[1][0]);
	assertEquals('d', words[1][1]);
	assertEquals('e', words[1][2]);
}

}
