// Stand-in for the ERP framework's environment: where the ERP install folder lies.
package dravedor.erp.framework.core;

import java.io.File;

public class FrameworkEnvironment {

	/**
	 * The ERP install folder (it holds Project/Server/DravedorERP/WEB-INF/layers): the system
	 * property dravedor.home, else the environment variable DRAVEDOR_HOME, else the working
	 * directory.
	 */
	public static File getDravedorDir() {
		String dir = System.getProperty("dravedor.home", System.getenv("DRAVEDOR_HOME"));
		return new File(dir != null ? dir : System.getProperty("user.dir"));
	}
}
