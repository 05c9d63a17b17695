import java.applet.Applet;
import java.applet.AudioClip;
import java.io.File;
import java.net.MalformedURLException;

import org.eclipse.debug.ui.console.IConsole;
import org.eclipse.debug.ui.console.IConsoleLineTracker;
import org.eclipse.jface.text.IRegion;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IConsoleConstants;

public class RunCue implements IConsoleLineTracker {

	private IConsole fConsole;
	private int visited = 0;
	private boolean flag = true;
	IViewPart consoleView;

	public void init(IConsole console) {
		fConsole = console;
		// The console calls init outside the UI thread, where there is no active window.
		PlatformUI.getWorkbench().getDisplay().asyncExec(() -> {
			try {
				consoleView = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage()
						.showView(IConsoleConstants.ID_CONSOLE_VIEW);
			} catch (PartInitException e) {
			}
			((IWorkbenchPart) consoleView).setFocus();
		});
	}

	@SuppressWarnings({ "deprecation" })
	@Override
	public void lineAppended(IRegion line) {

		AudioClip audClip; // AudioClip is an interface in Java that has three
							// methods: play, loop and stop.
		String s = "";
		// busy-wait delay before inspecting the console output
		for (int i = 0; i < 10000; i++) {
			for (int j = 0; j < 10000; j++) {

			}
		}

		// only the first appended line triggers a sound
		if (flag) {
			// Cleared before checking, so only one sound plays per tracker instance.
			flag = false;
			// Reads the whole console text rather than just the appended line, so output that
			// arrived during the delay is searched too.
			s = fConsole.getDocument().get();
			// A match for either pattern anywhere in the output picks the error sound.
			if (PatternMatch.KMPmatch(s, ".Error:") != -1
					|| PatternMatch.KMPmatch(s, "Exception") != -1) {
				try {

					// A relative path, so it resolves against the process working directory.
					File file = new File("error.wav");
					audClip = Applet.newAudioClip(file.toURL());
					audClip.play();
				} catch (MalformedURLException mue) {
				}
			} else {
				try {

					File file = new File("TestSnd.wav"); // Play a wav sound
															// file
					audClip = Applet.newAudioClip(file.toURL());
					audClip.play();
				} catch (MalformedURLException mue) {
				}
			}
		}

	}

	public void dispose() {
		fConsole = null;
	}

}
