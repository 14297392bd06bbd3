package unnamed;

/**
 * A device setting that is one string (the default video codec, the serial number), built empty
 * and filled in by the data source that fetched it.
 */
public final class StringBuilderHolder {
    public String value;

    public StringBuilderHolder() {
    }
}
