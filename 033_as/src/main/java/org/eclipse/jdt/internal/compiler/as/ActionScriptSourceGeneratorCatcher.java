/*
 * Flags every Java AST node kind it overrides as unsupported for ActionScript output, acting as a
 * visitor over the JDT compiler's syntax tree. Each visit builds the message "<runtime class name>
 * is not supported" and passes it, together with the scope it was handed and the node, to
 * reportError. It then returns false, so the walk does not descend into that node's children.
 * reportError does nothing here, so without a subclass the only effect is that traversal stops at
 * each node. A subclass can override reportError to collect the messages, or override individual
 * visit methods to let chosen node kinds through. Because the compilation-unit and
 * type-declaration visits also return false, a walk started at the unit root stops at that first
 * node.
 */
package org.eclipse.jdt.internal.compiler.as;

import org.eclipse.jdt.internal.compiler.ASTVisitor;
import org.eclipse.jdt.internal.compiler.ast.AND_AND_Expression;
import org.eclipse.jdt.internal.compiler.ast.ASTNode;
import org.eclipse.jdt.internal.compiler.ast.AllocationExpression;
import org.eclipse.jdt.internal.compiler.ast.AnnotationMethodDeclaration;
import org.eclipse.jdt.internal.compiler.ast.Argument;
import org.eclipse.jdt.internal.compiler.ast.ArrayAllocationExpression;
import org.eclipse.jdt.internal.compiler.ast.ArrayInitializer;
import org.eclipse.jdt.internal.compiler.ast.ArrayQualifiedTypeReference;
import org.eclipse.jdt.internal.compiler.ast.ArrayReference;
import org.eclipse.jdt.internal.compiler.ast.ArrayTypeReference;
import org.eclipse.jdt.internal.compiler.ast.AssertStatement;
import org.eclipse.jdt.internal.compiler.ast.Assignment;
import org.eclipse.jdt.internal.compiler.ast.BinaryExpression;
import org.eclipse.jdt.internal.compiler.ast.Block;
import org.eclipse.jdt.internal.compiler.ast.BreakStatement;
import org.eclipse.jdt.internal.compiler.ast.CaseStatement;
import org.eclipse.jdt.internal.compiler.ast.CastExpression;
import org.eclipse.jdt.internal.compiler.ast.CharLiteral;
import org.eclipse.jdt.internal.compiler.ast.ClassLiteralAccess;
import org.eclipse.jdt.internal.compiler.ast.Clinit;
import org.eclipse.jdt.internal.compiler.ast.CompilationUnitDeclaration;
import org.eclipse.jdt.internal.compiler.ast.CompoundAssignment;
import org.eclipse.jdt.internal.compiler.ast.ConditionalExpression;
import org.eclipse.jdt.internal.compiler.ast.ConstructorDeclaration;
import org.eclipse.jdt.internal.compiler.ast.ContinueStatement;
import org.eclipse.jdt.internal.compiler.ast.DoStatement;
import org.eclipse.jdt.internal.compiler.ast.DoubleLiteral;
import org.eclipse.jdt.internal.compiler.ast.EmptyStatement;
import org.eclipse.jdt.internal.compiler.ast.EqualExpression;
import org.eclipse.jdt.internal.compiler.ast.ExplicitConstructorCall;
import org.eclipse.jdt.internal.compiler.ast.ExtendedStringLiteral;
import org.eclipse.jdt.internal.compiler.ast.FalseLiteral;
import org.eclipse.jdt.internal.compiler.ast.FieldDeclaration;
import org.eclipse.jdt.internal.compiler.ast.FieldReference;
import org.eclipse.jdt.internal.compiler.ast.FloatLiteral;
import org.eclipse.jdt.internal.compiler.ast.ForStatement;
import org.eclipse.jdt.internal.compiler.ast.ForeachStatement;
import org.eclipse.jdt.internal.compiler.ast.IfStatement;
import org.eclipse.jdt.internal.compiler.ast.ImportReference;
import org.eclipse.jdt.internal.compiler.ast.Initializer;
import org.eclipse.jdt.internal.compiler.ast.InstanceOfExpression;
import org.eclipse.jdt.internal.compiler.ast.IntLiteral;
import org.eclipse.jdt.internal.compiler.ast.Javadoc;
import org.eclipse.jdt.internal.compiler.ast.JavadocAllocationExpression;
import org.eclipse.jdt.internal.compiler.ast.JavadocArgumentExpression;
import org.eclipse.jdt.internal.compiler.ast.JavadocArrayQualifiedTypeReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocArraySingleTypeReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocFieldReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocImplicitTypeReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocMessageSend;
import org.eclipse.jdt.internal.compiler.ast.JavadocQualifiedTypeReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocReturnStatement;
import org.eclipse.jdt.internal.compiler.ast.JavadocSingleNameReference;
import org.eclipse.jdt.internal.compiler.ast.JavadocSingleTypeReference;
import org.eclipse.jdt.internal.compiler.ast.LabeledStatement;
import org.eclipse.jdt.internal.compiler.ast.LocalDeclaration;
import org.eclipse.jdt.internal.compiler.ast.LongLiteral;
import org.eclipse.jdt.internal.compiler.ast.MarkerAnnotation;
import org.eclipse.jdt.internal.compiler.ast.MemberValuePair;
import org.eclipse.jdt.internal.compiler.ast.MessageSend;
import org.eclipse.jdt.internal.compiler.ast.MethodDeclaration;
import org.eclipse.jdt.internal.compiler.ast.NormalAnnotation;
import org.eclipse.jdt.internal.compiler.ast.NullLiteral;
import org.eclipse.jdt.internal.compiler.ast.OR_OR_Expression;
import org.eclipse.jdt.internal.compiler.ast.ParameterizedQualifiedTypeReference;
import org.eclipse.jdt.internal.compiler.ast.ParameterizedSingleTypeReference;
import org.eclipse.jdt.internal.compiler.ast.PostfixExpression;
import org.eclipse.jdt.internal.compiler.ast.PrefixExpression;
import org.eclipse.jdt.internal.compiler.ast.QualifiedAllocationExpression;
import org.eclipse.jdt.internal.compiler.ast.QualifiedNameReference;
import org.eclipse.jdt.internal.compiler.ast.QualifiedSuperReference;
import org.eclipse.jdt.internal.compiler.ast.QualifiedThisReference;
import org.eclipse.jdt.internal.compiler.ast.QualifiedTypeReference;
import org.eclipse.jdt.internal.compiler.ast.ReturnStatement;
import org.eclipse.jdt.internal.compiler.ast.SingleMemberAnnotation;
import org.eclipse.jdt.internal.compiler.ast.SingleNameReference;
import org.eclipse.jdt.internal.compiler.ast.SingleTypeReference;
import org.eclipse.jdt.internal.compiler.ast.StringLiteral;
import org.eclipse.jdt.internal.compiler.ast.StringLiteralConcatenation;
import org.eclipse.jdt.internal.compiler.ast.SuperReference;
import org.eclipse.jdt.internal.compiler.ast.SwitchStatement;
import org.eclipse.jdt.internal.compiler.ast.SynchronizedStatement;
import org.eclipse.jdt.internal.compiler.ast.ThisReference;
import org.eclipse.jdt.internal.compiler.ast.ThrowStatement;
import org.eclipse.jdt.internal.compiler.ast.TrueLiteral;
import org.eclipse.jdt.internal.compiler.ast.TryStatement;
import org.eclipse.jdt.internal.compiler.ast.TypeDeclaration;
import org.eclipse.jdt.internal.compiler.ast.TypeParameter;
import org.eclipse.jdt.internal.compiler.ast.UnaryExpression;
import org.eclipse.jdt.internal.compiler.ast.WhileStatement;
import org.eclipse.jdt.internal.compiler.ast.Wildcard;
import org.eclipse.jdt.internal.compiler.lookup.BlockScope;
import org.eclipse.jdt.internal.compiler.lookup.ClassScope;
import org.eclipse.jdt.internal.compiler.lookup.CompilationUnitScope;
import org.eclipse.jdt.internal.compiler.lookup.MethodScope;
import org.eclipse.jdt.internal.compiler.lookup.Scope;

