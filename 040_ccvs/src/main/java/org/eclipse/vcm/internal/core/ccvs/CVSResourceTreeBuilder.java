/*
 * Builds a CVSResourceTree from status callbacks, walking each reported path segment by segment
 * and creating intermediate folder nodes as needed. Paths are made relative to
 * projectRelativeRootPath before insertion, and the root is prepended again when each resource is
 * made.
 */
package org.eclipse.vcm.internal.core.ccvs;

import org.eclipse.core.runtime.IPath;
import org.eclipse.vcm.internal.core.ccvs.requests.IStatusListener;

public class CVSResourceTreeBuilder implements IStatusListener {

  CVSResourceTree tree;
  Context context;
  IPath projectRelativeRootPath;

  public CVSResourceTreeBuilder(Context context, IPath projectRelativeRootPath) {
    this.context = context;
    this.projectRelativeRootPath = projectRelativeRootPath;
    this.tree = new CVSResourceTree(null);
  }

  /**
   * segmentIndex counts segments already consumed. Once all are consumed, the node gets the leaf
   * resource, replacing any placeholder: type 2 when revision is FOLDER_REVISION, otherwise type
   * 1. For "a/b.txt" with an empty root, the root node gets a CVSModule, node "a" a folder and
   * node "b.txt" the file.
   */
  void addNode(CVSResourceTree tree, IPath relativePath, int segmentIndex, String revision) {
    if (segmentIndex >= relativePath.segmentCount()) {
      int type;
      if (revision.equals(CVSAdapter.FOLDER_REVISION)) {
        type = 2;
      } else {
        type = 1;
      }
      tree.resource = new CVSResource(context, projectRelativeRootPath.append(relativePath), type, revision);
    } else {
      if (tree.getResource() == null) {
        // An empty root with nothing consumed means this node is the module itself.
        if (projectRelativeRootPath.isEmpty() && segmentIndex == 0)
          tree.resource = new CVSModule(context, CVSAdapter.FOLDER_REVISION);
        else
          tree.resource = new CVSResource(context, projectRelativeRootPath.append(relativePath.uptoSegment(segmentIndex)),
                2, CVSAdapter.FOLDER_REVISION);
      }
      String currentSegment = relativePath.segment(segmentIndex);
      // getChildTree may return a new detached node, so it is stored in the map before recursing;
      // otherwise the subtree would be lost.
      CVSResourceTree childTree = (CVSResourceTree) tree.getChildTree(currentSegment);
      tree.getChildren().put(currentSegment, childTree);
      addNode(childTree, relativePath, segmentIndex + 1, revision);
    }
  }
  
  /* (non-Javadoc) Method declared on IStatusListener */
  public void fileStatus(IPath projectRelativePath, String remoteRevision) {
    addNode(tree, projectRelativePath.removeFirstSegments(projectRelativeRootPath.segmentCount()), 0, remoteRevision);
  }
  
  public CVSResourceTree getBuiltTree() {
    return tree;
  }
}
