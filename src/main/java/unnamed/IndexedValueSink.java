package unnamed;

public interface IndexedValueSink {
    void setAt(int index, Object value);
}
