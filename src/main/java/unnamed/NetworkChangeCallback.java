/*
 * Relays system network callbacks to a NetworkStateReceiver by posting tasks on its handler
 * instead of doing the work inside the callback. Availability and capability changes are turned
 * into a list of transports and posted right away as a NetworkTask, while a lost network posts a
 * NetworkLostTask after a delay.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateReceiver monitor;

    public NetworkChangeCallback(NetworkStateReceiver networkStateReceiver) {
        this.monitor = networkStateReceiver;
    }

    @Override
    public final void onAvailable(Network network) {
        NetworkStateReceiver networkStateReceiver = this.monitor;
        ConnectivityHelper networkHelper = networkStateReceiver.networkHelper;
        // onAvailable receives no capabilities, so they are queried from the ConnectivityManager
        // held in networkHelper.target.
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) networkHelper.target).getNetworkCapabilities(network);
        ArrayList networkTransports = NetworkUtils.getNetworkTransports(networkCapabilities);
        NetworkTask networkTask = new NetworkTask(networkStateReceiver, networkTransports, 25);
        networkStateReceiver.handler.post(networkTask);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkStateReceiver networkStateReceiver = this.monitor;
        ConnectivityHelper networkHelper = networkStateReceiver.networkHelper;
        networkHelper.getClass();
        // Uses the capabilities passed in rather than querying them again.
        ArrayList networkTransports = NetworkUtils.getNetworkTransports(networkCapabilities);
        NetworkTask networkTask = new NetworkTask(networkStateReceiver, networkTransports, 25);
        networkStateReceiver.handler.post(networkTask);
    }

    @Override
    public final void onLost(Network network) {
        NetworkStateReceiver networkStateReceiver = this.monitor;
        NetworkLostTask networkLostTask = new NetworkLostTask(networkStateReceiver, 20);
        // Delayed by 500 ms, so on the same handler a NetworkTask posted within that window runs
        // before this one.
        networkStateReceiver.handler.postDelayed(networkLostTask, 500L);
    }
}
