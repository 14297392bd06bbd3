package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for the Flutter engine's plugin registry: it attaches each plugin to the engine through a binding
 * of the engine's context, engine and messenger, and hands activity-aware plugins on to the engine.
 * Platform views and assets are not served by the engine stand-in, so those parts of the binding are null.
 */
public final class EnginePluginRegistry {
    private final FlutterEngine engine;
    private final FlutterPlugin.FlutterPluginBinding binding;

    public EnginePluginRegistry(FlutterEngine engine) {
        this.engine = engine;
        this.binding = new FlutterPlugin.FlutterPluginBinding(engine.getContext(), engine, engine.getMessenger(), engine.renderer, null, null);
    }

    public void add(FlutterPlugin plugin) {
        plugin.onAttachedToEngine(binding);
        if (plugin instanceof ActivityAware) {
            engine.addActivityAware((ActivityAware) plugin);
        }
    }
}
