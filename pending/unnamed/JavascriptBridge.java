/*
 * Exposes postMessage to JavaScript in an Android WebView. Each message is posted to the service's
 * handler, so it is processed on that handler's thread rather than on the thread that called the
 * bridge.
 */
package unnamed;

import android.webkit.JavascriptInterface;

public final class JavascriptBridge {
   public final String interfaceName;
   public final Service messageHandler;

   public JavascriptBridge(String interfaceName, Service messageHandler) {
      this.interfaceName = interfaceName;
      this.messageHandler = messageHandler;
   }

   @JavascriptInterface
   public void postMessage(String message) {
      this.messageHandler.handler.post(new DispatchRunnable(this, message, 3));
   }
}
