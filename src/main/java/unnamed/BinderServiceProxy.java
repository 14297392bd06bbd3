/*
 * Passes the remote binder, interface descriptor and method count unchanged to AidlProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends AidlProxy {
    public BinderServiceProxy(IBinder remote, String descriptor, int methodCount) {
        super(remote, descriptor, methodCount);
    }
}
