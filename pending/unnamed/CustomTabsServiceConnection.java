package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A {@link ServiceConnection} that hands the connected Custom Tabs service to
 * {@link #onSessionReady} once an application context has been set.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context applicationContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Without a context, onSessionReady is never called for this connection.
        if (applicationContext == null) {
            ErrorLogHelper.fail("Custom Tabs Service connected before an applicationcontext has been provided.");
            return;
        }

        // Use the local interface when available, otherwise wrap the binder in a proxy.
        ICustomTabsService customTabsService;
        // A null binder still reaches onSessionReady, with a null service.
        if (service == null) {
            customTabsService = null;
        } else {
            // A binder from the same process returns its local implementation. Otherwise calls go
            // through a Proxy over the raw binder.
            IInterface localInterface = service.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (localInterface != null && localInterface instanceof ICustomTabsService) {
                customTabsService = (ICustomTabsService) localInterface;
            } else {
                Proxy proxy = new Proxy();
                proxy.mRemote = service;
                customTabsService = proxy;
            }
        }
        onSessionReady(name, new MultiHandler2(customTabsService, name, 13));
    }

    public abstract void onSessionReady(ComponentName name, MultiHandler2 session);

}
