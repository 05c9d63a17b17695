// Stand-in for the ERP framework's solution extension definition.
package dravedor.erp.framework.core.extension;

public class SolutionExtensionDefinition {
	private final String solutionName;
	private final String extensionVersion;
	private final SolutionExtensionDeploymentMode deploymentMode;

	public SolutionExtensionDefinition(String solutionName, String extensionVersion, SolutionExtensionDeploymentMode deploymentMode) {
		this.solutionName = solutionName;
		this.extensionVersion = extensionVersion;
		this.deploymentMode = deploymentMode;
	}

	public String getSolutionName() {
		return solutionName;
	}

	public String getExtensionVersion() {
		return extensionVersion;
	}

	public SolutionExtensionDeploymentMode getDeploymentMode() {
		return deploymentMode;
	}
}
