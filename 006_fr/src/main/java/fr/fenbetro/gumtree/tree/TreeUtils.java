package fr.fenbetro.gumtree.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeUtils {

	/**
	 * Returns the nodes of tree in pre-order (a node, then its children from first to last) as a
	 * random-access list.
	 */
	public static List<Tree> preOrder(Tree tree) {
		List<Tree> nodes = new ArrayList<Tree>();
		preOrder(tree, nodes);
		return nodes;
	}

	private static void preOrder(Tree tree, List<Tree> nodes) {
		nodes.add(tree);
		for (Tree c : tree.getChildren())
			preOrder(c, nodes);
	}
}
