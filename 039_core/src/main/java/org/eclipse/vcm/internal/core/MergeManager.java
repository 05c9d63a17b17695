/*
 * MergeManager sets up a merge view between two server editions of a tree and a local destination.
 * The before edition serves as the common ancestor and the after edition as the remote. initialize
 * fetches both server trees through the repository adapter and registers a fresh synchronizer
 * partner name. It then walks the destination recursively, storing a SyncInfo per resource under
 * that name. internalGetSyncInfo overlays the sharing manager's base state on that info, and
 * updateAfterCatchup rewrites both managers' info from a merge result. getSyncName returns null
 * until initialize has run.
 */
package org.eclipse.vcm.internal.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.vcm.internal.core.adapter.IRepositoryAdapter;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerResourceTree;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.base.IMergeManager;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.VCMPlugin;

public class MergeManager extends Subscriber implements IMergeManager {
    /**
     * Cast from the IResourceEdition passed to the constructor; it supplies the common-side tree
     * and the repository used throughout.
     */
    Handle beforeEdition;
    Handle afterEdition;
    SharingManager sharingManager;
    Repository repository;
/**
 * @see IMergeManager
 **/
public IResourceEdition getAfterEdition() {
    return afterEdition;
}
/**
 * @see IMergeManager
 */
public IResourceEdition getBeforeEdition() {
    return beforeEdition;
}
/**
 * @see IMergeManager
 **/
public IResource getDestination() {
    return destination;
}
/**
 * Root of the local tree whose sync info initialize fills.
 */
IResource destination;
/**
 * Unsupported.
 * @see IMergeManager
 **/
public IResourceEdition getDistalCollectionHandle(IPath projectRelativePath) {
    return null;
}
/**
 * Unsupported.
 * @see IMergeManager
 **/
public IResourceEdition getRemoteResource(IResource resource) {
    return null;
}
/**
 * The argument is ignored; every resource maps to the before edition's repository.
 */
Repository getRepository(IResource local) {
    return beforeEdition.repository;
}
/**
 * @returns the server workspace for a local resource handle.
 **/
public IServerWorkspace getServerWorkspace(IResource resource) throws VCMException {
    // The argument is ignored; the after edition's workspace is returned for every resource.
    return afterEdition.getServerWorkspace();
}
public ShallowHandle getShallowRemote(IResource resource) {
    return null;
}
/**
 * @see IMergeManager
 */
public QualifiedName getSyncName() {
    return syncName;
}
private QualifiedName syncName;
/**
 * @returns the after, before and after server workspaces of this merge.
 * Clients should ignore those workspaces that do not currently represent merged workspaces for this resource.
 **/
public IServerWorkspace[] getWorkspaces(IResource local) throws VCMException {
    IServerWorkspace workspace = afterEdition.getServerWorkspace();
    // The first and third slots hold the same workspace object.
    return new IServerWorkspace[] { workspace, beforeEdition.getServerWorkspace(), workspace};
}
/**
 * @see IMergeManager#initialize()
 */
public void initialize(IProgressMonitor monitor) throws CoreException {
    IRepositoryAdapter adapter = repository.getAdapter();
    IServerWorkspace beforeWorkspace = beforeEdition.getServerWorkspace();
    IPath beforeProjectRelativePath = beforeEdition.getProjectRelativePath();
    // Both trees are fetched with the same depth and monitor, each through a call on the adapter.
    IServerResourceTree serverBeforeTree = adapter.fetchRemoteTree(beforeWorkspace, beforeProjectRelativePath, 2 /* depth */, monitor);
    IServerWorkspace afterWorkspace = afterEdition.getServerWorkspace();
    IPath afterProjectRelativePath = afterEdition.getProjectRelativePath();
    IServerResourceTree serverAfterTree = adapter.fetchRemoteTree(afterWorkspace, afterProjectRelativePath, 2 /* depth */, monitor);
    // The local part is the current time in milliseconds, so merges started in different
    // milliseconds get distinct partners. PlatformVCMProvider.startup later removes any partner
    // with this qualifier other than SYNC_KEY and SHARING_KEY.
    syncName = new QualifiedName("org.eclipse.vcm.core", new StringBuffer("").append(System.currentTimeMillis()).toString());
    // The partner is registered before initializeSyncInfo stores anything under it.
    ResourcesPlugin.getWorkspace().getSynchronizer().add(syncName);
    initializeSyncInfo(destination, serverBeforeTree, serverAfterTree, monitor);
}
/**
 * Init the sync info of the resource and, recursively, of its children
 **/
public void initializeSyncInfo(IResource local, IServerResourceTree serverBeforeTree, IServerResourceTree serverAfterTree, IProgressMonitor monitor) throws CoreException {
    IServerResource resourceBeforeTree = serverBeforeTree.getResource();
    IResourceEdition shallowHandleBefore = null;
    // A null server resource means the name is absent on that side, so common or remote stays
    // null.
    if (resourceBeforeTree != null) {
        shallowHandleBefore = getShallowHandle(local.getProject(), local.getProjectRelativePath(), resourceBeforeTree);
    }
    IServerResource resourceAfterTree = serverAfterTree.getResource();
    IResourceEdition shallowHandleAfter = null;
    if (resourceAfterTree != null) {
        shallowHandleAfter = getShallowHandle(local.getProject(), local.getProjectRelativePath(), resourceAfterTree);
    }
    // Existing info is reused, so fields other than local, common and remote keep their values.
    SyncInfo syncInfo = (SyncInfo) getSyncInfo(local);
    if (syncInfo == null) {
        syncInfo = new SyncInfo();
    }
    syncInfo.setLocal(local);
    syncInfo.setCommon(shallowHandleBefore);
    syncInfo.setRemote(shallowHandleAfter);
    storeSyncInfo(syncInfo, local, false);
    monitor.worked(1);
    // Files end the recursion; any other type is treated as a container below.
    if (local.getType() == IResource.FILE) {
        return;
    } else {
        // The children of the two trees are merged into a union, so names present on only one side
        // are still visited. For example, before {a,b} and after {b,c} gives a, b and c, each
        // once.
        Set s = new HashSet(11);
        s.addAll(Arrays.asList(serverBeforeTree.getChildrenNames()));
        s.addAll(Arrays.asList(serverAfterTree.getChildrenNames()));
        for (Iterator iter = s.iterator(); iter.hasNext(); ) {
            String name = (String) iter.next();
            IPath childProjectRelative = local.getProjectRelativePath().append(name);
            IServerResourceTree serverChildBeforeTree = serverBeforeTree.getChildTree(name);
            IServerResource serverChildBefore = serverChildBeforeTree.getResource();
            IServerResourceTree serverChildAfterTree = serverAfterTree.getChildTree(name);
            IServerResource serverChildAfter = serverChildAfterTree.getResource();
            IResource localResource = ((IContainer) local).findMember(name);
            // When there is no local member, its type is taken from the before side first, then
            // from the after side. It stays -1 only if neither side has a resource.
            // Util.getResourceChild then supplies a handle for the missing child.
            if (localResource == null) {
                int resourceType = -1;
                if (serverChildBefore != null)
                    resourceType = serverChildBefore.getType(); else if (serverChildAfter != null)
                    resourceType = serverChildAfter.getType();
                localResource = Util.getResourceChild(local, name, resourceType);
            }
            initializeSyncInfo(localResource, serverChildBeforeTree, serverChildAfterTree, monitor);
        }
    }
}
/**
 * @see SharingManager#internalGetSyncInfo
 **/
public SyncInfo internalGetSyncInfo(IResource local) {
    SyncInfo result = super.internalGetSyncInfo(local);
    // A resource with no info from the superclass gets none here either.
    if (result == null)
        return null;
    // The base state and its timestamp come from the sharing manager's info for the same resource.
    SyncInfo managerSyncInfo = (SyncInfo) VCMPlugin.getProvider().getSharingManager().getSyncInfo(local);
    if (managerSyncInfo != null) {
        result.setBaseState(managerSyncInfo.getBaseState());
        result.setLocalBaseStateTimestamp(managerSyncInfo.getLocalBaseStateTimestamp());
        // The base state's timestamp is reused as the common timestamp only when common equals the
        // base state; otherwise it is -1.
        if (result.getCommon() != null && result.getCommon().equals(result.getBaseState())) {
            result.setLocalCommonTimestamp(managerSyncInfo.getLocalBaseStateTimestamp());
        } else {
            result.setLocalCommonTimestamp(-1);
        }
    }
    return result;
}
/**
 * Initialize the merge.
 **/
MergeManager(IResourceEdition before, IResourceEdition after, IResource destination, SharingManager sharingManager) {
    super(sharingManager.getProvider());
    beforeEdition = (Handle) before;
    afterEdition = (Handle) after;
    this.destination = destination;
    // The repository is taken from the before edition only.
    repository = (Repository) before.getRepository();
    this.sharingManager = sharingManager;
}

/**
 * Update the resource based on the result of catchup.
 *
 * @param resource the resource to update
 * @param serverResource the resource in the server workspace that results from
 * the merge and commit
 * @param repository the repository from which the merge is happening
 *
 * @exception CoreException if an error occurs
 */
void updateAfterCatchup(IResource resource, IServerResource serverResource, Repository repository) throws CoreException {
	SyncInfo info = (SyncInfo) getSyncInfo(resource);
	IResourceEdition remote = null;
	long timestamp = -1;
	// With a server resource, remote becomes a new handle and the timestamp is the local
	// modification stamp. Otherwise they stay null and -1.
	if (serverResource != null) {
		remote = new ShallowHandle (repository, resource.getProject().getName(), resource.getProjectRelativePath(), serverResource);
		timestamp = resource.getModificationStamp();
	}
	if (remote == null) {
		// Only this resource's info under the merge partner is flushed; children are untouched.
		getSynchronizer().flushSyncInfo(getSyncName(), resource, IResource.DEPTH_ZERO);
	} else {
		if (info == null) {
			info = new SyncInfo();
			info.setLocal(resource);
		}
		info.setRemote(remote);
		// Common and remote are set to the same handle, so the resource reads as matching the
		// merge result.
		info.setCommon(remote);
		info.setLocalCommonTimestamp(timestamp);
		storeSyncInfo(info, resource, false);
	}
	
	// This local is looked up from the plugin's provider and hides the field of the same name.
	SharingManager sharingManager = (SharingManager) VCMPlugin.getProvider().getSharingManager();
	SyncInfo sharingInfo = (SyncInfo) sharingManager.getSyncInfo(resource);
	// The base state is updated only when the resource is shared with the same repository. If
	// there was no server resource, it is set to null.
	if (sharingInfo != null && sharingManager.getRepository(resource).equals(repository)) {
		sharingInfo.setBaseState(remote);
		sharingManager.storeSyncInfo(sharingInfo, resource, false);
	}
}
}
