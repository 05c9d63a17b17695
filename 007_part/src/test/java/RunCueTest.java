/*
 * Checks that RunCue, once given a console, focuses the console view and plays exactly one sound.
 * The first lineAppended call is made while the document already holds the whole output, and the
 * sound depends on that output: error.wav for an exception or error line, TestSnd.wav otherwise. A
 * later call with an error line adds nothing to the played list.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.applet.Applet;
import java.applet.AudioClip;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.ui.console.IConsole;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.Region;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IConsoleConstants;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.mockito.MockedStatic;

/**
 * The workbench, with its console view and its display (which runs the work it is handed at once), and the
 * sound output are mocked; the console's document is real.
 */
@SuppressWarnings("removal")
class RunCueTest {

	/**
	 * The '|' delimiter separates the output text from the expected sound file name.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"Exception in thread \"main\" java.lang.IllegalStateException: no input|error.wav",
			"java.lang.Error: out of order|error.wav",
			"hello world|TestSnd.wav" })
	void firstLinePicksTheSoundFromTheWholeOutput(String output, String sound) throws Exception {
		List<URL> played = new ArrayList<>();
		try (MockedStatic<PlatformUI> ui = mockStatic(PlatformUI.class);
				MockedStatic<Applet> applet = mockStatic(Applet.class)) {
			IWorkbench workbench = mock(IWorkbench.class);
			IWorkbenchWindow window = mock(IWorkbenchWindow.class);
			IWorkbenchPage page = mock(IWorkbenchPage.class);
			ui.when(PlatformUI::getWorkbench).thenReturn(workbench);
			Display display = mock(Display.class);
			when(workbench.getDisplay()).thenReturn(display);
			// Because the Runnable runs inside asyncExec on the calling thread, work posted to the
			// display has already run when the call that posted it returns.
			doAnswer(call -> {
				((Runnable) call.getArgument(0)).run();
				return null;
			}).when(display).asyncExec(any());
			when(workbench.getActiveWorkbenchWindow()).thenReturn(window);
			when(window.getActivePage()).thenReturn(page);
			IViewPart consoleView = mock(IViewPart.class);
			when(page.showView(IConsoleConstants.ID_CONSOLE_VIEW)).thenReturn(consoleView);
			// Each clip requested through Applet.newAudioClip is recorded by URL; the returned
			// clip is a mock, so nothing is heard.
			applet.when(() -> Applet.newAudioClip(any())).thenAnswer(call -> {
				played.add(call.getArgument(0));
				return mock(AudioClip.class);
			});

			Document document = new Document();
			IConsole console = mock(IConsole.class);
			when(console.getDocument()).thenReturn(document);
			RunCue tracker = new RunCue();
			tracker.init(console);
			// init must bring the console view forward; showView with the console view id returns
			// consoleView, so its setFocus is what gets checked.
			verify(consoleView).setFocus();
			document.set("started\n" + output + "\n");
			tracker.lineAppended(new Region(0, "started".length()));
			// later lines, even with an error, play nothing more
			document.replace(document.getLength(), 0, "java.lang.RuntimeException\n");
			tracker.lineAppended(document.getLineInformation(2));
			tracker.dispose();
		}
		// Exactly one clip must have played, the expected file resolved against the working
		// directory.
		assertEquals(List.of(new File(sound).toURI().toURL()), played);
	}
}
