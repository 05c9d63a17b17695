package fr.fenbetro.gumtree.gen.jdt;

import fr.fenbetro.gumtree.tree.Tree;

import org.eclipse.jdt.core.dom.ASTVisitor;

/**
 * A JDT visitor that builds a Tree while it walks a compilation unit.
 */
public abstract class AbstractJdtVisitor extends ASTVisitor {

	protected Tree root;

	public AbstractJdtVisitor() {
		super();
	}

	public Tree getTree() {
		return root;
	}
}
