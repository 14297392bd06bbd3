// Stand-in for io.flutter.embedding.engine.loader.FlutterLoader (the Flutter embedding, an AAR Maven
// can't use): only the members the app calls. It maps a Flutter asset name to the path the asset has
// inside the app's assets, under the default "flutter_assets" directory.
package io.flutter.embedding.engine.loader;

import java.io.File;

public class FlutterLoader {
    private static final String DEFAULT_FLUTTER_ASSETS_DIR = "flutter_assets";

    private final String flutterAssetsDir;

    public FlutterLoader() {
        this(DEFAULT_FLUTTER_ASSETS_DIR);
    }

    public FlutterLoader(String flutterAssetsDir) {
        this.flutterAssetsDir = flutterAssetsDir;
    }

    public String getLookupKeyForAsset(String asset) {
        return flutterAssetsDir + File.separator + asset;
    }

    public String getLookupKeyForAsset(String asset, String packageName) {
        return getLookupKeyForAsset("packages" + File.separator + packageName + File.separator + asset);
    }
}
