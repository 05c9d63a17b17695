/*
 * Represents a versioned project, folder or file inside one project-version server workspace, so
 * that container children can be listed from that workspace. Member listing turns each server
 * child into a FileVersionHandle or a nested DeepVersionHandle that shares the same workspace, so
 * a whole tree can be walked from one root. State info and version history are answered per file
 * from its own server resource. For containers they come from the project version record or the
 * repository's container history.
 */
package org.eclipse.vcm.internal.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.adapter.IVersionInfo;
import org.eclipse.vcm.internal.core.base.IFileEdition;
import org.eclipse.vcm.internal.core.base.IFolderEdition;
import org.eclipse.vcm.internal.core.base.IProjectEdition;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.IStateId;
import org.eclipse.vcm.internal.core.base.IStateInfo;
import org.eclipse.vcm.internal.core.base.IVersionHistory;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

public class DeepVersionHandle extends VersionHandle 	implements IFolderEdition, IProjectEdition, IFileEdition {
	/**
	 * Every handle produced through getMembers shares this workspace, which supplies the members,
	 * the project version record and the version name.
	 */
	IServerWorkspace projectVersionWorkspace;
	/**
	 * Built once in the constructor from the project version name, so it reflects the project
	 * version rather than the single resource, unlike FileVersionHandle.getStateId.
	 */
	IStateId stateId;
public IStateInfo fetchStateInfo(IProgressMonitor monitor) throws CoreException {
	// Files carry their own state, while folders and projects report the state of the project
	// version record at the workspace root.
	if (getType() == IResource.FILE) {
		return getServerResource().fetchStateInfo(monitor);
	} else {
		return getProjectVersionRecord().fetchStateInfo(monitor);
	}	
}
public IVersionHistory fetchVersionHistory(IProgressMonitor monitor) throws CoreException {
	monitor = Policy.monitorFor(monitor);
	IServerResource resource = getServerResource();
	// A missing server resource is reported with the path projectName/projectRelativePath; for
	// example, project P and path src/A.java give P/src/A.java.
	if (resource == null)
		throw new VCMException(4, new Path(getProjectName()).append(getProjectRelativePath()), VCMPlugin.getResourceString("TeamStreamHandle.exist"), null);
	// Folders and projects delegate to the repository, and only files build their history below.
	if (getType() != IResource.FILE) {
		return repository.fetchContainerHistory(getProjectName(), getProjectRelativePath(), monitor);
	}
	IVersionInfo[] vi = ((Repository)getRepository()).getAdapter().fetchFileHistory(getProjectName(), getProjectRelativePath(), (IServerResource)getServerResource(), monitor);
	
	Map serverToHandle = new HashMap(11);
	Map serverToServerPredecessors = new HashMap(11);
	List fileVersions = new ArrayList(vi.length);
	List stateInfos = new ArrayList(vi.length);
		
	// Each returned version becomes a FileVersionHandle at this same path. fileVersions and
	// stateInfos stay aligned by index, and both maps are keyed by the version's server resource
	// before convertMap combines them.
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
IResourceEdition[] getMembers(IProgressMonitor monitor) throws VCMException {
	IServerResource[] resources= projectVersionWorkspace.fetchMembers(getProjectRelativePath(), monitor);
	VersionHandle[] result= new VersionHandle[resources.length];
	for (int i= 0; i < result.length; i++) {
		// A file and a directory with the same name on the server are not told apart here
		IPath childPath= getProjectRelativePath().append(resources[i].getName());
		// Only FILE children become leaf handles. Every other type becomes a DeepVersionHandle
		// that reuses this workspace, so it can list its own members in turn.
		if (resources[i].getType() == IResource.FILE) {
			result[i]= new FileVersionHandle(repository, getProjectName(), childPath, resources[i]);
		} else {
			result[i]= new DeepVersionHandle(repository, getProjectName(), childPath, projectVersionWorkspace, resources[i]);
		}
	}
	return result;
}
public IServerResource getProjectVersionRecord() throws VCMException {
	// Path.EMPTY addresses the project root in the workspace; with no caller monitor at hand, one
	// is taken from Policy.monitorFor(null).
	return projectVersionWorkspace.fetchResourceAt(Path.EMPTY, Policy.monitorFor(null));
}
public IServerWorkspace getServerWorkspace() {
	return projectVersionWorkspace;
}
IResourceEdition[] getShallowMembers(IProgressMonitor monitor) throws VCMException {
	// Shallow and full member lists are the same for these handles, since getMembers already lists
	// one level only.
	return getMembers(monitor);
}
/**
 * Returns the stateId.
 * @return IStateId
 */
public IStateId getStateId() {
	return stateId;
}
public String getVersionName()  {
	return getServerWorkspace().getProjectVersionName();
}
public DeepVersionHandle(Repository repository, String projectName, IPath projectRelativePath, IServerWorkspace projectVersionWorkspace, IServerResource serverResource) {
	super(repository, projectName, projectRelativePath, serverResource);
	// The workspace must be assigned before stateId is built, because getServerWorkspace returns
	// this field and would otherwise yield null.
	this.projectVersionWorkspace = projectVersionWorkspace;
	this.stateId = new StateId(getServerWorkspace().getProjectVersionName());
}
}
