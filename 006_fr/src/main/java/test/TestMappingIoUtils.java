/*
 * Parses two versions of a Java source file into trees with the JDT generator, matches their
 * nodes, and prints each tree as XML annotated from the shared mapping store.
 */
package test;

import fr.fenbetro.gumtree.algo.LcsMatcherOptimize;
import fr.fenbetro.gumtree.client.TreeGeneratorRegistry;
import fr.fenbetro.gumtree.gen.jdt.JdtTreeGenerator;
import fr.fenbetro.gumtree.tree.MappingIoUtils;
import fr.fenbetro.gumtree.tree.MappingStore;
import fr.fenbetro.gumtree.tree.Tree;

import java.io.IOException;
import java.util.HashMap;

public class TestMappingIoUtils {

	public static void main(String[] args) throws InterruptedException, IOException {
		String source="MasterProtos.v1.java";
		String target="MasterProtos.v2.java";
		// The registry is reset before the JDT generator is added, so both files are parsed
		// through the same single registered producer.
		TreeGeneratorRegistry.clear();
		TreeGeneratorRegistry.addProducer(new JdtTreeGenerator());
		Tree src = TreeGeneratorRegistry.getInstance().getTree(source, new HashMap<String,String>());
		Tree dst = TreeGeneratorRegistry.getInstance().getTree(target, new HashMap<String,String>());
		// Nodes of the old version left without a mapping are written as removed, those of the
		// new version as added.
		MappingStore store = new LcsMatcherOptimize(src, dst).getMappings();
		// Both calls use the same store, and only the boolean differs: false for the source tree,
		// true for the target tree.
		System.out.println(MappingIoUtils.writeXML(src, store, false));
		System.out.println(MappingIoUtils.writeXML(dst, store, true));
	}
}
