package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.LinkedHashMap;

/**
 * The texture side of the Flutter bridge: the engine whose renderer makes SurfaceProducers, and the
 * producers registered so far, each under the key (a device address) it was registered with.
 */
public final class TextureBridge {
    public final FlutterEngine engine;
    /** Key to its io.flutter.view.TextureRegistry.SurfaceProducer, in the order they were registered. */
    public final LinkedHashMap producers = new LinkedHashMap();

    public TextureBridge(FlutterEngine engine) {
        this.engine = engine;
    }
}
