/*
 * Holds two nullable Boolean flags and a list of items as a kotlinx-serialization value with
 * value-based equality. The serializer-facing constructor checks a bitmask of decoded fields
 * before assigning them, while the other constructor assigns directly. toString renders the object
 * as JSON through the companion's serializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class FlaggedItemList {
   public final Boolean primaryFlag;
   public final Boolean secondaryFlag;
   public final List<Object> items;
   public static final FlaggedItemListCompanion Companion = new FlaggedItemListCompanion();
   /**
    * Child serializers are listed in property order, and only the items slot is built lazily;
    * PUBLICATION mode lets concurrent first reads each compute it while one result is kept.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{
      null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderFactory(14))
   };

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FlaggedItemList)) {
         return false;
      }
      FlaggedItemList that = (FlaggedItemList) other;
      if (!Intrinsics.areEqual(this.primaryFlag, that.primaryFlag)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.secondaryFlag, that.secondaryFlag)) {
         return false;
      }
      return Intrinsics.areEqual(this.items, that.items);
   }

   @Override
   public int hashCode() {
      // A null flag contributes 0, but items is dereferenced directly, so this expects a non-null
      // list.
      int result = (this.primaryFlag == null ? 0 : this.primaryFlag.hashCode());
      result = result * 31 + (this.secondaryFlag == null ? 0 : this.secondaryFlag.hashCode());
      result = result * 31 + this.items.hashCode();
      return result;
   }

   @Override
   public String toString() {
      Json format = Json.Default;
      return format.encodeToString((KSerializer)Companion.serializer(), this);
   }

   public FlaggedItemList(int seen, Boolean primaryFlag, Boolean secondaryFlag, List items) {
      // All three properties are required.
      if (7 != (seen & 7)) {
         DescriptorUtils.throwMissingFields(seen, 7, FlaggedItemListSerializer.INSTANCE.getDescriptor());
         // throwMissingFields is expected to throw, and this statement ends the path so the final
         // fields need not be assigned.
         throw null;
      }

      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.items = items;
   }

   public FlaggedItemList(Boolean primaryFlag, Boolean secondaryFlag, ArrayList items) {
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.items = items;
   }
}
