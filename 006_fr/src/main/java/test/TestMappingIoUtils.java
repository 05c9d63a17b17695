package test;

import fr.fenbetro.gumtree.client.TreeGeneratorRegistry;
import fr.fenbetro.gumtree.gen.jdt.JdtTreeGenerator;

import java.io.IOException;
import java.util.HashMap;

public class TestMappingIoUtils {

	public static void main(String[] args) throws InterruptedException, IOException {
		String source="MasterProtos.v1.java";
		String target="MasterProtos.v2.java";
		// Clears the shared static registry first, so only the JDT generator added next is
		// registered.
		TreeGeneratorRegistry.clear();
		TreeGeneratorRegistry.addProducer(new JdtTreeGenerator());
		// Returned trees are discarded; each call only exercises parsing.
		TreeGeneratorRegistry.getInstance().getTree(source, new HashMap<String,Object>());
		TreeGeneratorRegistry.getInstance().getTree(target, new HashMap<String,Object>());
	}
}
