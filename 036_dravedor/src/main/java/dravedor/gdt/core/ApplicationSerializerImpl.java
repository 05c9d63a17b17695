/*
 * Builds the GPK for an application. It runs the given packer to get the .app file, then zips it
 * together with the application's Application.xml into BakProject/<name>.gpk under the base path.
 */
package dravedor.gdt.core;

import dravedor.gdt.ProjectConstants;
import dravedor.gdt.ant.AntBuildFailException;
import dravedor.gdt.ant.PackSolutionLayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GPK 包为 zip：根目录下的 Application.xml 与应用的 .app 包，写到 BakProject/<应用>.gpk
 */
public class ApplicationSerializerImpl implements ApplicationSerializer {

	@Override
	public File packApplication(PackSolutionLayer packSolutionLayer, String solutionName, String version)
			throws AntBuildFailException, IOException {
		// Packing runs first, so an Ant failure propagates before any .gpk file is created or
		// overwritten.
		File appFile = packSolutionLayer.pack();
		// Application.xml is read straight from the project's server layer folder, independent of
		// where the packer wrote its .app.
		File application = new File(ProjectConstants.getBasePath(),
				String.format("Project/Server/DravedorERP/WEB-INF/layers/app/%s/Application.xml", solutionName));
		File gpkFile = new File(ProjectConstants.getBasePath(), String.format("BakProject/%s.gpk", solutionName));
		// Creates BakProject if needed, since FileOutputStream will not create missing folders.
		gpkFile.getParentFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(gpkFile))) {
			// Both entries go in flat at the zip root under their bare file names, Application.xml
			// first, then the .app file.
			for (File file : new File[] { application, appFile }) {
				zip.putNextEntry(new ZipEntry(file.getName()));
				Files.copy(file.toPath(), zip);
				zip.closeEntry();
			}
		}
		return gpkFile;
	}
}
