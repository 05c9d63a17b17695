/*
 * Tests the root preference page built as the preference dialog would build it. The first test
 * seeds the real-time check and the market account, then edits the checkbox, the ignored-table
 * list and the experience code. After performOk it reads the values back through
 * PreferenceStoreUtil, the store's JSON and a newly opened page. The second test points the JVM's
 * HTTP proxy at a local MarketServer and presses the account check with a wrong and then a right
 * password, expecting one message each.
 */
package dravedor.gdt.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;

import dravedor.gdt.GdtHost;
import dravedor.gdt.actions.ActionDriver;
import dravedor.gdt.util.PreferenceStoreUtil;
import dravedor.market.server.MarketServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;

class RootPreferencePageTest {

	@Test
	void pageShowsAndSavesTheSettingsThatPreferenceStoreUtilReads() {
		PreferenceStore store = new PreferenceStore();
		GdtHost.startJavaPlugin(store);
		PreferenceStoreUtil.setRealTimeCheck(true);
		store.setValue("g3.market", "{\"username\":\"dev\",\"password\":\"pw\",\"experienceCode\":\"\"}");

		Shell shell = new Shell(Display.getDefault());
		List<Control> controls = open(shell);
		Button realTimeCheck = (Button) controls.stream().filter(c -> c instanceof Button && "实时语法检查".equals(((Button) c).getText())).findFirst().get();
		Table ignoredTables = (Table) controls.stream().filter(c -> c instanceof Table).findFirst().get();
		// Text fields come in depth-first widget order; the assertions show index 0 is the
		// username and index 2 the experience code.
		Text[] market = controls.stream().filter(c -> c instanceof Text).toArray(Text[]::new);
		assertTrue(realTimeCheck.getSelection());
		assertEquals("dev", market[0].getText());
		assertEquals(0, ignoredTables.getItemCount());

		realTimeCheck.setSelection(false);
		// Adds a row directly, with column 0 empty and the pattern in column 1; its checked state
		// is saved as the enable attribute.
		TableItem item = new TableItem(ignoredTables, SWT.NONE);
		item.setText(new String[] { "", "tmp_.*" });
		item.setChecked(true);
		market[2].setText("X1");
		// The page is reached through the shell data set by open.
		RootPreferencePage page = (RootPreferencePage) shell.getData();
		assertTrue(page.performOk());

		assertFalse(PreferenceStoreUtil.isRealTimeCheck());
		// The pattern is stored as an ignoretable element under ignoretables in the merge database
		// config.
		Element ignoretable = PreferenceStoreUtil.getMergeDatabaseConfig().element("ignoretables").element("ignoretable");
		assertEquals("tmp_.*", ignoretable.attributeValue("pattern"));
		assertEquals("true", ignoretable.attributeValue("enable"));
		// Fields left alone keep their value: username dev stays while experienceCode becomes X1.
		JSONObject account = JSONObject.parseObject(store.getString("g3.market"));
		assertEquals("dev", account.getString("username"));
		assertEquals("X1", account.getString("experienceCode"));

		// A second page on a new shell reloads the saved row with its pattern and check intact.
		Table reopened = (Table) open(new Shell(Display.getDefault())).stream().filter(c -> c instanceof Table).findFirst().get();
		assertEquals("tmp_.*", reopened.getItem(0).getText(1));
		assertTrue(reopened.getItem(0).getChecked());
	}

	@Test
	void accountCheckAsksTheMarket() throws Exception {
		GdtHost.startJavaPlugin(new PreferenceStore());
		MarketServer market = new MarketServer(0, Map.of("dev", "pw"));
		// The JVM proxy properties send the check's plain HTTP requests to this server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(market.getPort()));
		try {
			ActionDriver driver = new ActionDriver();
			Shell shell = new Shell(driver.display);
			List<Control> controls = open(shell);
			Text[] account = controls.stream().filter(c -> c instanceof Text).toArray(Text[]::new);
			Button check = (Button) controls.stream().filter(c -> c instanceof Button && "账号校验".equals(((Button) c).getText())).findFirst().get();
			account[0].setText("dev");
			account[1].setText("wrong");
			check.notifyListeners(SWT.Selection, new Event());
			account[1].setText("pw");
			check.notifyListeners(SWT.Selection, new Event());
			// The driver records messages in order, so the wrong password's error comes before the
			// success.
			assertEquals(List.of("账号校验错误：账号或密码错误", "账号校验成功（有效）"), driver.messages);
		} finally {
			market.stop();
		}
	}

	/** Creates the page in the shell as the preference dialog would; returns all its controls. */
	private static List<Control> open(Shell shell) {
		// init(null) comes before createControl, as in the dialog; storing the page as shell data
		// lets the test reach performOk.
		RootPreferencePage page = new RootPreferencePage();
		page.init(null);
		page.createControl(shell);
		shell.setData(page);
		List<Control> controls = new ArrayList<>();
		collect(shell, controls);
		return controls;
	}

	/**
	 * Collects depth-first, each parent before its children, in getChildren order, so indexes into
	 * the result follow widget creation order.
	 */
	private static void collect(Composite parent, List<Control> controls) {
		for (Control control : parent.getChildren()) {
			controls.add(control);
			if (control instanceof Composite) {
				collect((Composite) control, controls);
			}
		}
	}
}
