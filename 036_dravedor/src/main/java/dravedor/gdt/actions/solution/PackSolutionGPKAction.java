/*
 * Shows a modal dialog for packaging a source-deployed solution as a GPK or APP file, then does
 * the packaging on a worker thread. run builds the widgets and links them with listeners, so
 * picking a solution fills in the version fields and picking a pack type turns the market options
 * on or off. openSVNHistory browses the solution's SVN tags. buttonOK checks the inputs and reads
 * every widget value on the UI thread, then starts a thread. That thread packs, may upload, may
 * tag in SVN, and re-resolves the models. Every widget is a field because buttonOK reads what run
 * created.
 */
package dravedor.gdt.actions.solution;

import static dravedor.gdt.util.SWTUtils.zoom;

import com.alibaba.fastjson.JSONObject;

import dravedor.erp.framework.core.FrameworkEnvironment;
import dravedor.erp.framework.core.LayerDefinationManager;
import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.framework.core.solution.SolutionDefinition;
import dravedor.erp.framework.core.solution.SolutionDefinitionManager;
import dravedor.erp.framework.core.solution.SolutionDeploymentMode;
import dravedor.erp.framework.util.FileUtils;
import dravedor.gdt.ProjectConstants;
import dravedor.gdt.actions.WorkbenchWindowActionDelegateAdapter;
import dravedor.gdt.ant.AntBuildFailException;
import dravedor.gdt.ant.PackSolutionLayer;
import dravedor.gdt.ant.ui.AntBuildResultDialog;
import dravedor.gdt.core.AppMarketServiceImpl;
import dravedor.gdt.core.ApplicationSerializer;
import dravedor.gdt.core.ApplicationSerializerImpl;
import dravedor.gdt.market.MarketUtil;
import dravedor.gdt.svn.SVNClient;
import dravedor.gdt.svn.SVNTagHistoryDialog;
import dravedor.gdt.ui.widgets.BooleanEditor;
import dravedor.gdt.ui.widgets.ComboEditor;
import dravedor.gdt.ui.widgets.ImageButton;
import dravedor.gdt.ui.widgets.StringEditor;
import dravedor.gdt.util.EclipsePluginUtils;
import dravedor.gdt.util.Images;
import dravedor.gdt.util.PackageConstant;

import java.io.File;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.tmatesoft.svn.core.SVNURL;

/**
 * Action whose run method opens the packaging dialog; the confirm button hands off to buttonOK.
 */
public class PackSolutionGPKAction extends WorkbenchWindowActionDelegateAdapter {
	private static final String PACK_TYPE_GPK = "GPK";
	private static final String PACK_TYPE_APP = "APP";
	/**
	 * Used only for the GPK pack type, where it produces the file that may be uploaded to the
	 * market.
	 */
	private ApplicationSerializer applicationSerializer = new ApplicationSerializerImpl();

	/**
	 * Created anew on each run; it is the parent of every message dialog, including those shown
	 * from the worker thread.
	 */
	private Shell shell;
	private ComboEditor solutionNameEditor;
	private StringEditor packVersionEditor;
	private ComboEditor packTypeEditor;
	private BooleanEditor uploadMarket;
	private StringEditor versionDescEditor;
	private BooleanEditor markVersionEditor;
	private ProgressBar progressBar;
	private ImageButton svnVersionButton;
	/**
	 * Beta flag; the listeners in run keep it true only while uploadMarket is also true.
	 */
	private BooleanEditor trialVersion;

