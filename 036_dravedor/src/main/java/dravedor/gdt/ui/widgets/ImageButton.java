/*
 * Canvas drawn as a plain image. Mouse enter and exit switch a hover flag and redraw, and
 * releasing the left button while enabled fires an SWT.Selection event that wrapped
 * SelectionListeners receive. Its preferred size is the normal image's size.
 */
package dravedor.gdt.ui.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * 图片按钮：鼠标悬停时显示 hoverImage，单击时通知选择监听
 */
public class ImageButton extends Canvas {
	private final Image image;
	private final Image hoverImage;
	private boolean hover;

	public ImageButton(Composite parent, Image image, Image hoverImage) {
		super(parent, SWT.NONE);
		this.image = image;
		this.hoverImage = hoverImage;
		addPaintListener(e -> {
			// Falls back to the normal image when no hover image is given. If both are null,
			// nothing is drawn.
			Image current = hover && hoverImage != null ? hoverImage : image;
			if (current != null) {
				e.gc.drawImage(current, 0, 0);
			}
		});
		addListener(SWT.MouseEnter, e -> setHover(true));
		addListener(SWT.MouseExit, e -> setHover(false));
		addListener(SWT.MouseUp, e -> {
			if (e.button == 1 && getEnabled()) {
				// No Event is passed, so SWT builds an empty one for the listeners.
				notifyListeners(SWT.Selection, null);
			}
		});
	}

	private void setHover(boolean hover) {
		this.hover = hover;
		redraw();
	}

	public void addSelectionListener(SelectionListener listener) {
		// Each call adds a new wrapping listener that turns the raw event into a SelectionEvent.
		addListener(SWT.Selection, e -> listener.widgetSelected(new SelectionEvent(e)));
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		if (image == null) {
			return super.computeSize(wHint, hHint, changed);
		}
		// Hints are ignored when an image exists. The hover image is drawn at 0,0 in the same
		// area, so any part larger than the normal image is cut off.
		return new Point(image.getBounds().width, image.getBounds().height);
	}
}
