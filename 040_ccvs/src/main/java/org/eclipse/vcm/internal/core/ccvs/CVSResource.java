/*
 * Represents one remote CVS file, folder or module at a fixed revision string (stateId) within a
 * Context, and fetches its content or state information from the server. Each fetch opens its own
 * Client, runs one request (an Update for content, a Log for file history), and disconnects it in
 * a finally block even when the request throws. Results arrive through listener callbacks that
 * write into local collections captured by anonymous classes, so those collections are read only
 * after execute returns. Folders and modules get state information from the tag name, built
 * locally or through the adapter's tag lookup.
 */
package org.eclipse.vcm.internal.core.ccvs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.vcm.internal.core.StateInfo;
import org.eclipse.vcm.internal.core.VCMException;
import org.eclipse.vcm.internal.core.adapter.IServerResource;
import org.eclipse.vcm.internal.core.adapter.IServerWorkspace;
import org.eclipse.vcm.internal.core.base.IStateId;
import org.eclipse.vcm.internal.core.base.IStateInfo;
import org.eclipse.vcm.internal.core.ccvs.client.CVSException;
import org.eclipse.vcm.internal.core.ccvs.client.Client;
import org.eclipse.vcm.internal.core.ccvs.client.Request;
import org.eclipse.vcm.internal.core.ccvs.requests.IHistoryLogListener;
import org.eclipse.vcm.internal.core.ccvs.requests.IUpdatedListener;
import org.eclipse.vcm.internal.core.ccvs.requests.Log;
import org.eclipse.vcm.internal.core.ccvs.requests.Update;
import org.eclipse.vcm.internal.core.ccvs.utils.DateUtil;
import org.eclipse.vcm.internal.core.ccvs.utils.DirectoryEntryIterator;
import org.eclipse.vcm.internal.core.ccvs.utils.StreamUtil;

public class CVSResource implements IServerResource {

  /**
   * @see org.eclipse.vcm.core.IServerResource#fetchContent()
   */
  public InputStream fetchContent(IProgressMonitor monitor)
    throws VCMException {
    Client client = new Client(context.adapter, null);
    // Content is buffered fully in memory, so the returned stream stays readable after the client
    // has disconnected.
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    final List errors = new ArrayList();
    // The Update asks for the file at this stateId: a stateId of "1.3" becomes the argument
    // "-r1.3", and the entry iterator is given the parent directory of path.
    Request svn =
      new Update(
        context.getPathPrefix(),
        path,
        new String[] { "-r" + stateId }, //$NON-NLS-1$
        null,
        false,
        new DirectoryEntryIterator(new IPath[] { path.removeLastSegments(1)}),
        null,
        new IUpdatedListener() {
          // Copies exactly fileLength bytes for each file the server sends. An IOException cannot
          // be thrown from the callback, so it is recorded and reported after execute returns.
          public void fileInformation(IPath contextRelativeDirectory, String entryLine, InputStream content, int fileLength) {
            try {
              StreamUtil.transfer(content, bos, fileLength);
            } catch (IOException ex) {
              errors.add(new CVSStatus(IStatus.ERROR, context.getPathPrefix().append(path), CVSPlugin.getResourceString("CVSResource.ioError"), ex)); //$NON-NLS-1$ -- I/O error when transferring content from server
            }
          }
        });
    try {
      client.execute(svn);
    } finally {
      client.disconnect();
    }
    // Any recorded transfer error fails the whole fetch with one MultiStatus holding every error,
    // so partial content is not returned.
    if (errors.size() > 0) {
      IStatus multi =
        new MultiStatus(
          CVSPlugin.PI_CVS,
          IStatus.ERROR,
          (IStatus[]) errors.toArray(new IStatus[errors.size()]),
          CVSPlugin.getResourceString("CVSResource.ioLoad"), null); //$NON-NLS-1$ --  I/O error on load of remote content
      throw new CVSException(multi);
    }
    return new ByteArrayInputStream(bos.toByteArray());
  }

