/*
 * Keeps track of which team stream each workspace project is shared with, and keeps sync info for
 * each resource. Both are stored through the workspace synchronizer under two qualified-name keys.
 * Loading writes a project, folder or file edition from a repository adapter onto disk and
 * refreshes the workspace. It then rebuilds sync info or base versions, depending on whether the
 * edition comes from the project's team stream or from its repository. Releasing hands change sets
 * to each repository's adapter, whose callback updates sync info for each released resource. A
 * resource change listener, registered by the constructor, rewrites the project description file
 * of shared projects.
 */
package org.eclipse.vcm.internal.core;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.vcm.internal.core.adapter.IReleaseListener;
import org.eclipse.vcm.internal.core.adapter.IRepositoryAdapter;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerResourceTree;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.base.IChangeSet;
import org.eclipse.vcm.internal.core.base.IIgnoreInfo;
import org.eclipse.vcm.internal.core.base.IProjectEdition;
import org.eclipse.vcm.internal.core.base.IRepositoryLocation;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.ISharingManager;
import org.eclipse.vcm.internal.core.base.ISyncInfo;
import org.eclipse.vcm.internal.core.base.ITeamStream;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

/**
 * The synchronizer, sync-info storage, managed checks, snapshot and the provider field used
 * throughout are inherited rather than defined here. Only projects carry a sharing record, and
 * every other resource reaches its sharing through its project.
 */
public class SharingManager extends Subscriber implements ISharingManager {
	/**
	 * Key for the per-project sharing record. The record holds three UTF strings in a fixed order:
	 * repository type, repository location and team stream name. setSharing writes them and
	 * getSharing reads them back in the same order.
	 */
	static QualifiedName SHARING_KEY =
		new QualifiedName("org.eclipse.vcm.core", "Sharing");

	/**
	 * Maps a project name to its TeamStream. It is non-null only while run is executing an
	 * operation, so outside one every getSharing call reads and decodes the synchronizer bytes
	 * again.
	 */
	private Map sharingCache = null;

	/**
	 * Key for per-resource sync info; getSyncName returns it, so the flushSyncInfo calls in this
	 * class clear entries under this key.
	 */
	static QualifiedName SYNC_KEY =
		new QualifiedName("org.eclipse.vcm.core", "SyncInfo");

	/**
	 * Held so that shutdown can remove the same listener instance the constructor registered.
	 */
	private IResourceChangeListener changeListener;

	/**
	 * Builds a MultiStatus of INFO entries only, never errors, checking every resource of every
	 * change set. A resource without sync info gets one entry and skips the other checks.
	 * Otherwise it gets an entry when its sync status is 0 and another when its incoming change is
	 * non-zero, so one resource can add two entries. release returns this status but still
	 * releases everything.
	 */
	protected IStatus checkResourcesAreReleasable(
		IChangeSet[] changeSets) {
		MultiStatus result =
			new MultiStatus(
				"org.eclipse.vcm.core",
				1,
				VCMPlugin.getResourceString("SharingManager.release"),
				null);
		for (int i = 0; i < changeSets.length; ++i) {
			IResource[] resources = changeSets[i].getResources();
			for (int j = 0; j < resources.length; ++j) {
				IResource resource = resources[j];
				SyncInfo syncInfo = internalGetSyncInfo(resource);
				if (syncInfo == null) {
					result.add(
						new VCMStatus(
							IStatus.INFO,
							resource.getFullPath(),
							VCMPlugin.getResourceString(
								"SharingManager.manage"),
							null));
					continue;
				}
				if (syncInfo.getSyncStatus()
					== 0) {
					result.add(
						new VCMStatus(
							IStatus.INFO,
							resource.getFullPath(),
							VCMPlugin.getResourceString(
								"SharingManager.sync"),
							null));
				}
				if (syncInfo.getIncomingChange()
					!= 0) {
					result.add(
						new VCMStatus(
							IStatus.INFO,
							resource.getFullPath(),
							VCMPlugin.getResourceString(
								"SharingManager.incoming"),
							null));
				}
			}
		}
		return result;
	}

	/**
	 * Clears the map only while an operation holds one; outside run there is nothing cached.
	 */
	private void clearSharingCache() {
		if (sharingCache != null)
			sharingCache.clear();
	}

	/**
	 * Collects managed resources of the project into a set ordered by ResourceComparator and
	 * passes them to the project's adapter. The visitor returns false for an unmanaged resource,
	 * so nothing below an unmanaged folder is collected. If the project itself is unmanaged,
	 * nothing is collected at all. An empty set gives an ERROR status rather than an exception.
	 */
	public IStatus createProjectVersion(
		final IProject project,
		final String versionName,
		IProjectEdition[] referencedProjectVersions,
		IProgressMonitor monitor)
		throws CoreException {
		SortedSet resources =
			new TreeSet(new ResourceComparator());
		IResourceVisitor visitor = new IResourceVisitor() {
			public boolean visit(IResource resource) throws CoreException {
				if (isManaged(resource)) {
					resources.add(resource);
					return true;
				} else
					return false;
			}
		};
		project.accept(visitor);
		if (resources.isEmpty()) {
			return new VCMStatus(
				IStatus.ERROR,
				VCMPlugin.getResourceString(
					"SharingManager.noResourcesToVersion"));
		}
		// getAdapter is resolved from the project, so the version is created in the project's own
		// repository.
		return getAdapter(project).createProjectVersion(
			resources,
			versionName,
			referencedProjectVersions,
			monitor);
	}

