package dravedor.gdt.ant;

import java.io.File;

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

	public File pack() throws AntBuildFailException {
		File projectDir = getProjectDir();
		return pack(new File(projectDir, String.format("Server/DravedorERP/WEB-INF/layers/plg/%s/%s", solutionName, pluginName)),
				"ApplicationPlugin.xml", new File(projectDir, "Server/LayerProject/plg_" + pluginName), "plg_" + pluginName + ".jar",
				new File(projectDir, String.format("Client/DravedorERP/layers/plg/%s/%s", solutionName, pluginName)),
				new File(projectDir.getParentFile(), String.format("BakProject/%s.plugin", pluginName)));
	}
}
