package org.eclipse.perfmsr.ui.client;

import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * Variations:
 * A set of variation indices, held in a bitset. Labels are taken
 * from the matching VariationDescriptor entries.
 */
public class Variations {

	/**
	 * The size is only an initial capacity; indices above MAX_INDEX still fit because the bitset
	 * grows.
	 */
	private BitSet bits = new BitSet(VariationDescriptor.MAX_INDEX);
	private String label;

	/**
	 * Parameter is normally a string containing a
	 * numerical representation of the indices of the set bits,
	 * separated by commas or spaces.
	 * @param variationList
	 */
	public Variations(String variationList) {
		// A null or empty string gives an empty set.
		if (variationList == null || variationList.length() == 0)
			return;
		StringTokenizer st = new StringTokenizer(variationList, ", ");
		while (st.hasMoreTokens()) {
			// A non-numeric token throws NumberFormatException, and a negative index makes
			// BitSet.set throw IndexOutOfBoundsException.
			int i = Integer.parseInt(st.nextToken());
			bits.set(i);
		}
	}

	/**
	 * Builds up a comma-separated list of the labels of the set bits,
	 * using the index where no descriptor exists. The result is cached.
	 * @return String
	 */
	public String getLabel() {
		// The label is cached on the first call, so later descriptor changes do not show up in it.
		if (label != null)
			return label;
		StringBuffer b = new StringBuffer(400);
		boolean first = true;
		// length() is one past the highest set bit, so the loop stops there. An empty set gives
		// "".
		for (int i = 0; i < bits.length(); i++) {
			if (bits.get(i)) {
				if (first)
					first = false;
				else
					b.append(", ");
				VariationDescriptor vd = VariationDescriptor.get(i);
				if (vd != null)
					b.append(vd.getLabel());
				else
					b.append(Integer.toString(i));

			}
		}
		label = b.toString();
		return label;
	}

	protected BitSet getSignificantBitSet() {
		return VariationDescriptor.maskSignificant(bits);
	}

	/**
	 * uses the value-significance bitset to calculate if equivalent
	 * @param vb
	 * @return boolean - true if equivalent (ignoring non-significant values)
	 */
	public boolean isEquivalentTo(Variations vb) {
		// For example, {1,3} is equivalent to {1} when index 3 is non-significant.
		return getSignificantBitSet().equals(vb.getSignificantBitSet());
	}

	/**
	 * Builds up a comma-separated list of Strings representing the int contents of the bitset
	 * @return String
	 */
	public String toStringLabel() {
		// Output such as "1,3" can be passed back to the constructor.
		StringBuffer sb = new StringBuffer(400);
		boolean first = true;
		for (int i = 0; i < bits.length(); i++) {
			if (bits.get(i)) {
				if (first)
					first = false;
				else
					sb.append(",");
				sb.append(Integer.toString(i));
			}
		}
		return sb.toString();
	}

}
