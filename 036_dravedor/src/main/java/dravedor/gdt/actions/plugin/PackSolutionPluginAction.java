/*
 * Packs an application plugin from its source folders into a versioned package, then optionally
 * uploads it to the app market and tags its sources in SVN. run builds a modal form whose
 * listeners chain together: picking an application refills the plugin list with its
 * source-deployed plugins, and picking a plugin fills the current and proposed versions. buttonOK
 * validates the form on the UI thread, then a background thread pauses auto-build, optionally
 * checks SVN, packs, reloads layer and plugin definitions, uploads and tags. That thread reports
 * back through syncExec. The fields keep the widgets so handlers can read them after run returns.
 */
package dravedor.gdt.actions.plugin;

import com.alibaba.fastjson.JSONObject;

import dravedor.erp.framework.core.FrameworkEnvironment;
import dravedor.erp.framework.core.LayerDefinationManager;
import dravedor.erp.framework.core.ObjectContainer;
import dravedor.erp.framework.core.plugin.SolutionPluginDefinition;
import dravedor.erp.framework.core.plugin.SolutionPluginDefinitionManager;
import dravedor.erp.framework.core.plugin.SolutionPluginDeploymentMode;
import dravedor.erp.framework.core.solution.SolutionDefinitionManager;
import dravedor.erp.framework.core.solution.SolutionDeploymentMode;
import dravedor.erp.framework.util.FileUtils;
import dravedor.gdt.actions.WorkbenchWindowActionDelegateAdapter;
import dravedor.gdt.ant.AntBuildFailException;
import dravedor.gdt.ant.PackPluginLayer;
import dravedor.gdt.ant.ui.AntBuildResultDialog;
import dravedor.gdt.core.AppMarketServiceImpl;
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
import dravedor.gdt.util.SWTUtils;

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
 * 应用插件 - 打包插件
 */
public class PackSolutionPluginAction extends WorkbenchWindowActionDelegateAdapter {

	/**
	 * Modal dialog that owns every editor; also the parent of message dialogs opened from the
	 * background thread through syncExec.
	 */
	private Shell shell;

	private ComboEditor solutionNameEditor;
	private ComboEditor pluginNameEditor;
	private StringEditor packVersionEditor;
	private BooleanEditor uploadMarketEditor;
	private StringEditor versionDescEditor;
	/**
	 * When true, buttonOK checks the source folders with SVN before packing and creates a tag
	 * after packing and upload succeed.
	 */
	private BooleanEditor markVersionEditor;

	/**
	 * Indeterminate strip shown only while the background packing thread runs.
	 */
	private ProgressBar progressBar;
	/**
	 * Enabled only while the selected plugin name resolves to a plugin definition.
	 */
	private ImageButton svnTagButton;
	/**
	 * Beta flag; paired with uploadMarketEditor so that Beta can only be on while upload is on.
	 */
	private BooleanEditor trialVersion;

