package unnamed;

import android.net.ConnectivityManager;

/**
 * Runs a while after a network is lost: sends the transports of the network that is active by then (or
 * "none") to the connectivity stream's listener, if one still listens.
 */
public final class NetworkLostTask implements Runnable {
    public final NetworkStateReceiver receiver;
    public final int kind;

    public NetworkLostTask(NetworkStateReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback listener = receiver.callback;
        if (listener != null) {
            ConnectivityManager manager = (ConnectivityManager) receiver.networkHelper.target;
            listener.onSuccess(NetworkUtils.getNetworkTransports(manager.getNetworkCapabilities(manager.getActiveNetwork())));
        }
    }
}
