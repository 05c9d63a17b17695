package org.eclipse.vcm.internal.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

/**
 * Read-only IStorage backed by a local temp copy of a server file, so the contents can be reread
 * without contacting the server.
 */
class FileVersionStorage   extends PlatformObject  implements IStorage {
	// Path relative to server of the resource
	IPath fullPath;

	// Local file containing native server resource contents
	File localFile;

	/**
	 * Shared by all instances and set up on first use.
	 */
	static File versionStorageDir= null;
	private static final int BUFFER_SIZE= 4096;

	/**
	 * Deletes the specified file. If the file is a directory, all files
	 * under it are deleted recursively. Unlike <code>File.delete</code>
	 * failure to delete a file is <b>not</b> fatal.
	 * 
	 * @param candidate the file to be deleted.
	 */
	public static void deleteRecursively(File candidate) throws IOException {
		if (candidate.isDirectory()) {
			String[] list= candidate.list();
			// list() gives null when the directory cannot be read; then only the directory itself
			// is tried.
			if (list != null) {
				for (int i= 0; i < list.length; i++) {
					deleteRecursively(new File(candidate, list[i]));
				}
			}
		}
		// The result of delete is ignored, so a file that cannot be removed stays in place
		// silently.
		if (candidate.exists())
			candidate.delete();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IStorage#getContents()
	 */
	public InputStream getContents() throws CoreException {
		try {
			return new FileInputStream(localFile);
		} catch (FileNotFoundException exception) {
			throw new VCMException(4, getFullPath(), VCMPlugin.getResourceString("FileVersionStorage.notFound"), exception);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IStorage#getFullPath()
	 */
	public IPath getFullPath() {
		return fullPath;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IStorage#getName()
	 */
	public String getName() {
		return fullPath.lastSegment();
	}

	File getVersionStorageDir() throws IOException {
		if (versionStorageDir == null) {
			File pluginState= new File(((Plugin) VCMPlugin.getPlugin()).getStateLocation().toOSString());
			versionStorageDir= new File(pluginState, "fileVersionStorage");
			// Emptied only the first time in a session, which drops leftovers from earlier runs
			// but keeps files created later in this one.
			deleteRecursively(versionStorageDir);
			versionStorageDir.mkdirs();
		}
		return versionStorageDir;
	}

	/* Copies the contents of the server resource into a temporary local file */
	void initialize(IServerResource serverResource, IProgressMonitor monitor) throws CoreException {
		OutputStream out= null;
		InputStream in= null;
		try {
			// Unique name inside the storage directory; deleteOnExit also removes it when the JVM
			// ends.
			localFile= File.createTempFile("vcm", "bin", getVersionStorageDir());
			localFile.deleteOnExit();
			out= new FileOutputStream(localFile);
			in= serverResource.fetchContent(monitor);
			try {
				transfer(in, out);
			} finally {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			}
		} catch (IOException exception) {
			throw new VCMException(4, null, VCMPlugin.getResourceString("FileVersionStorage.createLocal"), exception);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.resources.IStorage#isReadOnly()
	 */
	public boolean isReadOnly() {
		return true;
	}
	FileVersionStorage(IPath fullPath) {
		this.fullPath= fullPath;
	}

	/**
	 * Copies until end of stream. Each read asks for what is available, clamped to 1..4096:
	 * available 10000 reads 4096, available 0 reads 1.
	 */
	public static void transfer(InputStream source, OutputStream destination) throws IOException {
		byte[] buffer= new byte[BUFFER_SIZE];
		int bytesRead= 0;
		long total= 0;
		// Always ask for at least one byte so the end of the stream is reported as -1
		int toRead= Math.min(BUFFER_SIZE, Math.max(1, source.available()));
		while ((bytesRead= source.read(buffer, 0, toRead)) != -1) {
			total= total + bytesRead;
			destination.write(buffer, 0, bytesRead);
			toRead= Math.min(BUFFER_SIZE, Math.max(1, source.available()));
		}
	}

}
