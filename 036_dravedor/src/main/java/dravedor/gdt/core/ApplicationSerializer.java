/*
 * Turns an application into a GPK package for the market. The implementation packs the .app first
 * and may fail with the Ant build error or with file I/O errors.
 */
package dravedor.gdt.core;

import dravedor.gdt.ant.AntBuildFailException;
import dravedor.gdt.ant.PackSolutionLayer;

import java.io.File;
import java.io.IOException;

/**
 * 应用序列化：把应用打为发布到应用商店的 GPK 包
 */
public interface ApplicationSerializer {

	File packApplication(PackSolutionLayer packSolutionLayer, String solutionName, String version)
			throws AntBuildFailException, IOException;
}
