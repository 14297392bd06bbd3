package unnamed;

/**
 * Adds a key and value pair, for example a query parameter.
 */
public interface za9 {
    void h(String key, String value) throws java.io.UnsupportedEncodingException;
}
