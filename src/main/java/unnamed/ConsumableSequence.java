/*
 * Wraps a sequence so that it can be iterated once. The first iterator() call atomically takes the
 * sequence out of source and returns its iterator, and later calls report an error through
 * ErrorLogHelper.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumableSequence implements Sequence {
   public ConsumableSequence(Sequence sequence) {
		source = new AtomicReference<>(sequence);
   }

   @Override
   public final Iterator iterator() {
		final var sequence = (Sequence) source.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         ErrorLogHelper.fail("This sequence can be consumed only once.");
         return null;
      }
   }

   public final AtomicReference source;
}
