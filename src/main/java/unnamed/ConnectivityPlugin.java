package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The start of the connectivity plugin that the Flutter side uses: its method channel answers "check" and its
 * event channel streams the transports of the default network (NetworkStateReceiver).
 */
public final class ConnectivityPlugin implements FlutterPlugin {
    public MethodChannel methodChannel;
    public ChannelSubscription eventChannel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        ConnectivityHelper helper = new ConnectivityHelper((ConnectivityManager) binding.context.getSystemService(Context.CONNECTIVITY_SERVICE));
        methodChannel = new MethodChannel(binding.messenger, "dev.fluttercommunity.plus/connectivity");
        methodChannel.setMethodCallHandler(new ConnectivityCheckHandler(helper));
        eventChannel = new ChannelSubscription(binding.messenger, "dev.fluttercommunity.plus/connectivity_status");
        eventChannel.attach(new NetworkStateReceiver(helper));
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        methodChannel.setMethodCallHandler(null);
        binding.messenger.setMethodCallHandler(eventChannel.name, null);
    }
}
