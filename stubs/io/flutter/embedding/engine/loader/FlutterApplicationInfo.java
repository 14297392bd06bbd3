// Stand-in for io.flutter.embedding.engine.loader.FlutterApplicationInfo (the Flutter embedding, an AAR
// Maven can't use): only the field the app reads, under its shrunk name d (the native library directory).
package io.flutter.embedding.engine.loader;

public final class FlutterApplicationInfo {
    /** The directory of the app's native libraries. */
    public final String d;

    public FlutterApplicationInfo(String nativeLibraryDir) {
        this.d = nativeLibraryDir;
    }
}
