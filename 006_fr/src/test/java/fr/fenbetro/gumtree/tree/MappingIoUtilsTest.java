/*
 * Runs the path from file to marked XML. The registry parses both versions of the example with the
 * JDT producer, LcsMatcherOptimize maps the two trees, and MappingIoUtils.writeXML prints one tree
 * with its unmapped nodes marked removed for the source or added for the destination. A second
 * test builds a small tree by hand and passes no store at all.
 */
package fr.fenbetro.gumtree.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenbetro.gumtree.algo.LcsMatcherOptimize;
import fr.fenbetro.gumtree.client.TreeGeneratorRegistry;
import fr.fenbetro.gumtree.gen.jdt.JdtTreeGenerator;

import org.junit.jupiter.api.Test;

/**
 * Two versions of examples/MasterProtos: the println statement is removed, the add statement
 * changed, the remove statement added and the return statement kept.
 */
class MappingIoUtilsTest {

	private static final String V1 = "examples/MasterProtos.v1.java";
	private static final String V2 = "examples/MasterProtos.v2.java";

	@Test
	void parsesMatchesAndMarksTwoVersions() throws Exception {
		// The registry is static and shared, so it is cleared before the single producer is added.
		TreeGeneratorRegistry.clear();
		TreeGeneratorRegistry.addProducer(new JdtTreeGenerator());
		Tree src = TreeGeneratorRegistry.getInstance().getTree(V1);
		// The second lookup names the producer "java-jdt", the name JdtTreeGenerator.getName
		// returns; the first leaves the choice to the registry.
		Tree dst = TreeGeneratorRegistry.getInstance().getTree(V2, new String[] { "java-jdt" });
		assertEquals("CompilationUnit", src.getTypeLabel());
		// A missing file and a .txt path both yield null rather than an exception.
		assertNull(TreeGeneratorRegistry.getInstance().getTree("examples/Missing.java"));
		assertNull(TreeGeneratorRegistry.getInstance().getTree("examples/MasterProtos.v1.txt"));

		MappingStore store = new LcsMatcherOptimize(src, dst).getMappings();
		// Both roots take part in a mapping, so neither root gets a mark.
		assertTrue(store.hasDst(src) && store.hasDst(dst));

		// The third argument picks the mark: false writes removed="1", true writes added="1", as
		// the assertions on each output show.
		String removed = MappingIoUtils.writeXML(src, store, false);
		assertTrue(removed.contains("<MethodInvocation label=\"java.io.PrintStream.println\" removed=\"1\">"), removed);
		// Labels are XML-escaped, so quotes become &quot; and angle brackets &lt; and &gt;.
		assertTrue(removed.contains("<StringLiteral label=\"&quot;adding &quot;\" removed=\"1\">"), removed);
		assertTrue(removed.contains("<MethodInvocation label=\"java.util.List&lt;java.lang.String&gt;.size\">"), removed);
		assertFalse(removed.contains("added="), removed);
		// No element whose tag starts with End is written; the hand-built test shows an EndBlock
		// node being left out.
		assertFalse(removed.contains("<End"), removed);

		String added = MappingIoUtils.writeXML(dst, store, true);
		assertTrue(added.contains("<MethodInvocation label=\"java.util.List&lt;java.lang.String&gt;.remove\" added=\"1\">"), added);
		assertTrue(added.contains("<MethodInvocation label=\"java.lang.String.trim\" added=\"1\">"), added);
		assertTrue(added.contains("<MethodInvocation label=\"java.util.List&lt;java.lang.String&gt;.size\">"), added);
		assertFalse(added.contains("removed="), added);
	}

	@Test
	void withoutStoreMarksEveryElement() {
		// With a null store every written element gets added="1"; the EndBlock child of type -1 is
		// not written, and the root's empty label produces no label attribute, unlike SimpleName's
		// "x".
		Tree root = new Tree(1, "", "Block");
		new Tree(2, "x", "SimpleName").setParentAndUpdateChildren(root);
		new Tree(-1, "", "EndBlock").setParentAndUpdateChildren(root);
		assertEquals("<?xml version=\"1.0\" ?><Block added=\"1\"><SimpleName label=\"x\" added=\"1\"></SimpleName></Block>",
				MappingIoUtils.writeXML(root, null, true));
	}
}
