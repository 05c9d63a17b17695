/*
 * Parses a tiny Java class with the JDT parser and walks its tree with an
 * ActionScriptSourceGeneratorCatcher. The catcher's reportError is overridden to record each
 * message with the node's source start. The anonymous subclass returns true for the compilation
 * unit and the type, so the traversal goes on into their members. The test expects exactly two
 * reports, in this order: the field and the default constructor the parser adds, both as
 * unsupported.
 */
package org.eclipse.jdt.internal.compiler.as;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.internal.compiler.CompilationResult;
import org.eclipse.jdt.internal.compiler.DefaultErrorHandlingPolicies;
import org.eclipse.jdt.internal.compiler.ast.ASTNode;
import org.eclipse.jdt.internal.compiler.ast.CompilationUnitDeclaration;
import org.eclipse.jdt.internal.compiler.ast.TypeDeclaration;
import org.eclipse.jdt.internal.compiler.batch.CompilationUnit;
import org.eclipse.jdt.internal.compiler.impl.CompilerOptions;
import org.eclipse.jdt.internal.compiler.lookup.CompilationUnitScope;
import org.eclipse.jdt.internal.compiler.lookup.Scope;
import org.eclipse.jdt.internal.compiler.parser.Parser;
import org.eclipse.jdt.internal.compiler.problem.DefaultProblemFactory;
import org.eclipse.jdt.internal.compiler.problem.ProblemReporter;
import org.junit.jupiter.api.Test;

class ActionScriptSourceGeneratorCatcherTest {

	@Test
	void reportsUnsupportedConstructWithItsPosition() {
		String source = "class X {\n  int f;\n}\n";
		CompilerOptions options = new CompilerOptions();
		Parser parser = new Parser(new ProblemReporter(DefaultErrorHandlingPolicies.proceedWithAllProblems(), options,
				new DefaultProblemFactory()), true);
		CompilationUnit unit = new CompilationUnit(source.toCharArray(), "X.java", null);
		// The CompilationResult arguments mean unit index 0 of 1 known unit, with at most 100
		// problems recorded for it.
		CompilationUnitDeclaration declaration = parser.parse(unit, new CompilationResult(unit, 0, 1, 100));

		List<String> reports = new ArrayList<>();
		declaration.traverse(new ActionScriptSourceGeneratorCatcher() {
			public boolean visit(CompilationUnitDeclaration compilationUnitDeclaration, CompilationUnitScope scope) {
				return true;
			}

			public boolean visit(TypeDeclaration typeDeclaration, CompilationUnitScope scope) {
				return true;
			}

			protected void reportError(Scope scope, String errorMessage, ASTNode location) {
				// sourceStart is a character offset into the source. The field reports 16, where
				// "f;" begins after "class X {\n  int ". The added default constructor reports 6,
				// the start of the type name X, as the expected list shows.
				reports.add(errorMessage + " @" + location.sourceStart);
			}
		}, declaration.scope);

		// the type is accepted; its field and the default constructor that the parser adds are not
		assertEquals(List.of(
				"org.eclipse.jdt.internal.compiler.ast.FieldDeclaration is not supported @" + source.indexOf("f;"),
				"org.eclipse.jdt.internal.compiler.ast.ConstructorDeclaration is not supported @" + source.indexOf("X")),
				reports);
	}
}
