/*
 * An immutable price record decoded by kotlinx.serialization, with five optional plan-id strings
 * and four required fields: type, price, chargeCycle and originalPrice. The constructor receives a
 * bitmask of the elements that were present and rejects input that lacks any required field.
 * equals, hashCode and toString all cover the same nine fields in the same order, so a new field
 * has to be added to each of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CloudServicePrice {
   public static final CloudServicePriceCompanion Companion = new CloudServicePriceCompanion();
   public final String stripePlanId;
   public final String firstAppIapPlanId;
   public final String secondAppIapPlanId;
   public final String firstAppGooglePlanId;
   public final String secondAppGooglePlanId;
   public final String type;
   public final int price;
   public final int chargeCycle;
   public final int originalPrice;

   /**
    * seen holds one bit per element in declaration order. Bits 0 to 4 are the plan ids and bits 5
    * to 8 are the remaining fields; 0x1e0 is 480, which is bits 5 through 8. For example, seen =
    * 0x1e3 passes the check and keeps stripePlanId and firstAppIapPlanId. seen = 0x0e0 fails
    * because bit 8, originalPrice, is clear.
    */
   public CloudServicePrice(int seen, String stripePlanId, String firstAppIapPlanId, String secondAppIapPlanId, String firstAppGooglePlanId, String secondAppGooglePlanId, String type, int price, int chargeCycle, int originalPrice) {
      // type, price, chargeCycle and originalPrice are required
      if (480 != (seen & 0x1e0)) {
         // The full mask and the required mask are both passed, so the exception can name exactly
         // which required fields were absent.
         PluginExceptionsKt.throwMissingFieldException(seen, 480, CloudServicePriceSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      // An optional plan id whose bit is clear becomes null even if the caller passed a non-null
      // value for it.
      if ((seen & 1) == 0) {
         this.stripePlanId = null;
      } else {
         this.stripePlanId = stripePlanId;
      }
      if ((seen & 2) == 0) {
         this.firstAppIapPlanId = null;
      } else {
         this.firstAppIapPlanId = firstAppIapPlanId;
      }
      if ((seen & 4) == 0) {
         this.secondAppIapPlanId = null;
      } else {
         this.secondAppIapPlanId = secondAppIapPlanId;
      }
      if ((seen & 8) == 0) {
         this.firstAppGooglePlanId = null;
      } else {
         this.firstAppGooglePlanId = firstAppGooglePlanId;
      }
      if ((seen & 0x10) == 0) {
         this.secondAppGooglePlanId = null;
      } else {
         this.secondAppGooglePlanId = secondAppGooglePlanId;
      }
      // The required fields are assigned without checks because the mask test above has already
      // confirmed that all four were present.
      this.type = type;
      this.price = price;
      this.chargeCycle = chargeCycle;
      this.originalPrice = originalPrice;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CloudServicePrice)) {
         return false;
      } else {
         CloudServicePrice otherPrice = (CloudServicePrice)other;
         if (!Intrinsics.areEqual(this.stripePlanId, otherPrice.stripePlanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstAppIapPlanId, otherPrice.firstAppIapPlanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondAppIapPlanId, otherPrice.secondAppIapPlanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstAppGooglePlanId, otherPrice.firstAppGooglePlanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondAppGooglePlanId, otherPrice.secondAppGooglePlanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, otherPrice.type)) {
            return false;
         } else if (this.price != otherPrice.price) {
            return false;
         } else if (this.chargeCycle != otherPrice.chargeCycle) {
            return false;
         } else {
            return this.originalPrice == otherPrice.originalPrice;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all nine fields with multiplier 31 in declaration order, and a null plan id
      // contributes 0. type is called directly, so this relies on type being non-null.
      return ((((((((this.stripePlanId == null ? 0 : this.stripePlanId.hashCode()) * 31 + (this.firstAppIapPlanId == null ? 0 : this.firstAppIapPlanId.hashCode())) * 31 + (this.secondAppIapPlanId == null ? 0 : this.secondAppIapPlanId.hashCode())) * 31 + (this.firstAppGooglePlanId == null ? 0 : this.firstAppGooglePlanId.hashCode())) * 31 + (this.secondAppGooglePlanId == null ? 0 : this.secondAppGooglePlanId.hashCode())) * 31 + this.type.hashCode()) * 31 + Integer.hashCode(this.price)) * 31 + Integer.hashCode(this.chargeCycle)) * 31 + Integer.hashCode(this.originalPrice);
   }

   @Override
   public String toString() {
      // Produces text such as CloudServicePrice(stripePlanId=null, ..., originalPrice=0), with
      // null plan ids shown as null.
      StringBuilder builder = new StringBuilder();
      builder.append("CloudServicePrice(stripePlanId=");
      builder.append(this.stripePlanId);
      builder.append(", firstAppIapPlanId=");
      builder.append(this.firstAppIapPlanId);
      builder.append(", secondAppIapPlanId=");
      builder.append(this.secondAppIapPlanId);
      builder.append(", firstAppGooglePlanId=");
      builder.append(this.firstAppGooglePlanId);
      builder.append(", secondAppGooglePlanId=");
      builder.append(this.secondAppGooglePlanId);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", chargeCycle=");
      builder.append(this.chargeCycle);
      builder.append(", originalPrice=");
      builder.append(this.originalPrice);
      builder.append(')');
      return builder.toString();
   }
}
