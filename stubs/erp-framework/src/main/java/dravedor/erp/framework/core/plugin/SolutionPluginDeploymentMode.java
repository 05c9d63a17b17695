// Stand-in for the ERP framework: how a solution plug-in is deployed, from its source folder or
// from a package file.
package dravedor.erp.framework.core.plugin;

public enum SolutionPluginDeploymentMode {
	Source, Package
}
