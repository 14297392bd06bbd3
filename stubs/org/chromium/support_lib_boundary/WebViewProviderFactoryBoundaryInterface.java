// Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (the WebView
// support-library boundary that AndroidX WebKit, an AAR Maven can't use, ships): the factory the WebView
// APK hands out. Only the members the app calls; each object comes back as an InvocationHandler that the
// caller turns into a boundary interface proxy.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {

    String[] getSupportedFeatures();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();
}
