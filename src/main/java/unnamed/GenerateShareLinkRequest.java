/*
 * A serializable request with required source and shareApp and optional fileList and refId;
 * equality, hashing and toString use all four. The second constructor is the deserializing path,
 * where seen1 is a bitmask of fields read: 1 source, 2 shareApp, 4 fileList, 8 refId.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class GenerateShareLinkRequest {
   public static final GenerateShareLinkRequestCompanion Companion = new GenerateShareLinkRequestCompanion();
   /**
    * Only slot 2, fileList, has a child serializer, built lazily by ChildSerializerFactory(11).
    */
   public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(11)), null};
   public final String source;
   public final String shareApp;
   public final List fileList;
   public final String refId;

   /**
    * The parameters take refId before fileList, unlike the field order.
    */
   public GenerateShareLinkRequest(String source, String shareApp, String refId, List fileList) {
      this.source = source;
      this.shareApp = shareApp;
      this.fileList = fileList;
      this.refId = refId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GenerateShareLinkRequest)) {
         return false;
      } else {
         GenerateShareLinkRequest current = (GenerateShareLinkRequest)other;
         if (!Intrinsics.areEqual(this.source, current.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shareApp, current.shareApp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fileList, current.fileList)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.refId, current.refId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // source and shareApp are hashed directly, so they must not be null; null optional fields
      // add 0.
      int result = this.source.hashCode();
      result = result * 31 + this.shareApp.hashCode();
      List fileList = this.fileList;
      result = result * 31 + (fileList != null ? fileList.hashCode() : 0);
      String refId = this.refId;
      result = result * 31 + (refId != null ? refId.hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "GenerateShareLinkRequest(source=" + this.source + ", shareApp=" + this.shareApp + ", fileList=" + this.fileList + ", refId=" + this.refId + ")";
   }

   public GenerateShareLinkRequest(int seen1, String source, String shareApp, String refId, List fileList) {
      // source and shareApp are required
      if ((seen1 & 3) != 3) {
         // For example, seen1 = 1 (source only) lands here, because 1 & 3 is 1, not 3.
         DescriptorUtils.throwMissingFields(seen1, 3, GenerateShareLinkRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.source = source;
      this.shareApp = shareApp;
      // An optional field that was not read defaults to null. For seen1 = 11, source, shareApp and
      // refId are set and fileList stays null.
      if ((seen1 & 4) == 0) {
         this.fileList = null;
      } else {
         this.fileList = fileList;
      }

      if ((seen1 & 8) == 0) {
         this.refId = null;
         return;
      }

      this.refId = refId;
   }
}
