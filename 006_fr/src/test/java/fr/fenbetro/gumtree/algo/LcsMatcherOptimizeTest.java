/*
 * Checks which source and destination positions LcsMatcherOptimize.lcs pairs, using one Tree per
 * letter so that equal letters are similar nodes and different letters are not. pairs() turns each
 * returned {srcIndex, dstIndex} array into a two-digit word and sorts the words, so a whole
 * expected set compares as one string.
 */
package fr.fenbetro.gumtree.algo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.fenbetro.gumtree.tree.Tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class LcsMatcherOptimizeTest {

	/** One node per letter; equal letters are similar nodes. */
	private static List<Tree> nodes(String letters) {
		List<Tree> list = new ArrayList<Tree>();
		for (char c : letters.toCharArray())
			list.add(new Tree(1, String.valueOf(c), "Node"));
		return list;
	}

	/** The {srcIndex, dstIndex} pairs as "sd" words, sorted. */
	private static String pairs(String src, String dst) {
		List<String> words = new ArrayList<String>();
		for (int[] p : LcsMatcherOptimize.lcs(nodes(src), nodes(dst)))
			words.add("" + p[0] + p[1]);
		Collections.sort(words);
		return String.join(" ", words);
	}

	@Test
	void pairsPrefixSuffixAndTheWholeMiddle() {
		// The longest common subsequence of "rxy" and "ryz" is "ry": r at 0 and 0, y at 2 and 1.
		assertEquals("00 21", pairs("rxy", "ryz"));
		assertEquals("00 21 33", pairs("rxyq", "ryzq"));
		assertEquals("00 11 22", pairs("rab", "rab"));
		assertEquals("00 12 23", pairs("rab", "rxab"));
		// A source of one node can take part in at most one pair, so the second r of "rr" stays
		// unpaired.
		assertEquals("00", pairs("r", "rr"));
		assertEquals("00", pairs("r", "x"));
		// An empty source yields no pairs at all.
		assertEquals("", pairs("", "r"));
	}
}
