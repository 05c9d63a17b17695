// Stand-in for the ERP framework: how a solution (application) is deployed, from its source
// folder or from a package file.
package dravedor.erp.framework.core.solution;

public enum SolutionDeploymentMode {
	Source, Package
}
