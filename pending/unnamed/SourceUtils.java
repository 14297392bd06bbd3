/*
 * Helpers for an okio-backed ByteSource and for listener trees. read copies at most one buffer
 * segment into a ByteBuffer per call and asks the source for more data only when its buffer is
 * empty. flatten turns a nested listener into a flat list of adapters.
 */
package unnamed;

import okio.Buffer;
import okio.Segment;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class SourceUtils {
   /**
    * Returns -1 when no byte is buffered even after requesting 8192 more. Otherwise it copies
    * min(dst.remaining(), bytes in the head segment) and skips that many in the source. Example:
    * 100 bytes of room and a 300-byte head segment copy and consume 100 bytes, while a full dst
    * returns 0 and consumes nothing.
    */
   public static final int read(ByteSource source, ByteBuffer dst) throws java.io.IOException {
      if (source.getBuffer().size() == 0L) {
         source.request(8192L);
         if (source.getBuffer().size() == 0L) {
            return -1;
         }
      }

      Buffer buffer = source.getBuffer();
      if (!buffer.exhausted()) {
         if (!buffer.exhausted()) {
            Segment head = buffer.head;
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int count = Math.min(dst.remaining(), limit - pos);
            dst.put(data, pos, count);
            if (count != 0) {
               if (count >= 0) {
                  if (count <= limit - pos) {
                     buffer.skip(count);
                     return count;
                  }

                  Checks.reject("Returned too many bytes");
                  return 0;
               }

               Checks.reject("Returned negative read bytes count");
               return 0;
            }

            return count;
         }

         Checks.fail("Buffer is empty");
         return 0;
      }

      return -1;
   }

   // Recursively unwraps composite listeners into the given list.
   public static void flatten(ListenerBase listener, ArrayList list) {
      if (listener instanceof CompositeListener) {
         ArrayList children = ((CompositeListener) listener).children;
         int size = children.size();
         int i = 0;
         while (i < size) {
            // Children are visited in list order, so the output keeps their order.
            Object child = children.get(i);
            i++;
            flatten((ListenerBase) child, list);
         }
         return;
      }

      if (listener instanceof AdaptedListener) {
         // Reuses the existing adapter instead of wrapping the listener again.
         list.add(((AdaptedListener) listener).adapter);
         return;
      }

      // Any other listener is wrapped in a new ListenerAdapter.
      list.add(new ListenerAdapter(listener));
   }
}
