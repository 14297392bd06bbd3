/*
 * Lists the stages an OTA update moves through and makes them serializable. createSerializer
 * builds an EnumSerializer from values() under the fully qualified serial name, and
 * cachedSerializerDelegate holds a serializer that is created lazily. ENTRIES is filled once, in
 * the static block, from values().
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public enum DeviceOtaStatus {
   Idle,
   Download,
   Restart_1,
   Install,
   Restart_2,
   Check,
   Reboot,
   Success,
   Failed,
   Timeout;

   public static final DeviceOtaStatusCompanion Companion = new DeviceOtaStatusCompanion();

   /**
    * In PUBLICATION mode the initializer may run on several threads at once, but only the first
    * value stored is kept.
    */
   static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(20));
   private static final EnumEntries ENTRIES;

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   private static final KSerializer _init_$_anonymous_() {
      EnumSerializer serializer = new EnumSerializer("com.netviewtech.sdk.device.DeviceOtaStatus", values());
      return (KSerializer)serializer;
   }

   public static KSerializer createSerializer() {
      return _init_$_anonymous_();
   }

   static {
      ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
