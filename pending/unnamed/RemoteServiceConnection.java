/*
 * Binds to a custom tabs service only to end its session. Once connected, it calls disconnect on
 * the session binder, ignoring a remote failure, and then unbinds itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class RemoteServiceConnection extends CustomTabsServiceConnection {
    public final Context context;

    public RemoteServiceConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, MultiHandler2 multiHandler) {
        try {
            ((SessionBinderProxy) (SessionBinder) multiHandler.target).disconnect();
        } catch (RemoteException e) {
        }
        // Unbinding runs even when the disconnect call failed, because that exception is swallowed
        // above.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

}
