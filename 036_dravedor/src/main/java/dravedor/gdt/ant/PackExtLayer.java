/*
 * Packs one application's extension layer by handing the inherited pack routine five things: the
 * server extension folder, its Extension.xml definition, the LayerProject ext_ source folder with
 * its jar name, the client extension folder and the output file.
 */
package dravedor.gdt.ant;

import java.io.File;

/**
 * 应用扩展打包：WEB-INF/layers/ext/<应用> 与 LayerProject/ext_<应用> 的源码打为
 * BakProject/<应用>.app.ext
 */
public class PackExtLayer extends AbstractPackLayer {
	private final String solutionName;

	public PackExtLayer(String solutionName, String version) {
		super(version);
		this.solutionName = solutionName;
	}

	public File pack() throws AntBuildFailException {
		File projectDir = getProjectDir();
		// The output is placed under the project folder's parent, so BakProject sits beside the
		// project folder and not inside it.
		return pack(new File(projectDir, "Server/DravedorERP/WEB-INF/layers/ext/" + solutionName), "Extension.xml",
				new File(projectDir, "Server/LayerProject/ext_" + solutionName), "ext_" + solutionName + ".jar",
				new File(projectDir, "Client/DravedorERP/layers/ext/" + solutionName),
				new File(projectDir.getParentFile(), String.format("BakProject/%s.app.ext", solutionName)));
	}
}
