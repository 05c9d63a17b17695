// Stand-in for the operations server (a server that commands other machines, not rebuilt): it keeps
// domains with the versions of their layers, applications, plug-ins and extensions in memory,
// logs users in, keeps uploaded package files and installs or upgrades them in a domain when asked
// over the WebSocket /socket/appinstall. It binds 127.0.0.1 on the given port (0: a free one).
package dravedor.os.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import dravedor.market.server.Multipart;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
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

import org.w3c.dom.Element;

public class OsServer extends NanoWSD {

	/** An application installed in a domain; plug-ins by id, each with its name and version. */
	public static class App {
		String appName;
		String version;
		String extensionVersion;
		public final Map<String, String[]> plugins = new LinkedHashMap<>();
	}

	/** A domain: its name, the versions of the layers sys, obj, iny, ent and its applications. */
	public static class Domain {
		final String name;
		final String[] layerVersions;
		final Map<String, App> apps = new LinkedHashMap<>();

		Domain(String name, String... layerVersions) {
			this.name = name;
			this.layerVersions = layerVersions;
		}
	}

	/** A package file as uploaded: what it is, for which application, at which version. */
	private record Upload(String fileName, String kind, String appId, String id, String label, String version) {
	}

	private final Map<String, String> accounts;
	private final Map<String, Domain> domains = new ConcurrentHashMap<>();
	private final Map<String, String> tokens = new ConcurrentHashMap<>();
	private final Map<String, List<Upload>> uploads = new ConcurrentHashMap<>();
	private final List<String> received = Collections.synchronizedList(new ArrayList<>());

	/** accounts: user name to password. */
	public OsServer(int port, Map<String, String> accounts) throws IOException {
		super("127.0.0.1", port);
		this.accounts = accounts;
		start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
	}

	public Domain addDomain(String id, String name, String sys, String obj, String iny, String ent) {
		Domain domain = new Domain(name, sys, obj, iny, ent);
		domains.put(id, domain);
		return domain;
	}

	/** Puts an application in a domain as if installed earlier. */
	public App putApp(String domainId, String appId, String appName, String version, String extensionVersion) {
		App app = new App();
		app.appName = appName;
		app.version = version;
		app.extensionVersion = extensionVersion;
		domains.get(domainId).apps.put(appId, app);
		return app;
	}

	/** The names of the files uploaded, as "install:" or "update:" and the file name. */
	public List<String> getReceived() {
		return new ArrayList<>(received);
	}

	/** What /manage/doMainDetail answers for the domain. */
	public synchronized JSONObject detail(String domainId) {
		JSONArray apps = new JSONArray();
		domains.get(domainId).apps.forEach((appId, app) -> {
			JSONObject json = new JSONObject(true);
			json.put("appId", appId);
			json.put("appName", app.appName);
			json.put("version", app.version);
			json.put("extensionVersion", app.extensionVersion);
			JSONArray plugins = new JSONArray();
			app.plugins.forEach((pluginId, plugin) -> plugins.add(new JSONObject(new LinkedHashMap<>(Map.of("pluginId", pluginId, "name", plugin[0], "version", plugin[1])))));
			json.put("plugins", plugins);
			apps.add(json);
		});
		JSONObject result = new JSONObject();
		result.put("apps", apps);
		return result;
	}

