/*
 * A Sequence whose source type depends on kind: for 0 and 1 it is already an Iterator, and any
 * other kind treats it as an Iterable.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SwitchIterable implements Sequence {
   public final int kind;
   public final Object source;

   public SwitchIterable(Object source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Iterator iterator() {
      Iterator result;
      switch (this.kind) {
      case 0:
         // Returning the same Iterator means the sequence can be walked only once, and a second
         // call continues where the first stopped.
         result = (Iterator) this.source;
         break;
      case 1:
         result = (Iterator) this.source;
         break;
      default:
         // Here a new iterator is requested from the Iterable on every call.
         result = ((Iterable) this.source).iterator();
      }

      return result;
   }
}
