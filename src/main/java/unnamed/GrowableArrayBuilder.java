package unnamed;

/**
 * Base of the growable primitive-array builders (the role of kotlinx's PrimitiveArrayBuilder, whose members are
 * internal to that library): a() builds the array of what was written, b(n) makes room for n elements, d() is the
 * number of elements written.
 */
public abstract class GrowableArrayBuilder {
    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();
}
