// Stand-in for the ERP framework's layer definition, read from layers/<name>/Layer.xml.
package dravedor.erp.framework.core;

public class LayerDefination {
	private final String layerName;
	private final String layerVersion;

	public LayerDefination(String layerName, String layerVersion) {
		this.layerName = layerName;
		this.layerVersion = layerVersion;
	}

	public String getLayerName() {
		return layerName;
	}

	public String getLayerVersion() {
		return layerVersion;
	}
}