	@Override
	public void run(IAction action) {

		Display display = Display.getCurrent();
		// APPLICATION_MODAL blocks the rest of the workbench while the dialog is up; CLOSE gives
		// it only a close box.
		shell = new Shell(display.getActiveShell(), SWT.APPLICATION_MODAL | SWT.CLOSE);
		shell.setText("插件打包");
		shell.setLayout(new FormLayout());
		shell.setSize(SWTUtils.zoom(530), SWTUtils.zoom(445));

		// 当前解决方案
		solutionNameEditor = new ComboEditor(shell, "应用名称");
		solutionNameEditor.setLabelRatio(35);
		solutionNameEditor.setRequired(true);
		FormData formData = new FormData();
		formData.top = new FormAttachment(0, SWTUtils.zoom(10));
		formData.left = new FormAttachment(0, SWTUtils.zoom(5));
		formData.right = new FormAttachment(35);
		solutionNameEditor.setLayoutData(formData);
		// Keeps only plugins whose deployment mode is Source, since those are the ones with
		// folders to pack. pluginNameEditor is still null when this listener is added; the
		// solution value is set only at the end of run, after it exists.
		solutionNameEditor.addModifyListener(e -> {
			SolutionPluginDefinitionManager solutionPluginDefinitionManager = ObjectContainer
					.getInstance(SolutionPluginDefinitionManager.class);
			String[] sourcePlugins = solutionPluginDefinitionManager
					.getSolutionPlugins(solutionNameEditor.getValue())
					.stream()
					.filter(plugin -> plugin.getDeploymentMode() == SolutionPluginDeploymentMode.Source)
					.map(plugin -> plugin.getName())
					.toArray(i -> new String[i]);
			if (sourcePlugins == null || sourcePlugins.length == 0) {
				pluginNameEditor.setItems();
				pluginNameEditor.setValue("");
			} else {
				pluginNameEditor.setItems(sourcePlugins);
				pluginNameEditor.setValue(sourcePlugins[0]);
			}
		});

		StringEditor currentVersionEditor = new StringEditor(shell, "当前版本");
		currentVersionEditor.setLabelRatio(40);
		currentVersionEditor.setEditable(false);
		currentVersionEditor.setRequired(false);
		currentVersionEditor.rightLayoutData(solutionNameEditor, 10, 65, 0, true);

		markVersionEditor = new BooleanEditor(shell, "版本标记");
		markVersionEditor.setLabelRatio(60);
		markVersionEditor.setRequired(false);
		markVersionEditor.rightLayoutData(currentVersionEditor, 10, 88, -5, true);
		// Version tagging starts off, while upload starts on.
		markVersionEditor.setValue(Boolean.FALSE);

		// 插件名称
		pluginNameEditor = new ComboEditor(shell, "插件名称");
		pluginNameEditor.setLabelRatio(35);
		pluginNameEditor.setRequired(true);
		pluginNameEditor.belowLayoutData(solutionNameEditor, 10, true);

		packVersionEditor = new StringEditor(shell, "打包版本");
		packVersionEditor.setLabelRatio(40);
		formData = new FormData();
		formData.top = new FormAttachment(pluginNameEditor, 0, SWT.TOP);
		formData.left = new FormAttachment(currentVersionEditor, 0, SWT.LEFT);
		formData.right = new FormAttachment(currentVersionEditor, 0, SWT.RIGHT);
		packVersionEditor.setLayoutData(formData);

		svnTagButton = new ImageButton(shell, Images.loadImage("/svn/svn_history.gif"), Images.loadImage("/svn/svn_history.gif"));
		formData = new FormData();
		formData.left = new FormAttachment(packVersionEditor, SWTUtils.zoom(3), SWT.RIGHT);
		formData.top = new FormAttachment(packVersionEditor, 0, SWT.TOP);
		formData.bottom = new FormAttachment(packVersionEditor, 0, SWT.BOTTOM);
		svnTagButton.setEnabled(false);
		svnTagButton.setLayoutData(formData);
		svnTagButton.addSelectionListener(SelectionListener.widgetSelectedAdapter(this::openSVNHistory));

		uploadMarketEditor = new BooleanEditor(shell, "上传商店");
		uploadMarketEditor.setLabelRatio(60);
		uploadMarketEditor.setRequired(false);
		uploadMarketEditor.setValue(Boolean.TRUE);
		uploadMarketEditor.belowLayoutData(markVersionEditor, 10, true);
		uploadMarketEditor.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Turning upload off also clears Beta, because a Beta pack takes its version from
				// MarketUtil and is uploaded with the trial flag.
				if (uploadMarketEditor.getValue() == false) {
					trialVersion.setValue(false);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		trialVersion = new BooleanEditor(shell, "Beta");
		trialVersion.setLabelRatio(60);
		trialVersion.setRequired(false);
		trialVersion.rightLayoutData(uploadMarketEditor, 0, 100, -5, true);
		trialVersion.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Turning Beta on forces upload on; with the listener above this keeps Beta from
				// ever being on without upload.
				if (trialVersion.getValue()) {
					uploadMarketEditor.setValue(true);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// 版本说明
		versionDescEditor = new StringEditor(shell, "版本说明", true);
		versionDescEditor.setLabelRatio(11);
		versionDescEditor.setMessage("描述版本更新内容");
		// belowLayoutData returns the FormData, which is then widened: left edge 7 px right of the
		// plugin editor, right edge flush with Beta, bottom 55 px above the dialog edge to leave
		// room for the buttons and progress bar.
		formData = versionDescEditor.belowLayoutData(pluginNameEditor, 10, true);
		formData.left = new FormAttachment(pluginNameEditor, SWTUtils.zoom(7), SWT.LEFT);
		formData.right = new FormAttachment(trialVersion, 0, SWT.RIGHT);
		formData.bottom = new FormAttachment(100, SWTUtils.zoom(-55));

		// Placeholder template; buttonOK rejects a description equal to this exact string, so both
		// copies must be kept identical.
		versionDescEditor.setValue("【新增】\r\n" + "1、新增xxxx；\r\n" + "2、新增xxxx；\r\n"
				+ "\r\n"
				+ "【调整】\r\n" + "1、调整xxx;\r\n" + "2、调整xxx;\r\n"
				+ "\r\n"
				+ "【删除】\r\n" + "1、删除xxx;\r\n" + "2、删除xxx;");

		// 确认、取消
		Button buttonOK = new Button(shell, SWT.PUSH);
		buttonOK.setText("确定");
		// 80x32 buttons: OK ends at 45% of the width and Cancel starts at 55%, centring the pair.
		formData = new FormData(SWTUtils.zoom(80), SWTUtils.zoom(32));
		formData.top = new FormAttachment(versionDescEditor, SWTUtils.zoom(10), SWT.BOTTOM);
		formData.right = new FormAttachment(45);
		buttonOK.setLayoutData(formData);
		buttonOK.addSelectionListener(SelectionListener.widgetSelectedAdapter(this::buttonOK));

		Button buttonCancel = new Button(shell, SWT.PUSH);
		buttonCancel.setText("取消");
		formData = new FormData(SWTUtils.zoom(80), SWTUtils.zoom(32));
		formData.top = new FormAttachment(buttonOK, 0, SWT.TOP);
		formData.left = new FormAttachment(55);
		buttonCancel.setLayoutData(formData);
		buttonCancel.addSelectionListener(SelectionListener.widgetSelectedAdapter(e -> {
			shell.close();
		}));
		// Refreshes the version fields from the selected plugin's definition; an unknown or empty
		// name clears them and disables the SVN history button.
		pluginNameEditor.addModifyListener(e -> {
			String pluginName = pluginNameEditor.getValue();
			SolutionPluginDefinitionManager solutionPluginDefinitionManager = ObjectContainer
					.getInstance(SolutionPluginDefinitionManager.class);
			SolutionPluginDefinition solutionPluginDefinition = solutionPluginDefinitionManager
					.getSolutionPlugin(pluginName);
			if (solutionPluginDefinition == null) {
				currentVersionEditor.setValue("");
				packVersionEditor.setValue("");
				svnTagButton.setEnabled(false);
			} else {
				String currentVersion = solutionPluginDefinition.getVersion();
				// Drops the Beta suffix and the one separator before it, e.g. "1.2.0-Beta3" has
				// "Beta" at index 6, so substring(0, 5) gives "1.2.0".
				if (currentVersion.contains("Beta")) {
					currentVersion = currentVersion.substring(0, currentVersion.indexOf("Beta") - 1);
				}
				currentVersionEditor.setValue(currentVersion);
				String packVersion = currentVersion;
				// A three-part version is proposed as is, and a two-part one gets ".0" appended,
				// e.g. "2.1" becomes "2.1.0". Any other shape leaves packVersionEditor holding its
				// previous value.
				if (currentVersion.matches("[1-9][0-9]*(\\.[0-9]+){2}$")) {
					packVersionEditor.setValue(packVersion);
				} else if (currentVersion.matches("[1-9][0-9]*(\\.[0-9]+){1}$")) {
					packVersionEditor.setValue(currentVersion + ".0");
				}

				svnTagButton.setEnabled(true);
			}
		});

		// 5 px strip along the bottom edge, hidden until packing starts.
		progressBar = new ProgressBar(shell, SWT.HORIZONTAL | SWT.INDETERMINATE);
		formData = new FormData();
		formData.left = new FormAttachment(0);
		formData.right = new FormAttachment(100);
		formData.top = new FormAttachment(100, SWTUtils.zoom(-5));
		formData.bottom = new FormAttachment(100, 0);
		progressBar.setLayoutData(formData);
		progressBar.setVisible(false);

		showInScreenCenter(shell);

		SolutionDefinitionManager solutionDefinitionManager = ObjectContainer
				.getInstance(SolutionDefinitionManager.class);
		// Only applications deployed as Package are offered. This fill comes last so every editor
		// the listeners touch already exists.
		String[] binarySolutions = solutionDefinitionManager.getSolutions().stream()
				.filter(solution -> solution.getDeploymentMode() == SolutionDeploymentMode.Package)
				.map(solution -> solution.getSolutionName()).toArray(i -> new String[i]);
		if (binarySolutions == null || binarySolutions.length == 0) {
			solutionNameEditor.setItems();
			solutionNameEditor.setValue("");
		} else {
			solutionNameEditor.setItems(binarySolutions);
			solutionNameEditor.setValue(binarySolutions[0]);
		}
	}

	/**
	 * Finds the SVN repository root from the local working copy of the plugin's server layer
	 * folder, then browses the tags under /tags/plg/<application>/<plugin>, the same
	 * /plg/<application>/<plugin> prefix buttonOK uses when tagging. Any failure is shown as an
	 * information dialog with the exception message.
	 */
	private void openSVNHistory(SelectionEvent e) {
		String solutionName = solutionNameEditor.getValue();
		String solutionPluginName = pluginNameEditor.getValue();
		
		if (StringUtils.isBlank(solutionName) || StringUtils.isBlank(solutionPluginName)) {
			return;
		}
		try {
			SVNClient svnUtils = SVNClient.get();
			File dravedorDir = FrameworkEnvironment.getDravedorDir();
			File layer = new File(dravedorDir,
					String.format("Project/Server/DravedorERP/WEB-INF/layers/plg/%s/%s", solutionName, solutionPluginName));
			SVNURL rootURL = svnUtils.getRepositoryRootURL(layer);
			SVNURL layerURL = rootURL
					.appendPath("/tags/plg/" + solutionName + "/" + solutionPluginName, false);
			SVNTagHistoryDialog historyDialog = new SVNTagHistoryDialog(layerURL);
			historyDialog.open();
		} catch (Exception e1) {
			MessageDialog.openInformation(shell, "提示", e1.getMessage());
		}
	}
	
	/**
	 * Checks run in order on the UI thread. The first failure shows a message and returns, leaving
	 * the dialog open for correction.
	 */
	private void buttonOK(SelectionEvent e) {
		String solutionName = solutionNameEditor.getValue();
		if (StringUtils.isBlank(solutionName)) {
			MessageDialog.openInformation(shell, "提示", "应用名称不允许为空");
			return;
		}

		String pluginName = pluginNameEditor.getValue();
		if (StringUtils.isBlank(pluginName)) {
			MessageDialog.openInformation(shell, "提示", "插件名称不允许为空");
			return;
		}

		String packVersion = packVersionEditor.getValue();
		if (StringUtils.isBlank(packVersion)) {
			MessageDialog.openInformation(shell, "提示", "打包版本不允许为空");
			return;
		}

		// Format check is delegated to PackageConstant; the message asks for x.y.z.
		if (!PackageConstant.versionCheck(packVersion)) {
			MessageDialog.openInformation(shell, "提示", "应用版本不符合版本规范x.y.z (示例：1.0.0)");
			return;
		}

		String description = versionDescEditor.getValue();
		if (StringUtils.isBlank(description)) {
			MessageDialog.openInformation(shell, "提示", "版本说明不允许为空");
			return;
		} 
		
		// 版本说明仍为默认模板
		if (description.equals("【新增】\r\n" + "1、新增xxxx；\r\n" + "2、新增xxxx；\r\n"
				+ "\r\n"
				+ "【调整】\r\n" + "1、调整xxx;\r\n" + "2、调整xxx;\r\n"
				+ "\r\n"
				+ "【删除】\r\n" + "1、删除xxx;\r\n" + "2、删除xxx;")) {
			MessageDialog.openInformation(shell, "提示", "请填写版本说明");
			return;
		}

		// Widget values are copied into locals here because SWT widgets may only be read on the UI
		// thread, and the work below runs on another thread. trial is unboxed later when choosing
		// the version.
		boolean markVersion = markVersionEditor.getValue();
		boolean uploadMarket = uploadMarketEditor.getValue();
		Boolean trial = trialVersion.getValue();
		new Thread(() -> {
			// 暂停自动编译功能
			boolean automaticallyBuild = EclipsePluginUtils.isAutomaticallyBuild();
			if (automaticallyBuild) {
				EclipsePluginUtils.disableAutomaticallyBuild();
			}

			PackPluginLayer pluginLayer = null;
			try {
				// Every widget access from this thread goes through syncExec onto the UI thread.
				Display.getDefault().syncExec(() -> {
					progressBar.setVisible(true);
				});

				File projectDir = new File(FrameworkEnvironment.getDravedorDir(), "Project");
				// Six source locations: server lib, model and ApplicationPlugin.xml, the server
				// layer project, the client layer and the client layer sources. They are used only
				// for the SVN check and tag, not for packing.
				File sourceFiles[] = new File[] {
						new File(projectDir, String.format("/Server/DravedorERP/WEB-INF/layers/plg/%s/%s/binary/lib", solutionName, pluginName)),
						new File(projectDir, String.format("/Server/DravedorERP/WEB-INF/layers/plg/%s/%s/model", solutionName, pluginName)),
						new File(projectDir, String.format("/Server/DravedorERP/WEB-INF/layers/plg/%s/%s/%s", solutionName, pluginName, "ApplicationPlugin.xml")),
						new File(projectDir, String.format("/Server/LayerProject/plg_%s", pluginName)),
						new File(projectDir, String.format("/Client/DravedorERP/layers/plg/%s/%s", solutionName, pluginName)),
						new File(projectDir, String.format("/Client/LayerProject/src/plg_%s", pluginName)),
				};
				
				// The SVN check runs before anything is packed, so a failure stops with no package
				// built. The return still passes through finally, which restores auto-build and
				// hides the bar.
				if (markVersion) {
					try {
						SVNClient.get().checkBeforeMark(sourceFiles);
						
					} catch (Exception e1) {
						log.error("版本标记错误", e1);
						Display.getDefault().syncExec(() -> {
							progressBar.setVisible(false);
							MessageDialog.openInformation(shell, "提示", e1.getMessage());
						});
						return;
					}
				}
				
				// Request body for fetchBetaVersion: plugin name as namespace, type 1 and the
				// entered version. It is used only for a Beta pack.
				JSONObject body = new JSONObject();
				body.put("nameSpace", pluginName);
				body.put("type", 1);
				body.put("versionId", packVersion);
				// A normal pack keeps the entered version, e.g. "1.2.0". A Beta pack uses whatever
				// version fetchBetaVersion returns, and that value also names the tag and appears
				// in the success message.
				String newVersion = trial ? MarketUtil.fetchBetaVersion(body) : packVersion;
				pluginLayer = new PackPluginLayer(solutionName, pluginName, newVersion);
				// pack returns the package file that is uploaded below; Ant failures surface as
				// AntBuildFailException.
				File solutionPluginFile = pluginLayer.pack();

				// 重新加载解决方案清单
				LayerDefinationManager layerDefinationManager = (LayerDefinationManager) ObjectContainer
						.getInstance(LayerDefinationManager.class);
				// Layers and plugin definitions are reloaded so the managers see the newly packed
				// version, e.g. when the plugin listener next reads the current version.
				layerDefinationManager.resolveLayers();
				SolutionPluginDefinitionManager layerPluginDefinationManager = ObjectContainer
						.getInstance(SolutionPluginDefinitionManager.class);
				layerPluginDefinationManager.resolveSolutionPlugins();
				
				if (uploadMarket) {
					try {
						// An upload failure is rewrapped and caught by the Throwable handler
						// below, so tagging is skipped once an upload fails.
						new AppMarketServiceImpl().uploadSolutionPlugin(solutionPluginFile, description, false, trial);
					} catch (Exception ex) {
						throw new RuntimeException("插件上传应用商店错误： " + ex.getMessage(), ex);
					}
				}
				
				if (markVersion) {
					try {
						// Tagging comes last, after a successful pack and upload, with the
						// description as the tag message.
						SVNClient.get().markTagByWC(sourceFiles,
								String.format("/plg/%s/%s/%s", solutionName, pluginName, newVersion), description);
					} catch (Exception ex) {
						throw new RuntimeException("插件标记SVN Tag错误", ex);
					}
				}

				Display.getDefault().syncExec(() -> {
					MessageDialog.openInformation(shell, "提示", "插件打包完成, 版本为：" + newVersion);
				});

			} catch (AntBuildFailException e1) {
				Display.getDefault().syncExec(() -> {
					AntBuildResultDialog dialog = new AntBuildResultDialog(shell, e1);
					dialog.open();
				});
			} catch (Throwable ex) {
				log.error(String.format("插件【%s】打包错误", solutionName), ex);
				Display.getDefault().syncExec(() -> {
					MessageDialog.openError(shell, "提示", String.format("插件打包错误：%s", ex.getMessage()));
				});
			} finally {
				// 恢复自动编译
				if (automaticallyBuild) {
					EclipsePluginUtils.enableAutomaticallyBuild();
				}
				
				// pluginLayer is still null when the thread stopped before packing (SVN check or
				// Beta version lookup), so there is no temp dir to delete.
				File tempDir = pluginLayer != null ? pluginLayer.getTempDir() : null;
				if (tempDir != null) {
					FileUtils.deleteQuietly(tempDir);
				}

				// The dialog stays open after success or failure; only the progress bar is hidden.
				Display.getDefault().syncExec(() -> {
					progressBar.setVisible(false);
				});
			}
		}).start();
	}
}
