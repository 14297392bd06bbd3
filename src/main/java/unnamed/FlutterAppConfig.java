/*
 * Holds settings for loading a Flutter app. Null names become defaults: library libapp.so, assets
 * directory flutter_assets, empty snapshot name. bundlePath is kept as given, null included.
 */
package unnamed;

public final class FlutterAppConfig {
    public final String assetsDirectory;
    public final String bundlePath;
    public final boolean debuggable;
    public final String snapshotName;
    public final String libraryName;

    /**
     * Parameter order is library, assets, snapshot, bundle path, then debuggable.
     */
    public FlutterAppConfig(String str, String str2, String str3, String str4, boolean z) {
        this.libraryName = str == null ? "libapp.so" : str;
        this.assetsDirectory = str2 == null ? "flutter_assets" : str2;
        this.bundlePath = str4;
        this.snapshotName = str3 == null ? "" : str3;
        this.debuggable = z;
    }
}
