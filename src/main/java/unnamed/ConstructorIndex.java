package unnamed;

import java.util.Objects;

/** The key under which a PrimitiveConstructor is registered: the key class it takes and the primitive class it makes. */
public final class ConstructorIndex {
    public final Class<?> keyClass;
    public final Class<?> primitiveClass;

    public ConstructorIndex(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ConstructorIndex)) {
            return false;
        }
        ConstructorIndex other = (ConstructorIndex) obj;
        return other.keyClass.equals(this.keyClass) && other.primitiveClass.equals(this.primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyClass, this.primitiveClass);
    }

    @Override
    public String toString() {
        return this.keyClass.getSimpleName() + " with primitive type: " + this.primitiveClass.getSimpleName();
    }
}
