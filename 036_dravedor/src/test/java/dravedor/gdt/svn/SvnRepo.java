package dravedor.gdt.svn;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A repository made with Debian's svnadmin and a working copy of its trunk, for the tests. */
public class SvnRepo {
	public final String url;
	public final File workCopy;
	/**
	 * A config directory inside the temp directory keeps the user's own svn settings out of the
	 * tests.
	 */
	private final File configDir;

	public SvnRepo(Path tempDir) throws Exception {
		File repo = tempDir.resolve("repo").toFile();
		configDir = tempDir.resolve("svn-config").toFile();
		run(null, "svnadmin", "create", repo.getPath());
		url = "file://" + repo.getAbsolutePath();
		// trunk and tags are made in one commit, so revision 1 holds both.
		svn(null, "mkdir", "-m", "init", url + "/trunk", url + "/tags");
		workCopy = tempDir.resolve("erp").toFile();
		svn(null, "checkout", url + "/trunk", workCopy.getPath());
	}

	public String svn(File dir, String... args) throws Exception {
		// --non-interactive stops any prompt from blocking; --username tester names the author
		// recorded on every commit.
		List<String> command = new ArrayList<>(List.of("svn", "--non-interactive", "--username", "tester", "--config-dir", configDir.getPath()));
		command.addAll(Arrays.asList(args));
		return run(dir, command.toArray(new String[0]));
	}

	public static File write(File dir, String path, String text) throws IOException {
		File file = new File(dir, path);
		// Creates missing parent directories and overwrites any existing file, writing UTF-8.
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), text);
		return file;
	}

	private static String run(File dir, String... command) throws Exception {
		// stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
		// stall the child. A null dir runs the command in the JVM's current directory.
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		if (process.waitFor() != 0) {
			throw new IllegalStateException(String.join(" ", command) + ": " + out);
		}
		return out;
	}
}
