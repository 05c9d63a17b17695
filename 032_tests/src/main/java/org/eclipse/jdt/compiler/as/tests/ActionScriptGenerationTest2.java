/*
 * Regression tests for Java-to-ActionScript generation, each handing the inherited runTest a set
 * of Java source files paired with ActionScript file text, or, in the AS_ANALYSIS tests,
 * ActionScript files alone together with the diagnostic text expected from analysing them. The
 * long positional argument list is passed with mostly the same values, so what varies between
 * tests sits in the source and ActionScript arrays, the optional class-name array, the expression
 * string and the trailing output string. suite builds the compliance suite from testClass, which
 * looks this class up once and caches it.
 */
package org.eclipse.jdt.compiler.as.tests;

import java.io.File;

import junit.framework.Test;

public class ActionScriptGenerationTest2 extends ActionScriptGenerationTest {
	public ActionScriptGenerationTest2(String testName){
		super(testName);
	}

	// Enables the tests to run individually
	public static Test suite() {
		return buildUniqueComplianceTestSuite(testClass(), 3211264L);
	}

	/**
	 * Holds the Class object once testClass has looked it up; stays null until the first call.
	 */
	static Class testClassCache;

	public static Class testClass() {
		// Loads the class by its fully qualified name only on first use; later calls return the
		// cached value.
		if (testClassCache == null) try {
			testClassCache = Class.forName("org.eclipse.jdt.compiler.as.tests.ActionScriptGenerationTest2"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			// A missing class is reported as an Error rather than a checked exception, so neither
			// suite nor testClass needs a throws clause.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return testClassCache;
	}


/**
 * A static native method whose body is written in the comment after its signature is emitted with
 * that body verbatim as the ActionScript function, and the no-argument main becomes main__, the
 * double underscore followed by an empty parameter list; the expression X.main__() calls it and
 * the trailing "test" is the text its trace prints.
 */
public void test0800() {
	this.runTest(
		new String[] {
			"X.java",
			"public class X {\n" + 
			"  public static native void main() /*{\n" + 
			"    trace(\"test\");\n" + 
			"  }*/;" + 
			"}\n"
		},
		new String[] {
			"X.as",
			"package {\n" + 
			"dynamic public class X {\n" + 
			"  public static function main__(): void {\n" + 
			"    trace(\"test\");\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		"X.main__()",
		false,
		null,
		false,
		"test");
}

/**
 * A static initializer becomes a private static __clinit function plus a bare __clinit() call in
 * the class body, and method names gain a parameter suffix after the double underscore: the
 * String[] of main turns into _3Ljava_lang_String_2, with [ as _3, package separators as _ and the
 * closing ; as _2. Void methods get an explicit return; appended, and System is imported because
 * println calls System.out.
 */
public void test0801() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"  static String f;\n" + 
			"  static {\n" + 
			"    f = \"test\";\n" + 
			"  }\n" + 
			"  public static void main(String[] args) {\n" + 
			"    println(f);\n" + 
			"  };" + 
			"  public static void println(String s) {\n" + 
			"    System.out.println(s);\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"import java.lang.System;\n" + 
			"import java.lang.JavaArray;\n" + 
			"dynamic public class X {\n" + 
			"  public static var f: String;\n" + 
			"\n" + 
			"  __clinit();\n" + 
			"\n" + 
			"  static private function __clinit(): void {\n" + 
			"    {\n" + 
			"      f = \"test\";\n" + 
			"    }\n" + 
			"  }\n" + 
			"  public static function main___3Ljava_lang_String_2(args: JavaArray): void {\n" + 
			"    println__Ljava_lang_String_2(f);\n" + 
			"    return;\n" + 
			"  }\n" + 
			"  public static function println__Ljava_lang_String_2(s: String): void {\n" + 
			"    System.out.println__Ljava_lang_String_2(s);\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"test",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		false,
		null,
		false,
		"test");
}

/**
 * No Java sources and no ActionScript files are given, so only the expression trace("test") and
 * the trailing "test" are exercised.
 */
public void AS_ANALYSIS_test0802_testing_the_tester() {
	this.runTest(
		null,
		null,
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		"trace(\"test\")",
		false,
		null,
		false,
		"test");
}

/**
 * Same inputs and strings as test0800.
 */
public void test0803() {
	this.runTest(
		new String[] {
			"X.java",
			"public class X {\n" + 
			"  public static native void main() /*{\n" + 
			"    trace(\"test\");\n" + 
			"  }*/;" + 
			"}\n"
		},
		new String[] {
			"X.as",
			"package {\n" + 
			"dynamic public class X {\n" + 
			"  public static function main__(): void {\n" + 
			"    trace(\"test\");\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		"X.main__()",
		false,
		null,
		false,
		"test");
}

/**
 * ActionScript given directly with the class outside any package block; the expected message names
 * the file under OUTPUT_DIR and carries no line or column.
 */
public void AS_ANALYSIS_test0804() {
	this.runTest(
		null,
		new String[] {
			"X.as",
			"dynamic internal class X {\n" + 
			"  public static function main__(): void {\n" + 
			"    trace(\"test\");\n" + 
			"  }\n" + 
			"}\n"
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		"X.main__()",
		true,
		OUTPUT_DIR + File.separator + "X.as: Error: A file found in a source-path must have an externally visible definition. If a definition in the file is meant to be externally visible, please put the definition in a package.\n" + 
		"\n",
		false,
		"");
}

/**
 * Interface members may carry no access modifier; the column is the 1-based position of the
 * function name, e.g. two spaces, "public " (7) and "function " (9) put foo at offset 18, so col
 * 19, and the caret line has 18 spaces. The expected text is the French form of the message.
 */
public void AS_ANALYSIS_test0805_no_modifier_upon_interface_functions() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  public function foo(): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 19 Error: Les membres d'une interface ne peuvent pas être déclarés public, private, protected ou internal.\n" + 
		"\n" + 
		"  public function foo(): void;\n" + 
		"                  ^\n" + 
		"\n",
		false,
		"");
}

/**
 * Same check with protected: 2 + 10 + 9 = 21 characters precede foo, giving col 22.
 */
public void AS_ANALYSIS_test0806_no_modifier_upon_interface_functions() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  protected function foo(): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 22 Error: Les membres d'une interface ne peuvent pas être déclarés public, private, protected ou internal.\n" + 
		"\n" + 
		"  protected function foo(): void;\n" + 
		"                     ^\n" + 
		"\n",
		false,
		"");
}