	/**
	 * Deletes without force and wraps any failure in a VCMException that carries the resource's
	 * location. For a project, if the project no longer exists after the delete, it is recreated
	 * from the caller's description. Natures and build spec are first set to empty on that same
	 * description object. The project is then opened if it is closed.
	 */
	void deleteResourceOnLoad(
		IResource resource,
		IProjectDescription description)
		throws CoreException {
		try {
			resource.delete(false, null);
		} catch (CoreException e) {
			throw new VCMException(
				IStatus.ERROR,
				resource.getLocation(),
				VCMPlugin.getResourceString(
					"SharingManager.cannotDelete",
					new Object[] { resource.getLocation()}),
				e);
		}
		// If it is a project, we may need to update the project files
		if (resource.getType() == IResource.PROJECT) {
			IProject project = (IProject) resource;
			if (!project.exists()) {
				description.setNatureIds(new String[0]);
				description.setBuildSpec(new ICommand[0]);
				project.create(description, null);
			}
			// If closed, open the project.
			if (!project.isOpen())
				project.open(null);
		}
	}

	public void discardRepository(IRepositoryLocation location) {
		// do nothing
	}

	/**
	 * Loads a folder or file edition over an existing resource. Any difference between the
	 * edition's and the resource's project-relative path throws before anything is changed.
	 * Containers are emptied and filled by the adapter; files are replaced with fetched content.
	 * Afterwards, sync info is rebuilt from the team stream, or base versions from the repository,
	 * when the conditions below hold.
	 */
	protected void doLoadFileOrFolder(
		IResource resource,
		IResourceEdition edition,
		List errors,
		IProgressMonitor monitor)
		throws CoreException {
		boolean isRename = !edition.getProjectRelativePath().equals(resource.getProjectRelativePath());
		// Sharing is looked up through the resource's project, so it reflects the project's record
		// at the time of the load.
		boolean isShared = getSharing(resource) != null;
		if (isRename) {
			throw new VCMException(IStatus.ERROR, "Cannot rename resource on load"); //$NON-NLS-1$
		}
		if (resource.getType() != IResource.FILE) {
			// Every existing member is deleted without force before the adapter writes. A member
			// that cannot be deleted aborts the load with the folder partly emptied.
			IResource[] members = ((IContainer)resource).members();
			for (int i = 0; i < members.length; i++) {
				members[i].delete(false, null);
			}
			IRepositoryAdapter adapter =
				((Repository) edition.getRepository()).getAdapter();
			IServerWorkspace serverWorkspace = ((Handle)edition).getServerWorkspace();
			// The target is the project's location on disk, not the folder's. The edition's
			// project-relative path selects which subtree the adapter writes under it.
			IServerResourceTree loadedTree = adapter.load(resource.getProject().getLocation(), IResource.DEPTH_INFINITE, serverWorkspace, edition.getProjectRelativePath(), monitor);
			// The adapter writes to disk directly, so the workspace must be refreshed before sync
			// info is built over the new resources.
			resource.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			// The container branch tests only that the edition comes from a team stream and the
			// project is shared. The file branch below uses isSameTeamStream, which also compares
			// the two streams.
			if (edition.isTeamStreamResource() && isShared) {
				buildSyncInfoAfterLoadFromTeamStream(resource, loadedTree, (Repository) getRepository(resource), errors);
			} else {
				if (isManaged(resource) && isSameRepository(resource, edition)) {
					buildBaseVersionAfterLoad(resource, loadedTree, (Repository) getRepository(resource), errors);
				}
			}
			// Containers are finished here; the code below handles only files.
			return;
		}
		IServerResource serverResource = ((Handle)edition).getServerResource();
		// Content is fetched before the local file is deleted. If the fetch throws, the existing
		// file has not yet been removed.
		InputStream is = serverResource.fetchContent(null);
		// Delete and create are both unforced, so the workspace must be in sync with the file on
		// disk for them to succeed.
		resource.delete(false, null);
		((IFile)resource).create(is, false, null);
		// Do sharing if necessary
		ISyncInfo info = null;
		if(isSameTeamStream(resource, edition) && isShared) {
			info = updateSyncInfoAfterLoadFromTeamStream(resource, serverResource, (Repository)getRepository(resource));
			storeSyncInfo(info, resource, false);
		} else {
			if (!isRename && isManaged(resource) && isSameRepository(resource, edition)) {
				info = updateBaseVersionAfterLoad(resource, serverResource, (Repository)getRepository(resource));
				storeSyncInfo(info, resource, false);
			}
		}
	}
	/**
	 * Shared body of load and loadProject; path is non-null only when it comes from loadProject
	 * with a location. The checks and the load run inside one workspace operation. Project
	 * updating and error reporting happen after that operation has finished. Errors collected
	 * while building sync info do not undo the load; they are thrown only at the end.
	 */
	protected void doLoad(
		final IResource resource,
		final IPath path, // only for projects
		final IResourceEdition resourceEdition,
		final boolean replace,
		final boolean manage,
		IProgressMonitor monitor)
		throws CoreException {
		try {
			final List errors = new ArrayList(5);
			IWorkspaceRunnable loadOperation = new IWorkspaceRunnable () {
				public void run(IProgressMonitor pm) throws CoreException {
					// replace must match existence. With replace true and no resource, or replace
					// false and a resource present, an INFO exception is thrown before anything is
					// touched.
					if (replace != resource.exists())
						throw new VCMException(
							IStatus.INFO,
							VCMPlugin.getResourceString("SharingManager.exist", new Object[] {replace ? "" : "not "})); //$NON-NLS-1$ //$NON-NLS-2$
					if (resourceEdition.getType() != resource.getType())
						throw new VCMException(IStatus.INFO, VCMPlugin.getResourceString("SharingManager.gender")); //$NON-NLS-1$
					// A container edition must be a full handle, because the load reads its server
					// workspace. Shallow handles are accepted only for files.
					if (resourceEdition.getType()!= IResource.FILE
						    && resourceEdition.isShallow())
						throw new VCMException(IStatus.ERROR,VCMPlugin.getResourceString("SharingManager.shallowHandle")); //$NON-NLS-1$
					IProgressMonitor innerMonitor = Policy.monitorFor(pm);
					// Counts the resources that exist locally. A resource not yet created gives 0.
					int totalWork = Policy.countResources(resource, IResource.DEPTH_INFINITE, false);
					try {
						// we have no idea how long this load operation will take 
						// but we need to say something to the progress monitor.
						totalWork = totalWork == 0?500:totalWork;
						innerMonitor.beginTask("", totalWork);//$NON-NLS-1$
						if(resource.getType() == IResource.PROJECT) {
							doLoadProject((IProject) resource, path, (IProjectEdition)resourceEdition, errors, Policy.subMonitorFor(innerMonitor, totalWork));
						} else {
							doLoadFileOrFolder(resource, resourceEdition, errors, Policy.subMonitorFor(innerMonitor, totalWork));
						}
					} finally {
						innerMonitor.done();
					}
				}
			};
			// run installs a fresh sharing cache for the operation's duration and drops it
			// afterwards.
			run(loadOperation, monitor);
			// update the project if the project or its description was loaded
			if (resource.getType() == IResource.PROJECT
				|| isProjectDescription(resource)) {
				// Runs outside the workspace operation, after all loaded files are in place.
				updateProjectIfNecessary(resource.getProject());
			}
			// if load generated error status, notify caller
			if (errors.size() > 0) {
				throw new VCMException(
					new MultiStatus(
						"org.eclipse.vcm.core",
						2,
						(IStatus[]) errors.toArray(
							new IStatus[errors.size()]),
						VCMPlugin.getResourceString("SharingManager.loadProblems"),
						null)); //$NON-NLS-1$
			}
		} finally {
			// Runs in finally, so state is snapshotted even when the load or a check throws.
			snapshot(monitor);
		}
	}
	/**
	 * Loads a project edition. An existing project is emptied in place. For a new project,
	 * anything left at the target location on disk is deleted first. The adapter then writes the
	 * project tree there. Afterwards the project is created, opened or refreshed, its sharing is
	 * reset or set, and its sync info or base versions are rebuilt.
	 */
	protected void doLoadProject(
		IProject project,
		IPath location,
		IResourceEdition projectEdition,
		List errors,
		IProgressMonitor monitor)
		throws CoreException {
		boolean isRename = !projectEdition.getProjectRelativePath().equals(project.getProjectRelativePath());
		IPath projectLocation = null;
		if (isRename) {
			throw new VCMException(IStatus.ERROR, "Cannot support project rename on load"); //$NON-NLS-1$
		}
		if (project.exists()) {
			IResource[] members = ((IContainer)project).members();
			for (int i = 0; i < members.length; i++) {
				members[i].delete(false, null);
			}
			projectLocation = project.getLocation();
		} else {
			// delete any files left at the target location of the new project
			if (location == null) {
				// With no explicit location, a new project lives under the workspace root location
				// in a folder named after the project.
				projectLocation = ((IResource)project.getWorkspace().getRoot()).getLocation().append(project.getName());
			} else {
				projectLocation = location;
			}
			File root = new File(projectLocation.toOSString());
			if (root.exists()) {
				MultiStatus deleteErrors = new MultiStatus("org.eclipse.vcm.core", 4, VCMPlugin.getResourceString("SharingManager.cannotDeleteLocalFiles"), null); //$NON-NLS-1$
				// Util.delete reports failure by returning false and adds its problems to
				// deleteErrors. These are thrown as a MultiStatus with code 4 before the adapter
				// writes anything.
				if (!Util.delete(root, deleteErrors)) {
					throw new VCMException(deleteErrors);
				}
			}
		}
		IRepositoryAdapter adapter =
			((Repository) projectEdition.getRepository()).getAdapter();
		IServerWorkspace serverWorkspace = ((Handle)projectEdition).getServerWorkspace();
		IServerResourceTree loadedTree = adapter.load(projectLocation, IResource.PROJECT, serverWorkspace, projectEdition.getProjectRelativePath(), monitor);
		// Cached sharing entries are dropped after the load, so later lookups in this operation
		// read the synchronizer again.
		clearSharingCache();

		// The project must exist and be open before setSharing below, which throws for a missing
		// or closed project. An already open project is refreshed instead, because the adapter
		// wrote to disk behind the workspace's back.
		if (!project.exists()) {
			if (location == null)
				project.create(null);
			else {
				IProjectDescription description = project.getWorkspace().newProjectDescription(project.getName());
				description.setLocation(location);
				project.create(description, null);
			}
			project.open(null);
		} else if (!project.isOpen()) {
			project.open(null);
		} else {
			project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
		}

		// Do sharing if necessary
		if (projectEdition.isTeamStreamResource() || !isSameRepository(project, projectEdition)) {
			setSharing(project, null);
		}
		if (projectEdition.isTeamStreamResource()) {
			setSharing(project, projectEdition.getTeamStream());
		}
		// The project is shared by now, so getRepository returns the repository of the stream just
		// set.
		if (projectEdition.isTeamStreamResource()) {
			buildSyncInfoAfterLoadFromTeamStream(project, loadedTree,
				(Repository) getRepository(project), errors);
		} else {
			if (isManaged(project) && isSameRepository(project, projectEdition)) {
				buildBaseVersionAfterLoad(project, loadedTree,
					(Repository) getRepository(project), errors);
			}
		}
	}