public class ActionScriptSourceGeneratorCatcher extends ASTVisitor {

	private static final boolean CATCH = false;
	
	// Hook for subclasses; does nothing by default.
	protected void reportError(Scope scope, String errorMessage, ASTNode location) {
	}
	
	/**
	 * Reports an object creation and returns false, so its type reference and argument expressions
	 * are never visited. An unsupported expression nested in the arguments therefore produces no
	 * report of its own; only this outer node is named.
	 */
	public boolean visit(AllocationExpression allocationExpression, BlockScope scope) {
		reportError(scope, allocationExpression.getClass ().getName() + " is not supported", allocationExpression);
		return false;
	}

	/**
	 * Reports a short-circuit "and". Both operands are skipped, so for "a && b" the message names
	 * only org.eclipse.jdt.internal.compiler.ast.AND_AND_Expression, even if a or b would also be
	 * reported on its own.
	 */
	public boolean visit(AND_AND_Expression and_and_Expression, BlockScope scope) {
		reportError(scope, and_and_Expression.getClass ().getName() + " is not supported", and_and_Expression);
		return false;
	}

	/**
	 * The message comes from the node's runtime class, not from the parameter name, so the report
	 * names the annotation method node that the walk actually reached.
	 */
	public boolean visit(AnnotationMethodDeclaration annotationTypeDeclaration, ClassScope classScope) {
		reportError(classScope, annotationTypeDeclaration.getClass ().getName() + " is not supported", annotationTypeDeclaration);
		return false;
	}

	/**
	 * Method parameters are reported from either a block scope or a class scope. The two overloads
	 * match the base visitor's signatures exactly, so they override them; a different scope type
	 * here would only add an overload, and the base visit would run instead.
	 */
	public boolean visit(Argument argument, BlockScope scope) {
		reportError(scope, argument.getClass ().getName() + " is not supported", argument);
		return false;
	}

	/**
	 * Same report as the block-scope overload. The class scope is passed on unchanged, so an
	 * overriding reportError can tell from the scope argument which context the parameter was
	 * reached in.
	 */
	public boolean visit(Argument argument, ClassScope scope) {
		reportError(scope, argument.getClass ().getName() + " is not supported", argument);
		return false;
	}
	