/**
 * With internal: 2 + 9 + 9 = 20 characters precede foo, giving col 21.
 */
public void AS_ANALYSIS_test0807_no_modifier_upon_interface_functions() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  internal function foo(): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 21 Error: Les membres d'une interface ne peuvent pas être déclarés public, private, protected ou internal.\n" + 
		"\n" + 
		"  internal function foo(): void;\n" + 
		"                    ^\n" + 
		"\n",
		false,
		"");
}

/**
 * With private: 2 + 8 + 9 = 19 characters precede foo, giving col 20.
 */
public void AS_ANALYSIS_test0808_no_modifier_upon_interface_functions() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  private function foo(): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 20 Error: Les membres d'une interface ne peuvent pas être déclarés public, private, protected ou internal.\n" + 
		"\n" + 
		"  private function foo(): void;\n" + 
		"                   ^\n" + 
		"\n",
		false,
		"");
}

/**
 * static gets a different message, being allowed only on class definitions; 2 + 7 + 9 = 18
 * characters precede foo, so col 19.
 */
public void AS_ANALYSIS_test0809_no_modifier_upon_interface_functions() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  static function foo(): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 19 Error: L'attribut static ne peut être utilisé que dans des définitions dans une classe.\n" + 
		"\n" + 
		"  static function foo(): void;\n" + 
		"                  ^\n" + 
		"\n",
		false,
		"");
}

