/*
 * Plain holder for an app's id, name, version, extension version and deployment mode, plus its
 * plugins. The scalar fields have getters and setters with no checks.
 */
package dravedor.gdt.actions.os.pojo;

import dravedor.erp.framework.core.solution.SolutionDeploymentMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用信息
 *
 */
public class SolutionInfo {

	private String appId;

	private String appName;

	private String version;

	private String extVersion;

	private SolutionDeploymentMode solutionDeploymentMode;

	/**
	 * Starts empty and has no setter, so it is never null.
	 */
	private List<PluginInfo> plugins = new ArrayList<>();

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getExtVersion() {
		return extVersion;
	}

	public void setExtVersion(String extVersion) {
		this.extVersion = extVersion;
	}

	public SolutionDeploymentMode getSolutionDeploymentMode() {
		return solutionDeploymentMode;
	}

	public void setSolutionDeploymentMode(SolutionDeploymentMode solutionDeploymentMode) {
		this.solutionDeploymentMode = solutionDeploymentMode;
	}

	public List<PluginInfo> getPlugins() {
		// Returns the live list, so changes made through it change this object.
		return plugins;
	}

	/**
	 * Appends in call order; duplicates are kept.
	 */
	public void addPlugin(PluginInfo plugin) {
		this.plugins.add(plugin);
	}
}
