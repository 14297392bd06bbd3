// Stand-in for org.chromium.support_lib_boundary.WebSettingsBoundaryInterface (the WebView support-library
// boundary that AndroidX WebKit, an AAR Maven can't use, ships): only the member the app calls.
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setPaymentRequestEnabled(boolean enabled);
}