	/**
	 * Reports "new T[n]" forms. Dimension expressions and any attached initializer are children,
	 * so they are not reached through this node.
	 */
	public boolean visit(ArrayAllocationExpression arrayAllocationExpression, BlockScope scope) {
		reportError(scope, arrayAllocationExpression.getClass ().getName() + " is not supported", arrayAllocationExpression);
		return false;
	}
	
	/**
	 * Reports a brace list such as "{1, 2}" when the walk reaches it as its own node. The element
	 * expressions are left unvisited because of the false return.
	 */
	public boolean visit(ArrayInitializer arrayInitializer, BlockScope scope) {
		reportError(scope, arrayInitializer.getClass ().getName() + " is not supported", arrayInitializer);
		return false;
	}
	
	/**
	 * A qualified array type such as "java.lang.String[]" is reported when it appears inside a
	 * block.
	 */
	public boolean visit(ArrayQualifiedTypeReference arrayQualifiedTypeReference, BlockScope scope) {
		reportError(scope, arrayQualifiedTypeReference.getClass ().getName() + " is not supported", arrayQualifiedTypeReference);
		return false;
	}
	
	/**
	 * Class-level counterpart of the qualified array type report. It covers the same node kind
	 * seen from a class scope, for example in a member signature.
	 */
	public boolean visit(ArrayQualifiedTypeReference arrayQualifiedTypeReference, ClassScope scope) {
		reportError(scope, arrayQualifiedTypeReference.getClass ().getName() + " is not supported", arrayQualifiedTypeReference);
		return false;
	}
	
	/**
	 * Reports element access "a[i]". Neither the receiver nor the index expression is visited
	 * afterwards.
	 */
	public boolean visit(ArrayReference arrayReference, BlockScope scope) {
		reportError(scope, arrayReference.getClass ().getName() + " is not supported", arrayReference);
		return false;
	}
	
	/**
	 * Reports a simple array type such as "int[]" met inside a block.
	 */
	public boolean visit(ArrayTypeReference arrayTypeReference, BlockScope scope) {
		reportError(scope, arrayTypeReference.getClass ().getName() + " is not supported", arrayTypeReference);
		return false;
	}
	
	/**
	 * Class-scope form of the simple array type report.
	 */
	public boolean visit(ArrayTypeReference arrayTypeReference, ClassScope scope) {
		reportError(scope, arrayTypeReference.getClass ().getName() + " is not supported", arrayTypeReference);
		return false;
	}
	
	/**
	 * Reports an assert statement; its condition and message expressions are skipped.
	 */
	public boolean visit(AssertStatement assertStatement, BlockScope scope) {
		reportError(scope, assertStatement.getClass ().getName() + " is not supported", assertStatement);
		return false;
	}
	
	/**
	 * Reports plain assignment "x = y". Compound forms have their own visit below, so they are
	 * reported under their own class name.
	 */
	public boolean visit(Assignment assignment, BlockScope scope) {
		reportError(scope, assignment.getClass ().getName() + " is not supported", assignment);
		return false;
	}
	
	/**
	 * Covers arithmetic, bitwise and comparison operators that reach this overload. For a node
	 * whose runtime class is a subclass of BinaryExpression, getClass().getName() reports that
	 * subclass, not BinaryExpression.
	 */
	public boolean visit(BinaryExpression binaryExpression, BlockScope scope) {
		reportError(scope, binaryExpression.getClass ().getName() + " is not supported", binaryExpression);
		return false;
	}
	
	/**
	 * Reports a braced block. Returning false means none of the statements inside the block are
	 * visited through it, so only the block itself is reported.
	 */
	public boolean visit(Block block, BlockScope scope) {
		reportError(scope, block.getClass ().getName() + " is not supported", block);
		return false;
	}
	
	/**
	 * Reports break, with or without a label.
	 */
	public boolean visit(BreakStatement breakStatement, BlockScope scope) {
		reportError(scope, breakStatement.getClass ().getName() + " is not supported", breakStatement);
		return false;
	}
	
	/**
	 * Reports a case or default label inside a switch. It is only reached if the enclosing switch
	 * visit lets the walk descend.
	 */
	public boolean visit(CaseStatement caseStatement, BlockScope scope) {
		reportError(scope, caseStatement.getClass ().getName() + " is not supported", caseStatement);
		return false;
	}
	
	/**
	 * Reports a cast; the type and the cast expression are not visited.
	 */
	public boolean visit(CastExpression castExpression, BlockScope scope) {
		reportError(scope, castExpression.getClass ().getName() + " is not supported", castExpression);
		return false;
	}
	
	/**
	 * Reports a char literal such as 'a'.
	 */
	public boolean visit(CharLiteral charLiteral, BlockScope scope) {
		reportError(scope, charLiteral.getClass ().getName() + " is not supported", charLiteral);
		return false;
	}
	
	/**
	 * Reports "T.class" expressions.
	 */
	public boolean visit(ClassLiteralAccess classLiteral, BlockScope scope) {
		reportError(scope, classLiteral.getClass ().getName() + " is not supported", classLiteral);
		return false;
	}
	
	/**
	 * Reports the class initializer node, reached from a class scope.
	 */
	public boolean visit(Clinit clinit, ClassScope scope) {
		reportError(scope, clinit.getClass ().getName() + " is not supported", clinit);
		return false;
	}
	
