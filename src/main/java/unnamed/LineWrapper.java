package unnamed;

import java.util.function.Supplier;

/**
 * A per-thread scratch buffer: each thread's first get() takes a new one from the supplier.
 * kind says which buffer it holds (0 bytes, 1 chars), as the supplier's kind does.
 */
public final class LineWrapper extends ThreadLocal {
    public final Supplier supplier;
    public final int kind;

    public LineWrapper(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return this.supplier.get();
    }
}
