/*
 * Helpers for map fields held as pp6: one sums the encoded size of every entry, and the other
 * merges one map into another.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapUtils {
   public static int computeSerializedSize(Object mapField, Object defaultEntry, int fieldNumber) {
      pp6 map = (pp6) mapField;
      kp6 entryLite = (kp6) defaultEntry;
      // An empty map contributes no bytes, not even a tag.
      if (map.isEmpty()) {
         return 0;
      } else {
         int size = 0;

         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            int tagSize = oz1.h(fieldNumber);
            int entrySize = kp6.a(entryLite.a, key, value);
            // For each entry, by1.a combines the field tag size and the entry size into the
            // running total.
            size = by1.a(entrySize, entrySize, tagSize, size);
         }

         return size;
      }
   }

   public static pp6 mergeInto(Object destinationMap, Object sourceMap) {
      pp6 destination = (pp6) destinationMap;
      AbstractMap source = (pp6) sourceMap;
      if (source.isEmpty()) {
         return destination;
      } else {
         // When destination.g is false, the result of c() is used instead, so the returned map may
         // be a different object from the one passed in.
         if (!destination.g) {
            destination = destination.c();
         }

         destination.b();
         if (!source.isEmpty()) {
            destination.putAll(source);
         }

         return destination;
      }
   }
}