	public IResourceEdition getBaseState(IResource resource) {
		return getBaseVersion(resource);
	}

	/**
	 * Returns the base state only when it is a version. A missing sync entry, a missing base or a
	 * non-version base all give null.
	 */
	public IResourceEdition getBaseVersion(IResource resource) {
		SyncInfo syncInfo =
			internalGetSyncInfo(resource);
		if (syncInfo == null) {
			return null;
		}
		IResourceEdition base = syncInfo.getBaseState();
		return (base != null && base.isVersion()) ? base : null;
	}

	/**
	 * The first path segment names the project whose sharing is used, and the rest becomes the
	 * handle's path. Example: "P/src" gives project P, path "src" and type FOLDER; a single
	 * segment "P" gives an empty path and type PROJECT. The team stream is passed on as found,
	 * even if the project is unshared.
	 */
	public IResourceEdition getDistalCollectionHandle(IPath path) {
		ITeamStream teamStream =
			getSharing(
				getWorkspace().getRoot().getProject(
					path.segment(0)));
		int type =
			(path.segmentCount() == 1)
				? IResource.PROJECT
				: IResource.FOLDER;
		return new TeamStreamHandle(
			teamStream,
			path.segment(0),
			path.removeFirstSegments(1),
			type);
	}

	public IIgnoreInfo[] getGlobalIgnore() {
		return provider.getGlobalIgnore();
	}

