/*
 * Binder interface that logs named events with parameters and reports its version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BinderEventCallback extends IInterface {
    int getVersion();

    void logEvent(long timestampMillis, Bundle parameters, String eventName, String origin);
}
