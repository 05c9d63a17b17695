/*
 * generate with options calls the subclass's doGenerate and refreshes the metrics of any non-null
 * result. The one-argument form skips that refresh and by default returns new Tree(1).
 */
package fr.fenbetro.gumtree.tree;

import java.io.IOException;
import java.util.Map;

public abstract class XTicTreeGenerator {

	
	public Tree generate(String file) throws IOException {
		return doGenerate(file);
	}
	
	public Tree generate(String file, Map<String,String> options) throws IOException {
		Tree tree = doGenerate(file, options);
		if(tree == null)
			return null;
		tree.refreshMetrics();
		return tree;
	}
	
	public Tree doGenerate(String file) throws IOException {
		return new Tree(1);
	}
	
	public abstract Tree doGenerate(String file, Map<String,String> options) throws IOException;
	
	public abstract boolean handleFile(String file);
	
	public abstract String getName();

}
