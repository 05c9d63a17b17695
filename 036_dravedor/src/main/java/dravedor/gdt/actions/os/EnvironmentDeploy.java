/*
 * Opens a remote-deployment window that compares the solutions, plugins and extensions found in
 * this workspace with those in one domain of a remote OS server, and pushes the checked solutions
 * to that domain. run builds the window and asks for a login through OSLoginPage. It then fills
 * localDomainInfo from the framework's definition managers and builds the checkbox tree by
 * matching it against osDomainInfo. Syncing runs on a background thread: each layer file is either
 * uploaded and installed at once, or collected into one update upload, and each upload is followed
 * by a websocket call. The websocket helpers block that thread on a latch until the connection
 * closes, and every widget change from that thread goes through Display.asyncExec.
 */
package dravedor.gdt.actions.os;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import dravedor.designer.services.SolutionService;
import dravedor.erp.framework.core.LayerDefination;
import dravedor.erp.framework.core.LayerDefinationManager;
import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.framework.core.extension.SolutionExtensionDefinition;
import dravedor.erp.framework.core.extension.SolutionExtensionDefinitionManager;
import dravedor.erp.framework.core.extension.SolutionExtensionDeploymentMode;
import dravedor.erp.framework.core.plugin.SolutionPluginDefinition;
import dravedor.erp.framework.core.plugin.SolutionPluginDefinitionManager;
import dravedor.erp.framework.core.plugin.SolutionPluginDeploymentMode;
import dravedor.erp.framework.core.solution.SolutionDefinition;
import dravedor.erp.framework.core.solution.SolutionDefinitionManager;
import dravedor.erp.framework.core.solution.SolutionDeploymentMode;
import dravedor.gdt.ProjectConstants;
import dravedor.gdt.actions.WorkbenchWindowActionDelegateAdapter;
import dravedor.gdt.actions.os.pojo.DomainInfo;
import dravedor.gdt.actions.os.pojo.PluginInfo;
import dravedor.gdt.actions.os.pojo.SolutionInfo;
import dravedor.gdt.actions.os.pojo.TreeNode;
import dravedor.gdt.actions.os.pojo.TreeNode.Status;
import dravedor.gdt.actions.os.ui.CustomCheckboxTreeViewer;
import dravedor.gdt.ant.PackExtLayer;
import dravedor.gdt.util.Images;
import dravedor.gdt.util.SWTUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * State shared between the listeners built in run and the sync thread is kept in instance fields
 * rather than locals.
 */
public class EnvironmentDeploy extends WorkbenchWindowActionDelegateAdapter {

	private Shell shell;
	/**
	 * Checkbox tree of TreeNode rows, with one app node per local solution and plg and ext child
	 * nodes; the checked nodes are what syncApp sends.
	 */
	private CheckboxTreeViewer solutionTree;
	/**
	 * Versions of the layers, solutions, plugins and extensions in this workspace, filled by
	 * initLocalDomainInfo with the domain id and name copied from the remote login.
	 */
	private DomainInfo localDomainInfo;
	/**
	 * Remote side returned by OSLoginPage.open: it supplies the server URL, token and domain id
	 * used by every upload and websocket call, and the remote solution list matched in
	 * buildSolutionLayerTree.
	 */
	private DomainInfo osDomainInfo;
	/**
	 * Progress text; the sync thread writes it only through Display.asyncExec.
	 */
	private Label progressLabel;
	/**
	 * Rows are rebuilt from the selected app node's plugin and extension children each time the
	 * selection changes.
	 */
	private Tree compareTree;
	private Button syncButton;
	private Logger log = Logger.getLogger(EnvironmentDeploy.class);

