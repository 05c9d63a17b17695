package fr.fenbetro.gumtree.gen.jdt;

import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.FileASTRequestor;

/**
 * Receives each compilation unit that the parser made and walks it with the visitor.
 */
public class Requestor extends FileASTRequestor {

	private AbstractJdtVisitor visitor;

	public Requestor(AbstractJdtVisitor visitor) {
		this.visitor = visitor;
	}

	@Override
	public void acceptAST(String sourceFilePath, CompilationUnit ast) {
		ast.accept(visitor);
	}

	public AbstractJdtVisitor getVisitor() {
		return visitor;
	}
}
