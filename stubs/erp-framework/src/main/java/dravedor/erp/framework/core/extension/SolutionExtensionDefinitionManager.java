// Stand-in for the ERP framework's solution extension registry. It reads WEB-INF/layers/ext of the
// ERP install folder each time it is asked: a folder <solution> holding Extension.xml is an
// extension in source, a file <solution>.app.ext (a zip with Extension.xml at its root) one in a
// package. Extension.xml is <extension version="x.y.z"/>.
package dravedor.erp.framework.core.extension;

import dravedor.erp.framework.core.LayerDefinationManager;

import java.io.File;

public class SolutionExtensionDefinitionManager {

	public SolutionExtensionDefinition getSolutionExtension(String solutionName) {
		File extDir = new File(LayerDefinationManager.getLayersDir(), "ext");
		File source = new File(extDir, solutionName + "/Extension.xml");
		if (source.isFile()) {
			return new SolutionExtensionDefinition(solutionName, LayerDefinationManager.readXml(source).getAttribute("version"),
					SolutionExtensionDeploymentMode.Source);
		}
		File packed = new File(extDir, solutionName + ".app.ext");
		if (packed.isFile()) {
			return new SolutionExtensionDefinition(solutionName, LayerDefinationManager.readXml(packed, "Extension.xml").getAttribute("version"),
					SolutionExtensionDeploymentMode.Package);
		}
		return null;
	}
}
