package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Remote service that takes a list of parcelable items; the call is one-way.
 */
public interface TypedListService extends IInterface {
    void submitList(List list) throws RemoteException;
}
