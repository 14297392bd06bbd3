// Stand-in for org.chromium.base.BuildInfo (Chromium base library, shipped inside the WebView/Cronet
// runtime; no registry serves it). Only the members the app calls.
package org.chromium.base;

public class BuildInfo {
    public BuildInfo() {
    }
}
