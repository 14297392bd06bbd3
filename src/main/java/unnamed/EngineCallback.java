package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import kotlin.jvm.functions.Function0;

/**
 * Hands out a piece of the engine the SDK plugin is attached to: kind 0 its renderer (the texture registry
 * the players draw into), kind 1 its messenger (the channels to the Flutter side).
 */
public final class EngineCallback implements Function0<Object> {
    public final FlutterPlugin.FlutterPluginBinding binding;
    public final int kind;

    public EngineCallback(FlutterPlugin.FlutterPluginBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? binding.renderer : binding.messenger;
    }
}
