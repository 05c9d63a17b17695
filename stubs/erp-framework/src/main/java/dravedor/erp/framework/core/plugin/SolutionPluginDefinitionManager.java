// Stand-in for the ERP framework's solution plug-in registry. It reads WEB-INF/layers/plg/<solution>
// of the ERP install folder: a folder <name> holding ApplicationPlugin.xml is a plug-in in source, a
// file <name>.plugin (a zip with ApplicationPlugin.xml at its root) one in a package.
// ApplicationPlugin.xml is <plugin label="..." version="x.y.z"/>.
package dravedor.erp.framework.core.plugin;

import dravedor.erp.framework.core.LayerDefinationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class SolutionPluginDefinitionManager {
	private Map<String, SolutionPluginDefinition> plugins = new TreeMap<>();

	public SolutionPluginDefinitionManager() {
		resolveSolutionPlugins();
	}

	public synchronized void resolveSolutionPlugins() {
		Map<String, SolutionPluginDefinition> resolved = new TreeMap<>();
		File[] solutionDirs = new File(LayerDefinationManager.getLayersDir(), "plg").listFiles(File::isDirectory);
		for (File solutionDir : solutionDirs == null ? new File[0] : solutionDirs) {
			for (File file : solutionDir.listFiles()) {
				String fileName = file.getName();
				if (file.isDirectory() && new File(file, "ApplicationPlugin.xml").isFile()) {
					Element xml = LayerDefinationManager.readXml(new File(file, "ApplicationPlugin.xml"));
					resolved.put(fileName, definition(solutionDir.getName(), fileName, xml, SolutionPluginDeploymentMode.Source));
				} else if (file.isFile() && fileName.endsWith(".plugin")) {
					String name = fileName.substring(0, fileName.length() - ".plugin".length());
					Element xml = LayerDefinationManager.readXml(file, "ApplicationPlugin.xml");
					resolved.putIfAbsent(name, definition(solutionDir.getName(), name, xml, SolutionPluginDeploymentMode.Package));
				}
			}
		}
		plugins = resolved;
	}

	private static SolutionPluginDefinition definition(String solution, String name, Element xml, SolutionPluginDeploymentMode mode) {
		return new SolutionPluginDefinition(solution, name, xml.getAttribute("label"), xml.getAttribute("version"), mode);
	}

	public synchronized List<SolutionPluginDefinition> getSolutionPlugins(String solutionName) {
		return plugins.values().stream().filter(p -> p.getSolutionName().equals(solutionName)).collect(Collectors.toCollection(ArrayList::new));
	}

	public synchronized SolutionPluginDefinition getSolutionPlugin(String name) {
		return plugins.get(name);
	}
}
