// Stand-in for the ERP framework's layer registry. It reads the layers of the ERP install folder:
// each folder WEB-INF/layers/<name> holding a Layer.xml <layer version="x.y.z"/> is one layer.
package dravedor.erp.framework.core;

import dravedor.erp.framework.exception.ERPException;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class LayerDefinationManager {
	private Map<String, LayerDefination> layers = new TreeMap<>();

	public LayerDefinationManager() {
		resolveLayers();
	}

	/** WEB-INF/layers of the ERP install folder. */
	public static File getLayersDir() {
		return new File(FrameworkEnvironment.getDravedorDir(), "Project/Server/DravedorERP/WEB-INF/layers");
	}

	/** Reads the root element of an XML definition file. */
	public static Element readXml(File file) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
		} catch (Exception e) {
			throw new ERPException("解析定义文件错误：" + file, e);
		}
	}

	/** Reads the root element of the XML definition file at the root of a package (a zip file). */
	public static Element readXml(File packageFile, String entryName) {
		try (ZipFile zip = new ZipFile(packageFile)) {
			ZipEntry entry = zip.getEntry(entryName);
			if (entry == null) {
				throw new ERPException(String.format("包%s中没有%s", packageFile, entryName));
			}
			try (InputStream in = zip.getInputStream(entry)) {
				return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			}
		} catch (ERPException e) {
			throw e;
		} catch (Exception e) {
			throw new ERPException("解析包错误：" + packageFile, e);
		}
	}

	public synchronized void resolveLayers() {
		Map<String, LayerDefination> resolved = new TreeMap<>();
		File[] dirs = getLayersDir().listFiles(File::isDirectory);
		for (File dir : dirs == null ? new File[0] : dirs) {
			File xml = new File(dir, "Layer.xml");
			if (xml.isFile()) {
				resolved.put(dir.getName(), new LayerDefination(dir.getName(), readXml(xml).getAttribute("version")));
			}
		}
		layers = resolved;
	}

	public synchronized LayerDefination getLayer(String name) {
		return layers.get(name);
	}
}
