package fr.fenbetro.gumtree.gen.jdt;

/**
 * Turns a .java file into a Tree with JdtVisitor.
 */
public class JdtTreeGenerator extends AbstractJdtTreeProducer {

	@Override
	protected AbstractJdtVisitor createVisitor() {
		return new JdtVisitor();
	}

	@Override
	public String getName() {
		return "java-jdt";
	}
}
