/*
 * Exposes RemoteService over an IBinder, delegating setup to the AidlProxy constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends AidlProxy implements RemoteService {
  public RemoteServiceProxy(IBinder binder, String className, int methodId) {
    super(binder, className, methodId);
  }
}