/**
 * A body on an interface method is reported at the function keyword rather than the name: "
 * internal " is 11 characters, so col 12. The internal modifier is present too, yet only the body
 * error is expected.
 */
public void AS_ANALYSIS_test0810_no_body_for_interface_methods() {
	this.runTest(
		null,
		new String[] {
			"I.as",
			"package {\n" + 
			"public interface I {\n" + 
			"  internal function foo(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"public class X implements I {\n" + 
			"  public static function main(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		null,
		true,
		OUTPUT_DIR + File.separator + "I.as(3): col: 12 Error: Les méthodes définies dans une interface n'ont pas d'élément body.\n" + 
		"\n" + 
		"  internal function foo(): void {\n" + 
		"           ^\n" + 
		"\n",
		false,
		"");
}

public void test0811() {
	this.runTest(
		new String[] {
			"p/I.java",
			"package p;\n" + 
			"public interface I {\n" + 
			"  void foo(int i);\n" + 
			"}\n",
			"p/X.java",
			"package p;\n" + 
			"public class X implements I {\n" + 
			"  public native void foo(int i) /*{\n" + 
			"    trace(i);\n" + 
			"  }*/;\n" + 
			"}\n"
		},
		new String[] {
			"p/I.as",
			"package p {\n" + 
			"public interface I {\n" + 
			"  function foo__I(i: int): void;\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X implements I {\n" + 
			"  public function foo__I(i: int): void {\n" + 
			"    trace(i);\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.X"
		},
		"new X().foo__I(5)",
		false,
		"",
		false,
		"5");
}

/**
 * A single constructor keeps the bare class name with no suffix; the package-private X() is
 * emitted with no access modifier and the public Y() as public, each with a return; added.
 */
public void test0812() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"  X() {\n" + 
			"  }\n" + 
			"}\n",
			"p/Y.java",
			"package p;\n" + 
			"public class Y extends X {\n" + 
			"  public Y () {\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"  function X() {\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/Y.as",
			"package p {\n" + 
			"dynamic public class Y extends X {\n" + 
			"  public function Y() {\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.Y"
		},
		"new Y()",
		false,
		"",
		false,
		"");
}

/**
 * X declares no constructor, so X.as holds none, and Y.as shows no explicit super() call either.
 */
public void test0813() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"}\n",
			"p/Y.java",
			"package p;\n" + 
			"public class Y extends X {\n" + 
			"  public Y () {\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/Y.as",
			"package p {\n" + 
			"dynamic public class Y extends X {\n" + 
			"  public function Y() {\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.Y"
		},
		"new Y()",
		false,
		"",
		false,
		"");
}

/**
 * The same two classes as test0813 with the subclass source listed first; the expected output is
 * identical, so generation must not depend on the order of the source files.
 */
public void test0814() {
	this.runTest(
		new String[] {
			"p/Y.java",
			"package p;\n" + 
			"public class Y extends X {\n" + 
			"  public Y () {\n" + 
			"  }\n" + 
			"}\n",
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/Y.as",
			"package p {\n" + 
			"dynamic public class Y extends X {\n" + 
			"  public function Y() {\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.Y"
		},
		"new Y()",
		false,
		"",
		false,
		"");
}

/**
 * A synchronized block is emitted as a plain nested block with no locking, calls on the receiver
 * get an explicit this., and Y's foo__ is marked override because X declares foo__. Both files
 * import java.lang.Class__, the only class reference being the X.class lock expression.
 */
