package unnamed;

/**
 * Base of the growable primitive-array builders, on kotlinx's PrimitiveArrayBuilder (whose members
 * carry module-internal names): build() makes the array of what was written, ensureCapacity(n)
 * makes room for n elements, getSize() is the number of elements written.
 */
public abstract class PrimitiveArrayBuilder extends kotlinx.serialization.internal.PrimitiveArrayBuilder {

    public abstract Object build();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();

    @Override
    public int getPosition$org_jetbrains_kotlinx_kotlinx_serialization_core() {
        return getSize();
    }

    @Override
    public void ensureCapacity$org_jetbrains_kotlinx_kotlinx_serialization_core(int capacity) {
        ensureCapacity(capacity);
    }

    @Override
    public Object build$org_jetbrains_kotlinx_kotlinx_serialization_core() {
        return build();
    }
}