	/**
	 * The compilation unit is the root of a full walk. Returning false here means a walk that
	 * starts at the unit produces exactly one report, for the unit itself, and visits no imports
	 * or types below it.
	 */
	public boolean visit(CompilationUnitDeclaration compilationUnitDeclaration, CompilationUnitScope scope) {
		reportError(scope, compilationUnitDeclaration.getClass ().getName() + " is not supported", compilationUnitDeclaration);
		return false;
	}
	
	/**
	 * Reports forms such as "x += 1". The message names the compound node's own runtime class, so
	 * it differs from the message for plain assignment.
	 */
	public boolean visit(CompoundAssignment compoundAssignment, BlockScope scope) {
		reportError(scope, compoundAssignment.getClass ().getName() + " is not supported", compoundAssignment);
		return false;
	}
	
	/**
	 * Reports the ternary "c ? a : b"; its three sub-expressions stay unvisited.
	 */
	public boolean visit(ConditionalExpression conditionalExpression, BlockScope scope) {
		reportError(scope, conditionalExpression.getClass ().getName() + " is not supported", conditionalExpression);
		return false;
	}
	
	/**
	 * Reports a constructor. Its arguments, explicit constructor call and body statements are all
	 * children and are not walked.
	 */
	public boolean visit(ConstructorDeclaration constructorDeclaration, ClassScope scope) {
		reportError(scope, constructorDeclaration.getClass ().getName() + " is not supported", constructorDeclaration);
		return false;
	}
	
	/**
	 * Reports continue, with or without a label.
	 */
	public boolean visit(ContinueStatement continueStatement, BlockScope scope) {
		reportError(scope, continueStatement.getClass ().getName() + " is not supported", continueStatement);
		return false;
	}
	
	/**
	 * Reports a do-while loop; the body and condition are skipped.
	 */
	public boolean visit(DoStatement doStatement, BlockScope scope) {
		reportError(scope, doStatement.getClass ().getName() + " is not supported", doStatement);
		return false;
	}
	
	/**
	 * Reports a double literal such as 1.5.
	 */
	public boolean visit(DoubleLiteral doubleLiteral, BlockScope scope) {
		reportError(scope, doubleLiteral.getClass ().getName() + " is not supported", doubleLiteral);
		return false;
	}
	
	/**
	 * Even a lone ";" is reported, so a subclass that allows everything else still has to override
	 * this visit for empty statements to pass silently.
	 */
	public boolean visit(EmptyStatement emptyStatement, BlockScope scope) {
		reportError(scope, emptyStatement.getClass ().getName() + " is not supported", emptyStatement);
		return false;
	}
	
	/**
	 * Reports "==" and "!=" comparisons when this overload is chosen for the node.
	 */
	public boolean visit(EqualExpression equalExpression, BlockScope scope) {
		reportError(scope, equalExpression.getClass ().getName() + " is not supported", equalExpression);
		return false;
	}
	
	/**
	 * Reports "this(...)" and "super(...)" calls at the start of a constructor body.
	 */
	public boolean visit(ExplicitConstructorCall explicitConstructor, BlockScope scope) {
		reportError(scope, explicitConstructor.getClass ().getName() + " is not supported", explicitConstructor);
		return false;
	}
	
	/**
	 * For this node the message is "org.eclipse.jdt.internal.compiler.ast.ExtendedStringLiteral is
	 * not supported", which a caller can tell apart from the plain string literal report.
	 */
	public boolean visit(ExtendedStringLiteral extendedStringLiteral, BlockScope scope) {
		reportError(scope, extendedStringLiteral.getClass ().getName() + " is not supported", extendedStringLiteral);
		return false;
	}
	
	/**
	 * Reports the literal false.
	 */
	public boolean visit(FalseLiteral falseLiteral, BlockScope scope) {
		reportError(scope, falseLiteral.getClass ().getName() + " is not supported", falseLiteral);
		return false;
	}
	
	/**
	 * Fields are reported only through the MethodScope overload, which is the scope type used for
	 * field declarations. Their type and initializer are not visited.
	 */
	public boolean visit(FieldDeclaration fieldDeclaration, MethodScope scope) {
		reportError(scope, fieldDeclaration.getClass ().getName() + " is not supported", fieldDeclaration);
		return false;
	}
	
	/**
	 * Reports "expr.field" access inside a block; the receiver expression is skipped.
	 */
	public boolean visit(FieldReference fieldReference, BlockScope scope) {
		reportError(scope, fieldReference.getClass ().getName() + " is not supported", fieldReference);
		return false;
	}
	
	/**
	 * Class-scope form of field access, for references reached outside any block.
	 */
	public boolean visit(FieldReference fieldReference, ClassScope scope) {
		reportError(scope, fieldReference.getClass ().getName() + " is not supported", fieldReference);
		return false;
	}
	
	/**
	 * Reports a float literal such as 1.5f.
	 */
	public boolean visit(FloatLiteral floatLiteral, BlockScope scope) {
		reportError(scope, floatLiteral.getClass ().getName() + " is not supported", floatLiteral);
		return false;
	}

	/**
	 * Reports the enhanced for loop "for (T x : xs)". The message takes the runtime class of the
	 * node, so it names the foreach node even though the parameter is called forStatement.
	 */
	public boolean visit(ForeachStatement forStatement, BlockScope scope) {
		reportError(scope, forStatement.getClass ().getName() + " is not supported", forStatement);
		return false;
	}
	