	@Override
	public void run(IAction action) {
		Display display = Display.getCurrent();
		// Application-modal child of the active shell, so the workbench window cannot be used
		// while packaging is set up.
		this.shell = new Shell(display.getActiveShell(), SWT.CLOSE | SWT.APPLICATION_MODAL);

		this.shell.setText("应用打包");
		this.shell.setLayout(new FormLayout());
		this.shell.setSize(zoom(550), zoom(445));

		solutionNameEditor = new ComboEditor(shell, "应用名称");
		solutionNameEditor.setLabelRatio(35);
		solutionNameEditor.setRequired(false);

		FormData formData = new FormData();
		formData.top = new FormAttachment(0, zoom(10));
		formData.left = new FormAttachment(0, zoom(5));
		formData.right = new FormAttachment(35);
		solutionNameEditor.setLayoutData(formData);

		// 应用版本
		StringEditor currentVersionEditor = new StringEditor(shell, "当前版本");
		currentVersionEditor.setLabelRatio(40);
		currentVersionEditor.setEditable(false);
		currentVersionEditor.setRequired(false);
		currentVersionEditor.rightLayoutData(solutionNameEditor, 10, 65, 0, true);

		this.markVersionEditor = new BooleanEditor(shell, "版本标记");
		this.markVersionEditor.setLabelRatio(60);
		this.markVersionEditor.setRequired(false);
		this.markVersionEditor.rightLayoutData(currentVersionEditor, 10, 88, -5, true);
		// Tagging in SVN is off unless the user opts in.
		this.markVersionEditor.setValue(false);

		this.packTypeEditor = new ComboEditor(shell, "打包方式");
		this.packTypeEditor.setLabelRatio(35);
		this.packTypeEditor.setRequired(false);
		this.packTypeEditor.setItems(PACK_TYPE_GPK, PACK_TYPE_APP);
		this.packTypeEditor.belowLayoutData(solutionNameEditor, 10, true);

		this.packVersionEditor = new StringEditor(shell, "打包版本");
		this.packVersionEditor.setLabelRatio(40);

		formData = new FormData();
		// The pack version field shares a row with the pack type and sits in the same column as
		// the current version above it.
		formData.top = new FormAttachment(packTypeEditor, 0, SWT.TOP);
		formData.left = new FormAttachment(currentVersionEditor, 0, SWT.LEFT);
		formData.right = new FormAttachment(currentVersionEditor, 0, SWT.RIGHT);
		this.packVersionEditor.setLayoutData(formData);

		svnVersionButton = new ImageButton(shell, Images.loadImage("/svn/svn_history.gif"),
				Images.loadImage("/svn/svn_history.gif"));
		formData = new FormData();
		formData.left = new FormAttachment(packVersionEditor, zoom(3), SWT.RIGHT);
		formData.top = new FormAttachment(packVersionEditor, 0, SWT.TOP);
		formData.bottom = new FormAttachment(packVersionEditor, 0, SWT.BOTTOM);
		svnVersionButton.setLayoutData(formData);
		// Stays disabled until the solution modify listener sees a non-blank name.
		svnVersionButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(this::openSVNHistory));
		svnVersionButton.setEnabled(false);

