/*
 * A WebSocket client that sends its first message as soon as the connection opens. After that it
 * passes each text message and the close event to the callback.
 */
package dravedor.gdt.actions.os;

import java.net.URI;

import org.apache.log4j.Logger;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 连接 OS 服务的 WebSocket：连接建立后发送第一条消息，之后的消息与关闭交给回调
 */
public class WebSocketToOSClient extends WebSocketClient {
	private static Logger log = Logger.getLogger(WebSocketToOSClient.class);

	private final String firstMessage;
	private final WebSocketCallback callback;

	public WebSocketToOSClient(URI serverUri, String firstMessage, WebSocketCallback callback) {
		super(serverUri);
		this.firstMessage = firstMessage;
		this.callback = callback;
	}

	@Override
	public void onOpen(ServerHandshake handshake) {
		send(firstMessage);
	}

	@Override
	public void onMessage(String message) {
		callback.onMessage(message);
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		callback.onClose();
	}

	@Override
	public void onError(Exception ex) {
		// Errors are only logged; the callback is not told of them.
		log.error("WebSocket异常", ex);
	}
}
