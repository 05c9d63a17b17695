/*
 * Checked exception for a failed Ant packing run; besides the message and cause, it carries the
 * build output text for display.
 */
package dravedor.gdt.ant;

/**
 * Ant 打包失败，带有构建输出
 */
public class AntBuildFailException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String buildLog;

	public AntBuildFailException(String message, String buildLog, Throwable cause) {
		super(message, cause);
		this.buildLog = buildLog;
	}

	public String getBuildLog() {
		return buildLog;
	}
}
