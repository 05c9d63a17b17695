/*
 * Checks a version string against three dot-separated digit runs: 1.0.0 passes, while 1.0,
 * 1.0.0-beta and null fail.
 */
package dravedor.gdt.util;

public class PackageConstant {

	/**
	 * 版本号是否符合规范 x.y.z (示例：1.0.0)
	 */
	public static boolean versionCheck(String version) {
		return version != null && version.matches("\\d+\\.\\d+\\.\\d+");
	}
}
