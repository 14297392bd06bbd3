// Stand-in for androidx.window.extensions.WindowExtensionsProvider (the device's Jetpack WindowManager
// extensions, supplied by the device maker, not by any registry). This stand-in is a device without vendor
// extensions: like the published compile-time stub, getWindowExtensions throws UnsupportedOperationException,
// which callers treat as "no extensions" (version 0).
package androidx.window.extensions;

public final class WindowExtensionsProvider {
    private WindowExtensionsProvider() {
    }

    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, replace with implementation.");
    }
}
