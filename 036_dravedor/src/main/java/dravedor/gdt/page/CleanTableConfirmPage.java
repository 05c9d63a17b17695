/*
 * Shows a confirmation window that lists database table names and reports whether the user agreed
 * to remove them. open() builds the widgets through createContent, then runs its own event loop
 * until the shell is disposed. It returns the result flag that the Confirm or Cancel listener set
 * before closing the shell. A details button shows or hides the table of names and resizes the
 * shell to fit.
 */
package dravedor.gdt.page;

import dravedor.gdt.util.SWTUtils;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class CleanTableConfirmPage {

	private Shell shell;
	/**
	 * Each entry becomes one row in the details table, in list order.
	 */
	private List<String> tableNames;

	public CleanTableConfirmPage(List<String> tableNames) {
		this.tableNames = tableNames;
	}

	/**
	 * Only the Confirm button sets this to true, so closing the window from its title bar makes
	 * open() return false.
	 */
	private boolean result = false;

	/**
	 * Blocks the caller until the window closes; it must run on the UI thread, because
	 * createContent relies on Display.getCurrent(), which returns null on any other thread.
	 */
	public boolean open() {
		createContent();
		shell.open();
		/* 保持打开状态 */
		Display display = shell.getDisplay();
		// Keeps dispatching events so the buttons can still respond; the loop exits once a
		// listener's shell.close() disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	protected void createContent() {
		Display display = Display.getCurrent();
		shell = new Shell(display.getActiveShell(),
				SWT.MIN | SWT.CLOSE | SWT.RESIZE);
		shell.setText("清除确认");
		// 添加布局
		shell.setLayout(new FormLayout());
		// 280x130 is the compact size with the table hidden; the details listener switches between
		// this and 280x300.
		shell.setSize(SWTUtils.zoom(280), SWTUtils.zoom(130));
		Rectangle primaryBounds = Display.getDefault().getPrimaryMonitor()
				.getBounds();
		Rectangle shellBounds = shell.getBounds();
		// Centres the shell on the primary monitor, e.g. a monitor at x 0 with width 1920 and a
		// shell width of 280 gives x = (1920 - 280) / 2 = 820.
		int x = primaryBounds.x + (primaryBounds.width - shellBounds.width) / 2;
		int y = primaryBounds.y
				+ (primaryBounds.height - shellBounds.height) / 2;
		shell.setLocation(x, y);

		Label tipLabel = new Label(shell, SWT.CENTER);
		tipLabel.setText("检测到数据库存在多余表，是否删除");
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, SWTUtils.zoom(20));
		formData.top = new FormAttachment(0, SWTUtils.zoom(20));
		tipLabel.setLayoutData(formData);

		Composite buttons = new Composite(shell, SWT.NONE);
		// Three equal-width columns, one for each of the three buttons created below.
		buttons.setLayout(new GridLayout(3, true));
		formData = new FormData();
		formData.right = new FormAttachment(100, SWTUtils.zoom(-10));
		formData.top = new FormAttachment(tipLabel, SWTUtils.zoom(10),
				SWT.BOTTOM);
		buttons.setLayoutData(formData);

		Button confirm = new Button(buttons, SWT.PUSH);
		confirm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		confirm.setText("确认");

		Button cancel = new Button(buttons, SWT.PUSH);
		cancel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		cancel.setText("取消");
		Button detail = new Button(buttons, SWT.PUSH);
		detail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		detail.setText("详情>>");

		Table table = new Table(shell, SWT.BORDER);
		formData = new FormData();
		formData.top = new FormAttachment(buttons, SWTUtils.zoom(10),
				SWT.BOTTOM);
		formData.left = new FormAttachment(0, SWTUtils.zoom(10));
		formData.right = new FormAttachment(100, SWTUtils.zoom(-10));
		formData.bottom = new FormAttachment(100, SWTUtils.zoom(-10));
		table.setLayoutData(formData);
		// The table starts hidden, and the compact shell height leaves little room for it until
		// the details button enlarges the shell.
		table.setVisible(false);
		table.setHeaderVisible(true);
		TableColumn nameColumn = new TableColumn(table, SWT.NONE);
		nameColumn.setText("表名");
		nameColumn.setWidth(SWTUtils.zoom(200));
		for (String tableName : tableNames) {
			TableItem mySQLTable = new TableItem(table, SWT.NONE);
			mySQLTable.setText(tableName);
		}

		confirm.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag is set before closing so that open() reads it once the event loop ends.
				result = true;
				shell.close();
			}
		});
		cancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				result = false;
				shell.close();
			}
		});
		detail.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Toggles on the table's current visibility, swapping the button label and the
				// shell height together so the three stay in step.
				if (table.isVisible()) {
					table.setVisible(false);
					detail.setText("详情>>");
					shell.setSize(SWTUtils.zoom(280), SWTUtils.zoom(130));
				} else {
					table.setVisible(true);
					detail.setText("<<隐藏");
					shell.setSize(SWTUtils.zoom(280), SWTUtils.zoom(300));
				}
			}
		});
	}

}
