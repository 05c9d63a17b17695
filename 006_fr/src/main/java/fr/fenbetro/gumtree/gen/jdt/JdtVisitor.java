/*
 * Builds a Tree that mirrors a JDT AST during the visitor walk, with one node per AST node,
 * labelled with its name, literal, operator or resolved qualified name. A stack holds the Tree of
 * each open AST node. preVisit attaches a new node under the top of the stack and pushes it.
 * postVisit appends closing markers under that same node and then pops it. As a result, the
 * children of every node end with an "End" marker, and interface declarations also get an
 * "Interface" child.
 */
package fr.fenbetro.gumtree.gen.jdt;

import fr.fenbetro.gumtree.tree.Tree;

import java.util.Stack;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Annotation;
import org.eclipse.jdt.core.dom.BooleanLiteral;
import org.eclipse.jdt.core.dom.CharacterLiteral;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;

public class JdtVisitor extends AbstractJdtVisitor { 
	

	/**
	 * The top entry is the Tree of the innermost AST node that is still open.
	 */
	private Stack<Tree> trees;

	public JdtVisitor() {
		super();
		root = null;
		trees = new Stack<Tree>();
	}

	public Tree getRoot() {
		return root;
	}
	

	
	@Override
	public void preVisit(ASTNode n) {
		int type = n.getNodeType();
		// Nodes of other kinds keep an empty label. The binding-based cases below also stay empty
		// when the binding cannot be resolved, for example for a type that is absent from the
		// classpath.
		String label = "";

		if (n instanceof Name) {
			label = ((Name) n).getFullyQualifiedName();
		} else if (n instanceof Type) {
			label = n.toString();
		} else if (n instanceof Modifier) {
			label = n.toString();
		} else if (n instanceof StringLiteral) {
			label = ((StringLiteral) n).getEscapedValue();
		} else if (n instanceof NumberLiteral) {
			label = ((NumberLiteral) n).getToken();
		} else if (n instanceof CharacterLiteral) {
			label = ((CharacterLiteral) n).getEscapedValue();
		} else if (n instanceof BooleanLiteral) {
			label = ((BooleanLiteral) n).toString();
		} else if (n instanceof InfixExpression) {
			label = ((InfixExpression) n).getOperator().toString();
		} else if (n instanceof PrefixExpression) {
			label = ((PrefixExpression) n).getOperator().toString();
		} else if (n instanceof PostfixExpression) {
			label = ((PostfixExpression) n).getOperator().toString();
		} else if (n instanceof MethodInvocation) {
			MethodInvocation mi = ((MethodInvocation) n);
			// Example: a call to length() on a String yields the label java.lang.String.length.
			if (mi.resolveMethodBinding() != null && mi.resolveMethodBinding().getDeclaringClass() != null)
				label = mi.resolveMethodBinding().getDeclaringClass().getQualifiedName() + "." + mi.getName();
		} else if (n instanceof ClassInstanceCreation) {
			ClassInstanceCreation ci = ((ClassInstanceCreation) n);
			if (ci.resolveConstructorBinding() != null && ci.resolveConstructorBinding().getDeclaringClass() != null)
				label = ci.resolveConstructorBinding().getDeclaringClass().getQualifiedName();
		} else if (n instanceof Annotation) {
			Annotation a = ((Annotation) n);
			if (a.resolveAnnotationBinding() != null && a.resolveAnnotationBinding().getAnnotationType() != null)
				label = a.resolveAnnotationBinding().getAnnotationType().getQualifiedName();

		} else if (n instanceof FieldAccess) {
			FieldAccess a = ((FieldAccess) n);
			if (a.resolveFieldBinding() != null && a.resolveFieldBinding().getVariableDeclaration() != null
					&& a.resolveFieldBinding().getVariableDeclaration().getDeclaringClass() != null)
				label = a.resolveFieldBinding().getVariableDeclaration().getDeclaringClass().getQualifiedName() + "."
						+ a.resolveFieldBinding().getVariableDeclaration().getName();

		}
		
		// The type code, label and AST class name are stored with the source offset and length, so
		// each node can be traced back to the text.
		Tree t = new Tree(type, label, n.getClass().getSimpleName());
		t.setPos(n.getStartPosition());
		t.setLength(n.getLength());

		if (root == null)
			root = t;
		else {
			Tree parent = trees.peek();
			t.setParentAndUpdateChildren(parent);
		}
		trees.push(t);
	}

	/**
	 * preVisit and postVisit still run for the qualified name itself. A name such as
	 * java.util.List therefore becomes one node labelled with its full text, not a chain of simple
	 * names.
	 */
	@Override
	public boolean visit(QualifiedName name) {
	
		// Don't visit the SimpleName children of a qualified name.
		return false;
	}

	@Override
	public void postVisit(ASTNode n) {
		if (n instanceof TypeDeclaration) {
			TypeDeclaration td = (TypeDeclaration) n;
			if(td.isInterface() ) {
				Tree t = new Tree(n.getNodeType(), "true", "Interface");
				t.setPos(n.getStartPosition());
				t.setLength(n.getLength());
				if (root == null)
					root = t;
				else {
					Tree parent = trees.peek();
					t.setParentAndUpdateChildren(parent);
				}
				trees.push(t);
				//purposely popped
				trees.pop();
			}
		}
		// The marker takes the negated node type. Its parent is the Tree of n itself, which is
		// still on top of the stack, so the marker becomes the last child of n. The pop then
		// closes n.
		Tree t = new Tree(-n.getNodeType(),"", "End" + n.getClass().getSimpleName());
		t.setPos(n.getStartPosition());
		t.setLength(n.getLength());
		if (root == null)
			root = t;
		else {
			Tree parent = trees.peek();
			t.setParentAndUpdateChildren(parent);
		}
		trees.pop();

	}


}
