package dravedor.gdt;

import dravedor.gdt.page.CleanTableConfirmPage;
import dravedor.gdt.preferences.RootPreferencePage;
import dravedor.gdt.svn.SVNTagHistoryDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.tmatesoft.svn.core.SVNURL;

/**
 * Does the workbench's part for the plug-in's screens (an example, not a test): it starts JDT's
 * plug-in with a preference store kept in ~/.gdt-host.prefs, then opens, one after the other, the
 * preference page in a preference dialog, the tag history of an SVN tags folder and the
 * clean-table confirm page. Arguments: the tags folder URL (e.g.
 * file:///tmp/repo/tags/app/sol), then the table names to confirm.
 */
public class GdtHost {

	/** The workbench starts JDT's plug-in, whose preference store the page and the plug-in use. */
	public static void startJavaPlugin(IPreferenceStore store) {
		new JavaPlugin() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return store;
			}
		};
	}

	/** Starts JDT's plug-in with the preference store kept in ~/.gdt-host.prefs. */
	public static PreferenceStore startJavaPlugin() throws IOException {
		File prefs = new File(System.getProperty("user.home"), ".gdt-host.prefs");
		PreferenceStore store = new PreferenceStore(prefs.getPath());
		if (prefs.exists()) {
			store.load();
		}
		startJavaPlugin(store);
		return store;
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		PreferenceStore store = startJavaPlugin();

		RootPreferencePage page = new RootPreferencePage();
		page.init(null);
		page.setTitle("GDT");
		PreferenceManager manager = new PreferenceManager();
		manager.addToRoot(new PreferenceNode("dravedor.gdt.preferences.RootPreferencePage", page));
		new PreferenceDialog(null, manager).open();
		store.save();

		if (args.length > 0) {
			new SVNTagHistoryDialog(SVNURL.parseURIEncoded(args[0])).open();
			System.out.println("confirm: " + new CleanTableConfirmPage(Arrays.asList(args).subList(1, args.length)).open());
		}
		display.dispose();
	}
}
