// Stand-in for io.flutter.embedding.engine.plugins.FlutterPlugin (the Flutter embedding, an AAR Maven can't use)
// with its FlutterPluginBinding: only the members the app calls.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import android.content.Context;

/** Stand-in for the Flutter engine's plugin: attached to and detached from the engine through its binding. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Groups the engine's collaborators. Every field is final and set only by the constructor.
     */
    final class FlutterPluginBinding {

        public final Context context;
        public final FlutterEngine config;
        public final BinaryMessenger messenger;
        public final io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
        public final io.flutter.plugin.platform.PlatformViewRegistry repository;
        public final io.flutter.embedding.engine.loader.FlutterLoader adapter;

        public FlutterPluginBinding(Context context, FlutterEngine config, BinaryMessenger messenger, io.flutter.embedding.engine.renderer.FlutterRenderer renderer, io.flutter.plugin.platform.PlatformViewRegistry repository, io.flutter.embedding.engine.loader.FlutterLoader multiAdapter) {
            this.context = context;
            this.config = config;
            this.messenger = messenger;
            this.renderer = renderer;
            this.repository = repository;
            this.adapter = multiAdapter;
        }
    }
}
