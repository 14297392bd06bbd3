package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import android.net.ConnectivityManager;

/** The connectivity plugin's method channel: "check" answers the transports of the active network. */
public final class ConnectivityCheckHandler implements MethodChannel.MethodCallHandler {
    public final ConnectivityHelper delegate;

    public ConnectivityCheckHandler(ConnectivityHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onMethodCall(MethodCall request, MethodChannel.Result response) {
        // Only the "check" method is answered; every other method gets notImplemented.
        if ("check".equals(request.method)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ((ConnectivityHelper) this.delegate).target;
            response.success(NetworkUtils.getNetworkTransports(connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())));
            return;
        }
        response.notImplemented();
    }
}
