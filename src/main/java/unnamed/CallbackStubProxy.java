/*
 * Implements CallbackInterface on top of AidlProxy. onResponse writes the TokenResponse into a
 * parcel from newTokenParcel through ParcelUtils.writeParcelable and passes the parcel to
 * sendOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackStubProxy extends AidlProxy implements CallbackInterface {

    public CallbackStubProxy(final IBinder binder, final String descriptor, final int code) {
        super(binder, descriptor, code);
    }


    @Override
    public void onResponse(final TokenResponse response) throws RemoteException {
        final Parcel tokenClientParcel = this.newTokenParcel();
        ParcelUtils.writeParcelable(tokenClientParcel, response);
        this.sendOneWay(tokenClientParcel);
    }
}
