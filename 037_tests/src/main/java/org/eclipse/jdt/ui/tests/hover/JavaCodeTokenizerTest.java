/*
 * JUnit 4 tests that pin down how JavaCodeTokenizer classifies Java source for highlighting,
 * through its two static entry points. tokenize is expected to return the input as HTML text. Each
 * recognized token is wrapped in a span whose class names its kind (keyword, literal, type,
 * method, parameter, local, field, enum and so on), angle brackets are escaped, and all other text
 * is copied through unchanged. tokenizeToTokens is expected to return the same classification as a
 * list of offset, length and class triples that tile the input, with unclassified stretches
 * carrying a null class. Many cases check scope tracking: a declared parameter, local or field is
 * recognized at later uses only until its block, method or type closes, and the nearest
 * declaration wins.
 */
package org.eclipse.jdt.ui.tests.hover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.eclipse.jdt.core.manipulation.internal.javadoc.JavaCodeTokenizer;
import org.junit.Test;

public class JavaCodeTokenizerTest {


	// Helper to produce the expected span HTML from the tokenizer
	private static String kw(String t) { return "<span class=\"jc-keyword\">" + t + "</span>"; }
	/**
	 * The argument is inserted verbatim, so callers pass the literal with its quote characters;
	 * char literals and text blocks are expected to use this same jc-string class.
	 */
	private static String str(String t) { return "<span class=\"jc-string\">" + t + "</span>"; }
	private static String cmt(String t) { return "<span class=\"jc-comment\">" + t + "</span>"; }
	/**
	 * The @ sign belongs inside the span together with the annotation name.
	 */
	private static String ann(String t) { return "<span class=\"jc-annotation\">" + t + "</span>"; }
	/**
	 * Used for capitalized names in type position, such as a declared type, a variable's type, a
	 * constructor after new, or a qualifier like System.
	 */
	private static String type(String t) { return "<span class=\"jc-type\">" + t + "</span>"; }
	/**
	 * Marks a name at its declaration, which the tokenizer must tell apart from a call to the same
	 * name (see method below).
	 */
	private static String methodDecl(String t) { return "<span class=\"jc-method-decl\">" + t + "</span>"; }
	/**
	 * Marks a call site: a name followed by an opening parenthesis that is not a declaration.
	 */
	private static String method(String t) { return "<span class=\"jc-method\">" + t + "</span>"; }
	/**
	 * The same class is expected both at the parameter declaration and at every use inside the
	 * method body.
	 */
	private static String param(String t) { return "<span class=\"jc-param\">" + t + "</span>"; }
	/**
	 * Declaration sites of locals get this class, while later reads get jc-local-var from local
	 * below, so one name can appear under both classes.
	 */
	private static String localDecl(String t) { return "<span class=\"jc-local-var-decl\">" + t + "</span>"; }
	private static String local(String t) { return "<span class=\"jc-local-var\">" + t + "</span>"; }
	/**
	 * Wraps the full literal text, including prefixes such as 0x or 0b, suffixes such as L or f,
	 * and underscores.
	 */
	private static String num(String t) { return "<span class=\"jc-number\">" + t + "</span>"; }
	/**
	 * Used for type names inside angle brackets, which are kept apart from the outer jc-type name.
	 */
	private static String typeArg(String t) { return "<span class=\"jc-type-arg\">" + t + "</span>"; }
	/**
	 * Plain instance fields; static and static final fields get their own classes below, and enum
	 * constants are expected as static-final fields.
	 */
	private static String field(String t) { return "<span class=\"jc-field\">" + t + "</span>"; }
	private static String staticField(String t) { return "<span class=\"jc-static-field\">" + t + "</span>"; }
	private static String staticFinalField(String t) { return "<span class=\"jc-static-final-field\">" + t + "</span>"; }
	/**
	 * Enum type names get this class in place of jc-type, both at the declaration and where the
	 * enum is used as a type or qualifier.
	 */
	private static String enumType(String t) { return "<span class=\"jc-enum\">" + t + "</span>"; }
	/**
	 * return has its own class, separate from the generic keyword class that kw produces.
	 */
	private static String kwreturn(String t) { return "<span class=\"jc-keyword-return\">" + t + "</span>"; }

	// === Basic token types ===

	@Test
	public void testKeywords() {
		// Foo after class is a type, while the spaces and the empty braces are left outside any
		// span.
		assertEquals(kw("public") + " " + kw("class") + " " + type("Foo") + " {}", 
				JavaCodeTokenizer.tokenize("public class Foo {}"));
	}

	@Test
	public void testStringLiteral() {
		// The space inside the quotes must not split the literal; one span covers it from quote to
		// quote.
		assertEquals(str("\"hello world\""), JavaCodeTokenizer.tokenize("\"hello world\""));
	}

	@Test
	public void testCharLiteral() {
		// Single-quoted char literals share the string class.
		assertEquals(str("'a'"), JavaCodeTokenizer.tokenize("'a'"));
	}

	@Test
	public void testSingleLineComment() {
		// The comment runs to the end of the input, so the whole text is one span.
		assertEquals(cmt("// comment"), JavaCodeTokenizer.tokenize("// comment"));
	}

	@Test
	public void testMultiLineComment() {
		// The block comment, from its opening to its closing delimiter, is a single span.
		assertEquals(cmt("/* comment */"), JavaCodeTokenizer.tokenize("/* comment */"));
	}

	@Test
	public void testAnnotation() {
		// A lone annotation with nothing after it still classifies.
		assertEquals(ann("@Override"), JavaCodeTokenizer.tokenize("@Override"));
	}

	@Test
	public void testTypeName() {
		// An uppercase name followed by an identifier makes that identifier a local declaration;
		// the = and ; stay plain.
		assertEquals(type("String") + " " + localDecl("name") + " = " + str("\"hello\"") + ";",
				JavaCodeTokenizer.tokenize("String name = \"hello\";"));
	}

	// === Local variable tracking ===

