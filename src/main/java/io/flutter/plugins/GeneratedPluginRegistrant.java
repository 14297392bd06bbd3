package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import unnamed.ConnectivityPlugin;
import unnamed.EnginePluginRegistry;
import unnamed.MMKVPlugin;
import unnamed.RecordPlugin;
import unnamed.SdkPlugin;
import unnamed.SocialSharePlugin;
import unnamed.VideoPlayerPlugin;

/**
 * Registers the app's Flutter plugins with the engine, as Flutter's generated registrant does. SdkPlugin begins
 * every nv_* channel module.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        EnginePluginRegistry plugins = new EnginePluginRegistry(engine);
        plugins.add(new MMKVPlugin());
        plugins.add(new SocialSharePlugin());
        plugins.add(new VideoPlayerPlugin());
        plugins.add(new RecordPlugin());
        plugins.add(new ConnectivityPlugin());
        plugins.add(new SdkPlugin());
    }
}
