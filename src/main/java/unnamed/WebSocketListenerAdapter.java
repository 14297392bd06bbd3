/*
 * Callback base for a web socket. Subclasses must handle the close, closing, failure, text-message
 * and binary-message events, while onOpen does nothing by default, so overriding it is optional.
 */
package unnamed;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.Response;

public abstract class WebSocketListenerAdapter {
   public void onOpen(RealWebSocket webSocket, Response openInfo) {
   }

   public abstract void onClosed(RealWebSocket webSocket, int code, String reason);

   public abstract void onClosing(RealWebSocket webSocket, int code, String reason);

   public abstract void onFailure(RealWebSocket webSocket, Exception error, Response response);

   public abstract void onMessage(RealWebSocket webSocket, String text);

   public abstract void onBinaryMessage(SocketSink sink, Response response);
}
