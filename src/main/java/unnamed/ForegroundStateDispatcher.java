/*
 * Passes each foreground change to every registered SdkApp with autoManaged set, under
 * SdkApp.LOCK, walking a copy of the instance values so map changes during a callback cannot break
 * the loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundStateDispatcher implements BackgroundStateListener {
    public static final AtomicReference current = new AtomicReference();

    @Override
    public final void onAppStateChanged(boolean isForeground) {
        synchronized (SdkApp.LOCK) {
            for (Object item : new ArrayList<>(SdkApp.INSTANCES.values())) {
                SdkApp sdk = (SdkApp) item;
                if (sdk.autoManaged.get()) {
                    sdk.notifyStateChanged(isForeground);
                }
            }
        }
    }
}
