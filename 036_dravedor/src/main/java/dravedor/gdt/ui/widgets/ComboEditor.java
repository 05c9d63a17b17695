/*
 * Drop-down editor whose value is the text of the chosen item. Listeners are attached to the combo
 * directly.
 */
package dravedor.gdt.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * 下拉选择编辑器
 */
public class ComboEditor extends AbstractEditor<String> {
	private final Combo combo;

	public ComboEditor(Composite parent, String label) {
		super(parent, label);
		// READ_ONLY keeps the user to the items given through setItems.
		combo = new Combo(this, SWT.DROP_DOWN | SWT.READ_ONLY);
		setControl(combo);
	}

	public void setItems(String... items) {
		combo.setItems(items);
	}

	public void addModifyListener(ModifyListener listener) {
		combo.addModifyListener(listener);
	}

	@Override
	public void setEditable(boolean editable) {
		combo.setEnabled(editable);
	}

	@Override
	public String getValue() {
		return combo.getText();
	}

	@Override
	public void setValue(String value) {
		// On a read-only combo, SWT selects the matching item and leaves the selection unchanged
		// for text that is not an item.
		combo.setText(value);
	}
}
