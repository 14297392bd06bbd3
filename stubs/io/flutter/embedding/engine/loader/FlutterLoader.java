// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (the Flutter embedding, an AAR Maven
// can't use): only the members the app calls. It maps a Flutter asset name to the path the asset has
// inside the app's assets, under the default "flutter_assets" directory.
package io.flutter.embedding.engine.loader;

import android.content.Context;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterLoader {
    private static final String DEFAULT_FLUTTER_ASSETS_DIR = "flutter_assets";

    private final String flutterAssetsDir;
    /** The engine's native side, which the init step loads. */
    public final FlutterJNI flutterJNI = new FlutterJNI();
    /** Runs the init step's background work; its threads start only when work comes. */
    public final ExecutorService executorService = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FlutterLoader");
        thread.setDaemon(true);
        return thread;
    });
    /** The app's Flutter application info; read from the context by the init step's first part. */
    public FlutterApplicationInfo flutterApplicationInfo;

    public FlutterLoader() {
        this(DEFAULT_FLUTTER_ASSETS_DIR);
    }

    public FlutterLoader(String flutterAssetsDir) {
        this.flutterAssetsDir = flutterAssetsDir;
    }

    /**
     * The first part of the init step (the compiled form's accessor of it, by which the app's init task
     * calls it): reads the app's Flutter application info from context. This engine's assets are read in
     * place, so there is nothing to extract.
     */
    public static void access$000(FlutterLoader loader, Context context) {
        loader.flutterApplicationInfo = new FlutterApplicationInfo(context.getApplicationInfo().nativeLibraryDir);
    }

    public File getFileFromPath(String path) {
        return new File(path);
    }

    public String getLookupKeyForAsset(String asset) {
        return flutterAssetsDir + File.separator + asset;
    }

    public String getLookupKeyForAsset(String asset, String packageName) {
        return getLookupKeyForAsset("packages" + File.separator + packageName + File.separator + asset);
    }
}
