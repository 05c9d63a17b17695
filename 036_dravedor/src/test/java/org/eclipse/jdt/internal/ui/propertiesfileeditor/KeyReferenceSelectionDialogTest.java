/*
 * Opens KeyReferenceSelectionDialog without blocking, with one element and a source provider that
 * returns null. It checks that a Source: label is present and that the composite enclosing the
 * StyledText preview, its parent's parent, is hidden on open.
 */
package org.eclipse.jdt.internal.ui.propertiesfileeditor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.gdt.actions.ActionDriver;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class KeyReferenceSelectionDialogTest {

	@Test
	void opensWithAHiddenPreviewUnderItsHeader() {
		KeyReferenceSelectionDialog dialog = new KeyReferenceSelectionDialog(new Shell(Display.getDefault()), new LabelProvider(),
				new LabelProvider(), element -> null);
		dialog.setElements(new Object[] { "greeting.key" });
		// Without blocking, open returns at once and the dialog's shell stays up for the checks
		// until close.
		dialog.setBlockOnOpen(false);
		dialog.open();

		List<String> labels = ActionDriver.controls(dialog.getShell()).filter(c -> c instanceof Label).map(c -> ((Label) c).getText())
				.collect(Collectors.toList());
		assertTrue(labels.contains("Source:"), labels.toString());
		StyledText preview = (StyledText) ActionDriver.controls(dialog.getShell()).filter(c -> c instanceof StyledText).findFirst().get();
		assertFalse(preview.getParent().getParent().getVisible());
		dialog.close();
	}
}
