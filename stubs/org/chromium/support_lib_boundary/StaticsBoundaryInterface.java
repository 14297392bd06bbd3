// Stand-in for org.chromium.support_lib_boundary.StaticsBoundaryInterface (the WebView support-library
// boundary that AndroidX WebKit, an AAR Maven can't use, ships): the app calls none of its members.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
