package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for the proxies of remote Play services interfaces. H (or b) gives a request parcel that
 * starts with the interface token; f sends it and returns the reply; J (or d) sends it for a
 * call with no result. Every send recycles the request.
 */
public class PlayServicesProxy extends AidlProxy {
    public PlayServicesProxy(IBinder remote, String interfaceToken, int version) {
        super(remote, interfaceToken, version);
    }

    public final Parcel H() {
        return obtainTokenParcel();
    }

    public final Parcel b() {
        return obtainTokenParcel();
    }

    public final Parcel f(Parcel request, int code) throws RemoteException {
        return transactForReply(request, code);
    }

    public final void J(Parcel request, int code) {
        transactVoid(request, code);
    }

    public final void d(Parcel request, int code) {
        transactVoid(request, code);
    }
}
