/*
 * Starts the client jar in a separate JVM with a fixed heap, G1 and stack options, logging OS,
 * memory and Java details first, and then ends the current JVM. The count argument selects the
 * attempt: 0 uses the resolved Java executable, 1 uses it again but quoted when its path has a
 * space, 2 falls back to plain "java" from the PATH, and 3 shows an error dialog. A failed process
 * start recurses with count plus one, so the strategies are tried once each in that order.
 */
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Invoke {
	private static final Logger log = LoggerFactory.getLogger(Invoke.class);

	public static void launch(byte count) {
		// Count 3 means all three launch strategies have failed; dialog type 0 is
		// JOptionPane.ERROR_MESSAGE, and the exit status is 0.
		if (isEqual(count, constants[0])) {
			JOptionPane.showMessageDialog(Launcher.mainFrame, "Failed to boot client!", "Invocation error",
					constants[1]);
			System.exit(constants[1]);
			return;
		}

		double version = Utils.getJavaVersion();
		// Converts bytes to megabytes, e.g. 8589934592 available bytes are logged as 8192MB.
		long freeMemory = Utils.SYSTEM_INFO.getHardware().getMemory().getAvailable() / (1024 * 1024);

		log.info(String.valueOf(new StringBuilder("OS Info: ")
				.append(Utils.SYSTEM_INFO.getOperatingSystem().toString()).append(", bitness: ")
				.append(Utils.SYSTEM_INFO.getOperatingSystem().getBitness()).append(", free RAM: ")
				.append(freeMemory).append("MB")));
		log.info(String.valueOf(new StringBuilder("Java Info: version: ").append(version)
				.append(", ").append(Utils.isJava64Bit() ? "64" : "32")
				.append("-bit")));

		// Only attempt 2 relies on the PATH lookup; attempts 0 and 1 use the path resolved by
		// Utils.
		String javaPath = isEqual(count, constants[2]) ? "java" : Utils.getJavaExecutionPath();
		if (isEqual(count, constants[3]) && javaPath.contains(" ")) {
			javaPath = String.valueOf(new StringBuilder("\"").append(javaPath).append("\""));
		}
		log.debug(String.valueOf(new StringBuilder("Java Path: ").append(javaPath)));

		List<String> arguments = new ArrayList<>();
		// Core
		arguments.add(javaPath);
		arguments.add("-jar");
		arguments.add("-Dsun.java2d.noddraw=true");

		// GC
		arguments.add("-Xmx1024M");
		arguments.add("-XX:+UseG1GC");
		arguments.add("-XX:+UnlockExperimentalVMOptions");
		arguments.add("-XX:G1NewSizePercent=20");
		arguments.add("-XX:G1ReservePercent=20");
		arguments.add("-XX:MaxGCPauseMillis=50");
		arguments.add("-XX:G1HeapRegionSize=32M");

		// QoL
		arguments.add("-Xss2M");
		arguments.add("-Djava.net.preferIPv4Stack=true");

		// JAR
		arguments.add(String.valueOf(new StringBuilder(String.valueOf(Utils.CLIENT_PATH))
				.append(".jar")));

		// Updater.getClientFile may have added suffixes to Utils.CLIENT_PATH, so this starts
		// whichever file was actually written.
		ProcessBuilder builder = new ProcessBuilder(arguments);
		// constants[3] is 1, so stderr is merged into stdout; the child's output is not read here.
		builder.redirectErrorStream(constants[3] != 0);
		try {
			builder.start();
		} catch (
				Exception e) {
			e.printStackTrace();
			// Only a failure of start moves on to the next strategy; the child's exit status is
			// never awaited.
			launch((byte) (count + constants[3]));

		} finally {
			// This runs after a successful start and also after the recursive call, so the current
			// JVM ends as soon as the child is spawned.
			System.exit(constants[1]);
		}
	}

	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		// Values are 3, 0, 2 and 1: the final-failure count, zero for the exit status and dialog
		// type, the PATH-fallback count, and the quoting count, which is also the recursion step.
		constants = new int[4];
		constants[0] = "   ".length();
		constants[1] = "".length();
		constants[2] = " ".length() << " ".length();
		constants[3] = " ".length();
	}

	private Invoke() {
	}
}
