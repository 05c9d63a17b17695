/*
 * Switches a working copy to one tag. The chosen version name is appended as a child of the tags
 * URL, and SVN errors are rethrown as an unchecked ERPException that names the version.
 */
package dravedor.gdt.svn;

import dravedor.erp.framework.exception.ERPException;
import dravedor.erp.framework.exception.ERPExceptionType;

import java.io.File;

import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNURL;

/**
 * 切换工作副本到标签版本：版本列表中选中的版本为 tagsURL 下的子目录
 */
public class SwitchSVNTagAction {
	private final File workCopy;
	private final SVNURL tagsURL;

	public SwitchSVNTagAction(File workCopy, SVNURL tagsURL) {
		this.workCopy = workCopy;
		this.tagsURL = tagsURL;
	}

	public void setVersion(String version) {
		try {
			// Passing false tells SVNKit the version segment is not yet URI-encoded, so it is
			// encoded when appended.
			SVNClient.get().switchTags(workCopy, tagsURL.appendPath(version, false));
		} catch (SVNException e) {
			throw new ERPException(ERPExceptionType.ERROR, String.format("切换到版本%s错误", version), e);
		}
	}
}
