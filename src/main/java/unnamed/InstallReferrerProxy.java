/*
 * Client-side binder proxy that sends one install-referrer request Bundle to the remote service
 * and reads a Bundle back; asBinder exposes the wrapped IBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService {
    public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Bundle getInstallReferrer(Bundle request) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         // The 1 flags a non-null Bundle ahead of its contents; the reply uses the same flag, with
         // 0 meaning null.
         data.writeInt(1);
         request.writeToParcel(data, 0);
         this.remote.transact(1, data, reply, 0);
         reply.readException();
         return reply.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(reply) : null;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }
}
