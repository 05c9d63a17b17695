/*
 * Checks LogFileParser against small logs written into a temporary folder. One log with two runs
 * shows that runs, steps and values come back in file order with their timestamps, variations,
 * parent links and time flags. Three bad inputs, a missing file, a step id that is no number and
 * unfinished XML, each yield no runs.
 */
package org.eclipse.perfmsr.ui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LogFileParserTest {
	@TempDir
	Path dir;

	private String write(String xml) throws Exception {
		Path log = dir.resolve("timer.xml");
		Files.writeString(log, xml);
		return log.toString();
	}

	@Test
	void readsRunsStepsAndValuesInFileOrder() throws Exception {
		Run[] runs = new LogFileParser().parse(write("<runs>"
				+ "<run timestamp='2004-06-01 10:00:00' variations='3 1'>"
				+ "<step id='2'><value what='8' result='1234' time='true'/><value what='9' result='52000'/></step>"
				+ "<step id='1'><value what='8' result='99' time='true'/></step></run>"
				+ "<run timestamp='2004-06-02 09:00:00'><step id='2'/></run></runs>"));

		assertEquals(2, runs.length);
		assertEquals("2004-06-01 10:00:00", runs[0].getDisplayRunTS());
		// The variations are written as "3 1", and the test expects the label "1,3", sorted and
		// joined by a comma.
		assertEquals("1,3", runs[0].getVariations().toStringLabel());
		assertEquals("", runs[1].getVariations().toStringLabel());
		Step[] steps = runs[0].getSteps();
		assertEquals(2, steps.length);
		assertEquals("2", steps[0].getId());
		assertEquals(runs[0], steps[0].getParent());
		Values values = steps[0].getValues();
		assertEquals(1234, values.getDatum(8).result);
		assertTrue(values.getDatum(8).isTime());
		assertEquals(52000, values.getDatum(9).result);
		assertFalse(values.getDatum(9).isTime());
		assertFalse(values.hasWhat(2));
		assertEquals(99, steps[1].getValues().getDatum(8).result);
		// A step without value elements still has zero Datum results, because Values fills every
		// index on construction.
		assertEquals(0, runs[1].getSteps()[0].getValues().getDatum(8).result);
	}

	@Test
	void missingOrSpoiltFileHasNoRuns() throws Exception {
		assertEquals(0, new LogFileParser().parse(dir.resolve("none.xml").toString()).length);
		// Step id 'x' makes Integer.parseInt throw inside parse's try block, so the whole file is
		// dropped, not just that step.
		assertEquals(0, new LogFileParser().parse(write("<runs><run timestamp='t'><step id='x'/></run></runs>")).length);
		// The unclosed document makes the XML parser throw, which parse also turns into an empty
		// array.
		assertEquals(0, new LogFileParser().parse(write("<runs><run timestamp='t'>")).length);
	}
}
