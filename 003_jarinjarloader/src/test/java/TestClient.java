/*
 * The client that the launcher tests serve: started from its jar, it copies the jar's version.txt
 * to client-started beside the jar.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class TestClient {
	public static void main(String[] args) throws Exception {
		Path jar = Path.of(TestClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (InputStream version = TestClient.class.getResourceAsStream("/version.txt")) {
			Files.write(jar.resolveSibling("client-started"), version.readAllBytes());
		}
	}
}
