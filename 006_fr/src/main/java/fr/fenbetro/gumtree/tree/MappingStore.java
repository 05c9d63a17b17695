package fr.fenbetro.gumtree.tree;

import java.util.HashMap;
import java.util.Map;

/**
 * The pairs of source and destination nodes that a matcher found. Nodes are told apart by
 * identity.
 */
public class MappingStore {

	private Map<Tree, Tree> srcToDst = new HashMap<Tree, Tree>();
	private Map<Tree, Tree> dstToSrc = new HashMap<Tree, Tree>();

	public void addMapping(Tree src, Tree dst) {
		srcToDst.put(src, dst);
		dstToSrc.put(dst, src);
	}

	/**
	 * True when t takes part in a mapping: a source node that has a destination, or a destination
	 * node itself. MappingIoUtils marks the nodes of either tree for which this is false.
	 */
	public boolean hasDst(Tree t) {
		return srcToDst.containsKey(t) || dstToSrc.containsKey(t);
	}
}
