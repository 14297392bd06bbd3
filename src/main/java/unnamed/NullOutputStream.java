/*
 * Discards every byte written yet still validates input: array writes throw NullPointerException
 * on a null array, and the ranged write rejects an offset or length outside the array.
 */
package unnamed;

import java.io.OutputStream;
import com.google.common.base.Preconditions;

public final class NullOutputStream extends OutputStream {
   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }

   @Override
   public final void write(byte[] bytes) {
      bytes.getClass();
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) {
      bytes.getClass();
      Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
   }

   @Override
   public final void write(int value) {
   }
}
