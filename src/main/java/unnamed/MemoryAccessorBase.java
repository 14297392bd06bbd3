package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitive fields of an object at raw offsets through {@link #unsafe}. Reads take
 * (offset, target) and writes take (target, offset, value), as UnsafeMemoryAccessor3 implements them.
 */
public abstract class MemoryAccessorBase {
    public final Unsafe unsafe;

    public MemoryAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(long offset, Object target);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(long offset, Object target);

    public abstract void putDouble(Object target, long offset, double value);
}
