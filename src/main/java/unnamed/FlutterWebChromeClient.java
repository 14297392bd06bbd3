/*
 * Handles a WebView's request to open a new window. It builds a second WebView in the activity's
 * context with a NewWindowWebViewClient and hands it back through the WebViewTransport carried in
 * the message.
 */
package unnamed;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugins.urllauncher.WebViewActivity;

public final class FlutterWebChromeClient extends WebChromeClient {
  public final WebViewActivity activity;

  public FlutterWebChromeClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
    WebViewClient webViewClient = new NewWindowWebViewClient(this, 1);

    WebView newWebView = new WebView(activity.webview.getContext());
    newWebView.setWebViewClient(webViewClient);

    // message.obj holds the transport supplied by WebView. Sending the message after setWebView
    // delivers the new view, and returning true reports that a window was created.
    WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
    transport.setWebView(newWebView);
    message.sendToTarget();

    return true;
  }
}
