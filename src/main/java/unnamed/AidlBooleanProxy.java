/*
 * Wraps an IBinder as a PlayServicesProxy and answers N with a boolean read from the Parcel that f
 * returns for H() and the number 7.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlBooleanProxy extends PlayServicesProxy implements BooleanQueryService {
    public AidlBooleanProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final boolean N() throws RemoteException {
        Parcel parcel = f(H(), 7);
        int i = ProxyParcelCodec.a;
        // Any nonzero int reads as true, so 1 and -1 both give true.
        boolean value = parcel.readInt() != 0;
        parcel.recycle();
        return value;
    }
}
