/*
 * Sends the active network's transport list to one listener. onListen stores the listener,
 * registers a new default-network callback with ConnectivityManager and posts the current
 * transports to the main thread. onCancel unregisters that callback. onReceive sends a fresh
 * transport list on each broadcast while a listener is stored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class NetworkStateReceiver extends BroadcastReceiver implements EventStreamHandler {
    /**
     * Bound to the main looper, so posted tasks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConnectivityHelper networkHelper;
    public NetworkChangeCallback networkCallback;
    public GuardedCallback callback;

    @Override
    public final void onCancel(Object arguments) {
        NetworkChangeCallback current = this.networkCallback;
        // The null check makes a repeated cancel, or a cancel before listen, do nothing.
        if (current != null) {
            ((ConnectivityManager)this.networkHelper.target).unregisterNetworkCallback(current);
            this.networkCallback = null;
        }

    }

    @Override
    public final void onListen(Object arguments, GuardedCallback callback) {
        this.callback = callback;
        NetworkChangeCallback created = this.networkCallback = new NetworkChangeCallback(this);
        ConnectivityHelper helper = this.networkHelper;
        ((ConnectivityManager)helper.target).registerDefaultNetworkCallback(created);
        ConnectivityManager manager = (ConnectivityManager)helper.target;
        ArrayList transports = NetworkUtils.getNetworkTransports(manager.getNetworkCapabilities(manager.getActiveNetwork()));
        NetworkTask task = new NetworkTask(this, transports, 25);
        // Posting delivers the first snapshot on the main thread rather than on the caller's
        // thread.
        this.handler.post(task);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        GuardedCallback current = this.callback;
        if (current != null) {
            ConnectivityManager manager = (ConnectivityManager)this.networkHelper.target;
            current.onSuccess(NetworkUtils.getNetworkTransports(manager.getNetworkCapabilities(manager.getActiveNetwork())));
        }

    }

    public NetworkStateReceiver(ConnectivityHelper networkHelper) {
        this.networkHelper = networkHelper;
    }
}
