// Stand-in for the application market server (a server that can't be had): account login, upload
// of application (.gpk) and plug-in (.plugin) packages, and Beta version numbers. It binds
// 127.0.0.1 on the given port (0: a free one) and keeps what it receives in memory. Clients reach
// it as http://www.market.example:55008 through it acting as their HTTP proxy (http.proxyHost and
// http.proxyPort set to 127.0.0.1 and its port), so it also accepts absolute request URIs.
package dravedor.market.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class MarketServer {

	/** A package received: type 0 an application, 1 a plug-in. */
	public record Upload(String user, int type, String name, String version, String fileName, byte[] content, String description,
			boolean trial) {
	}

	private final HttpServer server;
	private final Map<String, String> accounts;
	private final Map<String, String> tokens = new ConcurrentHashMap<>();
	private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<>());

	/** accounts: user name to password. */
	public MarketServer(int port, Map<String, String> accounts) throws IOException {
		this.accounts = accounts;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/web/account/login", exchange -> handle(exchange, this::login));
		server.createContext("/web/app/upload", exchange -> handle(exchange, this::upload));
		server.createContext("/web/app/betaVersion", exchange -> handle(exchange, this::betaVersion));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public List<Upload> getUploads() {
		return new ArrayList<>(uploads);
	}

	public void stop() {
		server.stop(0);
	}

	private interface Handler {
		JSONObject answer(HttpExchange exchange) throws IOException;
	}

	private void handle(HttpExchange exchange, Handler handler) throws IOException {
		JSONObject answer;
		try {
			answer = handler.answer(exchange);
		} catch (RuntimeException e) {
			answer = error(9, e.getMessage());
		}
		byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject login(HttpExchange exchange) throws IOException {
		Map<String, String> form = texts(Multipart.parse(exchange));
		String user = form.get("userAccount");
		if (user == null || !accounts.containsKey(user) || !accounts.get(user).equals(form.get("password"))) {
			return error(1, "账号或密码错误");
		}
		String token = UUID.randomUUID().toString();
		tokens.put(token, user);
		JSONObject answer = error(0, "");
		answer.put("token", token);
		return answer;
	}

	private JSONObject upload(HttpExchange exchange) throws IOException {
		String user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
		List<Multipart.Part> parts = Multipart.parse(exchange);
		if (user == null) {
			return error(2, "未登录");
		}
		Map<String, String> form = texts(parts);
		Multipart.Part file = parts.stream().filter(p -> "file".equals(p.name()) && p.fileName() != null).findFirst().orElse(null);
		if (file == null) {
			return error(3, "没有上传文件");
		}
		int type = Integer.parseInt(form.getOrDefault("type", "0"));
		String name = file.fileName().substring(0, file.fileName().lastIndexOf('.'));
		String version = version(file.content(), type == 0 ? "Application.xml" : "ApplicationPlugin.xml");
		if (version == null) {
			return error(4, "包中没有版本号");
		}
		synchronized (uploads) {
			boolean exists = uploads.stream().anyMatch(u -> u.type() == type && u.name().equals(name) && u.version().equals(version));
			if (exists && !Boolean.parseBoolean(form.get("overwrite"))) {
				return error(5, String.format("%s的版本%s已存在", name, version));
			}
			uploads.add(new Upload(user, type, name, version, file.fileName(), file.content(), form.get("description"),
					Boolean.parseBoolean(form.get("trial"))));
		}
		System.out.println("received " + (type == 0 ? "application " : "plug-in ") + name + " " + version + " " + file.fileName());
		return error(0, "");
	}

	/** The next Beta number of a version: one more than the Beta packages of it received so far. */
	private JSONObject betaVersion(HttpExchange exchange) throws IOException {
		if (!tokens.containsKey(String.valueOf(exchange.getRequestHeaders().getFirst("token")))) {
			return error(2, "未登录");
		}
		JSONObject body = JSONObject.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		String name = body.getString("nameSpace");
		int type = body.getIntValue("type");
		String prefix = body.getString("versionId") + "-Beta";
		long betas = getUploads().stream().filter(u -> u.type() == type && u.name().equals(name) && u.version().startsWith(prefix)).count();
		JSONObject answer = error(0, "");
		answer.put("version", prefix + (betas + 1));
		return answer;
	}

	/** The version attribute of the definition file at the root of a package. */
	private static String version(byte[] content, String definitionFile) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				if (entry.getName().equals(definitionFile)) {
					try {
						return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(zip.readAllBytes()))
								.getDocumentElement().getAttribute("version");
					} catch (Exception e) {
						return null;
					}
				}
			}
		}
		return null;
	}

	private static Map<String, String> texts(List<Multipart.Part> parts) {
		Map<String, String> texts = new LinkedHashMap<>();
		parts.stream().filter(p -> p.fileName() == null).forEach(p -> texts.put(p.name(), p.text()));
		return texts;
	}

	private static JSONObject error(int code, String message) {
		JSONObject answer = new JSONObject(true);
		answer.put("errcode", code);
		answer.put("errmsg", message);
		return answer;
	}

	/** Arguments: the port (0: a free one), then accounts as user:password. */
	public static void main(String[] args) throws IOException {
		Map<String, String> accounts = new LinkedHashMap<>();
		for (int i = 1; i < args.length; i++) {
			String[] account = args[i].split(":", 2);
			accounts.put(account[0], account[1]);
		}
		MarketServer server = new MarketServer(Integer.parseInt(args[0]), accounts);
		System.out.println("market stand-in on 127.0.0.1:" + server.getPort());
	}
}
