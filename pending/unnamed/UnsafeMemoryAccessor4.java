/*
 * Reads and writes primitive values at raw offsets of an object through sun.misc.Unsafe. Byte and
 * boolean access goes to MemoryUtil, which picks its aligned or unaligned variant by
 * MemoryUtil.IS_ALIGNED. Float and double are moved as their int or long bit patterns through the
 * inherited unsafe field. Getters take the offset before the target, while setters take the target
 * first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends UnsafeMemoryAccessor {
   public UnsafeMemoryAccessor4(Unsafe unsafe) {
      super(unsafe);
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      if (MemoryUtil.IS_ALIGNED) {
         MemoryUtil.putByteAligned(target, offset, value);
      } else {
         MemoryUtil.putByteUnaligned(target, offset, value);
      }
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      boolean val;
      if (MemoryUtil.IS_ALIGNED) {
         val = MemoryUtil.getBooleanAligned(offset, target);
      } else {
         val = MemoryUtil.getBooleanUnaligned(offset, target);
      }
      return val;
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean val) {
      if (MemoryUtil.IS_ALIGNED) {
         // A boolean is stored as one byte, 1 for true and 0 for false.
         MemoryUtil.putByteAligned(target, offset, val ? (byte)1 : (byte)0);
      } else {
         MemoryUtil.putByteUnaligned(target, offset, val ? (byte)1 : (byte)0);
      }
   }

   @Override
   public final float getFloat(long offset, Object target) {
      int rawInt = unsafe.getInt(target, offset);
      return Float.intBitsToFloat(rawInt);
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      // floatToIntBits turns every NaN into one canonical bit pattern before it is stored.
      int rawInt = Float.floatToIntBits(value);
      unsafe.putInt(target, offset, rawInt);
   }

   @Override
   public final double getDouble(long offset, Object target) {
      long rawLong = unsafe.getLong(target, offset);
      return Double.longBitsToDouble(rawLong);
   }

   @Override
   public final void putDouble(Object target, long offset, double val) {
      long rawLong = Double.doubleToLongBits(val);
      unsafe.putLong(target, offset, rawLong);
   }
}