public void test0815() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"  public void foo() {\n" + 
			"    synchronized (X.class) {\n" + 
			"      bar();\n" + 
			"    }\n" + 
			"  }\n" + 
			"  public void bar() {\n" + 
			"  }\n" + 
			"}\n",
			"p/Y.java",
			"package p;\n" + 
			"public class Y extends X {\n" + 
			"  public void foo() {\n" + 
			"    synchronized (X.class) {\n" + 
			"      bar();\n" + 
			"    }\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"import java.lang.Class__;\n" + 
			"dynamic public class X {\n" + 
			"  public function foo__(): void {\n" + 
			"    {\n" + 
			"      this.bar__();\n" + 
			"    }\n" + 
			"    return;\n" + 
			"  }\n" + 
			"  public function bar__(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/Y.as",
			"package p {\n" + 
			"import java.lang.Class__;\n" + 
			"dynamic public class Y extends X {\n" + 
			"  public override function foo__(): void {\n" + 
			"    {\n" + 
			"      this.bar__();\n" + 
			"    }\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.Y"
		},
		"new Y().foo__()",
		false,
		"",
		false,
		"");
}

/**
 * The first run compiles p/X.as alone, with unmangled foo and bar; the second compiles Java
 * extending intrinsic.p.X, and the expected Y.as refers to it as p.X, keeps foo unmangled so it
 * overrides the ActionScript foo, while bar, which X lacks, becomes bar__.
 */
public void test0816() {
	this.runTest(
		null,
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"  protected function foo(): void {\n" + 
			"  }\n" + 
			"  public function bar(): void {\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"p.X"
		},
		"new X().bar()",
		false,
		"",
		false,
		"");
	// Unlike every other call in this file, the eighth argument is false here, and no p/X.as is
	// listed for this run.
	this.runTest(
		new String[] {
			"intrinsic/p/X.java",
			"package intrinsic.p;\n" + 
			"public class X {\n" + 
			"  protected void foo() {\n" + 
			"  }\n" + 
			"}\n",
			"p/Y.java",
			"package p;\n" + 
			"public class Y extends intrinsic.p.X {\n" + 
			"  protected void foo() {\n" + 
			"  }\n" + 
			"  public void bar() {\n" + 
			"    foo();\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/Y.as",
			"package p {\n" + 
			"import p.X;\n" + 
			"dynamic public class Y extends X {\n" + 
			"  protected override function foo(): void {\n" + 
			"  }\n" + 
			"  public function bar__(): void {\n" + 
			"    this.foo();\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		false,
		null,
		null,
		null,
		true,
		new String[] {
			"p.Y"
		},
		"new Y().bar__()",
		false,
		"",
		false,
		"");
}

/**
 * The anonymous subclass created in X.foo is emitted as its own file p/X$1.as extending X and
 * instantiated by its qualified name p.X$1, while the qualified p.X in Y becomes an import plus
 * the short name X.
 */
public void test0817() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"  public static X foo() {\n" + 
			"    return new X() {\n" + 
			"    };\n" + 
			"  }\n" + 
			"}\n",
			"q/Y.java",
			"package q;\n" + 
			"public class Y {\n" + 
			"  public void foo() {\n" + 
			"    p.X l = p.X.foo();\n" + 
			"  }\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"  public static function foo__(): X {\n" + 
			"    return new p.X$1();\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"p/X$1.as",
			"package p {\n" + 
			"dynamic public class X$1 extends X {\n" + 
			"}\n" + 
			"}\n" + 
			"",
			"q/Y.as",
			"package q {\n" + 
			"import p.X;\n" + 
			"dynamic public class Y {\n" + 
			"  public function foo__(): void {\n" + 
			"    var l: X = X.foo__();\n" + 
			"    return;\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		new String[] {
			"q.Y"
		},
		"new Y().foo__()",
		false,
		"",
		false,
		"");
}

/**
 * Uses the shorter runTest overload with no expression or output; the package-private static
 * native method is emitted public, double and boolean map to Number and Boolean, and the D suffix
 * marks the double parameter.
 */
