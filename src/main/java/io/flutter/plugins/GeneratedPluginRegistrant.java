package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.ConnectivityPlugin;
import unnamed.EnginePluginRegistry;
import unnamed.MMKVPlugin;
import unnamed.RecordPlugin;
import unnamed.SocialSharePlugin;
import unnamed.VideoPlayerPlugin;

/**
 * Registers the app's Flutter plugins with the engine, as Flutter's generated registrant does. Each plugin
 * joins here once its class is in the build (README, "Still open": SdkPlugin is not yet).
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        EnginePluginRegistry plugins = new EnginePluginRegistry(engine);
        plugins.add(new MMKVPlugin());
        plugins.add(new SocialSharePlugin());
        plugins.add(new VideoPlayerPlugin());
        plugins.add(new RecordPlugin());
        plugins.add(new ConnectivityPlugin());
    }
}
