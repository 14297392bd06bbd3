package unnamed;

import android.os.IInterface;

/**
 * The binder interface that RemoteServiceStub (the service side) and RemoteServiceProxy (the
 * caller's side) both implement; neither calls a method of its own through it.
 */
public interface RemoteService extends IInterface {
}
