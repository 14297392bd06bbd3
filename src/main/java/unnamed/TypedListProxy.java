/*
 * Binder proxy for TypedListService. submitList takes a parcel from newTokenParcel, appends the
 * list with writeTypedList and hands it to sendOneWay. The constructor passes its arguments
 * straight to AidlProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class TypedListProxy extends AidlProxy
    implements TypedListService
{

    @Override
    public final void submitList(List list)
        throws RemoteException
    {
        Parcel parcel = newTokenParcel();
        parcel.writeTypedList(list);
        sendOneWay(parcel);
    }

    public TypedListProxy(IBinder ibinder, String s, int i)
    {
        super(ibinder, s, i);
    }
}
