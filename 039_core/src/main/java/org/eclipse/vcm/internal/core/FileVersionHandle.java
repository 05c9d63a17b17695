/*
 * Represents one version of a single file on the server, backed by its own server resource. State
 * and state id queries go straight to that resource. Its history is assembled from the adapter's
 * file history into one handle per version. It has no members, and its edition tree is a single
 * leaf built locally instead of being fetched from the server as Handle does.
 */
package org.eclipse.vcm.internal.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerResourceTree;
import org.eclipse.vcm.internal.core.adapter.IVersionInfo;
import org.eclipse.vcm.internal.core.base.IFileEdition;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.IResourceEditionTree;
import org.eclipse.vcm.internal.core.base.IStateId;
import org.eclipse.vcm.internal.core.base.IStateInfo;
import org.eclipse.vcm.internal.core.base.IVersionHistory;

/**
 * A handle for a version of a file.
 */
public class FileVersionHandle extends VersionHandle implements IFileEdition {
public IResourceEditionTree fetchResourceEditionTree(IProgressMonitor monitor) throws CoreException {
		Repository repo = (Repository)getRepository();
		repo.getAdapter();
		
		// This leaf tree has no children, and its only resource is this handle's server resource,
		// so no remote tree fetch is needed for a single file.
		IServerResourceTree leafTree = new IServerResourceTree() {
			public String[] getChildrenNames() { return new String[0]; }
			public IServerResourceTree getChildTree(String name) { return ResourceEditionTree.getEmptyServerTree(); }
			public IServerResource getResource() { return getServerResource(); }
		};
		
		// No server workspace is passed, since the tree is built locally from the leaf alone.
		ResourceEditionTree resourceTree = new ResourceEditionTree(repo,  getProjectName(), getProjectRelativePath(), null, leafTree, isVersion());
		return resourceTree;
	}
public IStateInfo fetchStateInfo(IProgressMonitor monitor) throws CoreException {
	return getServerResource().fetchStateInfo(monitor);
	
}
public IVersionHistory fetchVersionHistory(IProgressMonitor monitor) throws CoreException {
	monitor = Policy.monitorFor(monitor);
	IVersionInfo[] vi = ((Repository)getRepository()).getAdapter().fetchFileHistory(getProjectName(), getProjectRelativePath(), (IServerResource)getServerResource(), monitor);
	
	Map serverToHandle = new HashMap(11);
	Map serverToServerPredecessors = new HashMap(11);
	List fileVersions = new ArrayList(vi.length);
	List stateInfos = new ArrayList(vi.length);
		
	// Each version becomes a FileVersionHandle at this path. fileVersions and stateInfos stay
	// aligned by index, and both maps are keyed by the version's server resource before convertMap
	// combines them.
	for (int i = 0 ; i < vi.length ; i++) {
		IServerResource serverResource = (IServerResource)vi[i].getVersion();
		IFileEdition fileVersion = new FileVersionHandle(repository, getProjectName(), getProjectRelativePath(), serverResource);
		fileVersions.add(fileVersion);
		stateInfos.add(vi[i].getStateInfo());
		serverToHandle.put(serverResource, fileVersion);
		serverToServerPredecessors.put(serverResource, Arrays.asList(vi[i].getPredecessors()));
	}
	
	return new VersionHistory(fileVersions, stateInfos, Repository.convertMap(Arrays.asList(vi), serverToHandle, serverToServerPredecessors));
}
IResourceEdition[] getMembers(IProgressMonitor monitor) {
	/* this handle is for a file version - therefore it has no members! */
	return new IResourceEdition[0];
}
/**
 * Like getMembers, this returns an empty array, because nothing lies beneath a file version.
 */
IResourceEdition[] getShallowMembers(IProgressMonitor monitor) {
	return new IResourceEdition[0];
}
/**
 * Returns the stateId.
 * @return IStateId
 */
public IStateId getStateId() {
	// The id comes from the file's own server resource, whereas DeepVersionHandle derives one from
	// the project version name.
	return getServerResource().getStateId();
}
public FileVersionHandle(Repository repository, String projectName, IPath projectRelativePath, IServerResource serverResource) {
	super(repository, projectName, projectRelativePath, serverResource);
}
}
