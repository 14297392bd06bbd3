package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a configuration block in a scope, and is told the result of a service connection.
 */
public interface Stopper {
    Object invokeWith(FactoryScope scope);

    void onConnectionResult(ConnectionResult status);
}
