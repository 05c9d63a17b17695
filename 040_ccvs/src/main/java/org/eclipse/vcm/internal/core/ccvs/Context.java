/*
 * Identifies a remote workspace by adapter, a path prefix inside the repository and a tag name,
 * and answers queries about resources under that prefix. Paths passed in are relative to the
 * prefix, and each query prepends it before building a CVS request. Methods that create their own
 * Client disconnect it in a finally block, while internalFetchMembers uses the caller's Client and
 * leaves it open. Equality and hashCode combine repository root, prefix and tag, so contexts on
 * different adapter objects with the same root can be equal.
 */
package org.eclipse.vcm.internal.core.ccvs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.VCMException;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.ccvs.client.CVSServerException;
import org.eclipse.vcm.internal.core.ccvs.client.Client;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.requests.History;
import org.eclipse.vcm.internal.core.ccvs.requests.IHistoryTagListener;
import org.eclipse.vcm.internal.core.ccvs.requests.IStatusListener;
import org.eclipse.vcm.internal.core.ccvs.requests.Status;

public class Context implements IServerWorkspace {
  CVSAdapter adapter;
  IPath pathPrefix;
  String tagName;

  public void delete(IPath path) {
		// no op

	}
  
  public boolean equals(Object other) {
    if (!(other instanceof Context))
      return false;
    Context otherContext = (Context) other;
    return Util.equals(getRepositoryRoot(), otherContext.getRepositoryRoot()) 
    	&& Util.equals(pathPrefix, otherContext.pathPrefix)
    	&& Util.equals(tagName, otherContext.tagName);
  }

	/**
	 * Names at index 0 (treated as directories by internalFetchMembers) come before those at index
	 * 1 (files); with no members the result is empty.
	 */
	public String[] fetchMemberNames(IPath path, IProgressMonitor monitor) throws VCMException {
		String[][] filesAndDirs = adapter.internalFetchMemberNames(getPathPrefix().append(path), getTagName(), monitor);
		List result = new ArrayList();
		result.addAll(Arrays.asList(filesAndDirs[0]));
		result.addAll(Arrays.asList(filesAndDirs[1]));
		return (String[]) result.toArray(new String[result.size()]);
	}
	
	/**
	 * Opens a client for this one listing and disconnects it even when the listing throws.
	 */
	public IServerResource[] fetchMembers(IPath path,
	    IProgressMonitor monitor) throws VCMException {
		Client client = new Client(adapter, monitor);
		try {
			return internalFetchMembers(client, path, monitor);
		} finally {
			client.disconnect();
		}
	}

  public IServerResource fetchResourceAt(IPath path, IProgressMonitor monitor)
      throws VCMException {
    // An empty path asks for the module itself. Top-level names are fetched at HEAD and CVSROOT is
    // dropped; a CVSModule is returned only if the prefix's last segment is among them, otherwise
    // null.
    if (path.isEmpty()) {
    	List topLevelModules = Arrays.asList(
    			adapter.internalFetchMemberNames(Path.EMPTY, "HEAD", monitor)[0]); //$NON-NLS-1$
    	List result = new ArrayList();
    	result.addAll(topLevelModules);
    	result.remove("CVSROOT"); //$NON-NLS-1$
    	String[] moduleNames = (String[]) result.toArray(new String[result.size()]);
      if (Util.arrayIncludes(moduleNames, getPathPrefix().lastSegment())) {
        return new CVSModule(this, CVSAdapter.FOLDER_REVISION);
      }
      return null;
    }
    // Collects each revision the status request reports; only the first one is used.
    final List remoteRevs = new ArrayList(11);
    Client client = new Client(adapter, monitor);
    // ask for the parent directory information and get the file one in the
    // callback
    // that way, if the remote object is a directory, it will be properly
    // recognized as such
    Request svn =
      new Status(
        new IPath[] { getPathPrefix().append(path.removeLastSegments(1))},
        new IPath[] { getPathPrefix().append(path)},
        new String[] { "-l" }, //$NON-NLS-1$
        getTagName(), null, new IStatusListener() {
        public void fileStatus(IPath filePath, String remoteRevision) {
          remoteRevs.add(remoteRevision);
        }
      });
    // A server error is tolerated when at least one revision was already reported; with none it is
    // rethrown.
    try {
      client.execute(svn);
    } catch (CVSServerException ex) {
      if (remoteRevs.isEmpty())
        throw ex;
    } finally {
      client.disconnect();
    }
    String stateId = null;
    if (!remoteRevs.isEmpty()) {
      stateId = (String) remoteRevs.get(0);
    }
    // No reported revision gives null rather than an exception.
    if (stateId == null) {
      return null;
    }
    // FOLDER_REVISION marks a directory (type 2); any other value is a file (type 1) whose
    // revision is stateId.
    int type = 1;
    if (stateId.equals(CVSAdapter.FOLDER_REVISION)) {
      type = 2;
    }
    return new CVSResource(this, path, type, stateId);
  }
  
