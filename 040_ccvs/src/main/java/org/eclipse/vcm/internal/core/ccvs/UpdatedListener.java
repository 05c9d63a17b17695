package org.eclipse.vcm.internal.core.ccvs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.vcm.internal.core.Policy;
import org.eclipse.vcm.internal.core.ccvs.requests.IUpdatedListener;
import org.eclipse.vcm.internal.core.ccvs.utils.StreamUtil;

public class UpdatedListener implements IUpdatedListener {
	IPath projectLocation;
	IPath updateContextPath;
	CVSResourceTreeBuilder builder;
	List errors;
	IProgressMonitor monitor;
	
	UpdatedListener(IPath projectLocation, IPath updateContextPath, CVSResourceTreeBuilder builder, List errors, IProgressMonitor monitor) {
		this.projectLocation = projectLocation;
		this.updateContextPath = updateContextPath;
		this.builder = builder;
		this.errors = errors;
		this.monitor= monitor;
	}
	
	/**
	 * @see IUpdatedListener#fileInformation(IPath, String, InputStream, int)
	 * 
	 * In the "Updated" response:
	 * 	updateContextRelativePath is the directory name + slash (i.e., subdir/).
	 * 	entryLine is / + file base name + slash + version number + 2 more slashes
	 *    followed by either a timestamp of the current working copy file, or +
	 *    followed by = if the update involved checkout (with optional file merge).
	 *    In either case, there is more content after the second slash (currently
	 *    ignored; not parsed below).
	 *  fileContents is just what it sounds like.
	 */
	public void fileInformation(IPath updateContextRelativePath, String entryLine, InputStream in, int size) {
		// The entry line looks like "/name/revision/...", so the search starts at index 1 to skip
		// the leading slash. For "/Foo.java/1.3//" the file name is "Foo.java" and the revision is
		// "1.3". A line without these slashes makes substring throw.
		int secondSlashIndex = entryLine.indexOf('/', 1);
		String fileName = entryLine.substring(1, secondSlashIndex);
		String revision = entryLine.substring((secondSlashIndex + 1), entryLine.indexOf('/', secondSlashIndex + 1));
		// The last segment of updateContextPath is dropped before the server's relative directory
		// and the file name are appended.
		IPath projectRelativePath = updateContextPath
				.removeLastSegments(1)
				.append(updateContextRelativePath)
				.append(fileName);
		IPath localLocation = projectLocation.append(projectRelativePath);
		
		// Both checks run before any directory or file is created, so a rejected path writes
		// nothing. It is logged rather than added to errors.
		if (!CVSAdapter.validatePath(updateContextRelativePath) || !CVSAdapter.validatePath(fileName)) {
			Util.logError(CVSPlugin.getResourceString("CVSAdapter.badPath", new Object[] { updateContextRelativePath.append(fileName).toOSString() }), null); //$NON-NLS-1$
			return;
		}
		
		String progressTitle = projectRelativePath.toString();
		monitor.subTask(progressTitle);
		
		File file = new File(localLocation.toOSString());
		File parent= file.getParentFile();
		parent.mkdirs();
		
		OutputStream out = null;
		try {
			out= new FileOutputStream(file);
			StreamUtil.transferWithProgress(in, out, size, Policy.subMonitorFor(monitor, size), progressTitle);			
		} catch (IOException ex) {
			// Write failures are collected in errors instead of thrown, so the remaining files of
			// the update still get processed.
			errors.add(new CVSStatus(IStatus.ERROR, localLocation, CVSPlugin.getResourceString("CVSAdapter.ioError"), ex)); //$NON-NLS-1$
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException ex) {
				errors.add(new CVSStatus(IStatus.ERROR, localLocation, CVSPlugin.getResourceString("CVSAdapter.ioError"), ex)); //$NON-NLS-1$
			} 
		}
			
		// The builder is told about the file even when writing it failed.
		if (builder != null) {
			builder.fileStatus(updateContextRelativePath.append(fileName).removeFirstSegments(1), revision);
		}

		monitor.worked(1);
	}

}
