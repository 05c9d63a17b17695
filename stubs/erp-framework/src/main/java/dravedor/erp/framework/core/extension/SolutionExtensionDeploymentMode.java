// Stand-in for the ERP framework: how a solution extension is deployed, from its source folder or
// from a package file.
package dravedor.erp.framework.core.extension;

public enum SolutionExtensionDeploymentMode {
	Source, Package
}
