/*
 * Wraps a revision string as a state identifier whose equality and hash code depend only on that
 * string. A null id makes equals and hashCode throw.
 */
package org.eclipse.vcm.internal.core.ccvs;

import java.io.Serializable;

import org.eclipse.vcm.internal.core.base.IStateId;

class StateId implements IStateId, Serializable {

	private String id;

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof StateId)) return false;
		return id.equals(((StateId)other).id);
	}

	public String getId() {
		return id;
	}

	public int hashCode() {
		return id.hashCode();
	}

	StateId(String id)  {
		this.id = id;
	}

	public String toString() {
		return "state id: " + id; //$NON-NLS-1$
	}

}
