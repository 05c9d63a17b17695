/*
 * Test helper that drives the UI event loop like a user. A repeating 100 ms timer collects the
 * label texts of every open JFace MessageDialog and presses its default button. until pumps events
 * until a condition holds. Shells are found by title, and editors by label text.
 */
package dravedor.gdt.actions;

import dravedor.gdt.ui.widgets.AbstractEditor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Runs the event loop for a test the way a user would: notes each message dialog and presses its OK. */
public class ActionDriver {
	/**
	 * getDefault creates the display on the calling thread if none exists, so the driver must be
	 * built on the UI thread.
	 */
	public final Display display = Display.getDefault();
	public final List<String> messages = new ArrayList<>();

	public ActionDriver() {
		// The timer re-arms itself at the end of each run, so dialogs are handled only while some
		// loop, such as until, dispatches events.
		display.timerExec(100, new Runnable() {
			@Override
			public void run() {
				for (Shell shell : display.getShells()) {
					// JFace stores the window object as its shell's data, which is how message
					// dialogs are recognised.
					if (shell.getData() instanceof MessageDialog) {
						// Empty labels such as the icon label are skipped, so messages holds the
						// dialog texts in the order seen.
						controls(shell).filter(c -> c instanceof Label && !((Label) c).getText().isEmpty())
								.forEach(c -> messages.add(((Label) c).getText()));
						Button ok = shell.getDefaultButton();
						if (ok != null) {
							// Pressing the default button goes through the dialog's own button
							// handling. Without a default button, the dialog is closed directly.
							ok.notifyListeners(SWT.Selection, new Event());
						} else {
							((MessageDialog) shell.getData()).close();
						}
					}
				}
				display.timerExec(100, this);
			}
		});
	}

	public Shell shell(String title) {
		// Throws NoSuchElementException when no shell has that exact title.
		return Stream.of(display.getShells()).filter(s -> title.equals(s.getText())).findFirst().get();
	}

	@SuppressWarnings("unchecked")
	public <T extends AbstractEditor<?>> T editor(Shell shell, String label) {
		// Relies on the label being the editor's first child, as AbstractEditor creates it first.
		// contains lets 名称 match *名称： as well.
		return (T) controls(shell).filter(c -> c instanceof AbstractEditor && ((Label) ((Composite) c).getChildren()[0]).getText().contains(label))
				.findFirst().get();
	}

	public static Stream<Control> controls(Composite parent) {
		// Walks depth-first, each composite before its children, so the first match is the topmost
		// in tree order.
		return Stream.of(parent.getChildren()).flatMap(c -> c instanceof Composite ? Stream.concat(Stream.of(c), controls((Composite) c)) : Stream.of(c));
	}

	/** Dispatches events until the condition holds (at most a minute). */
	public void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 60_000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				// The failure message includes all dialog texts seen so far, to show what went
				// wrong.
				throw new AssertionError("timed out; messages: " + messages);
			}
			if (!display.readAndDispatch()) {
				// The sleep is woken by the 100 ms timer at the latest, so both the condition and
				// the deadline are checked at least that often.
				display.sleep();
			}
		}
	}

	public boolean said(String text) {
		// Substring match over every message recorded so far, not only the latest one.
		return messages.stream().anyMatch(m -> m.contains(text));
	}
}
