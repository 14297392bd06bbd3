/*
 * Serializable payload of a required item list and an optional name. The seen0 constructor is used
 * when decoding: bit 0 marks items and bit 1 marks name, and a missing name becomes null. toString
 * renders the object as JSON with the default Json instance. Equality and hashing cover both
 * fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ListPayload {
   public static final ListPayloadCompanion Companion = new ListPayloadCompanion();
   /**
    * Per-field serializers in declaration order, created lazily. The items list uses an array-list
    * serializer of TransactionInfo elements; name has no entry, hence null.
    */
   public static final Lazy[] FIELD_SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TransactionInfoSerializer.INSTANCE)), null};
   public final List items;
   public final String name;

   // Deserialization constructor; items is required, name is optional.
   public ListPayload(int seen0, String name, List items) {
      if ((seen0 & 1) != 1) {
         DescriptorUtils.throwMissingFields(seen0, 1, ListPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.items = items;
      // A seen0 of 1 means name was absent, so it is set to null and the constructor returns
      // early; a seen0 of 3 stores the decoded name.
      if ((seen0 & 2) == 0) {
         this.name = null;
         return;
      }

      this.name = name;
   }

   public ListPayload(String name, List items) {
      this.items = items;
      this.name = name;
   }

   @Override
   public String toString() {
      Json format = Json.Default;
      return format.encodeToString(Companion.serializer(), this);
   }

   @Override
   public int hashCode() {
      return this.items.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListPayload)) {
         return false;
      } else {
         ListPayload that = (ListPayload)other;
         if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }
}