	@Test
	public void testLocalVariableDeclarationAndReference() {
		String code = "int x = 5;\nSystem.out.println(x);";
		// System is a capitalized qualifier so it becomes a type, out is neither declared nor
		// called so it stays plain, println precedes a parenthesis so it is a call, and x resolves
		// to the local declared on the first line.
		String expected = kw("int") + " " + localDecl("x") + " = " + num("5") + ";\n" +
				type("System") + ".out." + method("println") + "(" + local("x") + ");";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testMethodDeclarationWithParams() {
		// Two parameters, one with a class type and one with a primitive type, are both recorded,
		// and bar inside the body resolves back to the parameter.
		String code = "void foo(String bar, int baz) {\n    println(bar);\n}";
		String expected = kw("void") + " " + methodDecl("foo") + "(" + 
				type("String") + " " + param("bar") + ", " +
				kw("int") + " " + param("baz") + ") {\n    " + method("println") + "(" + param("bar") + ");\n}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testParameterScopeCleanup() {
		// After the method closing brace, `bar` should no longer be tracked as a param
		String code = "void foo(String bar) {\n    println(bar);\n}\nbar;";
		// The expected text ends with bare bar; after the closing brace, so the parameter set must
		// be cleared when the method body closes.
		String result = JavaCodeTokenizer.tokenize(code);
		// The param `bar` inside the method should be jc-param, but `bar` after the method should be plain
		String expected = kw("void") + " " + methodDecl("foo") + "(" + type("String") + " " + param("bar") + ") {\n    " +
				method("println") + "(" + param("bar") + ");\n}\nbar;";
		assertEquals(expected, result);
	}

	// === Method declarations vs invocations ===

	@Test
	public void testMethodInvocation() {
		// With no type or modifier before it, test( is an invocation, not a declaration; 42 is a
		// number.
		assertEquals(method("test") + "(" + num("42") + ");",
				JavaCodeTokenizer.tokenize("test(42);"));
	}

	// === Type names with generics ===

	@Test
	public void testGenerics() {
		// The generic brackets are HTML-escaped as &lt; and &gt; in the output, the name inside
		// them is a type argument, and ArrayList after new is a type even with an empty diamond.
		String code = "List<String> items = new ArrayList<>();";
		String expected = type("List") + "&lt;" + typeArg("String") + "&gt; " + localDecl("items") + " = " +
				kw("new") + " " + type("ArrayList") + "&lt;&gt;();";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testNestedGenerics() {
		// Nesting keeps type-argument status: List inside the outer brackets is a type argument,
		// not a type, and the closing >> is emitted as two separate escaped brackets.
		String code = "Map<String, List<Integer>> map;";
		String expected = type("Map") + "&lt;" + typeArg("String") + ", " + typeArg("List") + "&lt;" + typeArg("Integer") + "&gt;&gt; " + localDecl("map") + ";";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testWildcardGenerics() {
		// The wildcard ? stays plain, extends is a keyword, and Number remains a type argument.
		String code = "List<? extends Number> list;";
		String expected = type("List") + "&lt;? " + kw("extends") + " " + typeArg("Number") + "&gt; " + localDecl("list") + ";";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Number literals ===

	@Test
	public void testNumberLiterals() {
		// Decimal integer form.
		assertEquals(num("42"), JavaCodeTokenizer.tokenize("42"));
		// The dot does not split a fractional literal into two numbers.
		assertEquals(num("3.14"), JavaCodeTokenizer.tokenize("3.14"));
		// The hex prefix and letter digits stay in the same span.
		assertEquals(num("0xFF"), JavaCodeTokenizer.tokenize("0xFF"));
		// The binary prefix is kept inside the span.
		assertEquals(num("0b1010"), JavaCodeTokenizer.tokenize("0b1010"));
		// The long suffix L is part of the number.
		assertEquals(num("42L"), JavaCodeTokenizer.tokenize("42L"));
		// The float suffix f is part of the number.
		assertEquals(num("3.14f"), JavaCodeTokenizer.tokenize("3.14f"));
		// Underscore separators do not break the literal, so 1_000_000 is one span.
		assertEquals(num("1_000_000"), JavaCodeTokenizer.tokenize("1_000_000"));
	}

	// === Array type declarations ===

	@Test
	public void testArrayTypeDeclaration() {
		// The [] between the type and the name must not stop args from being seen as a
		// declaration.
		String code = "String[] args;";
		String expected = type("String") + "[] " + localDecl("args") + ";";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Method declarations with varargs ===

	@Test
	public void testVarargs() {
		// The ... varargs marker sits between type and name and is expected plain; args is still a
		// parameter.
		String code = "void foo(String... args) {}";
		String expected = kw("void") + " " + methodDecl("foo") + "(" + type("String") + "... " + param("args") + ") {}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Method declarations with annotations ===

	@Test
	public void testAnnotatedMethod() {
		String code = "@Override\npublic void run() {}";
		// The annotation and newline before the modifiers must not prevent run from being
		// recognized as a declaration.
		String expected = ann("@Override") + "\n" + kw("public") + " " + kw("void") + " " + methodDecl("run") + "() {}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === For loops ===

	@Test
	public void testForLoop() {
		String code = "for (int i = 0; i < 10; i++) {}";
		// The loop header declares i, the condition and the update read it as a local, the < is
		// escaped, and ++ stays plain.
		String expected = kw("for") + " (" + kw("int") + " " + localDecl("i") + " = " + num("0") + "; " +
				local("i") + " &lt; " + num("10") + "; " + local("i") + "++) {}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testEnhancedForLoop() {
		String code = "for (String item : items) {}";
		// item is declared by the enhanced for, while items after the colon was never declared and
		// so stays plain.
		String expected = kw("for") + " (" + type("String") + " " + localDecl("item") + " : items) {}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Text blocks ===

	@Test
	public void testTextBlock() {
		// A text block spanning several lines, built from three quotes, a newline, content and
		// closing quotes.
		String code = "String s = \"\"\"\n    hello\n    \"\"\";";
		// The whole block, including its internal newlines, is a single string span.
		String expected = type("String") + " " + localDecl("s") + " = " + str("\"\"\"\n    hello\n    \"\"\"") + ";";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === var keyword ===

	@Test
	public void testVarKeyword() {
		// var is classified as a keyword, and the name after it is still a local declaration.
		String code = "var count = 0;";
		String expected = kw("var") + " " + localDecl("count") + " = " + num("0") + ";";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Chained method calls ===

	@Test
	public void testChainedMethodCalls() {
		String code = "list.stream().filter(x).collect();";
		// list and x were never declared, so they stay plain; each name before a parenthesis is a
		// call regardless of the dot before it.
		String expected = "list." + method("stream") + "()." + method("filter") + "(x)." + method("collect") + "();";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Local variable scope cleanup ===

	@Test
	public void testLocalVariableScopeCleanup() {
		// After inner block closes, `x` should no longer be tracked
		String code = "{\n    int x = 1;\n}\nx;";
		// The local x lives in a bare block with no method around it.
		String result = JavaCodeTokenizer.tokenize(code);
		// The `x` inside the block is a local declaration,
		// but the last `x` after the block should be plain
		String expected = "{\n    " + kw("int") + " " + localDecl("x") + " = " + num("1") + ";\n}\nx;";
		assertEquals(expected, result);
	}

	// === Static method call qualifier ===

	@Test
	public void testStaticMethodCall() {
		// A capitalized qualifier before a dot is a type even when the call is static.
		String code = "String.valueOf(42);";
		String expected = type("String") + "." + method("valueOf") + "(" + num("42") + ");";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	// === Complex example ===

	@Test
	public void testComplexExample() {
		// The same main method example as the token-list complex test further down, checked here
		// through HTML substrings.
		String code =
			"public static void main(String[] args) {\n" +
			"    List<String> items = new ArrayList<>();\n" +
			"    for (String item : items) {\n" +
			"        System.out.println(item);\n" +
			"    }\n" +
			"}";
		// Substring checks are used instead of a full expected string, so only the listed spans
		// are pinned down.
		String result = JavaCodeTokenizer.tokenize(code);
		// Verify key spans exist
		assertTrue(result.contains("<span class=\"jc-method-decl\">main</span>"));
		assertTrue(result.contains("<span class=\"jc-param\">args</span>"));
		assertTrue(result.contains("<span class=\"jc-type\">List</span>"));
		assertTrue(result.contains("<span class=\"jc-type-arg\">String</span>"));
		assertTrue(result.contains("<span class=\"jc-local-var-decl\">items</span>"));
		// The declaration span is checked above; this one requires a later read of items, which
		// occurs in the enhanced-for header.
		assertTrue(result.contains("<span class=\"jc-local-var\">items</span>"));
		assertTrue(result.contains("<span class=\"jc-local-var-decl\">item</span>"));
		assertTrue(result.contains("<span class=\"jc-local-var\">item</span>"));
	}

	// === Field declarations ===

	@Test
	public void testInstanceField() {
		// A declaration directly inside the class braces is a field rather than a local.
		String code = "class Foo {\n    String name;\n}";
		String expected = kw("class") + " " + type("Foo") + " {\n    " +
				type("String") + " " + field("name") + ";\n}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testStaticField() {
		// The static modifier switches the class of the declared name to jc-static-field.
		String code = "class Foo {\n    static int count;\n}";
		String expected = kw("class") + " " + type("Foo") + " {\n    " +
				kw("static") + " " + kw("int") + " " + staticField("count") + ";\n}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testStaticFinalField() {
		// static plus final gives jc-static-final-field, and the initializer value 100 is a
		// number.
		String code = "class Foo {\n    static final int MAX = 100;\n}";
		String expected = kw("class") + " " + type("Foo") + " {\n    " +
				kw("static") + " " + kw("final") + " " + kw("int") + " " +
				staticFinalField("MAX") + " = " + num("100") + ";\n}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testFieldReference() {
		// Field referenced in method BODY → jc-field.
		String code = "class Foo {\n    int count;\n    void inc() {\n        count++;\n    }\n}";
		// count is declared at class level and read inside a method body.
		String result = JavaCodeTokenizer.tokenize(code);
		// The count followed by ; is the declaration, and the count followed by ++ is the use
		// inside inc.
		assertTrue(result.contains("<span class=\"jc-field\">count</span>;"));
		assertTrue(result.contains("<span class=\"jc-field\">count</span>++"));
	}

	@Test
	public void testFieldShadowedByLocal() {
		// Class field x and a local x declared inside test share the same name.
		String code = "class Foo {\n    int x;\n    void test() {\n        int x = 1;\n        x++;\n    }\n}";
		String result = JavaCodeTokenizer.tokenize(code);
		// The x followed by ; only occurs at the field declaration, because the local's
		// declaration is followed by =.
		assertTrue(result.contains("<span class=\"jc-field\">x</span>;"));
		assertTrue(result.contains("<span class=\"jc-local-var-decl\">x</span>"));
		// The read after the local declaration must pick the local, the nearer declaration, over
		// the field.
		assertTrue(result.contains("<span class=\"jc-local-var\">x</span>++"));
	}

	@Test
	public void testFieldShadowedByParam() {
		// The parameter declaration carries the same name as the class field.
		String code = "class Foo {\n    int x;\n    void test(int x) {\n        x++;\n    }\n}";
		String result = JavaCodeTokenizer.tokenize(code);
		// Field decl should render as jc-field
		assertTrue(result.contains("<span class=\"jc-field\">x</span>;"));
		// Parameter should render as jc-param
		assertTrue(result.contains("<span class=\"jc-param\">x</span>)"));
		// Usage inside method body resolves to the param (shadowing), not the field
		assertTrue(result.contains("<span class=\"jc-param\">x</span>++"));
	}

	@Test
	public void testPrivateField() {
		// private is only an access keyword and does not make the field static.
		String code = "class Foo {\n    private String name;\n}";
		String expected = kw("class") + " " + type("Foo") + " {\n    " +
				kw("private") + " " + type("String") + " " + field("name") + ";\n}";
		assertEquals(expected, JavaCodeTokenizer.tokenize(code));
	}

	@Test
	public void testStaticInitializerBlock() {
		// Static initializer block: `static { ... }` — locals declared inside are still tracked.
		String code = "class Foo {\n    static int x;\n    static {\n        int y = 1;\n        y++;\n    }\n}";
		// A static modifier directly followed by a block must not be taken as a static field; the
		// static int x before it still is.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains("<span class=\"jc-static-field\">x</span>"));
		assertTrue(result.contains("<span class=\"jc-local-var-decl\">y</span>"));
		assertTrue(result.contains("<span class=\"jc-local-var\">y</span>"));
	}

	@Test
	public void testUppercaseConstantField() {
		// A static final String field whose initializer is a string literal.
		String code = "class Foo {\n    static final String DEFAULT_NAME = \"hello\";\n}";
		String result = JavaCodeTokenizer.tokenize(code);
		// Uppercase constant with initializer → static-final-field
		assertTrue(result.contains("<span class=\"jc-static-final-field\">DEFAULT_NAME</span>"));
	}

	@Test
	public void testFieldScopeCleanup() {
		// After the class closes, an `x` reference is no longer a field.
		String code = "class Foo {\n    int x;\n}\nx;";
		// Only the end of the text is checked: the x after the closing brace must carry no span.
		String result = JavaCodeTokenizer.tokenize(code);
		// The trailing `x;` should not be highlighted as field (scope has ended).
		assertTrue(result.endsWith("}\nx;"));
	}

	// === Enum constants ===

	@Test
	public void testEnumFields() {
		// Enum declaration body: constant names tracked as static-final-field,
		// subsequent regular fields tracked as field.
		String code = "enum Color {\n    RED;\n    private int value;\n}";
		// Inside an enum body, names before the first semicolon are constants, and declarations
		// after it are ordinary fields.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Color")));
		assertTrue(result.contains(staticFinalField("RED")));
		assertTrue(result.contains(field("value")));
	}

	@Test
	public void testEnumMultipleConstants() {
		// Constants separated by commas, terminated by a semicolon.
		String code = "enum Color {\n    RED,\n    GREEN,\n    BLUE;\n}";
		// Comma-separated constants on separate lines, each becoming a static-final field.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Color")));
		assertTrue(result.contains(staticFinalField("RED")));
		assertTrue(result.contains(staticFinalField("GREEN")));
		assertTrue(result.contains(staticFinalField("BLUE")));
	}

	@Test
	public void testEnumMultipleConstants2() {
		// Last constant without a terminating semicolon.
		String code = "enum Color {\n    RED,\n    GREEN,\n    BLUE\n}";
		// With no semicolon, the closing brace must end the constant list.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Color")));
		assertTrue(result.contains(staticFinalField("RED")));
		assertTrue(result.contains(staticFinalField("GREEN")));
		assertTrue(result.contains(staticFinalField("BLUE")));
	}

	@Test
	public void testEnumConstantsWithArguments() {
		// Enum constants with constructor args followed by commas
		String code = "enum Planet {\n    EARTH(1.0),\n    MARS(0.38);\n    private double gravity;\n}";
		// Parenthesized constructor arguments after each constant must not stop the next name from
		// being read as a constant, and gravity after the semicolon is a field.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Planet")));
		assertTrue(result.contains(staticFinalField("EARTH")));
		assertTrue(result.contains(staticFinalField("MARS")));
		assertTrue(result.contains(field("gravity")));
	}

	@Test
	public void testEnumConstantWithBody() {
		// Enum constant with a constant-specific class body.
		String code = "enum Op {\n    PLUS {\n        int apply(int a) { return a; }\n    };\n}";
		// A constant followed by its own class body, where apply is declared as a method inside
		// that body.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Op")));
		assertTrue(result.contains(staticFinalField("PLUS")));
		assertTrue(result.contains(methodDecl("apply")));
	}

	@Test
	public void testEnumConstantReferenceInMethod() {
		// Enum constant used as a return value inside an enum method body.
		String code = "enum Color {\n    RED, GREEN;\n    Color other() {\n        return RED;\n    }\n}";
		// Constants RED and GREEN, an enum method returning Color, and a reference to RED inside
		// that method.
		String result = JavaCodeTokenizer.tokenize(code);
		// enum constants in declaration get static-final-field.
		assertTrue(result.contains(staticFinalField("RED") + ","));
		assertTrue(result.contains(staticFinalField("GREEN")));

		// Enum name used as a method return type -> enum token.
		assertTrue(result.contains(enumType("Color") + " " + methodDecl("other")));

		// `return RED;` inside the enum body: `RED` refers to an enum constant and
		// should render as jc-static-final-field, NOT as jc-enum.
		assertTrue(result.contains(staticFinalField("RED") + ";"));
	}

	@Test
	public void testEnumTypeQualifiedConstantAccess() {
		// `Rgb.RED` in an external usage must render Rgb as jc-enum (type name).
		String code = "enum Rgb {\n    RED, GREEN, BLUE;\n}\nRgb field = Rgb.RED;";
		// The enum is declared first and then used outside its body, both as a variable type and
		// as a qualifier.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(kw("enum") + " " + enumType("Rgb")));
		// The comma after RED ties this match to the constant list in the declaration.
		assertTrue(result.contains(staticFinalField("RED") + ","));
		// Type usage in declaration: jc-enum.
		assertTrue(result.contains(enumType("Rgb") + " " + localDecl("field")));
		// Qualified access: Rgb as type -> jc-enum; RED as field -> jc-static-final-field.
		assertTrue(result.contains(enumType("Rgb") + "." + staticFinalField("RED") + ";"));
	}

	@Test
	public void testEnumTypeInMethodParam() {
		// Enum type used as a method parameter type should resolve to jc-enum.
		String code = "enum Status { OK, ERROR; }\nvoid handle(Status status) {}";
		// An enum declared on one line is then used as a parameter type in a later method.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Status") + " " + param("status")));
	}

	@Test
	public void testEnumDotMethodNotConstant() {
		// `Color.valueOf("RED")` — `valueOf` must not be mis-classified as an enum constant.
		String code = "enum Color { RED; }\nColor.valueOf(\"RED\");";
		// The string argument RED must not matter; valueOf before a parenthesis is a call, not a
		// constant.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(enumType("Color") + "." + method("valueOf")));
	}

	// === Instance fields referenced via this.field ===

	@Test
	public void testQualifiedFieldAccessInSetter() {
		// `this.x = x;` pattern: the qualified `x` is the field, the plain `x`
		// is the method parameter with the same name.
		String code = "class C {\n    int x;\n    void set(int x) {\n        this.x = x;\n    }\n}";
		// A field and a setter parameter both named x; the assignment uses both.
		String result = JavaCodeTokenizer.tokenize(code);
		// After `this.`, the field name is treated as qualified (not shadowed by the parameter).
		assertTrue(result.contains(kw("this") + "." + field("x") + " ="));
		// Plain reference on the RHS resolves to the parameter.
		assertTrue(result.contains("= " + param("x") + ";"));
		// Parameter declaration is still a param; field declaration is still a field.
		assertTrue(result.contains(kw("int") + " " + param("x") + ")"));
		// The field declaration at class level keeps the field class even though a parameter of
		// the same name appears later.
		assertTrue(result.contains(kw("int") + " " + field("x") + ";"));
	}

	// === Methods declared inside a type body (not inside a method) ===

	@Test
	public void testMethodInTypeBody() {
		// A method declared directly in the type body (brace depth 1).
		String code = "class Foo {\n    int x;\n    void test() {\n        println(x);\n    }\n}";
		// The method sits one brace level into the class, and the field x is read as an argument
		// to println.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains("<span class=\"jc-field\">x</span>;"));
		assertTrue(result.contains("<span class=\"jc-method-decl\">test</span>"));
		// The x followed by ) is the argument to println, so a field read inside a method body is
		// expected here.
		assertTrue(result.contains("<span class=\"jc-field\">x</span>)"));
	}

	@Test
	public void testBodylessMethodParameterLeak() {
		// A body-less method (abstract / interface) followed by a method that reads the
		// field must not leak the abstract method's parameter name.
		String code = "class C {\n    int x;\n    abstract void f(int x);\n    int g() {\n        return x;\n    }\n}";
		// f has a parameter list but ends in a semicolon with no body, and g then reads x.
		String result = JavaCodeTokenizer.tokenize(code);
		// Field declaration still recognized; accessing it in `g` resolves to the field,
		// NOT to `f`'s parameter.
		assertTrue(result.contains(kw("int") + " " + field("x") + ";"));
		// f's parameter is still marked as a parameter at its own declaration.
		assertTrue(result.contains(kw("int") + " " + param("x") + ")"));
		// With no body to close, the parameter scope must still end at the semicolon, so x in g
		// resolves to the field and return gets its own class.
		assertTrue(result.contains(kwreturn("return") + " " + field("x") + ";"));
	}

	// === `.class` literal handling ===

	@Test
	public void testClassLiteralDoesNotSetTypeBody() {
		// `String.class` is a member-access literal, not a nested-type declaration,
		// so local variables in a following block are still tracked.
		String code = "Class<?> t = String.class;\nif (true) {\n    int x = 1;\n}";
		// Class followed by the wildcard ? and then a .class literal, followed by a block with a
		// local inside.
		String result = JavaCodeTokenizer.tokenize(code);
		// The local x inside the if block is declared only if the earlier class keyword was not
		// treated as opening a type body.
		assertTrue(result.contains(localDecl("x")));
	}

	@Test
	public void testClassLiteralWithWhitespace() {
		// Whitespace between `.` and `class` — still the literal, not a declaration.
		String code = "Class<?> t = String . class;\nif (true) {\n    int x = 1;\n}";
		// Spaces around the dot must not hide that class follows a member access.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(localDecl("x")));
	}

	@Test
	public void testClassLiteralWithComment() {
		// Inline block comment between `.` and `class` — still the literal.
		String code = "Class<?> t = String./* comment */class;\nif (true) {\n    int x = 1;\n}";
		// A block comment between the dot and class must be skipped when the tokenizer checks what
		// precedes class.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains(localDecl("x")));
	}

	@Test
	public void testNestedTypeFieldShadowing() {
		// Fields in a nested class must not shadow the outer class's fields after the
		// nested type's closing brace.
		String code = "class Outer {\n    int x;\n    class Inner {\n        int x;\n    }\n    void f() {\n        x++;\n    }\n}";
		// Inner's x is declared after Outer's x, and f reads x after Inner has closed.
		String result = JavaCodeTokenizer.tokenize(code);
		// The `x` usage inside f resolves to Outer.x, not Inner.x.
		assertTrue(result.contains(field("x") + "++"));
	}

	@Test
	public void testMultipleFieldsAndMethods() {
		String code =
			"class Foo {\n" +
			"    private int count;\n" +
			"    static String name;\n" +
			"    static final int MAX = 10;\n" +
			"    void test() {\n" +
			"        count = MAX;\n" +
			"        name = \"hello\";\n" +
			"    }\n" +
			"}";
		// Three fields with different modifiers are declared and then read and assigned inside
		// test.
		String result = JavaCodeTokenizer.tokenize(code);
		assertTrue(result.contains("<span class=\"jc-field\">count</span>;"));
		assertTrue(result.contains("<span class=\"jc-static-field\">name</span>;"));
		// MAX followed by a space and = is the declaration with its initializer; MAX followed by ;
		// further down is the read on the right side of count = MAX.
		assertTrue(result.contains("<span class=\"jc-static-final-field\">MAX</span> ="));
		assertTrue(result.contains("<span class=\"jc-field\">count</span> ="));
		assertTrue(result.contains("<span class=\"jc-static-final-field\">MAX</span>;"));
		// name followed by = is the assignment inside test, which must keep the static-field class
		// from the declaration.
		assertTrue(result.contains("<span class=\"jc-static-field\">name</span> ="));
	}

	// ==================== tokenizeToTokens() tests ====================

	private static String tokenText(String code, JavaCodeTokenizer.JavaCodeToken token) {
		// Cuts the covered text out of the source using the token's offset and length; substring
		// throws if the token runs past the end of code.
		return code.substring(token.offset(), token.offset() + token.length());
	}

	/**
	 * Returns the earliest token in list order whose class matches, or null when none does;
	 * callers then assert non-null.
	 */
	private static JavaCodeTokenizer.JavaCodeToken findFirstToken(List<JavaCodeTokenizer.JavaCodeToken> tokens, String cssClass) {
		for (JavaCodeTokenizer.JavaCodeToken t : tokens) {
			// The argument is the receiver of equals, so gap tokens with a null class compare
			// false instead of throwing.
			if (cssClass.equals(t.cssClass())) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Collects every token with the given class, in list order, so get(0) is the earliest
	 * occurrence in the source.
	 */
	private static List<JavaCodeTokenizer.JavaCodeToken> findAllTokens(List<JavaCodeTokenizer.JavaCodeToken> tokens, String cssClass) {
		return tokens.stream().filter(t -> cssClass.equals(t.cssClass())).toList();
	}

	// Assert that the token stream covers entire input with no gaps or overlaps
	private static void assertTokensCoverEntireInput(String code, List<JavaCodeTokenizer.JavaCodeToken> tokens) {
		// Running end of the tokens seen so far; each token must start exactly there.
		int expectedOffset = 0;
		for (JavaCodeTokenizer.JavaCodeToken token : tokens) {
			// For int x = 5; the expected sequence is int at 0 with length 3, a space at 3, x at
			// 4, and so on, until the semicolon ends at 10.
			assertEquals("Gap or overlap at offset " + expectedOffset, expectedOffset, token.offset());
			// Without this check a zero-length token could sit at the expected offset and pass the
			// offset test.
			assertTrue("Token length must be positive at offset " + token.offset(), token.length() > 0);
			expectedOffset += token.length();
		}
		// The last token must end at the input length; an empty list passes only for empty code.
		assertEquals("Tokens must cover entire input", code.length(), expectedOffset);
	}

	@Test
	public void testTokensEmptyString() {
		// Empty input must give no tokens at all rather than a single zero-length token.
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens("");
		assertTrue(tokens.isEmpty());
	}

	@Test
	public void testTokensCoverageComplete() {
		// The shortest case that mixes keyword, gap, declaration, operator, number and punctuation
		// tokens.
		String code = "int x = 5;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
	}

	@Test
	public void testTokensCoverageCompleteComplex() {
		// The same main method source as testComplexExample, now checked for complete coverage.
		String code =
			"public static void main(String[] args) {\n" +
			"    List<String> items = new ArrayList<>();\n" +
			"    for (String item : items) {\n" +
			"        System.out.println(item);\n" +
			"    }\n" +
			"}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
	}

	@Test
	public void testTokensGapsFilled() {
		// "int x = 5;" — gaps (spaces) should become tokens with cssClass() == null
		String code = "int x = 5;";
		// Relies on int being exactly one token at index 0 and the single space being the next
		// token.
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		// There should be a whitespace token between "int" and "x"
		JavaCodeTokenizer.JavaCodeToken space = tokens.get(1);
		// A whitespace gap carries no class, which is what distinguishes it from classified
		// tokens.
		assertNull(space.cssClass());
		assertEquals(" ", tokenText(code, space));
	}

	@Test
	public void testTokensKeyword() {
		String code = "int x = 5;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		// The keyword is the first token because the input starts with it and has no leading
		// whitespace.
		JavaCodeTokenizer.JavaCodeToken kwToken = tokens.get(0);
		assertEquals("jc-keyword", kwToken.cssClass());
		assertEquals(0, kwToken.offset());
		// Length 3 equals the three letters of int.
		assertEquals(3, kwToken.length());
		assertEquals("int", tokenText(code, kwToken));
	}

	@Test
	public void testTokensReturnKeyword() {
		String code = "return 42;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		// Searched by class because the token must carry jc-keyword-return, not plain jc-keyword.
		JavaCodeTokenizer.JavaCodeToken retToken = findFirstToken(tokens, "jc-keyword-return");
		assertNotNull(retToken);
		assertEquals("return", tokenText(code, retToken));
		assertEquals(0, retToken.offset());
		// Length 6 equals the length of return.
		assertEquals(6, retToken.length());
	}

	@Test
	public void testTokensMultipleKeywords() {
		// public and class are keywords; Foo is a type, so exactly two keyword tokens are
		// expected.
		String code = "public class Foo {}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		List<JavaCodeTokenizer.JavaCodeToken> kwTokens = findAllTokens(tokens, "jc-keyword");
		// The count also shows that Foo and the braces are not classified as keywords.
		assertEquals(2, kwTokens.size());
		assertEquals("public", tokenText(code, kwTokens.get(0)));
		assertEquals("class", tokenText(code, kwTokens.get(1)));
	}

	@Test
	public void testTokensStringLiteral() {
		// A quoted string with nothing around it.
		String code = "\"hello world\"";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		// A single token means no gap tokens exist before or after the literal.
		assertEquals(1, tokens.size());
		assertEquals("jc-string", tokens.get(0).cssClass());
		assertEquals(0, tokens.get(0).offset());
		assertEquals(code.length(), tokens.get(0).length());
	}

	@Test
	public void testTokensStringWithEscapes() {
		// The Java literal holds a backslash followed by n inside the quotes, 14 characters in
		// all.
		String code = "\"hello\\nworld\"";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		JavaCodeTokenizer.JavaCodeToken strToken = findFirstToken(tokens, "jc-string");
		assertNotNull(strToken);
		// The escape must not end the literal early; the string token covers the whole input.
		assertEquals(code, tokenText(code, strToken));
	}

	@Test
	public void testTokensCharLiteral() {
		// A single char literal with nothing around it.
		String code = "'a'";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-string", tokens.get(0).cssClass());
		assertEquals("'a'", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensTextBlock() {
		// A text block alone, with newlines inside the delimiters.
		String code = "\"\"\"\n    hello\n    \"\"\"";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-string", tokens.get(0).cssClass());
		// One token whose length equals the input length means the newlines did not split it.
		assertEquals(code.length(), tokens.get(0).length());
	}

	@Test
	public void testTokensSingleLineComment() {
		// A line comment with no trailing newline.
		String code = "// this is a comment";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-comment", tokens.get(0).cssClass());
		assertEquals(code, tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensMultiLineComment() {
		// A block comment with an embedded newline and indentation.
		String code = "/* multi\n   line */";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-comment", tokens.get(0).cssClass());
		assertEquals(code, tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensAnnotation() {
		// A single annotation with no surrounding text.
		String code = "@Override";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-annotation", tokens.get(0).cssClass());
		assertEquals("@Override", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensTypeName() {
		// Same input as testTypeName, checked at the token level.
		String code = "String name = \"hello\";";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		JavaCodeTokenizer.JavaCodeToken typeToken = findFirstToken(tokens, "jc-type");
		assertNotNull(typeToken);
		assertEquals("String", tokenText(code, typeToken));
		assertEquals(0, typeToken.offset());
		// String starts at 0 and spans its 6 letters.
		assertEquals(6, typeToken.length());
	}

	@Test
	public void testTokensMethodDeclaration() {
		// A short declaration whose parameter list and empty body must also tile the input.
		String code = "void foo(int x) {}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken methodDeclToken = findFirstToken(tokens, "jc-method-decl");
		assertNotNull(methodDeclToken);
		assertEquals("foo", tokenText(code, methodDeclToken));
	}

	@Test
	public void testTokensMethodInvocation() {
		// A call at the very start of the input.
		String code = "println(42);";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		JavaCodeTokenizer.JavaCodeToken methodToken = findFirstToken(tokens, "jc-method");
		assertNotNull(methodToken);
		assertEquals("println", tokenText(code, methodToken));
		// The call name begins at offset 0 because the input has no leading whitespace.
		assertEquals(0, methodToken.offset());
	}

	@Test
	public void testTokensParameter() {
		// Same method as testMethodDeclarationWithParams but with a single parameter, read once in
		// the body.
		String code = "void foo(String bar) {\n    println(bar);\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// bar appears twice: once as declaration param, once as usage
		List<JavaCodeTokenizer.JavaCodeToken> paramTokens = findAllTokens(tokens, "jc-param");
		// Exactly two parameter tokens: one at the declaration and one in the println argument.
		assertEquals(2, paramTokens.size());
		assertEquals("bar", tokenText(code, paramTokens.get(0)));
		assertEquals("bar", tokenText(code, paramTokens.get(1)));
		// declaration comes before usage
		assertTrue(paramTokens.get(0).offset() < paramTokens.get(1).offset());
	}

	@Test
	public void testTokensLocalVarDeclAndRef() {
		// A declaration on the first line and a read as a call argument on the second.
		String code = "int x = 5;\nprintln(x);";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken declToken = findFirstToken(tokens, "jc-local-var-decl");
		assertNotNull(declToken);
		assertEquals("x", tokenText(code, declToken));
		JavaCodeTokenizer.JavaCodeToken refToken = findFirstToken(tokens, "jc-local-var");
		assertNotNull(refToken);
		assertEquals("x", tokenText(code, refToken));
		// The read comes after the declaration in the source, so its offset is larger.
		assertTrue(refToken.offset() > declToken.offset());
	}

	@Test
	public void testTokensNumber() {
		// A bare integer literal.
		String code = "42";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-number", tokens.get(0).cssClass());
		assertEquals("42", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensHexNumber() {
		// Hex literal alone; prefix and digits form one token.
		String code = "0xFF";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-number", tokens.get(0).cssClass());
		assertEquals("0xFF", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensBinaryNumber() {
		// Binary literal alone.
		String code = "0b1010";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-number", tokens.get(0).cssClass());
		assertEquals("0b1010", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensFloatNumber() {
		// Float literal with a suffix.
		String code = "3.14f";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-number", tokens.get(0).cssClass());
		assertEquals("3.14f", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensUnderscoreNumber() {
		// Literal with underscore separators.
		String code = "1_000_000";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertEquals(1, tokens.size());
		assertEquals("jc-number", tokens.get(0).cssClass());
		assertEquals("1_000_000", tokenText(code, tokens.get(0)));
	}

	@Test
	public void testTokensGenerics() {
		// One type argument and a declaration after the closing bracket.
		String code = "List<String> items;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// Verify List is jc-type
		JavaCodeTokenizer.JavaCodeToken typeToken = findFirstToken(tokens, "jc-type");
		assertNotNull(typeToken);
		assertEquals("List", tokenText(code, typeToken));
		// Verify String is jc-type-arg
		JavaCodeTokenizer.JavaCodeToken typeArgToken = findFirstToken(tokens, "jc-type-arg");
		assertNotNull(typeArgToken);
		assertEquals("String", tokenText(code, typeArgToken));
	}

	@Test
	public void testTokensNestedGenerics() {
		// Same input as testNestedGenerics, checked at the token level.
		String code = "Map<String, List<Integer>> map;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		List<JavaCodeTokenizer.JavaCodeToken> typeArgTokens = findAllTokens(tokens, "jc-type-arg");
		// String, List (nested), Integer -- all type args
		assertEquals(3, typeArgTokens.size());
		assertEquals("String", tokenText(code, typeArgTokens.get(0)));
		assertEquals("List", tokenText(code, typeArgTokens.get(1)));
		assertEquals("Integer", tokenText(code, typeArgTokens.get(2)));
	}

	@Test
	public void testTokensInstanceField() {
		// A class with one instance field.
		String code = "class Foo {\n    String name;\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken fieldToken = findFirstToken(tokens, "jc-field");
		assertNotNull(fieldToken);
		assertEquals("name", tokenText(code, fieldToken));
	}

	@Test
	public void testTokensStaticField() {
		// A class with one static field.
		String code = "class Foo {\n    static int count;\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken sfToken = findFirstToken(tokens, "jc-static-field");
		assertNotNull(sfToken);
		assertEquals("count", tokenText(code, sfToken));
	}

	@Test
	public void testTokensStaticFinalField() {
		// A class with one static final field and an initializer.
		String code = "class Foo {\n    static final int MAX = 100;\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken sffToken = findFirstToken(tokens, "jc-static-final-field");
		assertNotNull(sffToken);
		assertEquals("MAX", tokenText(code, sffToken));
	}

	@Test
	public void testTokensEnum() {
		// Three constants on a single line, ended by a semicolon.
		String code = "enum Color {\n    RED, GREEN, BLUE;\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// Enum name should be jc-enum
		JavaCodeTokenizer.JavaCodeToken enumToken = findFirstToken(tokens, "jc-enum");
		assertNotNull(enumToken);
		assertEquals("Color", tokenText(code, enumToken));
		// Enum constants should be jc-static-final-field
		List<JavaCodeTokenizer.JavaCodeToken> constTokens = findAllTokens(tokens, "jc-static-final-field");
		// Exactly three constants, which shows the enum name itself is not counted as a constant.
		assertEquals(3, constTokens.size());
		assertEquals("RED", tokenText(code, constTokens.get(0)));
		assertEquals("GREEN", tokenText(code, constTokens.get(1)));
		assertEquals("BLUE", tokenText(code, constTokens.get(2)));
	}

	@Test
	public void testTokensForLoop() {
		// Same loop as testForLoop, checked at the token level.
		String code = "for (int i = 0; i < 10; i++) {}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken declToken = findFirstToken(tokens, "jc-local-var-decl");
		assertNotNull(declToken);
		assertEquals("i", tokenText(code, declToken));
		// i appears twice as usage (i < 10, i++)
		List<JavaCodeTokenizer.JavaCodeToken> refTokens = findAllTokens(tokens, "jc-local-var");
		// Two reads of i are expected (the condition and the update); the declaration carries the
		// separate decl class and is not counted.
		assertEquals(2, refTokens.size());
		for (JavaCodeTokenizer.JavaCodeToken ref : refTokens) {
			assertEquals("i", tokenText(code, ref));
		}
	}

	@Test
	public void testTokensVarKeyword() {
		// var followed by a declared name and a number initializer.
		String code = "var count = 0;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// var must be the first keyword token, which shows it is classified as a keyword.
		JavaCodeTokenizer.JavaCodeToken varToken = findFirstToken(tokens, "jc-keyword");
		assertNotNull(varToken);
		assertEquals("var", tokenText(code, varToken));
		JavaCodeTokenizer.JavaCodeToken declToken = findFirstToken(tokens, "jc-local-var-decl");
		assertNotNull(declToken);
		assertEquals("count", tokenText(code, declToken));
	}

	@Test
	public void testTokensArrayDecl() {
		// Array type declaration with brackets between type and name.
		String code = "String[] args;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken typeToken = findFirstToken(tokens, "jc-type");
		assertNotNull(typeToken);
		assertEquals("String", tokenText(code, typeToken));
		JavaCodeTokenizer.JavaCodeToken declToken = findFirstToken(tokens, "jc-local-var-decl");
		assertNotNull(declToken);
		assertEquals("args", tokenText(code, declToken));
	}

	@Test
	public void testTokensVarargs() {
		// Varargs declaration; the only parameter token is args.
		String code = "void foo(String... args) {}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken paramToken = findFirstToken(tokens, "jc-param");
		assertNotNull(paramToken);
		assertEquals("args", tokenText(code, paramToken));
	}

	@Test
	public void testTokensAnnotatedMethod() {
		// Annotation on its own line before the method declaration.
		String code = "@Override\npublic void run() {}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		JavaCodeTokenizer.JavaCodeToken annToken = findFirstToken(tokens, "jc-annotation");
		assertNotNull(annToken);
		assertEquals("@Override", tokenText(code, annToken));
		// The annotation starts at 0 because the input begins with it.
		assertEquals(0, annToken.offset());
		JavaCodeTokenizer.JavaCodeToken methodDeclToken = findFirstToken(tokens, "jc-method-decl");
		assertNotNull(methodDeclToken);
		assertEquals("run", tokenText(code, methodDeclToken));
	}

	@Test
	public void testTokensChainedMethods() {
		// Same chained calls as testChainedMethodCalls, checked at the token level.
		String code = "list.stream().filter(x).collect();";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		List<JavaCodeTokenizer.JavaCodeToken> methodTokens = findAllTokens(tokens, "jc-method");
		// Exactly three calls; list and x are undeclared and get no method class.
		assertEquals(3, methodTokens.size());
		assertEquals("stream", tokenText(code, methodTokens.get(0)));
		assertEquals("filter", tokenText(code, methodTokens.get(1)));
		assertEquals("collect", tokenText(code, methodTokens.get(2)));
	}

	@Test
	public void testTokensOffsetAccuracy() {
		// Verify each token's offset and length are correct relative to original code
		String code = "  int x = 5;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// First token should be whitespace "  " at offset 0
		JavaCodeTokenizer.JavaCodeToken leading = tokens.get(0);
		assertNull(leading.cssClass());
		assertEquals(0, leading.offset());
		// Both spaces form a single gap token of length 2, not two tokens.
		assertEquals(2, leading.length());
		// Second token should be "int" keyword at offset 2
		JavaCodeTokenizer.JavaCodeToken kwToken = tokens.get(1);
		assertEquals("jc-keyword", kwToken.cssClass());
		assertEquals(2, kwToken.offset());
		// The keyword starts right after the 2-character gap, at offset 2.
		assertEquals(3, kwToken.length());
	}

	@Test
	public void testTokensComplexExample() {
		// The same main method source used for the HTML complex test.
		String code =
			"public static void main(String[] args) {\n" +
			"    List<String> items = new ArrayList<>();\n" +
			"    for (String item : items) {\n" +
			"        System.out.println(item);\n" +
			"    }\n" +
			"}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		// Coverage is checked first, then the presence of each token kind.
		assertTokensCoverEntireInput(code, tokens);
		// Verify key token types present
		assertNotNull(findFirstToken(tokens, "jc-method-decl"));
		assertNotNull(findFirstToken(tokens, "jc-param"));
		assertNotNull(findFirstToken(tokens, "jc-type"));
		assertNotNull(findFirstToken(tokens, "jc-type-arg"));
		assertNotNull(findFirstToken(tokens, "jc-local-var-decl"));
		assertNotNull(findFirstToken(tokens, "jc-local-var"));
		assertNotNull(findFirstToken(tokens, "jc-method"));
		assertNotNull(findFirstToken(tokens, "jc-keyword"));
		// Verify specific features
		JavaCodeTokenizer.JavaCodeToken mainDecl = findFirstToken(tokens, "jc-method-decl");
		assertEquals("main", tokenText(code, mainDecl));
		// The first parameter token is the args declaration in main's parameter list.
		JavaCodeTokenizer.JavaCodeToken paramToken = findFirstToken(tokens, "jc-param");
		assertEquals("args", tokenText(code, paramToken));
	}

	@Test
	public void testTokensFieldReference() {
		// Same class as testFieldReference, checked at the token level.
		String code = "class Foo {\n    int count;\n    void inc() {\n        count++;\n    }\n}";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// count appears in declaration and usage
		List<JavaCodeTokenizer.JavaCodeToken> fieldTokens = findAllTokens(tokens, "jc-field");
		// Exactly two field tokens: the declaration at class level and the count++ read in inc.
		assertEquals(2, fieldTokens.size());
		assertEquals("count", tokenText(code, fieldTokens.get(0)));
		assertEquals("count", tokenText(code, fieldTokens.get(1)));
	}

	@Test
	public void testTokensOnlyWhitespaceAndPunctuation() {
		// Only spaces and braces, with no identifiers or literals.
		String code = "  { }  ";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// All tokens should be plain (no CSS class)
		for (JavaCodeTokenizer.JavaCodeToken token : tokens) {
			assertNull(token.cssClass());
		}
	}

	@Test
	public void testTokensCommentAmidCode() {
		// A block comment between the keyword and the declared name.
		String code = "int /* mid */ x = 5;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// "int" is keyword, comment is comment
		JavaCodeTokenizer.JavaCodeToken kwToken = findFirstToken(tokens, "jc-keyword");
		assertNotNull(kwToken);
		assertEquals("int", tokenText(code, kwToken));
		JavaCodeTokenizer.JavaCodeToken cmtToken = findFirstToken(tokens, "jc-comment");
		assertNotNull(cmtToken);
		// The comment token covers exactly the delimited text, leaving the surrounding spaces as
		// separate gaps.
		assertEquals("/* mid */", tokenText(code, cmtToken));
	}

	@Test
	public void testTokensEnumQualifiedAccess() {
		// Same input as testEnumTypeQualifiedConstantAccess, checked at the token level.
		String code = "enum Rgb {\n    RED, GREEN, BLUE;\n}\nRgb field = Rgb.RED;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// "Rgb" should appear as jc-enum: declaration, variable type, and qualifier
		List<JavaCodeTokenizer.JavaCodeToken> enumTokens = findAllTokens(tokens, "jc-enum");
		assertTrue(enumTokens.size() >= 2); // class declaration + at least one usage
		// Every enum token must cover Rgb, so no other name may be classified as an enum type.
		for (JavaCodeTokenizer.JavaCodeToken t : enumTokens) {
			assertEquals("Rgb", tokenText(code, t));
		}
	}

	@Test
	public void testTokensParameterScopeCleanup() {
		// Same input as testParameterScopeCleanup; the final bar starts at offset 43.
		String code = "void foo(String bar) {\n    println(bar);\n}\nbar;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// Inside method: bar declaration + bar usage = 2 jc-param tokens
		List<JavaCodeTokenizer.JavaCodeToken> paramTokens = findAllTokens(tokens, "jc-param");
		// Two parameter tokens: the declaration and the println argument; the trailing bar is not
		// among them.
		assertEquals(2, paramTokens.size());
		// After method: the last "bar;" should NOT be jc-param
		int lastBarOffset = code.lastIndexOf("bar");
		for (JavaCodeTokenizer.JavaCodeToken t : tokens) {
			// Only the token that begins exactly at that offset is checked, and the loop stops
			// after it.
			if (t.offset() == lastBarOffset) {
				assertNull(t.cssClass());
				break;
			}
		}
	}

	@Test
	public void testTokensLocalVarScopeCleanup() {
		// Scope after a non-nested block is closed
		String code = "{\n    int x = 1;\n}\nx;";
		List<JavaCodeTokenizer.JavaCodeToken> tokens = JavaCodeTokenizer.tokenizeToTokens(code);
		assertTokensCoverEntireInput(code, tokens);
		// lastIndexOf returns 19, the start of the x after the block's closing brace.
		int lastXOffset = code.lastIndexOf("x");
		for (JavaCodeTokenizer.JavaCodeToken t : tokens) {
			// The token that starts at that offset must have a null class, because the local x
			// went out of scope when the block closed.
			if (t.offset() == lastXOffset) {
				assertNull(t.cssClass());
				break;
			}
		}
	}
}
