/*
 * Tests a dialog that shows a preview of the selected key's properties file in a StyledText. The
 * preview is computed by a background job. The tests check that its result is shown only once it
 * is delivered through the UI event queue, and that a stale result is ignored after the selection
 * changes, is cleared, or the shell is disposed. One project with two properties files is created
 * once for all tests. Each test opens a non-blocking dialog over elements "A" and "B". It then
 * calls joinPreviewJob, which waits for the job without dispatching events, so the job's result
 * stays queued while the test changes the dialog's state.
 */
package org.eclipse.jdt.ui.tests.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.internal.ui.propertiesfileeditor.KeyReferenceSelectionDialog;
import org.eclipse.jdt.internal.ui.propertiesfileeditor.KeyReferenceSelectionDialog.KeyLocation;
import org.eclipse.jdt.testplugin.JavaProjectHelper;
import org.eclipse.jdt.testplugin.util.DisplayHelper;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.dialogs.FilteredList;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class KeyReferenceSelectionDialogTests {

	private static final String CONTENT_A= "first.key=Alpha\n"; //$NON-NLS-1$
	private static final String CONTENT_B= "second.key=Beta\n"; //$NON-NLS-1$

	private static IJavaProject testProject;
	/**
	 * Maps each dialog element to the key's location in its file; the dialog gets locations::get
	 * as its lookup.
	 */
	private static Map<Object, KeyLocation> locations;

	private Shell shell;
	private KeyReferenceSelectionDialog dialog;

	@BeforeAll
	public static void setUpAll() throws CoreException {
		testProject= JavaProjectHelper.createJavaProject("KeyReferenceSelectionDialogTests", "bin"); //$NON-NLS-1$ //$NON-NLS-2$

		IFile fileA= createFile("a.properties", CONTENT_A); //$NON-NLS-1$
		IFile fileB= createFile("b.properties", CONTENT_B); //$NON-NLS-1$

		// Each location starts at offset 0 and spans the key name, so "A" becomes (fileA, 0, 9),
		// covering "first.key" at the head of CONTENT_A.
		locations= Map.of(
				"A", new KeyLocation(fileA, 0, "first.key".length()), //$NON-NLS-1$ //$NON-NLS-2$
				"B", new KeyLocation(fileB, 0, "second.key".length())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@AfterAll
	public static void tearDownAll() throws CoreException {
		if (testProject != null) {
			JavaProjectHelper.delete(testProject);
		}
	}

	@BeforeEach
	public void setUp() throws InterruptedException {
		shell= new Shell();
		dialog= new KeyReferenceSelectionDialog(shell, new LabelProvider(), new LabelProvider(), locations::get);
		// Without this, open() would run its own event loop and never return to the test thread,
		// which drives events itself.
		dialog.setBlockOnOpen(false);
		dialog.setElements(new Object[] { "A", "B" }); //$NON-NLS-1$ //$NON-NLS-2$
		dialog.open();

		Table lowerTable= findTable(false);
		// The lower list fills asynchronously, so the tests start only after the dialog has
		// processed its initial elements.
		dispatchUntil(() -> lowerTable.getItemCount() > 0, "The lower list should be filled"); //$NON-NLS-1$
	}

	@AfterEach
	public void tearDown() {
		// Disposing the parent shell also disposes the dialog shell created under it.
		shell.dispose();
	}

	@Test
	public void testPreviewIsShownWhenDelivered() throws InterruptedException {
		joinPreviewJob();

		// An empty preview after the job has finished shows that the result goes through the
		// display's event queue rather than being set from the job thread.
		assertEquals("", previewText(), "The result should stay queued until events are dispatched"); //$NON-NLS-1$ //$NON-NLS-2$

		DisplayHelper.driveEventQueue(Display.getCurrent());

		assertEquals(CONTENT_A, previewText());
	}

	@Test
	public void testOutdatedPreviewDoesNotReplaceNewSelection() throws InterruptedException {
		// The preview job of the initial selection ("A") has finished, its result is still queued
		joinPreviewJob();

		// Select the second entry ("B") whose preview job is not yet finished
		selectUpperRow(1);

		// Deliver the stale preview of "A"
		DisplayHelper.driveEventQueue(Display.getCurrent());

		// The preview of "A" must not have been shown
		assertNotEquals(CONTENT_A, previewText(), "The outdated preview of the first entry must be ignored"); //$NON-NLS-1$

		// Eventually the preview of the selected entry "B" is shown
		dispatchUntil(() -> CONTENT_B.equals(previewText()), "The preview of the second entry should be shown"); //$NON-NLS-1$
	}

	/**
	 * Clearing the selection while a result is queued must leave the preview empty.
	 */
	@Test
	public void testOutdatedPreviewIsNotRestoredAfterClear() throws InterruptedException {
		joinPreviewJob();

		Table upperTable= findTable(true);
		upperTable.deselectAll();
		// deselectAll fires no SWT event, so Selection is sent by hand to make the dialog react to
		// the cleared list.
		upperTable.notifyListeners(SWT.Selection, new Event());

		DisplayHelper.driveEventQueue(Display.getCurrent());

		assertEquals("", previewText(), "An outdated preview must not be shown after the list was cleared"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void testOutdatedPreviewIsIgnoredWhenShellIsDisposed() throws InterruptedException {
		joinPreviewJob();

		Shell dialogShell= dialog.getShell();
		// The shell is disposed before the queued result is dispatched, so the delivery code meets
		// a disposed widget.
		dialogShell.dispose();

		// Must not throw although the shell is disposed by now
		DisplayHelper.driveEventQueue(Display.getCurrent());

		assertTrue(dialogShell.isDisposed(), "The dialog shell should be disposed"); //$NON-NLS-1$
	}

	private static IFile createFile(String name, String content) throws CoreException {
		IFile file= testProject.getProject().getFile(name);
		file.create(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), true, null);
		return file;
	}

	private void selectUpperRow(int index) {
		Table upperTable= findTable(true);
		upperTable.setSelection(index);
		// setSelection fires no event either, so listeners are notified explicitly, as a user
		// click would do.
		upperTable.notifyListeners(SWT.Selection, new Event());
	}

	private Table findTable(boolean upper) {
		List<Table> tables= new ArrayList<>();
		collectTables(dialog.getShell(), tables);
		for (Table table : tables) {
			// The upper list's table sits inside a FilteredList. The first table whose parent
			// matches the request is returned, so the lower list is the first table outside one.
			if ((table.getParent() instanceof FilteredList) == upper) {
				return table;
			}
		}
		// fail always throws; the return only satisfies the compiler, since fail is generic over
		// its return type.
		return fail("The " + (upper ? "upper" : "lower") + " list should exist"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private static void collectTables(Control control, List<Table> tables) {
		if (control instanceof Table) {
			tables.add((Table)control);
		} else if (control instanceof Composite) {
			for (Control each : ((Composite)control).getChildren()) {
				collectTables(each, tables);
			}
		}
	}

	private String previewText() {
		return findStyledText(dialog.getShell()).getText();
	}

	/**
	 * Searches depth-first and returns the first StyledText. previewText calls getText on the
	 * result without a null check.
	 */
	private static StyledText findStyledText(Control control) {
		if (control instanceof StyledText) {
			return (StyledText)control;
		}
		if (control instanceof Composite) {
			for (Control each : ((Composite)control).getChildren()) {
				StyledText preview= findStyledText(each);
				if (preview != null) {
					return preview;
				}
			}
		}
		return null;
	}

	private static void joinPreviewJob() throws InterruptedException {
		long deadline= System.currentTimeMillis() + 5000;
		// Polls every 10 ms for up to 5 s until no job of the preview family remains. No events
		// are dispatched here, so anything the job posted to the display stays pending.
		while (Job.getJobManager().find(KeyReferenceSelectionDialog.PREVIEW_JOB_FAMILY).length > 0) {
			assertTrue(System.currentTimeMillis() < deadline, "The preview job did not finish in time"); //$NON-NLS-1$
			Thread.sleep(10);
		}
	}

	private static void dispatchUntil(BooleanSupplier condition, String message) throws InterruptedException {
		Display display= Display.getCurrent();
		long deadline= System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < deadline, message);
			// readAndDispatch returns false when the queue is empty. The thread sleeps only then,
			// so pending events are handled back to back and the condition is rechecked after each
			// one.
			if (!display.readAndDispatch()) {
				Thread.sleep(10);
			}
		}
	}
}
