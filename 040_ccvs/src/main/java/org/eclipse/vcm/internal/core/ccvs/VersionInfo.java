/*
 * Bundles one server resource version with its state, its predecessor resources and an optional
 * context, and hands each back unchanged through the IVersionInfo getters, with the context
 * serving as the server workspace.
 */
package org.eclipse.vcm.internal.core.ccvs;

import java.util.Collection;

import org.eclipse.vcm.internal.core.StateInfo;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.adapter.IVersionInfo;
import org.eclipse.vcm.internal.core.base.IStateInfo;

/**
 * CVS implementation of IVersionInfo
 */
public class VersionInfo implements IVersionInfo {

	CVSResource serverResource;
	StateInfo info;
	Collection predecessors;
	Context context;
	
	
	/**
	 * @see IVersionInfo#getPredecessors()
	 */
	public IServerResource[] getPredecessors() {
		// A zero-length array lets toArray allocate a correctly typed array of the right size;
		// every element must be an IServerResource.
		return (IServerResource[])predecessors.toArray(new IServerResource[0]);
	}

	/**
	 * @see IVersionInfo#getServerWorkspace()
	 */
	public IServerWorkspace getServerWorkspace() {
		return context;
	}

	/**
	 * @see IVersionInfo#getStateInfo()
	 */
	public IStateInfo getStateInfo() {
		return info;
	}

	/**
	 * @see IVersionInfo#getVersion()
	 */
	public IServerResource getVersion() {
		return serverResource;
	}
	
	VersionInfo(CVSResource serverResource, Context context, StateInfo info, Collection predecessors) {
		this.serverResource = serverResource;
		this.context = context;
		this.info = info;
		this.predecessors = predecessors;
	}

	/**
	 * Passes a null context, so getServerWorkspace returns null for instances built this way.
	 */
	VersionInfo(CVSResource serverResource, StateInfo info, Collection predecessors) {
		this(serverResource, null, info, predecessors);
	}
}
