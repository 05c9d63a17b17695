/*
 * Check-box editor. The check button is the editing control, and its state maps to a Boolean
 * value.
 */
package dravedor.gdt.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * 勾选编辑器
 */
public class BooleanEditor extends AbstractEditor<Boolean> {
	private final Button button;

	public BooleanEditor(Composite parent, String label) {
		super(parent, label);
		button = new Button(this, SWT.CHECK);
		// setControl must follow the button's creation so the layout attaches to it.
		setControl(button);
	}

	public void addSelectionListener(SelectionListener listener) {
		button.addSelectionListener(listener);
	}

	@Override
	public void setEditable(boolean editable) {
		button.setEnabled(editable);
	}

	@Override
	public Boolean getValue() {
		// Always true or false, never null.
		return button.getSelection();
	}

	@Override
	public void setValue(Boolean value) {
		// null clears the check box, the same as false.
		button.setSelection(Boolean.TRUE.equals(value));
	}
}
