package unnamed;

import io.flutter.embedding.engine.loader.FlutterLoader;

/**
 * Turns a Flutter asset name (optionally with its package) into the path of the asset inside the app's
 * assets, through loader.
 */
public final class AssetResolver {
    public final FlutterLoader loader;

    public AssetResolver(FlutterLoader loader) {
        this.loader = loader;
    }
}
