// Stand-in for the ERP framework's solution (application) definition.
package dravedor.erp.framework.core.solution;

public class SolutionDefinition {
	private final String solutionName;
	private final String solutionLabel;
	private final String solutionVersion;
	private final SolutionDeploymentMode deploymentMode;

	public SolutionDefinition(String solutionName, String solutionLabel, String solutionVersion, SolutionDeploymentMode deploymentMode) {
		this.solutionName = solutionName;
		this.solutionLabel = solutionLabel;
		this.solutionVersion = solutionVersion;
		this.deploymentMode = deploymentMode;
	}

	public String getSolutionName() {
		return solutionName;
	}

	public String getSolutionLabel() {
		return solutionLabel;
	}

	public String getSolutionVersion() {
		return solutionVersion;
	}

	public SolutionDeploymentMode getDeploymentMode() {
		return deploymentMode;
	}
}
