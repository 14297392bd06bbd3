/*
 * An AidlProxy that passes its binder, interface name and default API value straight to the
 * superclass constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends AidlProxy {
   public BinderProxy(IBinder binder, String interfaceName, int defaultApi) {
      super(binder, interfaceName, defaultApi);
   }
}
