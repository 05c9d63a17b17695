/*
 * Packs one application's app layer into a .app file, by default in the temp folder, through the
 * inherited pack routine.
 */
package dravedor.gdt.ant;

import java.io.File;

/**
 * 应用打包：WEB-INF/layers/app/<应用> 与 LayerProject/app_<应用> 的源码打为 .app 包
 */
public class PackSolutionLayer extends AbstractPackLayer {
	private final String solutionName;
	private File packFile;

	public PackSolutionLayer(String solutionName, String version) {
		super(version);
		this.solutionName = solutionName;
		// The default output is <name>.app in the temp folder. setpackFile replaces it, and the
		// replacement only takes effect if it is called before pack.
		this.packFile = new File(getTempDir(), solutionName + ".app");
	}

	public String getSolutionName() {
		return solutionName;
	}

	public void setpackFile(File packFile) {
		this.packFile = packFile;
	}

	public File pack() throws AntBuildFailException {
		File projectDir = getProjectDir();
		// Unlike the extension and plugin packers, the output path comes from the packFile field
		// and not from BakProject.
		return pack(new File(projectDir, "Server/DravedorERP/WEB-INF/layers/app/" + solutionName), "Application.xml",
				new File(projectDir, "Server/LayerProject/app_" + solutionName), "app_" + solutionName + ".jar",
				new File(projectDir, "Client/DravedorERP/layers/app/" + solutionName), packFile);
	}
}
