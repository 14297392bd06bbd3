package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.util.Map;

/** The engine binding that the bridge's channels are opened on, and the event channels opened so far by name. */
public final class ChannelRegistry {
    public FlutterPlugin.FlutterPluginBinding binding;
    public Map<String, Object> channels;
}
