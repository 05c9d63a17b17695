package org.eclipse.vcm.internal.core;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.vcm.internal.core.adapter.IRepositoryAdapter;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerResourceTree;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.base.IProjectEdition;
import org.eclipse.vcm.internal.core.base.IRepository;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.IResourceEditionTree;
import org.eclipse.vcm.internal.core.base.IStateId;
import org.eclipse.vcm.internal.core.base.ITeamStream;
import org.eclipse.vcm.internal.core.base.IVersionHistory;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

/**
 * The default implementation of remote server resource handle
 */
public abstract class Handle extends PlatformObject  implements Serializable {
	/**
	 * These four fields are what writeToStream saves, with the repository written in place of the
	 * reference.
	 */
	protected Repository repository;
	
	/** Path of this resource relative to the project. */
	protected IPath projectRelativePath;
	
	/** Name of the project. */
	protected String projectName;
	
	/** Type of this resource. */
	protected int type;
	
/**
 * Creates a handle for a resource of the given type in the given project.
 * @param repository the repository holding the resource
 * @param projectName the name of the project
 * @param projectRelativePath the path of the resource relative to the project
 * @param type the resource type
 */
public Handle(Repository repository, String projectName, IPath projectRelativePath, int type) {
	super();
	this.repository = repository;
	this.projectName = projectName;
	this.projectRelativePath = projectRelativePath;
	this.type = type;
}
/**
 * Fails with code 1 when this handle's type differs; guards the file-only operations.
 */
void ensureType(int type) throws CoreException {
	if (getType() != type)
		throw new VCMException(1, VCMPlugin.getResourceString("Handle.required"));
}
/**
 * Only files have content; other types fail before any server call.
 */
public InputStream fetchContent(IProgressMonitor monitor) throws CoreException {
	ensureType(IResource.FILE);
	monitor = Policy.monitorFor(monitor);
	return getServerResource().fetchContent(monitor);
}
public IProjectDescription fetchDescription(IProgressMonitor monitor) throws CoreException {
	return null;
}
public IResourceEdition[] fetchMembers(IProgressMonitor monitor) throws CoreException {
	// Non-container handles return an empty array instead of failing.
	if (getType() != IResource.FOLDER && getType() != IResource.PROJECT)
		return new IResourceEdition[0];

	monitor = Policy.monitorFor(monitor);
	return getMembers(monitor);
}
/**
 * Obtain a map of the properties on this resource.
 * 
 * @param keys The possible keys of properties to check for.
 * @param monitor A progress monitor.
 * @return An empty map.
 */
public Map fetchProperties(QualifiedName[] keys, IProgressMonitor monitor) throws CoreException {
	// The keys are ignored; the result is always an empty map.
	return new HashMap(1);
}
/**
 * Fetches the referenced projects for a project edition.
 * 
 * @return null
 */
public IProjectEdition[] fetchReferencedProjectVersions(IProgressMonitor monitor) throws CoreException {
	return null;
}
/**
 * Fetches the resource edition tree for project handles, folder handles and file handles.
 * 
 * @return the resource edition tree for this resource
 * @exception org.eclipse.core.runtime.CoreException if there is some problem contacting the server.
 */
public IResourceEditionTree fetchResourceEditionTree(IProgressMonitor iMonitor) throws CoreException {
	// A null monitor is replaced; done() runs in the finally even when the fetch fails.
	iMonitor = Policy.monitorFor(iMonitor);
	try {
		iMonitor.beginTask(Policy.bind(VCMPlugin.getResourceString("Handle.server"), null),100);
		Repository repo = (Repository)getRepository();
		IRepositoryAdapter adaptor = repo.getAdapter();
		IServerWorkspace workspace = getServerWorkspace();
		
		// Fetches the whole subtree below this path in one call.
		IServerResourceTree tree = adaptor.fetchRemoteTree(workspace, getProjectRelativePath(), IResource.DEPTH_INFINITE, iMonitor);
		// A tree without a root resource means nothing exists at this path; reported with code 4,
		// naming project and path.
		if (tree.getResource() == null)
			throw new VCMException(4, VCMPlugin.getResourceString("Handle.fetchTreeFailed", new Object[] { getProjectName(), getProjectRelativePath().toString()}));
		ResourceEditionTree resourceTree = new ResourceEditionTree(repo, getProjectName(), getProjectRelativePath(), workspace, tree, isVersion());
		return resourceTree;
	} finally {
		iMonitor.done();
	}
}
public IResourceEdition[] fetchShallowMembers(IProgressMonitor monitor) throws CoreException {
	if ((getType() != IResource.FOLDER) && (getType() != IResource.PROJECT))
		return new IResourceEdition[0];
	monitor = Policy.monitorFor(monitor);
	return getShallowMembers(monitor);
}
/**
 * Fetches a recommendation of which projects to share this resource with.
 * 
 * @return null
 */
public IProjectEdition[] fetchSharingRecommendations(IProgressMonitor monitor) throws CoreException {
	return null;
}
public IStorage fetchStorage(IProgressMonitor monitor) throws CoreException {
	ensureType( IResource.FILE);
	monitor = Policy.monitorFor(monitor);
	// The storage path is the project name followed by the relative path, e.g. "P" and
	// "src/A.java" give "P/src/A.java".
	FileVersionStorage storage = new FileVersionStorage(new Path(projectName).append(projectRelativePath));
	// Content is copied to a local temp file now, so the returned storage does not reach the
	// server again.
	storage.initialize(getServerResource(), monitor);
	return storage;
}
public abstract IVersionHistory fetchVersionHistory(IProgressMonitor monitor) throws CoreException;
abstract IResourceEdition[] getMembers(IProgressMonitor monitor) throws CoreException;
public String getName() {
	// Compared by identity, so the project name is returned only when the path is the Path.EMPTY
	// instance itself.
	return projectRelativePath == Path.EMPTY ?	projectName : projectRelativePath.lastSegment();
}
public String getProjectName() {
	return projectName;
}
/**
 * Return the path of this resource relative to the project.
 * Returns Path.EMPTY for the project.
 */
public IPath getProjectRelativePath() {
	return projectRelativePath;
}
public IRepository getRepository() {
	return repository;
}
/**
 * This is the IServerResource corresponding to this handle.
 */
public abstract IServerResource getServerResource() throws CoreException;
/**
 * Return the server workspace corresponding to this Handle, if any
 */
public IServerWorkspace getServerWorkspace() throws VCMException {
	return null;
}
abstract IResourceEdition[] getShallowMembers(IProgressMonitor monitor) throws CoreException;
/**
 * The base has no state id; subclasses that hold one override this.
 */
public IStateId getStateId() {
	return null;
}
/**
 * Returns the teamStream.
 * @return ITeamStream
 */
public ITeamStream getTeamStream() {
	return null;
}
public int getType() {
	return type;
}
/**
 * Returns whether this is a shallow resource.
 * @return boolean
 */
public boolean isShallow() {
	// Decided by the concrete class, not by a stored flag.
	return (this instanceof ShallowHandle);
}
public boolean isTeamStreamResource() {
	return this instanceof TeamStreamHandle;
}
public boolean isVersion() {
	return false;
}
/**
 * Field order is the stream format: project name, relative path, repository, type. A reader must
 * follow the same order.
 */
void writeToStream(DataOutputStream out) throws IOException {
	out.writeUTF(getProjectName());
	out.writeUTF(getProjectRelativePath().toString());
	((Repository)getRepository()).writeToStream(out);
	out.writeInt(getType());
}
}
