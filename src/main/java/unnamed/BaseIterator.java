package unnamed;

import com.google.common.collect.UnmodifiableIterator;

/**
 * An iterator whose remove() is unsupported (Guava's UnmodifiableIterator), tagged with the kind
 * of iterator its subclass is.
 */
public abstract class BaseIterator extends UnmodifiableIterator<Object> {
    public final int kind;

    protected BaseIterator(int kind) {
        this.kind = kind;
    }
}
