package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when connecting to a Play services API fails, with the result that says why (as Play
 * services' OnConnectionFailedListener).
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
