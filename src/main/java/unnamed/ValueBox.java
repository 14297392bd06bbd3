package unnamed;

/** A mutable slot holding one value, shared between a caller and the code it hands the slot to. */
public final class ValueBox<T> implements java.io.Serializable {

    public T value;

    public ValueBox() {
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
