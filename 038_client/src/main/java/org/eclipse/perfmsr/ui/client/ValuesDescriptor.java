/*
 * Keeps a static, ordered list of value descriptors (an index into DISPLAY_WHAT_NAMES, a label and
 * a visibility flag) that callers read through contents and visibleContents. initialize fills the
 * list from the "values" preference, or from defaultContents when that preference is empty. store
 * replaces the list and writes it back as text, one descriptor per line, which load and process
 * parse again, so store's output and the tokenizer rules in process must stay in step.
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * ValuesDescriptor
 * Describes a recorded value by its index, its label and
 * whether it is shown. The list is kept in the preference store.
 */
public class ValuesDescriptor implements ClientUIConstants {

	/**
	 * Indices shown by default, in display order; each must be a valid position in
	 * DISPLAY_WHAT_NAMES.
	 */
	public static final int[] DEFAULT_WHAT_INDICES = {8, 2, 3, 7, 19, 9, 20, 11, 10, 40, 41};

	/**
	 * Entry i is the label for value index i; the empty entries at 1 and 21 are never added by
	 * defaultContents.
	 */
	public static final String[] DISPLAY_WHAT_NAMES =
		{
			"",
			"",
			Messages.getString("ValuesDescriptor.2"),
			Messages.getString("ValuesDescriptor.3"),
			Messages.getString("ValuesDescriptor.4"),
			Messages.getString("ValuesDescriptor.5"),
			Messages.getString("ValuesDescriptor.6"),
			Messages.getString("ValuesDescriptor.7"),
			Messages.getString("ValuesDescriptor.8"),
			Messages.getString("ValuesDescriptor.9"),
			Messages.getString("ValuesDescriptor.10"),
			Messages.getString("ValuesDescriptor.11"),
			Messages.getString("ValuesDescriptor.12"),
			Messages.getString("ValuesDescriptor.13"),
			Messages.getString("ValuesDescriptor.14"),
			Messages.getString("ValuesDescriptor.15"),
			Messages.getString("ValuesDescriptor.16"),
			Messages.getString("ValuesDescriptor.17"),
			Messages.getString("ValuesDescriptor.18"),
			Messages.getString("ValuesDescriptor.19"),
			Messages.getString("ValuesDescriptor.20"),
			"",
			Messages.getString("ValuesDescriptor.22"),
			Messages.getString("ValuesDescriptor.23"),
			Messages.getString("ValuesDescriptor.24"),
			Messages.getString("ValuesDescriptor.25"),
			Messages.getString("ValuesDescriptor.26"),
			Messages.getString("ValuesDescriptor.27"),
			Messages.getString("ValuesDescriptor.28"),
			Messages.getString("ValuesDescriptor.29"),
			Messages.getString("ValuesDescriptor.30"),
			Messages.getString("ValuesDescriptor.31"),
			Messages.getString("ValuesDescriptor.32"),
			Messages.getString("ValuesDescriptor.33"),
			Messages.getString("ValuesDescriptor.34"),
			Messages.getString("ValuesDescriptor.35"),
			Messages.getString("ValuesDescriptor.36"),
			Messages.getString("ValuesDescriptor.37"),
			Messages.getString("ValuesDescriptor.38"),
			Messages.getString("ValuesDescriptor.39"),
			Messages.getString("ValuesDescriptor.40"),
			Messages.getString("ValuesDescriptor.41")};
	/**
	 * With the table above this is 42, so valid indices run from 0 to 41.
	 */
	public static int DISPLAY_WHAT_COUNT = DISPLAY_WHAT_NAMES.length;

	private static ArrayList valuesDescriptor;

	protected static void add(ValuesDescriptor sd) {
		valuesDescriptor.add(sd);
	}

	/**
	 * The array holds the list's own descriptor objects, so setVisible on one of them changes the
	 * live list too.
	 */
	public static ValuesDescriptor[] contents() {
		return (ValuesDescriptor[]) valuesDescriptor.toArray(new ValuesDescriptor[valuesDescriptor.size()]);
	}

	/**
	 * Builds the default list: first every index of DEFAULT_WHAT_INDICES, visible, in that order,
	 * then every other index from 1 up whose name is non-empty, hidden. If every looked-up name is
	 * non-empty that gives 11 visible and 28 hidden entries, since indices 1 and 21 have empty
	 * names.
	 */
	public static ArrayList defaultContents() {
		ArrayList vds = new ArrayList();
		Set set = new HashSet();
		for (int i = 0; i < DEFAULT_WHAT_INDICES.length; i++) {
			vds.add(new ValuesDescriptor(DEFAULT_WHAT_INDICES[i], DISPLAY_WHAT_NAMES[DEFAULT_WHAT_INDICES[i]], true));
			set.add(new Integer(DEFAULT_WHAT_INDICES[i]));
		}
		for (int i = 1; i < DISPLAY_WHAT_COUNT; i++) {
			if (!set.contains(new Integer(i)) && DISPLAY_WHAT_NAMES[i].length() > 0)
				vds.add(new ValuesDescriptor(i, DISPLAY_WHAT_NAMES[i], false));

		}
		return vds;
	}

