/*
 * Starts the launcher as its users do, in a JVM of its own whose home folder is a temporary folder.
 * The update server's host names point at 127.0.0.1 through a hosts file, where the update server
 * stand-in serves checksums.txt and the client jar on port 443 with a certificate made by keytool.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpsServer;

import updateserver.UpdateServer;

/**
 * Each test runs the launcher in a separate JVM with its own temporary home folder. All tests
 * share one HTTPS server, the key store and the hosts file, which are set up once for the class.
 */
class LauncherTest {
	/**
	 * The same password opens the key store used by the server and is passed to the launcher for
	 * the trust store.
	 */
	private static final String PASSWORD = "changeit";

	/**
	 * A static TempDir lives for the whole class, holding the key store, the hosts file and the
	 * served folder.
	 */
	@TempDir
	static Path dir;
	private static Path keyStore;
	private static Path hosts;
	/**
	 * The server serves files from this folder. Each test overwrites its contents through serve.
	 */
	private static Path served;
	private static HttpsServer server;

	@BeforeAll
	static void startUpdateServer() throws Exception {
		keyStore = dir.resolve("update-server.p12");
		// The keytool of the running JDK makes a self-signed RSA key pair. Its SAN entries list
		// both host names, so TLS host name checks pass for either.
		Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
				"-genkeypair", "-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD,
				"-alias", "update-server", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=files.stonevale.example",
				"-ext", "SAN=dns:files.stonevale.example,dns:www.stonevale.example").inheritIO().start();
		// A failed keytool would leave the server without a key, so the setup stops here.
		assertEquals(0, keytool.waitFor());
		// The launcher JVM is given this file through jdk.net.hosts.file, so both names resolve to
		// the local machine.
		hosts = Files.writeString(dir.resolve("hosts"), "127.0.0.1 files.stonevale.example www.stonevale.example\n");
		served = Files.createDirectory(dir.resolve("served"));
		// Port 443 is the default for https URLs that carry no port.
		server = UpdateServer.start(443, served, keyStore, PASSWORD.toCharArray());
	}

	@AfterAll
	static void stopUpdateServer() {
		// A zero delay stops the server at once, without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	void downloadsAndStartsTheClientWhenNoneIsInstalled(@TempDir Path home) throws Exception {
		// Nothing is installed in the fresh home, so the launcher must download the client before
		// starting it.
		byte[] client = serve("1");
		launch(home);
		assertEquals("1", awaitClientStarted(home));
		assertArrayEquals(client, Files.readAllBytes(installed(home)));
	}

	@Test
	void startsAnUpToDateClientWithoutDownloadingIt(@TempDir Path home) throws Exception {
		byte[] client = serve("1");
		Path installed = install(home, client);
		// A fixed modification time set before launch; the check at the end shows the file was not
		// rewritten, so nothing was downloaded.
		FileTime before = FileTime.fromMillis(946684800000L);
		Files.setLastModifiedTime(installed, before);
		launch(home);
		assertEquals("1", awaitClientStarted(home));
		assertEquals(before, Files.getLastModifiedTime(installed));
	}

	@Test
	void replacesAndStartsAClientWhoseChecksumDiffers(@TempDir Path home) throws Exception {
		byte[] client = serve("2");
		// The installed jar holds version 1 while the server offers version 2, so their checksums
		// differ.
		install(home, clientJar("1"));
		launch(home);
		assertEquals("2", awaitClientStarted(home));
		assertArrayEquals(client, Files.readAllBytes(installed(home)));
	}

	@Test
	void keepsAndStartsTheInstalledClientWhenTheDownloadFails(@TempDir Path home) throws Exception {
		serve("2");
		// The checksum file stays but the jar is gone, so the download fails. The launcher must
		// still exit with 0 and start the installed version 1.
		Files.delete(served.resolve("StonevaleBC.jar"));
		byte[] client = clientJar("1");
		install(home, client);
		launch(home);
		assertEquals("1", awaitClientStarted(home));
		assertArrayEquals(client, Files.readAllBytes(installed(home)));
	}

	/** Serves a client jar of this version and its checksum line, under the names the launcher asks for. */
	private static byte[] serve(String version) throws Exception {
		byte[] client = clientJar(version);
		Files.write(served.resolve("StonevaleBC.jar"), client);
		// The SHA-256 digest is written as lowercase hex, then a line of the form "digest name"
		// follows a comment header.
		String checksum = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(client));
		Files.writeString(served.resolve("checksums.txt"), "# sha-256 name\n" + checksum + " VelheimBC.jar\n");
		return client;
	}

	private static byte[] clientJar(String version) throws Exception {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// The jar's Main-Class is TestClient. Its class file is copied from the test class path,
		// and version.txt records which version was started.
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "TestClient");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes, manifest)) {
			jar.putNextEntry(new JarEntry("TestClient.class"));
			jar.write(LauncherTest.class.getResourceAsStream("/TestClient.class").readAllBytes());
			jar.putNextEntry(new JarEntry("version.txt"));
			jar.write(version.getBytes(StandardCharsets.UTF_8));
		}
		return bytes.toByteArray();
	}

	private static Path installed(Path home) {
		// Install location under the given home folder, where the launcher reads and writes the
		// client.
		return home.resolve("NorthgateRSPScache/NorthgateBC.jar");
	}

	private static Path install(Path home, byte[] client) throws Exception {
		Files.createDirectories(installed(home).getParent());
		return Files.write(installed(home), client);
	}

	private static void launch(Path home) throws Exception {
		File log = home.resolve("launcher.log").toFile();
		// The child uses the same java binary and class path. user.home points at the test's home
		// folder. The key store also serves as trust store, so the self-signed certificate is
		// accepted.
		Process launcher = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "-Duser.home=" + home,
				"-Djdk.net.hosts.file=" + hosts, "-Djavax.net.ssl.trustStore=" + keyStore,
				"-Djavax.net.ssl.trustStorePassword=" + PASSWORD, "Launcher")
				.redirectErrorStream(true).redirectOutput(log).start();
		// The launcher must exit within 120 seconds. The client it starts may still be running.
		assertTrue(launcher.waitFor(120, TimeUnit.SECONDS), "launcher still running");
		assertEquals(0, launcher.exitValue(), Files.readString(log.toPath()));
	}

	/** The client runs on after the launcher has exited: waits for the version it writes. */
	private static String awaitClientStarted(Path home) throws Exception {
		Path marker = home.resolve("NorthgateRSPScache/client-started");
		// 600 tries 100 ms apart allow about 60 seconds. The size check avoids reading the marker
		// after it is created but before its bytes are written.
		for (int i = 0; i < 600; i++) {
			if (Files.exists(marker) && Files.size(marker) > 0) {
				return Files.readString(marker);
			}
			Thread.sleep(100);
		}
		fail("the client did not start:\n" + Files.readString(home.resolve("launcher.log")));
		// fail always throws; the return is there only because the method must end with one.
		return null;
	}
}
