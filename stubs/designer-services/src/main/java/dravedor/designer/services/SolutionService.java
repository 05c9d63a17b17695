// Stand-in for the designer's solution service: packSolutionExtension saves a solution's extension
// in its source folder WEB-INF/layers/ext/<solution> at the given version (Extension.xml), ready
// for the plug-in to pack.
package dravedor.designer.services;

import dravedor.erp.framework.core.LayerDefinationManager;
import dravedor.erp.framework.exception.ERPException;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class SolutionService {

	public void packSolutionExtension(String solutionName, String version) {
		File extension = new File(LayerDefinationManager.getLayersDir(), "ext/" + solutionName + "/Extension.xml");
		try {
			Document document;
			if (extension.isFile()) {
				document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(extension);
			} else {
				extension.getParentFile().mkdirs();
				document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				document.appendChild(document.createElement("extension"));
			}
			document.getDocumentElement().setAttribute("version", version);
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(extension));
		} catch (Exception e) {
			throw new ERPException("保存应用扩展错误：" + solutionName, e);
		}
	}
}
