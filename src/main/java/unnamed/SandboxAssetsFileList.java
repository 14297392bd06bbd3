/*
 * A serializable wrapper around a list of files; its equality, hash and text form all come from
 * that list alone.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlin.collections.EmptyList;

@Serializable
public final class SandboxAssetsFileList {
   /**
    * Lazily builds the serializer for the files element; PUBLICATION mode lets threads race to
    * build it, but all of them see one published value.
    */
   public static final Lazy[] childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerInitializer(14))};
   public static final SandboxAssetsFileListCompanion Companion = new SandboxAssetsFileListCompanion();
   public final List files;

   // Deserialization constructor: a missing "files" element falls back to the empty list.
   public SandboxAssetsFileList(int seen1, List files) {
      // Bit 0 of seen1 tells whether the decoder saw files: seen1 = 0 gives the empty list, and
      // seen1 = 1 keeps the list that was passed in.
      if ((seen1 & 1) == 0) {
         this.files = EmptyList.INSTANCE;
         return;
      }

      this.files = files;
   }

   public SandboxAssetsFileList(ArrayList files) {
      this.files = files;
   }

   @Override
   public final String toString() {
      return "SandboxAssetsFileList(files=" + this.files + ")";
   }

   @Override
   public final int hashCode() {
      return this.files.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SandboxAssetsFileList)) {
         return false;
      } else {
         SandboxAssetsFileList var2 = (SandboxAssetsFileList)other;
         // areEqual compares the two lists with their own equals, so wrappers holding equal file
         // lists are equal.
         return Intrinsics.areEqual(this.files, var2.files);
      }
   }
}
