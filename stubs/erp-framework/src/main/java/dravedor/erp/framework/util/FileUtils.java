// Stand-in for the ERP framework's file utilities; hands on to commons-io.
package dravedor.erp.framework.util;

import java.io.File;

public class FileUtils {

	public static boolean deleteQuietly(File file) {
		return org.apache.commons.io.FileUtils.deleteQuietly(file);
	}
}
