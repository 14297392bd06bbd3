package unnamed;

import android.os.RemoteException;

/**
 * A call to a remote Play services API: accept runs it with the connected client and the task
 * source that its callback completes.
 */
public interface RemoteCall {
    void accept(Object client, Object completion) throws RemoteException;
}
