package unnamed;

/** A mutable int slot shared between a caller and the code it hands the slot to. */
public final class IntHolder {

    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
