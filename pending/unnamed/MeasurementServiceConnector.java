/*
 * Connector for the measurement service. It gives the base connector the start action, the
 * interface descriptor and the minimum APK version. It also turns the IBinder received on
 * connection into a service interface, either the local object or a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceConnector extends ServiceConnectorBase {

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.measurement.START";
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.measurement.internal.IMeasurementService";
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         // queryLocalInterface returns an object only when the service lives in this process; a
         // vwa of that kind is used directly, and in every other case calls go through a
         // ServiceProxy wrapping the binder.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
         IInterface result;
         if (localInterface instanceof vwa) {
            result = (vwa)localInterface;
         } else {
            result = new ServiceProxy(binder);
         }

         return result;
      }
   }

   /**
    * Every argument goes straight to the base class; this subclass keeps no state of its own.
    */
   public MeasurementServiceConnector(Context context, Looper looper, irb settings, f05 callbacks, int clientId, ConnectedListener connectedListener, FailedListener failedListener, String clientName) {
      super(context, looper, settings, callbacks, clientId, connectedListener, failedListener, clientName);
   }
}
