/*
 * Keeps the local client jar matching the published build, downloading only when there is no local
 * copy or its checksum differs from the entry in a remote checksums file. update first picks a
 * client file not locked by another process, which may rewrite the shared Utils.CLIENT_PATH that
 * Invoke later launches. It then compares checksums, streams the download into a ".part" file and
 * moves that over the target. Its byte result tells Launcher what happened: 0 when the jar is up
 * to date or updated, and a distinct nonzero code for each kind of failure.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Updater {
	private static final Logger log = LoggerFactory.getLogger(Updater.class);

	/**
	 * Return codes: 0 when current or downloaded, 1 when any IOException is thrown inside the
	 * download block, 2 for an IOException before it, such as creating the cache folder, 3 when
	 * TLS is unavailable and 4 when the SSL context fails to initialize.
	 */
	public static byte update(String resourceURL, String outputPath) {
		try {
			// Pre-checks (folders..)
			Files.createDirectories(Paths.get(Utils.CACHE_PATH));

			String HTTP_URL = resourceURL;
			File clientFile = getClientFile(new File(String.valueOf(
					new StringBuilder(String.valueOf(Utils.CLIENT_PATH)).append(".jar"))));

			/*
			 * LOCAL FILE CHECKSUM
			 */
			String localChecksum = null;
			// With no local file there is nothing to compare, so the remote checksum is not
			// fetched and the download always runs.
			if (clientFile.exists()) {
				log.info(String.valueOf(new StringBuilder("Calculating local checksum: '")
						.append(outputPath).append("'..")));

				localChecksum = Utils.calculateChecksum(clientFile);

				log.info(String.valueOf(new StringBuilder(" ..local file checksum: ").append(localChecksum)));

				/*
				 * REMOTE FILE CHECKSUM
				 */
				String alternateURL = "https://files.stonevale.example/checksums.txt"; // MAIN LINK
				log.info(String.valueOf(new StringBuilder(
						"Grabbing remote checksum: '")
						.append(alternateURL).append("'..")));

				// Looks up the entry named "VelheimBC.jar"; null means no match or a failed fetch.
				String remoteChecksum = fetchRemoteChecksum(alternateURL, "VelheimBC.jar");
				log.info(String.valueOf(new StringBuilder(" ..remote file checksum: ")
						.append(remoteChecksum)));

				// The null check avoids calling equals on a failed lookup; a null or different
				// checksum falls through to the download.
				if (isNotNull(remoteChecksum) && remoteChecksum.equals(localChecksum)) {
					log.info("File is up-to-date, no download needed.");
					return (byte) constants[0];
				}
			} else {
				// Client not installed at all..
				log.info("No Client installed, skipped checksum check.");
			}

			/*
			 * DOWNLOAD
			 */
			try {
				log.info("Attempting to download the client..");

				SSLContext sslContext = SSLContext.getInstance("TLS");
				// The empty key manager array sends no client certificate, and null trust managers
				// keep the platform's default trust; this context also becomes the JVM-wide
				// default.
				sslContext.init(new KeyManager[constants[0]], null, new SecureRandom());
				SSLContext.setDefault(sslContext);

				URL updaterHttpUrl = new URL(HTTP_URL);
				// Requires an https URL, since the connection is cast to HttpsURLConnection.
				HttpsURLConnection httpsConnection = (HttpsURLConnection) updaterHttpUrl.openConnection();
				// Sets a 5000 ms connect timeout, and caching is switched off so each call fetches
				// the file afresh.
				httpsConnection.setConnectTimeout(constants[2]);
				httpsConnection.setUseCaches(constants[0] != 0);
				httpsConnection.addRequestProperty("User-Agent", "Mozilla/5.0 (Java/StonevaleRSPS)");
				httpsConnection.connect();

				// Download the file..
				try (InputStream inputStream = httpsConnection.getInputStream()) {
					Path outputFilePath = clientFile.toPath();
					Path partFilePath = Paths.get(outputFilePath.toString() + ".part");
					// Copying into a ".part" sibling first leaves the existing jar untouched if
					// the transfer fails; REPLACE_EXISTING overwrites any leftover part file, and
					// the move then replaces the old jar.
					Files.copy(inputStream, partFilePath, StandardCopyOption.REPLACE_EXISTING);
					Files.move(partFilePath, outputFilePath, StandardCopyOption.REPLACE_EXISTING);

					log.info(String.valueOf(new StringBuilder("Client updated; Final path: ")
							.append(clientFile.toPath().toString())));
				}
			} catch (IOException e) {
				log.error(String.valueOf(new StringBuilder("Failed creating new client files: ")
						.append(e.getMessage())), e);
				return (byte) constants[1];
			}
		} catch (IOException e) {
			// maybe do a simple "redownload" attempt?
			log.error(String.valueOf(new StringBuilder("Failed to connect to client update server: ")
					.append(e.getMessage())), e);
			return (byte) constants[3];
		} catch (NoSuchAlgorithmException e) {
			log.error(String.valueOf(new StringBuilder("NoSuchAlgorithmException: ")
					.append(e.getMessage())), e);
			return (byte) constants[4];
		} catch (KeyManagementException e) {
			log.error(String.valueOf(new StringBuilder("KeyManagementException: ")
					.append(e.getMessage())), e);
			return (byte) constants[5];
		}
		return (byte) constants[0];
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	private Updater() {
	}

	/*
	 * Find a client file that isn't locked, appending a numeric suffix to the path otherwise
	 */
	private static File getClientFile(File clientFile) {
		// Suffixes start at 1, and each locked candidate appends "_n" to the already suffixed
		// Utils.CLIENT_PATH, so "client" becomes "client_1", then "client_1_2".
		int attempt = constants[1];
		// At most 49 candidates are checked: the original and 48 suffixed names. The name that
		// ends in "_49" is returned without a lock check.
		while (!isAtLeast(attempt, constants[6])) {
			if (!Utils.isFileLocked(clientFile)) {
				return clientFile;
			}
			// Changing the shared path, not only the local File, lets Invoke later start the same
			// renamed jar.
			Utils.CLIENT_PATH = String
					.valueOf(new StringBuilder(String.valueOf(Utils.CLIENT_PATH)).append("_").append(attempt));
			clientFile = new File(String.valueOf(new StringBuilder(String.valueOf(Utils.CLIENT_PATH))
					.append(".jar")));
			++attempt;
		}
		return clientFile;
	}

	/**
	 * Returns the checksum listed for the given file name in a plain-text list, or null on any
	 * HTTP status but 200, on an I/O error or when no entry matches.
	 */
	private static String fetchRemoteChecksum(String url, String list) {
		try {
			URL checksumUrl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) checksumUrl.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(constants[2]);
			connection.connect();

			// Value 200 is HTTP OK; other statuses are only logged.
			if (isEqual(connection.getResponseCode(), constants[7])) {
				try (BufferedReader bufferedReader = //
						new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
					String line;
					while (!isNull(line = bufferedReader.readLine())) {
						// Skip comments (lines starting with #)
						if (line.startsWith("#")) {
							continue;
						}

						// Only lines that split into exactly two fields, checksum then file name,
						// are used, e.g. "ab12 VelheimBC.jar" yields "ab12"; any other split is
						// ignored.
						String[] parts = line.split(" ");
						if (isEqual(parts.length, constants[3])) {
							String checksum = parts[constants[0]];
							String fileName = parts[constants[1]];
							if (fileName.equals(list)) {
								return checksum;
							}
						}
					}
				} catch (IOException ex) {
					log.error(String.valueOf(new StringBuilder("Error fetching remote checksum: ")
							.append(ex.getMessage())), ex);
				}
			} else {
				log.error(String.valueOf(new StringBuilder(
						"Failed to fetch remote checksum, HTTP response code: ")
						.append(connection.getResponseCode())));
			}
		} catch (IOException ex) {
			log.error(String.valueOf(new StringBuilder("Error fetching remote checksum: ")
					.append(ex.getMessage())), ex);
		}

		return null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		// Values in order are 0, 1, 5000 (the connect timeout in ms), 2, 3, 4, 50 (the lock-retry
		// bound) and 200 (HTTP OK); 0 to 4 also serve as return codes, and 0 and 1 also serve as
		// array indexes.
		constants = new int[8];
		constants[0] = "".length();
		constants[1] = " ".length();
		constants[2] = (-(~0x744E & 0x7DCF) & (~0x3400 & 0x3FF1)) << "   ".length();
		constants[3] = " ".length() << " ".length();
		constants[4] = "   ".length();
		constants[5] = " ".length() << (" ".length() << " ".length());
		constants[6] = (0x70 ^ 0x69) << " ".length();
		constants[7] = (0xAA ^ 0xB3) << "   ".length();
	}
}
