package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of the throwaway WebView that FlutterWebChromeClient hands out for a new window: the
 * page it would open is loaded in the activity's own webview instead.
 */
public final class NewWindowWebViewClient extends WebViewClient {
    public final FlutterWebChromeClient chromeClient;
    public final int kind;

    public NewWindowWebViewClient(FlutterWebChromeClient chromeClient, int kind) {
        this.chromeClient = chromeClient;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        this.chromeClient.activity.webview.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.chromeClient.activity.webview.loadUrl(url);
        return true;
    }
}
