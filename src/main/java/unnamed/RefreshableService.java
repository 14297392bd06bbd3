package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote service that is asked to refresh; the call is one-way.
 */
public interface RefreshableService extends IInterface {
    void refresh() throws RemoteException;
}
