/*
 * Drives SnapshotsView through ClientUIHost without a workbench. Before each test the plug-in is
 * started (startPlugin returns at once when a plug-in already exists), the variation and value
 * descriptors are reset, and a four-run log is written and handed to the data manager. The tests
 * cover run grouping and the step comparison table, the round trip of the variations preference
 * page, and a cancelled values dialog.
 */
package org.eclipse.perfmsr.ui.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The view, opened as the workbench opens it, and the preferences it follows. Runs under Xvfb.
 */
class SnapshotsViewTest {
	@TempDir
	Path dir;

	private Display display;
	private Shell shell;
	private SnapshotsView view;

	@BeforeEach
	void start() throws Exception {
		display = Display.getDefault();
		ClientUIHost.startPlugin();
		// With no variation descriptors stored, no variation is significant, so all four runs
		// start in one group.
		VariationDescriptor.store(new VariationDescriptor[0]);
		// Restoring the default value descriptors undoes any column change that an earlier test
		// left in the shared store.
		ValuesDescriptor.store((ValuesDescriptor[]) ValuesDescriptor.defaultContents().toArray(new ValuesDescriptor[0]));
		Path log = dir.resolve("timer.xml");
		// Variation 1 has step 1 times of 100 and 110, and variation 2 has 130 and 150; each step
		// 2 is twice its step 1, and all values use index 8 as a time.
		Files.writeString(log, "<runs>"
				+ run("2004-06-01 10:00:00", "1", 100) + run("2004-06-01 10:20:00", "1", 110)
				+ run("2004-06-02 09:00:00", "2", 130) + run("2004-06-02 09:20:00", "2", 150) + "</runs>");
		SnapshotsDataManager.instance.setLogFiles(new String[] { log.toString() });
		shell = new Shell(display);
	}

	private static String run(String timestamp, String variations, long elapsed) {
		return "<run timestamp='" + timestamp + "' variations='" + variations + "'>"
				+ "<step id='1'><value what='8' result='" + elapsed + "' time='true'/></step>"
				+ "<step id='2'><value what='8' result='" + 2 * elapsed + "' time='true'/></step></run>";
	}

	@AfterEach
	void close() {
		// The view is null in tests that open none, so only a created view is disposed.
		if (view != null) {
			view.dispose();
		}
		shell.dispose();
	}

	@Test
	void groupsTheLoggedRunsAndComparesTwoStepGroups() throws Exception {
		view = (SnapshotsView) ClientUIHost.openView(shell);
		// no significant variations yet: one group of all four runs
		assertEquals(1, view.runsTableTree.getItemCount());

		// Right after this store, the assertions expect the open view's tree to hold two groups,
		// one per variation, with no further call.
		VariationDescriptor.store(new VariationDescriptor[] {
				new VariationDescriptor(1, "Server VM", true), new VariationDescriptor(2, "Client VM", true) });
		assertEquals(2, view.runsTableTree.getItemCount());
		// A group shows the timestamp of its first run in column 0 and its variation labels in
		// column 1.
		assertEquals("2004-06-01 10:00:00", view.runsTableTree.getItem(0).getText(0));
		assertEquals("Client VM", view.runsTableTree.getItem(1).getText(1));

		RunGroup[] groups = RunGroupRoot.root().getRuns();
		// Selecting step 1's group in each run group fills the comparison table.
		view.getSite().getSelectionProvider().setSelection(
				new StructuredSelection(new Object[] { groups[0].getChildren()[0], groups[1].getChildren()[0] }));
		// The comparison table is found as the table with 11 columns, and row 0 holds value index
		// 8.
		TableItem elapsed = find(shell, Table.class, t -> t.getColumnCount() == 11).getItem(0);
		assertEquals(ValuesDescriptor.DISPLAY_WHAT_NAMES[8], elapsed.getText(0));
		// Group 1's mean is (100+110)/2 = 105 over 2 runs, group 2's is (130+150)/2 = 140, and
		// their difference of 35 is 33% of 105, the figure expected in column 8.
		assertEquals(Helper.formatNumber(105, true), elapsed.getText(1));
		assertEquals("2", elapsed.getText(2));
		assertEquals(Helper.formatNumber(140, true), elapsed.getText(4));
		assertEquals(Helper.formatNumber(35, true), elapsed.getText(7));
		assertEquals("33", elapsed.getText(8));
	}

	@Test
	void variationsPageStoresWhatItShows() {
		// The stored form has one line per variation: index, quoted label, and yes or no for
		// significance, each line ended by the platform separator.
		String stored = "1,\"Server VM\",yes" + System.lineSeparator() + "2,\"Client VM\",no" + System.lineSeparator();
		ClientUIPlugin.getDefault().getPreferenceStore().setValue("variations", stored);
		// initialize rereads the descriptors from the store, so the page shows the text just set.
		VariationDescriptor.initialize();
		VariationsPreferencePage page = new VariationsPreferencePage();
		page.init(null);
		page.createControl(shell);
		assertEquals(2, page.table.getItemCount());
		assertEquals("no", page.table.getItem(1).getText(2));

		page.performOk();
		// performOk must write back exactly the text that was read, so the format round-trips.
		assertEquals(stored, ClientUIPlugin.getDefault().getPreferenceStore().getString("variations"));
		VariationDescriptor.initialize();
		assertEquals(true, VariationDescriptor.isSignificant(1));
		assertEquals(false, VariationDescriptor.isSignificant(2));
	}

	@Test
	void cancelledValuesDialogChangesNoColumn() {
		ValuesDescriptor[] visible = ValuesDescriptor.visibleContents();
		SelectValuesDialog dialog = new SelectValuesDialog(shell, "", ValuesDescriptor.contents());
		// A non-blocking open lets the test drive the dialog's list and buttons from this thread.
		dialog.setBlockOnOpen(false);
		dialog.open();
		// Every value is hidden, then the dialog is cancelled; the visible descriptors must still
		// equal those captured before.
		find(dialog.getShell(), List.class, l -> true).selectAll();
		dialog.changeVisibility(false);
		dialog.cancelPressed();
		assertArrayEquals(visible, ValuesDescriptor.visibleContents());
	}

	/**
	 * Searches the widget tree depth-first for the first control of the given type that passes the
	 * test, and returns null when none does.
	 */
	private static <T extends Control> T find(Composite parent, Class<T> type, Predicate<T> test) {
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c) && test.test(type.cast(c))) {
				return type.cast(c);
			}
			if (c instanceof Composite) {
				T found = find((Composite) c, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
