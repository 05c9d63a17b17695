/*
 * Reads and writes the plugin's settings in JDT's preference store. The merge-database XML is
 * parsed on each read, with an empty mergedatabase element as the fallback.
 */
package dravedor.gdt.util;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * 插件设置，与偏好页 RootPreferencePage 使用同一存储（JDT 的偏好存储）与同样的键
 */
public class PreferenceStoreUtil {
	private static final String REAL_TIME_CHECK = "HQL.RealTimeCheck";
	private static final String MERGE_DATABASE = "MergeDatabase";
	private static Logger log = Logger.getLogger(PreferenceStoreUtil.class);

	private static IPreferenceStore getPreferenceStore() {
		return JavaPlugin.getDefault().getPreferenceStore();
	}

	/**
	 * HQL 是否实时语法检查
	 */
	public static boolean isRealTimeCheck() {
		// An unset key reads as false.
		return getPreferenceStore().getBoolean(REAL_TIME_CHECK);
	}

	public static void setRealTimeCheck(boolean realTimeCheck) {
		getPreferenceStore().setValue(REAL_TIME_CHECK, realTimeCheck);
	}

	/**
	 * 数据库拟合配置，未设置或无法解析时为空的配置节点
	 */
	public static Element getMergeDatabaseConfig() {
		// An unset key reads as an empty string, which the blank check sends to the fallback.
		String xml = getPreferenceStore().getString(MERGE_DATABASE);
		if (StringUtils.isNotBlank(xml)) {
			try {
				// Returns the stored document's root element, whatever its name.
				return DocumentHelper.parseText(xml).getRootElement();
			} catch (DocumentException e) {
				log.error("数据库拟合配置解析错误", e);
			}
		}
		// Blank or unparseable settings give a new, detached empty element, so callers need no
		// null check. Changes made to it are not saved.
		return DocumentHelper.createDocument().addElement("mergedatabase");
	}
}
