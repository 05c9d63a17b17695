package dravedor.gdt.osgi.interfaces;

/**
 * 本接口作用于右键操作：如保存代码文件、删除等
 *
 */
public interface EntityRightKeyMethod {
	/**
	 * 保存代码
	 */
	void saveEntity();

	/**
	 * 删除代码
	 */
	void deleteEntity();

	/**
	 * 升级代码
	 */
	void promoteEntity(String dravedorProjectName, String newVersion);

	/**
	 * 降级代码
	 */
	void reverEntity(String dravedorProjectName, String rebackPath);
}