  IPath getPathPrefix() {
    return pathPrefix;
  }
  
	public String getProjectVersionName() {
		return getTagName();
	}

  String getRepositoryRoot() {
    return adapter.getRepositoryRoot();
  }
  
  String getTagName() {
    return tagName;
  }

  public int hashCode() {
    return Util.hashCode(getRepositoryRoot())
    	+ Util.hashCode(pathPrefix)
    	+ Util.hashCode(tagName);
  }

  /**
   * Directory names become type 2 resources with FOLDER_REVISION without any request. File paths
   * are sent together in one non-recursive (-l) Status request on the directory, and each callback
   * adds a type 1 resource with its reported revision and advances the monitor by one. With no
   * files, no request is made. Folders come first in the result.
   */
  public IServerResource[] internalFetchMembers(Client client, IPath path, IProgressMonitor monitor) throws VCMException {
		String[][] fileAndDirMembers = adapter.internalFetchMemberNames(client, getPathPrefix().append(path), getTagName(), monitor);
		final List result = new ArrayList();
		for (int i = 0; i < fileAndDirMembers[0].length; ++i) {
			result.add(new CVSResource(this, path.append(fileAndDirMembers[0][i]), 2, CVSAdapter.FOLDER_REVISION));
		}
		List realFilenames = Arrays.asList(fileAndDirMembers[1]);
		IPath[] filePaths = new IPath[realFilenames.size()];
		for (int i = 0; i < filePaths.length; ++i) {
			String fileName = (String) realFilenames.get(i); 
			filePaths[i] = getPathPrefix().append(path).append(fileName);
		}
		if (filePaths.length > 0) {
			Request svn = new Status(new IPath[] { getPathPrefix().append(path) }, filePaths,
					new String[] { "-l" }, getTagName(), null, new IStatusListener() { //$NON-NLS-1$
						public void fileStatus(IPath filePath, String remoteRevision) {
							result.add(new CVSResource(Context.this,
									path.append(filePath.lastSegment()), 1, remoteRevision));
							monitor.subTask(filePath.lastSegment());
							monitor.worked(1);
						}
					});
			client.execute(svn);
		}
		return (CVSResource[]) result.toArray(new CVSResource[result.size()]);
  }

  /**
   * Runs a History request for projectName and keeps projectRelativeName from every entry whose
   * tagType equals tagName exactly; duplicates are kept and order follows the callbacks.
   */
  public String[] internalFetchModulesForTag(String projectName, final String tagName, IProgressMonitor monitor) throws VCMException {
  	Client client = new Client(adapter, monitor);
	  final List result = new ArrayList();
	  Request svn = new History(projectName, null, new IHistoryTagListener() {
		  public void tagEntry(String tagType, String taggedFileName, String taggedRevision, String projectRelativeName, String moduleTag) {
			  if (tagName.equals(tagType))
			  	  result.add(projectRelativeName);
		  }
	  });
	  try {
		  client.execute(svn);
	  } finally {
		  client.disconnect();
	  }
	  return (String[]) result.toArray(new String[0]);
	}

  public Context(CVSAdapter adapter, IPath pathPrefix, String tagName) {
    this.adapter = adapter;
    this.pathPrefix = pathPrefix;
    this.tagName = tagName;
  }


}
