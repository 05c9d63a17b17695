/*
 * Reads and switches the workspace's automatic build flag. Reading returns false when the
 * resources plugin is not running, while switching writes a changed copy of the workspace
 * description back and logs a failure instead of throwing.
 */
package dravedor.gdt.util;

import org.apache.log4j.Logger;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * 工作空间的自动编译开关；没有打开的工作空间时视为不自动编译
 */
public class EclipsePluginUtils {
	private static Logger log = Logger.getLogger(EclipsePluginUtils.class);

	public static boolean isAutomaticallyBuild() {
		// The plugin check comes first, so no workspace is touched when the resources plugin is
		// absent.
		return ResourcesPlugin.getPlugin() != null && ResourcesPlugin.getWorkspace().isAutoBuilding();
	}

	public static void disableAutomaticallyBuild() {
		setAutomaticallyBuild(false);
	}

	public static void enableAutomaticallyBuild() {
		setAutomaticallyBuild(true);
	}

	private static void setAutomaticallyBuild(boolean autoBuilding) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// The description is a copy, so the change takes effect only through setDescription below.
		IWorkspaceDescription description = workspace.getDescription();
		description.setAutoBuilding(autoBuilding);
		try {
			workspace.setDescription(description);
		} catch (CoreException e) {
			// Errors are only logged, so callers cannot tell whether the flag changed.
			log.error("设置自动编译错误", e);
		}
	}
}
