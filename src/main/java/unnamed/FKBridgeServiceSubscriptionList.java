/*
 * Serializable pair of a subscription listing and a binding error, both required. The seen0
 * constructor is used when decoding and fails unless both presence bits are set. The plain
 * constructor builds the object directly. Equality compares both fields with null-safe checks.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FKBridgeServiceSubscriptionList {
   public static final FKBridgeServiceSubscriptionListCompanion Companion = new FKBridgeServiceSubscriptionListCompanion();
   public final ListSubscriptionsResponse data;
   public final BindingError result;

   // Deserialization constructor; seen0 flags which fields were present.
   public FKBridgeServiceSubscriptionList(int seen0, ListSubscriptionsResponse data, BindingError result) {
      // Mask 3 covers bit 0 for data and bit 1 for result; a seen0 of 1 means result was absent,
      // which leads to the missing-fields error.
      if ((3 & seen0) != 3) {
         DescriptorUtils.throwMissingFields(seen0, 3, FKBridgeServiceSubscriptionListSerializer.INSTANCE.getDescriptor());
         // Throwing here makes sure construction never goes past a missing field, whatever the
         // call above does.
         throw null;
      }

      this.data = data;
      this.result = result;
   }

   public FKBridgeServiceSubscriptionList(ListSubscriptionsResponse data, BindingError result) {
      this.data = data;
      this.result = result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FKBridgeServiceSubscriptionList)) {
         return false;
      } else {
         FKBridgeServiceSubscriptionList that = (FKBridgeServiceSubscriptionList)other;
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.result, that.result);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes the subscriptions list inside data, then mixes in result with the usual multiplier
      // of 31.
      return this.data.subscriptions.hashCode() * 31 + this.result.hashCode();
   }

   @Override
   public String toString() {
      return "FKBridgeServiceSubscriptionList(data=" + this.data + ", result=" + this.result + ')';
   }
}
