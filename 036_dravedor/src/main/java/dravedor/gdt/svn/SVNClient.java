/*
 * Wraps one shared SVNKit client manager to query and change Subversion repositories and working
 * copies, and to make tags from local files. Callers reach everything through get(), which builds
 * the instance once. Every method then uses the client manager and authentication manager set up
 * in the constructor. Remote lookups open a fresh repository session with that authentication and
 * close it in a finally block. markTagByWC keys the files by their path below a common parent,
 * checks that they share one repository root and that the tag path is free, copies each file under
 * tags, and later cleans up workspace projects on the UI thread. checkBeforeMark refuses
 * conflicted or out-of-date files and commits local changes.
 */
package dravedor.gdt.svn;

import dravedor.erp.framework.exception.ERPException;
import dravedor.erp.framework.exception.ERPExceptionType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.tigris.subversion.subclipse.ui.operations.CleanupOperation;
import org.tmatesoft.svn.core.SVNCommitInfo;
import org.tmatesoft.svn.core.SVNDepth;
import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNException;
import org.tmatesoft.svn.core.SVNLogEntry;
import org.tmatesoft.svn.core.SVNNodeKind;
import org.tmatesoft.svn.core.SVNProperties;
import org.tmatesoft.svn.core.SVNURL;
import org.tmatesoft.svn.core.auth.ISVNAuthenticationManager;
import org.tmatesoft.svn.core.internal.io.dav.DAVRepositoryFactory;
import org.tmatesoft.svn.core.io.SVNRepository;
import org.tmatesoft.svn.core.io.SVNRepositoryFactory;
import org.tmatesoft.svn.core.wc.ISVNOptions;
import org.tmatesoft.svn.core.wc.ISVNStatusHandler;
import org.tmatesoft.svn.core.wc.SVNClientManager;
import org.tmatesoft.svn.core.wc.SVNCommitClient;
import org.tmatesoft.svn.core.wc.SVNCopyClient;
import org.tmatesoft.svn.core.wc.SVNCopySource;
import org.tmatesoft.svn.core.wc.SVNInfo;
import org.tmatesoft.svn.core.wc.SVNRevision;
import org.tmatesoft.svn.core.wc.SVNStatus;
import org.tmatesoft.svn.core.wc.SVNStatusClient;
import org.tmatesoft.svn.core.wc.SVNStatusType;
import org.tmatesoft.svn.core.wc.SVNWCUtil;

public class SVNClient {
	/**
	 * Guards the one-time creation in get(); volatile on clientInstance makes the fully built
	 * instance visible to threads that skip the lock.
	 */
	private static final Object lock = new Object();
	private static volatile SVNClient clientInstance = null;
	private SVNClientManager svnClientManager = null;
	private ISVNAuthenticationManager authManager = null;
	
	/**
	 * Double-checked locking: the unlocked test keeps later calls lock-free, and the second test
	 * inside the lock stops two threads that both saw null from each building a client.
	 */
	public static SVNClient get(){
		if(clientInstance == null){
			synchronized(lock){
				if(clientInstance == null)
					clientInstance =new SVNClient();
			}
		}
		return clientInstance;
	}
	private SVNClient(){
		// Set up connection protocols support:
		// http://:
		DAVRepositoryFactory.setup();
		
		// Options come from the default Subversion configuration with the read-only flag set, and
		// credentials come from the default configuration directory, so stored logins are reused;
		// every method shares this manager and authManager.
		ISVNOptions isvnOptions = SVNWCUtil.createDefaultOptions(true);
		File configurationDirectory = SVNWCUtil.getDefaultConfigurationDirectory();
		authManager = SVNWCUtil.createDefaultAuthenticationManager(configurationDirectory);
		svnClientManager = SVNClientManager.newInstance(isvnOptions, authManager);
	}
	/**
	 * SVN copy 远程提交
	 * @param workCopy 本地资源
	 * @param targetUrl 目标地址
	 * @param description 提交信息
	 * @return 提交结果
	 * @throws SVNException
	 */
	public SVNCommitInfo doCopy(File workCopy,String targetUrl, String description) throws SVNException 
	{
		// With both revisions UNDEFINED, the working-copy file itself is the source; copying
		// contents places the children of a directory source at the target rather than the
		// directory.
		SVNCopySource svnCopySource = new SVNCopySource(SVNRevision.UNDEFINED,SVNRevision.UNDEFINED,workCopy);
		svnCopySource.setCopyContents(true);
		SVNURL svnurl = SVNURL.parseURIEncoded(targetUrl);
		
		SVNCopyClient copyClient = svnClientManager.getCopyClient();
		SVNProperties properties = new SVNProperties();
		// Arguments: not a move, missing parent directories at the target are created, and an
		// existing target does not fail the copy; the copy is committed at once with description
		// as its message.
		SVNCommitInfo commitInfo = copyClient.doCopy(new SVNCopySource[] { svnCopySource }, svnurl, false, true, false, description, properties);
		return commitInfo;
	}
	
