/*
 * Drives the directory-copy tool through its own windows, started by Win.main: chooses both folders
 * in the file chooser, opens the copy dialog, copies, and retries the file that failed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Files are created under a temporary folder. The tool is then operated by clicking its buttons
 * from the test thread through the event queue, and its state is read back on the event thread.
 */
class CopyWinTest {
	/**
	 * Four files at three depths, so the copy must create nested target folders.
	 */
	private static final String[] FILES = { "a.txt", "d1/b.txt", "d1/d2/c.txt", "d3/e.txt" };

	@Test
	void copiesTheWholeTreeAndRetriesTheFileThatFailed(@TempDir Path dir) throws Exception {
		Path from = dir.resolve("from");
		Path to = dir.resolve("to");
		for (String file : FILES) {
			Files.createDirectories(from.resolve(file).getParent());
			Files.writeString(from.resolve(file), "content of " + file);
		}
		// c.txt can't be copied while a folder with something in it stands at its place
		Path blocker = Files.createDirectories(to.resolve("d1/d2/c.txt/blocker"));

		// Win.main is called on the test thread, and its window is then found by polling the open
		// windows.
		Win.main(new String[0]);
		Win win = awaitWindow(Win.class);
		// The first Wybierz button in the component tree picks the source folder, the second the
		// target.
		List<JButton> choose = buttons(win, "Wybierz");
		choose(choose.get(0), from);
		choose(choose.get(1), to);
		JButton open = buttons(win, "Kopiuj").get(0);
		await(open::isEnabled, "Kopiuj enabled once both folders are chosen");
		// invokeLater lets the test thread go on to look for the window that the click opens,
		// instead of waiting for the click to finish.
		SwingUtilities.invokeLater(open::doClick);

		CopyWin copyWin = awaitWindow(CopyWin.class);
		JButton copy = buttons(copyWin, "Kopiuj").get(0);
		JButton retry = buttons(copyWin, "Wybierz tylko z błędem").get(0);
		await(copy::isEnabled, "Kopiuj enabled after the scan");
		// The counters read found, copied, errors: the scan found 4 files and nothing is copied
		// yet.
		await(() -> counters(copyWin).equals("4 0 0"), "4 files found");
		SwingUtilities.invokeAndWait(copy::doClick);
		await(retry::isEnabled, "retry enabled once every file is done");
		// 4 found, 3 copied and 1 error: c.txt is blocked by the folder standing at its path.
		assertEquals("4 3 1", onEdt(() -> counters(copyWin)));
		for (String file : FILES) {
			// Every file except c.txt exists as a regular file in the target.
			assertEquals(!file.equals("d1/d2/c.txt"), Files.isRegularFile(to.resolve(file)), file);
		}
		CopyTask failed = (CopyTask) components(copyWin).stream()
				.filter(c -> c instanceof CopyTask && ((CopyTask) c).status == CopyTask.Status.ERROR)
				.findFirst().orElseThrow();
		// Path.of gives the platform separator, matching the relative path the task shows.
		assertEquals(Path.of("d1/d2/c.txt").toString(), failed.getText());

		// The blocker goes first, because its parent folder can be deleted only once it is empty.
		Files.delete(blocker);
		Files.delete(blocker.getParent());
		// Choosing only the failed files enables Kopiuj again, as the next line checks.
		SwingUtilities.invokeAndWait(retry::doClick);
		assertTrue(copy.isEnabled());
		SwingUtilities.invokeAndWait(copy::doClick);
		// The retry run counts only the one retried file, so the counters read 1 found, 1 copied,
		// 0 errors.
		await(() -> retry.isEnabled() && counters(copyWin).equals("1 1 0"), "the failed file copied on retry");
		for (String file : FILES) {
			assertEquals("content of " + file, Files.readString(to.resolve(file)));
		}
		// Both windows are disposed on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			copyWin.dispose();
			win.dispose();
		});
	}

	/** Clicks a Wybierz button and approves the directory in the file chooser it opens. */
	private static void choose(JButton button, Path directory) throws Exception {
		SwingUtilities.invokeLater(button::doClick);
		// The dialog is found by its content, a JFileChooser, not by its title.
		JDialog dialog = awaitWindow(JDialog.class, d -> components(d).stream().anyMatch(c -> c instanceof JFileChooser));
		JFileChooser chooser = (JFileChooser) components(dialog).stream()
				.filter(c -> c instanceof JFileChooser).findFirst().orElseThrow();
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(directory.toFile());
			// Approving the selection closes the dialog, which the wait below confirms.
			chooser.approveSelection();
		});
		await(() -> !dialog.isShowing(), "file chooser closed");
	}

	/** The found, copied and failed counters, each the label next to its caption. */
	private static String counters(Container window) {
		// The value of each counter is the component right after its caption in depth-first order,
		// so this relies on the layout adding the value label just after the caption. For example,
		// "Plików znalezionych: " is followed by "4".
		List<Component> all = components(window);
		return Stream.of("Plików znalezionych: ", "Plików skopiowanych: ", "Błędów: ")
				.map(caption -> all.stream()
						.filter(c -> c instanceof JLabel && caption.equals(((JLabel) c).getText()))
						.map(c -> ((JLabel) all.get(all.indexOf(c) + 1)).getText())
						.findFirst().orElseThrow())
				.collect(Collectors.joining(" "));
	}

	private static List<JButton> buttons(Container root, String text) {
		return components(root).stream().filter(c -> c instanceof JButton && text.equals(((JButton) c).getText()))
				.map(c -> (JButton) c).toList();
	}

	/** Every component under root, depth first, root first. */
	private static List<Component> components(Component root) {
		// The root is listed first, then each child's subtree in order.
		List<Component> found = new ArrayList<>(List.of(root));
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				found.addAll(components(child));
			}
		}
		return found;
	}

	private static <T extends Window> T awaitWindow(Class<T> type) throws Exception {
		return awaitWindow(type, w -> true);
	}

	private static <T extends Window> T awaitWindow(Class<T> type, Predicate<T> test) throws Exception {
		// 200 tries 50 ms apart give a window about 10 seconds to appear.
		for (int i = 0; i < 200; i++) {
			T shown = onEdt(() -> Stream.of(Window.getWindows())
					.filter(w -> type.isInstance(w) && w.isShowing() && test.test(type.cast(w)))
					.map(type::cast).findFirst().orElse(null));
			if (shown != null) {
				return shown;
			}
			Thread.sleep(50);
		}
		// fail always throws; its generic return type lets it stand in a return.
		return fail("no " + type.getSimpleName() + " shown");
	}

	private static void await(BooleanSupplier condition, String what) throws Exception {
		// 300 tries 50 ms apart allow about 15 seconds.
		for (int i = 0; i < 300; i++) {
			if (onEdt(condition::getAsBoolean)) {
				return;
			}
			Thread.sleep(50);
		}
		fail("timed out waiting: " + what);
	}

	/** Reads the windows on the event thread, where Swing changes them. */
	private static <T> T onEdt(Callable<T> query) throws Exception {
		// get blocks the test thread until the event thread has run the query, and rethrows its
		// exception wrapped in ExecutionException. Called on the event thread itself, it would
		// wait forever for a task queued behind the current one.
		FutureTask<T> task = new FutureTask<>(query);
		SwingUtilities.invokeLater(task);
		return task.get();
	}
}
