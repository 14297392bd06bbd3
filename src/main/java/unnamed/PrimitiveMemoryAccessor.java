package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitive fields of an object at raw offsets through Unsafe (kept in a). Reads
 * take (offset, target) and writes take (target, offset, value).
 */
public abstract class PrimitiveMemoryAccessor {
    public final Unsafe a;

    public PrimitiveMemoryAccessor(Unsafe unsafe) {
        this.a = unsafe;
    }

    public abstract double a(long offset, Object target);

    public abstract float c(long offset, Object target);

    public abstract void e(Object target, long offset, boolean value);

    public abstract void g(Object target, long offset, byte value);

    public abstract void h(Object target, long offset, double value);

    public abstract void k(Object target, long offset, float value);

    public abstract boolean m(long offset, Object target);
}