	/**
	 * Enabled global patterns are compiled into the front of matchers, with index counting them,
	 * and each resource name is tested against them. If every name matches, the adapter is not
	 * asked. Otherwise the adapter answers for all resources and its answers are ORed in. Example:
	 * names a, b, c with a and b matching leave c false, so the adapter is consulted and can only
	 * add true values. An empty input returns a one-element false array rather than an empty one.
	 */
	public boolean[] getIgnored(IResource[] resources)
		throws CoreException {
		IIgnoreInfo[] globalIgnore = getGlobalIgnore();
		StringMatcher[] matchers = 
			new StringMatcher[globalIgnore.length];
		int index = 0;
		for (int i = 0; i < globalIgnore.length; ++i) {
			if (globalIgnore[i].getEnabled()) {
				matchers[index++] =
					new StringMatcher(
						globalIgnore[i].getPattern(),
						false, false);
			}
		}

		if (resources.length > 0) {
			boolean[] result =
				new boolean[resources.length];
			for (int i = 0; i < resources.length; ++i) {
				String name = resources[i].getName();
				for (int j = 0 ; j < index ;++j ) {
					if (matchers[j].match(name)) {
						result[i]= true;
						break;
					}
				}
			}
			// check if all files match at this level
			boolean allTrue = true;
			for (int i = 0; i < result.length; i++) {
				if (!result[i]) {
					allTrue = false;
					break;
				}
			}
			// if all resources match the global patterns there is no
			// need to ask the adapter
			if (allTrue)
				return result;
			// not all resources matched the global patterns, so ask the adapter
			// and combine both results
			boolean[] adapterResult = internalGetAdapterIgnored(resources);
			for (int i = 0; i < adapterResult.length; i++) {
				if (adapterResult[i])
					result[i] = true;
			}
			return result;
		} else
			return new boolean[1];
	}

	public PlatformVCMProvider getProvider() {
		return provider;
	}

	/**
	 * Always returns null; no recommendation is stored.
	 */
	public ITeamStream getRecommendedSharing(IProject referencingProject, IProject referencedProject)
		throws CoreException {
		return null;
	}

	/**
	 * Builds a handle from the project's current sharing, name, project-relative path and type.
	 * The handle is not checked against the server, and it is null only when the project is
	 * unshared.
	 */
	public IResourceEdition getRemoteResource(IResource resource)
		throws VCMException {
		getSyncInfo(resource);
		ITeamStream sharing = getSharing(resource);
		if (sharing == null)
			return null;
		String projectName = resource.getProject().getName();
		IPath path = resource.getProjectRelativePath();
		return new TeamStreamHandle(sharing, projectName, path, resource.getType());
	}

	/**
	 * Null when the project is unshared. Otherwise it reads the repository field directly from the
	 * TeamStream.
	 */
	Repository getRepository(IResource resource) {
		ITeamStream sharing = getSharing(resource);
		if (sharing == null)
			return null;
		return (Repository) ((TeamStream)sharing).repository;
	}

	/**
	 * The server workspace is chosen per project name from the shared team stream, so every
	 * resource of a project gets the same workspace.
	 */
	public IServerWorkspace getServerWorkspace(IResource resource)
		throws VCMException {
		ITeamStream teamStream = getSharing(resource);
		if (teamStream == null)
			return null;
		resource.getType();
		String projectName = resource.getProject().getName();
		return ((TeamStream)teamStream).internalGetProjectWorkspace(projectName);
	}

	/**
	 * Returns null at each stage that finds nothing: the project is unshared, the stream has no
	 * workspace for the project, or the workspace has no resource at the path. The server lookup
	 * uses a monitor made from null.
	 */
	public ShallowHandle getShallowRemote(IResource resource)
		throws VCMException {
		ITeamStream teamStream = getSharing(resource);
		if (teamStream == null)
			return null;
		resource.getType();
		String projectName = resource.getProject().getName();
		IServerWorkspace serverWorkspace = ((TeamStream)teamStream).internalGetProjectWorkspace(projectName);
		if (serverWorkspace == null)
			return null;
		IServerResource serverResource = serverWorkspace.fetchResourceAt(resource.getProjectRelativePath(), Policy.monitorFor(null));
		if (serverResource == null)
			return null;
		return new ShallowHandle((Repository) teamStream.getRepository(), projectName, resource.getProjectRelativePath(), serverResource);
	}

