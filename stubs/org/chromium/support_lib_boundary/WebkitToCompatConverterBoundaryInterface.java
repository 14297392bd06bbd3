// Stand-in for org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface (the WebView
// support-library boundary that AndroidX WebKit, an AAR Maven can't use, ships): only the members the
// app calls. The WebView provider converts a framework WebSettings into its support-library proxy.
package org.chromium.support_lib_boundary;

import android.webkit.WebSettings;
import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertSettings(WebSettings settings);
}
