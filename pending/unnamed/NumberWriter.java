/*
 * Writes byte, short, int and long values as unsigned decimal text to the TypedHolder output. When
 * quoteNumbers is set, the text goes through writeQuoted instead. Each method first builds the
 * digit string, then picks one of these two output routes.
 */
package unnamed;

public final class NumberWriter extends TextWriter {
   /**
    * Fixed at construction; every write method checks it to choose between writeQuoted and a plain
    * write.
    */
   public final boolean quoteNumbers;

   public NumberWriter(TypedHolder buffer, boolean quoteNumbers) {
      super(buffer);
      this.quoteNumbers = quoteNumbers;
   }

   @Override
   public final void writeByte(byte value) {
      // Masking with 255 reads the byte as unsigned, so -1 is written as "255".
      String text = String.valueOf(value & 255);
      if(this.quoteNumbers) {
         this.writeQuoted(text);
      } else {
         ((TypedHolder)this.out).write(text);
      }

   }

   @Override
   public final void writeInt(int value) {
      // Widening to long and masking with 4294967295 keeps only the low 32 bits as a non-negative
      // number, so -1 is written as "4294967295".
      String text = Long.toString((long)value & 4294967295L, 10);
      if(this.quoteNumbers) {
         this.writeQuoted(text);
      } else {
         ((TypedHolder)this.out).write(text);
      }

   }

   @Override
   public final void writeLong(long value) {
      String text;
      if(this.quoteNumbers) {
         if(value != 0L) {
            // Positive values print as usual; only negative values need unsigned handling.
            if(value > 0L) {
               text = Long.toString(value, 10);
            } else {
               // unsigned formatting: halve first so the quotient fits in a signed long
               char[] digits = new char[64];
               int start = 63;
               // Shifting right by one without sign, then dividing by 5, equals unsigned division
               // by 10. For value -1 (unsigned 18446744073709551615) the quotient is
               // 1844674407370955161.
               long quotient = (value >>> 1) / 5L;
               // Wrapping arithmetic leaves the unsigned remainder. For -1, value - quotient*10
               // wraps to 5, which becomes the last digit.
               digits[63] = Character.forDigit((int)(value - quotient * 10L), 10);

               // The remaining digits are written right to left, and start moves back one slot
               // each time. 64 slots cover the 20 digits an unsigned long can need.
               for(; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int)(quotient % 10L), 10);
               }

               // The text runs from start through slot 63, which is 64 - start characters.
               text = new String(digits, start, 64 - start);
            }
         } else {
            // Zero is formatted separately because the branches above only cover values above or
            // below zero.
            text = "0";
         }

         this.writeQuoted(text);
      } else {
         // The unquoted path repeats the same unsigned formatting and differs only in writing
         // straight to the output.
         if(value != 0L) {
            if(value > 0L) {
               text = Long.toString(value, 10);
            } else {
               char[] digits = new char[64];
               int start = 63;
               long quotient = (value >>> 1) / 5L;
               digits[63] = Character.forDigit((int)(value - quotient * 10L), 10);

               for(; quotient > 0L; quotient /= 10L) {
                  --start;
                  digits[start] = Character.forDigit((int)(quotient % 10L), 10);
               }

               text = new String(digits, start, 64 - start);
            }
         } else {
            text = "0";
         }

         ((TypedHolder)this.out).write(text);
      }

   }

   @Override
   public final void writeShort(short value) {
      String text = String.valueOf(value & '\uffff');
      if(this.quoteNumbers) {
         this.writeQuoted(text);
      } else {
         ((TypedHolder)this.out).write(text);
      }

   }
}
