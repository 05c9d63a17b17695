/*
 * Packs one plugin of one application into a .plugin file through the inherited pack routine. The
 * plugin's definition attributes also carry the owning application's name, so the package records
 * which application it belongs to.
 */
package dravedor.gdt.ant;

import java.io.File;
import java.util.Map;

/**
 * 插件打包：WEB-INF/layers/plg/<应用>/<插件> 与 LayerProject/plg_<插件> 的源码打为
 * BakProject/<插件>.plugin
 */
public class PackPluginLayer extends AbstractPackLayer {
	private final String solutionName;
	private final String pluginName;

	public PackPluginLayer(String solutionName, String pluginName, String version) {
		super(version);
		this.solutionName = solutionName;
		this.pluginName = pluginName;
	}

	/**
	 * 插件包的定义文件还记下所属应用，安装时据此找到应用
	 */
	@Override
	protected Map<String, String> definitionAttributes() {
		// Adds the application name to the base attributes; the map returned by the base method is
		// changed and returned as is.
		Map<String, String> attributes = super.definitionAttributes();
		attributes.put("solution", solutionName);
		return attributes;
	}

	public File pack() throws AntBuildFailException {
		File projectDir = getProjectDir();
		// The server and client folders nest the plugin under its application, but the
		// LayerProject folder, the jar name and the output file use the plugin name alone.
		return pack(new File(projectDir, String.format("Server/DravedorERP/WEB-INF/layers/plg/%s/%s", solutionName, pluginName)),
				"ApplicationPlugin.xml", new File(projectDir, "Server/LayerProject/plg_" + pluginName), "plg_" + pluginName + ".jar",
				new File(projectDir, String.format("Client/DravedorERP/layers/plg/%s/%s", solutionName, pluginName)),
				new File(projectDir.getParentFile(), String.format("BakProject/%s.plugin", pluginName)));
	}
}