	protected static void initialize() {
		reset();
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		String s = ps.getString("values");
		// An empty string, which is also what getString gives for a missing key, selects the
		// defaults.
		if (s.length() > 0) {
			InputStream is = new ByteArrayInputStream(s.getBytes());
			try {
				ValuesDescriptor[] vd = load(is);
				for (int i = 0; i < vd.length; i++)
					add(vd[i]);
			} catch (CoreException e) {
				// The list stays as reset left it, empty, because load returns nothing when it
				// throws.
				e.printStackTrace();
			}
		} else {
			valuesDescriptor = defaultContents();
		}

	}

	/**
	 * Reads descriptors from the given stream, one per line.
	 * @param is InputStream
	 * @return ValuesDescriptor[]
	 * @throws CoreException
	 */
	public static ValuesDescriptor[] load(InputStream is) throws CoreException {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		return process(br);
	}

	/**
	 * ln counts every physical line, including blank and comment lines, so the number in an error
	 * message matches the text. The first bad line aborts the whole read with a CoreException, and
	 * no descriptors are returned.
	 */
	private static ValuesDescriptor[] process(BufferedReader br) throws CoreException {
		int ln = 1;
		ArrayList list = new ArrayList();
		try {
			String line = br.readLine();
			while (line != null) {
				if (line.length() > 0 && line.charAt(0) != '#') // comment line
					{
					// Comma and quote are both delimiters and runs of them collapse, so a stored
					// line like 8,"ab"true splits into 8, ab and true.
					StringTokenizer st = new StringTokenizer(line, ",\"");
					try {
						String token = st.nextToken();
						int i = Integer.parseInt(token);
						String label = st.nextToken();
						String visible = st.nextToken();
						// Only the exact token true makes the descriptor visible; any other text
						// hides it.
						ValuesDescriptor vd = new ValuesDescriptor(i, label, visible.equals("true"));
						list.add(vd);
					} catch (NumberFormatException e) {
						String id = ClientUIPlugin.getDefault().getBundle().getSymbolicName();
						String s =
							MessageFormat.format(
								Messages.getString("ValuesDescriptor.100"),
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
			String s = MessageFormat.format(Messages.getString("ValuesDescriptor.101"), id, e.getLocalizedMessage());
			System.err.println(s);
			throw new CoreException(new Status(IStatus.ERROR, id, 0, s, e));
		}
		return (ValuesDescriptor[]) list.toArray(new ValuesDescriptor[list.size()]);
	}

	private static void reset() {
		valuesDescriptor = new ArrayList();
	}

	/**
	 * Replaces the in-memory list with vds in the same order, then writes it to the "values"
	 * preference and fires a change event with an empty old value.
	 */
	public static void store(ValuesDescriptor[] vds) {
		reset();
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		for (int i = 0; i < vds.length; i++) {
			add(vds[i]);
			// Writes index, comma, quoted label and flag. Quotes in the label become underscores
			// so they cannot split it when process reads it back, and the closing quote alone
			// separates the label from the flag.
			pw.println(
				new StringBuffer(String.valueOf(vds[i].getIndex()))
					.append(",")
					.append("\"")
					.append(vds[i].getLabel().replace('"', '_'))
					.append("\"")
					.append(vds[i].isVisible() ? "true" : "false")
					.toString());
		}
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		ps.putValue("values", sw.toString());
		ps.firePropertyChangeEvent("values", "", sw.toString());
	}

	public static ValuesDescriptor[] visibleContents() {
		ArrayList vds = new ArrayList();
		Iterator iter = valuesDescriptor.iterator();
		while (iter.hasNext()) {
			ValuesDescriptor element = (ValuesDescriptor) iter.next();
			if (element.isVisible())
				vds.add(element);
		}
		return (ValuesDescriptor[]) vds.toArray(new ValuesDescriptor[vds.size()]);
	}

	private int index;
	private String label;

	private boolean isVisible;

	public ValuesDescriptor(int index, String label, boolean isVisible) {
		this.index = index;
		this.label = label;
		this.isVisible = isVisible;
	}

	public int getIndex() {
		return index;
	}
	public String getLabel() {
		return label;
	}

	public boolean isVisible() {
		return isVisible;
	}

	/**
	 * Changes only this object; the preference keeps the old value until store runs.
	 */
	public void setVisible(boolean b) {
		isVisible = b;
	}

}
