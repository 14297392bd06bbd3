/*
 * MemoryAccessor backed by sun.misc.Unsafe that reads and writes primitive values at an offset
 * inside an object. Doubles and floats are stored as their raw long and int bit patterns. Booleans
 * and bytes go through MemoryUtil, which takes its safe or unsafe path according to its IS_SAFE
 * flag. A boolean is written as the byte 1 or 0.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * The getters take the offset first and the object second, which is the reverse of the put
     * methods' order.
     */
    @Override
    public final boolean getBoolean(long j, Object obj) {
        return MemoryUtil.IS_SAFE ? MemoryUtil.getBooleanSafe(j, obj) : MemoryUtil.getBooleanUnsafe(j, obj);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryUtil.IS_SAFE) {
            MemoryUtil.putByteSafe(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteUnsafe(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.IS_SAFE) {
            MemoryUtil.putByteSafe(obj, j, b);
        } else {
            MemoryUtil.putByteUnsafe(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }
}
