package unnamed;

import android.net.ConnectivityManager;

/** Holds the ConnectivityManager that the connectivity stream and the "check" method query. */
public final class ConnectivityHelper {
    public final ConnectivityManager target;

    public ConnectivityHelper(ConnectivityManager target) {
        this.target = target;
    }
}
