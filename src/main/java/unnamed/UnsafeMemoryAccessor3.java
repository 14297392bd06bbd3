/*
 * MemoryAccessorBase variant that reads and writes booleans and bytes through UnsafeByteAccess.
 * Floats and doubles go through sun.misc.Unsafe int and long access on their raw bits. Getters
 * take the offset first and the target second, while setters take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends MemoryAccessorBase {
    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Which UnsafeByteAccess routine runs depends on the static flag UnsafeByteAccess.g, and
        // both byte writers make the same choice.
        return UnsafeByteAccess.g ? UnsafeByteAccess.m(offset, target) : UnsafeByteAccess.n(offset, target);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeByteAccess.g) {
            UnsafeByteAccess.c(target, offset, value);
        } else {
            UnsafeByteAccess.d(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean b) {
        // A boolean is stored as the byte 1 or 0.
        byte value = b ? (byte) 1 : (byte) 0;
        if (UnsafeByteAccess.g) {
            UnsafeByteAccess.c(target, offset, value);
        } else {
            UnsafeByteAccess.d(target, offset, value);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Stores the IEEE bit pattern, so 1.0f becomes 0x3F800000. floatToIntBits folds every NaN
        // into one canonical pattern.
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

}
