/*
 * Stands in for the client update server that the launcher in 003_jarinjarloader reads from: a small
 * HTTPS file server on 127.0.0.1 that answers GET with the files of one folder (checksums.txt and the
 * client jar), whatever host name the request was sent to.
 */
package updateserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class UpdateServer {

	/**
	 * Starts serving folder on 127.0.0.1:port with the key and certificate held in a PKCS12 key store.
	 */
	public static HttpsServer start(int port, Path folder, Path keyStore, char[] password) throws Exception {
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keyStore)) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		Path root = folder.toAbsolutePath().normalize();
		server.createContext("/", exchange -> serve(exchange, root));
		server.start();
		return server;
	}

	private static void serve(HttpExchange exchange, Path root) throws IOException {
		Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		try (OutputStream out = exchange.getResponseBody()) {
			if (!"GET".equals(exchange.getRequestMethod()) || !file.startsWith(root) || !Files.isRegularFile(file)) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			exchange.sendResponseHeaders(200, Files.size(file));
			Files.copy(file, out);
		}
	}

	/** Arguments: folder, key store, key store password, and the port (443 if left out). */
	public static void main(String[] args) throws Exception {
		int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
		start(port, Path.of(args[0]), Path.of(args[1]), args[2].toCharArray());
		System.out.println("Serving " + args[0] + " on https://127.0.0.1:" + port + "/");
	}
}
