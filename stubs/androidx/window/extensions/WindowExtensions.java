// Stand-in for androidx.window.extensions.WindowExtensions (the device's Jetpack WindowManager extensions,
// supplied by the device maker, not by any registry): the vendor's window extensions.
package androidx.window.extensions;

public interface WindowExtensions {
    /** The vendor API level the device's extensions implement. */
    int getVendorApiLevel();
}
