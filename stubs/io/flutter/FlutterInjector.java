// Stand-in for io.flutter.FlutterInjector (the Flutter embedding, an AAR Maven can't use): only the members
// the app calls. It hands out the process-wide Flutter services; here only the FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static FlutterInjector instance;

    private final FlutterLoader flutterLoader;

    private FlutterInjector(FlutterLoader flutterLoader) {
        this.flutterLoader = flutterLoader;
    }

    /** The process-wide injector, made on first use. */
    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector(new FlutterLoader());
        }
        return instance;
    }

    /** The loader that maps Flutter asset names to their paths in the app's assets. */
    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
