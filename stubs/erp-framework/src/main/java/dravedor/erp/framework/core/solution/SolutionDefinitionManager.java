// Stand-in for the ERP framework's solution registry. It reads WEB-INF/layers/app of the ERP install
// folder: a folder <name> holding Application.xml is a solution in source, a file <name>.app or
// <name>.gpk (a zip with Application.xml at its root) one in a package. Application.xml is
// <application label="..." version="x.y.z"/>.
package dravedor.erp.framework.core.solution;

import dravedor.erp.framework.core.LayerDefinationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;

public class SolutionDefinitionManager {
	private Map<String, SolutionDefinition> solutions = new TreeMap<>();

	public SolutionDefinitionManager() {
		resolveSolutions();
	}

	public synchronized void resolveSolutions() {
		Map<String, SolutionDefinition> resolved = new TreeMap<>();
		File[] files = new File(LayerDefinationManager.getLayersDir(), "app").listFiles();
		for (File file : files == null ? new File[0] : files) {
			String fileName = file.getName();
			if (file.isDirectory() && new File(file, "Application.xml").isFile()) {
				Element xml = LayerDefinationManager.readXml(new File(file, "Application.xml"));
				resolved.put(fileName, definition(fileName, xml, SolutionDeploymentMode.Source));
			} else if (file.isFile() && (fileName.endsWith(".app") || fileName.endsWith(".gpk"))) {
				String name = fileName.substring(0, fileName.length() - 4);
				resolved.putIfAbsent(name, definition(name, LayerDefinationManager.readXml(file, "Application.xml"), SolutionDeploymentMode.Package));
			}
		}
		solutions = resolved;
	}

	private static SolutionDefinition definition(String name, Element xml, SolutionDeploymentMode mode) {
		return new SolutionDefinition(name, xml.getAttribute("label"), xml.getAttribute("version"), mode);
	}

	public synchronized List<SolutionDefinition> getSolutions() {
		return new ArrayList<>(solutions.values());
	}

	public synchronized SolutionDefinition getSolution(String solutionName) {
		return solutions.get(solutionName);
	}
}