public void test9901() {
	this.runTest(
		new String[] {
			"p/X.java",
			"package p;\n" + 
			"public class X {\n" + 
			"  static native boolean isNaNImpl(double x)/*{\n" + 
			"    return isNaN(x);\n" + 
			"  }*/;\n" + 
			"}\n"
		},
		new String[] {
			"p/X.as",
			"package p {\n" + 
			"dynamic public class X {\n" + 
			"  public static function isNaNImpl__D(x: Number): Boolean {\n" + 
			"    return isNaN(x);\n" + 
			"  }\n" + 
			"}\n" + 
			"}\n" + 
			""
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true);
}

/**
 * With two constructors, each becomes an ordinary method named Foo plus its parameter suffix that
 * returns this, and one vararg constructor dispatches to them: it takes id from an Arguments
 * wrapper if one is passed, else from the runtime type of the single argument (String gives 0, int
 * gives 1), copies the argument, calls super(), then calls the chosen method. The two static
 * constants record those ids; new Foo("") takes id 0. Only Foo.as is listed, though Bar.java is
 * compiled too.
 */
public void test9902() {
	this.runTest(
		new String[] {
			"Bar.java",
			"public class Bar {\n" + 
			"  int count;    \n" + 
			"  Bar() {\n" + 
			"    count = 12;\n" + 
			"  }\n" + 
			"}\n",
			"Foo.java",
			"public class Foo extends Bar {\n" + 
			"  String str;\n" + 
			"  Foo (String s) {\n" + 
			"    str = s;\n" + 
			"  }\n" + 
			"  Foo (int i) {\n" + 
			"    str = String.valueOf(i);\n" + 
			"  }\n" + 
			"}"
		},
		new String[] {
			"Foo.as",
			"package {\n" + 
			"import java.lang.Arguments;\n" + 
			"dynamic public class Foo extends Bar {\n" + 
			"  internal var str: String;\n" + 
			"  public function Foo__Ljava_lang_String_2(s: String): Object {\n" + 
			"    str = s;\n" + 
			"    return this;\n" + 
			"  }\n" + 
			"  public function Foo__I(i: int): Object {\n" + 
			"    str = Object(String).valueOf__I(i);\n" + 
			"    return this;\n" + 
			"  }\n" + 
			"  public function Foo(... vargs) {\n" + 
			"    var args: Array;\n" + 
			"    var id: int;\n" + 
			"    if (vargs.length == 1 && vargs[0] is Arguments) {\n" + 
			"      args = Arguments(vargs[0]).args;\n" + 
			"      id = Arguments(vargs[0]).id;\n" + 
			"    } else {\n" + 
			"      if (vargs.length == 1 && vargs[0] is String) {\n" + 
			"        args = vargs;\n" + 
			"        id = 0;\n" + 
			"      } else if (vargs.length == 1 && vargs[0] is int) {\n" + 
			"        args = vargs;\n" + 
			"        id = 1;\n" + 
			"      }\n" + 
			"    }\n" + 
			"    switch (id) {\n" + 
			"      case 0:\n" + 
			"        var args0: Array = [args[0]];\n" + 
			"        break;\n" + 
			"      case 1:\n" + 
			"        var args1: Array = [args[0]];\n" + 
			"        break;\n" + 
			"    }\n" + 
			"    super();\n" + 
			"    switch (id) {\n" + 
			"      case 0:\n" + 
			"        Foo__Ljava_lang_String_2(args0[0]);\n" + 
			"        break;\n" + 
			"      case 1:\n" + 
			"        Foo__I(args1[0]);\n" + 
			"        break;\n" + 
			"    }\n" + 
			"  }\n" + 
			"  public static const Foo__Ljava_lang_String_2 : int = 0;\n" + 
			"  public static const Foo__I : int = 1;\n" + 
			"}\n" + 
			"}\n"
		},
		false,
		"",
		"",
		false,
		null,
		true,
		null,
		null,
		null,
		true,
		null,
		"new Foo(\"\")",
		false,
		null,
		false,
		"");
}
}
