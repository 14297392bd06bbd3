/*
 * A frame view over a ByteBuffer and an offset. It reports frame type 1 or 2 depending on which
 * constructor built it, and the two constructors differ only in parameter order. Both variants
 * return the buffer and offset unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFrame implements FrameData {
   public final int offset;
   /**
    * Either 0 or 1, set by the chosen constructor; getFrameType maps 0 to 1 and anything else to
    * 2.
    */
   public final int variant;
   public final ByteBuffer buffer;

   // variant 0: frame type 1
   public ByteBufferFrame(int offset, ByteBuffer buffer) {
      this.variant = 0;
      this.offset = offset;
      this.buffer = buffer;
   }

   // variant 1: frame type 2
   public ByteBufferFrame(ByteBuffer buffer, int offset) {
      this.variant = 1;
      this.buffer = buffer;
      this.offset = offset;
   }

   @Override
   public final int getFrameType() {
      switch(this.variant) {
      case 0:
         return 1;

      default:
         return 2;
      }
   }

   @Override
   public final ByteBuffer getBuffer() {
      switch(this.variant) {
      case 0:
         return this.buffer;

      default:
         return this.buffer;
      }
   }

   @Override
   public final int getOffset() {
      switch(this.variant) {
      case 0:
         return this.offset;

      default:
         return this.offset;
      }
   }
}
