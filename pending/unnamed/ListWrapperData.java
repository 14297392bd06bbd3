/*
 * Holds an integer code, an optional message and a list of entries, with a plain constructor and a
 * bitmask constructor used when decoding. The bitmask constructor requires bits 1 and 4 (code and
 * entries) and sets message to null when bit 2 is clear. The lazy entry at index 2 of
 * childSerializers supplies the entries serializer, created on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ListWrapperData {
   public static final ListWrapperDataCompanion Companion = new ListWrapperDataCompanion();
   public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12))};
   public final int code;
   public final String message;
   public final List entries;

   public ListWrapperData(int code, String message, List entries) {
      this.code = code;
      this.message = message;
      this.entries = entries;
   }

   public ListWrapperData(int seen, int code, String message, List entries) {
      // elements 0 and 2 are required
      if (5 != (seen & 5)) {
         // The helper always throws, so the following throw is never reached; it only tells the
         // compiler the branch ends here.
         PluginExceptionsKt.throwMissingFieldException(seen, 5, ListWrapperDataSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.code = code;
      // For example, seen = 5 (code and entries only) leaves message null, while seen = 7 keeps
      // the decoded message.
      if ((seen & 2) == 0) {
         this.message = null;
      } else {
         this.message = message;
      }

      this.entries = entries;
   }

    /** The serializer Kotlin callers reach as ListWrapperData.serializer(). */
    public static kotlinx.serialization.KSerializer serializer() {
        return Companion.serializer();
    }
}
