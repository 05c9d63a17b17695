/*
 * Loads images from the classpath into SWT images on the default display and caches them by path
 * and size. A missing or unreadable image yields null and is logged. Callers share cached
 * instances, so they must not dispose them.
 */
package dravedor.gdt.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * 插件图片，按路径与尺寸缓存，同一图片只创建一次
 */
public class Images {
	/**
	 * Key format is path@WIDTHxHEIGHT, so one file cached at two sizes gives two images.
	 */
	private static final Map<String, Image> images = new HashMap<>();
	private static Logger log = Logger.getLogger(Images.class);

	/**
	 * 16x16 的图标，路径相对插件根目录
	 */
	public static Image getIcon(String path) {
		// The leading slash makes the path resolve from the classpath root, not from this class's
		// package.
		return loadImage("/" + path, 16, 16);
	}

	/**
	 * 加载插件内的图片，原尺寸
	 */
	public static Image loadImage(String path) {
		// -1 keeps the original size, since scaling happens only when both sizes are positive.
		return loadImage(path, -1, -1);
	}

	/**
	 * 加载插件内的图片并缩放到指定尺寸
	 */
	public static synchronized Image loadImage(String path, int width, int height) {
		// For example, getIcon("icons/a.png") uses the key /icons/a.png@16x16.
		String key = path + "@" + width + "x" + height;
		Image image = images.get(key);
		// A disposed entry is reloaded and replaces the old one.
		if (image == null || image.isDisposed()) {
			try (InputStream in = Images.class.getResourceAsStream(path)) {
				if (in == null) {
					log.error("图片不存在：" + path);
					// A missing file is not cached, so each request retries the load and logs
					// again.
					return null;
				}
				ImageData data = new ImageData(in);
				if (width > 0 && height > 0) {
					data = data.scaledTo(width, height);
				}
				image = new Image(Display.getDefault(), data);
				images.put(key, image);
			} catch (Exception e) {
				log.error("加载图片错误：" + path, e);
				return null;
			}
		}
		return image;
	}
}
