package fr.fenbetro.gumtree.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a parsed tree: a numeric type, the type's name, a label and the source range it
 * covers. Children keep the order in which they were attached.
 */
public class Tree {

	private int type;
	private String label;
	private String typeLabel;
	private int pos;
	private int length;
	private Tree parent;
	private List<Tree> children = new ArrayList<Tree>();

	// Filled by refreshMetrics: the number of nodes in this subtree and its number of levels.
	private int size;
	private int height;

	public Tree(int type) {
		this(type, "", "");
	}

	public Tree(int type, String label, String typeLabel) {
		this.type = type;
		this.label = label == null ? "" : label;
		this.typeLabel = typeLabel == null ? "" : typeLabel;
	}

	public String getLabel() {
		return label;
	}

	public String getTypeLabel() {
		return typeLabel;
	}

	public List<Tree> getChildren() {
		return children;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * Makes parent this node's parent and appends this node to the parent's children.
	 */
	public void setParentAndUpdateChildren(Tree parent) {
		this.parent = parent;
		parent.children.add(this);
	}

	/**
	 * Two nodes are similar when they have the same type and the same label.
	 */
	public boolean isSimilar(Tree other) {
		return type == other.type && label.equals(other.label);
	}

	/**
	 * Computes size and height of this node and of every node below it.
	 */
	public void refreshMetrics() {
		size = 1;
		height = 0;
		for (Tree c : children) {
			c.refreshMetrics();
			size += c.size;
			height = Math.max(height, c.height);
		}
		height += 1;
	}
}
