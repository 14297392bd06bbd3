/*
 * A serializable response holding one required list, with value equality on that list and a
 * labelled toString.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommunityCollectionsResponse {
   public static final CommunityCollectionsResponseCompanion Companion = new CommunityCollectionsResponseCompanion();
   /**
    * One lazy child serializer for moments, a LinkedHashSet of strings; PUBLICATION mode may run
    * the initializer on several threads, but all callers see one published value.
    */
   public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE))};
   public final List moments;

   public CommunityCollectionsResponse(int seenMask, List moments) {
      // Bit 0 marks moments as read; a mask without it, e.g. 0, throws a missing-field exception.
      if (0x1 != (seenMask & 0x1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 0x1, CommunityCollectionsResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.moments = moments;
   }

   /**
    * Direct constructor that skips the presence check, so moments can be set without decoding.
    */
   public CommunityCollectionsResponse(List moments) {
      super();
      this.moments = moments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof CommunityCollectionsResponse)) {
         return false;
      }

      CommunityCollectionsResponse response = (CommunityCollectionsResponse) other;
      if (!Intrinsics.areEqual(this.moments, response.moments)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // moments.hashCode() is called directly, so a null list from the direct constructor throws
      // NullPointerException here, while equals handles null through areEqual.
      return this.moments.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is ListCommunityCollectionsResponse.
      StringBuilder builder = new StringBuilder("ListCommunityCollectionsResponse(moments=");
      builder.append(this.moments);
      builder.append(")");
      return builder.toString();
   }

}
