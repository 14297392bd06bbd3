/*
 * A serializable trial subscription request with four required strings and two optional fields,
 * value equality over all six, a field-by-field hash and a labelled toString. The decoding
 * constructor checks the required fields through a presence mask and sets absent optional ones to
 * null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateTrialSubscriptionRequest {
   public static final PayloadSerializerProvider2 Companion = new PayloadSerializerProvider2();
   /**
    * Only slot 4, devices, has a child serializer, built lazily from
    * LazyListSerializerFactory(12); the other five slots are null.
    */
   public static final Lazy[] childSerializers = new Lazy[]{
   		null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
		       		new LazyListSerializerFactory(12)), null
   };
   public final String serviceKey;
   public final String planType;
   public final String priceType;
   public final String subscriptionId;
   public final List devices;
   public final Integer trialDays;

   public CreateTrialSubscriptionRequest(int seenMask, String serviceKey, String planType, String priceType, String subscriptionId, List devices, Integer trialDays) {
      // 0xf covers bits 0 to 3 for the four strings; e.g. a mask of 0x7 lacks bit 0x8 and throws a
      // missing-field exception.
      if (0xf != (seenMask & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0xf, CreateTrialSubscriptionRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.serviceKey = serviceKey;
      this.planType = planType;
      this.priceType = priceType;
      this.subscriptionId = subscriptionId;
      // Bits 0x10 and 0x20 mark devices and trialDays; when unset the field becomes null, e.g.
      // mask 0x1f keeps devices but nulls trialDays.
      if ((seenMask & 0x10) == 0) {
         this.devices = null;
      } else {
         this.devices = devices;
      }
      if ((seenMask & 0x20) == 0) {
         this.trialDays = null;
      } else {
         this.trialDays = trialDays;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof CreateTrialSubscriptionRequest)) {
         return false;
      }

      CreateTrialSubscriptionRequest request = (CreateTrialSubscriptionRequest) other;
      if (!Intrinsics.areEqual(this.serviceKey, request.serviceKey)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.planType, request.planType)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.priceType, request.priceType)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.subscriptionId, request.subscriptionId)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.devices, request.devices)) {
         return false;
      }

      if (!Intrinsics.areEqual(this.trialDays, request.trialDays)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Starts from serviceKey.hashCode() times 31 and folds in planType, priceType and
      // subscriptionId through StringFormat.combineHash with multiplier 31.
      int result = StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(this.serviceKey.hashCode() * 31, 31, this.planType), 31, this.priceType), 31, this.subscriptionId);
      List devices = this.devices;
      // The nullable fields add 0 when null, so a request without devices or trialDays still
      // hashes without error.
      int withDevices = (result + (devices == null ? 0 : devices.hashCode())) * 31;
      Integer trialDays = this.trialDays;
      return withDevices + (trialDays != null ? trialDays.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CreateTrialSubscriptionRequest(serviceKey=");
      builder.append((Object)this.serviceKey);
      builder.append(", planType=");
      builder.append((Object)this.planType);
      builder.append(", priceType=");
      builder.append(this.priceType);
      builder.append(", subscriptionId=");
      builder.append(this.subscriptionId);
      builder.append(", devices=");
      builder.append((Object)this.devices);
      builder.append(", trialDays=");
      builder.append((Object)this.trialDays);
      builder.append(')');
      return builder.toString();
   }
}
