package org.eclipse.vcm.internal.core.ccvs;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.vcm.internal.core.base.IResourceEdition;
import org.eclipse.vcm.internal.core.base.IStateInfo;
import org.eclipse.vcm.internal.core.base.IVersionHistory;

/**
 * Both maps hold arrays keyed by edition. An edition with no entry has no predecessors or
 * successors, and the getters never return null for it.
 */
abstract class VersionHistory extends PlatformObject implements IVersionHistory {

	List versions;
	Map predecessorMap;
	Map successorMap;
	
	/**
	 * @see IVersionHistory#getPredecessors(IResourceEdition)
	 */
	public IResourceEdition[] getPredecessors(IResourceEdition version) {
		IResourceEdition[] result = (IResourceEdition[])predecessorMap.get(version);
		if (result == null) {
			// A new empty array is returned for an edition missing from the map, so callers need
			// no null check.
			result = new IResourceEdition[0];
		}
		return result; 
	}

	/**
	 * @see IVersionHistory#getStateInfos()
	 */
	public abstract IStateInfo[] getStateInfos();

	/**
	 * @see IVersionHistory#getSuccessors(IResourceEdition)
	 */
	public IResourceEdition[] getSuccessors(IResourceEdition version) {
		IResourceEdition[] result = (IResourceEdition[])successorMap.get(version);
		if (result == null) {
			result = new IResourceEdition[0];
		}
		return result;
	}

	/**
	 * @see IVersionHistory#getVersions()
	 */
	public IResourceEdition[] getVersions() {
		// Each call returns a new array over the same edition objects.
		return (IResourceEdition[])versions.toArray(new IResourceEdition[versions.size()]);
	}
	
	/**
	 * Create a version history with the given versions and relationship maps.
	 * @param versions a list of IResourceEdition objects.
	 * @param predecessorMap a map of IResourceEdition objects to their predecessor arrays.
	 * @param successorMap a map of IResourceEdition objects to their successor arrays.
	 */
	VersionHistory(List versions, Map predecessorMap, Map successorMap) {
		// The list and maps are stored as passed, not copied, so later changes to them show
		// through this history.
		this.versions = versions;
		this.predecessorMap = predecessorMap;
		this.successorMap = successorMap;
	}

}