	/**
	 * Reports the classic three-part for loop; its initializations, condition, updates and body
	 * are not visited.
	 */
	public boolean visit(ForStatement forStatement, BlockScope scope) {
		reportError(scope, forStatement.getClass ().getName() + " is not supported", forStatement);
		return false;
	}
	
	/**
	 * Reports if, with or without else; neither branch is walked.
	 */
	public boolean visit(IfStatement ifStatement, BlockScope scope) {
		reportError(scope, ifStatement.getClass ().getName() + " is not supported", ifStatement);
		return false;
	}
	
	/**
	 * Import declarations are reached from the compilation-unit scope. They are visited only when
	 * a walk starts below the unit, because the unit visit above returns false.
	 */
	public boolean visit(ImportReference importRef, CompilationUnitScope scope) {
		reportError(scope, importRef.getClass ().getName() + " is not supported", importRef);
		return false;
	}
	
	/**
	 * Reports instance and static initializer blocks, which are handed a MethodScope.
	 */
	public boolean visit(Initializer initializer, MethodScope scope) {
		reportError(scope, initializer.getClass ().getName() + " is not supported", initializer);
		return false;
	}
	
	/**
	 * Reports "x instanceof T"; the expression and type are skipped.
	 */
	public boolean visit(InstanceOfExpression instanceOfExpression, BlockScope scope) {
		reportError(scope, instanceOfExpression.getClass ().getName() + " is not supported", instanceOfExpression);
		return false;
	}
	
	/**
	 * Reports an int literal such as 42.
	 */
	public boolean visit(IntLiteral intLiteral, BlockScope scope) {
		reportError(scope, intLiteral.getClass ().getName() + " is not supported", intLiteral);
		return false;
	}
	
	/**
	 * Doc comments are reported like code: whenever a walk reaches a Javadoc node, a report is
	 * made even though the comment produces no executable code.
	 */
	public boolean visit(Javadoc javadoc, BlockScope scope) {
		reportError(scope, javadoc.getClass ().getName() + " is not supported", javadoc);
		return false;
	}

	/**
	 * Class-scope form of the doc comment report, for doc comments attached to types and members.
	 */
	public boolean visit(Javadoc javadoc, ClassScope scope) {
		reportError(scope, javadoc.getClass ().getName() + " is not supported", javadoc);
		return false;
	}
	
	/**
	 * The Javadoc reference node kinds from here on each have a block-scope and a class-scope
	 * overload. Every overload reports and returns false, so references inside a doc comment are
	 * reported only if the Javadoc visit above is overridden to let the walk descend.
	 */
	public boolean visit(JavadocAllocationExpression expression, BlockScope scope) {
		reportError(scope, expression.getClass ().getName() + " is not supported", expression);
		return false;
	}

	public boolean visit(JavadocAllocationExpression expression, ClassScope scope) {
		reportError(scope, expression.getClass ().getName() + " is not supported", expression);
		return false;
	}

	/**
	 * Reports an argument written inside a doc comment method reference.
	 */
	public boolean visit(JavadocArgumentExpression expression, BlockScope scope) {
		reportError(scope, expression.getClass ().getName() + " is not supported", expression);
		return false;
	}

	public boolean visit(JavadocArgumentExpression expression, ClassScope scope) {
		reportError(scope, expression.getClass ().getName() + " is not supported", expression);
		return false;
	}
	
