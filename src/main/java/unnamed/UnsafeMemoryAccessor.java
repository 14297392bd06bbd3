/*
 * Reads and writes primitives at raw offsets inside an object through the Unsafe held in the
 * superclass field a. Doubles and floats are stored as their long and int bit patterns. Byte and
 * boolean access goes through UnsafeByteAccess, where the flag g selects c or d for writes and m
 * or n for reads. Reads take (offset, target) and writes take (target, offset, value).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends PrimitiveMemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double a(long offset,  Object target) {
        // Reads 8 bytes as a long and reinterprets them. For example, the bits 0x3FF0000000000000
        // give 1.0.
        return Double.longBitsToDouble(a.getLong(target, offset));
    }

    @Override
    public final float c(long offset,  Object target) {
        return Float.intBitsToFloat(a.getInt(target, offset));
    }

    @Override
    public final void e( Object target, long offset, boolean value) {
        // A boolean is stored as byte 1 or 0, and UnsafeByteAccess.g picks which UnsafeByteAccess write is used.
        if (UnsafeByteAccess.g) {
            UnsafeByteAccess.c(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeByteAccess.d(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void g( Object target, long offset, byte value) {
        if (UnsafeByteAccess.g) {
            UnsafeByteAccess.c(target, offset, value);
        } else {
            UnsafeByteAccess.d(target, offset, value);
        }
    }

    @Override
    public final void h( Object target, long offset, double value) {
        // doubleToLongBits maps every NaN to a single canonical bit pattern before the long is
        // stored.
        a.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void k( Object target, long offset, float value) {
        // The float's int bits are written as 4 bytes. floatToIntBits also collapses every NaN to
        // one pattern.
        a.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean m(long offset,  Object target) {
        // Byte reads take the same UnsafeByteAccess.g branch as the writes.
        if (UnsafeByteAccess.g) {
            return UnsafeByteAccess.m(offset, target);
        } else {
            return UnsafeByteAccess.n(offset, target);
        }
    }
}
