/*
 * Keeps a process-wide registry of scenario id/label pairs, keyed by id, and converts it to and
 * from a line-based text form held in the plug-in preference store under "scenarios". initialize
 * reads that preference, parses it through load and process, and fills the registry with add.
 * store does the reverse: it rebuilds the registry from an array and writes each entry back as a
 * quoted line. The registry is a TreeMap created by reset, so contents, get and add rely on
 * initialize or store having run first, and entries come back in string order of id.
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
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;

public class ScenarioDescriptor implements ClientUIConstants {

	/**
	 * Once reset has run this is a TreeMap keyed by id string, so values iterate in string order,
	 * e.g. "10" before "2".
	 */
	private static Map scenarioDescriptors;

	/**
	 * A descriptor whose id is already present replaces the earlier one.
	 */
	protected static void add(ScenarioDescriptor sd) {
		contents().put(sd.getId(), sd);
	}

	public static Map contents() {
		return scenarioDescriptors;
	}

	public static ScenarioDescriptor get(String id) {
		return (ScenarioDescriptor) contents().get(id);
	}

	protected static void initialize() {
		ScenarioDescriptor.reset();
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		String s = ps.getString("scenarios"); //$NON-NLS-1$
		// An empty preference leaves the registry empty from the reset above; if the stored text
		// fails to parse, the exception is printed and the registry stays empty.
		if (s.length() > 0) {
			reset();
			// The bytes use the platform default charset, the same default the reader in load
			// decodes with.
			InputStream is = new ByteArrayInputStream(s.getBytes());
			try {
				ScenarioDescriptor[] sd = ScenarioDescriptor.load(is);
				for (int i = 0; i < sd.length; i++)
					ScenarioDescriptor.add(sd[i]);
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}
	}

	public static ScenarioDescriptor[] load(InputStream is) throws CoreException  {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		return process(br);
	}

	private static ScenarioDescriptor[] process(BufferedReader br) throws CoreException {
		// ln counts every physical line, skipped ones included, so an error reports the line's
		// position in the input.
		int ln = 1;
		ArrayList list = new ArrayList();
		try {
			String line = br.readLine();
			while (line != null) {
				// Empty lines and lines starting with '#' are skipped
				if (line.length() > 0 && line.charAt(0) != '#') {
					// Both comma and double quote are delimiters, so "12","Smoke" yields the
					// tokens 12 and Smoke; a label holding a comma keeps only its first part.
					StringTokenizer st = new StringTokenizer(line, ",\""); //$NON-NLS-1$
					try {
						String token = st.nextToken();
						// The parsed value is discarded; this only rejects a non-numeric id, which
						// aborts the whole load with a CoreException.
						Integer.parseInt(token);
						// A line with only an id gets an empty label.
						String label = st.hasMoreTokens() ? st.nextToken() : ""; //$NON-NLS-1$
						ScenarioDescriptor vd = new ScenarioDescriptor(token, label);
						list.add(vd);
					} catch (NumberFormatException e) {
						String id = ClientUIPlugin.getDefault().getBundle().getSymbolicName();
						String s = MessageFormat.format(Messages.getString("ScenarioDescriptor.1"), //$NON-NLS-1$
								new Object[] {id, e.getLocalizedMessage(), id, new Integer(ln), line});
						System.err.println(s);
						throw new CoreException(new Status(IStatus.ERROR, id, Status.OK, s, e));
					}
				}
				line = br.readLine();
				ln++;
			}
		} catch (IOException e) {
			String id = ClientUIPlugin.getDefault().getBundle().getSymbolicName();
			String s =
				MessageFormat.format(Messages.getString("ScenarioDescriptor.2"), //$NON-NLS-1$
						new Object[] {id, e.getLocalizedMessage()});
			System.err.println(s);
			throw new CoreException(new Status(IStatus.ERROR, id, Status.OK, s, e));
		}
		return (ScenarioDescriptor[]) list.toArray(new ScenarioDescriptor[list.size()]);
	}

	private static void reset() {
		scenarioDescriptors = new TreeMap();
	}
	
	/**
	 * Replaces the registry with the given descriptors and persists them, one line per descriptor,
	 * such as "3","Startup".
	 */
	public static void store(ScenarioDescriptor[] sds) {
		reset();
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		for (int i = 0; i < sds.length; i++) {
			add(sds[i]);
			// Double quotes in a label become underscores so they cannot act as delimiters when
			// process reads the line back.
			pw.println(new StringBuffer("\"") //$NON-NLS-1$
					.append(sds[i].getId())
					.append("\"") //$NON-NLS-1$
					.append(",") //$NON-NLS-1$
					.append("\"") //$NON-NLS-1$
					.append(sds[i].getLabel().replace('"', '_'))
						.append("\"").toString()); //$NON-NLS-1$
		}
		IPreferenceStore ps = ClientUIPlugin.getDefault().getPreferenceStore();
		ps.putValue("scenarios", sw.toString()); //$NON-NLS-1$
		// Listeners are notified with an empty old value and the full new text.
		ps.firePropertyChangeEvent("scenarios", "", sw.toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String id;

	private String label;

	public ScenarioDescriptor(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public void setId(String string) {
		id = string;
	}

	public void setLabel(String string) {
		label = string;
	}

}