	/**
	 * Reports a qualified array type written inside a doc comment.
	 */
	public boolean visit(JavadocArrayQualifiedTypeReference typeRef, BlockScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	public boolean visit(JavadocArrayQualifiedTypeReference typeRef, ClassScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	/**
	 * Reports a simple array type written inside a doc comment.
	 */
	public boolean visit(JavadocArraySingleTypeReference typeRef, BlockScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	public boolean visit(JavadocArraySingleTypeReference typeRef, ClassScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	/**
	 * Reports a field reference in a doc comment, such as a "#field" form.
	 */
	public boolean visit(JavadocFieldReference fieldRef, BlockScope scope) {
		reportError(scope, fieldRef.getClass ().getName() + " is not supported", fieldRef);
		return false;
	}

	public boolean visit(JavadocFieldReference fieldRef, ClassScope scope) {
		reportError(scope, fieldRef.getClass ().getName() + " is not supported", fieldRef);
		return false;
	}
	
	/**
	 * Reports a doc comment type reference that is implied rather than spelled out.
	 */
	public boolean visit(JavadocImplicitTypeReference implicitTypeReference, BlockScope scope) {
		reportError(scope, implicitTypeReference.getClass ().getName() + " is not supported", implicitTypeReference);
		return false;
	}

	public boolean visit(JavadocImplicitTypeReference implicitTypeReference, ClassScope scope) {
		reportError(scope, implicitTypeReference.getClass ().getName() + " is not supported", implicitTypeReference);
		return false;
	}

	/**
	 * Reports a method reference in a doc comment, such as a "#method()" form.
	 */
	public boolean visit(JavadocMessageSend messageSend, BlockScope scope) {
		reportError(scope, messageSend.getClass ().getName() + " is not supported", messageSend);
		return false;
	}

	public boolean visit(JavadocMessageSend messageSend, ClassScope scope) {
		reportError(scope, messageSend.getClass ().getName() + " is not supported", messageSend);
		return false;
	}

	/**
	 * Reports a qualified type name in a doc comment.
	 */
	public boolean visit(JavadocQualifiedTypeReference typeRef, BlockScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	public boolean visit(JavadocQualifiedTypeReference typeRef, ClassScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	/**
	 * Reports the doc comment node for a return description.
	 */
	public boolean visit(JavadocReturnStatement statement, BlockScope scope) {
		reportError(scope, statement.getClass ().getName() + " is not supported", statement);
		return false;
	}

	public boolean visit(JavadocReturnStatement statement, ClassScope scope) {
		reportError(scope, statement.getClass ().getName() + " is not supported", statement);
		return false;
	}

	/**
	 * Reports a bare name in a doc comment, such as a parameter name after a param tag.
	 */
	public boolean visit(JavadocSingleNameReference argument, BlockScope scope) {
		reportError(scope, argument.getClass ().getName() + " is not supported", argument);
		return false;
	}

	public boolean visit(JavadocSingleNameReference argument, ClassScope scope) {
		reportError(scope, argument.getClass ().getName() + " is not supported", argument);
		return false;
	}
	
	/**
	 * Reports a simple type name in a doc comment.
	 */
	public boolean visit(JavadocSingleTypeReference typeRef, BlockScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}

	public boolean visit(JavadocSingleTypeReference typeRef, ClassScope scope) {
		reportError(scope, typeRef.getClass ().getName() + " is not supported", typeRef);
		return false;
	}
	
	/**
	 * Reports "label: statement"; the labelled statement is not visited.
	 */
	public boolean visit(LabeledStatement labeledStatement, BlockScope scope) {
		reportError(scope, labeledStatement.getClass ().getName() + " is not supported", labeledStatement);
		return false;
	}
	
	/**
	 * Reports a local variable declaration. Its type and initializer are children, so "int x =
	 * f();" yields one report and none for the call to f.
	 */
	public boolean visit(LocalDeclaration localDeclaration, BlockScope scope) {
		reportError(scope, localDeclaration.getClass ().getName() + " is not supported", localDeclaration);
		return false;
	}
	
	/**
	 * Reports a long literal such as 10L.
	 */
	public boolean visit(LongLiteral longLiteral, BlockScope scope) {
		reportError(scope, longLiteral.getClass ().getName() + " is not supported", longLiteral);
		return false;
	}
	
	/**
	 * Annotations are handled here only with a block scope. Marker, normal and single-member
	 * annotations each report under their own class name.
	 */
	public boolean visit(MarkerAnnotation annotation, BlockScope scope) {
		reportError(scope, annotation.getClass ().getName() + " is not supported", annotation);
		return false;
	}
	
	/**
	 * Reports a "name = value" entry inside an annotation; its value expression is skipped.
	 */
	public boolean visit(MemberValuePair pair, BlockScope scope) {
		reportError(scope, pair.getClass ().getName() + " is not supported", pair);
		return false;
	}
	
	/**
	 * Reports a method call. Its receiver and arguments are not visited, so in "a.b(c.d())" only
	 * the outer call is reported.
	 */
	public boolean visit(MessageSend messageSend, BlockScope scope) {
		reportError(scope, messageSend.getClass ().getName() + " is not supported", messageSend);
		return false;
	}
	
	/**
	 * Reports a method declaration. Its arguments, return type and body statements are not walked.
	 */
	public boolean visit(MethodDeclaration methodDeclaration, ClassScope scope) {
		reportError(scope, methodDeclaration.getClass ().getName() + " is not supported", methodDeclaration);
		return false;
	}
	
	public boolean visit(NormalAnnotation annotation, BlockScope scope) {
		reportError(scope, annotation.getClass ().getName() + " is not supported", annotation);
		return false;
	}
	
	/**
	 * Reports the literal null.
	 */
	public boolean visit(NullLiteral nullLiteral, BlockScope scope) {
		reportError(scope, nullLiteral.getClass ().getName() + " is not supported", nullLiteral);
		return false;
	}
	
	/**
	 * Reports a short-circuit "or"; both operands are skipped, as with the "and" report above.
	 */
	public boolean visit(OR_OR_Expression or_or_Expression, BlockScope scope) {
		reportError(scope, or_or_Expression.getClass ().getName() + " is not supported", or_or_Expression);
		return false;
	}
	
	/**
	 * Reports generic qualified types; the type arguments inside the angle brackets are not
	 * visited.
	 */
	public boolean visit(ParameterizedQualifiedTypeReference parameterizedQualifiedTypeReference, BlockScope scope) {
		reportError(scope, parameterizedQualifiedTypeReference.getClass ().getName() + " is not supported", parameterizedQualifiedTypeReference);
		return false;
	}

	/**
	 * Class-scope form of the generic qualified type report.
	 */
	public boolean visit(ParameterizedQualifiedTypeReference parameterizedQualifiedTypeReference, ClassScope scope) {
		reportError(scope, parameterizedQualifiedTypeReference.getClass ().getName() + " is not supported", parameterizedQualifiedTypeReference);
		return false;
	}

	/**
	 * Reports a generic simple type such as "List<String>"; "String" gets no report of its own.
	 */
	public boolean visit(ParameterizedSingleTypeReference parameterizedSingleTypeReference, BlockScope scope) {
		reportError(scope, parameterizedSingleTypeReference.getClass ().getName() + " is not supported", parameterizedSingleTypeReference);
		return false;
	}

	/**
	 * Class-scope form of the generic simple type report.
	 */
	public boolean visit(ParameterizedSingleTypeReference parameterizedSingleTypeReference, ClassScope scope) {
		reportError(scope, parameterizedSingleTypeReference.getClass ().getName() + " is not supported", parameterizedSingleTypeReference);
		return false;
	}
	
	/**
	 * Reports "x++" and "x--".
	 */
	public boolean visit(PostfixExpression postfixExpression, BlockScope scope) {
		reportError(scope, postfixExpression.getClass ().getName() + " is not supported", postfixExpression);
		return false;
	}
	
	/**
	 * Reports "++x" and "--x". The message names the prefix node's class, so it differs from the
	 * postfix report.
	 */
	public boolean visit(PrefixExpression prefixExpression, BlockScope scope) {
		reportError(scope, prefixExpression.getClass ().getName() + " is not supported", prefixExpression);
		return false;
	}
	
	/**
	 * Reports allocations with an enclosing instance or an anonymous class body. The anonymous
	 * type's members are children and are not visited.
	 */
	public boolean visit(QualifiedAllocationExpression qualifiedAllocationExpression, BlockScope scope) {
		reportError(scope, qualifiedAllocationExpression.getClass ().getName() + " is not supported", qualifiedAllocationExpression);
		return false;
	}
	
	/**
	 * Reports dotted names such as "a.b.c" that the parser keeps as one node.
	 */
	public boolean visit(QualifiedNameReference qualifiedNameReference, BlockScope scope) {
		reportError(scope, qualifiedNameReference.getClass ().getName() + " is not supported", qualifiedNameReference);
		return false;
	}
	
	/**
	 * Class-scope form of the dotted name report.
	 */
	public boolean visit(QualifiedNameReference qualifiedNameReference, ClassScope scope) {
		reportError(scope, qualifiedNameReference.getClass ().getName() + " is not supported", qualifiedNameReference);
		return false;
	}
	
	/**
	 * Reports "Outer.super" references inside a block.
	 */
	public boolean visit(QualifiedSuperReference qualifiedSuperReference, BlockScope scope) {
		reportError(scope, qualifiedSuperReference.getClass ().getName() + " is not supported", qualifiedSuperReference);
		return false;
	}

	/**
	 * Class-scope form of "Outer.super".
	 */
	public boolean visit(QualifiedSuperReference qualifiedSuperReference, ClassScope scope) {
		reportError(scope, qualifiedSuperReference.getClass ().getName() + " is not supported", qualifiedSuperReference);
		return false;
	}

	/**
	 * Reports "Outer.this" references inside a block.
	 */
	public boolean visit(QualifiedThisReference qualifiedThisReference, BlockScope scope) {
		reportError(scope, qualifiedThisReference.getClass ().getName() + " is not supported", qualifiedThisReference);
		return false;
	}

	/**
	 * Class-scope form of "Outer.this".
	 */
	public boolean visit(QualifiedThisReference qualifiedThisReference, ClassScope scope) {
		reportError(scope, qualifiedThisReference.getClass ().getName() + " is not supported", qualifiedThisReference);
		return false;
	}

	/**
	 * Reports a qualified type name such as "java.util.List" inside a block.
	 */
	public boolean visit(QualifiedTypeReference qualifiedTypeReference, BlockScope scope) {
		reportError(scope, qualifiedTypeReference.getClass ().getName() + " is not supported", qualifiedTypeReference);
		return false;
	}

	/**
	 * Class-scope form of the qualified type name report, as in a member signature.
	 */
	public boolean visit(QualifiedTypeReference qualifiedTypeReference, ClassScope scope) {
		reportError(scope, qualifiedTypeReference.getClass ().getName() + " is not supported", qualifiedTypeReference);
		return false;
	}

	/**
	 * Reports return, with or without a value; the returned expression is skipped.
	 */
	public boolean visit(ReturnStatement returnStatement, BlockScope scope) {
		reportError(scope, returnStatement.getClass ().getName() + " is not supported", returnStatement);
		return false;
	}
	
	public boolean visit(SingleMemberAnnotation annotation, BlockScope scope) {
		reportError(scope, annotation.getClass ().getName() + " is not supported", annotation);
		return false;
	}
	
	/**
	 * Reports a bare identifier inside a block, such as a local variable or field used by its
	 * simple name.
	 */
	public boolean visit(SingleNameReference singleNameReference, BlockScope scope) {
		reportError(scope, singleNameReference.getClass ().getName() + " is not supported", singleNameReference);
		return false;
	}

	/**
	 * Class-scope form of the bare identifier report.
	 */
	public boolean visit(SingleNameReference singleNameReference, ClassScope scope) {
		reportError(scope, singleNameReference.getClass ().getName() + " is not supported", singleNameReference);
		return false;
	}

	/**
	 * Reports a simple type name such as "int" or "String" inside a block.
	 */
	public boolean visit(SingleTypeReference singleTypeReference, BlockScope scope) {
		reportError(scope, singleTypeReference.getClass ().getName() + " is not supported", singleTypeReference);
		return false;
	}

	/**
	 * Class-scope form of the simple type name report; it covers, for example, the types named in
	 * a class header.
	 */
	public boolean visit(SingleTypeReference singleTypeReference, ClassScope scope) {
		reportError(scope, singleTypeReference.getClass ().getName() + " is not supported", singleTypeReference);
		return false;
	}

	/**
	 * Reports a plain string literal such as "abc".
	 */
	public boolean visit(StringLiteral stringLiteral, BlockScope scope) {
		reportError(scope, stringLiteral.getClass ().getName() + " is not supported", stringLiteral);
		return false;
	}

	/**
	 * Reports a string built from several literals when the parser keeps it as one concatenation
	 * node.
	 */
	public boolean visit(StringLiteralConcatenation literal, BlockScope scope) {
		reportError(scope, literal.getClass ().getName() + " is not supported", literal);
		return false;
	}

	/**
	 * Reports a bare "super" used as a receiver.
	 */
	public boolean visit(SuperReference superReference, BlockScope scope) {
		reportError(scope, superReference.getClass ().getName() + " is not supported", superReference);
		return false;
	}

	/**
	 * Reports a switch. The selector expression and every case and statement inside are skipped,
	 * so the case visit above is not reached from here.
	 */
	public boolean visit(SwitchStatement switchStatement, BlockScope scope) {
		reportError(scope, switchStatement.getClass ().getName() + " is not supported", switchStatement);
		return false;
	}

	/**
	 * Reports a synchronized block; the lock expression and body are not visited.
	 */
	public boolean visit(SynchronizedStatement synchronizedStatement, BlockScope scope) {
		reportError(scope, synchronizedStatement.getClass ().getName() + " is not supported", synchronizedStatement);
		return false;
	}

	/**
	 * Reports a bare "this" inside a block.
	 */
	public boolean visit(ThisReference thisReference, BlockScope scope) {
		reportError(scope, thisReference.getClass ().getName() + " is not supported", thisReference);
		return false;
	}

	/**
	 * Class-scope form of the "this" report.
	 */
	public boolean visit(ThisReference thisReference, ClassScope scope) {
		reportError(scope, thisReference.getClass ().getName() + " is not supported", thisReference);
		return false;
	}

	/**
	 * Reports throw; the thrown expression is skipped.
	 */
	public boolean visit(ThrowStatement throwStatement, BlockScope scope) {
		reportError(scope, throwStatement.getClass ().getName() + " is not supported", throwStatement);
		return false;
	}

	/**
	 * Reports the literal true.
	 */
	public boolean visit(TrueLiteral trueLiteral, BlockScope scope) {
		reportError(scope, trueLiteral.getClass ().getName() + " is not supported", trueLiteral);
		return false;
	}

	/**
	 * Reports try. The try block, every catch block and any finally block are children and are not
	 * visited.
	 */
	public boolean visit(TryStatement tryStatement, BlockScope scope) {
		reportError(scope, tryStatement.getClass ().getName() + " is not supported", tryStatement);
		return false;
	}

	/**
	 * Member types nested in a class are reached with a ClassScope, and their own members are not
	 * walked.
	 */
	public boolean visit(TypeDeclaration memberTypeDeclaration, ClassScope scope) {
		reportError(scope, memberTypeDeclaration.getClass ().getName() + " is not supported", memberTypeDeclaration);
		return false;
	}

	/**
	 * Top-level types are reached with the compilation-unit scope. A walk that starts at a type
	 * rather than at the unit stops here after one report.
	 */
	public boolean visit(TypeDeclaration typeDeclaration, CompilationUnitScope scope) {
		reportError(scope, typeDeclaration.getClass ().getName() + " is not supported", typeDeclaration);
		return false;
	}

	/**
	 * Reports a generic type parameter such as "T extends Number"; its bounds are not visited.
	 */
	public boolean visit(TypeParameter typeParameter, BlockScope scope) {
		reportError(scope, typeParameter.getClass ().getName() + " is not supported", typeParameter);
		return false;
	}

	/**
	 * Class-scope form of the type parameter report, for parameters declared on a type.
	 */
	public boolean visit(TypeParameter typeParameter, ClassScope scope) {
		reportError(scope, typeParameter.getClass ().getName() + " is not supported", typeParameter);
		return false;
	}
	
	/**
	 * Reports unary operators such as "!x", "-x" and "~x"; the operand is skipped.
	 */
	public boolean visit(UnaryExpression unaryExpression, BlockScope scope) {
		reportError(scope, unaryExpression.getClass ().getName() + " is not supported", unaryExpression);
		return false;
	}

	/**
	 * Reports a while loop; the condition and body are not visited.
	 */
	public boolean visit(WhileStatement whileStatement, BlockScope scope) {
		reportError(scope, whileStatement.getClass ().getName() + " is not supported", whileStatement);
		return false;
	}

	/**
	 * Reports "?", "? extends T" and "? super T" type arguments inside a block.
	 */
	public boolean visit(Wildcard wildcard, BlockScope scope) {
		reportError(scope, wildcard.getClass ().getName() + " is not supported", wildcard);
		return false;
	}

	/**
	 * Class-scope form of the wildcard report. Both wildcard overloads end the list; any node kind
	 * without an override here falls back to the base visitor's behaviour.
	 */
	public boolean visit(Wildcard wildcard, ClassScope scope) {
		reportError(scope, wildcard.getClass ().getName() + " is not supported", wildcard);
		return false;
	}
}
