package unnamed;

/** A snapshot of data as read; prints as its data. */
public final class DataSnapshot {
    public final Object data;

    public DataSnapshot(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return String.valueOf(this.data);
    }
}
