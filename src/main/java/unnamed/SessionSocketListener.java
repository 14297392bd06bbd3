package unnamed;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The okhttp listener of SessionState's web socket: relays each text message, the close and a
 * failure to the SocketEventListener it was built with.
 */
public final class SessionSocketListener extends WebSocketListener {
    public final SocketEventListener target;

    public SessionSocketListener(SocketEventListener target) {
        this.target = target;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        this.target.forwardText(text);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        this.target.forwardDisconnect(code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        this.target.forwardFailure(t);
    }
}
