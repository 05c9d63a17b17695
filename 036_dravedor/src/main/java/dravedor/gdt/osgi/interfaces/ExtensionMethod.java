package dravedor.gdt.osgi.interfaces;

import java.util.List;
import java.util.Map;

public interface ExtensionMethod {

	/**
	 * 获取指定类型下实现的方法名
	 */
	List<Map<String, Object>> getTypeImplementMethods(String projectName,
			String packageName, String typeName) throws Exception;

	/**
	 * 获取指定类型下未实现的方法名
	 */
	List<Map<String, Object>> getTypeUnImplementMethods(String projectName,
			String packageName, String typeName) throws Exception;

	/**
	 * 覆写指定方法
	 * 
	 * @param dravedorProjectName
	 *            想要增加方法的工程
	 * @param typeFullName
	 *            想要增加方法类的全路径名，<广义类名>
	 * @param methodName
	 *            想要增加的方法名，格式为：方法名(参数类型1,参数类型2,参数类型3)，不用添加返回参数。
	 */
	boolean overrideMethod(String dravedorProjectName, String typeFullName,
			String throwsException, String[] methodName) throws Exception;

	/**
	 * 在编辑器中打开方法
	 * 
	 * @param dravedorProjectName
	 *            方法所在的工程
	 * @param typeFullName
	 *            方法所在类的全路径名，<广义类名>
	 * @param methodName
	 *            想要显示的方法名，格式为：方法名(参数类型1,参数类型2,参数类型3)，不用添加返回参数。
	 */
	boolean openMethodInEditor(String dravedorProjectName, String typeFullName,
			String[] methodName) throws Exception;

	/**
	 * 删除方法
	 * 
	 * @param dravedorProjectName
	 *            方法所在的工程
	 * @param typeFullName
	 *            方法所在类的全路径名，<广义类名>
	 * @param methodName
	 *            想要移除的方法名，格式为：方法名(参数类型1,参数类型2,参数类型3)，不用添加返回参数。
	 */
	boolean deleteMethod(String dravedorProjectName, String typeFullName,
			String[] methodName) throws Exception;
}
