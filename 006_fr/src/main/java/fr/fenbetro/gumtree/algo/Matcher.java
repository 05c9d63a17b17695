package fr.fenbetro.gumtree.algo;

import fr.fenbetro.gumtree.tree.MappingStore;
import fr.fenbetro.gumtree.tree.Tree;

/**
 * Pairs the nodes of a source tree with those of a destination tree. Subclasses do the pairing in
 * match(); the constructor does not call it.
 */
public abstract class Matcher {

	protected Tree src;
	protected Tree dst;
	protected MappingStore mappings = new MappingStore();

	public Matcher(Tree src, Tree dst) {
		this.src = src;
		this.dst = dst;
	}

	public abstract void match();

	protected void addMapping(Tree src, Tree dst) {
		mappings.addMapping(src, dst);
	}

	public MappingStore getMappings() {
		return mappings;
	}
}