		this.uploadMarket = new BooleanEditor(shell, "上传商店");
		this.uploadMarket.setLabelRatio(60);
		this.uploadMarket.setRequired(false);
		this.uploadMarket.belowLayoutData(markVersionEditor, 10, true);
		// Clearing the upload box also clears Beta, because a Beta pack is only meaningful when it
		// goes to the market.
		this.uploadMarket.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!uploadMarket.getValue()) {
					trialVersion.setValue(false);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		this.trialVersion = new BooleanEditor(shell, "Beta");
		this.trialVersion.setLabelRatio(60);
		this.trialVersion.setRequired(false);
		this.trialVersion.rightLayoutData(uploadMarket, 0, 100, -5, true);
		// Checking Beta forces the upload box on, which is the other half of the same rule.
		trialVersion.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (trialVersion.getValue()) {
					uploadMarket.setValue(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		this.versionDescEditor = new StringEditor(shell, "版本说明", true);
		this.versionDescEditor.setLabelRatio(11);
		this.versionDescEditor.setMessage("描述版本更新内容");
		// The FormData returned by belowLayoutData is widened here and pinned near the shell
		// bottom, leaving room for the buttons and the progress bar.
		formData = this.versionDescEditor.belowLayoutData(packTypeEditor, 10, true);
		formData.left = new FormAttachment(packTypeEditor, zoom(7), SWT.LEFT);
		formData.right = new FormAttachment(trialVersion, 0, SWT.RIGHT);

		formData.bottom = new FormAttachment(100, zoom(-55));
		// This template must match the string buttonOK compares against, or submitting it
		// unchanged would no longer be rejected.
		this.versionDescEditor
				.setValue("【新增】\r\n" + "1、新增xxxx；\r\n" + "2、新增xxxx；\r\n" + "\r\n" + "【调整】\r\n" + "1、调整xxx;\r\n" + "2、调整xxx;\r\n" + "\r\n"
						+ "【删除】\r\n" + "1、删除xxx;\r\n" + "2、删除xxx;");

		// 确定按钮
		Button button_Confirm = new Button(shell, SWT.PUSH);
		button_Confirm.setText("确定");
		formData = new FormData(zoom(80), zoom(32));
		formData.top = new FormAttachment(versionDescEditor, zoom(10), SWT.BOTTOM);
		formData.right = new FormAttachment(45);
		button_Confirm.setLayoutData(formData);
		button_Confirm.addSelectionListener(SelectionListener.widgetSelectedAdapter(this::buttonOK));

		// 取消按钮
		Button button_Cancel = new Button(shell, SWT.PUSH);
		button_Cancel.setText("取消");
		formData = new FormData(zoom(80), zoom(32));
		formData.top = new FormAttachment(button_Confirm, 0, SWT.TOP);
		formData.left = new FormAttachment(55);
		button_Cancel.setLayoutData(formData);
		button_Cancel.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> shell.close()));

		// 主工程的应用。
		String[] sourceSolutions = ObjectContainer.getInstance(SolutionDefinitionManager.class).getSolutions().stream()
				.filter(solution -> solution.getDeploymentMode() == SolutionDeploymentMode.Source)
				.map(solution -> solution.getSolutionName()).toArray(String[]::new);

		solutionNameEditor.setItems(sourceSolutions);
		// A blank selection disables the SVN button and clears the pack version, then returns
		// without touching the current version field.
		solutionNameEditor.addModifyListener(e -> {
			String solutionName = solutionNameEditor.getValue();
			if (StringUtils.isBlank(solutionName)) {
				svnVersionButton.setEnabled(false);
				packVersionEditor.setValue("");
				return;
			} else {
				svnVersionButton.setEnabled(true);
			}

			SolutionDefinition solutionDefinition = ObjectContainer.getInstance(SolutionDefinitionManager.class)
					.getSolution(solutionName);
			String currentVersion = solutionDefinition.getSolutionVersion();
			// Drops the Beta suffix and the one character before it; for example, 1.2.0-Beta3 has
			// Beta at index 6, so substring(0, 5) yields 1.2.0.
			if (currentVersion.contains("Beta")) {
				currentVersion = currentVersion.substring(0, currentVersion.indexOf("Beta") - 1);
			}
			currentVersionEditor.setValue(currentVersion);

			String packVersion = currentVersion;
			// Three-part versions such as 1.2.0 are used as they are, and two-part ones such as
			// 2.1 become 2.1.0. Any other form, including one with a leading zero, leaves the pack
			// version unchanged.
			if (currentVersion.matches("[1-9][0-9]*(\\.[0-9]+){2}$")) {
				packVersionEditor.setValue(packVersion);
			} else if (currentVersion.matches("[1-9][0-9]*(\\.[0-9]+){1}$")) {
				packVersionEditor.setValue(currentVersion + ".0");
			}
		});

		// GPK enables the market upload and defaults it to on. APP disables and clears both upload
		// and Beta, because only GPK files are uploaded.
		packTypeEditor.addModifyListener(e -> {
			String packType = packTypeEditor.getValue();
			if (PACK_TYPE_GPK.equals(packType)) {
				uploadMarket.setEditable(true);
				uploadMarket.setValue(true);

				trialVersion.setEditable(true);
			} else if (PACK_TYPE_APP.equals(packType)) {
				uploadMarket.setEditable(false);
				uploadMarket.setValue(false);

				trialVersion.setEditable(false);
				trialVersion.setValue(false);
			} else {
				MessageDialog.openInformation(shell, "提示", String.format("无效的打包方式：%s", packType));
			}
		});

		// 进度条
		this.progressBar = new ProgressBar(shell, SWT.HORIZONTAL | SWT.INDETERMINATE);
		formData = new FormData();
		formData.left = new FormAttachment(0);
		formData.right = new FormAttachment(100);
		formData.top = new FormAttachment(100, zoom(-5));
		formData.bottom = new FormAttachment(100, 0);
		this.progressBar.setLayoutData(formData);
		this.progressBar.setVisible(false);

		// Initial values are set only after every listener is attached, so any modify notification
		// they cause reaches the listeners above.
		showInScreenCenter(shell);
		if (sourceSolutions.length > 0) {
			solutionNameEditor.setValue(sourceSolutions[0]);
		}

		packTypeEditor.setValue(PACK_TYPE_GPK);
	}

	/**
	 * Builds the tag location from the repository root of the layers/app working copy plus
	 * tags/app/<solution>. Any failure, including a missing working copy, is shown as an
	 * information message.
	 */
	private void openSVNHistory(SelectionEvent e) {
		String solutionName = this.solutionNameEditor.getValue();
		if (StringUtils.isBlank(solutionName)) {
			return;
		}

		try {
			SVNClient svnUtils = SVNClient.get();
			File dravedorDir = FrameworkEnvironment.getDravedorDir();
			// 应用模型路径必须存在
			File layer = new File(dravedorDir, "Project/Server/DravedorERP/WEB-INF/layers/app");
			SVNURL rootURL = svnUtils.getRepositoryRootURL(layer);

			SVNURL solutionURL = rootURL.appendPath(String.format("/tags/app/%s", solutionName), false);
			SVNTagHistoryDialog historyDialog = new SVNTagHistoryDialog(solutionURL);
			historyDialog.open();
		} catch (Exception e1) {
			MessageDialog.openInformation(shell, "提示", e1.getMessage());
		}
	}

	/**
	 * Checks run in order: solution, pack version, its format, and the description, which must not
	 * be blank or the unchanged template. The first failure shows a message and stops.
	 */
	public void buttonOK(SelectionEvent event) {
		String solutionName = solutionNameEditor.getValue();
		if (StringUtils.isBlank(solutionName)) {
			MessageDialog.openInformation(shell, "提示", "打包应用不允许为空");
			return;
		}

		String packVersion = packVersionEditor.getValue();
		if (StringUtils.isBlank(packVersion)) {
			MessageDialog.openInformation(shell, "提示", "打包版本号不允许为空");
			return;
		} else if (!PackageConstant.versionCheck(packVersion)) {
			MessageDialog.openInformation(shell, "提示", "应用版本不符合版本规范x.y.z (示例：1.0.0)");
			return;
		}

		String description = versionDescEditor.getValue();
		if (StringUtils.isBlank(description)) {
			MessageDialog.openInformation(shell, "提示", "版本说明不允许为空");
			return;
		}
		if (description.equals("【新增】\r\n" + "1、新增xxxx；\r\n" + "2、新增xxxx；\r\n" + "\r\n" + "【调整】\r\n" + "1、调整xxx;\r\n"
				+ "2、调整xxx;\r\n" + "\r\n" + "【删除】\r\n" + "1、删除xxx;\r\n" + "2、删除xxx;")) {
			MessageDialog.openInformation(shell, "提示", "请填写版本说明");
			return;
		}

		// Widget values are read here on the UI thread, because SWT widgets must not be touched
		// from the worker thread started below.
		boolean markVersion = markVersionEditor.getValue();
		String packType = packTypeEditor.getValue();
		boolean market = uploadMarket.getValue();
		Boolean trial = this.trialVersion.getValue();

		// Packaging runs off the UI thread so the dialog stays responsive while the progress bar
		// spins.
		new Thread(() -> {
			// Automatic building is turned off during packaging and turned back on in finally, but
			// only if it was on to begin with.
			boolean automaticallyBuild = EclipsePluginUtils.isAutomaticallyBuild();
			if (automaticallyBuild) {
				EclipsePluginUtils.disableAutomaticallyBuild();
			}

			PackSolutionLayer packAPP = null;
			try {
				JSONObject body = new JSONObject();
				body.put("nameSpace", solutionName);
				body.put("type", 0);
				body.put("versionId", packVersion);

				// Beta版本的版本号由应用商店生成
				String newVersion = trial ? MarketUtil.fetchBetaVersion(body) : packVersion;
				packAPP = new PackSolutionLayer(solutionName, newVersion);

				// syncExec is required because the worker thread may not change widgets directly.
				Display.getDefault().syncExec(() -> progressBar.setVisible(true));

				// GPK goes through the serializer and may then be uploaded. An upload error is
				// rethrown with a prefix so the outer handler can report it.
				if (PACK_TYPE_GPK.equals(packType)) {
					File applicationFile = applicationSerializer.packApplication(packAPP, solutionName, newVersion);

					if (market) {
						try {
							new AppMarketServiceImpl().uploadSolution(applicationFile, description, false, trial);
						} catch (Exception ex) {
							throw new Exception("上传应用商店失败" + ex.getMessage(), ex);
						}
					}
				} else if (PACK_TYPE_APP.equals(packType)) {
					// APP packs into BakProject/<solution>.app under the project base path, using
					// PackSolutionLayer directly.
					packAPP.setpackFile(new File(ProjectConstants.getBasePath().getAbsolutePath(),
							String.format("BakProject/%s.app", solutionName)));

					packAPP.pack();
				}

				// These six server and client paths make up the solution's files. They are checked
				// before tagging and tagged together afterwards.
				File projectDir = new File(FrameworkEnvironment.getDravedorDir(), "Project");
				File[] markFiles = { new File(projectDir,
						String.format("/Server/DravedorERP/WEB-INF/layers/app/%s/binary/lib", solutionName)),
						new File(projectDir,
								String.format("/Server/DravedorERP/WEB-INF/layers/app/%s/model", solutionName)),
						new File(projectDir, String.format("/Server/DravedorERP/WEB-INF/layers/app/%s/%s", solutionName,
								"Application.xml")),
						new File(projectDir, String.format("/Server/LayerProject/app_%s", solutionName)),
						new File(projectDir, String.format("/Client/DravedorERP/layers/app/%s", solutionName)),
						new File(projectDir, String.format("/Client/LayerProject/src/app_%s", solutionName)) };
				// 检查工作空间
				if (markVersion) {
					try {
						SVNClient.get().checkBeforeMark(markFiles);
					} catch (Exception e) {
						log.error("版本标记错误", e);
						Display.getDefault().syncExec(() -> {
							progressBar.setVisible(false);
							MessageDialog.openInformation(shell, "提示", e.getMessage());
						});
						return;
					}
				}

				// 重新解析层与应用模型
				ObjectContainer.getInstance(LayerDefinationManager.class).resolveLayers();
				ObjectContainer.getInstance(SolutionDefinitionManager.class).resolveSolutions();
				// Success is reported before tagging, so a tagging error shows up as a separate
				// error dialog after this message.
				Display.getDefault().syncExec(() -> {
					MessageDialog.openInformation(shell, "提示", "打包成功，版本为：" + newVersion);
				});
				if (markVersion) {
					try {
						// 将打包的文件夹 标记SVN版本
						SVNClient.get().markTagByWC(markFiles, String.format("/app/%s/%s", solutionName, newVersion),
								description);
					} catch (Exception e) {
						throw new Exception(String.format("应用%s标记SVN版本错误", solutionName), e);
					}
				}

			} catch (AntBuildFailException e) {
				Display.getDefault().syncExec(() -> {
					AntBuildResultDialog dialog = new AntBuildResultDialog(shell, e);
					dialog.open();
				});
				return;
			} catch (Exception e) {
				log.error(String.format("打包%s应用错误", solutionName), e);
				Display.getDefault().syncExec(() -> {
					MessageDialog.openError(shell, "提示", e.getMessage());
				});
				return;
			} finally {
				if (automaticallyBuild) {
					EclipsePluginUtils.enableAutomaticallyBuild();
				}

				// packAPP is still null if fetching the Beta version failed, so the temporary
				// directory is removed only when a PackSolutionLayer exists and reports one.
				File tempDir = packAPP != null ? packAPP.getTempDir() : null;
				if (tempDir != null) {
					FileUtils.deleteQuietly(tempDir);
				}

				Display.getDefault().syncExec(() -> progressBar.setVisible(false));
			}
		}).start();
	}
}