	@Override
	protected Response serveHttp(IHTTPSession session) {
		try {
			String contentLength = session.getHeaders().get("content-length");
			byte[] body = new byte[contentLength == null ? 0 : Integer.parseInt(contentLength)];
			new DataInputStream(session.getInputStream()).readFully(body);
			List<Multipart.Part> parts = Multipart.parse(session.getHeaders().get("content-type"), body);
			Map<String, String> form = new LinkedHashMap<>();
			parts.stream().filter(p -> p.fileName() == null).forEach(p -> form.put(p.name(), p.text()));
			Object result;
			if (session.getUri().equals("/manage/login")) {
				if (form.get("username") == null || !form.get("password").equals(accounts.get(form.get("username")))) {
					return answer(1, "用户名或密码错误", null);
				}
				String token = UUID.randomUUID().toString();
				tokens.put(token, form.get("username"));
				result = new JSONObject(Map.of("token", token));
			} else if (!tokens.containsKey(String.valueOf(session.getHeaders().get("token")))) {
				return answer(401, "未登录", null);
			} else if (session.getUri().equals("/manage/doMainInfo")) {
				JSONArray list = new JSONArray();
				domains.forEach((id, domain) -> list.add(new JSONObject(Map.of("pathName", id, "doMainName", domain.name, "sysVersion",
						domain.layerVersions[0], "objVersion", domain.layerVersions[1], "inyVersion", domain.layerVersions[2], "entVersion",
						domain.layerVersions[3]))));
				result = list;
			} else if (session.getUri().equals("/manage/doMainDetail")) {
				if (!domains.containsKey(form.get("doMain"))) {
					return answer(2, "域不存在", null);
				}
				result = detail(form.get("doMain"));
			} else if (session.getUri().equals("/manage/uploadInstallFile") || session.getUri().equals("/manage/uploadUpdateFile")) {
				result = keepUpload(session.getUri().endsWith("InstallFile") ? "install:" : "update:", parts, form);
			} else {
				return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "");
			}
			return answer(0, "", result);
		} catch (IOException | RuntimeException e) {
			return answer(500, e.getMessage(), null);
		}
	}

	private JSONObject keepUpload(String how, List<Multipart.Part> parts, Map<String, String> form) {
		JSONArray files = new JSONArray();
		JSONArray fail = new JSONArray();
		List<Upload> kept = new ArrayList<>();
		for (Multipart.Part part : parts) {
			if (!"files".equals(part.name()) || part.fileName() == null) {
				continue;
			}
			received.add(how + part.fileName());
			try {
				kept.add(read(part.fileName(), part.content()));
				files.add(part.fileName());
			} catch (Exception e) {
				fail.add(new JSONObject(Map.of("fileName", part.fileName(), "info", "无法识别的安装包：" + e.getMessage())));
			}
		}
		String uploadId = UUID.randomUUID().toString();
		uploads.put(uploadId, kept);
		JSONObject result = new JSONObject(true);
		result.put("uploadId", uploadId);
		result.putAll(form);
		result.put("files", files);
		result.put("fail", fail);
		return result;
	}

	/** Reads a package: .app/.gpk (Application.xml), .plugin (ApplicationPlugin.xml) or .app.ext (Extension.xml). */
	private static Upload read(String fileName, byte[] content) throws Exception {
		if (fileName.endsWith(".app.ext")) {
			String appId = fileName.substring(0, fileName.length() - ".app.ext".length());
			return new Upload(fileName, "ext", appId, appId, "", definition(content, "Extension.xml").getAttribute("version"));
		} else if (fileName.endsWith(".plugin")) {
			Element plugin = definition(content, "ApplicationPlugin.xml");
			return new Upload(fileName, "plg", plugin.getAttribute("solution"), fileName.substring(0, fileName.length() - ".plugin".length()),
					plugin.getAttribute("label"), plugin.getAttribute("version"));
		} else if (fileName.endsWith(".app") || fileName.endsWith(".gpk")) {
			String appId = fileName.substring(0, fileName.length() - 4);
			Element app = definition(content, "Application.xml");
			return new Upload(fileName, "app", appId, appId, app.getAttribute("label"), app.getAttribute("version"));
		}
		throw new IllegalArgumentException(fileName);
	}

	private static Element definition(byte[] content, String name) throws Exception {
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
			for (ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				if (entry.getName().equals(name)) {
					return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(zip.readAllBytes())).getDocumentElement();
				}
			}
		}
		throw new IllegalArgumentException("没有" + name);
	}

	/** Installs (none of them there yet) or upgrades (none to a lower version) the uploaded packages. */
	private synchronized void apply(String domainId, List<Upload> packages, boolean install) {
		Domain domain = domains.get(domainId);
		if (domain == null) {
			throw new IllegalStateException("域不存在：" + domainId);
		}
		for (Upload upload : packages) {
			App app = domain.apps.get(upload.appId());
			String installed = upload.kind().equals("app") ? (app == null ? null : app.version)
					: app == null ? null : upload.kind().equals("plg") ? (app.plugins.containsKey(upload.id()) ? app.plugins.get(upload.id())[1] : null)
							: app.extensionVersion;
			if (!upload.kind().equals("app") && app == null) {
				throw new IllegalStateException(String.format("应用%s未安装", upload.appId()));
			} else if (install && installed != null) {
				throw new IllegalStateException(String.format("%s已安装", upload.id()));
			} else if (!install && installed != null && compare(upload.version(), installed) < 0) {
				throw new IllegalStateException(String.format("%s的版本%s低于已安装的%s", upload.id(), upload.version(), installed));
			}
		}
		for (Upload upload : packages) {
			if (upload.kind().equals("app")) {
				App app = domain.apps.get(upload.appId());
				if (app == null) {
					putApp(domainId, upload.appId(), upload.label(), upload.version(), null);
				} else {
					app.version = upload.version();
				}
			} else if (upload.kind().equals("plg")) {
				domain.apps.get(upload.appId()).plugins.put(upload.id(), new String[] { upload.label(), upload.version() });
			} else {
				domain.apps.get(upload.appId()).extensionVersion = upload.version();
			}
		}
	}

	/** Compares dotted versions part by part, numerically where both parts are numbers. */
	static int compare(String a, String b) {
		String[] as = a.split("[.-]");
		String[] bs = b.split("[.-]");
		for (int i = 0; i < Math.max(as.length, bs.length); i++) {
			String x = i < as.length ? as[i] : "";
			String y = i < bs.length ? bs[i] : "";
			int c = x.matches("\\d+") && y.matches("\\d+") ? Integer.compare(Integer.parseInt(x), Integer.parseInt(y)) : x.compareTo(y);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	private static Response answer(int code, String errmsg, Object result) {
		JSONObject answer = new JSONObject(true);
		answer.put("code", code);
		answer.put("errmsg", errmsg);
		answer.put("result", result);
		return newFixedLengthResponse(Response.Status.OK, "application/json;charset=utf-8", answer.toJSONString());
	}

	@Override
	protected WebSocket openWebSocket(IHTTPSession handshake) {
		boolean loggedIn = handshake.getUri().equals("/socket/appinstall") && tokens.containsKey(String.valueOf(handshake.getParms().get("token")));
		return new WebSocket(handshake) {
			@Override
			protected void onOpen() {
				if (!loggedIn) {
					closeQuietly(this);
				}
			}

			@Override
			protected void onMessage(WebSocketFrame frame) {
				String text = frame.getTextPayload();
				int at = text.indexOf('@');
				boolean install = text.startsWith("installUploadApp@");
				JSONObject request = JSONObject.parseObject(text.substring(at + 1));
				List<Upload> packages = uploads.getOrDefault(request.getString("uploadId"), List.of());
				String appId = install ? (packages.isEmpty() ? "" : packages.get(0).id()) : request.getString("appId");
				try {
					send(appId + (install ? "@正在安装" : "@正在更新"));
					apply(request.getString("domain"), packages, install);
					send(appId + (install ? "@安装结束" : "@更新成功:更新成功"));
				} catch (IOException e) {
					closeQuietly(this);
				} catch (RuntimeException e) {
					try {
						send(appId + (install ? "@Fail:" : "@fail:") + e.getMessage());
					} catch (IOException ignored) {
						closeQuietly(this);
					}
				}
			}

			@Override
			protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
			}

			@Override
			protected void onPong(WebSocketFrame pong) {
			}

			@Override
			protected void onException(IOException exception) {
			}
		};
	}

	private static void closeQuietly(WebSocket socket) {
		try {
			socket.close(WebSocketFrame.CloseCode.NormalClosure, "", false);
		} catch (IOException ignored) {
		}
	}

	/** Arguments: the port (0: a free one), a domain id and name, then accounts as user:password. */
	public static void main(String[] args) throws IOException, InterruptedException {
		Map<String, String> accounts = new LinkedHashMap<>();
		for (int i = 3; i < args.length; i++) {
			String[] account = args[i].split(":", 2);
			accounts.put(account[0], account[1]);
		}
		OsServer server = new OsServer(Integer.parseInt(args[0]), accounts);
		server.addDomain(args[1], args[2], "1.0.0", "1.0.0", "1.0.0", "1.0.0");
		System.out.println("operations server stand-in on 127.0.0.1:" + server.getListeningPort());
		Thread.currentThread().join();
	}
}
