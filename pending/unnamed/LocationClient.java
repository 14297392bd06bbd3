/*
 * Client for a remote location manager service built on b05. It passes 23 to the base constructor
 * and overrides its hooks to supply the interface descriptor, the service start action and the
 * binder wrapping. It holds three tr8 caches, and r clears all of them.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * 地理位置服务
 */
public final class LocationClient extends b05 {
   public final tr8 requestCache = new tr8(0);
   public final tr8 sessionCache = new tr8(0);
   public final tr8 listenerCache = new tr8(0);

   public LocationClient(Context context, Looper looper, d69 client, l3a cb1, l3a cb2) {
      super(context, looper, 23, client, cb1, cb2);
   }

   @Override
   public final IInterface b(IBinder iBinder) {
      IInterface result;
      // A null binder gives null rather than a wrapper.
      if (iBinder == null) {
         result = null;
      } else {
         IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
         // An ixb found through queryLocalInterface is returned as it is; any other result leads
         // to a new ixb wrapping the binder with the same descriptor.
         if (iInterface instanceof ixb) {
            result = iInterface;
         } else {
            result = new ixb(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 3);
         }
      }

      return result;
   }

   @Override
   public final qb4[] f() {
      return aya.a;
   }

   @Override
   public final int i() {
      return 11717000;
   }

   @Override
   public final String m() {
      // Must equal the descriptor string used in b when querying and wrapping the binder.
      return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
   }

   @Override
   public final String n() {
      return "com.google.android.location.internal.GoogleLocationManagerService.START";
   }

   @Override
   public final void r() {
      System.currentTimeMillis();
      // Each cache is cleared while holding its own monitor, so clearing waits for any other code
      // synchronized on that cache.
      synchronized (this.requestCache) {
         this.requestCache.clear();
      }

      synchronized (this.sessionCache) {
         this.sessionCache.clear();
      }

      synchronized (this.listenerCache) {
         this.listenerCache.clear();
      }
   }

   @Override
   public final boolean t() {
      return true;
   }
}