	/**
	 * Returns null for the workspace root, which has no project, and for projects that do not
	 * exist. Inside run, a cached stream is reused by project name. Otherwise the three UTF
	 * strings are decoded into a repository location, a repository and a new TeamStream. A
	 * CoreException or IOException is reported through Util.fatalError, and the result is still
	 * null at that point.
	 */
	public ITeamStream getSharing(IResource resource) {
		IProject project = resource.getProject();
		// only project can be shared
		if (project == null || !project.exists()) {
			return null;
		}
		TeamStream result = null;
		if (sharingCache != null) {
			result = (TeamStream) sharingCache.get(project.getName());
			if (result != null)
				return result;
		}
		try {
			byte[] syncBytes =
				getSynchronizer().getSyncInfo(SHARING_KEY, project);
			if (syncBytes != null) {
				DataInputStream reader =
					new DataInputStream(
						new ByteArrayInputStream(syncBytes));
				// The read order must stay the same as the write order in setSharing.
				String repoType = reader.readUTF();
				String repoLocation = reader.readUTF();
				IRepositoryLocation location =
					VCMPlugin.getProvider().newRepositoryLocation(repoType, repoLocation);
				Repository repo =
					(Repository) VCMPlugin.getProvider().newRepository(location);
				String teamStreamName = reader.readUTF();
				result = new TeamStream(teamStreamName, repo);
				if (sharingCache != null)
					sharingCache.put(project.getName(), result);
			}
		} catch (CoreException ex) {
			Util.fatalError(
				VCMPlugin.getResourceString("SharingManager.coreException", new Object[] {project}),
				ex);
		} catch (IOException ex) {
			Util.fatalError(
				VCMPlugin.getResourceString("SharingManager.ioException", new Object[] {project}),
				ex);
		}
		return result;
	}

	protected QualifiedName getSyncName() {
		return SYNC_KEY;
	}

	/**
	 * Fills all three slots with the same project workspace. All three are null when the
	 * resource's project is unshared.
	 */
	public IServerWorkspace[] getWorkspaces(IResource resource)
		throws VCMException {
		IServerWorkspace workspace = getServerWorkspace(resource);
		return new IServerWorkspace[] { workspace, workspace, workspace };
	}

	/**
	 * Listens for POST_AUTO_BUILD events and looks only at CHANGED direct children of the root,
	 * skipping non-projects and unshared projects. A description flag, or a removed project
	 * description among the project's direct children, triggers a rewrite check. A CoreException
	 * is logged, and the remaining projects in that event are skipped.
	 */
	void initializeChangeListener() {
		changeListener = new IResourceChangeListener() {
			public void resourceChanged(IResourceChangeEvent event) {
				try {
					IResourceDelta root = event.getDelta();
					IResourceDelta[] projectDeltas = root.getAffectedChildren(IResourceDelta.CHANGED);
					// first deal with projects
					for (int i = 0; i < projectDeltas.length; i++) {
						IResourceDelta delta = projectDeltas[i];
						IResource resource = delta.getResource();
						// handle only projects
						if (resource.getType() != IResource.PROJECT)
							continue;
						IProject project = (IProject) resource;
						// only projects in the team stream are of interest
						if (getSharing(project) == null)
							continue;
						if ((delta.getFlags() & IResourceDelta.DESCRIPTION) != 0) {
							// the project description changed
							updateProjectDescriptionIfNecessary(project);
						}
						IResourceDelta[] children = delta.getAffectedChildren(IResourceDelta.REMOVED);
						for (int j = 0; j < children.length; j++) {
							IResourceDelta childDelta = children[j];
							IResource childResource = childDelta.getResource();
							if (isProjectDescription(childResource)) {
								// the project description file was removed
								updateProjectDescriptionIfNecessary(project);
							}
						}
					}
				} catch (CoreException ex) {
					Util.logError(
						VCMPlugin.getResourceString("SharingManager.cannotUpdateDescription"), ex); //$NON-NLS-1$
				}
			}
		};
		provider.getWorkspace().addResourceChangeListener( changeListener, IResourceChangeEvent.POST_AUTO_BUILD);
	}

	/**
	 * Groups the resources by repository and asks each repository's adapter about its own slice.
	 * Answers line up with the array passed to that adapter. Ignored resources are collected and
	 * then mapped back to the input order by membership. A resource that appears in no slice stays
	 * false.
	 */
	protected boolean[] internalGetAdapterIgnored(final IResource[] resources) 
	throws CoreException {
		boolean[] result = new boolean[resources.length];
		// now talk to adapter
		Map repositorySlices = computeRepositorySlices(resources);
		Collection ignored = new ArrayList(11);
		for (Iterator it = repositorySlices.keySet().iterator(); it.hasNext();) {
			Repository repository = (Repository) it.next();
			Collection repositoryResources = (Collection) repositorySlices.get(repository);
			IRepositoryAdapter adapter = repository.getAdapter();
			IResource[] repResources = (IResource[]) 
				repositoryResources.toArray(new IResource[0]);
			boolean[] adapterResult = 
				adapter.getIgnored(repResources);
			for (int i = 0; i < repResources.length; i++) {
				if (adapterResult[i])
					ignored.add(repResources[i]);
			}
		}
		for (int i = 0; i < resources.length; i++) {
			result[i] = ignored.contains(resources[i]);
		}
		return result;
	}

	/**
	 * Only files can be clean; containers and resources without sync info report false.
	 */
	public boolean isClean(IResource resource) {
		if (resource.getType() != IResource.FILE) 
			return false;
		SyncInfo syncInfo = internalGetSyncInfo(resource);
		return syncInfo == null ? false : syncInfo.isClean();
	}

	protected boolean isRenamed(
		IResource resource,
		IResourceEdition resourceEdition)
		throws CoreException {
		return !resourceEdition.getProjectRelativePath().equals(resource.getProjectRelativePath());
	}

