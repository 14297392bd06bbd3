package unnamed;

/** Reads raw data through its provider. */
public final class RawDataReader {
    public final Object provider;

    public RawDataReader(Object provider) {
        this.provider = provider;
    }
}