	/**
	 * @see org.eclipse.vcm.internal.core.adapter.IServerResource#fetchStateInfo(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public IStateInfo fetchStateInfo(IProgressMonitor monitor) throws VCMException {
		// Type 2 is given to folder entries and type 4 by CVSModule; neither has a file revision
		// of its own.
		if (getType() == 2 || getType() == 4) {
			// here we are handling a folder or module
			String tagName = getVersionName();
			// No tag, HEAD, or a team stream name stored for the repository named by the prefix's
			// last segment leads to locally built info: the current time, the "na" resource string
			// in two fields, and FOLDER_REVISION.
			if (tagName == null || tagName.equals("HEAD") || Util.arrayIncludes(CVSPlugin.getInstance().getTeamStreamNames(context.getPathPrefix().lastSegment()), tagName)) {
				String n = CVSPlugin.getResourceString("na");//$NON-NLS-1$
				return new StateInfo(getStateId(), new Date(), n, n, CVSAdapter.FOLDER_REVISION);
			} else {
				// handle the general case
				IStateInfo result = context.adapter.getTagInfoEntry(context.getPathPrefix().lastSegment(), getVersionName(), monitor);
				// Any other tag must be known to the adapter's tag lookup; a null result fails
				// with an error status on the full path.
				if (result != null) {
					return result;
				} else {
					throw new CVSException(IStatus.ERROR, context.getPathPrefix().append(path), CVSPlugin.getResourceString("CVSResource.tagNotFound"), null); //$NON-NLS-1$ --  Could not find given tag
				}
			}
		} else {
			// Filled by the log callback as revision, date, author, comment. If the callback runs
			// several times the last entry wins; if it never runs, all four stay null.
			final String[] infos = new String[4];
			// Log is asked about the file name alone inside its parent directory, restricted to
			// stateId.
			Request request = new Log(context.getPathPrefix().append(path.removeLastSegments(1)),
					new Path(path.lastSegment()), stateId,
					new IHistoryLogListener() {
						public void logEntry(IPath filePath, String revision,
								String date, String author, String comment) {
							infos[0] = revision;
							infos[1] = date;
							infos[2] = author;
              infos[3] = comment;
						}
					});
			Client client = new Client(context.adapter, null);
			try {
				client.execute(request);
			} finally {
				client.disconnect();
			}
			// The log date string is converted to a Date, and getVersionName supplies the tag
			// field.
			return new StateInfo(new StateId(stateId), DateUtil
					.convertFromLogTime(infos[1]), infos[0], infos[2], getVersionName(), infos[3]);
		}
	}

  public String getName() {
    return path.lastSegment();
  }

  String getRevisionBranchPart() {
    return stateId.substring(0, stateId.lastIndexOf('.'));
  }

  /**
   * A last part that is not a decimal integer throws NumberFormatException.
   */
  int getRevisionNumberPart() {
    return Integer.valueOf(stateId.substring(stateId.lastIndexOf('.') + 1)).intValue();
  }

  public IServerWorkspace getServerWorkspace() {
    return context;
  }

	public String getShallowVersionName() {
		return stateId;
	}

	/**
	 * A new StateId is built on each call; StateId compares id strings, so repeated results are
	 * equal.
	 */
	public IStateId getStateId() {
		return new StateId(stateId);
	}

  public int getType() {
    return type;
  }

  /**
   * Files report their revision; CVSModule overrides this with the context's tag name.
   */
  public String getVersionName() {
  	return stateId;
  }

  /**
   * Set once by the constructor. path is relative to the context's path prefix, which the fetch
   * methods prepend before building requests.
   */
  protected Context context;
  protected IPath path;
  protected int type;
  protected String stateId;

  CVSResource(Context context, IPath path, int type, String stateId) {
    this.context = context;
    this.path = path;
    this.type = type;
    this.stateId = stateId;
  }

  /**
   * Joins the tags with ", ": {"a","b"} gives "a, b", and an empty array gives "".
   */
  public static String tagsToString(String[] tags) {
    StringBuffer tagBuffer = new StringBuffer();
    for (int i = 0; i < tags.length; ++i) {
      if (i > 0)
        tagBuffer.append(", "); //$NON-NLS-1$
      tagBuffer.append(tags[i]);
    }
    return tagBuffer.toString();
  }

  public String toString() {
    return path + " in CVS context " + context.getPathPrefix(); //$NON-NLS-1$
  }

}
