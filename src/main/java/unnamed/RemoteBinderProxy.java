package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBinderProxy implements AidlInterface, IInterface {
   public final IBinder remote;

   public RemoteBinderProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   // Sends data to the remote binder and returns the reply; data is always recycled.
   public final Parcel transact(Parcel data, int code) throws RemoteException {
      Parcel obtain = Parcel.obtain();
      // readException rethrows an exception that the remote side wrote into the reply. The reply
      // is recycled before that exception propagates.
      try {
         this.remote.transact(code, data, obtain, 0);
         obtain.readException();
      } catch (RemoteException | RuntimeException exception) {
         obtain.recycle();
         throw exception;
      } finally {
         data.recycle();
      }
      // The caller owns the returned reply parcel and must recycle it.
      return obtain;
   }
}
