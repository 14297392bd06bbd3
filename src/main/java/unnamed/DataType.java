package unnamed;

/** The type of a value written by a DataWriteRequest. */
public interface DataType {
}