	protected boolean isSameRepository(
		IResource resource,
		IResourceEdition edition)
		throws CoreException {
		Repository repository = getRepository(resource);
		// An unshared resource has no repository, so this is false for it.
		return repository != null && repository.equals(edition.getRepository());
	}

	protected boolean isSameTeamStream(
		IResource resource,
		IResourceEdition resourceEdition)
		throws CoreException {
		ITeamStream sharing = getSharing(resource);
		// True only when the project is shared, the edition comes from a team stream and that
		// stream equals the project's sharing.
		return (sharing != null) && (resourceEdition.isTeamStreamResource()) && resourceEdition.getTeamStream().equals(sharing);
	}

	public void load(
		IResource resource,
		IResourceEdition resourceEdition,
		boolean replace,
		boolean manage,
		IProgressMonitor monitor)
		throws CoreException {
		doLoad(resource, null, resourceEdition, replace, manage, monitor);
	}

	public void loadProject(
		IProject project,
		IPath location,
		IResourceEdition projectEdition,
		boolean replace,
		boolean manage,
		IProgressMonitor monitor)
		throws CoreException {
		doLoad(project, location, projectEdition, replace, manage, monitor);
	}

	/**
	 * The listener is registered as soon as the manager exists and stays registered until shutdown
	 * is called.
	 */
	SharingManager(PlatformVCMProvider provider) {
		super(provider);
		initializeChangeListener();
	}

	/**
	 * Creates sync info for shared, non-ignored resources under target, down to depth, and leaves
	 * existing entries unchanged. Ignore checks that fail are collected into a MultiStatus with
	 * code 2; with no problems, an OK status with an empty message is returned. A missing target
	 * gives a WARNING status instead of an exception.
	 */
	public IStatus manage(
		final IResource target,
		final int depth,
		final boolean includeIgnored)
		throws CoreException {
		IProgressMonitor monitor = Policy.monitorFor(null);
		
		// check conditions since we wan't to allow one level unmanaged. This means that we can
		// start managing a folder where the parent project may not yet have been managed
		// but disallow starting from deep in the local file system.
		if (target.getParent() != null && !isManaged(target.getParent()) && target.getParent().getParent() != null) {
			throw new VCMException(IStatus.ERROR, target.getFullPath(), 
					VCMPlugin.getResourceString("SharingManager.parent" /*nls*/, new Object[] {target}), null); //$NON-NLS-1$
		}		
		if (!target.exists()) {
			return new VCMStatus(
				IStatus.WARNING,
				target.getFullPath(),
				VCMPlugin.getResourceString(
					"SharingManager.resource"));
		}

		final List statusList = new ArrayList();
		run(new IWorkspaceRunnable () {
			public void run(IProgressMonitor monitor)
				throws CoreException {
				// The array lets the visitor change the depth across calls. Depth 0 returns false
				// at once. Depth 1 lets the target's children be visited, then drops to 0 so they
				// return false. Any other value, such as infinite depth, keeps descending.
				final int[] depthHolder = new int[] { depth };
				target.accept(
					new IResourceVisitor() {
						public boolean visit(IResource resource) {
							// the workspace root itself gets no sync info
							if (resource.getParent() != null) {
								// An unshared resource and everything below it are skipped.
								if (getSharing(resource) == null)
									return false;
								boolean ignored = false;
								if (!includeIgnored) {
									try {
										// If the ignore check throws, its status is recorded and
										// the resource is treated as not ignored.
										ignored = getIgnored(new IResource[] {resource})[0];
									} catch (CoreException ex) {
										statusList.add(ex.getStatus());
									}
								}
								if (ignored && !includeIgnored) {
									return false;
								}
								SyncInfo info = internalGetSyncInfo(resource);
								// Only resources without sync info get a new entry, recorded as
								// local state and stored. A storage failure goes to
								// Util.fatalError rather than to statusList.
								if (info == null) {
									info = new SyncInfo();
									info.setLocal(resource);
									try {
										storeSyncInfo(info, resource, false);
									} catch (CoreException ex) {
										Util.fatalError(
											VCMPlugin.getResourceString(
												"SharingManager.coreExceptionSyncInfo",
												new Object[] { resource }),
											ex);
									}
								}
							}
							boolean visitChildren =
								depthHolder[0] != 0;
							if (depthHolder[0] == 1)
								depthHolder[0] = 0;
							return visitChildren;
						}
					});
			}
		}, monitor);
		
		if (statusList.size() == 0) {
			return new VCMStatus(IStatus.OK, ""); //$NON-NLS-1$
		} else {
			return new MultiStatus(
				"org.eclipse.vcm.core",
				2,
				(IStatus[]) statusList.toArray(new IStatus[statusList.size()]),
				VCMPlugin.getResourceString("SharingManager.manageProblems"),
				null); //$NON-NLS-1$
		}
	}

