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

/**
 * StepDescriptor is a descriptor of a benchmark, with Benchmark
 * instances having identifers corresponding to the StepDescriptor instances
 * that describe them to the user.
 */
public class StepDescriptor implements ClientUIConstants {
	/**
	 * Keyed by id string. reset makes it a TreeMap, so ids iterate in string order ("10" before
	 * "9"). It stays null until initialize or store calls reset.
	 */
	private static Map stepDescriptors;
	private String id;
	private String label;
	
	/**
	 * Adds a StepDescriptor instance to the collection of those 
	 * known about by the UI.
	 *
	 * @param	sd		step descriptor to be added
	 */	 	
	protected static void add(StepDescriptor sd) {
		contents().put(sd.getId(), sd);
	}
	
	/**
	 * Returns the collection of known StepDescriptor instances.
	 *
	 * @return		the step descriptor collection as a Map
	 */	 	
	public static Map contents() {
		return stepDescriptors;
	}
		
	/**
	 * Returns a StepDescriptor instance with the specified id.
	 *
	 * @param	id		the id of the step descriptor to be returned
	 *
	 * @return	the step descriptor with the specified id, or null if no step descriptor with that id can be found
	 */	 	
	public static StepDescriptor get(String id) {
		return (StepDescriptor) contents().get(id);
	}

	/**
	 * Loads the known step descriptors from the preference store.
	 */	
	protected static void initialize() {
		// This first reset ensures the map exists even when no "steps" preference is stored.
		reset();

		// grab collection of stepdescriptors and load them
		IPreferenceStore ps =
			ClientUIPlugin.getDefault().getPreferenceStore();
		String s = ps.getString("steps"); //$NON-NLS-1$
		if (s.length() > 0) {
			reset();
			// getBytes and the reader in load both use the platform default charset, so the round
			// trip is consistent.
			InputStream is = new ByteArrayInputStream(s.getBytes());
			try {
				// Descriptors are added only after the whole text parses; on a CoreException the
				// collection stays empty.
				StepDescriptor[] sd = StepDescriptor.load(is);
				for (int i = 0; i < sd.length; i++) {
					add(sd[i]);
				}
			} catch (CoreException e) {
				// couldn't load user settings, so ignore them
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Loads StepDescriptor instances from the provided InputStream.
	 *
	 * @param	is		the InputStream from which to load step descriptors
	 *
	 * @return	the loaded step descriptors
	 *
	 * @throws	CoreException
     */	 	
	public static StepDescriptor[] load(InputStream is) throws CoreException {
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		return process(br);
	}
	
	/**
	 * Reads StepDescriptor instances from the given reader, one per
	 * line as a quoted id and label; lines starting with '#' are skipped.
	 *
	 * @param	br		the reader providing the step descriptor lines
	 *
	 * @return	the parsed StepDescriptor instances
         *
	 * @throws	CoreException
     */	 	
	private static StepDescriptor[]  process(BufferedReader br) throws CoreException {
		// ln counts every line read, including skipped ones, so the error message points at the
		// real line.
		int ln = 1;
		ArrayList list = new ArrayList();
		try {
			String line = br.readLine();
	
			while (line != null) {
				if (line.length() > 0 && line.charAt(0) != '#') {
					// Both comma and quote are delimiters: "12","Startup" gives the tokens 12 and
					// Startup. A label containing a comma keeps only its text up to that comma.
					StringTokenizer st = new StringTokenizer(line,
						",\"");
					try {
						String token = st.nextToken();
						// the id must be numeric
						Integer.parseInt(token);
						String label = st.hasMoreTokens() ? st.nextToken() : ""; //$NON-NLS-1$
						StepDescriptor vd =
							new StepDescriptor(token, label);
						list.add(vd);
					} catch (NumberFormatException e) {
						String id = ClientUIPlugin.getDefault().getBundle().
							getSymbolicName();
						String s = MessageFormat.format(
							Messages.getString("StepDescriptor.1"), //$NON-NLS-1$
							new Object[] {
								id,
								e.getLocalizedMessage(),
								id,
								new Integer(ln),
								line});
						System.err.println(s);
						// One bad line rejects the whole set; no partial result is returned.
						throw new CoreException(new Status(
							IStatus.ERROR,
							id,
							0,
							s,
							e));
					}
				}
				line = br.readLine();
				ln += 1;
			}
		} catch (IOException e) {
			String id = ClientUIPlugin.getDefault().getBundle().
				getSymbolicName();
			String s = MessageFormat.format(
				Messages.getString("StepDescriptor.2"), //$NON-NLS-1$
				new Object[] { id, e.getLocalizedMessage()});
			System.err.println(s);
			throw new CoreException(new Status(
				IStatus.ERROR,
				id,
				0,
				s,
				e));
		}
		return (StepDescriptor[]) list.toArray(new StepDescriptor[list.size()]);
	}
		
	/**
	 * Resets the collection of known StepDescriptor instances.
	 */	 	
	private static void reset() {
		stepDescriptors = new TreeMap();
	}
	
	/**
	 * Makes the given step descriptors the known collection and
	 * stores them in the preference store.
	 *
	 * @param	sds		the array of step descriptors to be stored
	 */		
	public static void store(StepDescriptor[] sds) {
		// The given array replaces the known collection before it is written in the same quoted
		// form that process reads.
		reset();
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		for (int i = 0; i < sds.length; i++) {
			add(sds[i]);
			// Quotes in a label become '_' because a quote is a delimiter when the text is read
			// back.
			pw.println("\"" + sds[i].getId() + "\"" + "," + "\"" + //$NON-NLS-2$ //$NON-NLS-1$
				sds[i].getLabel().replace('"', '_') + 
				"\""); //$NON-NLS-1$
		}
		IPreferenceStore ps =
			ClientUIPlugin.getDefault().getPreferenceStore();
		ps.putValue("steps", sw.toString()); //$NON-NLS-1$
		// this will cause any currently open UIs to refresh their navigators.
		ps.firePropertyChangeEvent(
			"steps", //$NON-NLS-1$
			"",  //$NON-NLS-1$
			sw.toString());
	}
	
	/**
	 * Returns a newly created instance of StepDescriptor with
	 * the specified ID and label.
	 *
	 * @param	id		the id of the step descriptor
	 * @param	label	the label for the step descriptor
	 */	 		
	public StepDescriptor(String id, String label) {
		this.id = id;
		this.label = label;
	}
	
	/**
	 * Returns this step descriptor's ID.
	 *
	 * @return	the step descriptor's id
	 */	 			
	public String getId() {
		return id;
	}
	
	/**
	 * Returns this step descriptor's label.
	 *
	 * @return	the step descriptor's label
	 */	 	
	public String getLabel() {
		return label;
	}
	
	/**
	 * Sets the ID for the step descriptor.
	 *
	 * @param	value		the id of the step descriptor
	 */	
	public void setId(String value) {
		id = value;
	}
	
	/**
	 * Sets this step descriptor's label.
	 *
	 * @param	value		the new label for the step descriptor
	 */	 	
	public void setLabel(String value) {
		label = value;
	}	
}
