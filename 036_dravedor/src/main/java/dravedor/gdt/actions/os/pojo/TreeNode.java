/*
 * One node of a deployment tree. The layer name and name are fixed at construction, the two
 * version strings are never null, the status starts as Normal, and children are added in order.
 */
package dravedor.gdt.actions.os.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程部署树节点：应用(app)、插件(plg)或扩展(ext)，版本默认为空串
 *
 */
public class TreeNode {

	public enum Status {
		/**
		 * Normal has an empty label, so a node in its default state shows no status text.
		 */
		Normal(""), Forbidden("禁止"), Preparation("准备"), Syncing("同步中"), Finish("完成");

		private final String name;

		Status(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final String layerName;

	private final String name;

	/**
	 * Starts empty rather than null.
	 */
	private String localVersion = "";

	private String OSVersion = "";

	private Status status = Status.Normal;

	private List<TreeNode> children = new ArrayList<>();

	public TreeNode(String layerName, String name) {
		this.layerName = layerName;
		this.name = name;
	}

	public String getLayerName() {
		return layerName;
	}

	public String getName() {
		return name;
	}

	public String getLocalVersion() {
		return localVersion;
	}

	public void setLocalVersion(String localVersion) {
		// Null is stored as an empty string, so callers can compare versions without null checks.
		this.localVersion = localVersion == null ? "" : localVersion;
	}

	public String getOSVersion() {
		return OSVersion;
	}

	public void setOSVersion(String OSVersion) {
		// Same rule as the local version: null becomes an empty string.
		this.OSVersion = OSVersion == null ? "" : OSVersion;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public List<TreeNode> getChildren() {
		// The live list, not a copy.
		return children;
	}

	public void addChild(TreeNode child) {
		this.children.add(child);
	}
}
