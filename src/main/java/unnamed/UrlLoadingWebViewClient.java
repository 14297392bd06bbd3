package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every navigation is loaded in this same WebView; returning true keeps the WebView
        // from starting a second load of its own.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
