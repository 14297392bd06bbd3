package unnamed;

import java.util.ArrayList;
import java.util.List;

@SerializedBy
public final class FlaggedItemList {
   public final Boolean primaryFlag;
   public final Boolean secondaryFlag;
   public final List<Object> items;
   public static final FlaggedItemListCompanion Companion = new FlaggedItemListCompanion();
   /**
    * Only index 2, the items list, has a lazily built serializer. The two Boolean elements have
    * null slots.
    */
   public static final LazyValue2[] $childSerializers = new LazyValue2[]{
      null, null, LazyFactory2.of(LazyMode.PUBLICATION, new ServiceProviderFactory(14))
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
      if (!Objects2.equal(this.primaryFlag, that.primaryFlag)) {
         return false;
      }
      if (!Objects2.equal(this.secondaryFlag, that.secondaryFlag)) {
         return false;
      }
      return Objects2.equal(this.items, that.items);
   }

   @Override
   public int hashCode() {
      // A null flag hashes as 0, matching equals' null handling. For example, null, TRUE (1231)
      // and an empty list (1) give (0*31+1231)*31+1 = 38162.
      int result = (this.primaryFlag == null ? 0 : this.primaryFlag.hashCode());
      result = result * 31 + (this.secondaryFlag == null ? 0 : this.secondaryFlag.hashCode());
      result = result * 31 + this.items.hashCode();
      return result;
   }

   @Override
   public String toString() {
      JsonFormat format = JsonDefault.DEFAULT;
      // The text is the JSON encoding, so it changes whenever the serializer changes.
      return format.encodeToString((KSerializer)Companion.serializer(), this);
   }

   public FlaggedItemList(int seen, Boolean primaryFlag, Boolean secondaryFlag, List items) {
      // All three properties are required.
      if (7 != (seen & 7)) {
         // For example, seen 5 lacks bit 4, so items is reported missing.
         DescriptorUtils.throwMissingFields(seen, 7, FlaggedItemListSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.items = items;
   }

   /**
    * This constructor does no presence check. Flags may be null, but items must not be, since
    * hashCode dereferences it.
    */
   public FlaggedItemList(Boolean primaryFlag, Boolean secondaryFlag, ArrayList items) {
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.items = items;
   }
}