	public SVNURL getRepositoryRootURL(File file) throws FileNotFoundException, SVNException
	{
		// Walks up from file until a versioned item is found, so an unversioned new file still
		// resolves through its versioned parent directory; the loop also stops at a missing path
		// or a null status.
		File fileTmp = file;
		SVNStatus status = null;
		while(fileTmp != null && fileTmp.exists()
				&& (status = svnClientManager.getStatusClient().doStatus(fileTmp, false)) != null 
				&& !status.isVersioned())
		{
			fileTmp = fileTmp.getParentFile();
		}
		// status holds the last status read, and it stays null when file itself does not exist.
		if(status != null){
			return status.getRepositoryRootURL();
		}
		
		return null;
	}

	public SVNInfo getSVNInfo(File file) throws FileNotFoundException, SVNException
	{
		if(!file.exists())
			throw new FileNotFoundException(String.format("文件【%s】不存在", file.getAbsolutePath()));
		
		// Reports the working-copy entry against HEAD; the check before it gives a
		// FileNotFoundException naming the absolute path.
		return svnClientManager.getWCClient().doInfo(file, SVNRevision.HEAD);
	}
	
	/**
	 * 功能描述:判断在SVN上是否已经存在了同名的版本<br/>
	 *
	 * @param URL
	 * @return
	 * @throws SVNException
	 */
	public boolean ifExitInSVN( String URL) throws SVNException {
        SVNRepository repository = SVNRepositoryFactory.create(SVNURL
                .parseURIEncoded(URL));
        try {
        repository.setAuthenticationManager( authManager);

        // Path "" is the URL itself and -1 means HEAD; any kind other than NONE counts as
        // existing.
        SVNNodeKind tagKind = repository.checkPath("", -1); // 通过得到一个node类型tagKind来判断是否存在该版本

        return !SVNNodeKind.NONE.equals(tagKind) ;
        } finally {
            repository.closeSession();
        }
    }
	
	public void switchTags(File workCopy,SVNURL targetURL) throws SVNException
	{
		// Points the working copy at targetURL at HEAD with infinite depth, then updates it to
		// HEAD; neither call allows unversioned obstructions or makes the depth sticky.
		svnClientManager.getUpdateClient().doSwitch(workCopy, targetURL, SVNRevision.HEAD, SVNRevision.HEAD, SVNDepth.INFINITY, false, false);;

		svnClientManager.getUpdateClient().doUpdate(workCopy, SVNRevision.HEAD, SVNDepth.INFINITY, false, false);;
	}
	
	public SVNLogEntry getFirstSubmitLog(SVNURL url)
	{
		try{
			SVNRepository repository = SVNRepositoryFactory.create(url);
			try {
			repository.setAuthenticationManager( authManager);
			
			// Logs from revision 0 to HEAD (-1) with strict node history, so copies are not
			// followed back and entries come oldest first; the first one is the revision that
			// created the path, such as the copy that made a tag. Any exception, including one for
			// a missing path, makes the method return null.
			Collection<SVNLogEntry> logEntries = repository.log  (new String[]{}, null, 0, -1, true, true);
			
			if(logEntries.size() > 0){
				return logEntries.iterator().next();
			}
			} finally {
				repository.closeSession();
			}
		}catch(Exception e){
		}
		return null;
	}
	
