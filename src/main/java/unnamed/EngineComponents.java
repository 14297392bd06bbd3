package unnamed;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import android.content.Context;

/**
 * Groups the engine's collaborators. Every field is final and set only by the constructor.
 */
public final class EngineComponents {

    public final Context context;
    public final FlutterEngine config;
    public final BinaryMessenger messenger;
    public final io.flutter.embedding.engine.renderer.e renderer;
    public final io.flutter.plugin.platform.PlatformViewRegistry repository;
    public final io.flutter.embedding.engine.loader.FlutterLoader adapter;

    public EngineComponents(Context context, FlutterEngine config, BinaryMessenger messenger, io.flutter.embedding.engine.renderer.e renderer, io.flutter.plugin.platform.PlatformViewRegistry repository, io.flutter.embedding.engine.loader.FlutterLoader multiAdapter) {
        this.context = context;
        this.config = config;
        this.messenger = messenger;
        this.renderer = renderer;
        this.repository = repository;
        this.adapter = multiAdapter;
    }
}
