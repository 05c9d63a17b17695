/*
 * Text editor, single-line by default or multi-line with wrapping and a vertical scroll bar.
 */
package dravedor.gdt.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * 文本编辑器，单行或多行
 */
public class StringEditor extends AbstractEditor<String> {
	private final Text text;

	public StringEditor(Composite parent, String label) {
		this(parent, label, false);
	}

	public StringEditor(Composite parent, String label, boolean multi) {
		super(parent, label);
		// Multi-line mode wraps text and scrolls vertically; single-line mode does neither.
		text = new Text(this, SWT.BORDER | (multi ? SWT.MULTI | SWT.WRAP | SWT.V_SCROLL : SWT.SINGLE));
		setControl(text);
	}

	/**
	 * 输入为空时显示的提示
	 */
	public void setMessage(String message) {
		text.setMessage(message);
	}

	@Override
	public void setEditable(boolean editable) {
		// Unlike the check and combo editors, this keeps the field enabled but read-only, so text
		// can still be selected and copied.
		text.setEditable(editable);
	}

	@Override
	public String getValue() {
		return text.getText();
	}

	@Override
	public void setValue(String value) {
		text.setText(value);
	}
}
