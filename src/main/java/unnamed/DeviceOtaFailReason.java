/*
 * Enumerates OTA failure reasons and supplies a kotlinx-serialization enum serializer under a
 * fixed serial name.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

@Serializable
public enum DeviceOtaFailReason {
   Unknown,
   NetworkError,
   LowPower;

   private static final EnumEntries<DeviceOtaFailReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final DeviceOtaFailReasonCompanion Companion = new DeviceOtaFailReasonCompanion();
   static final Lazy $cachedSerializer$delegate;

   private static final KSerializer _init_$_anonymous_() {
      DeviceOtaFailReason[] values = values();
      return new EnumSerializer("com.netviewtech.sdk.device.DeviceOtaFailReason", values);
   }

   /**
    * Each call builds a fresh EnumSerializer from values() and does not read the lazy delegate
    * below.
    */
   public static KSerializer serializer() {
      return _init_$_anonymous_();
   }

   public static EnumEntries<DeviceOtaFailReason> getEntries() {
      return $ENTRIES;
   }

   static {
      // The delegate is filled lazily in PUBLICATION mode, so concurrent first reads may each run
      // the initializer but share one stored result.
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(19));
   }
}
