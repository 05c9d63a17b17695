/*
 * Scales pixel sizes by the horizontal screen DPI with integer division: at 144 DPI, zoom(600)
 * gives 900, and at 120 DPI, zoom(5) gives 6.
 */
package dravedor.gdt.util;

import org.eclipse.swt.widgets.Display;

public class SWTUtils {

	/**
	 * 按屏幕DPI缩放尺寸，96 DPI 为原尺寸
	 */
	public static int zoom(int size) {
		return size * Display.getDefault().getDPI().x / 96;
	}
}
