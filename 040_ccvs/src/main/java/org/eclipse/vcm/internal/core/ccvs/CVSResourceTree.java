/*
 * A node in a tree of remote resources that holds an optional CVSResource and a lazily created map
 * from child name to child node. getChildTree returns a detached empty node for an unknown name
 * without adding it, so a caller that wants it kept must put it into getChildren.
 */
package org.eclipse.vcm.internal.core.ccvs;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerResourceTree;

public class CVSResourceTree implements IServerResourceTree {

  CVSResource resource;
  Map subtrees = null;

  public Map getChildren() {
    if (subtrees == null)
      subtrees = new HashMap(11);
    return subtrees;
  }
  public String[] getChildrenNames() {
    return (String[]) getChildren().keySet().toArray(new String[0]);
  }
  public IServerResourceTree getChildTree(String name) {
    IServerResourceTree result = (IServerResourceTree) getChildren().get(name);
    if (result == null)
      result = new CVSResourceTree(null);
    return result;
  }
  public IServerResource getResource() {
    return resource;
  }
  public CVSResourceTree(CVSResource resource) {
    this.resource = resource;
  }
  public String toString() {
    return "CVSResourceTree: " + resource; //$NON-NLS-1$
  }
}
