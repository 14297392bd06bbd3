// Stand-in for io.flutter.plugins.urllauncher.WebViewActivity, the in-app browser activity of the
// url_launcher Flutter plugin (an AAR no Maven registry serves). Only the member the app reads.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    public WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webview = new WebView(this);
        setContentView(this.webview);
    }
}
