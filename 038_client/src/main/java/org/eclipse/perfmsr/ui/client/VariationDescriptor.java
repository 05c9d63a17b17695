/*
 * Keeps a static map of variation descriptors sorted by index, plus a bitset whose bit i is set
 * when descriptor i is significant. add updates both together, so they stay in step while
 * descriptors go in through add. initialize reloads both from the "variations" preference, and
 * store replaces both and writes the preference back in the text form that process reads.
 * maskSignificant lets callers compare variation sets on their significant bits only.
 */
package org.eclipse.perfmsr.ui.client;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * VariationDescriptor:
 * Has an integer index, a String label and a significance flag.
 * The descriptors are kept in the preference store, mapped by index.
 *
 * The indices of significant variations are collected in a bitset,
 * so that combinations of variations can be compared while ignoring
 * the non-significant ones.
 */
public class VariationDescriptor implements ClientUIConstants {

	private static BitSet isSignificantBitSet;
	public static final int MAX_INDEX = 512;

	private static Map variationDescriptors;

	protected static void add(VariationDescriptor vd) {
		// A later descriptor for the same index replaces the earlier one in the map, and its flag
		// overwrites the bit.
		if (vd.isSignificant)
			isSignificantBitSet.set(vd.getIndex());
		else
			isSignificantBitSet.clear(vd.getIndex());
		contents().put(new Integer(vd.getIndex()), vd);
	}

	/**
	 * Returns the live map itself, so callers see later adds; it is null until initialize or store
	 * has run.
	 */
	public static Map contents() {
		return variationDescriptors;
	}

	/**
	 * Gives null when no descriptor has that index.
	 */
	public static VariationDescriptor get(int idx) {
		return (VariationDescriptor) contents().get(new Integer(idx));
	}

	protected static void initialize() {
		reset();
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		String s = ps.getString("variations");
		// With no stored text the map and bitset stay empty; no defaults are supplied.
		if (s.length() > 0) {
			reset();
			InputStream is = new ByteArrayInputStream(s.getBytes());
			try {
				VariationDescriptor[] vds = load(is);
				for (int i = 0; i < vds.length; i++)
					add(vds[i]);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * False for any index without a significant descriptor.
	 */
	public static boolean isSignificant(int i) {
		return isSignificantBitSet.get(i);
	}

	/**
	 * Reads descriptors from the given stream, one per line.
	 * @param is InputStream
	 * @return VariationDescriptor[]
	 * @throws CoreException
	 */
	public static VariationDescriptor[] load(InputStream is) throws CoreException {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		return process(br);
	}
	/**
	 * Works on a clone, so the caller's set is unchanged; for example {2, 5} with only 5
	 * significant gives {5}.
	 */
	public static BitSet maskSignificant(BitSet bs) {
		BitSet bsc = (BitSet) bs.clone();
		bsc.and(isSignificantBitSet);
		return bsc;
	}

	private static VariationDescriptor[] process(BufferedReader br) throws CoreException {
		int ln = 1;
		ArrayList list = new ArrayList();
		try {
			String line = br.readLine();
			while (line != null) {
				if (line.length() > 0 && line.charAt(0) != '#') // comment line
					{
					StringTokenizer st = new StringTokenizer(line, ",\"");
					try {
						int index = Integer.parseInt(st.nextToken());
						// Indices must lie in 0 to 512 inclusive; any other value is reported like
						// an unparsable number and aborts the read.
						if (index >= 0 && index <= MAX_INDEX) {
							String label = st.nextToken();
							// The significance field is optional and defaults to yes; any text
							// other than yes, in any case, makes the variation non-significant.
							String sIsSignificant = "yes";
							if (st.hasMoreTokens())
							sIsSignificant = st.nextToken();
							if (index >= 0 && index <= MAX_INDEX) {
								VariationDescriptor vd =
									new VariationDescriptor(index, label, sIsSignificant.equalsIgnoreCase("yes"));
								list.add(vd);

							} else
								throw new NumberFormatException();
						} else
							throw new NumberFormatException("index out of range");
					} catch (NumberFormatException e) {
						String id = ClientUIPlugin.getDefault().getBundle().getSymbolicName();
						String s =
							MessageFormat.format(
								Messages.getString("VariationDescriptor.14"),
								id,
								e.getLocalizedMessage(),
								id,
								new Integer(ln),
								line);

						System.err.println(s);
						throw new CoreException(new Status(IStatus.ERROR, id, 0, s, e));
					}
				}
				line = br.readLine();
				ln++;
			}
		} catch (IOException e) {
			String id = ClientUIPlugin.getDefault().getBundle().getSymbolicName();
			String s = MessageFormat.format(Messages.getString("VariationDescriptor.15"), id, e.getLocalizedMessage());
			System.err.println(s);
			throw new CoreException(new Status(IStatus.ERROR, id, 0, s, e));
		}
		return (VariationDescriptor[]) list.toArray(new VariationDescriptor[list.size()]);
	}

	private static void reset() {
		// MAX_INDEX + 1 bits hold the indices 0 to 512.
		isSignificantBitSet = new BitSet(MAX_INDEX + 1);
		variationDescriptors = new TreeMap();
	}

	public static void store(VariationDescriptor[] vds) {
		reset();
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		for (int i = 0; i < vds.length; i++) {
			add(vds[i]);
			// Each line reads like 3,"label",yes; quotes in the label become underscores so
			// process does not split the label there.
			pw.println(
				new StringBuffer(String.valueOf(vds[i].getIndex()))
					.append(",")
					.append("\"")
					.append(vds[i].getLabel().replace('"', '_'))
					.append("\"")
					.append(",")
					.append(vds[i].isSignificant() ? "yes" : "no")
					.toString());
		}
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		ps.putValue("variations", sw.toString());
		// Notifies listeners of the new text, passing an empty string as the old value.
		ps.firePropertyChangeEvent("variations", "", sw.toString());
	}

	private int index;
	private String label;

	private boolean isSignificant;
	public VariationDescriptor(int index, String label, boolean isSignificant) {
		this.index = index;
		this.label = label;
		this.isSignificant = isSignificant;
	}

	public int getIndex() {
		return index;
	}

	public String getLabel() {
		return label;
	}

	public boolean isSignificant() {
		return isSignificant;
	}

}
