/*
 * Checks two behaviours of CustomCheckboxTreeViewer on a bare shell. A node with status Forbidden
 * stays unchecked after the check event a click would send, while a normal node keeps its check.
 * The OS-version column, at label provider index 2, gives a font only when a node's OS version is
 * set and differs from its local version.
 */
package dravedor.gdt.actions.os.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.gdt.actions.os.pojo.TreeNode;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;

class CustomCheckboxTreeViewerTest {

	@Test
	void forbiddenRowsCannotBeCheckedAndDifferingVersionsShowBold() {
		Shell shell = new Shell(Display.getDefault());
		CustomCheckboxTreeViewer viewer = new CustomCheckboxTreeViewer(shell, SWT.CHECK);
		TreeNode forbidden = new TreeNode("app", "src_app");
		forbidden.setStatus(TreeNode.Status.Forbidden);
		TreeNode normal = new TreeNode("app", "pkg_app");
		normal.setLocalVersion("1.0.1");
		normal.setOSVersion("1.0.1");
		viewer.setInput(new TreeNode[] { forbidden, normal });

		// Each item is checked and then sent a Selection event with detail CHECK, as SWT does for
		// a click on the box, so the viewer's listener can undo the check.
		for (TreeItem item : viewer.getTree().getItems()) {
			item.setChecked(true);
			Event event = new Event();
			event.item = item;
			event.detail = SWT.CHECK;
			viewer.getTree().notifyListeners(SWT.Selection, event);
		}

		assertFalse(viewer.getChecked(forbidden));
		assertTrue(viewer.getChecked(normal));
		// Equal versions give null, the default font; 1.0.0 against 1.0.1 gives a font; a node
		// with no versions set gives null.
		ColumnLabelProvider osVersion = (ColumnLabelProvider) viewer.getLabelProvider(2);
		assertNull(osVersion.getFont(normal));
		normal.setOSVersion("1.0.0");
		assertNotNull(osVersion.getFont(normal));
		assertNull(osVersion.getFont(new TreeNode("app", "new_app")));
		shell.dispose();
	}
}
