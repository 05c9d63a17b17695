/*
 * Starts the test framework once for the class and stops it after all tests. Most tests ask
 * J9Framework.call for a job by name (validate, launch, preferencePage) and check the returned
 * string array by position. The last two tests call J9VMRunner and J9ListeningConnector directly,
 * without the framework.
 */
package org.eclipse.jdt.internal.launching.j9;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The plug-in's jobs in a headless Equinox, on the stand-in J9 home (stubs/j9home).
 */
class J9LaunchingTest {

	static final String HOME = J9Framework.J9_HOME.getPath();
	/**
	 * The test-classes folder is the launched program's class path, so HelloJ9 is found there.
	 */
	static final String PROGRAM = new File(J9Framework.TARGET, "test-classes").getPath();

	@BeforeAll
	static void start() throws Exception {
		// Every call in the tests below depends on this start.
		J9Framework.start();
	}

	@AfterAll
	static void stop() throws Exception {
		J9Framework.stop();
	}

	@Test
	void validatesAJ9HomeAndListsItsLibraries() throws Throwable {
		// Element 0 is the verdict and the rest are library paths.
		String[] result = (String[]) J9Framework.call("validate", HOME);
		assertEquals("OK", result[0]);
		assertEquals(new File(HOME, "lib/jclFoundation10/classes.zip").getPath(), result[1]);
		// A length of 2 means exactly one library is listed.
		assertEquals(2, result.length);
	}

	@Test
	void refusesAFolderWithoutJ9() throws Throwable {
		// A fresh, empty temp folder has neither bin/j9 nor class libraries, so element 0 holds
		// the refusal message instead of OK.
		File folder = Files.createTempDirectory("notj9").toFile();
		String[] result = (String[]) J9Framework.call("validate", folder.getPath());
		assertEquals("Target is not a J9 home: bin/j9 or its class libraries are missing", result[0]);
	}

	@Test
	void runsAProgramWithItsClassPathAndArguments() throws Throwable {
		// The quotes keep two three as one argument, so the program receives two arguments, one
		// and two three.
		String[] result = (String[]) J9Framework.call("launch", "run", HOME, PROGRAM, HelloJ9.class.getName(), "one \"two three\"");
		assertEquals("hello one|two three", result[0].trim());
		// Element 1 is the command line. It must begin with the home's bin/j9 followed by a space.
		assertTrue(result[1].startsWith(new File(HOME, "bin/j9").getPath() + " "), result[1]);
		// The spaces around the option make sure it is matched as a whole option, not as part of a
		// longer one.
		assertTrue(result[1].contains(" -jcl:foun10 "), result[1]);
	}

	@Test
	void debugsAProgramThroughAConnectedVM() throws Throwable {
		// the VM connects back to the address of this host's name: it must stay on this machine
		assertTrue(InetAddress.getByName(J9ListeningConnector.getLocalIP()).isLoopbackAddress());
		// In debug mode the array has two more entries: the debug target's name and the frame
		// where the program stopped.
		String[] result = (String[]) J9Framework.call("launch", "debug", HOME, PROGRAM, HelloJ9.class.getName(), "x");
		assertEquals("hello x", result[0].trim());
		assertTrue(result[1].contains(" -Xrunjdwp:address="), result[1]);
		assertTrue(result[2].startsWith(HelloJ9.class.getName() + " at localhost:"), result[2]);
		// The launch asks to stop in main, so the frame must be main of the launched class.
		assertEquals(HelloJ9.class.getName() + ".main", result[3]);
	}

	@Test
	void savesTheDefaultJ9ChosenOnThePreferencePage() throws Throwable {
		// Choosing the J9 and pressing OK must save the id that addJ9 gives it.
		assertEquals(J9Jobs.J9_ID, J9Framework.call("preferencePage", HOME, true));
	}

	@Test
	void optionsMatchByNameWhateverTheirValueOrNoPrefix() {
		// a user's option replaces a library's of the same name: -nojit stops -jit, -jcl:max stops -jcl:foun10
		assertEquals("jit", J9VMRunner.extractOptionName("-nojit"));
		// The value after the colon is dropped, so -jcl:max and -jcl:foun10 share the name jcl.
		assertEquals("jcl", J9VMRunner.extractOptionName("-jcl:foun10"));
		assertEquals("Xbootclasspath", J9VMRunner.extractOptionName("-Xbootclasspath:a.zip"));
		// An argument with no leading dash is not an option and gives an empty name.
		assertEquals("", J9VMRunner.extractOptionName("HelloJ9"));
	}

	@Test
	void aPortIsInUseWhileSomethingListensOnIt() throws Exception {
		J9ListeningConnector connector = new J9ListeningConnector();
		int port;
		// Port 0 lets the system pick a free port. While the socket is open, that port is in use;
		// once the try block closes it, the port must read as free.
		try (ServerSocket server = new ServerSocket(0)) {
			port = server.getLocalPort();
			assertTrue(connector.isPortInUse(port));
		}
		assertFalse(connector.isPortInUse(port));
	}
}
