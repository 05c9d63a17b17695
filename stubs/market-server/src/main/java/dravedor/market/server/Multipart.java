// Part of the market server stand-in (and used by the operations server stand-in): reads a
// multipart/form-data or form-urlencoded request body.
package dravedor.market.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public class Multipart {

	/** One form field; fileName is null for a text field. */
	public record Part(String name, String fileName, byte[] content) {
		public String text() {
			return new String(content, StandardCharsets.UTF_8);
		}
	}

	public static List<Part> parse(HttpExchange exchange) throws IOException {
		return parse(exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody().readAllBytes());
	}

	public static List<Part> parse(String contentTypeHeader, byte[] body) {
		String contentType = Optional.ofNullable(contentTypeHeader).orElse("");
		List<Part> parts = new ArrayList<>();
		if (contentType.startsWith("application/x-www-form-urlencoded")) {
			for (String pair : new String(body, StandardCharsets.ISO_8859_1).split("&")) {
				String[] nameValue = pair.split("=", 2);
				if (nameValue.length == 2) {
					parts.add(new Part(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), null,
							URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8)));
				}
			}
			return parts;
		}
		int at = contentType.indexOf("boundary=");
		if (at < 0) {
			return parts;
		}
		byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int headerStart = start + delimiter.length + 2;
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
			int next = indexOf(body, delimiter, headerStart);
			if (headerEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
			parts.add(new Part(attribute(headers, "name"), attribute(headers, "filename"), Arrays.copyOfRange(body, headerEnd + 4, next - 2)));
			start = next;
		}
		return parts;
	}

	private static String attribute(String headers, String name) {
		int at = headers.indexOf("; " + name + "=\"");
		if (at < 0) {
			return null;
		}
		int from = at + name.length() + 4;
		return headers.substring(from, headers.indexOf('"', from));
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
