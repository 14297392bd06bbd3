package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A remote Play services interface with one yes/no query (N, transaction 7). */
public interface BooleanQueryService extends IInterface {
    boolean N() throws RemoteException;
}
