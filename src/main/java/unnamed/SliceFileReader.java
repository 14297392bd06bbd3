package unnamed;

import java.util.Arrays;

/**
 * Reads one slice file (a recording part) as a run of length-prefixed chunks: initMessageHandler
 * opens it, readLengthPrefixedBytes takes the next chunk (the role MultiAdapter held as kind 15).
 */
public final class SliceFileReader {
   public final SequentialFileReader source;

   public SliceFileReader(String address) {
      // Fails fast with NullPointerException on a null address before anything is wrapped.
      address.getClass();
      this.source = new SequentialFileReader(address, false);
   }

   /**
    * Reads a 4-byte length header, then that many bytes. A zero length gives EMPTY. A short header
    * or a payload that ends early gives null. Example: a header decoding to 10, then reads of 6, 4
    * and 0 bytes, yields total 10 and a 10-byte slice.
    */
   public SliceChunk readLengthPrefixedBytes() {
      byte[] header = new byte[4];
      SequentialFileReader source = (SequentialFileReader)this.source;
      if (source.readFully(4, header) == 4) {
         int length = ByteUtilsKt.bytesToInt(Arrays.copyOf(header, 4));
         if (length == 0) {
            return SliceChunk.EMPTY;
         }

         byte[] payload = new byte[length];
         int total = 0;
         int count;
         do {
            // Each read asks only for the bytes still missing, so the payload never overruns its
            // length.
            int remaining = length - total;
            byte[] chunk = new byte[remaining];
            count = source.readFully(remaining, chunk);
            if (count > 0) {
               for (int j = 0; j < count; j++) {
                  payload[total + j] = chunk[j];
               }
            }

            total += count;
         } while(count > 0);

         if (total == length) {
            SliceChunk empty = SliceChunk.EMPTY;
            return SliceChunk.Companion.fromBytes(payload);
         }
      }

      return null;
   }

   public boolean initMessageHandler() {
      try {
         // A failure while opening is reported and turned into false instead of thrown.
         SequentialFileReader.open((SequentialFileReader)this.source);
         return true;
      } catch (Exception e) {
         AppHelper.errorLazy(new ErrorWrapper(e, 12));
         return false;
      }
   }
}
