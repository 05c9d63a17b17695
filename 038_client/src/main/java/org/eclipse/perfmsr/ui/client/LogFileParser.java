package org.eclipse.perfmsr.ui.client;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the runs of a log file. The log holds run elements, each with its steps and their
 * values; the name of the document element is not read:
 *
 * <pre>
 * &lt;runs&gt;
 *   &lt;run timestamp="2004-06-01 10:00:00" variations="1,3"&gt;
 *     &lt;step id="1"&gt;
 *       &lt;value what="8" result="1234" time="true"/&gt;
 *       &lt;value what="9" result="52000"/&gt;
 *     &lt;/step&gt;
 *   &lt;/run&gt;
 * &lt;/runs&gt;
 * </pre>
 *
 * The variations are indices separated by commas or spaces, a step id is a number, "what" is an
 * index of ValuesDescriptor.DISPLAY_WHAT_NAMES, and "time" marks a time in milliseconds.
 */
public class LogFileParser {

	/**
	 * Returns the runs of the log file in file order. A file that does not exist has no runs; a
	 * file that cannot be read is reported on System.err and has no runs either.
	 *
	 * @param logfile Path of the log file.
	 * @return The runs, never null.
	 */
	public Run[] parse(String logfile) {
		File file = new File(logfile);
		if (!file.isFile()) {
			return new Run[0];
		}
		ArrayList<Run> runs = new ArrayList<Run>();
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
			NodeList runElements = doc.getElementsByTagName("run"); //$NON-NLS-1$
			for (int i = 0; i < runElements.getLength(); i++) {
				runs.add(parseRun((Element) runElements.item(i)));
			}
		} catch (Exception e) {
			System.err.println(MessageFormat.format(Messages.getString("LogFileParser.0"), //$NON-NLS-1$
					logfile, e.getLocalizedMessage()));
			return new Run[0];
		}
		return runs.toArray(new Run[runs.size()]);
	}

	private Run parseRun(Element runElement) {
		Run run = new Run(runElement.getAttribute("timestamp"), //$NON-NLS-1$
				new Variations(runElement.getAttribute("variations"))); //$NON-NLS-1$
		NodeList stepElements = runElement.getElementsByTagName("step"); //$NON-NLS-1$
		for (int i = 0; i < stepElements.getLength(); i++) {
			Element stepElement = (Element) stepElements.item(i);
			String id = stepElement.getAttribute("id"); //$NON-NLS-1$
			// Step groups are keyed by the number, so a step id that is no number spoils the file.
			Integer.parseInt(id);
			Step step = new Step(run, id);
			NodeList valueElements = stepElement.getElementsByTagName("value"); //$NON-NLS-1$
			for (int j = 0; j < valueElements.getLength(); j++) {
				Element valueElement = (Element) valueElements.item(j);
				step.getValues().setDatum(Integer.parseInt(valueElement.getAttribute("what")), //$NON-NLS-1$
						Long.parseLong(valueElement.getAttribute("result")), //$NON-NLS-1$
						"true".equals(valueElement.getAttribute("time"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			run.addStep(step);
		}
		return run;
	}
}