	public SVNDirEntry getDirByURL(SVNURL url) throws SVNException
	{
		SVNRepository repository = SVNRepositoryFactory.create(url);
		try {
			repository.setAuthenticationManager( authManager);
			// Info on "." at HEAD (-1) describes the entry the URL points to.
			return repository.info(".", -1);
		} finally {
			repository.closeSession();
		}
	}
	/**
	 * SVN获取子目录
	 * @param url 
	 * @return 子目录
	 * @throws SVNException
	 */
	public Collection<SVNDirEntry> getChildFile(SVNURL url) throws SVNException{
		SVNRepository repository = SVNRepositoryFactory.create(url);
		try {
		repository.setAuthenticationManager( authManager);
		SVNNodeKind tagKind = repository.checkPath("", -1); 

        // A missing path yields an empty list rather than an exception, so the tag history dialog
        // can still show an empty table.
        if (SVNNodeKind.NONE.equals(tagKind)) {
            return Collections.emptyList();
        } else {
            return repository.getDir("", -1, null,(Collection) null);
        }
		} finally {
			repository.closeSession();
		}
	}
	/**
	 * 打标签前检查、并将新的文件提交
	 * @param sourceFiles 文件数组
	 */
	public void checkBeforeMark(final File[] sourceFiles){
		// The status handler fills three lists: files to schedule for add, files to schedule for
		// delete, and all files to commit; adds and deletes are scheduled before the single commit
		// of commitFiles.
		SVNStatusClient statusClient = svnClientManager.getStatusClient();
		final List<File> commitFiles = new ArrayList<File>();
		
		final List<File> addFiles = new ArrayList<File>();
		final List<File> deleteFiles = new ArrayList<File>();
		for(File file : sourceFiles){
			if(!file.exists()) continue;
			try {
				// Status is taken recursively against HEAD with the remote flag set, so the
				// handler sees both local and server-side changes; reportAll and ignored items are
				// off.
				statusClient.doStatus(file,SVNRevision.HEAD,SVNDepth.INFINITY,true,false,false,false,              
						new ISVNStatusHandler(){
							@Override
							public void handleStatus(SVNStatus status) throws SVNException {
								// Checks run in order: a conflict, then any remote change (meaning
								// the working copy is out of date), aborts the whole mark through
								// an ERPException.
								if(status.isConflicted()){
									throw new ERPException(ERPExceptionType.ERROR,String.format("存在冲突的文件：%s", status.getFile().getPath()));
								}else if(status.getRemoteNodeStatus() == SVNStatusType.STATUS_MODIFIED 
										|| status.getRemoteNodeStatus() == SVNStatusType.STATUS_ADDED
										|| status.getRemoteNodeStatus() == SVNStatusType.STATUS_DELETED
										|| status.getRemoteNodeStatus() == SVNStatusType.STATUS_REPLACED){
									throw new ERPException(ERPExceptionType.ERROR,String.format("存在未更新的文件：%s", status.getFile()));
								}else if(!status.isVersioned()){
									if(!status.getFile().exists() || status.getRemoteNodeStatus() != SVNStatusType.STATUS_NONE){
										throw new ERPException(ERPExceptionType.ERROR,String.format("存在未更新的文件：%s", status.getFile()));
									}
									
									addFiles.add(status.getFile());
									commitFiles.add(status.getFile());
								}else if(status.getNodeStatus() == SVNStatusType.STATUS_MISSING){
									// A versioned item missing locally is treated as a
									// deletion only when its file is gone and it is unchanged
									// remotely. Otherwise the update check fails.
									if(status.getFile().exists() || status.getRemoteNodeStatus() != SVNStatusType.STATUS_NONE){
										throw new ERPException(ERPExceptionType.ERROR,String.format("存在未更新的文件：%s", status.getFile()));
									}
									
									deleteFiles.add(status.getFile());
									commitFiles.add(status.getFile());
								}else if(status.getContentsStatus() == SVNStatusType.STATUS_MODIFIED 
											|| status.getContentsStatus() == SVNStatusType.STATUS_ADDED){
									commitFiles.add(status.getFile());
								}
							}
							
						}, null);
			} catch (SVNException e) {
				// A failed status query is rethrown naming the file; earlier files may have filled
				// the lists, but nothing has been committed at this point.
				throw new ERPException(ERPExceptionType.ERROR,String.format("获取SVN 对比信息错误：%s", file),e);
			}
		}
		
		if(commitFiles.isEmpty() == false){
			SVNCommitClient commitClient = svnClientManager.getCommitClient();
			File[] commitArray = commitFiles.toArray(new File[commitFiles.size()]);
			try {
				// Scheduling happens only when something is to be committed; added directories are
				// added with infinite depth.
				for(File afile : addFiles){
					svnClientManager.getWCClient()
						.doAdd(afile, false, false, false, SVNDepth.INFINITY, false, false);
				}
				
				for(File afile : deleteFiles){
					svnClientManager.getWCClient().doDelete(afile, false, false);
				}
				
				// One commit covers every collected path with infinite depth, so a scheduled
				// directory carries its contents.
				final SVNCommitInfo info = commitClient.doCommit(commitArray, false, "标记版本 自动提交", null, null, false, false, SVNDepth.INFINITY);
				System.out.println(info.getNewRevision());
			} catch (SVNException e) {
				throw new ERPException(ERPExceptionType.ERROR,"标记版本时, 提交的文件出现出异常" + e.getMessage(), e);
			}
		}
		
		//cleanup 工作副本
		for(File file : sourceFiles){
			if(file.exists() == false) continue;
			try {
				svnClientManager.getWCClient().doCleanup(file);
			} catch (SVNException e) {
			}
		}
	}
	
