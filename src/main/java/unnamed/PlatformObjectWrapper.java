/*
 * Wraps any platform object in a PlatformCompat, or in ApiCompat31 on Android 12 (API S) and
 * later. Equality goes through the compat object, while hashCode and toString use the wrapped
 * object itself.
 */
package unnamed;

import android.os.Build;

public final class PlatformObjectWrapper {
   public final PlatformCompat impl;

   public PlatformObjectWrapper(PlatformCompat impl) {
      this.impl = impl;
   }

   public static PlatformObjectWrapper wrap(Object value) {
      // Null input gives a null wrapper, not a wrapper around null.
      if (value == null) {
         return null;
      } else {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new PlatformObjectWrapper(new ApiCompat31(value)) : new PlatformObjectWrapper(new PlatformCompat(value));
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PlatformObjectWrapper)) {
         return false;
      } else {
         PlatformCompat otherImpl = ((PlatformObjectWrapper)other).impl;
         // Any object that is not a PlatformObjectWrapper, including null, is unequal.
         return this.impl.equals(otherImpl);
      }
   }

   @Override
   public final int hashCode() {
      PlatformCompat compat = this.impl;
      return compat.wrapped.hashCode();
   }

   @Override
   public final String toString() {
      PlatformCompat compat = this.impl;
      return compat.wrapped.toString();
   }
}
