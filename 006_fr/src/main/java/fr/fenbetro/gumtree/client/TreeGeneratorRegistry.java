/*
 * Keeps one shared, lazily created list of tree generators, picks one for a file and delegates the
 * parsing to it. Generators are tried in the order they were added, so the registration order
 * decides which handler wins.
 */
package fr.fenbetro.gumtree.client;

import fr.fenbetro.gumtree.tree.Tree;
import fr.fenbetro.gumtree.tree.XTicTreeGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeGeneratorRegistry {
	
	private List<XTicTreeGenerator> producers;
	private static TreeGeneratorRegistry registry;
	
	public static final TreeGeneratorRegistry getInstance() {
		if( registry == null )
			registry = new TreeGeneratorRegistry();
		return registry;
	}

	private TreeGeneratorRegistry() {
		producers = new ArrayList<XTicTreeGenerator>();
	}
	
	public static final void addProducer(XTicTreeGenerator tg) {
		getInstance().producers.add(tg);
	}
	
	public static final void clear() {
		getInstance().producers.clear();
	}
	
	/**
	 * With a null name list, the first generator whose handleFile accepts the file wins. Otherwise
	 * the first accepting generator whose getName is listed wins, falling back to the first
	 * accepting one. Example: with accepting generators a and b, the list {"b"} gives b and the
	 * list {"z"} gives a. The result is null when none accepts.
	 */
	private XTicTreeGenerator getGenerator(String file, String[] generators) {
		XTicTreeGenerator fallback = null;
		for( XTicTreeGenerator p : producers) {
			if( p.handleFile(file)) { 
				if( generators == null)
					return p;
				if( fallback == null)
					fallback = p;
				if( Arrays.asList(generators).contains(p.getName()))
					return p;					
			}
		}
		if( fallback != null )
			return fallback;
		return null;
	}
	
	public Tree getTree(String file) throws IOException {
		XTicTreeGenerator p = getGenerator(file,null);
		if( p == null )	
			return null;
		return p.generate(file, new HashMap<String, String>());
	}
	
	public Tree getTree(String file, Map<String, String> options) throws IOException {
		XTicTreeGenerator p = getGenerator(file,null);
		if( p == null )	
			return null;
		return p.generate(file, options);
	}

	public Tree getTree(String file, String[] generators) throws IOException {
		XTicTreeGenerator p = getGenerator(file,generators);
		if( p == null )	
			return null;
		return p.generate(file, new HashMap<String, String>());
	}

}