	/**
	 * 通过本地资源标记SVN版本
	 * @param sourceFiles 标记的文件
	 * @param tagPath 标记地址
	 * @param description 标记信息
	 */
	@SuppressWarnings("all")
	public void markTagByWC(final File[] sourceFiles,String tagPath,final String description){
		if(sourceFiles == null || sourceFiles.length == 0){
			throw new ERPException("标记SVN版本错误，源文件为空");
		}
		
		final Map<String,File> sourceFileMap = new HashMap<String,File>();
		try{
			// commonParent is the nearest directory that holds every source file.
			final File commonParent = findCommonParent(sourceFiles);
			for(File file : sourceFiles){
				if( !file.exists()) continue;
				
				//生成标签的目录结构：如文件 D:\source\GongqiERP\web\src\MB参扫\index.html 
				//以 D:\source\GongqiERP 为标签的根目录，则相对地址为  /web/src/MB参扫/index.html
				String key = file.getCanonicalPath().substring(commonParent.getCanonicalPath().length());
				key = key.replace("\\", "/");
				sourceFileMap.put(key, file);
			}
			
			// Reached when every source file is missing.
			if(sourceFileMap.isEmpty())
				throw new ERPException("标记文件为空");
			
		}catch(IOException ex){
			throw new ERPException(ERPExceptionType.ERROR,String.format("标记SVN Tag错误：%s", tagPath), ex);
		}
		
		SVNURL repositoryRootURL = null; //使用的SVN 仓库根URl
		
		//遍历要标签的文件，确认仓库根URL
		for(final Map.Entry<String, File> entry : sourceFileMap.entrySet()){
			try {
				SVNURL svnurl = SVNClient.get().getRepositoryRootURL(entry.getValue());
				
				if(repositoryRootURL == null)
					repositoryRootURL = svnurl;
				else if(!repositoryRootURL.toDecodedString().equals(svnurl.toDecodedString()) ){
					throw new ERPException("资源文件属于多个不同的资源库，无法标记版本");
				}
			} catch (Throwable e) {
				throw new ERPException(ERPExceptionType.ERROR,"获取SVN资源库根目录信息错误："+entry.getKey(), e);
			} 
		}
		
		if(repositoryRootURL == null)
			throw new ERPException(ERPExceptionType.ERROR,"SVN资源库根目录地址为空");
		
		// A leading slash is dropped, so tagPath "/v1.2" gives "<root>/tags/v1.2" and the check
		// below uses "tags/v1.2" relative to the root.
		if(tagPath.startsWith("/"))
			tagPath = tagPath.substring(1);
		
		final String tagUrl = String.format("%s/tags/%s", repositoryRootURL.toDecodedString(),tagPath);
		
		try{
			SVNRepository repository = SVNRepositoryFactory.create(repositoryRootURL);
			try {
			repository.setAuthenticationManager( authManager);
			
			// The tag must not exist yet at HEAD; the session is closed before copying starts.
			SVNNodeKind tagKind = repository.checkPath("tags/" + tagPath, -1);
			if (tagKind != SVNNodeKind.NONE) {
				 throw new ERPException(String.format("标记的Url地址已存在：%s", tagPath));
	        }
			} finally {
				repository.closeSession();
			}
		}catch(SVNException e){
			throw new ERPException("标记SVN Tag错误", e);
		}
		
		try{
			// Each file is copied to tagUrl plus its key as a separate commit; because parents are
			// created, the first copy makes the tag directory. If any copy fails, the whole tag
			// URL is deleted in one commit, a failure of that delete is ignored, and the
			// ERPException from the loop is rethrown unchanged.
			sourceFileMap.entrySet().forEach((entry) -> {
				try {
					get().doCopy(entry.getValue(), tagUrl + entry.getKey(), description);
				} catch (Exception e) {
					throw new ERPException(ERPExceptionType.ERROR,"标记SVN版本错误："+entry.getKey(), e);
				}
			});
		}catch(Exception e){
			try {
				svnClientManager.getCommitClient().doDelete(new SVNURL[]{SVNURL.parseURIEncoded(tagUrl)}
						, "Mark Tag Exception");
			} catch (SVNException e1) {
			}
			if(e instanceof ERPException)
				throw (ERPException)e;
        	throw new ERPException("标记SVN Tag错误", e);
		}
		
		// After a successful mark, cleanup and a full refresh of the LayerProject and DravedorERP
		// projects are queued on the UI thread, so this method returns before they run; any
		// failure there is ignored.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				try {
					IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					
					//清理工作空间
					IProject LayerProject  = ResourcesPlugin.getWorkspace().getRoot().getProject("LayerProject");
					IProject DravedorERP  = ResourcesPlugin.getWorkspace().getRoot().getProject("DravedorERP");
					
					IResource[] resources = new IResource[] { LayerProject, DravedorERP };
					IWorkbenchPart activePart = window.getActivePage().getActivePart();
					
					CleanupOperation clean = new CleanupOperation(activePart, resources);
					clean.run();
					
					LayerProject.refreshLocal(IResource.DEPTH_INFINITE, null);
					DravedorERP.refreshLocal(IResource.DEPTH_INFINITE, null);
				} catch (Exception e) {
				}
			}
		}); 
	}
	
	/**
	 * Starts from the parent of the deepest file and climbs until all other files lie under it;
	 * e.g. for /a/b/c.txt and /a/d.txt it tries /a/b, which d.txt is not under, and returns /a. A
	 * single file gives its parent; null comes back for an empty array, a deepest file directly
	 * under a root, or no shared ancestor.
	 */
	private static File findCommonParent(final File[] files)
			throws IOException {
		if(files == null || files.length == 0) return null;
		else if(files.length == 1) return files[0].getParentFile();
		
		//找到深度最大的一个文件
		File maxDepthFile = files[0];
		for(final File file : files){
			if(file == maxDepthFile) continue;
			if(countDepth(file) > countDepth(maxDepthFile)){
				maxDepthFile = file;
			}
		}
		
		//最深的文件直接位于盘符下
		if((maxDepthFile.isFile() && countDepth(maxDepthFile) <= 2) || countDepth(maxDepthFile) <= 1)
		{
			return null;
		}
		
		File commonParent = maxDepthFile.getParentFile();
		do { 
			int bingo = 0; //需要依次寻找父目录
			for(final File file : files){
				if(file == maxDepthFile) continue;
				
				for(File p = file;p != null;p = p.getParentFile()){
					// Comparing canonical paths lets different spellings of one directory match; a
					// file counts once, at the first ancestor equal to the candidate.
					if(p.getCanonicalPath().equals(commonParent.getCanonicalPath())){//找到了
						bingo ++;
						break;
					}
				}
			} 
			
			// The deepest file is skipped in the count, hence length - 1.
			if(bingo == files.length -1){//其余文件都位于该目录下
				return commonParent;
			}
			
			commonParent = commonParent.getParentFile();
		}while(commonParent != null);
		
		return null;
	}
	
	/**
	 * Counts the file and each parent, root included: /a/b/c.txt gives 4.
	 */
	private static int countDepth(File file){
		int nLevel = 0;
		File tmp = file;
		while(tmp != null){
			nLevel ++;
			tmp = tmp.getParentFile();
		}
		return nLevel;
	}
}
