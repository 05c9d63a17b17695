/*
 * Base for the form editors: a right-aligned label on the left and an editing control on the right
 * inside a FormLayout. The label exists from construction. A subclass creates its control as a
 * child, then calls setControl, which lays both out by the current ratio. Value access and
 * editability are left to subclasses. The two layoutData helpers place the editor itself relative
 * to a sibling.
 */
package dravedor.gdt.ui.widgets;

import static dravedor.gdt.util.SWTUtils.zoom;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * 表单编辑器：左侧标签、右侧编辑控件，标签占宽度的比例可调
 *
 * @param <T> 值的类型
 */
public abstract class AbstractEditor<T> extends Composite {
	private final Label label;
	private final String labelText;
	private Control control;
	/**
	 * Percent of the width given to the label; it starts at 30.
	 */
	private int labelRatio = 30;

	protected AbstractEditor(Composite parent, String labelText) {
		super(parent, SWT.NONE);
		this.labelText = labelText;
		setLayout(new FormLayout());
		label = new Label(this, SWT.RIGHT);
		// Sets the initial label text without the required mark.
		setRequired(false);
	}

	/**
	 * 由子类在创建编辑控件后调用
	 */
	protected void setControl(Control control) {
		this.control = control;
		// Re-applies the ratio now that the control exists; until then only the label has layout
		// data.
		setLabelRatio(labelRatio);
	}

	/**
	 * 标签占宽度的百分比
	 */
	public void setLabelRatio(int labelRatio) {
		this.labelRatio = labelRatio;
		FormData formData = new FormData();
		formData.left = new FormAttachment(0);
		// With ratio 30 in a 400-pixel editor at 96 DPI, the label spans 0 to 120 and the control
		// runs from 123 to 400.
		formData.right = new FormAttachment(labelRatio);
		// A 4-pixel scaled offset lowers the label toward the control's text line, while the
		// control itself fills the full height.
		formData.top = new FormAttachment(0, zoom(4));
		label.setLayoutData(formData);
		if (control != null) {
			formData = new FormData();
			formData.left = new FormAttachment(labelRatio, zoom(3));
			formData.right = new FormAttachment(100);
			formData.top = new FormAttachment(0);
			formData.bottom = new FormAttachment(100);
			control.setLayoutData(formData);
		}
	}

	/**
	 * 必填项的标签前显示 *
	 */
	public void setRequired(boolean required) {
		// For example, required with label text 名称 gives *名称：. Calling it again rebuilds the text
		// from labelText, so the mark never stacks.
		label.setText((required ? "*" : "") + labelText + "：");
	}

	public abstract void setEditable(boolean editable);

	public abstract T getValue();

	public abstract void setValue(T value);

	/**
	 * 放在 control 下方，间距 spacing；sameWidth 时左右与 control 对齐
	 */
	public FormData belowLayoutData(Control control, int spacing, boolean sameWidth) {
		FormData formData = new FormData();
		formData.top = new FormAttachment(control, zoom(spacing), SWT.BOTTOM);
		formData.left = new FormAttachment(control, 0, SWT.LEFT);
		if (sameWidth) {
			formData.right = new FormAttachment(control, 0, SWT.RIGHT);
		}
		setLayoutData(formData);
		return formData;
	}

	/**
	 * 放在 control 右侧，间距 spacing，右边停在宽度的 rightPercent% 加 rightOffset；sameHeight 时上下与 control 对齐
	 */
	public FormData rightLayoutData(Control control, int spacing, int rightPercent, int rightOffset, boolean sameHeight) {
		FormData formData = new FormData();
		formData.left = new FormAttachment(control, zoom(spacing), SWT.RIGHT);
		// For example, rightPercent 100 with rightOffset -10 stops the right edge 10 scaled pixels
		// short of the parent's right side.
		formData.right = new FormAttachment(rightPercent, zoom(rightOffset));
		formData.top = new FormAttachment(control, 0, SWT.TOP);
		if (sameHeight) {
			formData.bottom = new FormAttachment(control, 0, SWT.BOTTOM);
		}
		setLayoutData(formData);
		return formData;
	}
}
