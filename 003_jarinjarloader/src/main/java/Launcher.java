/*
 * Entry point that shows an undecorated, transparent, always-on-top splash window, checks and
 * downloads the client on a background thread, and then hands off to Invoke.launch. Swing work
 * runs on the event dispatch thread, while the network update runs on its own thread so the splash
 * stays responsive; the launch is posted back to the event thread when the update finishes. The
 * backup link is tried only if Updater.update reports a nonzero result for the main link. The
 * splash stays up for at least one second from just before it is shown.
 */
import ch.qos.logback.classic.Level;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Launcher {
	private static final Logger log = LoggerFactory.getLogger(Launcher.class);

	/**
	 * Public so Invoke can parent its error dialog on it; it is null until the event-thread task
	 * below runs.
	 */
	public static JFrame mainFrame;
	public static JLabel splash;

	public static void main(String[] args) {
		ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) //
				LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
		rootLogger.setLevel(Level.DEBUG);

		log.info("Starting updater..");

		System.setProperty("java.net.preferIPv4Stack", "true");
		System.setProperty("java.net.preferIPv6Addresses", "false");
		try {
			// constants[0] is 1, so redirects are followed by every HttpURLConnection created
			// afterwards, including those in Updater.
			HttpURLConnection.setFollowRedirects(constants[0] != 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		SwingUtilities.invokeLater(() -> {
			try {
				mainFrame = new JFrame("Stonevale client updater");

				/*
				 * LOAD ICON
				 */
				BufferedImage favicon = null;
				try {
					favicon = Utils.loadImageResource(Launcher.class, "icon.png");
				} catch (Exception e) {
					log.error(String.valueOf(new StringBuilder("Failed to grab favicon image ")
							.append(e.getMessage())));
				}
				// A missing icon only skips this step; startup continues either way.
				if (isNotNull(favicon)) {
					log.info(" ..setting favicon..");

					try {
						mainFrame.setIconImage(favicon);
					} catch (Exception ex) {
						log.error(String.valueOf(new StringBuilder("Failed to set favicon image")
								.append(ex.getMessage())));
					}
				}

				/*
				 * LOAD SPLASH
				 */
				BufferedImage image = null;
				try {
					image = Utils.loadImageResource(Launcher.class, "client-splash-logo.png");
				} catch (Exception e) {
					log.error(String.valueOf(new StringBuilder("Failed to grab splash image")
							.append(e.getMessage())));
				}
				// If the image failed to load, splash stays null and the frame is packed with no
				// content.
				if (isNotNull(image)) {
					log.info(" ..setting splash..");

					try {
						splash = new JLabel(new ImageIcon(image));
						mainFrame.add(splash);
					} catch (Exception ex) {
						log.error(String.valueOf(new StringBuilder("Failed to grab splash image")
								.append(ex.getMessage())));
					}
				}

				/*
				 * GENERIC
				 */
				mainFrame.setUndecorated(constants[0] != 0);
				// Alpha 0 makes the window background fully transparent so only the splash image
				// shows; Swing allows this only on an undecorated frame, which is why
				// setUndecorated comes first.
				mainFrame.setBackground(new Color(constants[1], constants[1], constants[1], constants[1]));
				// Packing sizes the frame to the splash label before centering, so
				// setLocationRelativeTo(null) centers the final size.
				mainFrame.pack();
				mainFrame.setLocationRelativeTo(null);
				mainFrame.setAlwaysOnTop(constants[0] != 0);
				// Value 0 is WindowConstants.DO_NOTHING_ON_CLOSE, so the user cannot close the
				// splash while the update runs.
				mainFrame.setDefaultCloseOperation(constants[1]);

				// Taken just before the window is shown, as the reference for the minimum splash
				// time below.
				long launchStartTime = System.currentTimeMillis();
				mainFrame.setVisible(constants[0] != 0);
				mainFrame.toFront();

				new Thread(() -> {
					try {
				/*
				 * UPDATE
				 */
				String updateUrl = "https://files.stonevale.example/StonevaleBC.jar"; // MAIN LINK
				// A nonzero result means the check or download failed; 0 means the file is current
				// or was just replaced.
				byte updateCount = Updater
						.update(updateUrl, Utils.CLIENT_PATH);

				if (isTrue(updateCount)) {
					System.out.println("Attempting client download back-up URL..");

					updateUrl = "https://www.stonevale.example/resources/files/Stonevale.jar"; // BACK UP LINK
					// The backup result is ignored, so launching goes ahead even if both downloads
					// fail, using whatever jar is already on disk.
					Updater.update(updateUrl, Utils.CLIENT_PATH);
				}

				long currentTime = System.currentTimeMillis();
				long timeElapsed = currentTime - launchStartTime;
				// Pads the splash to one second: if showing and updating took 300 ms, the thread
				// sleeps 700 ms; if they took longer, there is no wait.
				long targetTimeElapsed = 1000 - timeElapsed;
				if (isPositive(targetTimeElapsed)) {
					try {
						Thread.sleep(targetTimeElapsed);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}

				SwingUtilities.invokeLater(() -> {
					try {
						// Count 0 selects the first launch strategy in Invoke.
						Invoke.launch((byte) constants[1]);
						mainFrame.dispose();
					} catch (Exception e3) {
						e3.printStackTrace();
					}
				});
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}).start();
			} catch (
					Exception e) {
				e.printStackTrace();
			}
		});
	}

	private static boolean isTrue(int n) {
		return n != 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		// Values are 1 for the true flags and 0 for the colour components and the close operation.
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = "".length();
	}

	private static boolean isPositive(long n) {
		return n > 0;
	}
}
