package unnamed;

import android.os.IBinder;

/**
 * Talks to a Custom Tabs service in another process through its binder, mRemote.
 */
public final class Proxy implements ICustomTabsService {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }
}
