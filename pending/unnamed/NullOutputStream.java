package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   @Override
   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }

   @Override
   public final void write(byte[] bytes) {
      bytes.getClass();
   }

   /**
    * Discards the bytes but still rejects a null array or a range outside it.
    */
   @Override
   public final void write(byte[] bytes, int offset, int length) {
      bytes.getClass();
      Preconditions2.checkPositionIndexes(offset, offset + length, bytes.length);
   }

   @Override
   public final void write(int value) {
   }
}
