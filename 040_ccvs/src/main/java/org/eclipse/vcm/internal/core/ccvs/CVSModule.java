package org.eclipse.vcm.internal.core.ccvs;

import org.eclipse.core.runtime.Path;

public class CVSModule extends CVSResource {
  
	/*(non-Javadoc)
	 * @see org.eclipse.vcm.internal.core.adapter.IServerResource#getVersionName()
	 */
  public String getVersionName() {
    return super.context.getTagName();
  }
  /**
   * Constructor for CVSModule.
   * @param context
   * @param stateId
   */
  CVSModule(Context context, String stateId) {
    // The module is the context root itself, so its path is empty; type 4 marks it as a module.
    super(context, Path.EMPTY, 4, stateId);
  }
 }
