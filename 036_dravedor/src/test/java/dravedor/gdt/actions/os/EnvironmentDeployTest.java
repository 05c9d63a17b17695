/*
 * Exercises the remote deploy window against a local OsServer. An ERP install is laid out once in
 * a shared temporary directory. Each sync test then starts its own server, optionally with base
 * and rpt already installed, logs in through the login dialog and syncs the first tree row.
 * Results are read from the tree rows, the messages the driver captured, the requests the server
 * received and the domain detail it reports. The window and server are closed after every test
 * that opened them.
 */
package dravedor.gdt.actions.os;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dravedor.gdt.actions.ActionDriver;
import dravedor.gdt.svn.SvnRepo;
import dravedor.os.server.OsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnvironmentDeployTest {
	@TempDir
	static Path erp;
	static File layers;
	static ActionDriver driver;
	OsServer os;
	Shell shell;

	@BeforeAll
	static void layOutTheErpInstall() throws Exception {
		// Four layer directories each get a Layer.xml at 1.0.0. The application base and its
		// plugin rpt exist only as packed archives, while the extension of base is a plain
		// directory whose Extension.xml version the sync rewrites.
		layers = erp.resolve("Project/Server/DravedorERP/WEB-INF/layers").toFile();
		for (String layer : new String[] { "sys", "obj", "iny", "ent" }) {
			SvnRepo.write(layers, layer + "/Layer.xml", "<layer version=\"1.0.0\"/>");
		}
		pack(new File(layers, "app/base.app"), "Application.xml", "<application label=\"基础\" version=\"3.0.0\"/>");
		pack(new File(layers, "plg/base/rpt.plugin"), "ApplicationPlugin.xml", "<plugin label=\"报表\" solution=\"base\" version=\"2.1.0\"/>");
		SvnRepo.write(layers, "ext/base/Extension.xml", "<extension version=\"1.0.1\"/>");
		System.setProperty("dravedor.home", erp.toString());
		driver = new ActionDriver();
	}

	/**
	 * Writes a zip with one entry holding the given descriptor, creating parent directories first;
	 * used for the packed .app and .plugin files.
	 */
	static void pack(File file, String entry, String xml) throws Exception {
		file.getParentFile().mkdirs();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(xml.getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * Only sync tests set os; the pure version test starts nothing, so there is nothing to close.
	 * The window is closed before its server stops.
	 */
	@AfterEach
	void stop() {
		if (os != null) {
			shell.close();
			os.stop();
		}
	}

	@Test
	void installsAnApplicationWithItsPluginAndRepackedExtension() throws Exception {
		// Computed before the sync because the sync rewrites Extension.xml, a file shared by every
		// test in the class; a literal would depend on which test ran first.
		String nextExtension = EnvironmentDeploy.incrementVersion(localExtensionVersion());
		startOs();
		// Before the sync the OS column is empty, because the domain has no base installed.
		assertEquals(List.of("base|3.0.0||"), rows());

		sync();
		// The sync counts as finished on three signs: the success message, the row showing OS
		// version 3.0.0 with an empty status, and the sync button enabled again.
		driver.until(() -> driver.said("同步成功") && rows().equals(List.of("base|3.0.0|3.0.0|")) && synced());

		// A fresh domain receives installs in this order: the application, then its plugin, then
		// the extension repackaged as base.app.ext.
		assertEquals(List.of("install:base.app", "install:rpt.plugin", "install:base.app.ext"), os.getReceived());
		assertEquals(nextExtension, localExtensionVersion());
		String detail = os.detail("d1").toJSONString();
		assertTrue(detail.contains("\"pluginId\":\"rpt\"") && detail.contains("\"version\":\"2.1.0\""), detail);
		assertTrue(detail.contains("\"extensionVersion\":\"" + nextExtension + "\""), detail);
	}

	@Test
	void upgradesAnInstalledApplication() throws Exception {
		// base and rpt are installed at 2.0.0, older than the local 3.0.0 and 2.1.0, so each part
		// is sent as an update instead of an install.
		startOs("2.0.0", "2.0.0");
		sync();
		driver.until(() -> driver.said("同步成功") && rows().equals(List.of("base|3.0.0|3.0.0|")) && synced());

		assertEquals(List.of("update:base.app", "update:rpt.plugin", "update:base.app.ext"), os.getReceived());
		assertTrue(os.detail("d1").toJSONString().contains("\"version\":\"2.1.0\""));
	}

	@Test
	void showsTheFailureTheServerReports() throws Exception {
		// The installed rpt 2.5.0 is newer than the local 2.1.0, so the server refuses. The
		// message is prefixed with the application name and @fail:, and the row keeps OS version
		// 2.0.0 with status 同步中.
		startOs("2.0.0", "2.5.0");
		sync();
		// Waits for any failure message and for the button to be enabled again; the exact text is
		// checked afterwards.
		driver.until(() -> driver.said("@fail:") && synced());

		assertTrue(driver.said("base@fail:rpt的版本2.1.0低于已安装的2.5.0"), driver.messages.toString());
		assertEquals(List.of("base|3.0.0|2.0.0|同步中"), rows());
	}

	@Test
	void incrementsAnExtensionVersion() {
		// As asserted, the last part is written as two digits and incremented, so 3 gives 04. 99
		// wraps to 00 and carries into the middle part, and 1.9.99 carries on into the first part,
		// giving 2.0.00.
		assertEquals("1.2.04", EnvironmentDeploy.incrementVersion("1.2.3"));
		assertEquals("1.3.00", EnvironmentDeploy.incrementVersion("1.2.99"));
		assertEquals("2.0.00", EnvironmentDeploy.incrementVersion("1.9.99"));
		assertEquals("1.0.1", EnvironmentDeploy.incrementVersion("10.0.0"));
	}

	/** Starts the stand-in (with base and rpt at these versions, if given), logs in, opens the window. */
	private void startOs(String... installed) throws Exception {
		// Port 0 takes any free port; the same port is typed into the login URL and appears in the
		// window title.
		os = new OsServer(0, Map.of("ops", "secret"));
		os.addDomain("d1", "一号域", "1.0.0", "1.0.0", "1.0.0", "1.0.0");
		if (installed.length > 0) {
			// The optional arguments are base's version and then rpt's; the plugin entry maps rpt
			// to its label and version.
			os.putApp("d1", "base", "基础", installed[0], "1.0.00").plugins.put("rpt", new String[] { "报表", installed[1] });
		}
		EnvironmentDeploy action = new EnvironmentDeploy();
		action.init(null);
		// Queued before run, which does not return until login is done; the runnable executes once
		// run's dialog is pumping the display. Text fields are filled in widget order: server URL,
		// user, password, domain.
		driver.display.asyncExec(() -> {
			Shell login = driver.shell("登录OS");
			Text[] fields = ActionDriver.controls(login).filter(c -> c instanceof Text).toArray(Text[]::new);
			fields[0].setText("http://127.0.0.1:" + os.getListeningPort());
			fields[1].setText("ops");
			fields[2].setText("secret");
			fields[3].setText("d1");
			button(login, "登录").notifyListeners(SWT.Selection, new Event());
		});
		action.run(null);
		// The window title joins the server URL with the domain id and its name.
		shell = driver.shell("远程部署-http://127.0.0.1:" + os.getListeningPort() + " (d1【一号域】)");
	}

	private void sync() {
		// Checks the first row directly, then fires the 同步 button's Selection listeners.
		tree().getItem(0).setChecked(true);
		button(shell, "同步").notifyListeners(SWT.Selection, new Event());
	}

	/** The sync has ended: its button is enabled again. */
	private boolean synced() {
		return button(shell, "同步").getEnabled();
	}

	private Tree tree() {
		return (Tree) ActionDriver.controls(shell).filter(c -> c instanceof Tree).findFirst().get();
	}

	/** The rows of the application tree: name|local version|OS version|status. */
	private List<String> rows() {
		// Reads columns 0 to 3 of each top-level item; an unset column gives an empty string,
		// which is why a fresh domain shows base|3.0.0||.
		return Stream.of(tree().getItems()).map(i -> String.join("|", i.getText(0), i.getText(1), i.getText(2), i.getText(3)))
				.collect(Collectors.toList());
	}

	private static Button button(Shell shell, String text) {
		// Returns the first button with exactly this text; get throws NoSuchElementException when
		// there is none.
		return (Button) ActionDriver.controls(shell).filter(c -> c instanceof Button && text.equals(((Button) c).getText())).findFirst().get();
	}

	private static String localExtensionVersion() throws Exception {
		String xml = Files.readString(new File(layers, "ext/base/Extension.xml").toPath());
		// (?s) lets .* cross newlines, and the capture is the version attribute of the extension
		// element. If the pattern does not match, replaceAll returns the whole file unchanged.
		return xml.replaceAll("(?s).*<extension[^>]*version=\"([^\"]*)\".*", "$1");
	}
}
