/*
 * Modal JFace dialog titled 打包失败 for a failed packing run. It shows the exception message as a
 * wrapping label above a scrollable, read-only text holding the Ant build log, and it closes only
 * through OK.
 */
package dravedor.gdt.ant.ui;

import dravedor.gdt.ant.AntBuildFailException;
import dravedor.gdt.util.SWTUtils;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 显示打包失败的原因与 Ant 构建输出
 */
public class AntBuildResultDialog extends Dialog {
	private final AntBuildFailException exception;

	public AntBuildResultDialog(Shell parentShell, AntBuildFailException exception) {
		super(parentShell);
		this.exception = exception;
		// Adds SWT.RESIZE to the default style, so the user can enlarge the log area.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText("打包失败");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		new Label(area, SWT.WRAP).setText(exception.getMessage());
		Text log = new Text(area, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		log.setText(exception.getBuildLog());
		// The log fills both directions and grabs extra space, so it takes all growth when the
		// dialog is resized. The start size is DPI-scaled: 600x300 pixels at 96 DPI, 900x450 at
		// 144 DPI.
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint = SWTUtils.zoom(600);
		gridData.heightHint = SWTUtils.zoom(300);
		log.setLayoutData(gridData);
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button is created, as the default button, so Enter closes the dialog.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
	}
}
