package unnamed;

/** A mutable holder of one value, which its users read, replace and clear. */
public class Holder {
    public Object value;

    public Holder() {
    }

    public Holder(Object value) {
        this.value = value;
    }
}
