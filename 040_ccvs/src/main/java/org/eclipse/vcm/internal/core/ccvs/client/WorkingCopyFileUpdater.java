/*
 * Creates the CVS administrative folder for directories named in server responses, keeping each
 * such directory under the configured local root. update hands a directory to ensureCVSExists only
 * for responses of type 1. ensureCVSExists resolves the directory against localRoot and throws an
 * IOException if its canonical path leaves the root. When no CVS subfolder exists yet, it creates
 * one and writes the Root and Repository files. Both files are filled from the repository string
 * given to the constructor, and an existing file is never overwritten.
 */
package org.eclipse.vcm.internal.core.ccvs.client;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class WorkingCopyFileUpdater {
	String localRoot;
	String repository;
	
	private static final String CVS_DIR_NAME = "CVS";	//$NON-NLS-1$
	private static final String CVS_ROOT = "Root";	     //$NON-NLS-1$
	private static final String CVS_REPOSITORY = "Repository";      //$NON-NLS-1$
	
	void ensureCVSExists(String dir) throws IOException
	{
		IPath localRootPath = new Path(localRoot);
		File baseDir = new File(localRootPath.toOSString());
		File targetDir = new File(localRootPath.append(dir).toOSString());
		if (!isWithin(baseDir, targetDir)) {
			throw new IOException("Directory is outside of the local root: " + dir); //$NON-NLS-1$
		}
		File cvsDir = new File(targetDir, CVS_DIR_NAME);
		
		// The Root and Repository files are written only when the CVS folder is first made; a
		// folder that already exists is left as it is, even if it lacks either file.
		if (!cvsDir.exists()) {
			cvsDir.mkdir();
			updateRoot(cvsDir, repository);
			updateRepository(cvsDir);
		}
	}
	
	private static boolean isWithin(File baseDir, File targetDir) throws IOException {
		// Canonical paths resolve .. segments and symbolic links, so a dir such as ../other is
		// judged by where it really points, not by its spelling.
		String basePath = baseDir.getCanonicalPath();
		String targetPath = targetDir.getCanonicalPath();
		if (targetPath.equals(basePath)) {
			return true;
		}
		// The separator is appended so that a sibling with a longer name does not count as inside:
		// base /w/root rejects /w/root2/x, because that path does not start with /w/root/.
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.startsWith(prefix);
	}
	
	WorkingCopyFileUpdater(String localRootPath, String repository) {
		this.localRoot = localRootPath;
		this.repository = repository;
	}

	void update(ResponseDetail response)throws IOException {
		// Responses of any other type are ignored and leave the disk untouched.
		if (response.getType() == 1) {
			 ensureCVSExists(response.getDirectory());
		}
	}
	
	void updateRepository(File localCVSDir) throws IOException {
		File repositoryFile = new File(localCVSDir, CVS_REPOSITORY);
		if(!repositoryFile.exists()) {
			OutputStream os = new FileOutputStream(repositoryFile);
			os.write(repository.getBytes());
			os.close();
		}
	}

	void updateRoot(File localCVSDir, String root) throws IOException {
		File rootFile = new File(localCVSDir, CVS_ROOT);
		if(!rootFile.exists()) {
			OutputStream os = new FileOutputStream(rootFile);
			os.write(root.getBytes());
			os.close();
		}
	}

}
