/*
 * Drives the clean-confirmation dialog. open blocks, so the steps are queued on the display first
 * and run once the dialog is showing. The table of names starts hidden yet already holds every
 * given name, and the details button reveals it. open returns true for 确认 and false for 取消.
 */
package dravedor.gdt.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.gdt.actions.ActionDriver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;

class CleanTableConfirmPageTest {

	@Test
	void detailsShowTheTablesAndTheAnswerIsReturned() {
		ActionDriver driver = new ActionDriver();
		List<String> shown = new ArrayList<>();
		// shown is filled on the UI thread and read only after open returns; its two entries
		// record the table before and after 详情>>.
		driver.display.asyncExec(() -> {
			Shell shell = driver.shell("清除确认");
			Table table = (Table) ActionDriver.controls(shell).filter(c -> c instanceof Table).findFirst().get();
			shown.add(table.getVisible() + ":" + table.getItemCount());
			press(shell, "详情>>");
			shown.add(table.getVisible() + ":" + table.getItem(1).getText());
			press(shell, "确认");
		});
		assertTrue(new CleanTableConfirmPage(List.of("t_old", "t_tmp")).open());
		assertEquals(List.of("false:2", "true:t_tmp"), shown);

		driver.display.asyncExec(() -> press(driver.shell("清除确认"), "取消"));
		assertFalse(new CleanTableConfirmPage(List.of("t_old")).open());
	}

	private static void press(Shell shell, String text) {
		ActionDriver.controls(shell).filter(c -> c instanceof Button && text.equals(((Button) c).getText())).findFirst().get()
				.notifyListeners(SWT.Selection, null);
	}
}
