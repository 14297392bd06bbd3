package unnamed;

/** A request to write a value of a data type, tagged for logging. */
public final class DataWriteRequest {
    public final String tag;
    public final DataType type;
    public final Object value;

    public DataWriteRequest(String tag, DataType type, Object value) {
        this.tag = tag;
        this.type = type;
        this.value = value;
    }
}
