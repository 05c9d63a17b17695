/*
 * Returns the ERP install directory, the framework environment's own directory.
 */
package dravedor.gdt;

import dravedor.erp.framework.core.FrameworkEnvironment;

import java.io.File;

public class ProjectConstants {

	/**
	 * ERP 安装目录，与框架的 FrameworkEnvironment.getDravedorDir() 为同一目录
	 */
	public static File getBasePath() {
		return FrameworkEnvironment.getDravedorDir();
	}
}
