package org.eclipse.perfmsr.ui.client;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.part.ViewPart;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Does the workbench's part for the snapshot client, without a workbench: starts the plug-in
 * class as the bundle that MANIFEST.MF names, and opens the view that plugin.xml registers in a
 * shell with a view site, tool bar, view menu and status line. The Window menu holds the
 * registered action set's action and Preferences, a preference dialog with the registered pages.
 * The arguments, if any, are the log files to show (preference "logfiles").
 */
public class ClientUIHost {
	private static Properties pluginProperties;

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		startPlugin();
		if (args.length > 0) {
			SnapshotsDataManager.instance.setLogFiles(args);
		}
		Shell shell = new Shell(display);
		ViewPart view = openView(shell);
		MenuManager menuBar = new MenuManager();
		menuBar.add(view.getViewSite().getActionBars().getMenuManager());
		menuBar.add(windowMenu(shell));
		shell.setMenuBar(menuBar.createMenuBar((Decorations) shell));
		menuBar.updateAll(true);
		shell.setText(label(extension("org.eclipse.ui.views", "view").getAttribute("name")));
		shell.setSize(1100, 700);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/**
	 * The workbench window's menu: the action of the registered action set, and Preferences.
	 */
	private static MenuManager windowMenu(final Shell shell) throws Exception {
		MenuManager menu = new MenuManager("Window");
		Element ext = extension("org.eclipse.ui.actionSets", "action");
		final IWorkbenchWindowActionDelegate delegate = (IWorkbenchWindowActionDelegate) Class
				.forName(ext.getAttribute("class")).getConstructor().newInstance();
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getShell", shell);
		delegate.init(proxy(IWorkbenchWindow.class, answers));
		menu.add(new Action(label(ext.getAttribute("label"))) {
			public void run() {
				delegate.run(this);
			}
		});
		menu.add(new Action("Preferences...") {
			public void run() {
				try {
					preferenceDialog(shell).open();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		return menu;
	}

	/**
	 * Starts the plug-in as the framework would, with a bundle context of its own bundle.
	 */
	public static void startPlugin() throws Exception {
		if (ClientUIPlugin.getDefault() != null) {
			return;
		}
		Manifest manifest;
		try (InputStream in = bundleEntry("META-INF/MANIFEST.MF")) {
			manifest = new Manifest(in);
		}
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getSymbolicName", manifest.getMainAttributes().getValue("Bundle-SymbolicName").split(";")[0]);
		answers.put("getState", Bundle.ACTIVE);
		answers.put("getBundle", proxy(Bundle.class, answers));
		new HostPlugin().start(proxy(BundleContext.class, answers));
	}

	/**
	 * The plug-in class with the preference store that the workbench's preference service would
	 * give it; this one is kept in memory.
	 */
	static class HostPlugin extends ClientUIPlugin {
		private final IPreferenceStore store = new PreferenceStore();

		public IPreferenceStore getPreferenceStore() {
			return store;
		}
	}

	/**
	 * Creates the registered view in the parent, with the tool bar above it and the status line
	 * below it, as the workbench lays out a view.
	 */
	public static ViewPart openView(Composite parent) throws Exception {
		Element ext = extension("org.eclipse.ui.views", "view");
		ViewPart view = (ViewPart) Class.forName(ext.getAttribute("class")).getConstructor().newInstance();
		MenuManager viewMenu = new MenuManager(label(ext.getAttribute("name")));
		ToolBarManager toolBar = new ToolBarManager(SWT.FLAT);
		StatusLineManager statusLine = new StatusLineManager();
		Map<String, Object> answers = new HashMap<String, Object>();
		answers.put("getId", ext.getAttribute("id"));
		answers.put("getMenuManager", viewMenu);
		answers.put("getToolBarManager", toolBar);
		answers.put("getStatusLineManager", statusLine);
		answers.put("getShell", parent.getShell());
		answers.put("getActionBars", proxy(IActionBars.class, answers));
		view.init(proxy(IViewSite.class, answers));

		parent.setLayout(new GridLayout());
		toolBar.createControl(parent);
		Composite viewArea = new Composite(parent, SWT.NONE);
		viewArea.setLayoutData(new GridData(GridData.FILL_BOTH));
		view.createPartControl(viewArea);
		statusLine.createControl(parent).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		toolBar.update(true);
		parent.layout(true, true);
		return view;
	}

	/**
	 * A preference dialog with the registered pages, each created and initialized when it is
	 * first shown.
	 */
	public static PreferenceDialog preferenceDialog(Shell shell) throws Exception {
		PreferenceManager manager = new PreferenceManager();
		NodeList pages = extensionElements("org.eclipse.ui.preferencePages", "page");
		for (int i = 0; i < pages.getLength(); i++) {
			Element page = (Element) pages.item(i);
			manager.addToRoot(new PreferenceNode(page.getAttribute("id"), label(page.getAttribute("name")), null,
					page.getAttribute("class")) {
				public void createPage() {
					super.createPage();
					((IWorkbenchPreferencePage) getPage()).init(null);
				}
			});
		}
		return new PreferenceDialog(shell, manager);
	}

	static Element extension(String point, String tag) throws Exception {
		return (Element) extensionElements(point, tag).item(0);
	}

	private static NodeList extensionElements(String point, String tag) throws Exception {
		try (InputStream in = bundleEntry("plugin.xml")) {
			NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("extension");
			for (int i = 0; i < extensions.getLength(); i++) {
				Element ext = (Element) extensions.item(i);
				if (ext.getAttribute("point").equals(point)) {
					return ext.getElementsByTagName(tag);
				}
			}
		}
		throw new IllegalStateException("plugin.xml has no " + point);
	}

	/**
	 * A file of the plug-in: the folder or jar that holds its classes is the bundle.
	 */
	private static InputStream bundleEntry(String path) throws Exception {
		URL root = ClientUIPlugin.class.getProtectionDomain().getCodeSource().getLocation();
		return (root.getPath().endsWith("/") ? new URL(root, path) : new URL("jar:" + root + "!/" + path))
				.openStream();
	}

	/**
	 * A text of plugin.xml: "%key" is looked up in plugin.properties.
	 */
	private static String label(String text) throws Exception {
		if (pluginProperties == null) {
			pluginProperties = new Properties();
			try (InputStream in = bundleEntry("plugin.properties")) {
				pluginProperties.load(in);
			}
		}
		return text.startsWith("%") ? pluginProperties.getProperty(text.substring(1)) : text;
	}

	/**
	 * An object of the interface that gives the answer named by the method, holds a selection
	 * provider it is handed, and otherwise does nothing.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Map<String, Object> answers) {
		InvocationHandler handler = (p, method, args) -> {
			String name = method.getName();
			if (name.equals("setSelectionProvider")) {
				answers.put("getSelectionProvider", (ISelectionProvider) args[0]);
			}
			if (answers.containsKey(name)) {
				return answers.get(name);
			}
			Class<?> r = method.getReturnType();
			if (r == boolean.class) {
				return false;
			}
			return r.isPrimitive() && r != void.class ? 0 : null;
		};
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}
}
