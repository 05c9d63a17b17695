/*
 * Plain holder for a plugin's id, name, version and deployment mode. Each field has a getter and a
 * setter with no checks, so any field can be null until it is set.
 */
package dravedor.gdt.actions.os.pojo;

import dravedor.erp.framework.core.plugin.SolutionPluginDeploymentMode;

/**
 * 插件信息
 *
 */
public class PluginInfo {

	private String pluginId;

	private String pluginName;

	private String version;

	/**
	 * Null until set, since no default is given.
	 */
	private SolutionPluginDeploymentMode solutionPluginDeploymentMode;

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}

	public String getPluginName() {
		return pluginName;
	}

	public void setPluginName(String pluginName) {
		this.pluginName = pluginName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public SolutionPluginDeploymentMode getSolutionPluginDeploymentMode() {
		return solutionPluginDeploymentMode;
	}

	public void setSolutionPluginDeploymentMode(SolutionPluginDeploymentMode solutionPluginDeploymentMode) {
		this.solutionPluginDeploymentMode = solutionPluginDeploymentMode;
	}
}
