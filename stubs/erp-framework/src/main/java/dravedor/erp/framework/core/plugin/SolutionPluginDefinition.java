// Stand-in for the ERP framework's solution plug-in definition.
package dravedor.erp.framework.core.plugin;

public class SolutionPluginDefinition {
	private final String solutionName;
	private final String name;
	private final String label;
	private final String version;
	private final SolutionPluginDeploymentMode deploymentMode;

	public SolutionPluginDefinition(String solutionName, String name, String label, String version, SolutionPluginDeploymentMode deploymentMode) {
		this.solutionName = solutionName;
		this.name = name;
		this.label = label;
		this.version = version;
		this.deploymentMode = deploymentMode;
	}

	public String getSolutionName() {
		return solutionName;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getVersion() {
		return version;
	}

	public SolutionPluginDeploymentMode getDeploymentMode() {
		return deploymentMode;
	}
}