	/**
	 * Releases each change set through its repository's adapter inside one workspace operation.
	 * With onlyIfOutgoing, the returned status comes from checkResourcesAreReleasable; otherwise
	 * it is OK with an empty message. Each change set gets 1000 progress units, divided among its
	 * resources. The operation is snapshotted even when it fails.
	 */
	public IStatus release(
		final IChangeSet[] changeSets,
		final boolean onlyIfOutgoing, IProgressMonitor pm)
		throws CoreException {
		final IStatus[] resultHolder = 
			new IStatus[] { new VCMStatus(IStatus.OK, "") };  //$NON-NLS-1$
		try {
			IWorkspaceRunnable operation = new IWorkspaceRunnable() {
				public void run(IProgressMonitor monitor) throws CoreException {
					if (onlyIfOutgoing) {
						resultHolder[0] =
							checkResourcesAreReleasable(changeSets);
					}
					monitor = Policy.monitorFor(monitor);
					try {
						monitor.beginTask("", changeSets.length * 1000);//$NON-NLS-1$
						for (int i= 0; i < changeSets.length; ++i) {
							IProgressMonitor subMonitor = Policy.subMonitorFor(monitor, 1000);
							try {
								final Repository repository = (Repository) changeSets[i].getRepository();
								IRepositoryAdapter adapter = repository.getAdapter();
								subMonitor.beginTask("", changeSets[i].getResources().length);//$NON-NLS-1$
								// Callback for each released resource. A null serverResource means
								// the resource was removed, and its own sync entry is flushed.
								// Otherwise a new shallow handle becomes its remote, common and
								// base state, and the current modification stamp is kept as the
								// local common timestamp.
								adapter.release(changeSets[i], onlyIfOutgoing, new IReleaseListener() {
									public void resourceReleased(IResource resource, IServerResource serverResource)
										throws CoreException {
										SyncInfo syncInfo = (SyncInfo) getSyncInfo(resource);
										IResourceEdition newResourceEdition = null;
										long newLocalBasisTimestamp = IResource.NULL_STAMP;
										// if serverResource is null, the file has been removed.
										if (serverResource != null) {
											newResourceEdition = new ShallowHandle(repository,
												resource.getProject().getName(),
												resource.getProjectRelativePath(), serverResource);
											newLocalBasisTimestamp = resource.getModificationStamp();
										}
										if (newResourceEdition == null) {
											getSynchronizer().flushSyncInfo(getSyncName(), resource, IResource.DEPTH_ZERO);
										} else {
											syncInfo.setRemote(newResourceEdition);
											syncInfo.setCommon(newResourceEdition);
											// Change the base state to reflect
											// the new state of the released
											// resource.
											syncInfo.setBaseState(newResourceEdition);
											syncInfo.setLocalCommonTimestamp(newLocalBasisTimestamp);
											storeSyncInfo(syncInfo, resource, false);
										}
										subMonitor.worked(1);
									}
								}, subMonitor);
							} finally {
								subMonitor.done();
							}
						}
					} finally {
						monitor.done();
					}
				}
			};
			run(operation, pm);
		} finally {
			snapshot(pm);
		}
		return resultHolder[0];
	}

	/**
	 * Does nothing for a resource without sync info, so it cannot start tracking one. Otherwise it
	 * records the target as local state, sets the new base and stores the entry.
	 */
	void rememberBaseState(IResource target, IResourceEdition baseState)
		throws CoreException {
		SyncInfo info = internalGetSyncInfo(target);
		if (info == null) {
			return;
		}
		info.setLocal(target);
		info.setBaseState(baseState);
		storeSyncInfo(info, target, false);
	}

	/**
	 * Each call gets its own cache map, which is set to null again in finally, even when the
	 * runnable throws.
	 */
	void run(IWorkspaceRunnable runnable, IProgressMonitor monitor)
	throws CoreException {
		sharingCache = new HashMap(11);
		try {
			super.run(runnable, monitor);
		} finally {
			sharingCache = null;
		}
	}

	public void setGlobalIgnore(String[] patterns, boolean[] enabled) {
		provider.setGlobalIgnore(patterns, enabled);
	}

	public IStatus setIgnored(IResource resource, boolean value)
		throws CoreException {
		return getAdapter(resource).setIgnored(resource, value);
	}

	public void setRecommendedSharing(IProject referencingProject, IProject referencedProject, ITeamStream teamStream)
		throws CoreException {
	}

	/**
	 * The project must exist and be open, or a WARNING exception is thrown. All of its sync info
	 * is flushed when it was unshared, is being unshared, or moves to a different repository.
	 * Moving between streams on the same repository keeps the sync info. The cached entry is
	 * removed in any case. A null stream deletes the record; otherwise the three strings are
	 * written and a snapshot follows.
	 */
	public void setSharing(IProject target, ITeamStream newStream) throws CoreException {
		if (!target.exists()) {
			throw new VCMException(
					IStatus.WARNING,
					VCMPlugin.getResourceString(
							"SharingManager.projectExist")); //$NON-NLS-1$
		}
		if (!target.isOpen()) {
			throw new VCMException(
					IStatus.WARNING,
					VCMPlugin.getResourceString(
												"SharingManager.projectOpen")); //$NON-NLS-1$
		}
		ITeamStream oldSharing = getSharing(target);
		if (oldSharing == null
			|| newStream == null
			|| !newStream.getRepository().equals(oldSharing.getRepository())) {
			getSynchronizer().flushSyncInfo(getSyncName(), target, IResource.DEPTH_INFINITE);
		}
		if (sharingCache != null)
			sharingCache.remove(target.getName());
		if (newStream == null) {
			getSynchronizer().setSyncInfo(SHARING_KEY, target, null);
		} else {
			try {
				ByteArrayOutputStream byteWriter = new ByteArrayOutputStream();
				DataOutputStream writer = new DataOutputStream(byteWriter);
				writer.writeUTF(newStream.getRepository().getRepositoryLocation().getType());
				writer.writeUTF(newStream.getRepository().getRepositoryLocation().getLocation());
				writer.writeUTF(newStream.getName());
				writer.close();
				byte[] syncBytes = byteWriter.toByteArray();
				getSynchronizer().setSyncInfo(SHARING_KEY, target, syncBytes);
				snapshot(null);
			} catch (IOException ex) {
				throw new VCMException(
						IStatus.INFO,
						target.getFullPath(),
						VCMPlugin.getResourceString(
								"SharingManager.store"),
						ex); //$NON-NLS-1$
			}
		}
	}

	public void shutdown() {
		provider.getWorkspace().removeResourceChangeListener( changeListener);
	}

