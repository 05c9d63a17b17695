/*
 * Drives the application and plugin pack dialogs end to end against a Subversion working copy laid
 * out as an ERP install, with a local MarketServer receiving uploads. Setup runs once for the
 * class. It commits the install, gives GdtHost a preference store holding the market account, and
 * points the JVM's HTTP proxy at the server. Each test then opens a dialog, fills its editors and
 * presses OK. It waits for the success message and the hidden progress bar, then checks the packed
 * archive, the upload the server recorded and the Subversion tag.
 */
package dravedor.gdt.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.gdt.GdtHost;
import dravedor.gdt.actions.plugin.PackSolutionPluginAction;
import dravedor.gdt.actions.solution.PackSolutionGPKAction;
import dravedor.gdt.svn.SVNClient;
import dravedor.gdt.svn.SvnRepo;
import dravedor.gdt.ui.widgets.BooleanEditor;
import dravedor.gdt.ui.widgets.ComboEditor;
import dravedor.gdt.ui.widgets.StringEditor;
import dravedor.market.server.MarketServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackActionsTest {
	@TempDir
	static Path tempDir;
	static SvnRepo repo;
	static File erp;
	static MarketServer market;
	static ActionDriver driver;

	@BeforeAll
	static void layOutTheErpInstall() throws Exception {
		repo = new SvnRepo(tempDir);
		erp = repo.workCopy;
		// Every server-side layer file below goes under this prefix. sol is written as an
		// application with its model, binary/lib and LayerProject source, and rpt as a plugin of
		// base with the same parts.
		String server = "Project/Server/DravedorERP/WEB-INF/layers/";
		SvnRepo.write(erp, server + "app/sol/Application.xml", "<application label=\"销售\" version=\"1.0.0\"/>");
		SvnRepo.write(erp, server + "app/sol/model/m.xml", "<model/>");
		SvnRepo.write(erp, server + "app/sol/binary/lib/readme.txt", "lib");
		SvnRepo.write(erp, "Project/Server/LayerProject/app_sol/sol/Service.java", "package sol; public class Service {}");
		SvnRepo.write(erp, "Project/Client/DravedorERP/layers/app/sol/index.html", "<html/>");
		SvnRepo.write(erp, "Project/Client/LayerProject/src/readme.txt", "src");
		SvnRepo.write(erp, server + "plg/base/rpt/ApplicationPlugin.xml", "<plugin label=\"报表\" version=\"2.1\"/>");
		SvnRepo.write(erp, server + "plg/base/rpt/model/r.xml", "<model/>");
		SvnRepo.write(erp, server + "plg/base/rpt/binary/lib/readme.txt", "lib");
		SvnRepo.write(erp, "Project/Server/LayerProject/plg_rpt/rpt/Report.java", "package rpt; public class Report {}");
		// base exists only as an already packed base.app archive whose Application.xml carries
		// version 3.0.0; the plugin test expects base as the application that owns rpt.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(erp, server + "app/base.app")))) {
			zip.putNextEntry(new ZipEntry("Application.xml"));
			zip.write("<application label=\"基础\" version=\"3.0.0\"/>".getBytes(StandardCharsets.UTF_8));
		}
		// Adding Project schedules the whole tree recursively, and the commit puts it in trunk, so
		// the pack actions start from an up-to-date working copy.
		repo.svn(erp, "add", "Project");
		repo.svn(erp, "commit", "-m", "erp");
		// The working copy itself is the install root, which is why the packed archives are found
		// under BakProject beside Project.
		System.setProperty("dravedor.home", erp.getPath());

		PreferenceStore store = new PreferenceStore();
		// The account matches the one the market server accepts (dev/pw), so the upload step can
		// log in; experienceCode is left empty.
		store.setValue("g3.market", "{\"username\":\"dev\",\"password\":\"pw\",\"experienceCode\":\"\"}");
		GdtHost.startJavaPlugin(store);
		// Port 0 lets the server take any free port, read back with getPort for the proxy setting.
		market = new MarketServer(0, Map.of("dev", "pw"));
		driver = new ActionDriver();
		// The JVM proxy properties route plain HTTP requests that honour them to the local server,
		// whatever host the upload addresses.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(market.getPort()));
	}

	@AfterAll
	static void stopMarket() {
		market.stop();
	}

	@Test
	void packsTagsAndUploadsAnApplication() throws Exception {
		// init and run get null because no workbench window exists; run opens the dialog titled
		// 应用打包, which the driver finds by title.
		PackSolutionGPKAction action = new PackSolutionGPKAction();
		action.init(null);
		action.run(null);
		Shell shell = driver.shell("应用打包");
		StringEditor packVersion = driver.editor(shell, "打包版本");
		// Defaults read from the install: application sol, the version 1.0.0 from its
		// Application.xml, and upload to the store selected.
		assertEquals("sol", driver.<ComboEditor>editor(shell, "应用名称").getValue());
		assertEquals("1.0.0", packVersion.getValue());
		assertTrue(driver.<BooleanEditor>editor(shell, "上传商店").getValue());

		// Validation is checked one refusal at a time. 1.0 fails the version format check, and
		// with 1.0.1 the next refusal is the missing release notes; each refusal is seen as a
		// recorded message.
		packVersion.setValue("1.0");
		action.buttonOK(null);
		assertTrue(driver.said("应用版本不符合版本规范"), driver.messages.toString());
		packVersion.setValue("1.0.1");
		action.buttonOK(null);
		assertTrue(driver.said("请填写版本说明"), driver.messages.toString());

		// With 版本标记 on, the Subversion tag is checked at the end; the notes text reaches the
		// upload unchanged, newline included.
		driver.<BooleanEditor>editor(shell, "版本标记").setValue(true);
		driver.<StringEditor>editor(shell, "版本说明").setValue("【新增】\n1、新增报表；");
		action.buttonOK(null);
		// The wait needs both the success message with version 1.0.1 and the progress bar hidden
		// again, which marks the end of the background pack.
		ProgressBar progress = (ProgressBar) ActionDriver.controls(shell).filter(c -> c instanceof ProgressBar).findFirst().get();
		driver.until(() -> driver.said("打包成功，版本为：1.0.1") && !progress.getVisible());

		// The archive lands in BakProject under the install root. Its Application.xml holds the
		// new version 1.0.1, not the 1.0.0 on disk, and the layer is packed inside as sol.app.
		File gpk = new File(erp, "BakProject/sol.gpk");
		try (ZipFile zip = new ZipFile(gpk)) {
			assertTrue(new String(zip.getInputStream(zip.getEntry("Application.xml")).readAllBytes(), StandardCharsets.UTF_8).contains("version=\"1.0.1\""));
			assertNotNull(zip.getEntry("sol.app"));
		}
		// Takes the first recorded upload, with type 0 for this application; the plugin test
		// instead filters for type 1.
		MarketServer.Upload upload = market.getUploads().get(0);
		assertEquals(0, upload.type());
		assertEquals("sol", upload.name());
		assertEquals("1.0.1", upload.version());
		assertEquals("【新增】\n1、新增报表；", upload.description());
		// Tags sit at tags/app/<name>/<version>, followed by the working-copy path without the
		// Project prefix. binary/lib/app_sol.jar was not written by setup, so finding it in the
		// tag shows the pack produced and committed it before tagging.
		String tag = repo.url + "/tags/app/sol/1.0.1/Server/DravedorERP/WEB-INF/layers/app/sol";
		assertTrue(SVNClient.get().ifExitInSVN(tag + "/binary/lib/app_sol.jar"));
		assertTrue(SVNClient.get().ifExitInSVN(repo.url + "/tags/app/sol/1.0.1/Client/DravedorERP/layers/app/sol/index.html"));
		shell.close();
	}

	@Test
	void packsTagsAndUploadsABetaOfAPlugin() throws Exception {
		// Plugin defaults: owning application base, plugin rpt, and the ApplicationPlugin.xml
		// version 2.1 widened to three parts, 2.1.0.
		PackSolutionPluginAction action = new PackSolutionPluginAction();
		action.init(null);
		action.run(null);
		Shell shell = driver.shell("插件打包");
		assertEquals("base", driver.<ComboEditor>editor(shell, "应用名称").getValue());
		assertEquals("rpt", driver.<ComboEditor>editor(shell, "插件名称").getValue());
		assertEquals("2.1.0", driver.<StringEditor>editor(shell, "打包版本").getValue());

		driver.<BooleanEditor>editor(shell, "版本标记").setValue(true);
		driver.<BooleanEditor>editor(shell, "Beta").setValue(true);
		driver.<StringEditor>editor(shell, "版本说明").setValue("试用版");
		// Here OK is pressed by firing the button's Selection listeners rather than by calling
		// buttonOK, which covers the wiring from the button to the action.
		Button ok = (Button) ActionDriver.controls(shell).filter(c -> c instanceof Button && "确定".equals(((Button) c).getText())).findFirst().get();
		ok.notifyListeners(SWT.Selection, null);
		ProgressBar progress = (ProgressBar) ActionDriver.controls(shell).filter(c -> c instanceof ProgressBar).findFirst().get();
		// With Beta set, 2.1.0 gets the suffix -Beta1, and that full string is the version packed,
		// uploaded and tagged.
		driver.until(() -> driver.said("插件打包完成, 版本为：2.1.0-Beta1") && !progress.getVisible());

		// Plugin archives are named <plugin>.plugin and carry the built jar as
		// binary/lib/plg_rpt.jar.
		try (ZipFile zip = new ZipFile(new File(erp, "BakProject/rpt.plugin"))) {
			assertTrue(new String(zip.getInputStream(zip.getEntry("ApplicationPlugin.xml")).readAllBytes(), StandardCharsets.UTF_8).contains("version=\"2.1.0-Beta1\""));
			assertNotNull(zip.getEntry("binary/lib/plg_rpt.jar"));
		}
		// Filtered by type 1 instead of indexed, so the check holds whichever test ran first and
		// added its upload to the shared list.
		MarketServer.Upload upload = market.getUploads().stream().filter(u -> u.type() == 1).findFirst().get();
		assertEquals("rpt", upload.name());
		assertEquals("2.1.0-Beta1", upload.version());
		assertTrue(upload.trial());
		// Plugin tags sit under tags/plg/<application>/<plugin>/<version>.
		assertTrue(SVNClient.get().ifExitInSVN(repo.url + "/tags/plg/base/rpt/2.1.0-Beta1/Server/DravedorERP/WEB-INF/layers/plg/base/rpt/ApplicationPlugin.xml"));
		shell.close();
	}
}
