/*
 * Binder proxy whose refresh builds a new token parcel and hands it to AidlProxy's sendOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceProxy extends AidlProxy implements RefreshableService {

	@Override
	public final void refresh() throws RemoteException {
		this.sendOneWay(this.newTokenParcel());
	}

	public ServiceProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}
}
