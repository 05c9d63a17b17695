package dravedor.gdt.actions.os;

/**
 * OS 服务 WebSocket 的消息回调
 */
public interface WebSocketCallback {

	void onMessage(String message);

	void onClose();
}
