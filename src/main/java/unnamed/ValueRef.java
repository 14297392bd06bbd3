package unnamed;

/** A mutable slot for one value, shared between a caller and the code it hands the slot to. */
public final class ValueRef {

    public Object value;

    public ValueRef() {
    }
}