	@Override
	public void run(IAction action) {
		// Display.getCurrent returns a display only on the UI thread, so run must be called there.
		Display display = Display.getCurrent();
		shell = new Shell(display.getActiveShell(), SWT.CLOSE | SWT.MIN | SWT.RESIZE);
		shell.setLayout(new FormLayout());
		shell.setSize(SWTUtils.zoom(900), SWTUtils.zoom(500));
		// 系统应用层树控件
		solutionTree = new CustomCheckboxTreeViewer(shell, SWT.CHECK | SWT.H_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		Tree tree = solutionTree.getTree();
		FormData formData = new FormData();
		// The left tree takes the left half of the shell and leaves 35 scaled pixels at the bottom
		// for the toolbar, progress label and sync button.
		formData.left = new FormAttachment(0, SWTUtils.zoom(5));
		formData.right = new FormAttachment(50, SWTUtils.zoom(-5));
		formData.top = new FormAttachment(0, SWTUtils.zoom(5));
		formData.bottom = new FormAttachment(100, SWTUtils.zoom(-35));
		tree.setLayoutData(formData);
		tree.setHeaderVisible(true);
		// 同步对比结果树
		compareTree = new Tree(shell, SWT.H_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		formData = new FormData();
		// The right tree starts 5 scaled pixels right of the left tree and runs to the bottom
		// edge. Its columns are the plugin or extension name, the local version and the remote
		// version.
		formData.left = new FormAttachment(solutionTree.getTree(), SWTUtils.zoom(5), SWT.RIGHT);
		formData.right = new FormAttachment(100, SWTUtils.zoom(-5));
		formData.top = new FormAttachment(0, SWTUtils.zoom(5));
		formData.bottom = new FormAttachment(100, SWTUtils.zoom(-5));
		compareTree.setLayoutData(formData);
		compareTree.setHeaderVisible(true);
		// font is a field initializer, so it already exists when run executes.
		compareTree.setFont(font);
		TreeColumn column1 = new TreeColumn(compareTree, SWT.CENTER);
		column1.setText("插件/扩展");
		column1.setWidth(SWTUtils.zoom(220));
		TreeColumn column2 = new TreeColumn(compareTree, SWT.CENTER);
		column2.setText("本机");
		column2.setWidth(SWTUtils.zoom(80));
		TreeColumn column3 = new TreeColumn(compareTree, SWT.CENTER);
		column3.setText("远程OS");
		column3.setWidth(SWTUtils.zoom(80));
		// 工具条
		ToolBar toolBar = new ToolBar(shell, SWT.FLAT | SWT.LEFT | SWT.WRAP);
		formData = new FormData();
		formData.top = new FormAttachment(solutionTree.getTree(), SWTUtils.zoom(5), SWT.BOTTOM);
		formData.left = new FormAttachment(solutionTree.getTree(), SWTUtils.zoom(2), SWT.LEFT);
		// The toolbar holds only the settings item and is pinned to a narrow strip under the left
		// tree.
		formData.right = new FormAttachment(0, SWTUtils.zoom(30));
		toolBar.setLayoutData(formData);
		solutionTree.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Cleared first, so an empty selection leaves the comparison tree empty.
				compareTree.removeAll();
				StructuredSelection select = (StructuredSelection) event.getSelection();
				dravedor.gdt.actions.os.pojo.TreeNode treeNode = (dravedor.gdt.actions.os.pojo.TreeNode) select.getFirstElement();
				if (treeNode == null) {
					return;
				}
				List<dravedor.gdt.actions.os.pojo.TreeNode> childrens = treeNode.getChildren();
				// Only plg children become rows, one per plugin, showing its id with its local and
				// remote versions.
				List<dravedor.gdt.actions.os.pojo.TreeNode> plgNodes = childrens.stream().filter(x -> x.getLayerName().equals("plg")).collect(Collectors.toList());
				if (!plgNodes.isEmpty()) {
					for (dravedor.gdt.actions.os.pojo.TreeNode plgNode : plgNodes) {
						TreeItem compareItem = new TreeItem(compareTree, SWT.NULL);
						compareItem.setText(new String[] { plgNode.getName(), plgNode.getLocalVersion(), plgNode.getOSVersion() });
						compareItem.setImage(Images.getIcon("layer/Lyr.png"));
					}
				}
				// At most one extension row is shown, taken from the first ext child.
				Optional<dravedor.gdt.actions.os.pojo.TreeNode> extNode = childrens.stream().filter(x -> x.getLayerName().equals("ext")).findFirst();
				if (extNode.isPresent()) {
					TreeItem compareItem = new TreeItem(compareTree, SWT.NULL);
					compareItem.setText(new String[] { "应用扩展", extNode.get().getLocalVersion(), extNode.get().getOSVersion() });
					compareItem.setImage(Images.getIcon("layer/Ext.png"));
				}
			}
		});
		ToolItem cb = new ToolItem(toolBar, SWT.RIGHT);
		cb.setImage(Images.loadImage("/osRemoteUpdate/setting.png", SWTUtils.zoom(20), SWTUtils.zoom(20)));
		cb.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				OSLoginPage loginPage = new OSLoginPage();
				// Picking another server or domain clears both trees and rebuilds the tree against
				// the new osDomainInfo. localDomainInfo is not reread here, so it keeps the domain
				// id and name copied at the first login.
				osDomainInfo = loginPage.open();
				if (osDomainInfo == null) {
					return;
				}
				shell.setText(String.format("远程部署-%s (%s【%s】)", osDomainInfo.getOsURL(), osDomainInfo.getDomainId(), osDomainInfo.getDomainName()));
				solutionTree.setInput(new dravedor.gdt.actions.os.pojo.TreeNode[] {});
				compareTree.removeAll();
				buildSolutionLayerTree();
			}
		});
		syncButton = new Button(shell, SWT.None);
		syncButton.setText("同步");
		formData = new FormData(SWTUtils.zoom(70), SWTUtils.zoom(28));
		formData.right = new FormAttachment(solutionTree.getTree(), 0, SWT.RIGHT);
		formData.bottom = new FormAttachment(100, SWTUtils.zoom(-5));
		syncButton.setLayoutData(formData);
		progressLabel = new Label(shell, SWT.None);
		formData = new FormData(SWTUtils.zoom(70), SWTUtils.zoom(28));
		formData.left = new FormAttachment(toolBar, SWTUtils.zoom(5), SWT.RIGHT);
		formData.right = new FormAttachment(syncButton, SWTUtils.zoom(-5), SWT.LEFT);
		formData.top = new FormAttachment(toolBar, SWTUtils.zoom(4), SWT.TOP);
		progressLabel.setLayoutData(formData);
		progressLabel.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
		// 同步选中应用
		syncButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Disabled before the confirm dialog so a sync cannot be started twice. It is
				// re-enabled here on cancel, or in the finally block of the sync thread.
				syncButton.setEnabled(false);
				boolean confirm = MessageDialog.openConfirm(shell, "确认", String.format("是否要同步选中应用到%s的%s域?", osDomainInfo.getOsURL(), osDomainInfo.getDomainId()));
				if (confirm) {
					syncApp();
				} else {
					syncButton.setEnabled(true);
				}
			}
		});
		// The login comes before initLocalDomainInfo because that method copies the domain id and
		// name from osDomainInfo, and buildSolutionLayerTree needs both sides. A cancelled login
		// closes the window before anything is built.
		OSLoginPage loginPage = new OSLoginPage();
		osDomainInfo = loginPage.open();
		if (osDomainInfo == null) {
			shell.close();
			return;
		}
		shell.setText(String.format("远程部署-%s (%s【%s】)", osDomainInfo.getOsURL(), osDomainInfo.getDomainId(), osDomainInfo.getDomainName()));
		initLocalDomainInfo();
		buildSolutionLayerTree();
		showInScreenCenter(shell);
	}

	/**
	 * 同步应用
	 */
	private void syncApp() {
		// Layer files are read from this folder: app files under app/, plugins under
		// plg/<solution>/ and extensions under ext/.
		File layerDir = new File(ProjectConstants.getBasePath(), "Project/Server/DravedorERP/WEB-INF/layers");
		// Checked nodes are captured and marked Preparation on the UI thread before the worker
		// starts, so every queued row shows its state at once.
		Object[] treeNodes = solutionTree.getCheckedElements();
		for (Object obj : treeNodes) {
			if (obj instanceof dravedor.gdt.actions.os.pojo.TreeNode) {
				((dravedor.gdt.actions.os.pojo.TreeNode) obj).setStatus(Status.Preparation);
			}
		}
		solutionTree.refresh();
		// The worker handles nodes in order. The first exception stops the loop, leaves later
		// nodes in Preparation and shows its message in an error dialog. The finally block
		// re-enables the button and clears the label on both success and failure.
		new Thread(() -> {
			try {
				for (Object obj : treeNodes) {
					if (obj instanceof dravedor.gdt.actions.os.pojo.TreeNode) {
						dravedor.gdt.actions.os.pojo.TreeNode treeNode = (dravedor.gdt.actions.os.pojo.TreeNode) obj;
						treeNode.setStatus(Status.Syncing);
						// Held in an effectively final local so the asyncExec lambdas can use it.
						String solutionId = treeNode.getName();
						Display.getDefault().asyncExec(() -> {
							progressLabel.setText(new StringBuilder("正在同步应用：").append(solutionId).toString());
							solutionTree.refresh(treeNode);
						});
						// 要上传的文件
						List<File> files = new ArrayList<>();
						// 应用层
						File solutionFile = new File(layerDir, new StringBuilder("app/").append(treeNode.getName()).append(".app").toString());
						// .app is tried before .gpk; for a solution named crm, the paths are
						// app/crm.app and then app/crm.gpk.
						if (!solutionFile.exists()) {
							solutionFile = new File(layerDir, new StringBuilder("app/").append(treeNode.getName()).append(".gpk").toString());
						}
						if (!solutionFile.exists()) {
							throw new RuntimeException(new StringBuilder("未能获得").append(treeNode.getName()).append("层文件").toString());
						}
						// 通过上传文件并安装或者仅安装，分情况处理
						if (StringUtils.isBlank(treeNode.getOSVersion())) {
							installSolutionOrPlugin(solutionFile);
						} else {
							files.add(solutionFile);
						}
						// 子层
						List<dravedor.gdt.actions.os.pojo.TreeNode> childrens = treeNode.getChildren();
						for (dravedor.gdt.actions.os.pojo.TreeNode children : childrens) {
							if (children.getLayerName().equals("plg")) {
								// 插件层
								File plgFile = new File(layerDir, new StringBuilder("plg/").append(solutionId).append("/").append(children.getName()).append(".plugin").toString());
								if (!plgFile.exists()) {
									throw new RuntimeException(new StringBuilder("未能获得插件").append(children.getName()).append("层文件").toString());
								}
								// 通过上传文件并安装或者仅安装，分情况处理
								if (StringUtils.isBlank(children.getOSVersion())) {
									installSolutionOrPlugin(plgFile);
								} else {
									files.add(plgFile);
								}
							} else if (children.getLayerName().equals("ext")) {
								// Extension handling depends on the local definition's deployment
								// mode. With no definition, the ext child is skipped and nothing
								// is sent for it.
								SolutionExtensionDefinitionManager solutionExtensionManager = ObjectContainer.getInstance(SolutionExtensionDefinitionManager.class);
								SolutionExtensionDefinition solutionExtension = solutionExtensionManager.getSolutionExtension(treeNode.getName());
								if (solutionExtension == null) {
									continue;
								}
								if (solutionExtension.getDeploymentMode().equals(SolutionExtensionDeploymentMode.Source)) {
									Display.getDefault().asyncExec(() -> {
										progressLabel.setText(new StringBuilder("正在打包扩展：").append(solutionId).toString());
										solutionTree.refresh(treeNode);
									});
									// 打包新的扩展
									final String nextVersion = incrementVersion(solutionExtension.getExtensionVersion());
									SolutionService solutionService = ObjectContainer.getInstance(SolutionService.class);
									solutionService.packSolutionExtension(solutionId, nextVersion);
									// 然后走扩展打包流程
									File extPack = null;
									try {
										PackExtLayer pack = new PackExtLayer(solutionId, nextVersion);
										extPack = pack.pack();
									} catch (Exception e) {
										throw new RuntimeException("打包扩展层异常", e);
									}
									// 通过上传文件并安装或者仅安装，分情况处理
									if (StringUtils.isBlank(children.getOSVersion())) {
										installSolutionOrPlugin(extPack);
									} else {
										files.add(extPack);
									}
								} else {
									// 扩展层
									File extFile = new File(layerDir, new StringBuilder("ext/").append(treeNode.getName()).append(".app.ext").toString());
									if (!extFile.exists()) {
										throw new RuntimeException(new StringBuilder("未能获得扩展").append(treeNode.getName()).append("层文件").toString());
									}
									// 通过上传文件并安装或者仅安装，分情况处理
									if (StringUtils.isBlank(children.getOSVersion())) {
										installSolutionOrPlugin(extFile);
									} else {
										files.add(extFile);
									}
								}
							}
						}
						// One multipart request carries appId, domain, uuid and every collected
						// file under the same part name files. The result object from the response
						// is then passed unchanged to the websocket update call.
						if (!files.isEmpty()) {
							// 上传文件
							Display.getDefault().asyncExec(() -> progressLabel.setText("正在上传更新文件..."));
							MultipartEntityBuilder builder = MultipartEntityBuilder.create().addTextBody("appId", solutionId).addTextBody("domain", osDomainInfo.getDomainId()).addTextBody("uuid", "");
							for (File file : files) {
								builder.addBinaryBody("files", file, ContentType.APPLICATION_OCTET_STREAM, file.getName());
							}
							JSONObject resultData = uploadAPPFiles(new StringBuilder(String.valueOf(osDomainInfo.getOsURL())).append("/manage/uploadUpdateFile").toString(), builder.build());
							// 然后开始建立websocket,并进行服务调用
							String osURL = osDomainInfo.getOsURL();
							// Everything from the first // of the base URL is kept and prefixed
							// with ws:, so an http or https base URL becomes a ws URL with the
							// same host and port, and the login token is added as a query
							// parameter.
							String uri = new StringBuilder("ws:").append(osURL.substring(osURL.indexOf("//"))).append("/socket/appinstall?token=").append(osDomainInfo.getToken()).toString();
							webSocketToOS_Update(uri, resultData.toJSONString());
						}
						// Called before the node is marked Finish; the success handler later
						// rebuilds the tree from osDomainInfo.
						osDomainInfo.loadDomainInfo();
						treeNode.setStatus(Status.Finish);
						Display.getDefault().asyncExec(() -> {
							solutionTree.refresh(treeNode);
						});
					}
				}
				// Runs only when every checked node finished without an exception. The rebuild
				// replaces all nodes with new ones, so the Finish statuses are not kept.
				Display.getDefault().asyncExec(() -> {
					MessageDialog.openInformation(shell, "提示", "同步成功");
					buildSolutionLayerTree();
				});
			} catch (Exception e) {
				log.error("", e);
				Display.getDefault().asyncExec(() -> {
					MessageDialog.openError(shell, "提示", e.getMessage());
				});
			} finally {
				Display.getDefault().asyncExec(() -> {
					syncButton.setEnabled(true);
					progressLabel.setText("");
				});
			}
		}).start();
	}

	/**
	 * 上传文件并安装
	 * 
	 * @param file
	 */
	private void installSolutionOrPlugin(File file) {
		// Install path for one file: upload to /manage/uploadInstallFile, add the domain id to the
		// returned result object and send it over the websocket as an install request. Blocks the
		// calling thread until the socket closes and throws if the upload or install fails.
		log.info("上传安装文件" + file.getAbsolutePath());
		Display.getDefault().asyncExec(() -> progressLabel.setText(new StringBuilder("正在上传文件:").append(file.getName()).toString()));
		MultipartEntityBuilder builder = MultipartEntityBuilder.create().addBinaryBody("files", file, ContentType.APPLICATION_OCTET_STREAM, file.getName());
		JSONObject resultData = uploadAPPFiles(new StringBuilder(String.valueOf(osDomainInfo.getOsURL())).append("/manage/uploadInstallFile").toString(), builder.build());
		// 然后开始建立websocket,并进行服务调用
		String osURL = osDomainInfo.getOsURL();
		String uri = new StringBuilder("ws:").append(osURL.substring(osURL.indexOf("//"))).append("/socket/appinstall?token=").append(osDomainInfo.getToken()).toString();
		// The install upload sends no domain field, so the domain goes into the JSON sent over the
		// socket instead.
		resultData.put("domain", osDomainInfo.getDomainId());
		webSocketToOS_Install(uri, resultData.toJSONString());
	}

	private void webSocketToOS_Install(String osURL, String resultMsg) {
		// Closes a previous client if it is still open, since client is one field shared by both
		// websocket methods.
		closeWebSocketClient();
		CountDownLatch latch = new CountDownLatch(1);
		// A single-element array lets the anonymous callback record the failure text for the
		// waiting thread.
		String[] errorMsg = { "" };
		try {
			URI uri = new URI(osURL);
			client = new WebSocketToOSClient(uri, new StringBuilder("installUploadApp@").append(resultMsg).toString(), new WebSocketCallback() {

				@Override
				public void onMessage(String message) {
					System.out.println(new StringBuilder("Handling message: ").append(message).toString());
					// The label shows the message from its first @ onward.
					Display.getDefault().asyncExec(() -> progressLabel.setText(message.substring(message.indexOf("@"))));
					// Both the end marker and a failure close the socket from this side, which
					// fires onClose and releases the latch. For a failure, the text from @Fail
					// onward becomes the exception message.
					if (message.contains("@安装结束")) {
						closeWebSocketClient();
					} else if (message.contains("@Fail")) {
						closeWebSocketClient();
						errorMsg[0] = message.substring(message.indexOf("@Fail"));
					}
				}

				@Override
				public void onClose() {
					latch.countDown();
				}

			});
			client.connect();
			try {
				latch.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				log.error("线程被中断", e);
			}
			if (StringUtils.isNotBlank(errorMsg[0])) {
				throw new RuntimeException(errorMsg[0]);
			}
		} catch (URISyntaxException e) {
			log.error("WebSocket推送异常", e);
		}
	}

	/**
	 * Current websocket connection, replaced by each install or update call; null until the first
	 * one.
	 */
	private WebSocketToOSClient client = null;

	private void closeWebSocketClient() {
		// Closes only an open connection, so calling it again from the callbacks or before the
		// next connect does nothing once the socket is closed.
		if (client != null && client.getConnection().isOpen()) {
			client.close();
		}
	}

	private void webSocketToOS_Update(String osURL, String resultMsg) {
		closeWebSocketClient();
		CountDownLatch latch = new CountDownLatch(1);
		String[] errorMsg = { "" };
		try {
			URI uri = new URI(osURL);
			client = new WebSocketToOSClient(uri, new StringBuilder("uploadUpgradeApp@").append(resultMsg).toString(), new WebSocketCallback() {

				@Override
				public void onMessage(String message) {
					System.out.println(new StringBuilder("Handling message: ").append(message).toString());
					Display.getDefault().asyncExec(() -> progressLabel.setText(message));
					if (message.contains("@更新成功:更新成功")) {
						closeWebSocketClient();
					} else if (message.contains("@fail")) {
						closeWebSocketClient();
						errorMsg[0] = message;
					}
				}

				@Override
				public void onClose() {
					latch.countDown();
				}

			});
			client.connect();
			try {
				latch.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				log.error("线程被中断", e);
			}
			if (StringUtils.isNotBlank(errorMsg[0])) {
				throw new RuntimeException(errorMsg[0]);
			}
		} catch (URISyntaxException e) {
			log.error("WebSocket推送异常", e);
		}
	}

	private JSONObject uploadAPPFiles(String uploadURL, HttpEntity httpEntity) {
		try (CloseableHttpClient httpClient = HttpClients.createDefault();) {
			HttpPost httpPost = new HttpPost(uploadURL);
			// Only the connection timeout is limited, to 5000 ms.
			RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(5000).build();
			httpPost.setConfig(requestConfig);
			// The login token goes in a token header on every upload.
			httpPost.addHeader("token", osDomainInfo.getToken());
			httpPost.setEntity(httpEntity);
			try (CloseableHttpResponse response = httpClient.execute(httpPost);) {
				// Success needs HTTP 200 and a body code of 0; any other status or code throws
				// with the status or errmsg. Files listed in result.fail are joined as
				// fileName:info lines into one exception, so a partly failed upload stops the
				// sync.
				if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
					HttpEntity httpRresponseEntity = response.getEntity();
					JSONObject resultData = JSONObject.parseObject(EntityUtils.toString(httpRresponseEntity, "utf-8"));
					if (resultData.getIntValue("code") == 0) {
						JSONObject jsonObject = resultData.getJSONObject("result");
						JSONArray array = resultData.getJSONObject("result").getJSONArray("fail");
						if (!array.isEmpty()) {
							StringBuilder sb = new StringBuilder();
							for (int i = 0; i < array.size(); i++) {
								JSONObject o = array.getJSONObject(i);
								sb.append(new StringBuilder(String.valueOf(o.getString("fileName"))).append(":").toString());
								sb.append(new StringBuilder(String.valueOf(o.getString("info"))).append(System.lineSeparator()).toString());
							}
							throw new RuntimeException(sb.toString());
						}
						return jsonObject;
					}
					throw new RuntimeException(new StringBuilder("文件上传异常：").append(resultData.getString("errmsg")).toString());
				}
				throw new RuntimeException(new StringBuilder("网络请求错误, http code=").append(response.getStatusLine().getStatusCode()).toString());
			}
		} catch (IOException e) {
			throw new RuntimeException("文件上传异常", e);
		}
	}

	/**
	 * 版本号递增
	 *
	 * @param version
	 * @return
	 */
	public static String incrementVersion(String version) {
		// Accepts a one-digit major and minor and a one- or two-digit patch. Anything else, such
		// as 1.0 or 10.0.1, restarts at 1.0.1, and a null version throws.
		if (!version.matches("^\\d\\.\\d{1}\\.\\d{1,2}$")) {
			return "1.0.1";
		}
		String[] vs = version.split("\\.");
		int three = Integer.parseInt(vs[2]);
		three++;
		// The patch carries into the minor at 100 and the minor into the major at 10, and the
		// patch is always printed with two digits: 1.2.3 gives 1.2.04, 1.2.99 gives 1.3.00 and
		// 1.9.99 gives 2.0.00.
		if (three >= 100) {
			three = 0;
			int two = Integer.parseInt(vs[1]);
			two++;
			if (two >= 10) {
				two = 0;
				int one = Integer.parseInt(vs[0]);
				one++;
				return String.format("%d.%d.%02d", one, two, three);
			}
			return String.format("%s.%d.%02d", vs[0], two, three);
		}
		return String.format("%s.%s.%02d", vs[0], vs[1], three);
	}

	/**
	 * Builds the local side from the framework's definition managers; it must run after
	 * osDomainInfo is set.
	 */
	private void initLocalDomainInfo() {
		localDomainInfo = new DomainInfo();
		localDomainInfo.setDomainId(osDomainInfo.getDomainId());
		localDomainInfo.setDomainName(osDomainInfo.getDomainName());
		// 获取各层信息
		LayerDefination ld = ObjectContainer.getInstance(LayerDefinationManager.class).getLayer("sys");
		if (ld == null) {
			return;
		}
		localDomainInfo.setSysVersion(ld.getLayerVersion());
		ld = ObjectContainer.getInstance(LayerDefinationManager.class).getLayer("obj");
		if (ld == null) {
			return;
		}
		localDomainInfo.setObjVersion(ld.getLayerVersion());

		ld = ObjectContainer.getInstance(LayerDefinationManager.class).getLayer("iny");
		if (ld == null) {
			return;
		}
		localDomainInfo.setInyVersion(ld.getLayerVersion());
		ld = ObjectContainer.getInstance(LayerDefinationManager.class).getLayer("ent");
		if (ld == null) {
			return;
		}
		localDomainInfo.setEntVersion(ld.getLayerVersion());
		// 获取所有应用信息
		SolutionDefinitionManager solutionDefinitionManager = ObjectContainer.getInstance(SolutionDefinitionManager.class);
		SolutionPluginDefinitionManager solutionPluginDefinitionManager = ObjectContainer.getInstance(SolutionPluginDefinitionManager.class);
		SolutionExtensionDefinitionManager solutionExtensionManager = ObjectContainer.getInstance(SolutionExtensionDefinitionManager.class);
		List<SolutionDefinition> solutions = solutionDefinitionManager.getSolutions();
		// Each solution gets its plugins and, when an extension definition exists, its extension
		// version; solutions without one leave the ext version unset.
		for (SolutionDefinition sd : solutions) {
			SolutionInfo solutionInfo = new SolutionInfo();
			solutionInfo.setAppId(sd.getSolutionName());
			solutionInfo.setAppName(sd.getSolutionLabel());
			solutionInfo.setVersion(sd.getSolutionVersion());
			solutionInfo.setSolutionDeploymentMode(sd.getDeploymentMode());
			List<SolutionPluginDefinition> solutionPlugins = solutionPluginDefinitionManager.getSolutionPlugins(sd.getSolutionName());
			for (SolutionPluginDefinition solutionPlugin : solutionPlugins) {
				PluginInfo plugin = new PluginInfo();
				plugin.setPluginId(solutionPlugin.getName());
				plugin.setPluginName(solutionPlugin.getLabel());
				plugin.setVersion(solutionPlugin.getVersion());
				plugin.setSolutionPluginDeploymentMode(solutionPlugin.getDeploymentMode());
				solutionInfo.addPlugin(plugin);
			}
			// 获取扩展信息
			SolutionExtensionDefinition solutionExtension = solutionExtensionManager.getSolutionExtension(sd.getSolutionName());
			if (solutionExtension != null) {
				solutionInfo.setExtVersion(solutionExtension.getExtensionVersion());
			}
			localDomainInfo.addSolution(solutionInfo);
		}
	}

	/**
	 * Rows come only from local solutions, so a solution that exists only on the server is not
	 * listed.
	 */
	private void buildSolutionLayerTree() {
		List<SolutionInfo> localApps = localDomainInfo.getSolutions();
		List<SolutionInfo> osApps = osDomainInfo.getSolutions();
		List<dravedor.gdt.actions.os.pojo.TreeNode> children = new ArrayList<>();
		for (SolutionInfo info : localApps) {
			dravedor.gdt.actions.os.pojo.TreeNode node1 = new dravedor.gdt.actions.os.pojo.TreeNode("app", info.getAppId());
			node1.setLocalVersion(info.getVersion());
			// A solution deployed from source, or one with any plugin deployed from source, is
			// marked Forbidden; the status is set on the app node, not on the plugin.
			if (info.getSolutionDeploymentMode() == SolutionDeploymentMode.Source) {
				node1.setStatus(Status.Forbidden);
			}
			// Remote solutions and plugins are matched by id. Without a remote match the OS
			// version is not set, which syncApp reads as not installed.
			Optional<SolutionInfo> findFirst = osApps.stream().filter(x -> x.getAppId().equals(info.getAppId())).findFirst();
			SolutionInfo osInfo = null;
			if (findFirst.isPresent()) {
				osInfo = findFirst.get();
				node1.setOSVersion(findFirst.get().getVersion());
			}
			// 获取插件信息
			List<PluginInfo> plugins = info.getPlugins();
			for (PluginInfo plugin : plugins) {
				// 插件的来源为源码时，不允许操作
				if (plugin.getSolutionPluginDeploymentMode() == SolutionPluginDeploymentMode.Source) {
					node1.setStatus(Status.Forbidden);
				}
				dravedor.gdt.actions.os.pojo.TreeNode node2 = new dravedor.gdt.actions.os.pojo.TreeNode("plg", plugin.getPluginId());
				node2.setLocalVersion(plugin.getVersion());
				if (osInfo != null) {
					Optional<PluginInfo> pluginInfo = osInfo.getPlugins().stream().filter(x -> x.getPluginId().equals(plugin.getPluginId())).findFirst();
					if (pluginInfo.isPresent()) {
						node2.setOSVersion(pluginInfo.get().getVersion());
					}
				}
				node1.addChild(node2);
			}
			// The ext child exists if either side has an extension version, so its local or remote
			// version may be blank.
			if (StringUtils.isNotBlank(info.getExtVersion()) || (osInfo != null && StringUtils.isNotBlank(osInfo.getExtVersion()))) {
				dravedor.gdt.actions.os.pojo.TreeNode node2 = new dravedor.gdt.actions.os.pojo.TreeNode("ext", "应用扩展");
				node2.setLocalVersion(info.getExtVersion());
				if (osInfo != null) {
					node2.setOSVersion(osInfo.getExtVersion());
				}
				node1.addChild(node2);
			}
			children.add(node1);
		}
		// setInput replaces the tree's whole content with the new nodes.
		solutionTree.setInput(children.toArray(new dravedor.gdt.actions.os.pojo.TreeNode[0]));
	}

	/**
	 * Font for the comparison tree, created when the action object is constructed; style 0 is
	 * SWT.NORMAL.
	 */
	private Font font = new Font(Display.getCurrent(), "微软雅黑", 10, 0);

}