	/**
	 * Same update as the release callback, for a resource caught up from the server. Example: a
	 * null serverResource flushes only this resource's entry, at depth zero. A non-null one sets
	 * remote, common and base to one shallow handle, with the resource's current modification
	 * stamp as the local common timestamp.
	 */
	void updateAfterCatchup(IResource resource, IServerResource serverResource, Repository repository) throws CoreException {
		SyncInfo syncInfo = (SyncInfo) getSyncInfo(resource);
		IResourceEdition newResourceEdition = null;
		long newLocalBasisTimestamp = IResource.NULL_STAMP;
		// if serverResource is null, the file has been removed.
		if (serverResource != null) {
			newResourceEdition = new ShallowHandle(repository,
				resource.getProject().getName(),
				resource.getProjectRelativePath(), serverResource);
			newLocalBasisTimestamp = resource.getModificationStamp();
		}
		if (newResourceEdition == null) {
			getSynchronizer().flushSyncInfo(getSyncName(), resource, IResource.DEPTH_ZERO);
		} else {
			syncInfo.setRemote(newResourceEdition);
			syncInfo.setCommon(newResourceEdition);
			// Change the base state to reflect the new state of the
			// resource.
			syncInfo.setBaseState(newResourceEdition);
			syncInfo.setLocalCommonTimestamp(newLocalBasisTimestamp);
			storeSyncInfo(syncInfo, resource, false);
		}
	}

	/**
	 * Acts only for a project or its description file. The file is rewritten when it is missing or
	 * the project's sync info has a non-zero outgoing change. Only an outgoing change of exactly 3
	 * is then discharged and stored.
	 */
	void updateProjectDescriptionIfNecessary(IResource resource) throws CoreException {
		if (resource.getType() == IResource.PROJECT
			|| isProjectDescription(resource)) {
			IProject project = resource.getProject();
			SyncInfo projectSyncInfo = internalGetSyncInfo(project);
			// check if the description file needs to be written
			IFile descResource = project.getFile(Subscriber.PROJECT_DESCRIPTION_PATH);
			if ((projectSyncInfo != null && projectSyncInfo.getOutgoingChange() != 0)
				|| !descResource.exists()) {
				// write the project description into the description file
				updateProjectDescription(project);
	
				// the project is now in sync unless there is a
				// conflict
				if (projectSyncInfo != null && projectSyncInfo.getOutgoingChange() == 3) {
					projectSyncInfo.dischargeOutgoing();
					storeSyncInfo(projectSyncInfo, project, false);
				}
	
			}
		}
	}

	/**
	 * Serializes the project description to a string first and compares it with the existing file,
	 * read as UTF-8 in 512-character chunks. Equal contents return without touching the file, so
	 * no change event fires. Otherwise the old file is deleted, the new text is written with
	 * java.io, and the file is refreshed and managed.
	 */
	void updateProjectDescription(IProject project) throws CoreException {
		// we compute the new project contents and don't write the file 
		// until we have compared the contents of the existing file since
		// writing the file triggers a resource change event
		// which we want to avoid if there is nothing to write.
		StringWriter stringWriter = new StringWriter();
		try {
			IProjectDescription desc = project.getDescription();
			ProjectDescriptionWriter.writeProjectDescription(desc, stringWriter);
		} catch (IOException ex) {
			throw new VCMException(IStatus.ERROR, project.getFullPath(), 
					VCMPlugin.getResourceString("SharingManager.ioDescription" /*nls*/), ex); //$NON-NLS-1$
		}
		String newContents = stringWriter.toString();
		// check current contents of the existing file
		IFile descResource = project.getFile(Subscriber.PROJECT_DESCRIPTION_PATH);
		if (descResource.exists()) {
			String oldContents = null;
			InputStream is = null;
			try {
				StringBuffer stringBuffer = new StringBuffer();
				// this file may not be managed yet or we may want to 
				// pick up the most recent content
				is = descResource.getContents();
				InputStreamReader isr = new InputStreamReader(is, "UTF-8"); //$NON-NLS-1$
				BufferedReader reader = new BufferedReader(isr);
				char buf[] = new char[512];
				int result = reader.read(buf);
				while (result != -1) {
					stringBuffer.append(buf, 0, result);
					result = reader.read(buf);
				}
				oldContents = stringBuffer.toString();
			} catch (IOException ex) {
				throw new VCMException(IStatus.ERROR, project.getFullPath(), 
						VCMPlugin.getResourceString("SharingManager.ioDescription" /*nls*/), ex); //$NON-NLS-1$
			} finally {
				if (is != null)
					try {
						is.close();
					} catch (IOException ex) {
						// nothing more can be done here
					}
			}
			// now compare the two.
			if (oldContents != null
					&& oldContents.equals(newContents))
				return;

			// Deleting through the workspace keeps it consistent before the file is written
			// directly on disk below.
			descResource.delete(false, false, null);
		}
		
		File descFile = new File(descResource.getLocation().toOSString());
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(descFile), "UTF-8")); //$NON-NLS-1$
			writer.write(newContents);
			writer.close();
		} catch (IOException ex) {
			throw new VCMException(IStatus.ERROR, project.getFullPath(), 
					VCMPlugin.getResourceString("SharingManager.ioDescription" /*nls*/), ex); //$NON-NLS-1$
		} finally {
			if (writer != null)
				try {
					writer.close();
				} catch (IOException ex) {
					Util.logError(
						VCMPlugin.getResourceString("Subscriber.unableToCloseVCMMetaOut"),
						ex);
				}
		}
		// The file was written outside the workspace, so this refresh is what makes it visible as
		// a resource.
		descResource.refreshLocal(IResource.DEPTH_ZERO, null);
		
		// if the project is not managed, manage the project
		// and then the description file
		if (!isManaged(project))
			manage(project, IResource.DEPTH_ZERO, false);
		manage(descResource, IResource.DEPTH_ZERO, false);
	}
}
